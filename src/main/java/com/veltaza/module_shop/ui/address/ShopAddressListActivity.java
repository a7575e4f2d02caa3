/*
 * Shows the logged-in member's shipping addresses and lets the user add, edit, delete or mark one
 * as default, or, when opened with type 1, pick one and hand it back to the caller. Requests go
 * out through the injected presenter. Their results come back through showAddressList,
 * onDeleteCallback and onSetDefaultCallback, which change the list shared with the adapter and
 * then notify it. refresh() starts over at page 1 with fetch mode 0, which clears the list before
 * the new rows are added. initUI needs the views found by bindView, and it ends by triggering the
 * first refresh.
 */
package com.veltaza.module_shop.ui.address;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.veltaza.library.common.Session;
import com.veltaza.library.net.HttpStatus;
import com.veltaza.library.ui.refresh.RefreshLayout;
import com.veltaza.library.view.TitleView;
import com.veltaza.module_common.base.BaseActivity;
import com.veltaza.module_common.dialog.CustomAlertDialog;
import com.veltaza.module_common.utils.DialogUtils;
import com.veltaza.module_common.view.web.bean.AddressEntity;
import com.veltaza.module_shop.R;
import com.veltaza.module_shop.base.BaseInjectActivity;
import com.veltaza.module_shop.dagger.component.BaseInjectComponent;
import com.veltaza.module_shop.eventbus.AddressEvent;
import com.veltaza.module_shop.ui.address.adapter.AddressListAdapter;
import com.veltaza.module_shop.ui.address.bean.AddressInfoEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 *  地址
 */
public class ShopAddressListActivity extends BaseInjectActivity<AddressListPresenter, AddressListContract.View> implements AddressListContract.View {

    private TitleView title;
    private RefreshLayout refresh_layout;
    private RecyclerView recycler_view;

    AddressListAdapter adapter;

    /**
     * Backing list handed to the adapter at construction; showAddressList clears it and
     * onDeleteCallback removes from it directly, and each then notifies the adapter so the rows
     * match.
     */
    private List<AddressEntity> list = new ArrayList<>();

    /**
     * Page to request; refresh resets it to 1 and loadMore advances it only while hasNext is true.
     */
    private int pageNum = 1;
    private int pageSize = 20;

    /**
     * 是否有下一页
     */
    private boolean hasNext = true;
    /**
     * Selection mode read from the intent: with 1, tapping an item returns that address to the
     * caller; with any other value a plain tap does nothing.
     */
    private int type = 0;
    /**
     * Id given by the caller, compared with the id of a deleted address so that an AddressEvent is
     * posted when that address is removed.
     */
    private String addressId;

    @Override
    public void inject(BaseInjectComponent component) {
        component.inject(ShopAddressListActivity.this);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_shop_address_list;
    }

