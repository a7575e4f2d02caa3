/*
 * Binds ShopBean rows into item_shop views for a BaseQuickAdapter list. Each bind loads the logo,
 * fills the text fields, toggles the audit-failure line and the pay button, and picks a status
 * icon. Pay taps are handed to an optional OnItemClickListener that the owning screen sets.
 */
package com.veltaza.module_shop.ui.shop_my.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veltaza.module_shop.R;
import com.veltaza.module_shop.ui.shop_my.bean.ShopBean;

import java.util.List;

public class ShopAdapter extends BaseQuickAdapter<ShopBean, BaseViewHolder> {
    /**
     * Null until setListener is called; pay taps are ignored while it is null.
     */
    OnItemClickListener listener;

    public ShopAdapter(List<ShopBean> list) {
        super(R.layout.item_shop, list);
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        /**
         * 点击了去支付
         */
        void onGoToPay(ShopBean shopBean);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ShopBean shopBean) {
        // The same error image doubles as the placeholder, so a row shows it while the logo loads
        // and again if the load fails.
        Glide.with(getContext())
                .load(shopBean.getLogo())
                .placeholder(com.veltaza.library.R.mipmap.icon_image_error)
                .error(com.veltaza.library.R.mipmap.icon_image_error)
                .into((ImageView) baseViewHolder.getView(R.id.iv_logo));
        baseViewHolder.setText(R.id.txt_name, shopBean.getName());
        baseViewHolder.setText(R.id.txt_category, shopBean.getMainCategoryName());
        baseViewHolder.setText(R.id.txt_description, shopBean.getDescription());
        // A null or empty reason hides the line with gone, so it takes no space; otherwise the
        // reason is shown after a fixed prefix.
        if (shopBean.getAuditFailReason() != null && shopBean.getAuditFailReason().length() > 0) {
            baseViewHolder.setVisible(R.id.txt_auditfailreason, true);
            baseViewHolder.setText(R.id.txt_auditfailreason, "审核不通过：" + shopBean.getAuditFailReason());
        } else {
            baseViewHolder.setGone(R.id.txt_auditfailreason, true);
        }

        // The click listener is replaced on every bind, so a recycled view always reports the bean
        // it currently shows.
        baseViewHolder.getView(R.id.btn_pay).setOnClickListener(v -> {
            if (listener != null) {
                listener.onGoToPay(shopBean);
            }
        });
        // The pay button appears only when getGuarantAmount is non-zero.
        if (shopBean.getGuarantAmount() != 0) {
            baseViewHolder.setVisible(R.id.btn_pay, true);
        } else {
            baseViewHolder.setGone(R.id.btn_pay, true);
        }
        // Statuses 0 to 6 each map to their own drawable; any other value leaves iv_status as it
        // was.
        switch (shopBean.getStatus()) {
            case 0:
                baseViewHolder.setImageResource(R.id.iv_status, R.drawable.ic_audit_0);
                break;
            case 1:
                baseViewHolder.setImageResource(R.id.iv_status, R.drawable.ic_audit_1);
                break;
            case 2:
                baseViewHolder.setImageResource(R.id.iv_status, R.drawable.ic_audit_2);
                break;
            case 3:
                baseViewHolder.setImageResource(R.id.iv_status, R.drawable.ic_audit_3);
                break;
            case 4:
                baseViewHolder.setImageResource(R.id.iv_status, R.drawable.ic_audit_4);
                break;
            case 5:
                baseViewHolder.setImageResource(R.id.iv_status, R.drawable.ic_audit_5);
                break;
            case 6:
                baseViewHolder.setImageResource(R.id.iv_status, R.drawable.ic_audit_6);
                break;
        }
    }
}
