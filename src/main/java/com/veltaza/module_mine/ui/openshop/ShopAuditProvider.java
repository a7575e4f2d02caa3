/*
 * Binds each ShopBean in the shop audit list to one row, showing either a merchant card (when
 * shopsId is set) or a physical store card, each with audit status icons. For merchants, the audit
 * state, the margin flag and the closed flags together choose the status image and whether a pay
 * button appears. Tapping the pay button hands the item to the registered OnItemClickListener.
 * Tapping the row opens a detail screen for approved entries, or AuditProgressActivity otherwise,
 * with item.type set to tell it which kind. ViewHolder looks up the row's views once, so binding
 * only sets their contents.
 */
package com.veltaza.module_mine.ui.openshop;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meetsl.scardview.SCardView;
import com.veltaza.library.base.recyadapter.ItemViewBinder;
import com.veltaza.library.common.ImageLoaderUtil;
import com.veltaza.library.util.StringUtil;
import com.veltaza.module_common.ui.mvp.modle.NearbyStoreBean;
import com.veltaza.module_common.ui.mvp.modle.ShopBean;
import com.veltaza.module_common.utils.ActivityUtils;
import com.veltaza.module_mine.R;
import com.therouter.TheRouter;

/**
 * One binder instance serves every row, so per-row state lives only in the ViewHolder and the
 * bound item.
 */
public class ShopAuditProvider extends ItemViewBinder<ShopBean, ShopAuditProvider.ViewHolder> {
    /**
     * Context used when a row tap starts a detail or audit progress screen.
     */
    Context mContext;
    /**
     * Stays null until setOnItemClickListener is called; pay taps are dropped while it is null.
     */
    private OnItemClickListener mListener;

