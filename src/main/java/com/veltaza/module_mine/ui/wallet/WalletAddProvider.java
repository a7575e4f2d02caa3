/*
 * Binds the "add bank card" row in a multi-type list: it inflates the row layout, and a tap on the
 * add-card view opens AddBankActivity using the context given at construction.
 */
package com.veltaza.module_mine.ui.wallet;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.veltaza.library.base.recyadapter.ItemViewBinder;
import com.veltaza.module_mine.R;
import com.veltaza.module_mine.ui.wallet.model.WalletAddBean;

/**
 * 钱包添加卡
 */

public class WalletAddProvider extends ItemViewBinder<WalletAddBean, WalletAddProvider.ViewHolder> {
    /**
     * Used to start AddBankActivity, so it must be able to launch an activity.
     */
    private Context context;

    public WalletAddProvider(Context context) {
        this.context = context;
    }

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.wall_add_provider, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, WalletAddBean addBean, int layoutPosition) {


        holder.addBankCardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddBankActivity.startAction(context);
            }
        });

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        View addBankCardView;

        protected ViewHolder(View itemView) {
            super(itemView);
            addBankCardView = itemView.findViewById(R.id.rtl_AddBankCard);

        }
    }
}
