/*
 * Binds one agency application record to a list row. It shows the joined region text and the
 * purchase quota, picks a status icon from the application state, and shows current earnings only
 * for a successful application. A row tap goes one of two ways, decided by the state read at bind
 * time: state 4 opens the agreement screen with quota, level, order number and a flag, and every
 * other state opens the income details screen for that record.
 */
package com.veltaza.module_mine.mygeneralize.view.itemview;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veltaza.library.base.recyadapter.ItemViewBinder;
import com.veltaza.library.view.HyperTextView;
import com.veltaza.module_common.ui.mvp.modle.QueryByMemberIdBean;
import com.veltaza.module_common.utils.icezutils.NumberUtil;
import com.veltaza.module_mine.R;
import com.veltaza.module_mine.mygeneralize.view.subview.AgentIncomeDetailsActivity;
import com.veltaza.module_mine.ui.proxy.ProxyAgreementActivity;

public class MyAgencyProvider extends ItemViewBinder<QueryByMemberIdBean, MyAgencyProvider.ViewHolder> {

    /**
     * Host activity, used as the context for both screens a row tap can open.
     */
    Activity mActivity;
    public MyAgencyProvider(Activity mActivity){
        this.mActivity = mActivity;
    }

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View root = layoutInflater.inflate(R.layout.my_agency_item, viewGroup, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(ViewHolder viewHolder, QueryByMemberIdBean item, int itemCount) {
        String addrProvince = item.getAddrProvince();
        String addrCity = item.getAddrCity();
        String addrArea = item.getAddrArea();
        String townshipTown = item.getTownshipTown();
        // String concatenation turns each null part into the text "null", so a null township gives
        // province+city+area+"null", and the replaceAll below strips it. The join is empty only
        // when all four parts are empty strings, and in that case the view's text is left as it
        // was.
        String agentAddress = addrProvince + addrCity + addrArea + townshipTown;
        if (!TextUtils.isEmpty(agentAddress)) {
            viewHolder.tvAddrs.setText(agentAddress.replaceAll("null", ""));
        }
        // Appending an empty string turns the quota into its text form, whatever its numeric type.
        viewHolder.tvQuota.setText(item.getPurchaseQuota()+"");
        int agentState = item.getAgentState();//代理申请状态，0待审核，1财务处理中，2代理成功，3代理失败，4上级代理签约
        // The income row is hidden on every bind, so a recycled row from a successful record does
        // not keep showing it. Only state 2 turns it back on.
        viewHolder.llIncome.setVisibility(View.GONE);
        switch (agentState) {
            case 0:
            case 1:
                viewHolder.ivCheckStatus.setImageResource(R.mipmap.angent_audit);
                break;
            case 2:
                viewHolder.ivCheckStatus.setImageResource(R.mipmap.angent_finish);
                viewHolder.llIncome.setVisibility(View.VISIBLE);
                viewHolder.tvIncome.setText(NumberUtil.getInstanceFor().setDefaultZero(item.getCurrentEarnings()));
                break;
            case 3:
                viewHolder.ivCheckStatus.setImageResource(R.mipmap.angent_no_pass);
                break;
            case 4:
                viewHolder.ivCheckStatus.setImageResource(R.mipmap.angent_sign);
                break;
        }
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener captures the agentState read at bind time, so the branch follows
                // the state the row is showing.
                if(agentState==4){
                    Intent intent = new Intent(mActivity, ProxyAgreementActivity.class);
                    // The agreement screen receives the quota as a string, while the level id and
                    // order number are passed as the record's getters return them.
                    intent.putExtra("purchaseQuota",String.valueOf(item.getPurchaseQuota()));
                    intent.putExtra("agentLevelId",item.getAgentLevelId());
                    intent.putExtra("odrSn",item.getOrderSn());
                    intent.putExtra("isMyProx",true);
                    mActivity.startActivity(intent);
                }else startActivity(item);
            }
        });
    }

    /**
     * Opens the income details screen for the row's record through
     * AgentIncomeDetailsActivity.launchActivity, with the host activity as context.
     */
    private void startActivity(QueryByMemberIdBean item) {
        QueryByMemberIdBean tempBean = new QueryByMemberIdBean();
        tempBean.setAddrArea(item.getAddrArea());
        tempBean.setAddrCity(item.getAddrCity());
        tempBean.setAddrCountry(item.getAddrCountry());
        tempBean.setAddrProvince(item.getAddrProvince());
        tempBean.setAgentDate(item.getAgentDate());
        tempBean.setAgentLevelId(item.getAgentLevelId());
        tempBean.setAgentState(item.getAgentState());
        tempBean.setCurrentEarnings(item.getCurrentEarnings());
        tempBean.setOrderSn(item.getOrderSn());
        tempBean.setPurchaseQuota(item.getPurchaseQuota());
        tempBean.setTownshipTown(item.getTownshipTown());
        AgentIncomeDetailsActivity.launchActivity(mActivity, item);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView ivLocationTag;
        HyperTextView tvAddrs;
        TextView tvCheckStatus;
        HyperTextView tvQuota;
        TextView tvIncome;
        LinearLayout llIncome;
        ImageView ivCheckStatus;

        protected ViewHolder(View itemView) {
            super(itemView);
            ivLocationTag = itemView.findViewById(R.id.iv_location_tag);
            tvAddrs = itemView.findViewById(R.id.tv_addrs);
            tvCheckStatus = itemView.findViewById(R.id.tv_check_status);
            tvQuota = itemView.findViewById(R.id.tv_quota);
            tvIncome = itemView.findViewById(R.id.tv_income);
            llIncome = itemView.findViewById(R.id.ll_income);
            ivCheckStatus = itemView.findViewById(R.id.iv_check_status);
        }
    }
}
