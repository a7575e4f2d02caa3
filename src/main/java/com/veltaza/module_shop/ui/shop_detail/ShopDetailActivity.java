/*
 * Shows one shop's header and a paged, two-column goods grid, and lets the user sort the grid,
 * refresh it, load more, open the cart, chat or share. Every list request, whether from a tab
 * change, the price-sort toggle, a pull-to-refresh or load-more, goes through the presenter with
 * the current shopId, type, pageSize and pageNum fields. Results come back through
 * getShopGoodsListSuccess, and failures through errorMsg. The chat and share buttons only get
 * their handlers once shopInfoSuccess has delivered the shop data. The cart badge is refreshed on
 * every onStart for logged-in users.
 */
package com.veltaza.module_shop.ui.shop_detail;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.badge.BadgeUtils;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.selrilio.ease_im_kit.EaseImHelper;
import com.veltaza.library.common.StatusBarUtil;
import com.veltaza.library.gm.GmMvpActivity;
import com.veltaza.library.util.ContextUtils;
import com.veltaza.module_common.dialog.TUIKitDialog;
import com.veltaza.module_common.dialog.share.GlobalShareDialog;
import com.veltaza.module_common.ui.mvp.modle.ShareMerchantEntity;
import com.veltaza.module_common.utils.UserUtils;
import com.veltaza.module_shop.R;
import com.veltaza.module_shop.ui.sale.adapter.GoodsAdapter;
import com.veltaza.module_shop.ui.sale.bean.GoodsBean;
import com.veltaza.module_shop.ui.sale.bean.GoodsTypeBean;
import com.veltaza.module_shop.ui.sale.view.GridSpaceItemDecoration;
import com.veltaza.module_shop.ui.shop_detail.bean.ShopInfo;
import com.therouter.TheRouter;

import java.util.ArrayList;

import me.jessyan.autosize.internal.CancelAdapt;

public class ShopDetailActivity extends GmMvpActivity<ShopDetailPresenter> implements ShopDetailContract.View, CancelAdapt {
    /**
     * Comes from the deep-link query parameter when the intent carries a Uri, otherwise from the
     * "shopsId" extra. It may be null if neither is present.
     */
    String shopId;
    ImageView shopLogo;
    TextView shopName;
    ImageView ivDayang;
    TextView shopClassify;
    GoodsAdapter goodsAdapter = new GoodsAdapter(new ArrayList<>());
    /**
     * The sort code sent with each list request: 1, 2 or 3 from tab positions 0 to 2, or 4 or 5
     * from the price toggle.
     */
    int type = 1;
    /**
     * The page last requested. It is overwritten by the server's page number on success and
     * stepped back when a load-more fails.
     */
    int pageNum = 1;
    int pageSize = 10;
    RecyclerView recyclerView;
    SwipeRefreshLayout refreshLayout;

    /**
     * Created once and reused, so repeated cart-count results update the same badge.
     */
    BadgeDrawable badgeDrawable;

    FloatingActionButton fabCar;

    @Override
    protected void createPresent() {
        mPresenter = new ShopDetailPresenter();
    }

    @Override
    protected int getCareType() {
        return 3;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate so the window is configured before the base class sets
        // anything up.
        StatusBarUtil.setImmersiveStatusBar(this, true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_detail);
        Intent intent = getIntent();
        Uri data = intent.getData();
        if (data != null) {
            shopId = data.getQueryParameter("shopId");
        } else {
            shopId = intent.getStringExtra("shopsId");
        }

        findViewById(R.id.iv_left_back).setOnClickListener(v -> finish());

        shopLogo = findViewById(R.id.iv_shop_logo);
        shopName = findViewById(R.id.tv_shop_name);
        ivDayang = findViewById(R.id.iv_dayang);
        shopClassify = findViewById(R.id.tv_shop_classify);


        findViewById(R.id.txt_search).setOnClickListener(v -> {
            TheRouter.build("/module_shop/SaleSearchActivity")
                    .withInt("type", 1)
                    .withString("shopId", shopId)
                    .navigation();
        });
        TabLayout tabLayout = findViewById(R.id.tabLayout);
        TabLayout.Tab tab = tabLayout.newTab().setCustomView(R.layout.tab_item_price);

        TextView price = tab.getCustomView().findViewById(R.id.tv_tab_name);
        ImageView logo = tab.getCustomView().findViewById(R.id.iv_logo);

        // The text and the arrow both toggle the price sort, because taps on the custom view's
        // children may not reach the tab itself.
        price.setOnClickListener(v -> priceOnSelected(logo, tab));
        logo.setOnClickListener(v -> priceOnSelected(logo, tab));

        price.setText("价格");
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);

