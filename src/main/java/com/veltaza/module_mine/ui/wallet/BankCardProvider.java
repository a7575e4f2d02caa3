/*
 * Binds an Entity row to the bank_card_provider layout in a list adapter. Tapping the row's
 * rlt_BankBg view opens BankManagerActivity with the Context passed to the constructor.
 */
package com.veltaza.module_mine.ui.wallet;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.veltaza.library.base.recyadapter.ItemViewBinder;
import com.veltaza.library.common.bean.Entity;
import com.veltaza.module_mine.R;

public class BankCardProvider extends ItemViewBinder<Entity, BankCardProvider.ViewHolder> {

    /**
     * Used only to start BankManagerActivity, so it must be a Context that can start activities.
     */
    private Context context;

    public BankCardProvider(Context context) {
        this.context = context;
    }

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.bank_card_provider, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, Entity item, int itemCount) {
        // The listener is set again on every bind, replacing the old one; item and itemCount are
        // not read, so every row opens the same screen.
        holder.bankView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BankManagerActivity.startAction(context);
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        View bankView;

        protected ViewHolder(View itemView) {
            super(itemView);
            bankView = itemView.findViewById(R.id.rlt_BankBg);
        }
    }
}
