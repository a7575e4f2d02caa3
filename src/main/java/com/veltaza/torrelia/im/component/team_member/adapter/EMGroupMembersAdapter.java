/*
 * Binds group members into rows showing a name and a circular avatar, and answers the letter-index
 * queries of LetterAdapter for a list grouped by sort letters. A tap anywhere on a row goes to an
 * optional listener with the row's adapter position and its AZItemEntity. The letter lookups scan
 * the adapter's current data linearly. They mark section boundaries correctly only when entries
 * with the same letters sit next to each other.
 */
package com.veltaza.torrelia.im.component.team_member.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veltaza.library.common.ImageLoaderUtil;
import com.veltaza.torrelia.im.R;
import com.veltaza.torrelia.im.component.chat.bean.EMGroupMemberBeanItem;
import com.veltaza.torrelia.im.component.friendbycontact.LetterAdapter;
import com.veltaza.module_common.ui.mvp.modle.AZItemEntity;

import java.util.List;

public class EMGroupMembersAdapter extends BaseQuickAdapter<AZItemEntity<EMGroupMemberBeanItem>, BaseViewHolder> implements LetterAdapter {
    public EMGroupMembersAdapter(int layoutResId, List<AZItemEntity<EMGroupMemberBeanItem>> data) {
        super(layoutResId, data);
    }

    /**
     * Stays null until set; while it is null, row taps do nothing.
     */
    OnGroupMemberItemClickListener onGroupMemberItemClickListener;

    public void setOnGroupMemberItemClickListener(OnGroupMemberItemClickListener onGroupMemberItemClickListener) {
        this.onGroupMemberItemClickListener = onGroupMemberItemClickListener;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, AZItemEntity<EMGroupMemberBeanItem> s) {
        EMGroupMemberBeanItem item = s.getValue();
        baseViewHolder.setText(R.id.gm_item_tv, item.getGroupMembertName());
        ImageLoaderUtil.loadCircleImg((ImageView) baseViewHolder.getView(R.id.gm_item_iv), item.getMemberAvatar());
        // Both the listener and the position are read when the tap happens, not at bind time. A
        // listener set after binding still fires, and the position reflects any moves since
        // binding.
        baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onGroupMemberItemClickListener != null) {
                    onGroupMemberItemClickListener.onMemberItemClicked(baseViewHolder.getAdapterPosition(), s);
                }
            }
        });
    }

    /**
     * Returns the index of the first entry whose sort letters equal the argument, or -1 on no
     * match or an empty list. For example, letters [A, A, B] with "B" give 2. Every scanned entry
     * must have non-null sort letters.
     */
    public int getSortLettersFirstPosition(String sortLetters) {
        if (getData() != null && !getData().isEmpty()) {
            int position = -1;
            for (int i = 0; i < getData().size(); i++) {
                if (getData().get(i).getSortLetters().equals(sortLetters)) {
                    position = i;
                    break;
                }
            }
            return position;
        }
        return -1;
    }

    @Override
    public String getSortLetters(int position) {
        if (getData() != null && !getData().isEmpty()) {
            // The position is not range-checked, so the caller must pass an index inside the data.
            return getData().get(position).getSortLetters();
        }
        return null;
    }

    /**
     * 返回 pos 之后第一个排序字母与 pos 处不同的条目位置
     *
     * @param pos      起始条目位置
     * @return -1表示不存在这样的条目
     */
    @Override
    public int getNextSortLetterPosition(int pos) {
        // This check requires at least one entry after pos. With letters [A, A, B, C] and pos 0,
        // indices 1 and 2 are compared against A and the result is 2. With pos 3 the check fails
        // and the result is -1.
        if (getData() != null && !getData().isEmpty() && getData().size() > (pos + 1)) {
            int position = -1;
            for (int i = (pos + 1); i < getData().size(); i++) {
                // Each later entry is compared with the letters at pos, not with its neighbour, so
                // the first change of group is found.
                if (!getData().get(pos).getSortLetters().equals(getData().get(i).getSortLetters())) {
                    position = i;
                    break;
                }
            }
            return position;
        }
        return -1;
    }

    @Override
    public int getDrawStartPosition() {
        //从位置 1 开始绘制
        return 1;
    }

    /**
     * Receives the adapter position and the entity of a tapped member row.
     */
    public interface OnGroupMemberItemClickListener {
        void onMemberItemClicked(int pos, AZItemEntity<EMGroupMemberBeanItem> entity);
    }

}
