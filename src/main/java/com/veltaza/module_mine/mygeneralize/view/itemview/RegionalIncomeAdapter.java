/*
 * Inflates the agency_item layout for regional income entries. bindViewWithHolder binds no fields,
 * so rows appear exactly as the layout defines them.
 */
package com.veltaza.module_mine.mygeneralize.view.itemview;

import android.content.Context;

import com.veltaza.library.base.BaseRecyclerAdapter;
import com.veltaza.library.base.RecyclerViewHolder;
import com.veltaza.module_common.ui.mvp.modle.RegionalIncomeBean;
import com.veltaza.module_mine.R;

public class RegionalIncomeAdapter extends BaseRecyclerAdapter<RegionalIncomeBean.ListBean> {


    /**
     * Context stored from the constructor; none of the shown methods use it.
     */
    Context mContext;

    public RegionalIncomeAdapter(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.agency_item;
    }

    @Override
    protected void bindViewWithHolder(int position, RecyclerViewHolder holder,
                                      RegionalIncomeBean.ListBean item) {

    }
}
