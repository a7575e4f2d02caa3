/*
 * Binds each income or expense record of the chain list into a RecyclerView row.
 * onCreateViewHolder inflates item_my_chain, and the ViewHolder looks up its three text views
 * once. onBindViewHolder then fills those views for each record, choosing the amount's sign and
 * color from the record's type.
 */
package com.veltaza.module_mine.ui.myc;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veltaza.library.base.recyadapter.ItemViewBinder;
import com.veltaza.module_common.ui.mvp.modle.MycListModel;
import com.veltaza.module_mine.R;

/**
 * @Description 我的链 收支列表item
 */
public class MyChainListAdapter extends ItemViewBinder<MycListModel.ListBean, MyChainListAdapter.ViewHolder> {


    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_my_chain, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, MycListModel.ListBean item, int itemCount) {
        holder.item_title.setText(item.getMycExplain());
        holder.item_create_time.setText(item.getCreateDate());
        // Only type 1 counts as income. An amount of 5 with type 1 shows "+5", while type 2, 0 or
        // any other value shows "-5" in the second color.
        if (item.getMycType() == 1) {
            holder.item_income_num.setText("+" + item.getMycNum());
            holder.item_income_num.setTextColor(Color.parseColor("#FF323232"));
        } else {
            holder.item_income_num.setText("-" + item.getMycNum());
            holder.item_income_num.setTextColor(Color.parseColor("#FFFA5946"));
        }

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView item_title, item_create_time, item_income_num;


        protected ViewHolder(View itemView) {
            super(itemView);

            item_title = itemView.findViewById(R.id.item_title);
            item_create_time = itemView.findViewById(R.id.item_create_time);
            item_income_num = itemView.findViewById(R.id.item_income_num);

        }
    }
}
