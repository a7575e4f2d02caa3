/*
 * Renders one point record per row: the explanation as the title, the creation date, and a signed
 * amount. The sign and colour come from the record type: type 1 gets "+" and the first colour, and
 * any other type gets "-" and the second colour.
 */
package com.veltaza.module_mine.ui.myc;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veltaza.library.base.recyadapter.ItemViewBinder;
import com.veltaza.module_common.ui.mvp.modle.IntergrAllListModel;
import com.veltaza.module_mine.R;

public class MYCIntegralAdapter extends ItemViewBinder<IntergrAllListModel.ListBean, MYCIntegralAdapter.ViewHolder> {

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        final View root = inflater.inflate(R.layout.item_my_chain, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, IntergrAllListModel.ListBean item, int position) {
        holder.item_title.setText(item.getMIntegralExplain());//标题
        holder.item_create_time.setText(item.getCreateDate());

        if (item.getMIntegralType() == 1) {//收入
            // For example, type 1 with amount 50 shows "+50", and type 2 with amount 50 shows
            // "-50". The sign comes from the type, not from the number.
            holder.item_income_num.setText("+" + item.getMIntegralNum());
            holder.item_income_num.setTextColor(Color.parseColor("#FF323232"));
        } else {//支出
            holder.item_income_num.setText("-" + item.getMIntegralNum());
            holder.item_income_num.setTextColor(Color.parseColor("#FFFA5946"));
        }
    }

    /**
     * Looks up the three text views once when the holder is created, so each bind only sets text
     * and colour.
     */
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
