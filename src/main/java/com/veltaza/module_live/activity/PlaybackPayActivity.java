/*
 * Lists the user's soon-to-expire paid live playbacks page by page and lets them renew one from
 * their wallet balance. On create the activity asks PlaybackPresenter for the price options, the
 * first page of records and the wallet sum. The presenter's callbacks fill the adapter and the
 * empty view. A renew tap stores the chosen record and price, then either sends the user to set a
 * payment password or shows a confirm or recharge dialog, chosen from the wallet sum cached in the
 * presenter. Confirming opens the password screen with request code 2020, and its result places
 * the purchase; a successful purchase reloads from page one.
 */
package com.veltaza.module_live.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veltaza.library.common.CommAuthHelper;
import com.veltaza.library.common.Session;
import com.veltaza.library.common.StatusBarUtil;
import com.veltaza.library.gm.GmMvpActivity;
import com.veltaza.library.ui.TitleView;
import com.veltaza.library.util.EventBusHelper;
import com.veltaza.library.view.EmptyLayout;
import com.veltaza.torrelia.aliyun_player.common.utils.FastClickUtil;
import com.veltaza.module_common.event.MiaodouChangeEvent;
import com.veltaza.module_common.nav.ModuleLiveNavigator;
import com.veltaza.module_common.utils.DialogUtils;
import com.veltaza.module_common.view.subview.InputPayPasswordActivity;
import com.veltaza.module_live.R;
import com.veltaza.module_live.activity.newlive.utils.AppUtil;
import com.veltaza.module_live.adapter.PlaybackPayAdapter;
import com.veltaza.module_live.model.LaJiBean;
import com.veltaza.module_live.model.SoonExpiredVipRecordBean;
import com.veltaza.module_live.model.VipRoomRecordPriceBean;
import com.therouter.TheRouter;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PlaybackPayActivity
        extends GmMvpActivity<PlaybackPresenter>
        implements PlaybackContract.View {
    /**
     * pageNum is raised before a load-more request, replaced by the page number the server
     * returns, stepped back when a load-more fails, and reset to 1 after a purchase.
     */
    public int pageNum = 1;
    /**
     * Used as the request size and also as the end test: a page returned with fewer items stops
     * load-more.
     */
    public int pageSize = 10;

    EmptyLayout error_layout;
    RecyclerView recyclerView;
    TextView tv_error;
    PlaybackPayAdapter adapter;
    /**
     * The record and price from the last renew tap, kept so onActivityResult can build the
     * purchase when the password screen returns.
     */
    SoonExpiredVipRecordBean soonExpiredVipRecordBean;
    VipRoomRecordPriceBean vipRoomRecordPriceBean;

    @Override
    protected void createPresent() {
        mPresenter = new PlaybackPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_playback_pay);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        TitleView title = findViewById(R.id.title);
        title.setTitle("直播回放续费");

        error_layout = findViewById(R.id.error_layout);
        tv_error = findViewById(R.id.tv_error);

        adapter = new PlaybackPayAdapter();
        adapter.setOnItemClickListener(((adapter, view, position) -> {
            // The lambda's adapter parameter shadows the field; the tapped record's room is opened
            // in the live player with the logged-in member's id.
            SoonExpiredVipRecordBean soonExpiredVipRecordBean = (SoonExpiredVipRecordBean) adapter.getData().get(position);
            ModuleLiveNavigator.navigatorLivePlayer(this, soonExpiredVipRecordBean.getRoomId(), Session.INSTANCE.getLoginResult().memberId);
        }));
        // Load-more is not triggered while the first page does not fill the list.
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            // The page is advanced before the request; errorMsg steps it back if this load fails.
            pageNum += 1;
            mPresenter.getSoonExpiredVipRecordList(pageNum, pageSize);
        });


        recyclerView = findViewById(R.id.rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);


        // These three requests are independent, so their results can arrive in any order. The
        // wallet sum is not passed back to the view; it is only cached in
        // mPresenter.myWalletModel.
        mPresenter.getVipRoomRecordPrice();
        mPresenter.getSoonExpiredVipRecordList(pageNum, pageSize);
        mPresenter.getWalletCount();

        adapter.setOnPayItemClickListener(this::onPayItemClick);
        EventBusHelper.register(this);
    }

    //点击续费
    private void onPayItemClick(SoonExpiredVipRecordBean soonExpiredVipRecordBean, VipRoomRecordPriceBean vipRoomRecordPriceBean) {
        if (FastClickUtil.isFastClick()) {
            return;
        }
        if (!CommAuthHelper.checkRealName(this, "")) {
            return;
        }
        this.soonExpiredVipRecordBean = soonExpiredVipRecordBean;
        this.vipRoomRecordPriceBean = vipRoomRecordPriceBean;
        // An isPwd() of 0 leads to a dialog that routes to the SMS code screen with type 1 instead
        // of paying.
        if (Session.INSTANCE.getLoginResult().isPwd() == 0) {
            AppUtil.getInstanceFor().autoDialog(this, "请先设置支付密码", new AppUtil.OnAutoDialogListener() {
                @Override
                public void OnAutoDialogOk() {
                    TheRouter.build("/module_common/SMSCodeActivity")
                            .withString("region", Session.INSTANCE.getLoginResult().getRegion())
                            .withString("phone", Session.INSTANCE.getLoginResult().getMrPhone())
                            .withInt("type", 1)
                            .navigation(PlaybackPayActivity.this);
                }
            });
        } else {
            paySureDialog(vipRoomRecordPriceBean);
        }
    }

    private void paySureDialog(VipRoomRecordPriceBean vipRoomRecordPriceBean) {
        // While no wallet sum is cached, this only requests one and shows nothing, so the user has
        // to tap renew again once it arrives.
        if (mPresenter.myWalletModel != null) {
            // The sum is parsed from its string form and compared with the price, e.g. sum "30"
            // against amount 25 shows the confirm dialog, sum "20" shows the recharge dialog.
            boolean isWalletEnough = Double.parseDouble(mPresenter.myWalletModel.getSum()) >= vipRoomRecordPriceBean.getAmount();
            if (isWalletEnough) {
                DialogUtils.addPayBackTimeDialog(this,
                        vipRoomRecordPriceBean.getAmount(),
                        vipRoomRecordPriceBean.getDays(),
                        () -> InputPayPasswordActivity.startActivity(this, 2020));
            } else {
                DialogUtils.liveRechareDialog(this,
                        () -> TheRouter.build("/module_mine/MiaodouChangeActivity")
                                .withInt("type", 1)
                                .withString("WalletPeasNum", mPresenter.myWalletModel.getSum())
                                .navigation());
            }
        } else {
            mPresenter.getWalletCount();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 2020:
                if (resultCode == Activity.RESULT_OK) {
                    // The password is handed over as entered; buyRecordBuy hashes it before
                    // sending.
                    String pwd = data.getStringExtra("data");
                    // Both fields are set only by a renew tap, so without an earlier tap no
                    // purchase is sent.
                    if (soonExpiredVipRecordBean != null && vipRoomRecordPriceBean != null) {
                        mPresenter.buyRecordBuy(pwd, soonExpiredVipRecordBean.getRoomId(), vipRoomRecordPriceBean.getId());
                    }
                }
                break;
        }

    }

    @Override
    public void getSoonExpiredVipRecordSuccess(LaJiBean laJiBean) {
        // Load-more is marked complete before anything else, so the loading state ends on every
        // successful response, even a null body.
        adapter.getLoadMoreModule().loadMoreComplete();
        if (laJiBean != null) {
            // The server's page number replaces the local one.
            pageNum = laJiBean.getPageNum();
            // A zero total sets error type 3 on the empty layout; any other total hides it.
            if (laJiBean.getTotal() == 0) {
                error_layout.setErrorType(3);
            } else {
                error_layout.setVisibility(View.GONE);
            }
            tv_error.setText("你有" + laJiBean.getTotal() + "个回放即将过期，过期自动删除！");
            // Page 1 replaces the list, later pages append to it.
            if (pageNum == 1) {
                adapter.setList(laJiBean.getData());
            } else {
                adapter.addData(laJiBean.getData());
            }
            // E.g. with pageSize 10, a page of 7 items ends load-more.
            if (laJiBean.getData().size() < pageSize) {
                adapter.getLoadMoreModule().loadMoreEnd();
            }
        }
    }

    @Override
    public void getVipRoomRecordPriceSuccess(List<VipRoomRecordPriceBean> vipRoomRecordPriceBeans) {
        adapter.setPay(vipRoomRecordPriceBeans);
    }


    @Override
    public void errorMsg(String msg) {
        // Only a failure during load-more changes paging: if page 3 fails, pageNum returns to 2 so
        // the next scroll asks for page 3 again. Other errors are not shown here.
        if (adapter.getLoadMoreModule().isLoading()) {
            if (pageNum > 1) {
                pageNum -= 1;
            }
            adapter.getLoadMoreModule().loadMoreFail();
        }
    }

    @Override
    public void buyRecordBuySuccess() {
        // After a purchase the prices and the first page are fetched again, so renewed records
        // drop out or update.
        pageNum = 1;
        mPresenter.getVipRoomRecordPrice();
        mPresenter.getSoonExpiredVipRecordList(pageNum, pageSize);
    }

    /**
     * 选择秒豆  充值之后刷新余额数量
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MiaodouChangeEvent event) {
        // A MiaodouChangeEvent re-reads the wallet sum so the next renew check sees the new
        // balance.
        if (event != null && mPresenter != null) {
            mPresenter.getWalletCount();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onCreate.
        EventBusHelper.unregister(this);
    }
}
