/*
 * Shows a paged list of chat-room members in a live room and lets the host mute one of them.
 * Requests go through MuteFrgPresenter.getChatRoomMember with the current pageNum, and answers
 * come back in getChatRoomUnMuteSuccess or onChatRoomUnMuteListFail, which hand the refresh layout
 * and page to RefreshLayoutHandler. A row's mute button opens a confirmation dialog that calls
 * setMemberRole, and setMemberRoleSuccess then drops that member from the adapter. pageNum is the
 * state shared between requests and their callbacks, and the list reloads from page one on every
 * onResume.
 */
package com.veltaza.module_live.subview.frgment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.shehuan.nicedialog.BaseNiceDialog;
import com.shehuan.nicedialog.NiceDialog;
import com.shehuan.nicedialog.ViewConvertListener;
import com.shehuan.nicedialog.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as both the presenter's view and the refresh layout's listener, so gesture events and
 * network results both land in this class.
 */
public class UnMuteListFrgmentV2 extends BaseMvpFragment<MuteFrgPresenter> implements MuteFrgContract.IView, OnRefreshLoadMoreListener {


    private RelativeLayout rl_search;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private LiveMuteAdapter liveMuteAdapter;
    /**
     * Page of the latest request, starting at 1: onRefresh resets it, onLoadMore raises it before
     * asking, and the failure callback lowers it again.
     */
    private int pageNum = 1;
    private int pageSize = 20;
    private String roomId;
    private String chatRoomId;
    private List<RoomMuteBean.ListBean> list = new ArrayList<>();

    /**
     * Field initializers run top to bottom, so pageSize is already 20 here and the handler and the
     * requests use the same page size.
     */
    private RefreshLayoutHandler refreshLayoutHandler = new RefreshLayoutHandler(pageSize);

    @Override
    protected void creatPresent() {
        basePresenter = new MuteFrgPresenter();
    }

    /**
     * Android recreates fragments through an empty constructor, so the ids must travel in the
     * Bundle built by newInstance.
     */
    public UnMuteListFrgmentV2() {

    }

    /**
     * Stores both ids under the keys "roomId" and "chatRoomId", which initView reads back.
     */
    public static UnMuteListFrgmentV2 newInstance(String roomId, String chatRoomId) {
        UnMuteListFrgmentV2 frgment = new UnMuteListFrgmentV2();
        Bundle bundle = new Bundle();
        bundle.putString("roomId", roomId);
        bundle.putString("chatRoomId", chatRoomId);
        frgment.setArguments(bundle);
        return frgment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mute;
    }

