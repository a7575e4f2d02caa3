/*
 * Shows one store's details, first from the store handed over in the intent and then from the
 * server's record for it. onHandleIntent reads the store, and initView uses it, so onHandleIntent
 * must run first. initView also wires the back, call, map and thumbnail clicks and paints the
 * listed store through show. initData asks the presenter for the record by store id and member id,
 * and storeDetailsSuccess repaints through the same show and adds category, introduction and
 * photos. phone and address are the state the two click handlers read, and photos is shared with
 * the preview screen.
 */
package com.veltaza.module_circle.component.shop;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.veltaza.library.common.ImageLoaderUtil;
import com.veltaza.library.common.Session;
import com.veltaza.module_circle.R;
import com.veltaza.module_circle.databinding.ActivityShopDetailsBinding;
import com.veltaza.module_common.ui.activity.BaseMvpActivity;
import com.veltaza.module_common.ui.mvp.modle.NearbyStoreBean;
import com.veltaza.module_common.ui.mvp.modle.StoreDetailsBean;
import com.veltaza.module_common.view.subview.PreviewImgViewActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * An offline store's details (route /module_circle/ShopDetailsActivity, extra "shopResult": the
 * store as listed). Shows the listed store at once, then what the server has for it: name, logo,
 * category, opening hours, address, introduction and photos. The phone button dials the store;
 * "go" opens the address in a map app.
 */
public class ShopDetailsActivity extends BaseMvpActivity<ShopDetailsPresenter> implements ShopDetailsContract.IView {

    /**
     * Set in getBindingRoot; every view access below goes through it, so that must run before
     * initView.
     */
    private ActivityShopDetailsBinding binding;
    /**
     * Null when the intent has no "shopResult" extra; initView then shows nothing and initData
     * closes the screen.
     */
    private NearbyStoreBean.ListBean store;
    /**
     * Last non-empty phone and address passed to show; both stay null until one arrives, which the
     * click handlers treat as none.
     */
    private String phone;
    private String address;
    /**
     * Uris of the server's photos in the same order as the urls given to the adapter, so a tapped
     * position picks the same photo in the preview.
     */
    private final List<Uri> photos = new ArrayList<>();
    private StoreDetailsImgAdapter imgAdapter;

    @Override
    protected void creatPresent() {
        basePresenter = new ShopDetailsPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_details;
    }

    @Nullable
    @Override
    protected View getBindingRoot() {
        binding = ActivityShopDetailsBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void onHandleIntent(Intent mIntent) {
        store = (NearbyStoreBean.ListBean) mIntent.getSerializableExtra("shopResult");
    }

    @Override
    protected void initView() {
        super.initView();
        binding.imgBack.setOnClickListener(v -> finish());
        imgAdapter = new StoreDetailsImgAdapter(this);
        imgAdapter.setStoreDetailsImgAdapterInterface(position -> PreviewImgViewActivity.show(this, position, photos));
        binding.recyclerViewIcon.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerViewIcon.setAdapter(imgAdapter);
        binding.tvToCall.setOnClickListener(v -> {
            // With no phone the button only shows a toast and dials nothing.
            if (TextUtils.isEmpty(phone)) {
                showToast("该门店未留电话");
                return;
            }
            // ACTION_DIAL opens the dialer with the number filled in; the member still places the
            // call.
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
        });
        binding.tvGoShop.setOnClickListener(v -> {
            if (TextUtils.isEmpty(address)) {
                return;
            }
            // The address is encoded so spaces and punctuation stay inside the query: "5 Main St"
            // becomes "5%20Main%20St".
            Intent map = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + Uri.encode(address)));
            // With no app that handles geo URIs, startActivity would throw
            // ActivityNotFoundException, so a toast is shown instead.
            if (map.resolveActivity(getPackageManager()) != null) {
                startActivity(map);
            } else {
                showToast("未找到地图应用");
            }
        });
        if (store != null) {
            // The listed store's address joins city, region and detailed address; the server's
            // version below also leads with the province.
            show(store.getStoreName(), store.getShopLogo(), store.getOpeningTime(), store.getClosingTime(),
                    store.getStorePhone(), join(store.getCity(), store.getRegion(), store.getDetailedAddress()));
        }
    }

    @Override
    protected void initData() {
        // Without a store id there is nothing to query, so the screen closes.
        if (store == null || store.getStoreId() == null) {
            showToast("门店信息有误");
            finish();
            return;
        }
        basePresenter.queryStoreDetails(store.getStoreId(), Session.INSTANCE.getLoginResult().memberId);
    }

    @Override
    public void storeDetailsSuccess(StoreDetailsBean.ListBean data) {
        // A null record leaves the listed store on screen.
        if (data == null) {
            return;
        }
        show(data.getStoreName(), data.getShopLogo(), data.getOpeningTime(), data.getClosingTime(),
                data.getStorePhone(), join(data.getProvince(), data.getCity(), data.getRegion(), data.getDetailedAddress()));
        // Unlike the fields in show, category and introduction are always overwritten, a null
        // becoming empty text.
        binding.tvPrincipalCategoryName.setText(nonNull(data.getPrincipalCategoryName()));
        binding.tvShopIntroduce.setText(nonNull(data.getStoreIntroduce()));
        // Cleared before refilling so a repeated success does not append the same photos twice.
        photos.clear();
        List<String> urls = new ArrayList<>();
        if (!TextUtils.isEmpty(data.getStorePhoto())) {
            // Blank entries are dropped after trimming: "a.jpg, ,b.jpg " yields a.jpg and b.jpg.
            for (String url : Arrays.asList(data.getStorePhoto().split(","))) {
                if (!TextUtils.isEmpty(url.trim())) {
                    urls.add(url.trim());
                    photos.add(Uri.parse(url.trim()));
                }
            }
        }
        if (!urls.isEmpty()) {
            // The first photo doubles as the banner; with none the banner keeps its image.
            ImageLoaderUtil.loadImgCenterCrop(binding.imgShopBg, urls.get(0));
        }
        // Passed even when empty, so the thumbnails always match photos.
        imgAdapter.setItems(urls);
    }

    @Override
    public void storeDetailsError(String message) {
        // A failed request leaves the listed store shown.
        showToast(message);
    }

    /** Fills the fields both the listed store and the server's details have; blanks keep what is shown. */
    private void show(String name, String logo, String open, String close, String storePhone, String storeAddress) {
        if (!TextUtils.isEmpty(name)) {
            binding.tvShopName.setText(name);
        }
        if (!TextUtils.isEmpty(logo)) {
            ImageLoaderUtil.loadCircleImg(binding.imgShopLogo, logo);
        }
        // Hours need both ends: "09:00" and "21:00" give the label followed by "09:00-21:00";
        // either one empty keeps the old text.
        if (!TextUtils.isEmpty(open) && !TextUtils.isEmpty(close)) {
            binding.tvTime.setText("营业时间：" + open + "-" + close);
        }
        if (!TextUtils.isEmpty(storePhone)) {
            phone = storePhone;
        }
        if (!TextUtils.isEmpty(storeAddress)) {
            address = storeAddress;
            binding.tvLocation.setText(storeAddress);
        }
    }

    /**
     * Concatenates the non-empty parts with no separator, so city "A", region null and detail "B"
     * give "AB"; all empty gives "", which show ignores.
     */
    private static String join(String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            if (!TextUtils.isEmpty(part)) {
                sb.append(part);
            }
        }
        return sb.toString();
    }

    private static String nonNull(String text) {
        return text == null ? "" : text;
    }
}
