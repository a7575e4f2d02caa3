/*
 * Binds nearby store entries into rows showing the logo, name, an address line, opening hours and
 * a distance. The address is city, region and detailed address joined with no separator. The shop
 * detail text is appended only when it is non-empty. setDistance picks the distance text from the
 * coordinates and the distance value.
 */
package com.veltaza.torrelia.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veltaza.library.common.ImageLoaderUtil;
import com.veltaza.torrelia.R;
import com.veltaza.module_common.ui.mvp.modle.NearbyStoreBean;
import com.veltaza.module_common.utils.refresh.IRefreshAdapter;

import java.util.List;

public class ShopClusterAdapter extends BaseQuickAdapter<NearbyStoreBean.ListBean, BaseViewHolder> implements IRefreshAdapter<NearbyStoreBean.ListBean> {

    public ShopClusterAdapter(List<NearbyStoreBean.ListBean> list) {
        super(R.layout.nearby_shop_item, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, NearbyStoreBean.ListBean item) {
        // The logo is drawn with a corner radius of 8, as passed to the loader.
        ImageLoaderUtil.loadFilletImg((ImageView) holder.getView(R.id.iv_img), item.getShopLogo(), 8);
        holder.setText(R.id.tv_nickname, item.getStoreName());
        String introduce = item.getCity() + item.getRegion() + item.getDetailedAddress();
        String shopDetails = item.getShopsDetailed();
        if (!TextUtils.isEmpty(shopDetails)) {
            introduce = introduce + shopDetails;
        }
        holder.setText(R.id.tv_introduce, introduce);
        // For example, "09:00" and "21:00" give "09:00-21:00".
        holder.setText(R.id.tv_time, item.getOpeningTime() + "-" + item.getClosingTime());
        setDistance(holder, item);
    }

    private void setDistance(BaseViewHolder holder, NearbyStoreBean.ListBean item) {
        double qianmifload = item.getDistance();
        // When both coordinates are exactly 0, the row has no location and shows a fixed text
        // whatever the distance value is.
        if (item.getLatitude() == 0 && item.getLongitude() == 0) {
            holder.setText(R.id.tv_distance, "距离不详");
        } else {
            String distanc;
            // The distance is in meters. For example, 1234.5 gives "1.23km" (the format uses the
            // default locale), 30 gives the minimum-distance tip, and 420.7 is truncated to
            // "420m".
            if (qianmifload >= 1000) {
                distanc = String.format("%.2f", qianmifload / 1000.0) + "km";
            } else if (qianmifload < 50) {
                distanc = getContext().getString(R.string.location_distance_min_tip);
            } else {
                distanc = (int) Double.valueOf(qianmifload).doubleValue() + "m";
            }
            holder.setText(R.id.tv_distance, distanc);
        }
    }
}