    @Override
    public void config(BaseActivity.Config config) {
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads from page 1 whenever the activity comes back from the stopped state, for example
        // after the create or edit screen closes, so changes made there show up.
        refresh();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void initUI() {

        type = getIntent().getIntExtra("type", 0);
        addressId = getIntent().getStringExtra("addressId");


        title.setTvRight("新增地址");
        title.setTvRightTitleColor(Color.parseColor("#333333"));
        title.setOnIvLeftClickedListener(() -> {
            finish();
        });
        title.setOnTvRightClickedListener(() -> {
            ShopAddressCreateActivity.startCreateAddressActivity(context);

        });

        refresh_layout.setOnRefreshListener(new RefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recycler_view.setLayoutManager(linearLayoutManager);

        this.adapter = new AddressListAdapter(list);
        recycler_view.setAdapter(adapter);
        // In selection mode the tapped address goes back as the "address" extra with RESULT_OK and
        // the screen closes.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            AddressEntity addressEntity = this.adapter.getData().get(position);
            if (type == 1) {
                Intent intent = new Intent();
                intent.putExtra("address", addressEntity);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }

        });
        {
            // Only taps on the edit icon reach the child-click listener, which opens the edit
            // screen for that row.
            this.adapter.addChildClickViewIds(R.id.iv_edit);
            this.adapter.setOnItemChildClickListener((adapter, view, position) -> {
                AddressEntity addressEntity = this.adapter.getData().get(position);
                ShopAddressCreateActivity.startEditAddressActivity(context, addressEntity);
            });
        }
        // A long press opens an action sheet for setting the row as default or deleting it;
        // position is the row index and is read from list when an action is chosen.
        adapter.setOnItemLongClickListener((adapter, view, position) -> {
            CustomAlertDialog customAlertDialog = new CustomAlertDialog(this);
            customAlertDialog.addItem("设为默认", R.drawable.ic_op_top, () -> {
                showLoading();
                Map<String, String> map = new HashMap<>();
                map.put("memberId", Session.INSTANCE.getLoginResult().memberId);
                map.put("addressId", list.get(position).getAddressId());
                presenter.setDefaultAddress(map);
                // The item callback must return a value, so null is returned once the request is
                // sent; onSetDefaultCallback clears the loading indicator on COMPLETE.
                return null;
            });

            customAlertDialog.addItem("删除", R.drawable.ic_op_delete, () -> {

                // Only the confirm button of this dialog sends the delete request, and it passes
                // the entity along so the callback can remove that same object from list.
                DialogUtils.showConfirmDialog(context, "确定删除收货地址？", "确定", "取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showLoading();
                        Map<String, String> map = new HashMap<>();
                        map.put("addressId", list.get(position).getAddressId());
                        presenter.deleteAddress(map,list.get(position));
                    }
                });
                return null;
            });


            customAlertDialog.show();
            return false;
        });






        // Triggers the layout's refresh after every listener above is set.
        refresh_layout.refresh();


    }

    /**
     * Page 1, more pages assumed, and fetch mode 0 so the result replaces what is shown.
     */
    private void refresh() {
        pageNum = 1;
        hasNext = true;
        queryAddressLiset(0);

    }

    private void loadMore() {
        if (hasNext) {
            pageNum++;
            queryAddressLiset(1);
        }
    }

    /**
     * The type parameter is the fetch mode (0 replace, 1 append) and hides the type field, which
     * holds the selection mode.
     */
    private void queryAddressLiset(int type) {
        Map<String, String> map = new HashMap<>();
        map.put("memberId", Session.INSTANCE.getLoginResult().memberId);
        map.put("pageNum", pageNum + "");
        map.put("pageSize", "2000");

        presenter.queryAddressLiset(type, map);
    }

    @Override
    public void showAddressList(HttpStatus state, int type, String errCode, String message, AddressInfoEntity response) {

        // On SUCCESS a mode-0 result first empties list and then appends any rows, so a refresh
        // returning 3 rows shows exactly those 3; an empty or missing page adds nothing, leaving
        // the list empty after a refresh.
        if (state == HttpStatus.SUCCESS) {
            if (type == 0) {
                list.clear();
                adapter.setList(list);
            }
            if (response != null) {
                if (response.getList() == null || response.getList().isEmpty()) {
                    return;
                }
                adapter.addData(response.getList());
            }
        } else if (state == HttpStatus.COMPLETE) {
            // COMPLETE stops the pull-down spinner only for mode 0, and redraws the list in either
            // mode.
            if (type == 0) {
                refresh_layout.completeRefresh();
            }
            adapter.notifyDataSetChanged();
        }

    }


    @Override
    public void onDeleteCallback(HttpStatus state, String errCode, String msg, AddressEntity response) {
        // The loading indicator is dismissed on every state, success or not.
        if (state == HttpStatus.SUCCESS) {

            dismissLoading();
            if (response != null) {
                // Removal depends on the returned entity being found in list by equals; the event
                // is posted only when the removed address has the id this screen was opened with.
                list.remove(response);
                adapter.notifyDataSetChanged();
                ToastUtils.showShort("删除成功");
                if (response.getAddressId().equals(addressId)){
                    AddressEvent addressEvent = new AddressEvent();
                    addressEvent.key = "del";
                    addressEvent.address = response;

                    EventBus.getDefault().post(addressEvent);
                }
            }


        } else {
            dismissLoading();
        }
    }

    @Override
    public void onSetDefaultCallback(HttpStatus state, String errCode, String msg) {
        // Success reloads the list so the default marker moves to the new address; COMPLETE clears
        // the loading indicator.
        if (state == HttpStatus.SUCCESS) {
            if (refresh_layout != null) {
                refresh_layout.refresh();
            }


        } else if (state == HttpStatus.COMPLETE) {
            dismissLoading();
        }

    }


    /**
     * initUI uses all three of these views, so they must be bound before it runs.
     */
    @Override
    public void bindView(View v) {
        title = (TitleView) v.findViewById(R.id.title);
        refresh_layout = (RefreshLayout) v.findViewById(R.id.refresh_layout);
        recycler_view = (RecyclerView) v.findViewById(R.id.recycler_view);
    }
}
