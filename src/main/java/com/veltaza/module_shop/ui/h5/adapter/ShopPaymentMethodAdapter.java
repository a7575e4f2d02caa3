/*
 * Binds payment options into rows and dims options that cannot be used as they are. Taps on the
 * row, icon, name and bank chooser are reported as child clicks. For way 5 the row fades when the
 * amount exceeds that option's balance. For ways 6 and 61 a bank chooser is shown, the description
 * breaks onto a new line before its masked digits, and the icon and name fade while no bank card
 * is set.
 */
package com.veltaza.module_shop.ui.h5.adapter;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veltaza.module_shop.R;
import com.veltaza.module_shop.ui.h5.bean.PayBean;

import java.util.List;

/**
 * 支付方式adapter
 */
public class ShopPaymentMethodAdapter extends BaseQuickAdapter<PayBean, BaseViewHolder> {
     long money;

    public ShopPaymentMethodAdapter(List<PayBean> data,long money) {
        super(R.layout.item_method_payment_shop, data);
        addChildClickViewIds(R.id.llMethod,R.id.tv_choose_bank,R.id.iv_icon,R.id.tv_name);
        this.money = money;


    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, PayBean PayBean) {

        baseViewHolder.setImageResource(R.id.iv_icon, PayBean.getLogo());
        View view = baseViewHolder.getView(R.id.llMethod);
        View tv_choose_bank = baseViewHolder.getView(R.id.tv_choose_bank);
        View iv_icon = baseViewHolder.getView(R.id.iv_icon);
        View tv_name = baseViewHolder.getView(R.id.tv_name);

        // With money 5000 and balance 3000 the row gets alpha 0.6; equal values keep 1.
        if(PayBean.getPayWay()==5&&money>PayBean.getBalance()){
            view.setAlpha(0.6f);
        }else{
            view.setAlpha(1f);
        }

        if(PayBean.getPayWay() == 6||PayBean.getPayWay() == 61){
            tv_choose_bank.setVisibility(View.VISIBLE);
            int i = PayBean.getPayDesc().indexOf("*");
            Log.e("TAG", "convert: "+i );
            String replace = PayBean.getPayDesc().replace("****", "\n****");
            baseViewHolder.setText(R.id.tv_name, replace);
            if(TextUtils.isEmpty(PayBean.getBankCardId())){
                iv_icon.setAlpha(0.6f);
                tv_name.setAlpha(0.6f);
            }else {
                iv_icon.setAlpha(1);
                tv_name.setAlpha(1);
            }
        }
        else{
            // Held views are reused, so the alphas and the chooser are reset for every other way.
            baseViewHolder.setText(R.id.tv_name, PayBean.getPayDesc());
            iv_icon.setAlpha(1);
            tv_name.setAlpha(1);
            tv_choose_bank.setVisibility(View.GONE);
        }
    }

}
