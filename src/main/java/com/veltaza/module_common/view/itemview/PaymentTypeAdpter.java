/*
 * Binds each PaymentTypeBean to one payment-method row and reports row taps to a listener. The
 * icon comes from a remote URL drawn as a circle, or else from the bean's resource id. Wallet rows
 * put the title and wallet amount into a format string, and the add-bank-card row is drawn in grey
 * text. An arrow is shown only for type 1, and taps go to whatever listener is set at the moment
 * of the tap.
 */
package com.veltaza.module_common.view.itemview;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.veltaza.library.base.BaseRecyclerAdapter;
import com.veltaza.library.base.RecyclerViewHolder;
import com.veltaza.library.common.ImageLoaderUtil;
import com.veltaza.module_common.R;
import com.veltaza.module_common.ui.mvp.modle.PaymentTypeBean;

public class PaymentTypeAdpter extends BaseRecyclerAdapter<PaymentTypeBean> {
    Context mContext;
    /**
     * Stays null until setPaymentTypeAdpterInterface is called, and taps are ignored until then.
     */
    PaymentTypeAdpterInterface adpterInterface;

    public PaymentTypeAdpter(Context context) {
        super(context);
        mContext = context;
    }


    @Override
    protected void bindViewWithHolder(int position, RecyclerViewHolder holder, PaymentTypeBean item) {

        ImageView paymentType = (ImageView) holder.itemView.findViewById(R.id.iv_payment_type_img);
        TextView paymentTypeName = (TextView) holder.itemView.findViewById(R.id.tv_payment_type);
        ImageView ivRight = (ImageView) holder.itemView.findViewById(R.id.iv_right);

        // A non-empty URL wins over the local resource.
        if (!TextUtils.isEmpty(item.url)) {
            ImageLoaderUtil.loadCircleImg(paymentType, item.url);
        } else {
            // Clearing the drawable stops a recycled row from still showing a previously loaded
            // URL image on top of the resource background.
            paymentType.setImageDrawable(null);
            paymentType.setBackgroundResource(item.imgUrl);
        }

        if (item.isWallet) {
            // The format string receives the title first and the wallet amount second.
            String walletStr = String.format(mContext.getResources().getString(R.string.loose_payment), item.title, item.walletNum);
            paymentTypeName.setText(walletStr);
        } else {
            paymentTypeName.setText(item.title);
        }

        if (item.isAddBankCard) {
            paymentTypeName.setTextColor(mContext.getResources().getColor(R.color.color_ff999999));
        } else {
            paymentTypeName.setTextColor(mContext.getResources().getColor(R.color.color_ff323232));
        }

        // Any type other than 1 removes the arrow from layout entirely.
        ivRight.setVisibility(item.type == 1 ? View.VISIBLE : View.GONE);

        // The listener is set again on every bind, so a recycled holder always reports the item it
        // currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //监听
                if (adpterInterface != null) {
                    adpterInterface.onItemClick(item);
                }
            }
        });
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.payment_type_item;
    }

    public interface PaymentTypeAdpterInterface {
        void onItemClick(PaymentTypeBean code);
    }

    public void setPaymentTypeAdpterInterface(PaymentTypeAdpterInterface adpterInterface) {

        this.adpterInterface = adpterInterface;
    }


}
