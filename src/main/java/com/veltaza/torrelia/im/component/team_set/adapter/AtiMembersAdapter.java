/*
 * Binds group members, each wrapped in an AZItemEntity that carries sort letters, to rows showing
 * a name and a round avatar, and passes row taps to an optional listener. Through LetterAdapter it
 * also answers letter-index queries: the first row with a given letter, the letter at a row, and
 * where the next letter group begins. Each query scans the adapter's data list in order. The
 * lookups compare sort letters with equals, so every entry needs non-null letters.
 */
package com.veltaza.torrelia.im.component.team_set.adapter;

import android.view.View;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veltaza.library.common.ImageLoaderUtil;
import com.veltaza.torrelia.im.R;
import com.veltaza.torrelia.im.component.chat.bean.EMGroupMemberBeanItem;
import com.veltaza.torrelia.im.component.friendbycontact.LetterAdapter;
import com.veltaza.module_common.ui.mvp.modle.AZItemEntity;

import java.util.List;

public class AtiMembersAdapter extends BaseQuickAdapter<AZItemEntity<EMGroupMemberBeanItem>, BaseViewHolder> implements LetterAdapter {


    /**
     * Optional; taps are ignored while this is null.
     */
    OnGroupMemberItemClickListener onGroupMemberItemClickListener;

    public AtiMembersAdapter(int layoutResId, List<AZItemEntity<EMGroupMemberBeanItem>> data) {
        super(layoutResId, data);
    }

    public void setOnGroupMemberItemClickListener(OnGroupMemberItemClickListener onGroupMemberItemClickListener) {
        this.onGroupMemberItemClickListener = onGroupMemberItemClickListener;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, AZItemEntity<EMGroupMemberBeanItem> item) {

        EMGroupMemberBeanItem value = item.getValue();
        // Rows whose entity holds no member get no name, no avatar and no click listener.
        if (value != null && value instanceof EMGroupMemberBeanItem) {
            baseViewHolder.setText(R.id.gm_item_tv, value.getGroupMembertName());
            ImageFilterView imageFilterView = baseViewHolder.getView(R.id.gm_item_iv);
            ImageLoaderUtil.loadCircleImg2(imageFilterView,
                    value.getMemberAvatar());

            // The listener is replaced at each bind. The position is read when the row is tapped,
            // not when it is bound, so it matches the row's current place in the list.
            baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onGroupMemberItemClickListener != null) {
                        onGroupMemberItemClickListener.onMemberItemClicked(baseViewHolder.getAdapterPosition(), item);
                    }
                }
            });
        }


    }

    /**
     * Scans the list in order and returns the index of the first entry whose letters equal
     * sortLetter exactly. Returns -1 when the list is empty or no entry matches.
     */
    public int getSortLettersFirstPosition(String sortLetter) {
        if (getData() == null || getData().isEmpty()) {
            return -1;
        }
        int firstPosition = -1;
        for (int i = 0; i < getData().size(); i++) {
            String sortLetters = getData().get(i).getSortLetters();
            if (sortLetters.equals(sortLetter)) {
                firstPosition = i;
                break;
            }
        }

        return firstPosition;
    }

    @Override
    public int getDrawStartPosition() {
        return 0;
    }

    @Override
    public String getSortLetters(int position) {
        if (getData() == null || getData().isEmpty()) {
            return null;
        }
        // A position outside the list makes List.get throw.
        return getData().get(position).getSortLetters();
    }

    /**
     * Returns the first index after position whose letters differ from those at position. Returns
     * -1 if position is the last row or if every later row has the same letters. With letters A,
     * A, B and position 0, index 1 matches, so 2 is returned.
     */
    @Override
    public int getNextSortLetterPosition(int position) {
        if (getData() == null || getData().isEmpty() || getData().size() <= position + 1) {
            return -1;
        }
        int result = -1;
        for (int i = position + 1; i < getData().size(); i++) {
            if (!getData().get(position).getSortLetters().equals(getData().get(i).getSortLetters())) {
                result = i;
                break;
            }
        }
        return result;
    }

    public interface OnGroupMemberItemClickListener {

        void onMemberItemClicked(int position, AZItemEntity<EMGroupMemberBeanItem> item);
    }

}
