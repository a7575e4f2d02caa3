/*
 * Shows regional income entries in a BaseQuickAdapter list: the earnings amount as text, plus a
 * month label and the date part taken from the earnings date.
 */
package com.veltaza.module_mine.mygeneralize.view.itemview;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veltaza.module_common.ui.mvp.modle.RegionalIncomeBean;
import com.veltaza.module_mine.R;

import java.util.List;

public class RegionalAdapter extends BaseQuickAdapter<RegionalIncomeBean.ListBean, BaseViewHolder>{
    public RegionalAdapter(int layoutResId, List<RegionalIncomeBean.ListBean> list) {
        super(layoutResId,list);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, RegionalIncomeBean.ListBean bean) {

        if(bean==null){
            return;
        }
        String price=bean.getEarningsMoney();
        // An empty or null amount clears the price view.
        if(!TextUtils.isEmpty(price)){
            baseViewHolder.setText(R.id.re_re_i_price,price);
        }else{
            baseViewHolder.setText(R.id.re_re_i_price,"");
        }
        String date=bean.getEarningsDate();
        if(!TextUtils.isEmpty(date)){
            // The date is split on whitespace to drop any time part, then on '-' so that index 1
            // is the month. A value shaped like yyyy-MM-dd HH:mm:ss gives the title MM followed by
            // 月, and the date text yyyy-MM-dd.
            String[] ats = date.split("\\s+");
            String[] split = ats[0].split("-");
            baseViewHolder.setText(R.id.re_re_i_title,split[1]+"月");
            baseViewHolder.setText(R.id.re_re_i_date,ats[0]);
        }
    }
}
