/*
 * Binds one AdVertisingDetailsBean.ListBean to a row of the income-details list, showing its
 * explanation, its creation date and a signed amount.
 */
package com.veltaza.module_mine.ui.advert;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.veltaza.library.base.recyadapter.ItemViewBinder;
import com.veltaza.library.view.HyperTextView;
import com.veltaza.module_common.ui.mvp.modle.AdVertisingDetailsBean;
import com.veltaza.module_mine.R;

public class IncomeDetailsProvider extends ItemViewBinder<AdVertisingDetailsBean.ListBean, IncomeDetailsProvider.ViewHolder> {

    public IncomeDetailsProvider() {
    }

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.income_details_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, AdVertisingDetailsBean.ListBean item, int postion) {
        if (item == null) return;
        holder.tvName.setText(item.getPeasExplain());
        holder.tvDate.setText(item.getCreateDate());
        // The sign comes from peasType: with type 1 an amount of 5 shows as "+5", and with any
        // other type it shows as "-5".
        if (item.getPeasType() == 1) {
            holder.tvNum.setText("+" + item.getPeasNum());
        } else {
            holder.tvNum.setText("-" + item.getPeasNum());
        }
    }


    /**
     * Holds the three text views, looked up once from the inflated income_details_item layout.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        HyperTextView tvName;
        HyperTextView tvDate;
        HyperTextView tvNum;


        protected ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvDate = itemView.findViewById(R.id.tv_date);
            tvNum = itemView.findViewById(R.id.tv_num);
        }
    }


}
