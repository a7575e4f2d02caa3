/*
 * Builds a full-width popup listing cash-out choices through WalletCashOutAdapter. Taps on an item
 * go to the caller's BankItemClick. The header text is chosen by intoType, the close view
 * dismisses the popup, and the add-card view opens AddBankActivity.
 */
package com.veltaza.module_mine.ui.wallet;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veltaza.module_mine.R;
import com.veltaza.module_mine.ui.wallet.model.WalletCashOutBean;

import java.util.List;

/**
 * 提现的popupwindow
 */

public class WalletPopupWindow extends PopupWindow {
    private Context mContxt;
    private View view;


    /**
     * intoType 1 shows the withdrawal-card title and 2 the pay-by-cash title; any other value
     * leaves the layout's own text.
     */
    public WalletPopupWindow(final Context context, int intoType, List<WalletCashOutBean> datas, WalletCashOutAdapter.BankItemClick bankItemClick) {
        super(context);
        mContxt = context;

        // Inflated with no parent because the popup attaches the view itself once it is shown.
        view = LayoutInflater.from(context).inflate(R.layout.wallet_way_view, null, false);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.pay_way_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        WalletCashOutAdapter payWayAdapter = new WalletCashOutAdapter(context);
        recyclerView.setAdapter(payWayAdapter);
        // Items are copied into the adapter. A tap goes to bankItemClick but does not close the
        // popup, so the caller must dismiss it.
        payWayAdapter.addAll(datas);
        payWayAdapter.setClickListener(bankItemClick);
        view.findViewById(R.id.pay_way_gone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        TextView name_Tv = (TextView) view.findViewById(R.id.name);
        if (intoType == 1) {
            name_Tv.setText(R.string.please_select_withdrawal_bank_card);
        } else if (intoType == 2) {
            name_Tv.setText(R.string.choose_to_pay_by_cash);
        }

        view.findViewById(R.id.add_card).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the add-card screen and leaves this popup open.
                AddBankActivity.startAction(context);
            }
        });

        // 设置视图
        this.setContentView(this.view);
        // 设置弹出窗体的宽
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体可点击
        this.setFocusable(true);

        // A translucent dark background drawable is set behind the popup content.
        this.setBackgroundDrawable(new ColorDrawable(0xb0000000));
    }


}
