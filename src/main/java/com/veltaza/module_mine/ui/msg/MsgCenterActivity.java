package com.veltaza.module_mine.ui.msg;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.kingja.loadsir.callback.Callback;
import com.veltaza.library.common.Session;
import com.veltaza.library.net.callback.HttpEmptyCallBack;
import com.veltaza.library.view.TitleView;
import com.veltaza.module_common.event.CMDEvent;
import com.veltaza.module_common.event.ClearMessageData;
import com.veltaza.module_common.ui.activity.BaseMvpActivity;
import com.veltaza.module_common.ui.mvp.modle.CommonModel;
import com.veltaza.module_common.ui.mvp.modle.MessageHomeBean;
import com.veltaza.module_common.utils.icezutils.DialogUtil;
import com.veltaza.module_common.utils.icezutils.IntentUtil;
import com.veltaza.module_common.view.refresh.RefreshManager;
import com.veltaza.module_common.view.refresh.RefreshView;
import com.veltaza.module_common.widget.load.LoadManager;
import com.veltaza.module_mine.R;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.therouter.TheRouter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Message center. It shows one summary row per category with its unread count, opens a category,
 * and marks categories read.
 */
public class MsgCenterActivity extends BaseMvpActivity<MsgCenterPresenter> implements MsgCenterContract.IView,
        TitleView.OnIvLeftClickedListener, Callback.OnReloadListener, TitleView.OnIvRightClickedListener
