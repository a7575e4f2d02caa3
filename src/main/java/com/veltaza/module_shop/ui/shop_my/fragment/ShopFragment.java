/*
 * Shows one tab's list of shops, fetched by a status derived from the tab position. The position
 * arrives through newInstance arguments, is read in onCreate and mapped to state in onCreateView;
 * onResume then asks ShopPresenter for that state, and results come back through getMyShopList to
 * fill ShopAdapter or show the empty view. Row taps open the shop's web page, and pay taps open a
 * deposit payment dialog whose success or failure triggers a fresh fetch.
 */
package com.veltaza.module_shop.ui.shop_my.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.veltaza.library.gm.GmMvpFragment;
import com.veltaza.module_common.ui.mvp.modle.OrderEntity;
import com.veltaza.module_common.widget.NoDataView;
import com.veltaza.module_shop.R;
import com.veltaza.module_shop.ui.h5.dialog.ShopPayDialog;
import com.veltaza.module_shop.ui.shop_my.adapter.ShopAdapter;
import com.veltaza.module_shop.ui.shop_my.bean.ShopBean;
import com.therouter.TheRouter;

import java.util.ArrayList;
import java.util.List;

public class ShopFragment extends GmMvpFragment<ShopPresenter> implements ShopContract.View {

    /**
     * Created with the fragment, before any view exists; onCreateView attaches it to the
     * RecyclerView.
     */
    ShopAdapter mAdapter=new ShopAdapter(new ArrayList<>());
    private static final String ARG_PARAM1 = "position";
    private int position;
    RecyclerView rvShop;
    NoDataView emptyLayout;
    /**
     * -1 remains for any position without a case below, for example position 0, and is then sent
     * as the query status.
     */
    int state=-1;


    public ShopFragment() {
        // The presenter is assigned here; createPresent leaves it untouched.
        mPresenter = new ShopPresenter();
    }

    public static ShopFragment newInstance(int position) {
        ShopFragment fragment = new ShopFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            position = getArguments().getInt(ARG_PARAM1);
        }
    }

    @Override
    protected void createPresent() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_shop, container, false);
        // 标签位置对应的查询状态
        switch (position) {
            case 1:
                state=2;
                break;
            case 2:
                state=0;
                break;
            case 3:
                state=1;
                break;
            case 4:
                state=3;
                break;
        }
        emptyLayout=view.findViewById(R.id.emptyLayout);
        rvShop=view.findViewById(R.id.rv_my_shop);
        rvShop.setLayoutManager(new LinearLayoutManager(view.getContext(), LinearLayoutManager.VERTICAL, false));
        rvShop.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, itemView, index) -> {
            ShopBean shopBean = mAdapter.getData().get(index);

            // Opens the shop's web page with code 4 and the tapped row's id.
            TheRouter.build("/module_shop/InteriorWebViewActivity").withInt("code", 4).withString("shopId", shopBean.getId()).navigation();
        });

        mAdapter.setListener(item -> {
            // Passes the shop's deposit amount and id with a fixed title and the shop.pay type.
            ShopPayDialog shopPayDialog = new ShopPayDialog(getActivity(),
                    item.getGuarantAmount(),
                    item.getId(),
                    "店铺保证金",
                    "shop.pay",
                    "",
                    new ShopPayDialog.PayResultCallback() {
                        @Override
                        public void onPullUp(String payMode, OrderEntity order) {

                        }

                        @Override
                        public void onSuccess(String payMode, OrderEntity order) {
                            // Clearing the list before refetching drops the old rows while the
                            // request runs; the failure branch does the same.
                            mAdapter.setList(new ArrayList<>());
                            mPresenter.getMyShopList(state);
                        }

                        @Override
                        public void onFailed(String payMode, String msg, OrderEntity order) {
                            mAdapter.setList(new ArrayList<>());
                            mPresenter.getMyShopList(state);
                        }

                        @Override
                        public void onCancelPay() {

                        }
                    });
            shopPayDialog.show();
        });
        return view;
    }




    @Override
    public void onResume() {
        super.onResume();
        // Fetches on every resume, so each return to this fragment reloads the list for its state.
        mPresenter.getMyShopList(state);
    }

    @Override
    public void getMyShopList(List<ShopBean> shopBeans) {
        // Either branch replaces the adapter data; only the empty view's visibility differs.
        if (shopBeans.size()==0){
            emptyLayout.setVisibility(View.VISIBLE);
            mAdapter.setList(shopBeans);
        }else{
            mAdapter.setList(shopBeans);
            emptyLayout.setVisibility(View.GONE);
        }

        LogUtils.e(shopBeans.size());
    }

    @Override
    public void errorMsg(@NonNull String msg) {
        ToastUtils.showShort(msg);
    }
}
