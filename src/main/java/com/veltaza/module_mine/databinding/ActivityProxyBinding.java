/*
 * Binds the activity_proxy layout, a LinearLayout root holding nineteen required child views: a
 * TitleView, an ImageView, RelativeLayout and LinearLayout containers, and TextViews for revenue,
 * recommend rewards and change figures. inflate builds the view tree and passes its root to bind,
 * which looks up each child in the fixed order of the field declarations. Only when all nineteen
 * are found does bind call the private constructor; otherwise it throws a NullPointerException
 * naming the first absent ID. Callers then read and set the text and click targets through the
 * public final fields.
 */
package com.veltaza.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.view.TitleView;
import com.veltaza.module_mine.R;

/**
 * A view binding class for the layout R.layout.activity_proxy.
 */
@SuppressWarnings("ALL")
public final class ActivityProxyBinding implements ViewBinding {

    /**
     * bind casts the root to LinearLayout, so the layout's top element must be a LinearLayout or a
     * subclass.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The only ImageView bound; its ID img_change must belong to an ImageView or a subclass, or
     * the lookup's result cast fails.
     */
    @NonNull
    public final ImageView imgChange;

    /**
     * proxyQysy and proxyTjjl are RelativeLayouts while proxyWddl and proxyWydl are LinearLayouts;
     * changing a container's type in the layout requires the matching field type here.
     */
    @NonNull
    public final RelativeLayout proxyQysy;

    @NonNull
    public final RelativeLayout proxyTjjl;

    /**
     * Ten TextView fields run from here to proxyTvTotalTitle; they share one type, so the compiler
     * cannot tell them apart and only their IDs keep them distinct.
     */
    @NonNull
    public final TextView proxyTvAreaRevenue;

    @NonNull
    public final TextView proxyTvAreaRevenueAll;

    @NonNull
    public final TextView proxyTvLastMonthRevenue;

    @NonNull
    public final TextView proxyTvRecommendRewards;

    @NonNull
    public final TextView proxyTvRecommendRewardsAll;

    @NonNull
    public final TextView proxyTvRecommendRewardsToday;

    @NonNull
    public final TextView proxyTvRecommendRewardsYesterday;

    @NonNull
    public final TextView proxyTvTileChange;

    @NonNull
    public final TextView proxyTvTotalChange;

    @NonNull
    public final TextView proxyTvTotalRevenue;

    @NonNull
    public final TextView proxyTvTotalTitle;

    @NonNull
    public final LinearLayout proxyWddl;

    @NonNull
    public final LinearLayout proxyWydl;

    /**
     * rlGotoChange is a RelativeLayout and tvGotoChange a TextView, bound under separate IDs,
     * rl_goto_change and tv_goto_change.
     */
    @NonNull
    public final RelativeLayout rlGotoChange;

    @NonNull
    public final TitleView title;

    @NonNull
    public final TextView tvGotoChange;

