/*
 * Looks up the bank row's logo and name views once by id and keeps them with the row, so binding
 * needs no further lookups.
 */
package com.veltaza.module_mine.ui.wallet.cardAdapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veltaza.module_mine.R;

/** A bank row of the bank picker. */
public class BankCardHolder extends RecyclerView.ViewHolder {
    public final View ll_item;
    public final ImageView iv_header;
    public final TextView tv_name;

    public BankCardHolder(View itemView) {
        super(itemView);
        ll_item = itemView;
        iv_header = itemView.findViewById(R.id.iv_header);
        tv_name = itemView.findViewById(R.id.tv_name);
    }
}
