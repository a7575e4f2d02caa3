/*
 * Renders one BillItem row in a recycler list. onCreateViewHolder inflates the row layout, and the
 * ViewHolder looks up its three text views once. onBindViewHolder then fills those views with the
 * signed amount, the channel and the creation date. The sign comes from the parity of the bill
 * type, and the colour from whether the amount is above zero.
 */
package com.veltaza.module_mine.ui.wallet;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veltaza.library.base.recyadapter.ItemViewBinder;
import com.veltaza.library.view.HyperTextView;
import com.veltaza.module_common.ui.mvp.modle.BillItem;
import com.veltaza.module_mine.R;

import java.math.BigDecimal;

public class BillDetailsItemProvider extends ItemViewBinder<BillItem, BillDetailsItemProvider.ViewHolder>{
      @Override
       protected BillDetailsItemProvider.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
           View root = inflater.inflate(R.layout.bill_details_item_provider, parent, false);
           return new BillDetailsItemProvider.ViewHolder(root);
       }

    @Override
    protected void onBindViewHolder(BillDetailsItemProvider.ViewHolder holder, BillItem item, int itemCount) {

        // billMoney must hold a decimal number string, because new BigDecimal throws on null or
        // non-numeric text and the row then fails to bind.
        String billMoney =item.billMoney;
        BigDecimal bigDecimal = new BigDecimal(billMoney);
        String type="+";

        // Even bill types get "+" and odd ones get "-", so the initial "+" is overwritten on both
        // paths.
        if (Integer.valueOf(item.billType) % 2 ==0){
            type = "+";
        }else {
            type="-";
        }

        // The two branches differ only in colour: amounts above zero use color_B8621F, and zero or
        // below use txt_black. For example, billType 3 with billMoney "12.50" shows "-12.50" in
        // color_B8621F.
        if (bigDecimal.compareTo(BigDecimal.ZERO)>0){
            holder.htvMoneyChange.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.color_B8621F));
            holder.htvMoneyChange.setText(type + billMoney);
        }else {
            holder.htvMoneyChange.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.txt_black));
            holder.htvMoneyChange.setText(type + billMoney);
        }

        holder.htyMoneyChangeTitle.setText(item.billChannel);

        holder.htvMoneyChangeTime.setText(item.createDate);

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
          HyperTextView htvMoneyChange,htyMoneyChangeTitle;
        TextView htvMoneyChangeTime;
        protected ViewHolder(View itemView) {
            super(itemView);
            htvMoneyChange=itemView.findViewById(R.id.htv_MoneyChange);
            htyMoneyChangeTitle=itemView.findViewById(R.id.hty_MoneyChangeTitle);
            htvMoneyChangeTime=itemView.findViewById(R.id.htv_MoneyChangeTime);
        }
    }
}