, OnRefreshLoadMoreListener, OnItemClickListener {

    private TitleView title;
    private RefreshView refresh;
    private RecyclerView recycler_view;
    private MsgCenterAdapter msgCenterAdapter;
    /**
     * Both flags are cleared by every getMsgHome result, whether success or error.
     */
    private boolean isRightClick = false;
    DialogUtil dialogUtil;
    private List<MessageHomeBean> messageHomeBeanList;
    private CommonModel commonModel = new CommonModel(getLifecycle());
    /**
     * Set when the opened category had unread messages. onResume then sends the mark-read request
     * for that category.
     */
    boolean isRefresh = false;
    /**
     * Category of the last tapped row. It is zeroed after being marked read, so a later resume
     * does not send the request again.
     */
    int type = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_msg_center;
    }

    @Override
    protected void creatPresent() {
        basePresenter = new MsgCenterPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        title.setTitle("消息中心");
        title.setIvRight(R.mipmap.qcxx_icon);
        title.setOnIvLeftClickedListener(this);
        title.setOnIvRightClickedListener(this);
        messageHomeBeanList = new ArrayList<>();
        msgCenterAdapter = new MsgCenterAdapter(R.layout.msg_center_item, messageHomeBeanList);
        recycler_view.setLayoutManager(new LinearLayoutManager(this));
        recycler_view.setAdapter(msgCenterAdapter);
        LoadManager.getInstanceFor().init(refresh, this);
        RefreshManager.getInstanceFor().configByRefresh(this, refresh);
    }

    @Override
    protected void initData() {
        super.initData();
        basePresenter.getMsgHome(Session.INSTANCE.getLoginResult().memberId);
        refresh.setOnRefreshLoadMoreListener(this);
        msgCenterAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onIvLeftClicked() {
        new IntentUtil(this).activityBack();
        finish();
    }

    @Override
    public void getMsgHomeStart() {

    }

    @Override
    public void getMsgHomeSuccess(List<MessageHomeBean> messageHomeBeans) {
        if (messageHomeBeans != null) {
            refresh.finishRefresh(true);
            // Cleared on any non-null result, including an empty one.
            if (isRightClick) isRightClick = false;
            if (isRefresh) isRefresh = false;
            LoadManager.getInstanceFor().showSuccess();
            if (messageHomeBeans.size() == 0) {
                messageHomeBeanList.clear();
                showEmptyView();
            } else {
                messageHomeBeanList.clear();
                // Types 1-3 are not listed in the message center
                for (MessageHomeBean msg : messageHomeBeans) {
                    if (msg.type != 1 && msg.type != 2 && msg.type != 3)
                        messageHomeBeanList.add(msg);
                }
            }
            // This also covers a non-empty response whose rows were all filtered out.
            if (messageHomeBeanList.size() == 0) showEmptyView();
            else
                msgCenterAdapter.setList(messageHomeBeanList);
        } else {
            refresh.finishRefresh(false);
            LoadManager.getInstanceFor().showError();
        }
    }

    /**
     * Keeps the load state at success and shows the empty message as the adapter's empty view, not
     * as a full-screen state.
     */
    private void showEmptyView() {
        LoadManager.getInstanceFor().showSuccess();
        View view = LayoutInflater.from(mContext).inflate(R.layout.common_empty_view, null);
        msgCenterAdapter.setEmptyView(view);
        ImageView img = view.findViewById(R.id.iv_common);
        TextView tv_common = view.findViewById(R.id.tv_common);
        TextView tv_common_des = view.findViewById(R.id.tv_common_des);
        img.setImageResource(R.mipmap.xiaoxi_icon);
        tv_common.setText("暂无消息");
        tv_common_des.setText("快去找好友聊天吧～");
    }

    @Override
    public void getMsgHomeError(String msg) {
        refresh.finishRefresh(false);
        if (isRightClick) isRightClick = false;
        if (isRefresh) isRefresh = false;
        LoadManager.getInstanceFor().showError();
        if (!TextUtils.isEmpty(msg)) {
            showToast(msg);
        }
    }

    @Override
    public void setMsgReadStart() {
        // A new loading dialog is made for each mark-read request. Both the success and the error
        // callback dismiss it.
        dialogUtil = new DialogUtil(this);
        dialogUtil.setLoadingDialog();
    }

    @Override
    public void setMsgReadSuccess() {
        dialogUtil.dismiss();
        messageHomeBeanList.clear();
        // Reloads so the unread badges update, and posts ClearMessageData for other subscribers.
        basePresenter.getMsgHome(Session.INSTANCE.getLoginResult().memberId);
        EventBus.getDefault().post(new ClearMessageData());
    }

    @Override
    public void setMsgReadError(String msg) {
        dialogUtil.dismiss();
        if (!TextUtils.isEmpty(msg)) {
            showToast(msg);
        }
        if (isRefresh) isRefresh = false;
    }

    @Override
    public void onReload(View v) {
        LoadManager.getInstanceFor().showLoading();
        messageHomeBeanList.clear();
        basePresenter.getMsgHome(Session.INSTANCE.getLoginResult().memberId);
    }

    @Override
    public void onIvRightClicked() {
        // Sends an empty type string, unlike onResume, which sends the type of a single category.
        basePresenter.setMsgRead(Session.INSTANCE.getLoginResult().memberId, "");
        isRightClick = true;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        messageHomeBeanList.clear();
        basePresenter.getMsgHome(Session.INSTANCE.getLoginResult().memberId);
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        type = messageHomeBeanList.get(position).getType();
        int num = messageHomeBeanList.get(position).getNum();
        // Only a category that has unread messages triggers the mark-read request on return.
        if (num > 0) isRefresh = true;
        else isRefresh = false;
        String url = messageHomeBeanList.get(position).getLinkUrl();
        if (type == 4) {
            new IntentUtil(this).intentByEmpty(HdMsgActivity.class);
        } else if (type == 5) {
            new IntentUtil(this).intentByEmpty(OrderMsgActivity.class);
        } else if (type == 6) {
            new IntentUtil(this).intentByEmpty(ShopMsgActivity.class);
        } else if (type == 7) {
            if (!TextUtils.isEmpty(url)) {
                // Type 7 with a link opens the in-app web view with code 8. Without a link it
                // falls back to the system message list.
                TheRouter.build("/module_shop/InteriorWebViewActivity")
                        .withInt("code", 8).withString("url", url).navigation();
            } else
                new IntentUtil(this).intentByEmpty(SysMsgActivity.class);
        }
        // Runs for every tapped row, whatever the unread count. This is separate from the
        // presenter's setMsgRead sent in onResume.
        setRead("" + type);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Mark the opened category as read once the user comes back
        if (!isRefresh) return;
        // Only types 4 to 7 are marked. isRefresh is not cleared here; the reload that follows
        // does that, or setMsgReadError does.
        switch (type) {
            case 4:
            case 5:
            case 6:
            case 7:
                basePresenter.setMsgRead(Session.INSTANCE.getLoginResult().memberId, String.valueOf(type));
                type = 0;
                break;
        }
    }

    private void setRead(String type) {
        Map<String, String> params = new HashMap<>();
        params.put("memberId", Session.INSTANCE.getLoginResult().memberId);
        params.put("type", type);
        // Only success has an effect: it posts a "refreshMessage" CMDEvent. Error and complete do
        // nothing.
        commonModel.setRead(params, null, new HttpEmptyCallBack() {
            @Override
            public void success(String code, String msg, Object o) {
                EventBus.getDefault().post(new CMDEvent("refreshMessage"));
            }

            @Override
            public void error(String code, String msg) {

            }

            @Override
            public void complete(String code, String msg, Object o) {

            }
        });
    }

    @Override
    public void bindView(View view) {
        title = view.findViewById(R.id.title);
        refresh = view.findViewById(R.id.refresh);
        recycler_view = view.findViewById(R.id.recycler_view);
    }
}
