/*
 * Shows the detail of one red packet: a header built from the RedPacketDetailResult passed in the
 * intent extra "redPacketInfoFriend", and a paged list of RedPacketInfo claim records loaded
 * through P2PRedPacketRecordPresenter. initView wires the title bar and recycler, then requests
 * page 1. The presenter calls back getRecordRedpacketSucess or getRecordRedpacketFail on this
 * activity. Each success first redraws the header via initViewData, which branches on the packet
 * type and the string flag. It then merges the page into the shared list and, if the logged-in
 * member appears in it, replaces the big amount with that member's own amount. pageNum and list
 * are shared by the refresh, load-more and callback paths.
 */
package com.veltaza.torrelia.im.component.redPacket.recoed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.ViewKt;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.veltaza.library.base.recyadapter.DynamicAdpTypePool;
import com.veltaza.library.base.recyadapter.DynamicRecyclerAdapter;
import com.veltaza.library.common.ImageLoaderUtil;
import com.veltaza.library.common.Session;
import com.veltaza.library.gm.ext.MetricsExtKt;
import com.veltaza.library.view.EmptyLayout;
import com.veltaza.library.view.PtrRecyclerView;
import com.veltaza.library.view.TitleView;
import com.veltaza.torrelia.im.R;
import com.veltaza.torrelia.im.component.redPacket.recoed.adapter.RedPacketRecordProvider;
import com.veltaza.module_common.bean.RedEnvelopesType;
import com.veltaza.module_common.ui.activity.BaseMvpActivity;
import com.veltaza.module_common.ui.mvp.modle.RedPacketDetailResult;
import com.veltaza.module_common.ui.mvp.modle.RedPacketInfo;
import com.veltaza.module_common.utils.icezutils.DateUtil;
import com.veltaza.module_common.widget.BaseAlignTextView;
import com.therouter.TheRouter;

import java.util.ArrayList;
import java.util.List;

public class P2PRedPacketRecordActivity extends BaseMvpActivity<P2PRedPacketRecordPresenter> implements P2PRedPacketRecordContract.IView {
    /**
     * Packet summary from the launching intent; every header branch and requestData read it, so it
     * must be non-null after initView.
     */
    private RedPacketDetailResult redPacketInfoFriend;
    private BaseAlignTextView tvTotalMoney;
    private TextView tvSendmemberName;
    private TextView tvRedPacketContent;
    private TextView tvTotalMoneyContent;
    private PtrRecyclerView rvP2pRedRecord;
    private TitleView titvP2pRecordTitle;
    private TextView tvRedPacketHint;
    private ImageView tvP2pRecord;
    private View tvRedRecord;

    /**
     * Assigns this class's own private presenter field declared below, which is the one
     * requestData uses, so it must run before initView issues the first request.
     */
    @Override
    protected void creatPresent() {
        presenter = new P2PRedPacketRecordPresenter();
    }