        tabLayout.addTab(tab);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                switch (tab.getPosition()) {
                    case 0:
                        type = 1;
                        // Each tab change restarts at page 1 so the new order replaces the list
                        // instead of being appended to it.
                        break;
                    case 1:
                        type = 2;
                        break;
                    case 2:
                        type = 3;
                        break;
                    case 3:
                        // Position 3 keeps whatever type priceOnSelected has just set (4 or 5).
                        break;
                }
                pageNum = 1;
                mPresenter.getShopGoodsList(shopId, type, pageSize, pageNum);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Resets the price arrow and its tag when the price tab loses selection, so the
                // next press starts again at type 5.
                if (tab.getPosition() == 3) {
                    View view = tab.getCustomView();
                    if (view != null) {
                        ImageView logo = view.findViewById(R.id.iv_logo);
                        logo.setImageResource(R.drawable.ic_price_order_by);
                        logo.setTag(false);
                    }
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        goodsAdapter.setOnItemClickListener((adapter, view, position) -> {
            GoodsBean.RowsBean bean = (GoodsBean.RowsBean) adapter.getData().get(position);
            TheRouter.build("/module_shop/InteriorWebViewActivity")
                    .withString("goodsId", bean.getId())
                    .navigation(this);
        });

        recyclerView = findViewById(R.id.recycler_view);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // With gap handling off, items are not shuffled between columns after scrolling.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.addItemDecoration(new GridSpaceItemDecoration(0, 2));
        recyclerView.setAdapter(goodsAdapter);


        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(() -> {
            pageNum = 1;
            mPresenter.getShopGoodsList(shopId, type, pageSize, pageNum);
        });
        // A first page that doesn't fill the screen won't trigger load-more on its own.
        goodsAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        goodsAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            // The increment is undone in errorMsg if the request fails.
            pageNum++;
            mPresenter.getShopGoodsList(shopId, type, pageSize, pageNum);
        });

        fabCar = findViewById(R.id.fab_car);
        fabCar.setOnClickListener(v -> {
            if (EaseImHelper.INSTANCE.isLoggedIn()) {
                TheRouter.build("/module_shop/InteriorWebViewActivity")
                        .withInt("code", 1)
                        .navigation();
            } else {
                showTip();
            }
        });


        // Header info and the first goods page are requested in parallel. Each is answered through
        // its own view callback.
        mPresenter.shopInfo(shopId);
        type = 1;
        mPresenter.getShopGoodsList(shopId, type, pageSize, pageNum);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // This checks the app login, while the cart, chat and share buttons check the IM login
        // instead.
        if (UserUtils.isLogin()) {
            mPresenter.getCarGoodsTypeCount();
        }
    }

    @Override
    public void getCarGoodsTypeCount(GoodsTypeBean goodsTypeBean) {
        // Waits for the next layout pass so the badge is attached to a button that has been
        // measured. The listener removes itself after running once.
        fabCar.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (badgeDrawable == null) {
                    badgeDrawable = BadgeDrawable.create(ShopDetailActivity.this);
                }
                badgeDrawable.setVisible(true);
                badgeDrawable.setBackgroundColor(ContextCompat.getColor(ShopDetailActivity.this, R.color.color_FF003B));
                // With three characters allowed, counts above 99 show as "99+".
                badgeDrawable.setMaxCharacterCount(3);
                badgeDrawable.setHorizontalOffset(40);
                badgeDrawable.setVerticalOffset(20);

                // A zero count hides the badge but still attaches it, so a later non-zero result
                // can show it again.
                if (goodsTypeBean.getGoodsTypeCount() == 0) {
                    badgeDrawable.setVisible(false);
                }
                badgeDrawable.setNumber(goodsTypeBean.getGoodsTypeCount());

                BadgeUtils.attachBadgeDrawable(badgeDrawable, fabCar);
                fabCar.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }


    public void priceOnSelected(ImageView logo, TabLayout.Tab tab) {
        // The tag holds the current direction. Null (never pressed) or false gives the down arrow
        // and type 5, and true gives the up arrow and type 4. Presses alternate 5, 4, 5...
        Boolean aBoolean = (Boolean) logo.getTag();
        if (aBoolean != null && aBoolean) {
            logo.setImageResource(R.drawable.ic_price_order_by_up);
            logo.setTag(false);
            type = 4;
        } else {
            logo.setImageResource(R.drawable.ic_price_order_by_down);
            logo.setTag(true);
            type = 5;
        }
        pageNum = 1;
        mPresenter.getShopGoodsList(shopId, type, pageSize, pageNum);
        // Selecting the tab here is what later lets onTabUnselected reset the arrow when another
        // tab is chosen.
        tab.select();
    }

    @Override
    public void getShopGoodsListSuccess(GoodsBean goodsBean) {
        // Trusts the server's page number, so a page-1 response replaces the list even if a
        // load-more was what asked for it.
        pageNum = goodsBean.getPageNum();
        if (pageNum == 1) {
            goodsAdapter.setList(goodsBean.getRows());
            refreshLayout.setRefreshing(false);
        } else {
            goodsAdapter.addData(goodsBean.getRows());
        }
        // A short page ends paging. With pageSize 10, 7 rows shows the end state, while exactly 10
        // rows allows another load-more.
        if (pageSize > goodsBean.getRows().size()) {
            goodsAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            goodsAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    @Override
    public void shopInfoSuccess(ShopInfo shopInfo) {
        // The handlers are set only here because they need the IM account and shop data from this
        // response.
        findViewById(R.id.tv_go_to_chat).setOnClickListener(v -> {
            if (EaseImHelper.INSTANCE.isLoggedIn()) {
                TheRouter.build("/module_im/ChatActivity")
                        .withString("conversationId", shopInfo.getAccid())
                        .navigation();
            } else {
                showTip();
            }
        });
        findViewById(R.id.iv_share).setOnClickListener(v -> {
            if(EaseImHelper.INSTANCE.isLoggedIn()){
                share(shopInfo);
            }else {
                showTip();
            }
        });
        Glide.with(ContextUtils.getContext())
                .load(shopInfo.getLogo())
                .placeholder(com.veltaza.library.R.mipmap.icon_image_error)
                .error(com.veltaza.library.R.mipmap.icon_image_error)
                .into(shopLogo);
        shopName.setText(shopInfo.getName());
        shopClassify.setText(shopInfo.getMainCategoryName());
        // Only the value 1 shows the ivDayang image; any other value hides it.
        if (shopInfo.getIsClose() == 1) {
            ivDayang.setVisibility(View.VISIBLE);
        } else {
            ivDayang.setVisibility(View.GONE);
        }
    }

    @Override
    public void errorMsg(String msg) {
        LogUtils.e(msg);
        refreshLayout.setRefreshing(false);
        // Only a failed load-more rolls back pageNum, so the user can retry the same page. Refresh
        // and tab failures leave the list as it was.
        if (goodsAdapter.getLoadMoreModule().isLoading()) {
            pageNum--;
            goodsAdapter.getLoadMoreModule().loadMoreFail();
        }
    }

    /**
     * Offers to dismiss, or to open the login screen via the router.
     */
    private void showTip() {
        TUIKitDialog mTUIKitDialog = new TUIKitDialog(this);
        // builder() is called before the setters below.
        mTUIKitDialog.builder();
        mTUIKitDialog.setCancelable(true);
        mTUIKitDialog.setCancelOutside(true);
        mTUIKitDialog.setTitle("您尚未登录，请先登录！");
        mTUIKitDialog.setNegativeButton("再逛逛", v -> mTUIKitDialog.dismiss());
        mTUIKitDialog.setPositiveButton("去登录", v -> {
            TheRouter.build("/module_login/LoginAccountActivity")
                    .navigation();
        });
        mTUIKitDialog.show();
    }

    private void share(ShopInfo detail) {
        // Does nothing without shop data.
        if (detail == null) {
            return;
        }
        ShareMerchantEntity shareMerchantEntity = new ShareMerchantEntity();
        // The numeric level is turned into a string for the share entity.
        shareMerchantEntity.setShopsLevel(String.valueOf(detail.getLevel()));
        shareMerchantEntity.setShopsId(detail.getId());
        shareMerchantEntity.setShopsName(detail.getName());
        shareMerchantEntity.setShopsLogo(detail.getLogo());
        shareMerchantEntity.setShopsNotice(detail.getDescription());

        GlobalShareDialog globalShareDialog = new GlobalShareDialog();
        globalShareDialog.setShareScenes(10);
        globalShareDialog.setData(shareMerchantEntity);
        globalShareDialog.show(getSupportFragmentManager(), "");
    }
}
