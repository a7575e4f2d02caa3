/*
 * Shows the group members who can be mentioned and passes the tapped member and its position to an
 * optional listener. It registers three layouts: label, robot and member. Because getItemViewType
 * returns 2 for every position, each row is built from the team-member layout and bound by the
 * TEAM_MEMBER branch.
 */
package com.veltaza.torrelia.im.component.team_set.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veltaza.library.common.ImageLoaderUtil;
import com.veltaza.torrelia.im.R;
import com.veltaza.torrelia.im.component.chat.bean.EMGroupMemberBeanItem;

import java.util.List;

//@某人 item adapter
public class EMAitContactAdapter extends BaseMultiItemQuickAdapter<EMGroupMemberBeanItem, BaseViewHolder> {

    /**
     * label item
     */
    public static final int SIMPLE_LABEL = 0;

    public static final int ROBOT = SIMPLE_LABEL + 1;//robot

    /**
     * Value 2, the only view type that getItemViewType returns.
     */
    public static final int TEAM_MEMBER = ROBOT + 1;

    private EMOnItemClickLietener emOnItemClickLietener = null;

    public EMAitContactAdapter(List<EMGroupMemberBeanItem> data) {
        super(data);
        addItemType(SIMPLE_LABEL, R.layout.em_ait_contact_label_item);
        addItemType(ROBOT, R.layout.em_ait_contact_robot_item);
        addItemType(TEAM_MEMBER, R.layout.em_ait_contact_team_member_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, EMGroupMemberBeanItem item) {

        int type = holder.getItemViewType();
        switch (type) {
            case SIMPLE_LABEL:
                // The label row shows the fixed text "label" and takes nothing from the item.
                holder.setText(R.id.tv_label,"label");
                break;
            case ROBOT:

                // Robot rows bind nothing.
                break;
            case TEAM_MEMBER:
                holder.setText(R.id.textViewName, item.getGroupMembertName());
                ImageLoaderUtil.loadCircleImg2((ImageView) holder.getView(R.id.imageViewHeader),
                        item.getMemberAvatar());
                break;
        }

        // Set for every view type. The position is read at tap time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(emOnItemClickLietener!=null){
                    emOnItemClickLietener.onItemClick(item,holder.getAdapterPosition());
                }
            }
        });

    }


    /**
     * Overrides the per-item type, so no row ever reaches the label or robot branch of convert.
     */
    @Override
    public int getItemViewType(int position) {
        return 2;
    }


    public EMOnItemClickLietener getEmOnItemClickLietener() {
        return emOnItemClickLietener;
    }

    public void setEmOnItemClickLietener(EMOnItemClickLietener emOnItemClickLietener) {
        this.emOnItemClickLietener = emOnItemClickLietener;
    }



    public interface EMOnItemClickLietener {
        void onItemClick(EMGroupMemberBeanItem member, int clopos);
    }


}
