/*
 * Shows the cash-out choices (icon, name and optional card number) in a RecyclerView and forwards
 * a tapped item to a BankItemClick listener. addAll replaces the shown items, and each view holder
 * sets up its own click handling when it is created.
 */
package com.veltaza.module_mine.ui.wallet;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veltaza.module_mine.R;
import com.veltaza.module_mine.ui.wallet.model.WalletCashOutBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 提现的adapter
 */

public class WalletCashOutAdapter extends RecyclerView.Adapter<WalletCashOutAdapter.PayWayViewHolder> {
    private Context context;
    /**
     * Never null: created empty in the constructor and only cleared and refilled after that.
     */
    private List<WalletCashOutBean> datas;
    private BankItemClick bankItemClick;

    public WalletCashOutAdapter(Context context) {
        this.context = context;
        datas = new ArrayList<>();
    }

    public void setClickListener(BankItemClick bankItemClick) {
        this.bankItemClick = bankItemClick;
    }


    /**
     * Copies the given items into the adapter's own list, so later changes to the caller's list
     * are not shown.
     */
    public void addAll(List<WalletCashOutBean> lists) {
        datas.clear();
        datas.addAll(lists);
        notifyDataSetChanged();
    }


    @Override
    public PayWayViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PayWayViewHolder(LayoutInflater.from(context).inflate(R.layout.pay_way_item_view, parent, false));
    }

    @Override
    public void onBindViewHolder(PayWayViewHolder holder, int position) {
        WalletCashOutBean walletCashOutBean = datas.get(position);
        // img is used as a drawable resource id.
        holder.payWayImg.setImageResource(walletCashOutBean.img);
        holder.name.setText(walletCashOutBean.name);
        // An empty or null card number leaves the text blank; "1234" is shown as "(1234)".
        if (TextUtils.isEmpty(walletCashOutBean.cardNum)) {
            holder.balance.setText("");
        } else {
            holder.balance.setText("(" + walletCashOutBean.cardNum + ")");
        }

    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    public class PayWayViewHolder extends RecyclerView.ViewHolder {
        private ImageView payWayImg;
        private TextView name;
        private TextView balance;

        public PayWayViewHolder(View itemView) {
            super(itemView);
            payWayImg = (ImageView) itemView.findViewById(R.id.pay_way_img);
            name = (TextView) itemView.findViewById(R.id.pay_way_name);
            balance = (TextView) itemView.findViewById(R.id.balance);



            // The item is looked up by its layout position when tapped, not when bound; without a
            // listener the tap does nothing.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    WalletCashOutBean cashOutBean = datas.get(getLayoutPosition());
                    if (bankItemClick != null) {
                        bankItemClick.click(cashOutBean);
                    }
                }
            });

        }
    }

    public interface BankItemClick {
        void click(WalletCashOutBean cashOutBean);
    }


}
