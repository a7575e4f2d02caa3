/*
 * Binds group members into rows showing a name, a circular avatar and a mute button. The button's
 * label and styling depend on one adapter-wide mode set through setMute. TYPE_MUTE gives a blue
 * mute button with white text, and any other value gives a gray unmute button. Only the button,
 * not the whole row, forwards taps to the optional listener, passing the row's adapter position
 * and its entity. The LetterAdapter lookups scan the current data linearly, as in
 * EMGroupMembersAdapter.
 */
package com.veltaza.torrelia.im.component.team_member.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veltaza.library.common.ImageLoaderUtil;
import com.veltaza.torrelia.im.R;
import com.veltaza.torrelia.im.component.chat.bean.EMGroupMemberBeanItem;
import com.veltaza.torrelia.im.component.friendbycontact.LetterAdapter;
import com.veltaza.module_common.ui.mvp.modle.AZItemEntity;

import java.util.List;

public class EMGroupMembersMuteAdapter extends BaseQuickAdapter<AZItemEntity<EMGroupMemberBeanItem>, BaseViewHolder> implements LetterAdapter {
    /**
     * This mode shows the mute action; it is the default.
     */
    public static final int TYPE_MUTE = 0;
    public static final int TYPE_MUTED = 1;

    /**
     * Any value other than TYPE_MUTE, not only TYPE_MUTED, selects the unmute styling.
     */
    private int mute = TYPE_MUTE;

    /**
     * Affects only rows bound afterwards. Rows already on screen keep their old label until they
     * are rebound, for example after notifyDataSetChanged.
     */
    public void setMute(int mute) {
        this.mute = mute;
    }

    public EMGroupMembersMuteAdapter( int layoutResId, List<AZItemEntity<EMGroupMemberBeanItem>> data) {
        super(layoutResId, data);
    }

    /**
     * Stays null until set; while it is null, taps on the mute button do nothing.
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
        // Each branch sets the text, the text colour and the background together. A recycled view
        // therefore never keeps a mix of the other mode's styling.
        if (mute == TYPE_MUTE) {
            baseViewHolder.setText(R.id.tv_mute, "禁言");
            baseViewHolder.setTextColor(R.id.tv_mute, ContextCompat.getColor(getContext(), R.color.white));
            baseViewHolder.setBackgroundResource(R.id.tv_mute, R.drawable.shape_rectangle_blue_15);
        } else {
            baseViewHolder.setText(R.id.tv_mute, "解除禁言");
            baseViewHolder.setTextColor(R.id.tv_mute, ContextCompat.getColor(getContext(), R.color.color_ff666666));
            baseViewHolder.setBackgroundResource(R.id.tv_mute, R.drawable.shape_rectangle_gray_15);
        }
        // The listener is attached to the button alone, so tapping the rest of the row does
        // nothing. The listener and the adapter position are read at tap time.
        baseViewHolder.getView(R.id.tv_mute).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onGroupMemberItemClickListener != null) {
                    onGroupMemberItemClickListener.onMemberItemClicked(baseViewHolder.getAdapterPosition(), s);
                }
            }
        });
    }

    /**
     * Returns the first index whose sort letters equal the argument, or -1 when nothing matches or
     * the data is empty. With letters [A, B, B] and "B" the result is 1. Scanned entries must have
     * non-null sort letters.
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
        // The position is not range-checked; an index outside the data throws.
        if (getData() != null && !getData().isEmpty()) {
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
        // A result needs at least one entry after pos. With letters [A, B, B] and pos 1, index 2
        // matches B, so the loop ends and -1 is returned. With pos 0, index 1 differs and 1 is
        // returned.
        if (getData() != null && !getData().isEmpty() && getData().size() > (pos + 1)) {
            int position = -1;
            for (int i = (pos + 1); i < getData().size(); i++) {
                if (!getData().get(pos).getSortLetters().equals(getData().get(i).getSortLetters())) {
                    position = i;
                    break;
                }
            }
            return position;
        }
        return -1;
    }

    /**
     * The existing comment gives the start position; the value is fixed regardless of the data.
     */
    @Override
    public int getDrawStartPosition() {
        //从位置 1 开始绘制
        return 1;
    }

    /**
     * Receives the adapter position and the entity whose mute button was tapped; the current mode
     * is not passed along.
     */
    public interface OnGroupMemberItemClickListener {
        void onMemberItemClicked(int pos, AZItemEntity<EMGroupMemberBeanItem> entity);
    }

}
