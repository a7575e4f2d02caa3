/*
 * Binds one bill row of the monthly list. It picks an icon from the bill type, shows the amount
 * with a sign and colour chosen by the type's parity, and sets the channel and creation date.
 * Clicking a row opens a detail screen and passes it the row's ListBean: the withdrawal screen for
 * type 5, the general screen for every other type.
 */
package com.veltaza.module_mine.ui.wallet;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veltaza.library.base.recyadapter.ItemViewBinder;
import com.veltaza.module_common.ui.mvp.modle.BillBillPageModel;
import com.veltaza.module_mine.R;

public class AllBillingDetailsProvider extends ItemViewBinder<BillBillPageModel.ListBean, AllBillingDetailsProvider.ViewHolder> {
    /**
     * Context used to start the detail screens when a row is clicked.
     */
    private final Context mContect;

    public AllBillingDetailsProvider(Context context) {
        mContect =context;
    }

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.all_billing_details_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, final BillBillPageModel.ListBean item, int index) {
        // Bill types are grouped onto shared icons. Types 16 and 17 and any unlisted type all get
        // the same icon.
        switch (item.getBillType()) {
            case 1:
            case 11:
            case 13:
            case 14:
                holder.item_icon.setImageResource(R.mipmap.xf_icon);
                break;
            case 2:
            case 5:
            case 6:
            case 7:
            case 10:
                holder.item_icon.setImageResource(R.mipmap.cztx_icon);
                break;
            case 3:
            case 4:
            case 12:
                holder.item_icon.setImageResource(R.mipmap.hb);
                break;
            case 8:
            case 9:
                holder.item_icon.setImageResource(R.mipmap.czmd_icon);
                break;
            case 15:
                holder.item_icon.setImageResource(R.mipmap.icon_app_logo);
                break;
            case 16:
            case 17:
                holder.item_icon.setImageResource(R.mipmap.er_sk);
                break;
            default:
                holder.item_icon.setImageResource(R.mipmap.er_sk);
                break;

        }

        // Even bill types are income, odd ones are expenses
        if (item.getBillType() % 2 == 0) {
            // Example: type 4 shows "+" in dark grey and type 5 shows "-" in red. The getBillMoney
            // value is shown as it comes, after the sign.
            holder.item_price.setText("+" + item.getBillMoney());
            holder.item_price.setTextColor(Color.parseColor("#FF333333"));
        } else {
            holder.item_price.setTextColor(Color.RED);
            holder.item_price.setText("-" + item.getBillMoney());
        }
        holder.item_title.setText(item.getBillChannel());
        holder.item_date.setText(item.getCreateDate());
        // The listener is set on every bind with the current item captured, so a recycled view
        // always opens the row it now shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(item.getBillType() == 5){
                    AllBillingWithdrawDetailsActivity.startActivity(mContect,item);
                }else {
                    BillDetailsTwoActivity.startActivity(mContect,item);
                }
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView item_price;
        TextView item_title;
        TextView item_date;
        ImageView item_icon;

        /**
         * Child views are looked up once per holder and reused across binds.
         */
        protected ViewHolder(View itemView) {
            super(itemView);
            item_price = itemView.findViewById(R.id.item_price);
            item_title = itemView.findViewById(R.id.item_title);
            item_date = itemView.findViewById(R.id.item_date);
            item_icon = itemView.findViewById(R.id.item_icon);
        }
    }
}
