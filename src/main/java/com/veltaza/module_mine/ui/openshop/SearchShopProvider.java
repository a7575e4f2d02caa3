/*
 * Binds each ShopBean to a row of the item_shop_search layout as an ItemViewBinder. Each row shows
 * the logo, name and shopsDetailed text, and it shows a principalCategoryName line with a rating
 * bar only when that name is non-empty. A tap on a row passes the bound ShopBean to the listener
 * set through setOnItemClickListener, which uses ShopAuditProvider's listener type.
 */
package com.veltaza.module_mine.ui.openshop;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veltaza.library.base.recyadapter.ItemViewBinder;
import com.veltaza.library.common.ImageLoaderUtil;
import com.veltaza.library.util.StringUtil;
import com.veltaza.module_common.ui.mvp.modle.ShopBean;
import com.veltaza.module_mine.R;

public class SearchShopProvider extends ItemViewBinder<ShopBean, SearchShopProvider.SearchShopViewHolder> {

    Context mContext;

    /**
     * Must be set before any row is clicked, because the click handler calls it without a null
     * check.
     */
    private ShopAuditProvider.OnItemClickListener mListener;

    public SearchShopProvider(Context context) {
        mContext = context;
    }

    public void setOnItemClickListener(ShopAuditProvider.OnItemClickListener listener) {
        mListener = listener;
    }

    @Override
    protected SearchShopViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup root) {
        // The parent is passed so the row gets its layout params, but it is not attached because
        // RecyclerView adds the view itself.
        View root1 = inflater.inflate(R.layout.item_shop_search, root, false);
        return new SearchShopViewHolder(root1);
    }

    @Override
    protected void onBindViewHolder(SearchShopViewHolder holder, final ShopBean item, int nb) {
        // Loads the logo with corner radius 10, center-cropped, and shows icon_image_error if the
        // load fails.
        ImageLoaderUtil.loadRoundedCornerCenterCrop(holder.ivShopLogo, item.shopsLogo, R.mipmap.icon_image_error, 10);
        holder.tvShopName.setText(item.shopsName);
        holder.tvCategoryName.setText(item.shopsDetailed);
        // Both branches set visibility because holders are recycled, so a row hidden for one shop
        // would stay hidden for the next.
        if (TextUtils.isEmpty(item.principalCategoryName)) {
            holder.tvSellerAccount.setVisibility(View.GONE);
            holder.ratingBar.setVisibility(View.GONE);
        }else{
            holder.tvSellerAccount.setVisibility(View.VISIBLE);
            holder.ratingBar.setVisibility(View.VISIBLE);
            holder.tvSellerAccount.setText(StringUtil.orEmpty(item.principalCategoryName));
        }
        // The rating is set even when the bar is hidden, so a reused holder never keeps a previous
        // shop's value.
        holder.ratingBar.setRating(item.shopsGrade);
        // A new click handler is made on each bind, so the click reports the item currently bound,
        // not the first one shown in this holder.
        holder.itemView.setOnClickListener(view -> {
            mListener.onGoToPay(item);
        });
    }

    public static class SearchShopViewHolder extends RecyclerView.ViewHolder {

        ImageView ivShopLogo;
        TextView tvShopName;
        TextView tvSellerAccount;
        TextView tvCategoryName;
        RatingBar ratingBar;

        /**
         * Looks the child views up once per holder so binding does not search the view tree again.
         */
        protected SearchShopViewHolder(View root) {
            super(root);
            ivShopLogo = (ImageView) root.findViewById(R.id.iv_shop_logo);
            tvShopName = (TextView) root.findViewById(R.id.tv_shop_name);
            tvSellerAccount = (TextView) root.findViewById(R.id.tv_seller_account);
            tvCategoryName = (TextView) root.findViewById(R.id.tv_category_name);
            ratingBar = (RatingBar) root.findViewById(R.id.ratingBar);
        }
    }

    public interface OnItemClickListener {
        void onGoToPay(ShopBean item);
    }
}
