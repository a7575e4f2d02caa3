/*
 * Lists the goods attached to a live room page by page, lets the host flip each item's top flag,
 * and adds goods picked on another screen. Room and shop ids come from the arguments set by
 * newInstance. Paging goes through LiveGoodsPresenter, which answers via getGoodsListSucc or
 * errorMsg; the top-flag change and the save go straight through CommonModel and reload page 1
 * once they succeed.
 */
package com.veltaza.torrelia.ui.live.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veltaza.library.gm.GmMvpFragment;
import com.veltaza.library.net.callback.CallbackAdapter;
import com.veltaza.torrelia.R;
import com.veltaza.torrelia.ui.live.fragment.adapter.LiveGoodsManageAdapter;
import com.veltaza.module_common.dialog.TipsDialog;
import com.veltaza.module_common.ui.mvp.modle.CommonModel;
import com.veltaza.module_live.model.GoodsBean;
import com.therouter.TheRouter;

import java.util.ArrayList;
import java.util.HashMap;

public class LiveGoodsManageFragment extends GmMvpFragment<LiveGoodsPresenter> implements LiveGoodsContract.View {
    private static final String ARG_ROOMID = "roomId";
    private static final String ARG_SHOPID = "shopId";
    /**
     * Read from the arguments in onCreate; they stay null if the fragment was created without
     * arguments.
     */
    private String roomId;
    private String shopId;
    RecyclerView recyclerView;
    /**
     * Created with the fragment, so a rebuilt view reattaches the same adapter and its items.
     */
    private LiveGoodsManageAdapter adapter = new LiveGoodsManageAdapter(new ArrayList<>());
    /**
     * Last loaded page; load-more requests the page after it. Overwritten with the server's page
     * number in getGoodsListSucc.
     */
    int pageNum = 1;

    public LiveGoodsManageFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param roomId Parameter 1.
     * @param shopId Parameter 2.
     * @return A new instance of fragment LiveGoodsManageFragment.
     */
    public static LiveGoodsManageFragment newInstance(String roomId, String shopId) {
        LiveGoodsManageFragment fragment = new LiveGoodsManageFragment();
        Bundle args = new Bundle();
        args.putString(ARG_ROOMID, roomId);
        args.putString(ARG_SHOPID, shopId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            roomId = getArguments().getString(ARG_ROOMID);
            shopId = getArguments().getString(ARG_SHOPID);
        }
    }

    @Override
    protected void createPresent() {
        mPresenter = new LiveGoodsPresenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_live_goods_manage, container, false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setItemAnimator(null);
        recyclerView.setAdapter(adapter);
        // Load-more fires only once the list fills the screen, so a short first page does not
        // start a request on its own.
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            // Asks for the page after the last loaded one at 10 items per page, e.g. after page 2
            // has loaded this requests page 3.
            mPresenter.getGoodsList(roomId, pageNum + 1, 10);
        });
        adapter.setOnItemClickListener((adapter1, view1, position) -> {
        });
        adapter.setAnInterface(new LiveGoodsManageAdapter.AdapterInterface() {
            @Override
            public void onSelect(GoodsBean.ListBean item) {
                HashMap<String, String> map = new HashMap<>();
                map.put("extensionGoodsId", String.valueOf(item.getExtensionGoodsId()));
                // Flips the top flag: 0 sends status 1, any other value sends status 0.
                if (item.getIsTop() == 0) {
                    map.put("status", String.valueOf(1));

                } else {
                    map.put("status", String.valueOf(0));
                }
                CommonModel model = new CommonModel(getLifecycle());
                model.setGoodsStatus(new CallbackAdapter() {
                    @Override
                    public void success(String code, String msg, Object data) {
                        super.success(code, msg, data);
                        // Reloads from page 1 so the list shows the changed flag.
                        mPresenter.getGoodsList(roomId, 1, 10);
                    }
                }, map);
            }
        });

        View manage = view.findViewById(R.id.btn_manage);
        manage.setOnClickListener(v -> {
            // In the dialog callback left is false for the second button, labelled as the confirm
            // choice, and only that button opens the picker.
            TipsDialog.showAllowingStateLoss("跳转至其它页面会造成直播断播，观众将看不到您哦，确定跳转吗？","取消", "确定",(v1, left) -> {
                if (!left){
                    Intent intent1 = TheRouter.build("/module_shop/ShopLiveShopGoodsListActivity")
                            .withBoolean("isSingle", false)
                            .withBoolean("isLive", true)
                            .withString("roomId", roomId)
                            .createIntent(getContext());
                    // Started with this fragment as owner and request code 100, so the result
                    // comes back to onActivityResult below.
                    getActivity().startActivityFromFragment(this, intent1,100);
                }
            }, requireActivity().getSupportFragmentManager());
        });
        mPresenter.getGoodsList(roomId, pageNum,10);
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with request code 100 is handled; the returned goodsIds string is passed
        // on unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 100:
                    String goodsIds = data.getStringExtra("goodsIds");
                    saveGoods(goodsIds);
                    break;
            }
        }
    }

    /**
     * Sends shopId, roomId and the picked goodsIds through CommonModel and, when the call
     * succeeds, reloads page 1 so the new goods appear.
     */
    public void saveGoods(String goodsIds) {
        HashMap<String, String> map = new HashMap<>();
        map.put("shopId", shopId);
        map.put("roomId", roomId);
        map.put("goodsIds", goodsIds);
        CommonModel model = new CommonModel(getLifecycle());
        model.saveGoods(new CallbackAdapter() {
            @Override
            public void success(String code, String msg, Object data) {
                super.success(code, msg, data);
                mPresenter.getGoodsList(roomId, 1, 10);
            }
        }, map );
    }

    @Override
    public void saveGoodsSucc() {
    }

    @Override
    public void getGoodsListSucc(GoodsBean watchingHomeTabBean) {

        // The server's page number picks the mode: page 1 replaces the whole list, any other page
        // is appended.
        pageNum = watchingHomeTabBean.getPageNum();
        if (pageNum == 1) {
            adapter.setList(watchingHomeTabBean.data);
        } else {
            adapter.addData(watchingHomeTabBean.data);
        }

        // Completion is reported first; a page shorter than 10 items then marks the end, e.g. page
        // 3 with 4 items appends them and stops further loading.
        adapter.getLoadMoreModule().loadMoreComplete();
        if (watchingHomeTabBean.getData().size() < 10) {
            adapter.getLoadMoreModule().loadMoreEnd();
        }
    }

    @Override
    public void errorMsg(String msg) {
        // Marks the pending load as failed so the load-more footer leaves its loading state; the
        // message itself is not shown.
        adapter.getLoadMoreModule().loadMoreFail();
    }
}
