/*
 * Shows a chat room's member list of the kind requested with type 2 and lets the user lift a
 * member's mute from a row. Each onResume calls onRefresh, which resets pageNum to 1 and asks
 * MuteFrgPresenter for the page. The result comes back in getChatRoomUnMuteSuccess and goes to
 * RefreshLayoutHandler along with the current pageNum. Tapping tv_mute sends setMemberRole for
 * that row's accid. The row is removed only when setMemberRoleSuccess reports the same accid. The
 * search row first shows a confirmation dialog and only then opens ForbiddenWordsSearchActivity.
 */
package com.veltaza.module_live.subview.frgment;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.veltaza.library.base.BaseMvpFragment;
import com.veltaza.module_common.dialog.TipsDialog;
import com.veltaza.module_common.utils.refresh.RefreshLayoutHandler;
import com.veltaza.module_common.view.factory.EmptyViewFactory;
import com.veltaza.module_common.widget.ClickUtils;
import com.veltaza.module_live.R;
import com.veltaza.module_live.model.IsMuteRoomBean;
import com.veltaza.module_live.model.RoomMuteBean;
import com.veltaza.module_live.mvp.activity.ForbiddenWordsSearchActivity;
import com.veltaza.module_live.presenter.MuteFrgPresenter;
import com.veltaza.module_live.presenter.contract.MuteFrgContract;
import com.veltaza.module_live.subview.itemview.LiveMuteAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class MuteListFrgmentV2 extends BaseMvpFragment<MuteFrgPresenter>
    implements MuteFrgContract.IView, OnRefreshLoadMoreListener {

  private RecyclerView recyclerView;
  private RelativeLayout rl_search;
  private SmartRefreshLayout refreshLayout;
  private LiveMuteAdapter liveMuteAdapter;
  /**
   * Paging starts at page 1. pageSize is declared before refreshLayoutHandler, so the handler is
   * built with 20; reassigning pageSize later does not change the handler.
   */
  private int pageNum = 1, pageSize = 20;
  private String roomId;
  private String chatRoomId;
  /**
   * Backing list handed to LiveMuteAdapter in initView, so the adapter's data starts as this list.
   */
  private List<RoomMuteBean.ListBean> list = new ArrayList<>();
  private RefreshLayoutHandler refreshLayoutHandler= new RefreshLayoutHandler(pageSize);

  @Override
  protected void creatPresent() {
    basePresenter = new MuteFrgPresenter();
  }

  /** @param chatRoomId 聊天室和直播间 */
  public static MuteListFrgmentV2 newInstance(String roomId, String chatRoomId) {
    // The ids are stored in the arguments Bundle so they survive fragment recreation; initView
    // reads them back under the same keys.
    MuteListFrgmentV2 fragment = new MuteListFrgmentV2();
    Bundle bundle = new Bundle();
    bundle.putString("roomId", roomId);
    bundle.putString("chatRoomId", chatRoomId);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  protected void lazyLoad() {}

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_mute;
  }

  @Override
  protected void initView() {
    // The lambda reads roomId and chatRoomId when it is clicked, not when it is created, so
    // assigning them a few lines later still works. Only the non-left button (left == false) opens
    // the search screen.
    rl_search.setOnClickListener(
        v ->
            TipsDialog.showAllowingStateLoss(
                "跳转至其它页面会造成直播断播，观众将看不到您哦，确定跳转吗？",
                "取消",
                "确定",
                (view, left) -> {
                  if (!left) {
                    ForbiddenWordsSearchActivity.start(getContext(), true, chatRoomId, roomId);
                  }
                },
                requireActivity().getSupportFragmentManager()));
    // getArguments() is null unless the fragment was built through newInstance, and then this line
    // throws.
    roomId = getArguments().getString("roomId");
    chatRoomId = getArguments().getString("chatRoomId");
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
    recyclerView.setLayoutManager(linearLayoutManager);
    liveMuteAdapter = new LiveMuteAdapter(true, list);
    // Registering tv_mute is what makes onItemChildClick fire for taps on that view.
    liveMuteAdapter.addChildClickViewIds(R.id.tv_mute);
    liveMuteAdapter.setOnItemChildClickListener(
        new OnItemChildClickListener() {
          @Override
          public void onItemChildClick(
              @NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
            if (view.getId() == R.id.tv_mute) {
              if (ClickUtils.clickEnable()) {
                // Sends -2, "false" and an empty string with the tapped row's accid. The list is
                // not changed here; the row disappears only after the presenter calls
                // setMemberRoleSuccess.
                basePresenter.setMemberRole(
                    roomId,
                    chatRoomId,
                    liveMuteAdapter.getData().get(position).getAccid(),
                    -2,
                    "false",
                    "");
              }
            }
          }
        });
    liveMuteAdapter.setEmptyView(EmptyViewFactory.createCommonEmptyView(requireActivity()));
    recyclerView.setAdapter(liveMuteAdapter);
    // Both gestures are off, so loading does not depend on them: onResume calls onRefresh
    // directly.
    refreshLayout.setEnableLoadMore(false);
    refreshLayout.setEnableRefresh(false);
    refreshLayout.setOnRefreshLoadMoreListener(this);
  }

  @Override
  public void onResume() {
    super.onResume();
    // 获取列表
    onRefresh(refreshLayout);
  }

  @Override
  public void handError(int action) {}

  @Override
  public void toLogin() {}

  @Override
  public void setMemberRoleSuccess(String accid) {
    // 从禁言列表中删除
    List<RoomMuteBean.ListBean> data = liveMuteAdapter.getData();
    // Removes only the first row whose accid matches. If nothing matches, there is no removal and
    // no toast. The break stops iterating right after remove changes the list, so the loop never
    // continues over a modified list.
    if (data != null) {
      for (RoomMuteBean.ListBean listBean : data) {
        if (listBean.getAccid().equals(accid)) {
          // 找到后删除并退出循环
          liveMuteAdapter.remove(listBean);
          ToastUtils.showShort("解除禁言成功");
          break;
        }
      }
    }
  }

  @Override
  public void isMuteRoomSuccess(IsMuteRoomBean isMuteRoomBean) {}

  @Override
  public void getChatRoomUnMuteSuccess(RoomMuteBean bean) {
    // A null bean passes null data to the handler, which receives pageNum to tell a first page
    // from a later one.
    refreshLayoutHandler.handleDataList(refreshLayout,bean==null?null:bean.getData(),pageNum,liveMuteAdapter);
  }

  @Override
  public void onChatRoomUnMuteListFail() {
    // Undoes the increment from onLoadMore, so a retry asks for the same page. For example, a
    // failed page 3 sets pageNum back to 2 and the next load-more requests 3 again.
    pageNum--;
    refreshLayoutHandler.handleError(refreshLayout);
  }

  @Override
  public void getchatRoomMuteSuccess(RoomMuteBean bean) {}

  @Override
  public void onChatRoomMuteListFail() {}

  @Override
  public void onLoadMore(RefreshLayout refreshLayout) {
    // pageNum is advanced before the request is sent, which is why the failure path decrements it.
    pageNum++;
    basePresenter.getChatRoomMember(roomId, chatRoomId, "", 2, pageNum, pageSize);
  }

  @Override
  public void onRefresh(RefreshLayout refreshLayout) {
    pageNum = 1;
    basePresenter.getChatRoomMember(roomId, chatRoomId, "", 2, pageNum, pageSize);
  }

  @Override
  public void bindView(View bindSource) {
    // The search row is bound from the ll_search id even though the field is named rl_search.
    rl_search = bindSource.findViewById(R.id.ll_search);
    refreshLayout = bindSource.findViewById(R.id.refreshLayout);
    recyclerView = bindSource.findViewById(R.id.rv);
  }

  public interface Interface {
    void onRefresh();
  }
}
