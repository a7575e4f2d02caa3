/*
 * Displays OnlineMemberBean rows in a PtrRecyclerView through a DynamicRecyclerAdapter, and
 * OnlineProvider renders each row. initView reads the arguments, registers the provider in a type
 * pool, attaches listBeans as the adapter's items and turns off pull-to-refresh. Row clicks
 * reported by OnlineProvider are passed to whatever AdapterInterface the host set through
 * setAdapterInterface. Selection callbacks are ignored.
 */
package com.veltaza.module_live.subview.frgment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veltaza.library.base.BaseMvpFragment;
import com.veltaza.library.base.recyadapter.DynamicAdpTypePool;
import com.veltaza.library.base.recyadapter.DynamicRecyclerAdapter;
import com.veltaza.library.view.PtrRecyclerView;
import com.veltaza.module_common.widget.NoDataView;
import com.veltaza.module_live.R;
import com.veltaza.module_live.model.LiveClassifyBean;
import com.veltaza.module_live.model.OnlineMemberBean;
import com.veltaza.module_live.presenter.AdsSelectListPresenter;
import com.veltaza.module_live.subview.itemview.OnlineProvider;

import java.util.ArrayList;
import java.util.List;

public class OnlineListFrgment extends BaseMvpFragment {

  private PtrRecyclerView recyclerView;
  private NoDataView no_data_view;
  DynamicRecyclerAdapter adapter;
  DynamicAdpTypePool pool;
  OnlineProvider onlineProvider;
  /**
   * Handed to the adapter through setItems in initView as its item list.
   */
  List<OnlineMemberBean> listBeans = new ArrayList<>();
  /**
   * Host callback. It may still be null when a row is clicked; the click handler checks for that.
   */
  AdapterInterface anInterface;
  BaseQuickAdapter<LiveClassifyBean, BaseViewHolder> classesAdapter;
  int pageNum = 1, pageSize = 20;
  String chatRoomId;
  private boolean isAnchor;

  @Override
  protected void creatPresent() {
    basePresenter = new AdsSelectListPresenter();
  }

  /** @param chatRoomId 聊天室和直播间 */
  public static OnlineListFrgment newInstance(String chatRoomId, boolean isAnchor) {
    OnlineListFrgment fragment = new OnlineListFrgment();
    Bundle bundle = new Bundle();
    bundle.putString("chatRoomId", chatRoomId);
    bundle.putBoolean("isAnchor", isAnchor);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_online_list;
  }

  @Override
  protected void initView() {
    // getArguments() is null unless the fragment came from newInstance, and then this line throws.
    chatRoomId = getArguments().getString("chatRoomId");
    isAnchor = getArguments().getBoolean("isAnchor");
    adapter = new DynamicRecyclerAdapter();
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
    recyclerView.setLayoutManager(linearLayoutManager);
    pool = new DynamicAdpTypePool();
    onlineProvider = new OnlineProvider(getContext());
    // The provider is registered before registerAll, so the pool given to the adapter already maps
    // OnlineMemberBean to OnlineProvider.
    pool.register(OnlineMemberBean.class, onlineProvider);
    adapter.registerAll(pool);
    recyclerView.setAdapter(adapter);
    adapter.setItems(listBeans);
    // Pull-to-refresh is disabled on the recycler.
    recyclerView.setCanRefresh(false);
    onlineProvider.setAdapterInterface(
        new OnlineProvider.AdapterInterface() {
          @Override
          public void onClick(OnlineMemberBean bean) {
            // Clicks that arrive before the host has set a callback are dropped instead of
            // throwing, so setAdapterInterface can be called before or after initView.
            if (anInterface != null) {
              anInterface.onClick(bean);
            }
          }

          @Override
          public void onSelect(OnlineMemberBean bean, OnlineProvider.ViewHolder viewHolder) {}
        });
  }

  public void setAdapterInterface(AdapterInterface anInterface) {
    this.anInterface = anInterface;
  }

  @Override
  public void bindView(View bindSource) {
    recyclerView = bindSource.findViewById(R.id.recycler_view);
    no_data_view = bindSource.findViewById(R.id.no_data_view);
  }

  @Override
  protected void lazyLoad() {}

  /**
   * Implemented by the host to receive the member whose row was clicked.
   */
  public interface AdapterInterface {

    void onClick(OnlineMemberBean bean);
  }

  @Override
  public void handError(int action) {}

  @Override
  public void toLogin() {}
}
