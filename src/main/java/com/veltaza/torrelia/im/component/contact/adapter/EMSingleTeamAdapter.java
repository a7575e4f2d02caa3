/*
 * Shows two kinds of rows: type 0 is a search bar and type 1 is a group with avatar, name and
 * checkbox. Each GroupTeam carries its own checked state, and getSelectItem collects the
 * EMTeamItem models of the checked group rows.
 */
package com.veltaza.torrelia.im.component.contact.adapter;

import android.text.InputType;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selrilio.ease_im_kit.common.bean.EMTeamItem;
import com.veltaza.library.common.ImageLoaderUtil;
import com.veltaza.library.util.StringUtil;
import com.veltaza.torrelia.im.R;
import com.veltaza.torrelia.im.component.contact.bean.GroupTeam;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

public class EMSingleTeamAdapter extends BaseMultiItemQuickAdapter<GroupTeam, BaseViewHolder> {
    public EMSingleTeamAdapter(List<GroupTeam> data) {
        super(data);
        // GroupTeam.getItemType must return 0 or 1 to match a layout registered here.
        addItemType(0, R.layout.layout_search_bar);
        addItemType(1, R.layout.em_layout_team_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupTeam item) {
        switch (helper.getItemViewType()) {
            case 0:
                EditText search_id = helper.getView(R.id.search_id);
                // TYPE_NULL keeps the soft keyboard from opening when this field is tapped.
                search_id.setInputType(InputType.TYPE_NULL);
                // Sets a minimum height of 52dp, converted to pixels. The requestLayout call then
                // applies it.
                helper.itemView.setMinimumHeight(UIUtil.dip2px(helper.itemView.getContext(), 52));
                helper.itemView.requestLayout();
                break;
            case 1:
                // Type-1 rows must carry an EMTeamItem model, or this cast throws
                // ClassCastException.
                EMTeamItem itemData = (EMTeamItem) item.getModel();

                ImageFilterView avatar = helper.getView(R.id.team_avatar);
                TextView name = helper.getView(R.id.team_name);


                ImageView imageView = helper.getView(R.id.team_avatar);
                ImageLoaderUtil.loadCircleImg2(imageView, itemData.getGroupAvatar());

                name.setText(StringUtil.orEmpty(itemData.getGroupName()));
                helper.setImageResource(R.id.iv_select, item.isCheck() ? R.drawable.nim_contact_checkbox_checked_green : R.drawable.nim_contact_checkbox_unchecked);


                break;
        }
    }
    /**
     * The search-bar row is skipped by the type check. Results keep list order.
     */
    public List<EMTeamItem> getSelectItem(){
        List<EMTeamItem> list = new ArrayList<>();
        List<GroupTeam> data = getData();
        if(data==null){
            return list;
        }
        for (GroupTeam item : data) {
            if(item.getItemType()==1){
                if(item.isCheck()){
                    list.add((EMTeamItem) item.getModel());
                }
            }

        }
        return list;

    }

}
