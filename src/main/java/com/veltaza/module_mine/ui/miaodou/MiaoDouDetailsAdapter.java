/*
 * Renders one ledger entry per row, filling the same three text views (amount, description, date)
 * from different MiaodouInfo fields depending on the type given at construction. An outgoing
 * amount gets a minus sign and the #FFFA5946 colour; any other amount gets a plus sign and
 * #FF323232. Each type reads its own direction field, and the two ledger types test it in opposite
 * ways.
 */
package com.veltaza.module_mine.ui.miaodou;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veltaza.module_common.ui.mvp.modle.MiaodouInfo;
import com.veltaza.module_mine.R;

import java.util.List;

public class MiaoDouDetailsAdapter extends BaseQuickAdapter<MiaodouInfo, BaseViewHolder> {

    public final static int TYPE_MD = 1;

    public final static int TYPE_JF = 2;

    public final static int TYPE_JD = 3;

    public final static int TYPE_JD_CASH = 4;

    /**
     * Fixed for the adapter's lifetime. A value outside TYPE_MD to TYPE_JD_CASH makes convert set
     * nothing, so those rows are left unfilled.
     */
    private int type = 1;

    public MiaoDouDetailsAdapter(int layoutResId, List<MiaodouInfo> data, int type) {
        super(layoutResId, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MiaodouInfo item) {
        if (type == TYPE_MD) {
            // peasType 2 marks an outgoing entry; any other value is shown as incoming.
            if (item.getPeasType() == 2) {
                baseViewHolder.setText(R.id.md_item_num, "-" + item.getPeasNum());
                baseViewHolder.setTextColor(R.id.md_item_num, Color.parseColor("#FFFA5946"));
            } else {
                baseViewHolder.setText(R.id.md_item_num, "+" + item.getPeasNum());
                baseViewHolder.setTextColor(R.id.md_item_num, Color.parseColor("#FF323232"));
            }
            baseViewHolder.setText(R.id.md_item_des, item.getPeasExplain());
            baseViewHolder.setText(R.id.md_item_date, item.getCreateDate());
        } else if (type == TYPE_JF) {
            // The test is reversed here: integralType 1 is incoming and any other value is
            // outgoing.
            if (item.getIntegralType() == 1) {
                baseViewHolder.setText(R.id.md_item_num, "+" + item.getIntegralNumber());
                baseViewHolder.setTextColor(R.id.md_item_num, Color.parseColor("#FF323232"));
            } else {
                baseViewHolder.setText(R.id.md_item_num, "-" + item.getIntegralNumber());
                baseViewHolder.setTextColor(R.id.md_item_num, Color.parseColor("#FFFA5946"));
            }
            baseViewHolder.setText(R.id.md_item_des, item.getIntegralChannel());
            baseViewHolder.setText(R.id.md_item_date, item.getCreateDate());
        } else if (type == TYPE_JD) {
            // This uses the same peas fields and colors as TYPE_MD.
            if (item.getPeasType() == 2) {
                baseViewHolder.setText(R.id.md_item_num, "-" +  item.getPeasNum());
                baseViewHolder.setTextColor(R.id.md_item_num, Color.parseColor("#FFFA5946"));
            } else {
                baseViewHolder.setText(R.id.md_item_num, "+" +  item.getPeasNum());
                baseViewHolder.setTextColor(R.id.md_item_num, Color.parseColor("#FF323232"));
            }
            baseViewHolder.setText(R.id.md_item_des, item.getPeasExplain());
            baseViewHolder.setText(R.id.md_item_date, item.getCreateDate());
        } else if (type == TYPE_JD_CASH) {
            // billType 2 is outgoing, as peasType is.
            if (item.getBillType() == 2) {
                baseViewHolder.setText(R.id.md_item_num, "-" + item.getBillMoney());
                baseViewHolder.setTextColor(R.id.md_item_num, Color.parseColor("#FFFA5946"));
            } else {
                baseViewHolder.setText(R.id.md_item_num, "+" + item.getBillMoney());
                baseViewHolder.setTextColor(R.id.md_item_num, Color.parseColor("#FF323232"));
            }
            // Withdrawals append a status to the channel: 0, 1 and 2 map to 提现中, 提现成功 and 提现失败.
            // Any other status gives an empty suffix, so the text ends in a bare "-".
            if (item.isWithdraw()){
                String strStatus = "";
                if(item.getStatus() == 0){
                    strStatus = "提现中";
                }else if(item.getStatus() == 1){
                    strStatus = "提现成功";
                }
                if(item.getStatus() == 2){
                    strStatus = "提现失败";
                }
                baseViewHolder.setText(R.id.md_item_des, item.getBillChannel() + "-" + strStatus);
            }else {
                baseViewHolder.setText(R.id.md_item_des, item.getBillChannel());
            }
            baseViewHolder.setText(R.id.md_item_date, item.getCreateDate());
        }
    }
}
