/*
 * Inflates the agency_item layout for referral bonus entries. bindViewWithHolder writes nothing,
 * so each row shows the layout exactly as inflated.
 */
package com.veltaza.module_mine.mygeneralize.view.itemview;

import android.content.Context;

import com.veltaza.library.base.BaseRecyclerAdapter;
import com.veltaza.library.base.RecyclerViewHolder;
import com.veltaza.module_common.ui.mvp.modle.ReferralBonusesBean;
import com.veltaza.module_mine.R;

public class ReferralBonusesAdapter extends BaseRecyclerAdapter<ReferralBonusesBean.ListBean> {


    /**
     * Context kept from the constructor; the shown methods do not read it.
     */
    Context mContext;

    public ReferralBonusesAdapter(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.agency_item;
    }

    @Override
    protected void bindViewWithHolder(int position, RecyclerViewHolder holder, ReferralBonusesBean.ListBean item) {

    }
}
