/*
 * Lets the user pick goods for a live room, either one item (isSingle) or several, and returns the
 * choice to the caller as an activity result. Pages come from the presenter's
 * getLiveShopGoodsList, and the answer arrives in getShopGoodsListSuccess or errorMsg, which keep
 * pageNum in step with what is shown. Ids passed in with the intent mark rows as already chosen as
 * each page arrives. The confirm button sends back goodsId and goodsName in single mode, or a
 * comma-joined goodsIds string otherwise.
 */
package com.veltaza.module_shop.ui.commodity_choose;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.veltaza.library.common.StatusBarUtil;
import com.veltaza.library.gm.GmMvpActivity;
import com.veltaza.module_shop.R;
import com.veltaza.module_shop.ui.commodity_choose.adapter.CommodityChooseAdapter;
import com.veltaza.module_shop.ui.commodity_search.presenter.ShopCommoditySearchContract;
import com.veltaza.module_shop.ui.commodity_search.presenter.ShopCommoditySearchPresenter;
import com.veltaza.module_shop.ui.sale.bean.GoodsBean;
import com.veltaza.module_shop.ui.sale.bean.GoodsTypeBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.Arrays;
import java.util.List;

/**
 * 选择商品
 */
public class CommodityChooseActivity extends GmMvpActivity<ShopCommoditySearchPresenter> implements ShopCommoditySearchContract.View, OnRefreshLoadMoreListener {
    String roomId;
    String shopsId;
    private boolean isSingle;
    String goodsId;
    String goodsIds;

    int pageNum = 1;
    int pageSize = 10;

    RecyclerView rvChooseList;
    SmartRefreshLayout refreshLayout;
    private CommodityChooseAdapter adapter;

    @Override
    protected void createPresent() {
        mPresenter = new ShopCommoditySearchPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        StatusBarUtil.setImmersiveStatusBar(this, true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commodity_choose);
        Intent intent = getIntent();
        shopsId = intent.getStringExtra("shopsId");
        roomId = intent.getStringExtra("roomId");
        isSingle = intent.getBooleanExtra("isSingle", false);
        // Only the id extra for the active mode is read; the other field stays null.
        if (isSingle) {
            goodsId = intent.getStringExtra("goodsId");
        } else {
            goodsIds = intent.getStringExtra("goodsIds");
        }

        TextView tips = findViewById(R.id.txt_tips);
        if (isSingle) {
            tips.setText("请选择一件关联的商品");
        } else {
            tips.setText("请选择本场直播需要展示的商品");
        }
        findViewById(R.id.iv_back).setOnClickListener(v -> {
            finish();
        });
        findViewById(R.id.txt_confirm).setOnClickListener(v -> {
            if (isSingle) {
                GoodsBean.RowsBean singleSelect = adapter.getSingleSelect();
                if (singleSelect == null) {
                    ToastUtils.showShort("您还没有选中任何商品");
                } else {
                    Intent data = new Intent();
                    data.putExtra("goodsId", singleSelect.getId());
                    data.putExtra("goodsName", singleSelect.getProductName());
                    setResult(RESULT_OK, data);
                    finish();
                }
            } else {
                // Each selected row adds its id and a comma, so picking ids 5 and 9 gives "5,9,"
                // with a trailing comma; with nothing selected the string stays empty and the
                // toast is shown instead.
                List<GoodsBean.RowsBean> list = adapter.getList();
                StringBuilder s = new StringBuilder();
                for (GoodsBean.RowsBean rowsBean : list) {
                    if (rowsBean.isSelect()) {
                        s.append(rowsBean.getId()).append(",");
                    }
                }
                String ids = s.toString();
                LogUtils.e("ids", ids);
                if (StringUtils.isEmpty(ids)) {
                    ToastUtils.showShort("您还没有选中任何商品");
                } else {
                    Intent data = new Intent();
                    data.putExtra("goodsIds", ids);
                    setResult(RESULT_OK, data);
                    finish();
                }
            }
        });

        adapter = new CommodityChooseAdapter(this, isSingle);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rvChooseList = findViewById(R.id.rv_choose_list);
        rvChooseList.setLayoutManager(linearLayoutManager);
        // With no item animator, selection changes redraw rows without the default change
        // animation.
        rvChooseList.setItemAnimator(null);
        rvChooseList.setAdapter(adapter);
        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        // pageNum is still 1 here, so load more stays off until the first successful page turns it
        // on.
        if (pageNum == 1) refreshLayout.setEnableLoadMore(false);
        onRefresh(refreshLayout);


    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A refresh always asks for page 1.
        pageNum = 1;
        mPresenter.getLiveShopGoodsList(roomId, shopsId, pageSize, pageNum);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page is advanced before the request; errorMsg steps it back if the request fails.
        pageNum++;
        mPresenter.getLiveShopGoodsList(roomId, shopsId, pageSize, pageNum);

    }

    @Override
    public void getShopGoodsListSuccess(GoodsBean goodsBean) {
        refreshLayout.setEnableLoadMore(true);
        List<GoodsBean.RowsBean> rows = goodsBean.getRows();
        // The page number in the response decides further down whether rows replace or extend the
        // list.
        pageNum = goodsBean.getPageNum();
        // A short page ends paging: with pageSize 10, a page of 7 rows marks no more data.
        if (goodsBean.getRows().size() < pageSize) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }

        List<String> strings = null;
        if (!StringUtils.isEmpty(goodsIds)) {
            // String.split drops trailing empty strings, so the "5,9," form built on confirm
            // splits into just 5 and 9.
            String[] split = goodsIds.split(",");
            strings = Arrays.asList(split);
        }
        int select = -1;
        for (int i = 0; i < rows.size(); i++) {
            if (isSingle) {
                if (rows.get(i).getId().equals(goodsId)) {
                    // i is the index within this page's rows, offset by rows already loaded.
                    select = (pageNum == 1 ? 0 : adapter.getList().size()) + i;
                }
            } else {
                if (strings != null) {
                    // In multi mode a row whose id was passed in is flagged before it reaches the
                    // adapter, so it shows as selected.
                    if (strings.contains(rows.get(i).getId())) {
                        rows.get(i).setSelect(true);
                    }
                }
            }
        }


        // Page 1 replaces the list and ends the refresh; later pages are appended and end the
        // load-more.
        if (pageNum == 1) {
            refreshLayout.finishRefresh();
            adapter.setList(rows);

        } else {
            refreshLayout.finishLoadMore();
            adapter.addList(rows);
        }
        // Marked after setList, which clears the choice of the list it replaces.
        if (select >= 0) {
            adapter.setSelectPosition(select);
        }
    }

    /**
     * Part of the shared view contract; this screen takes no action on it.
     */
    @Override
    public void getCarGoodsTypeCount(GoodsTypeBean goodsTypeBean) {

    }

    @Override
    public void errorMsg(String msg) {
        // Undoing the increment from onLoadMore makes the next load more ask for the same page
        // again, so a failed page 3 leaves pageNum at 2; both indicators are stopped since either
        // kind of request may have failed.
        if (pageNum > 1) pageNum--;
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }
}
