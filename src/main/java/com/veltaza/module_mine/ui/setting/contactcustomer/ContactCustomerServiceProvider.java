/*
 * Binds ContactCustomerServiceBean rows to item_customer_service, showing a circular avatar and
 * the nickname, and opens a call-confirmation dialog when a row is tapped. showDialog is public so
 * the activity can show the same dialog for its fixed phone number. The dialog's positive button
 * dials the given number through PhoneUtils, and the negative button places no call.
 */
package com.veltaza.module_mine.ui.setting.contactcustomer;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veltaza.library.base.recyadapter.ItemViewBinder;
import com.veltaza.library.common.ImageLoaderUtil;
import com.veltaza.library.common.PhoneUtils;
import com.veltaza.module_common.dialog.TUIKitDialog;
import com.veltaza.module_common.ui.mvp.modle.ContactCustomerServiceBean;
import com.veltaza.module_mine.R;

public class ContactCustomerServiceProvider extends ItemViewBinder<ContactCustomerServiceBean, ContactCustomerServiceProvider.ViewHolder> {
    /**
     * Context from the constructor, passed to showDialog on every row tap.
     */
    Context mContext;

    public ContactCustomerServiceProvider(Context context) {
        mContext = context;
    }

    @Override
    protected ContactCustomerServiceProvider.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_customer_service, parent, false);
        ContactCustomerServiceProvider.ViewHolder holder = new ContactCustomerServiceProvider.ViewHolder(view);
        return holder;
    }

    @Override
    protected void onBindViewHolder(ContactCustomerServiceProvider.ViewHolder holder, ContactCustomerServiceBean item, int position) {
        // A null item returns early, so the recycled views keep whatever they showed before.
        if (item == null) return;

        ImageLoaderUtil.loadCircleImg(holder.customer_service_icon, item.getAvatar());
        holder.customer_service_title.setText(item.getUserNick());
        // A new listener is set on each bind and captures this item, so a recycled row dials the
        // mobile of the item it now shows.
        holder.customer_service_linear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String mobile = item.getMobile();
                showDialog(mContext,mobile);
            }
        });
    }

    /**
     * The mContext parameter shadows the field, so the activity's own call and the row taps each
     * pass their context explicitly. Each call builds a new dialog, so the number's text view is
     * added once per dialog and does not pile up.
     */
    public void showDialog(Context mContext, String phoneNum) {
        TUIKitDialog dialog = new TUIKitDialog(mContext).builder()
                .setCancelable(true)
                .setCancelOutside(true)
                .setNegativeButton(new View.OnClickListener() {
                    // Empty listener, so the negative button places no call.
                    @Override
                    public void onClick(View v) {
                    }
                })
                .setPositiveButton(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PhoneUtils.callPhone(mContext, phoneNum);
                    }
                });
        dialog.setTitle("拨打客服电话");
        // The dialog's alert container is made visible and given a centered text view holding the
        // number, so the user can see which number will be dialed before confirming.
        LinearLayout linearLayout = dialog.getlLayout_alert_ll();
        linearLayout.setVisibility(View.VISIBLE);
        TextView textView = new TextView(mContext);
        textView.setGravity(Gravity.CENTER);
        textView.setText(phoneNum);
        textView.setTextSize(14);
        textView.setTextColor(mContext.getResources().getColor(R.color.color_999999));
        linearLayout.addView(textView);

        // The confirm and cancel buttons are styled only after the dialog is built, since the
        // buttons come from the built dialog.
        TextView tvRight = dialog.getBtn_pos();
        tvRight.setTextColor(mContext.getResources().getColor(R.color.white));
        tvRight.setTextSize(16);
        tvRight.setBackground(mContext.getResources().getDrawable(R.drawable.shape_btn_agree));
        TextView tvLeft = dialog.getBtn_neg();
        tvLeft.setTextSize(16);
        tvLeft.setTextColor(mContext.getResources().getColor(R.color.color_999999));
        tvLeft.setBackground(mContext.getResources().getDrawable(R.drawable.shape_btn_disagree));
        dialog.show();
    }

    /**
     * Holds the avatar, the title and the row container that receives the click listener in
     * onBindViewHolder.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView customer_service_icon;
        TextView customer_service_title;
        LinearLayout customer_service_linear;

        protected ViewHolder(View itemView) {
            super(itemView);
            customer_service_icon = itemView.findViewById(R.id.customer_service_icon);
            customer_service_title = itemView.findViewById(R.id.customer_service_title);
            customer_service_linear = itemView.findViewById(R.id.customer_service_linear);
        }
    }

}