    @Override
    protected void initView() {
        // The search screen opens only when the warning dialog's callback reports dismiss as
        // false; otherwise the click does nothing.
        rl_search.setOnClickListener(v -> {
            TipsDialog.showAllowingStateLoss("跳转至其它页面会造成直播断播，观众将看不到您哦，确定跳转吗？", "取消", "确定", (dialog, dismiss) -> {
                if (!dismiss) {
                    ForbiddenWordsSearchActivity.start(getContext(), false, chatRoomId, roomId);
                }
            }, requireActivity().getSupportFragmentManager());
        });
        // The listener above reads these ids only at click time, so setting them after it is
        // enough.
        roomId = getArguments().getString("roomId");
        chatRoomId = getArguments().getString("chatRoomId");
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        liveMuteAdapter = new LiveMuteAdapter(false, list);
        liveMuteAdapter.addChildClickViewIds(R.id.tv_mute);
        liveMuteAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.tv_mute && ClickUtils.clickEnable()) {
                    // The row is fetched from the adapter's current data at click time, so the
                    // position stays right after earlier rows were removed.
                    confirmMute(liveMuteAdapter.getData().get(position));
                }
            }
        });
        liveMuteAdapter.setEmptyView(EmptyViewFactory.createCommonEmptyView(requireActivity()));
        recyclerView.setAdapter(liveMuteAdapter);
        // Both gestures start disabled here, so at this point the list reloads only through the
        // direct onRefresh call in onResume.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnRefreshLoadMoreListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Calling onRefresh directly reloads page one each time the fragment is shown again, for
        // example after coming back from the search screen; it relies on initView having set the
        // ids and views.
        onRefresh(refreshLayout);
    }

    /**
     * Cancel only closes the dialog, while confirm closes it first and then asks the presenter to
     * change the role of item's accid with the arguments -2 and "true". The dialog uses the child
     * fragment manager, so it is tied to this fragment.
     */
    private void confirmMute(RoomMuteBean.ListBean item) {
        NiceDialog.init().setLayoutId(R.layout.dialog_close_live).setConvertListener(new ViewConvertListener() {
            @Override
            public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                holder.setText(R.id.tv_title, "禁言提示");
                holder.setText(R.id.tv_content, "确定要禁言该用户吗？");
                TextView tv_cancel = holder.getView(R.id.tv_cancel);
                TextView tv_comfirm = holder.getView(R.id.tv_comfirm);
                tv_cancel.setOnClickListener(view -> dialog.dismiss());
                tv_comfirm.setOnClickListener(view -> {
                    dialog.dismiss();
                    basePresenter.setMemberRole(roomId, chatRoomId, item.getAccid(), -2, "true", "");
                });
            }
        }).setDimAmount(0.3f).setMargin(20).setGravity(Gravity.CENTER).setOutCancel(true).show(getChildFragmentManager());
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public void handError(int code) {

    }

    @Override
    public void toLogin() {

    }

    @Override
    public void setMemberRoleSuccess(String accid) {
        // Removes only the first row whose accid matches and toasts its nickname; the break is
        // required because continuing the for-each loop after remove would throw
        // ConcurrentModificationException. If no row matches, nothing changes.
        List<RoomMuteBean.ListBean> data = liveMuteAdapter.getData();
        if (data != null) {
            for (RoomMuteBean.ListBean listBean : data) {
                if (listBean.getAccid().equals(accid)) {
                    ToastUtils.showShort(listBean.getNickName() + "已被禁言");
                    liveMuteAdapter.remove(listBean);
                    break;
                }
            }
        }
    }

    @Override
    public void isMuteRoomSuccess(IsMuteRoomBean isMuteRoomBean) {

    }

    @Override
    public void getchatRoomMuteSuccess(RoomMuteBean bean) {
    }

    @Override
    public void onChatRoomMuteListFail() {

    }

    @Override
    public void getChatRoomUnMuteSuccess(RoomMuteBean bean) {
        // A null bean becomes a null list for the handler, and pageNum tells it which page the
        // data belongs to.
        refreshLayoutHandler.handleDataList(refreshLayout, bean == null ? null : bean.getData(), pageNum, liveMuteAdapter);
    }

    @Override
    public void onChatRoomUnMuteListFail() {
        // Undoes the increment from onLoadMore so the next load-more asks for the same page; a
        // failed request for page 3 leaves pageNum at 2.
        pageNum--;
        refreshLayoutHandler.handleError(refreshLayout);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The callbacks read this field, not a page carried by the response, so it is raised
        // before the request is sent.
        pageNum += 1;
        basePresenter.getChatRoomMember(roomId, chatRoomId, "", 1, pageNum, pageSize);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        this.pageNum = 1;
        basePresenter.getChatRoomMember(roomId, chatRoomId, "", 1, pageNum, pageSize);
    }

    @Override
    public void bindView(View bindSource) {
        // The result is assigned to a RelativeLayout field, so the ll_search view must be a
        // RelativeLayout or this line throws ClassCastException.
        rl_search = bindSource.findViewById(R.id.ll_search);
        refreshLayout = bindSource.findViewById(R.id.refreshLayout);
        recyclerView = bindSource.findViewById(R.id.rv);
    }

    public interface Interface {
        void onRefresh();
    }
}