    /**
     * Callback for the pay button, receiving the ShopBean of the tapped row.
     */
    public interface OnItemClickListener {
        void onGoToPay(ShopBean mData);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    public ShopAuditProvider(Context context) {
        this.mContext = context;
    }

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        View root = inflater.inflate(R.layout.item_store_shop_audit, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(final ViewHolder holder, final ShopBean item, int position) {
        // Null items are skipped without touching the views.
        if (item == null) {
            return;
        }
        // A non-empty shopsId marks a merchant entry and shows the merchant card, otherwise the
        // store card is shown, so exactly one of the two cards is visible per row.
        if (!TextUtils.isEmpty(item.shopsId)) {//商家信息
            holder.cardviewShop.setVisibility(View.VISIBLE);
            holder.cardviewStore.setVisibility(View.GONE);
            // Loads the logo center-cropped with a corner radius of 10, falling back to
            // icon_image_error.
            ImageLoaderUtil.loadRoundedCornerCenterCrop(holder.ivShopLogo, item.shopsLogo, R.mipmap.icon_image_error,10);
            holder.tvShopName.setText(item.shopsName);
            holder.tvIntroduce.setText(item.principalCategoryName);//主营分类名称
            holder.tvCategoryName.setText(item.shopsDetailed);//商家详情

            // A null or empty seller account hides the line instead of showing a blank one.
            if (TextUtils.isEmpty(item.sellerAccount)) {
                holder.tvSellerAccount.setVisibility(View.GONE);
            } else {
                holder.tvSellerAccount.setVisibility(View.VISIBLE);
                holder.tvSellerAccount.setText(StringUtil.orEmpty(item.sellerAccount));
            }
            // Each star is checked when shopsGrade reaches its index, e.g. grade 3 checks stars 1
            // to 3 and leaves 4 and 5 unchecked, and grade 0 checks none.
            holder.ivStar1.setChecked(item.shopsGrade >= 1);//商家等级，1-5
            holder.ivStar2.setChecked(item.shopsGrade >= 2);
            holder.ivStar3.setChecked(item.shopsGrade >= 3);
            holder.ivStar4.setChecked(item.shopsGrade >= 4);
            holder.ivStar5.setChecked(item.shopsGrade >= 5);

          /*  1-待审核 2-已通过 3-未通过*/
            holder.tv_pay.setVisibility(View.GONE);
            // Together with hiding the pay button just above, this resets what a recycled row may
            // have kept from a previous item before the branches below decide again.
            holder.llItem.setVisibility(View.VISIBLE);
            // States 0 and 1 share the review icon; with isNoMargin "2" the pay button appears and
            // calls the listener, otherwise llItem is hidden.
            if (item.shopsExamineState == 1 || item.shopsExamineState == 0) {
                holder.ivStatus.setImageResource(R.mipmap.check_review_status);

                holder.ivNoPass.setImageResource(R.mipmap.check_review_status);
                if("2".equals(item.isNoMargin)){//1 正常(有保证金) 2保证金逾期
                    holder.ivNoPass.setImageResource(R.mipmap.check_review_status);
                    holder.tv_pay.setVisibility(View.VISIBLE);
                    // The listener is set again on each bind, so a tap passes the item most
                    // recently bound to this holder.
                    holder.tv_pay.setOnClickListener(v -> {
                        if (null != mListener) {
                            mListener.onGoToPay(item);
                        }
                    });
                }else{
                    holder.ivNoPass.setImageResource(R.mipmap.check_review_status);
                    holder.llItem.setVisibility(View.GONE);
                }
            } else if (item.shopsExamineState == 2) {
                if("2".equals(item.isNoMargin)){//1 正常(有保证金) 2保证金逾期
                    // A merchant counts as closed when isSwitchShops is 0 or isDisable is 2;
                    // closed merchants show shop_closed and no pay button, whatever the margin
                    // flag says.
                    if(item.isSwitchShops==0 || item.isDisable==2){//已关店
                        holder.ivNoPass.setImageResource(R.mipmap.shop_closed);
                        holder.tv_pay.setVisibility(View.GONE);
                    }
                    else {
                        // Approved, open and with isNoMargin "2": shows check_experience_status
                        // and offers the pay button.
                        holder.ivNoPass.setImageResource(R.mipmap.check_experience_status);
                        holder.tv_pay.setVisibility(View.VISIBLE);
                        holder.tv_pay.setOnClickListener(v -> {
                            if (null != mListener) {
                                mListener.onGoToPay(item);
                            }
                        });
                    }

                }else{
                    if(item.isSwitchShops==0 || item.isDisable==2){//已关店
                        holder.ivNoPass.setImageResource(R.mipmap.shop_closed);
                        holder.tv_pay.setVisibility(View.GONE);
                    }else{
                        // Approved, open and without that margin flag: completed icon and no pay
                        // button.
                        holder.ivNoPass.setImageResource(R.mipmap.check_complete_status);
                    }

                }

            } else if (item.shopsExamineState == 3) {
                // State 3 shows check_no_pass and hides llItem; any other state value keeps only
                // the defaults set above.
                holder.ivNoPass.setImageResource(R.mipmap.check_no_pass);
                holder.llItem.setVisibility(View.GONE);
            }
        } else {
            holder.cardviewShop.setVisibility(View.GONE);
            holder.cardviewStore.setVisibility(View.VISIBLE);
            // The store logo uses the same rounded crop and fallback as the merchant logo.
            ImageLoaderUtil.loadRoundedCornerCenterCrop(holder.ivStoreLogo, item.storeLogo, R.mipmap.icon_image_error,10);
            holder.tvStoreName.setText(item.storeName);
            holder.tvStorePhone.setText(item.storePhone);

            // Each address part starts as an empty string and takes the field only when it is
            // non-empty, so a null field adds nothing to the concatenation.
            String strProvince = "";
            String strCity = "";
            String strRegion = "";
            String strDetailedAddress = "";
            if (!TextUtils.isEmpty(item.province)) {
                strProvince = item.province;
            }
            if (!TextUtils.isEmpty(item.city)) {
                strCity = item.city;
            }
            if (!TextUtils.isEmpty(item.region)) {
                strRegion = item.region;
            }
            if (!TextUtils.isEmpty(item.detailedAddress)) {
                strDetailedAddress = item.detailedAddress;
            }
            // replaceAll also removes the literal text "null" inside any part, and the parts are
            // joined with no separator, e.g. "Zhejiang", null, "Xihu", "Road 1" gives
            // "ZhejiangXihuRoad 1".
            holder.tvStoreAddr.setText(strProvince.replaceAll("null", "") + strCity.replaceAll("null", "") +
                    strRegion.replaceAll("null", "") + strDetailedAddress.replaceAll("null", ""));
            // Store audit states 0 to 3 each select one of four icons; other values set none.
            if (item.storeExamineState == 0) {
                holder.ivStatus.setImageResource(R.mipmap.wsh);
            } else if (item.storeExamineState == 1) {
                holder.ivStatus.setImageResource(R.mipmap.check_review_status);
            } else if (item.storeExamineState == 2) {
                holder.ivStatus.setImageResource(R.mipmap.check_complete_status);
            } else if (item.storeExamineState == 3) {
                holder.ivStatus.setImageResource(R.mipmap.check_no_pass);
            }
        }
        // The click listener is replaced on every bind and reads the item's fields at tap time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Entries with state 2 on either field open a detail screen; everything else opens
                // the audit progress screen.
                if (item.shopsExamineState == 2 || item.storeExamineState == 2) {
                    if (!TextUtils.isEmpty(item.shopsId)) {
                        Bundle bundle = new Bundle();
                        bundle.putString("shopsId", item.shopsId);
                        // Merchants open the detail activity by class name, passing shopsId in the
                        // bundle.
                        ActivityUtils.jump(mContext, "com.veltaza.module_shop.mvp.activity.ShopMerchantDetailActivity", bundle);
                    } else {
                        // Stores are copied field by field into a NearbyStoreBean.ListBean and
                        // sent as the serializable extra "shopResult" through a TheRouter path.
                        NearbyStoreBean.ListBean bean = new NearbyStoreBean.ListBean();
                        bean.setProvince(item.province);
                        bean.setCity(item.city);
                        bean.setRegion(item.region);
                        bean.setDetailedAddress(item.detailedAddress);
                        bean.setLongitude(item.longitude);
                        bean.setLatitude(item.latitude);
                        bean.setCity(item.city);
                        bean.setClosingTime(item.closingTime);
                        bean.setOpeningTime(item.openingTime);
                        bean.setPhoneNumber(item.phoneNumber);
                        bean.setProvince(item.province);
                        bean.setRegion(item.region);
                        bean.setShopLogo(item.storeLogo);
                        bean.setStorePhone(item.storePhone);
                        bean.setStorePhoto(item.storePhoto);
                        bean.setStoreState(item.storeState);
                        bean.setPrincipalCategoryId(item.principalCategoryId);
                        bean.setStoreId(Integer.valueOf(item.storeId));
                        TheRouter.build("/module_circle/ShopDetailsActivity").withSerializable("shopResult", bean).navigation();
                    }
                } else {
                    if (!TextUtils.isEmpty(item.shopsId)) {
                        // type is written onto the bound item itself, 2 for merchants and 1 for
                        // stores, before the item is handed to AuditProgressActivity.
                        item.type = 2;
                    } else {
                        item.type = 1;
                    }
                    AuditProgressActivity.startAction(mContext, item);
                }
            }
        });


    }

    /**
     * Holds the row's views, each found once by id when the row is inflated, so binding only
     * updates their contents.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivShopLogo;
        TextView tvShopName;
        TextView tvIntroduce;
        CheckBox ivStar1;
        CheckBox ivStar2;
        CheckBox ivStar3;
        CheckBox ivStar4;
        CheckBox ivStar5;
        TextView tvCategoryName;
        ImageView ivNoPass;
        SCardView cardviewShop;
        ImageView ivStoreLogo;
        TextView tvStoreName;
        TextView tvStorePhone;
        TextView tvStoreAddr;
        ImageView ivStatus;
        SCardView cardviewStore;
        TextView tvSellerAccount;
        LinearLayout llItem;
        TextView tv_pay;
        protected ViewHolder(View itemView) {
            super(itemView);
            ivShopLogo = itemView.findViewById(R.id.iv_shop_logo);
            tvShopName = itemView.findViewById(R.id.tv_shop_name);
            tvIntroduce = itemView.findViewById(R.id.tv_introduce);
            ivStar1 = itemView.findViewById(R.id.iv_star1);
            ivStar2 = itemView.findViewById(R.id.iv_star2);
            ivStar3 = itemView.findViewById(R.id.iv_star3);
            ivStar4 = itemView.findViewById(R.id.iv_star4);
            ivStar5 = itemView.findViewById(R.id.iv_star5);
            tvCategoryName = itemView.findViewById(R.id.tv_category_name);
            ivNoPass = itemView.findViewById(R.id.iv_no_pass);
            cardviewShop = itemView.findViewById(R.id.cardview_shop);
            ivStoreLogo = itemView.findViewById(R.id.iv_store_logo);
            tvStoreName = itemView.findViewById(R.id.tv_store_name);
            tvStorePhone = itemView.findViewById(R.id.tv_store_phone);
            tvStoreAddr = itemView.findViewById(R.id.tv_store_addr);
            ivStatus = itemView.findViewById(R.id.iv_status);
            cardviewStore = itemView.findViewById(R.id.cardview_store);
            tvSellerAccount = itemView.findViewById(R.id.tv_seller_account);
            llItem = itemView.findViewById(R.id.ll_item);
            tv_pay = itemView.findViewById(R.id.tv_pay);
        }
    }
}