    /**
     * Twenty parameters in field-declaration order; many are TextViews, so swapping two of them
     * still compiles but binds each field to the wrong view.
     */
    private ActivityProxyBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgChange,
                                 @NonNull RelativeLayout proxyQysy, @NonNull RelativeLayout proxyTjjl,
                                 @NonNull TextView proxyTvAreaRevenue, @NonNull TextView proxyTvAreaRevenueAll,
                                 @NonNull TextView proxyTvLastMonthRevenue,
                                 @NonNull TextView proxyTvRecommendRewards,
                                 @NonNull TextView proxyTvRecommendRewardsAll,
                                 @NonNull TextView proxyTvRecommendRewardsToday,
                                 @NonNull TextView proxyTvRecommendRewardsYesterday,
                                 @NonNull TextView proxyTvTileChange, @NonNull TextView proxyTvTotalChange,
                                 @NonNull TextView proxyTvTotalRevenue, @NonNull TextView proxyTvTotalTitle,
                                 @NonNull LinearLayout proxyWddl, @NonNull LinearLayout proxyWydl,
                                 @NonNull RelativeLayout rlGotoChange, @NonNull TitleView title,
                                 @NonNull TextView tvGotoChange) {
        this.rootView = rootView;
        this.imgChange = imgChange;
        this.proxyQysy = proxyQysy;
        this.proxyTjjl = proxyTjjl;
        this.proxyTvAreaRevenue = proxyTvAreaRevenue;
        this.proxyTvAreaRevenueAll = proxyTvAreaRevenueAll;
        this.proxyTvLastMonthRevenue = proxyTvLastMonthRevenue;
        this.proxyTvRecommendRewards = proxyTvRecommendRewards;
        this.proxyTvRecommendRewardsAll = proxyTvRecommendRewardsAll;
        this.proxyTvRecommendRewardsToday = proxyTvRecommendRewardsToday;
        this.proxyTvRecommendRewardsYesterday = proxyTvRecommendRewardsYesterday;
        this.proxyTvTileChange = proxyTvTileChange;
        this.proxyTvTotalChange = proxyTvTotalChange;
        this.proxyTvTotalRevenue = proxyTvTotalRevenue;
        this.proxyTvTotalTitle = proxyTvTotalTitle;
        this.proxyWddl = proxyWddl;
        this.proxyWydl = proxyWydl;
        this.rlGotoChange = rlGotoChange;
        this.title = title;
        this.tvGotoChange = tvGotoChange;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityProxyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attaching is done after inflating instead of inside the inflate call, so the returned
     * binding always wraps the inflated root; a true attachToParent with a null parent throws at
     * addView.
     */
    public static ActivityProxyBinding inflate(LayoutInflater inflater,
                                               ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_proxy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ActivityProxyBinding.bind(root);
    }

    /**
     * Accepts a root that was already inflated; lookups run in the same order as the fields,
     * img_change first and tv_goto_change last.
     */
    public static ActivityProxyBinding bind(View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its ID.
        int id;
        missingId:
        {
            // img_change is checked first, so a layout lacking every bound view reports
            // img_change.
            id = R.id.img_change;
            ImageView imgChange = ViewBindings.findChildViewById(rootView, id);
            if (imgChange == null) {
                break missingId;
            }

            id = R.id.proxy_qysy;
            RelativeLayout proxyQysy = ViewBindings.findChildViewById(rootView, id);
            if (proxyQysy == null) {
                break missingId;
            }

            id = R.id.proxy_tjjl;
            RelativeLayout proxyTjjl = ViewBindings.findChildViewById(rootView, id);
            if (proxyTjjl == null) {
                break missingId;
            }

            id = R.id.proxy_tv_area_revenue;
            TextView proxyTvAreaRevenue = ViewBindings.findChildViewById(rootView, id);
            if (proxyTvAreaRevenue == null) {
                break missingId;
            }

            id = R.id.proxy_tv_area_revenue_all;
            TextView proxyTvAreaRevenueAll = ViewBindings.findChildViewById(rootView, id);
            if (proxyTvAreaRevenueAll == null) {
                break missingId;
            }

            id = R.id.proxy_tv_last_month_revenue;
            TextView proxyTvLastMonthRevenue = ViewBindings.findChildViewById(rootView, id);
            if (proxyTvLastMonthRevenue == null) {
                break missingId;
            }

            // The four recommend rewards IDs are checked in the order proxy_tv_recommend_rewards,
            // _all, _today, _yesterday, so if the today and yesterday views are both absent only
            // today is reported.
            id = R.id.proxy_tv_recommend_rewards;
            TextView proxyTvRecommendRewards = ViewBindings.findChildViewById(rootView, id);
            if (proxyTvRecommendRewards == null) {
                break missingId;
            }

            id = R.id.proxy_tv_recommend_rewards_all;
            TextView proxyTvRecommendRewardsAll = ViewBindings.findChildViewById(rootView, id);
            if (proxyTvRecommendRewardsAll == null) {
                break missingId;
            }

            id = R.id.proxy_tv_recommend_rewards_today;
            TextView proxyTvRecommendRewardsToday = ViewBindings.findChildViewById(rootView, id);
            if (proxyTvRecommendRewardsToday == null) {
                break missingId;
            }

            id = R.id.proxy_tv_recommend_rewards_yesterday;
            TextView proxyTvRecommendRewardsYesterday = ViewBindings.findChildViewById(rootView, id);
            if (proxyTvRecommendRewardsYesterday == null) {
                break missingId;
            }

            id = R.id.proxy_tv_tile_change;
            TextView proxyTvTileChange = ViewBindings.findChildViewById(rootView, id);
            if (proxyTvTileChange == null) {
                break missingId;
            }

            id = R.id.proxy_tv_total_change;
            TextView proxyTvTotalChange = ViewBindings.findChildViewById(rootView, id);
            if (proxyTvTotalChange == null) {
                break missingId;
            }

            id = R.id.proxy_tv_total_revenue;
            TextView proxyTvTotalRevenue = ViewBindings.findChildViewById(rootView, id);
            if (proxyTvTotalRevenue == null) {
                break missingId;
            }

            id = R.id.proxy_tv_total_title;
            TextView proxyTvTotalTitle = ViewBindings.findChildViewById(rootView, id);
            if (proxyTvTotalTitle == null) {
                break missingId;
            }

            id = R.id.proxy_wddl;
            LinearLayout proxyWddl = ViewBindings.findChildViewById(rootView, id);
            if (proxyWddl == null) {
                break missingId;
            }

            id = R.id.proxy_wydl;
            LinearLayout proxyWydl = ViewBindings.findChildViewById(rootView, id);
            if (proxyWydl == null) {
                break missingId;
            }

            id = R.id.rl_goto_change;
            RelativeLayout rlGotoChange = ViewBindings.findChildViewById(rootView, id);
            if (rlGotoChange == null) {
                break missingId;
            }

            // The ID title is shared with other layouts in this module; the lookup searches only
            // beneath this root, so the same ID elsewhere does not affect it.
            id = R.id.title;
            TitleView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tv_goto_change;
            TextView tvGotoChange = ViewBindings.findChildViewById(rootView, id);
            if (tvGotoChange == null) {
                break missingId;
            }

            // Arguments are positional and must follow the constructor's parameter order; nineteen
            // child views plus the cast root make up its twenty arguments.
            return new ActivityProxyBinding((LinearLayout) rootView, imgChange, proxyQysy, proxyTjjl,
                    proxyTvAreaRevenue, proxyTvAreaRevenueAll, proxyTvLastMonthRevenue,
                    proxyTvRecommendRewards, proxyTvRecommendRewardsAll, proxyTvRecommendRewardsToday,
                    proxyTvRecommendRewardsYesterday, proxyTvTileChange, proxyTvTotalChange,
                    proxyTvTotalRevenue, proxyTvTotalTitle, proxyWddl, proxyWydl, rlGotoChange, title,
                    tvGotoChange);
        }
        // For example, if proxy_wydl is the first absent view, id still holds R.id.proxy_wydl and
        // the message ends with <package>:id/proxy_wydl.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
