/*
 * Binds invitation entries to the same item layout the invitation adapter uses, through the
 * ItemViewBinder base. The view holder finds the date, nickname and avatar views once at creation.
 * Each bind then writes the creation date and the nickname and loads the avatar as a circle.
 */
package com.veltaza.module_mine.mygeneralize.view.itemview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veltaza.library.base.recyadapter.ItemViewBinder;
import com.veltaza.library.common.ImageLoaderUtil;
import com.veltaza.module_common.ui.mvp.modle.MyInvitationListModel;
import com.veltaza.module_mine.R;

public class MyInvitationProvider extends ItemViewBinder<MyInvitationListModel.ListBean, MyInvitationProvider.ViewHolder> {

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View root = layoutInflater.inflate(R.layout.my_invatation_list_item, viewGroup, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(ViewHolder viewHolder, MyInvitationListModel.ListBean item, int itemCount) {
        // Here createData is shown as the raw model string, unlike the adapter, which formats it
        // as yyyy.MM.dd.
        viewHolder.sj.setText(item.getCreateData());
        viewHolder.name.setText(item.getNickName());
        ImageLoaderUtil.loadCircleImg(viewHolder.icon,item.getMrAvatar());
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView sj;
        TextView name;
        ImageView icon;
        protected ViewHolder(View itemView) {
            super(itemView);
            sj = itemView.findViewById(R.id.sj);
            name = itemView.findViewById(R.id.name);
            icon = itemView.findViewById(R.id.icon);
        }
    }
}
