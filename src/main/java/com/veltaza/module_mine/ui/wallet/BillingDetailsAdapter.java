/*
 * Binds rows of the bill history list. It inflates billing_details_item and fills the price,
 * channel and update date from a BillingDetailsResult.ListBean. Row taps are forwarded, with the
 * bound item, to the listener set through setOnItemClickListener.
 */
package com.veltaza.module_mine.ui.wallet;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veltaza.library.base.recyadapter.ItemViewBinder;
import com.veltaza.module_common.ui.mvp.modle.BillingDetailsResult;
import com.veltaza.module_mine.R;

/**
 * Description 账单明细
 */
public class BillingDetailsAdapter extends ItemViewBinder<BillingDetailsResult.ListBean, BillingDetailsAdapter.ViewHolder> {


    public interface  OnItemClickListener{
        void  onItemClick(View view,BillingDetailsResult.ListBean item);
    }
    @Override
    protected BillingDetailsAdapter.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.billing_details_item, parent, false);
        return new  BillingDetailsAdapter.ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(BillingDetailsAdapter.ViewHolder holder, BillingDetailsResult.ListBean item, int itemCount) {
        // Odd bill types show "-" in dark grey, and all others show "+" in red. The amount string
        // is shown as given.
        if (item.getBillType() % 2 == 1) {
            holder.item_price.setText("-" + item.getBillMoney());
            holder.item_price.setTextColor(Color.parseColor("#FF333333"));
        } else {
            holder.item_price.setText("+" + item.getBillMoney());
            holder.item_price.setTextColor(Color.parseColor("#FFFF0000"));
        }
        holder.item_title.setText(item.getBillChannel());
        // The row shows the update date, while the detail screen shows the creation date.
        holder.item_date.setText(item.getUpdateDate());

        // A new click listener is set on each bind and captures that row's item, so a recycled
        // view reports the item it was last bound to.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener!=null){
                    mListener.onItemClick(v,item);

                }
            }
        });
    }
    public void  setOnItemClickListener(OnItemClickListener mListener){
        this.mListener=mListener;
    }
    /**
     * This field is public and is assigned through setOnItemClickListener. While it is null, row
     * taps do nothing.
     */
    public OnItemClickListener  mListener;
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView item_price,item_title,item_date ;
        protected ViewHolder(View itemView) {
            super(itemView);
            item_price=itemView.findViewById(R.id.item_price);
            item_title=itemView.findViewById(R.id.item_title);
            item_date=itemView.findViewById(R.id.item_date);
        }
    }
}