    /**
     * Next page to request, starting at 1; advanced only after a non-empty page arrives and reset
     * to 1 on pull-to-refresh.
     */
    int pageNum = 1;
    /**
     * Sent to the server as the page size and also used as the threshold for deciding whether more
     * pages may exist.
     */
    int pageSize = 20;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_p2_pred_packet_record;
    }

    @Override
    protected void initView() {
        super.initView();
        // Cast without a null check; the extra is dereferenced on the next line, so the launcher
        // must always supply it.
        redPacketInfoFriend = (RedPacketDetailResult) getIntent().getSerializableExtra("redPacketInfoFriend");
        ImageLoaderUtil.loadRoundImgWithBorder(tvP2pRecord, redPacketInfoFriend.getSendMemberAvatar(), MetricsExtKt.getDp(1), getResources().getColor(R.color.white));
        // The right-hand title action opens the shop red packet list route; the left icon just
        // closes this screen.
        titvP2pRecordTitle.setTvRight("红包记录");
        titvP2pRecordTitle.setTvRightTitleColor(getResources().getColor(R.color.white));
        titvP2pRecordTitle.setIvLeftBg(R.mipmap.white_back);
        titvP2pRecordTitle.setOnTvRightClickedListener(new TitleView.OnTvRightClickedListener() {
            @Override
            public void onTvRightClicked() {
                TheRouter.build("/module_shop/ShopRedPacketListActivity").navigation(P2PRedPacketRecordActivity.this);
            }
        });
        titvP2pRecordTitle.setOnIvLeftClickedListener(new TitleView.OnIvLeftClickedListener() {
            @Override
            public void onIvLeftClicked() {
                finish();
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvP2pRedRecord.setLayoutManager(layoutManager);
        DynamicRecyclerAdapter adapter = new DynamicRecyclerAdapter();
        DynamicAdpTypePool pool = new DynamicAdpTypePool();
        // Each RedPacketInfo item is rendered by RedPacketRecordProvider; items of other classes
        // have no registered provider.
        pool.register(RedPacketInfo.class, new RedPacketRecordProvider(this));
        adapter.registerAll(pool);
        rvP2pRedRecord.setAdapter(adapter);
        rvP2pRedRecord.setRecyclerLoadListener(new PtrRecyclerView.RecyclerLoadListener() {

            @Override
            public void onRefresh() {
                // Refresh empties the shared list and restarts at page 1 so the next success
                // replaces rather than appends.
                list.clear();
                pageNum = 1;
                requestData();
            }

            @Override
            public void onLoadMore(int toPage) {
                // toPage is ignored; the request uses pageNum, which the success callback already
                // advanced past the last loaded page.
                requestData();
            }
        });
        // First load; the header is filled only when this request succeeds, because initViewData
        // runs from the success callback.
        requestData();

    }

    /**
     * Rebuilds the header from the packet summary; it is called on every successful page, so texts
     * and visibilities are reset each time before the type branch adjusts them.
     */
    private void initViewData(RedPacketDetailResult redPacketfriend) {

        this.tvRedPacketHint.setOnClickListener(v -> {
            TheRouter.build("/module_mine/MiaodouActivity").navigation(this);
        });
        tvSendmemberName.setText(redPacketfriend.getSendMemberName() + "的红包");
        tvRedPacketContent.setText(redPacketfriend.getRedEnvelopeContent());
        tvTotalMoney.setVisibility(View.VISIBLE);
        rvP2pRedRecord.setVisibility(View.VISIBLE);
        // Amount drawn at size 30 and tag name at size 12, bottom-aligned with a size-12 spacer
        // between them; getRecordRedpacketSucess may later overwrite this with the viewer's own
        // amount.
        BaseAlignTextView.TextItem textItems[] = new BaseAlignTextView.TextItem[]{
                new BaseAlignTextView.TextItem(30, String.valueOf(redPacketfriend.getRedEnvelopeAmount()), getResources().getColor(R.color.color_333333)),
                BaseAlignTextView.TextItem.holder(12),
                new BaseAlignTextView.TextItem(12, redPacketfriend.getTagName(), getResources().getColor(R.color.color_333333)),
        };
        tvTotalMoney.setBottomAlignText(textItems);
        // Only the exact string "P" selects the personal layout; any other type, including null,
        // falls to the group layout.
        if ("P".equals(redPacketfriend.getRedEnvelopeType())) {
            //个人
            handlePersonRedPacket();
        } else {
            handleGroupRedPacket();
        }
    }

    /**
     * Group layout chosen by flag: "-1" lists the unclaimed count and amount, "0" hides the big
     * amount and shows the total count and how long it took to be emptied, and "1" shows progress.
     * Other flag values leave the views as initViewData set them.
     */
    private void handleGroupRedPacket() {
        LogUtils.e(redPacketInfoFriend.getFlag());
        rvP2pRedRecord.setVisibility(View.VISIBLE);
        if ("-1".equals(redPacketInfoFriend.getFlag())) {
            tvTotalMoneyContent.setVisibility(View.VISIBLE);
            // %d needs getRemainderAmount to return an integral type, otherwise String.format
            // throws at runtime.
            tvTotalMoneyContent.setText(redPacketInfoFriend.getRedEnvelopeNumber() + "个红包，剩余" +
                    redPacketInfoFriend.getRemainderNumber() + "个红包未被领取" +
                    "（" + String.format("%d", redPacketInfoFriend.getRemainderAmount()) + redPacketInfoFriend.getTagName() + ") ");
        } else if ("0".equals(redPacketInfoFriend.getFlag())) {
            tvTotalMoneyContent.setVisibility(View.VISIBLE);
            this.tvRedPacketHint.setVisibility(View.GONE);
            tvTotalMoney.setVisibility(View.INVISIBLE);
            String str = redPacketInfoFriend.getRedEnvelopeNumber() + "个红包";

            long s = DateUtil.getInstanceFor().getMillis(redPacketInfoFriend.getCreateTime());
            long e = DateUtil.getInstanceFor().getMillis(redPacketInfoFriend.getUpdateTime());
            // Elapsed time is appended only when the update time is strictly after the creation
            // time; equal or earlier timestamps leave just the count.
            if (e > s) {
                long q = e - s;
                str += ", " + getTime(q) + "被抢完";
            }
            tvTotalMoneyContent.setText(str);
        } else if ("1".equals(redPacketInfoFriend.getFlag())) {
            calcRedPacketHintVisible();
            tvTotalMoneyContent.setVisibility(View.VISIBLE);
            // A flag of "1" with nothing remaining is shown like a fully claimed packet.
            if (redPacketInfoFriend.getRemainderNumber() == 0) {
                String str = redPacketInfoFriend.getRedEnvelopeNumber() + "个红包";

                long s = DateUtil.getInstanceFor().getMillis(redPacketInfoFriend.getCreateTime());
                long e = DateUtil.getInstanceFor().getMillis(redPacketInfoFriend.getUpdateTime());
                if (e > s) {
                    long q = e - s;
                    str += ", " + getTime(q) + "被抢完";
                }
                tvTotalMoneyContent.setText(str);
            } else {
                // Claimed count is total minus remaining, e.g. 10 packets with 3 left gives 7/10.
                int receNum = redPacketInfoFriend.getRedEnvelopeNumber() - redPacketInfoFriend.getRemainderNumber();

                // Only the sender also sees the remaining amount; equals is called on
                // getSendMemberId, so that id must be non-null.
                if (redPacketInfoFriend.getSendMemberId().equals(Session.INSTANCE.getLoginResult().memberId)) {
                    tvTotalMoneyContent.setText("已领取" + receNum + "/" + redPacketInfoFriend.getRedEnvelopeNumber() + "，剩余" + redPacketInfoFriend.getRemainderAmount() + "秒豆");
                } else {
                    tvTotalMoneyContent.setText("已领取" + receNum + "/" + redPacketInfoFriend.getRedEnvelopeNumber());
                }
            }

        }
    }

    /**
     * Formats a millisecond span as hours, minutes and seconds. Hours and minutes are omitted when
     * zero, seconds always appear, and whole days are dropped by the modulo 24. For q = 3,725,000:
     * 3725 % 60 = 5 s, 62 % 60 = 2 min and 1 h, giving "1小时2分5秒"; q = 5,000 gives "5秒".
     */
    public String getTime(long q) {
        int ss = 1000;
        int mi = ss * 60;
        int hh = mi * 60;

        long s = (int) (q / 1000) % 60;
        long m = (q / mi) % 60;
        long h = (q / hh) % 24;

        StringBuilder s_1 = new StringBuilder();
        if (h > 0) {
            s_1.append(h);
            s_1.append("小时");
        }
        if (m > 0) {
            s_1.append(m);
            s_1.append("分");
        }
        s_1.append(s);
        s_1.append("秒");
        return s_1.toString();
    }

    /**
     * Shows the hint, which opens the MiaodouActivity route, only for MiaoDou account packets and
     * hides it otherwise; it does nothing when the summary is null.
     */
    private void calcRedPacketHintVisible() {
        if (redPacketInfoFriend != null) {
            RedEnvelopesType itemType = redPacketInfoFriend.getAccountType();
            if (RedEnvelopesType.MiaoDou == itemType) {
                this.tvRedPacketHint.setVisibility(View.VISIBLE);
            } else {
                this.tvRedPacketHint.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Personal layout, split by whether the logged-in member sent the packet; tvRedRecord starts
     * hidden and is shown only for the sender with flag "2".
     */
    private void handlePersonRedPacket() {
        ViewKt.setVisible(tvRedRecord, false);
        if (redPacketInfoFriend.getSendMemberId().equals(Session.INSTANCE.getLoginResult().memberId)) {
            // The hint is hidden first for the sender. The flag "1" branch below then calls
            // calcRedPacketHintVisible, which may show it again, so this order matters.
            this.tvRedPacketHint.setVisibility(View.GONE);
            if ("2".equals(redPacketInfoFriend.getFlag())) {
                tvTotalMoneyContent.setVisibility(View.VISIBLE);
                tvTotalMoney.setVisibility(View.INVISIBLE);
                tvTotalMoneyContent.setText("红包金额" + String.format("%d" + redPacketInfoFriend.getTagName() + "，等待对方领取", redPacketInfoFriend.getRemainderAmount()));
                ViewKt.setVisible(tvRedRecord, true);
            } else if ("0".equals(redPacketInfoFriend.getFlag())) {
                tvTotalMoneyContent.setVisibility(View.VISIBLE);
                tvTotalMoney.setVisibility(View.INVISIBLE);
                tvTotalMoneyContent.setText(redPacketInfoFriend.getRedEnvelopeNumber() + "个红包共" + String.format("%d", redPacketInfoFriend.getRedEnvelopeAmount()) + redPacketInfoFriend.getTagName());
            } else if ("-1".equals(redPacketInfoFriend.getFlag())) {
                tvTotalMoney.setVisibility(View.INVISIBLE);
                tvTotalMoneyContent.setVisibility(View.VISIBLE);
                tvTotalMoneyContent.setText("红包已过期，" + redPacketInfoFriend.getRemainderNumber() + "个红包未领退回（共" + String.format("%d", redPacketInfoFriend.getRemainderAmount()) + redPacketInfoFriend.getTagName() + ")");
            } else if ("1".equals(redPacketInfoFriend.getFlag())) {
                tvTotalMoneyContent.setVisibility(View.VISIBLE);
                tvTotalMoney.setVisibility(View.INVISIBLE);
                calcRedPacketHintVisible();
                tvTotalMoneyContent.setText("红包金额" + String.format("%d" + redPacketInfoFriend.getTagName() + "，等待对方领取", redPacketInfoFriend.getRemainderAmount()));
            }
        } else {
            // A receiver sees no claim list. For flag "1" the big amount from initViewData stays
            // visible and the content line is hidden, while flag "2" changes nothing.
            rvP2pRedRecord.setVisibility(View.GONE);
            if ("1".equals(redPacketInfoFriend.getFlag())) {
                calcRedPacketHintVisible();
                tvTotalMoneyContent.setVisibility(View.GONE);
                tvTotalMoney.setVisibility(View.VISIBLE);
                tvTotalMoneyContent.setText(String.format("%d", redPacketInfoFriend.getRedEnvelopeAmount()));
            } else if ("-1".equals(redPacketInfoFriend.getFlag())) {
                tvTotalMoneyContent.setVisibility(View.VISIBLE);
                tvTotalMoneyContent.setText("红包已过期，" + redPacketInfoFriend.getRemainderNumber() + "个红包未领退回（共" + String.format("%d", redPacketInfoFriend.getRemainderAmount()) + redPacketInfoFriend.getTagName() + ")");
            } else if ("0".equals(redPacketInfoFriend.getFlag())) {
                tvTotalMoneyContent.setVisibility(View.VISIBLE);
                tvTotalMoney.setVisibility(View.INVISIBLE);
                tvTotalMoneyContent.setText(redPacketInfoFriend.getRedEnvelopeNumber() + "个红包共" + String.format("%d", redPacketInfoFriend.getRedEnvelopeAmount()) + redPacketInfoFriend.getTagName());
            } else if ("2".equals(redPacketInfoFriend.getFlag())) {
            }
        }
    }

    /**
     * Records accumulated across pages and handed back to the recycler on each completion; also
     * scanned for the viewer's own claim.
     */
    List<RedPacketInfo> list = new ArrayList<>();
    private EmptyLayout loadingView;

    private P2PRedPacketRecordPresenter presenter;

    /**
     * Requests page pageNum for this packet id; results come back to this activity directly
     * through the presenter's subscriber.
     */
    private void requestData() {
        presenter.redPacketInfo(pageNum, pageSize, redPacketInfoFriend.getRedEnvelopeId(), this);
    }

    @Override
    public void handError(int errType) {
        setUiData(7);
    }

    /**
     * type is ignored. On page 1 the list is hidden; on later pages it stays visible and load-more
     * completes with status 3, the value this class also sets when no further page is expected.
     */
    private void setUiData(int type) {

        if (pageNum == 1) {
            rvP2pRedRecord.setVisibility(View.GONE);
        } else {
            rvP2pRedRecord.setVisibility(View.VISIBLE);
            rvP2pRedRecord.loadMoreComplete(list, false);
            rvP2pRedRecord.setLoadMoreStatus(3);

        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void getRecordRedpacketSucess(List<RedPacketInfo> redPacketGroupInfoBean) {
        initViewData(redPacketInfoFriend);
        if (redPacketGroupInfoBean != null) {
            if (redPacketGroupInfoBean.size() > 0) {
                if (pageNum == 1) {
                    list.clear();
                    list.addAll(redPacketGroupInfoBean);
                    rvP2pRedRecord.refreshComplete(list, true);
                } else {
                    list.addAll(redPacketGroupInfoBean);
                    rvP2pRedRecord.loadMoreComplete(list, true);
                }

                if (redPacketGroupInfoBean.size() < pageSize) {
                    rvP2pRedRecord.setLoadMoreStatus(3);
                } else {
                    rvP2pRedRecord.setLoadMoreStatus(2);
                }
                pageNum++;
            } else if (pageNum != 1) {//加载更多，没有更多数据了
                rvP2pRedRecord.setLoadMoreStatus(3);
            } else {
                // An empty first page completes the refresh with whatever list holds, which is
                // empty after a refresh or initial load.
                rvP2pRedRecord.refreshComplete(list, false);
            }
        } else {
            setUiData(3);
        }
        // If the viewer appears among the records, the big amount shows that record's amount in
        // red, and with several matches the last one wins. toMemberId is converted to a string
        // before comparing with the session id.
        for (RedPacketInfo listBean : list) {
            if (String.valueOf(listBean.getToMemberId()).equals(Session.INSTANCE.getLoginResult().memberId)) {
                BaseAlignTextView.TextItem textItems[] = new BaseAlignTextView.TextItem[]{
                        new BaseAlignTextView.TextItem(30, String.valueOf(listBean.getAmount()), getResources().getColor(R.color.red_1)),
                        BaseAlignTextView.TextItem.holder(12),
                        new BaseAlignTextView.TextItem(12, redPacketInfoFriend.getTagName(), getResources().getColor(R.color.red_1))
                };
                tvTotalMoney.setBottomAlignText(textItems);
            }
        }

    }

    @Override
    public void getRecordRedpacketFail(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void bindView(View view) {
        titvP2pRecordTitle = view.findViewById(R.id.titv_p2p_record_title);
        tvP2pRecord = view.findViewById(R.id.tv_p2p_record);
        tvSendmemberName = view.findViewById(R.id.tv_sendmember_name);
        tvRedPacketContent = view.findViewById(R.id.tv_red_packet_content);
        tvTotalMoneyContent = view.findViewById(R.id.tv_total_money_content);
        tvRedPacketHint = view.findViewById(R.id.tv_red_packet_hint);
        rvP2pRedRecord = view.findViewById(R.id.rv_p2p_red_record);
        loadingView = view.findViewById(R.id.loading_view);
        tvTotalMoney = view.findViewById(R.id.tv_total_money);
        tvRedRecord = view.findViewById(R.id.tv_red_record);

    }
}
