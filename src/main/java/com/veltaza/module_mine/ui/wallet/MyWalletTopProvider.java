/*
 * Draws the wallet's top card from a WalletNumResult inside DynamicRecyclerAdapter. It shows the
 * balance text and wires the cash-out and recharge buttons to MoneyManagerActivity with modes 0
 * and 1. Both buttons show a toast and stop when the user's real-name status is 0.
 */
package com.veltaza.module_mine.ui.wallet;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veltaza.library.base.recyadapter.ItemViewBinder;
import com.veltaza.library.common.Session;
import com.veltaza.module_common.ui.mvp.modle.WalletNumResult;
import com.veltaza.module_mine.R;

public class MyWalletTopProvider extends ItemViewBinder<WalletNumResult, MyWalletTopProvider.ViewHolder> {
    private LinearLayoutManager linearLayoutManager;
    private Context context;

    /**
     * The context is used for the toasts and for starting MoneyManagerActivity, so it must be able
     * to start an activity.
     */
    public MyWalletTopProvider(Context context) {
        this.context = context;
    }

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.my_wallet_top_provider, parent, false);
        return new ViewHolder(view);
    }

    public void setLayoutManager(LinearLayoutManager linearLayoutManager) {
        this.linearLayoutManager = linearLayoutManager;
    }


    @Override
    protected void onBindViewHolder(ViewHolder holder, WalletNumResult walletNumResult, int position) {
        // Captured when the row is bound, so a click uses the status from the last bind, not the
        // current one. Only exactly 0 is blocked.
        int isReal = Session.INSTANCE.getLoginResult().isReal();
        holder.cashOutView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isReal == 0) {
                    Toast.makeText(context, "请先实名认证", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Cash-out opens MoneyManagerActivity with mode 0. The recharge listener below
                // uses 1.
                MoneyManagerActivity.startAction(context, 0);
            }
        });
        holder.rechargeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isReal == 0) {
                    Toast.makeText(context, "请先实名认证", Toast.LENGTH_SHORT).show();
                    return;
                }
                MoneyManagerActivity.startAction(context, 1);
            }
        });
        // The balance string is shown as is, with no currency prefix, unlike the activity's price
        // text.
        holder.balanceView.setText(walletNumResult.getWalletBalance());
    }

    /**
     * Looks up the three views once per holder so that binding only sets text and listeners.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        View cashOutView;
        View rechargeView;
        TextView balanceView;

        protected ViewHolder(View itemView) {
            super(itemView);
            cashOutView = itemView.findViewById(R.id.cash_out);
            rechargeView = itemView.findViewById(R.id.recharge);
            balanceView = itemView.findViewById(R.id.balance);
        }
    }

}
