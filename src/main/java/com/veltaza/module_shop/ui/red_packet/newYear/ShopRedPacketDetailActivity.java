/*
 * Shows the ranking for one red packet: a header holding the current user's rank and currentMoney
 * amount plus the first three places, and a list below it with every later place. The packet id
 * arrives in the intent extra set by startActivity. initUI reads it, builds the list through
 * initRv, which also fires the first request, and then inflates and wires the header.
 * ShopRedPacketDetailPresenter calls querryRedPacketListCallBack once per status: SUCCESS fills or
 * hides the header and list, ERROR toasts, and COMPLETE ends the pull-to-refresh and loading
 * indicators. Pull-to-refresh repeats the same first-page request.
 */
package com.veltaza.module_shop.ui.red_packet.newYear;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.veltaza.library.common.Session;
import com.veltaza.library.net.HttpStatus;
import com.veltaza.library.ui.TitleView;
import com.veltaza.library.ui.refresh.RefreshLayout;
import com.veltaza.library.ui.refresh.RefreshRecyclerView;
import com.veltaza.library.ui.textview.UIShapeTextView;
import com.veltaza.library.util.GlideUtils;
import com.veltaza.library.view.RoundImageView;
import com.veltaza.module_common.base.BaseActivity;
import com.veltaza.module_common.event.TabEvent;
import com.veltaza.module_common.utils.ActivityLifecycleManager;
import com.veltaza.module_shop.R;
import com.veltaza.module_shop.base.BaseInjectActivity;
import com.veltaza.module_shop.dagger.component.BaseInjectComponent;
import com.veltaza.module_shop.widget.NoDataView;
import com.therouter.TheRouter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ShopRedPacketDetailActivity extends BaseInjectActivity<ShopRedPacketDetailPresenter, ShopRedPacketDetailContract.View> implements ShopRedPacketDetailContract.View {
    /**
     * Holds an empty string, never null, after initUI, so the request map always carries a
     * redPacketId entry.
     */
    private String redPacketId;
    private NewPacketListAdapter mAdapter;
    /**
     * Header inflated in initHeader and attached to mAdapter; the rank and top-three views below
     * are found inside it, not in the activity layout.
     */
    private View headview;
    private RoundImageView iv_mine_head;
    private RoundImageView iv_head_second;
    private RoundImageView iv_head_first;
    private RoundImageView iv_head_third;
    private TextView tv_rank_num;
    private TextView tv_md_num;
    private TextView tv_name_second;
    private TextView tv_money_second;
    private TextView tv_name_first;
    private TextView tv_money_first;
    private TextView tv_name_third;
    private TextView tv_money_third;
    private LinearLayout ll_first;
    private LinearLayout ll_second;
    private LinearLayout ll_third;
    private RelativeLayout rl_name_tag;
    private UIShapeTextView tv_go_give;
    private RelativeLayout rl_bottom;

    private TitleView title_view;
    private RefreshLayout refresh_layout;
    private RefreshRecyclerView recycler_view;
    private NoDataView no_data_view;

    /**
     * pageNum is never changed here, so the first request and every refresh ask for page 1 with up
     * to 20 rows.
     */
    private int pageNum = 1;
    private int pageSize = 20;

    public static void startActivity(Context context, String redPacketId) {
        Intent intent = new Intent(context, ShopRedPacketDetailActivity.class);
        intent.putExtra("redPacketId", redPacketId);
        context.startActivity(intent);
    }

    @Override
    public void inject(BaseInjectComponent baseInjectComponent) {
        baseInjectComponent.inject(this);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_red_packet_detail;
    }

    @Override
    public void config(BaseActivity.Config config) {
        config.mScreenMode = 1;
    }

    @Override
    public void initUI() {
        redPacketId = getIntent().getStringExtra("redPacketId");
        // Both a missing extra and the literal text "null" become an empty id, e.g. an extra of
        // "null" is sent as redPacketId="".
        if ("null".equals(redPacketId) || TextUtils.isEmpty(redPacketId)) {
            redPacketId = "";
        }
        title_view.setTitle("红包排行榜");
        title_view.setTitleFontColorRes(R.color.white);
        // initRv must run before initHeader because it creates mAdapter, which initHeader hands
        // the header to; it also starts the first request, whose callback uses the header views
        // set up right after.
        initRv();
        refresh_layout.setOnRefreshListener(new RefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh reuses requestType 0 and the unchanged pageNum, so it reloads the same
                // first page instead of appending.
                querryRedPacketList(0);
            }
        });

        initHeader();
    }

    private void initHeader() {
        // Inflated with a null parent, so the header root's layout attributes are not applied here
        // and the adapter decides where the header goes.
        headview = LayoutInflater.from(this).inflate(R.layout.header_red_bg, null);
        mAdapter.setHeaderView(headview);

        iv_mine_head = headview.findViewById(R.id.iv_mine_head);
        tv_rank_num = headview.findViewById(R.id.tv_rank_num);
        tv_md_num = headview.findViewById(R.id.tv_md_num);
        iv_head_second = headview.findViewById(R.id.iv_head_second);
        tv_name_second = headview.findViewById(R.id.tv_name_second);
        tv_money_second = headview.findViewById(R.id.tv_money_second);
        ll_second = headview.findViewById(R.id.ll_second);
        iv_head_first = headview.findViewById(R.id.iv_head_first);
        tv_name_first = headview.findViewById(R.id.tv_name_first);
        tv_money_first = headview.findViewById(R.id.tv_money_first);
        ll_first = headview.findViewById(R.id.ll_first);
        iv_head_third = headview.findViewById(R.id.iv_head_third);
        tv_name_third = headview.findViewById(R.id.tv_name_third);
        tv_money_third = headview.findViewById(R.id.tv_money_third);
        ll_third = headview.findViewById(R.id.ll_third);
        rl_name_tag = headview.findViewById(R.id.rl_name_tag);

        //妙豆兑换
        headview.findViewById(R.id.tv_drawable).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the displayed amount text as WalletPeasNum, so it sends whatever
                // tv_md_num currently shows, e.g. "0" when the user has neither a rank nor an
                // amount.
                TheRouter.build("/module_mine/MiaodouChangeActivity").withInt("type", 0).withString("WalletPeasNum", tv_md_num.getText().toString()).navigation();
            }
        });

        //去赠送
        tv_go_give.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posts TabEvent(1) first, then asks ActivityLifecycleManager to close the
                // activities above the main activity, which is named by its class string.
                EventBus.getDefault().post(new TabEvent(1));
                ActivityLifecycleManager.getInstance().closeAllForAboveThisActivity("com.veltaza.torrelia.base.MainActivity");
            }
        });
    }

    /**
     * Called once for each of ranks 1 to 3, so the current-user part is rewritten with the same
     * values each time. Rank text: an empty current with currentMoney "12" gives "1000+" and
     * amount "12"; both empty gives "0" and "0"; current "5" gives "5". The row's rownum picks
     * which podium slot gets its avatar, name and money.
     */
    public void refreshHeader(NewRedPacketListEntity redPacketListEntity, NewRedPacketListEntity.ListBean listBean) {
        //当前用户
        GlideUtils.loadImage(Session.INSTANCE.getLoginResult().getMrAvatar(), iv_mine_head);
        if (TextUtils.isEmpty(redPacketListEntity.getCurrent()) && !TextUtils.isEmpty(redPacketListEntity.getCurrentMoney())) {
            tv_rank_num.setText("1000+");
        } else {
            tv_rank_num.setText(redPacketListEntity.getCurrent());
        }
        if (TextUtils.isEmpty(redPacketListEntity.getCurrent()) && TextUtils.isEmpty(redPacketListEntity.getCurrentMoney())) {
            tv_rank_num.setText("0");
            tv_md_num.setText("0");
        }

        if (!TextUtils.isEmpty(redPacketListEntity.getCurrentMoney())) {
            tv_md_num.setText("" + redPacketListEntity.getCurrentMoney());
        }

        // Only ranks 1 and 2 call showView; rank 3 needs no hiding because no slot follows it.
        if (listBean.getRownum() == 1) {
            GlideUtils.loadImage(listBean.getAvatar(), iv_head_first);
            tv_name_first.setText(listBean.getNickName());
            tv_money_first.setText("" + listBean.getMoney());
            showView(redPacketListEntity, listBean.getRownum());
        }

        if (listBean.getRownum() == 2) {
            GlideUtils.loadImage(listBean.getAvatar(), iv_head_second);
            tv_name_second.setText(listBean.getNickName());
            tv_money_second.setText("" + listBean.getMoney());
            showView(redPacketListEntity, listBean.getRownum());
        }

        if (listBean.getRownum() == 3) {
            GlideUtils.loadImage(listBean.getAvatar(), iv_head_third);
            tv_name_third.setText(listBean.getNickName());
            tv_money_third.setText("" + listBean.getMoney());
        }
    }

    /**
     * 根据数据确定展示
     */
    public void showView(NewRedPacketListEntity redPacketListEntity, int rownum) {
        // Hides the empty podium slots by list size and relies on the callback having made all
        // three visible first. With one row, the rank-1 call hides slots two and three; with two
        // rows, the rank-2 call hides slot three; with three or more rows nothing is hidden.
        switch (rownum) {
            case 1:
                if (redPacketListEntity.getList().size() == 1) {
                    ll_second.setVisibility(View.GONE);
                    ll_third.setVisibility(View.GONE);
                }
                break;
            case 2:
                if (redPacketListEntity.getList().size() == 2) {
                    ll_third.setVisibility(View.GONE);
                }
                break;
        }
    }

    private void initRv() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        recycler_view.setLayoutManager(mLayoutManager);
        mAdapter = new NewPacketListAdapter();
        recycler_view.setAdapter(mAdapter);

        querryRedPacketList(0);
    }

    private void querryRedPacketList(int requestType) {
        Map<String, String> maps = new HashMap<>();
        maps.put("pageNum", "" + pageNum);
        maps.put("pageSize", "" + pageSize);
        maps.put("redPacketId", redPacketId);
        // memberId comes from the logged-in session, so this screen needs a login result to be
        // present.
        maps.put("memberId", Session.INSTANCE.getLoginResult().memberId);
        // The loading indicator shown here is dismissed only in the COMPLETE branch of the
        // callback.
        showLoading();
        presenter.querryRedPacketList(requestType, maps);
    }

    @Override
    public void querryRedPacketListCallBack(HttpStatus httpStatus, int requestType, String code, String message, final NewRedPacketListEntity redPacketListEntity) {
        if (HttpStatus.SUCCESS == httpStatus) {
            // A null entity, a null list and an empty list all count as no data: the empty view is
            // shown and the header and bottom bar are hidden.
            if (redPacketListEntity == null || redPacketListEntity.getList() == null || redPacketListEntity.getList().size() == 0) {
                no_data_view.setVisibility(View.VISIBLE);
                no_data_view.showNoData();
                headview.setVisibility(View.GONE);
                rl_bottom.setVisibility(View.GONE);
            } else {
                no_data_view.setVisibility(View.GONE);
                headview.setVisibility(View.VISIBLE);
                rl_bottom.setVisibility(View.VISIBLE);
                // All three podium slots and the name tag are set visible first, because showView
                // and the short-list branch below only ever hide them, and a previous response may
                // have left them hidden.
                ll_first.setVisibility(View.VISIBLE);
                ll_second.setVisibility(View.VISIBLE);
                ll_third.setVisibility(View.VISIBLE);
                rl_name_tag.setVisibility(View.VISIBLE);
                final List<NewRedPacketListEntity.ListBean> dataList = new ArrayList<>();
                // Rows with rownum 1, 2 or 3 fill the header in list order; other rows are skipped
                // here and handled below.
                for (NewRedPacketListEntity.ListBean listBean : redPacketListEntity.getList()) {
                    if (listBean.getRownum() == 1) {
                        refreshHeader(redPacketListEntity, listBean);
                    }
                    if (listBean.getRownum() == 2) {
                        refreshHeader(redPacketListEntity, listBean);
                    }
                    if (listBean.getRownum() == 3) {
                        refreshHeader(redPacketListEntity, listBean);
                    }
                }

                // With 3 rows or fewer, everything fits in the header, so the list adapter is
                // given an empty list and the name tag row is hidden.
                if (redPacketListEntity.getList().size() <= 3) {
                    rl_name_tag.setVisibility(View.GONE);
                    mAdapter.setNewInstance(dataList);
                } else {
                    // For example, rows ranked 1 to 5 put ranks 1 to 3 in the header and ranks 4
                    // and 5 in the adapter, with the name tag row left visible.
                    for (NewRedPacketListEntity.ListBean listBean : redPacketListEntity.getList()) {
                        if (listBean.getRownum() > 3) {
                            dataList.add(listBean);
                        }
                    }
                    mAdapter.setNewInstance(dataList);
                }
            }
        } else if (HttpStatus.ERROR == httpStatus) {
            toast(message);
        } else if (HttpStatus.COMPLETE == httpStatus) {
            // Ends both the pull-to-refresh and the loading shown in querryRedPacketList; the
            // SUCCESS and ERROR branches leave them running.
            refresh_layout.completeRefresh();
            dismissLoading();
        }
    }

    @Override
    public void bindView(View view) {
        // Only views in the activity layout are bound here; the header views are looked up in
        // initHeader after the header is inflated.
        refresh_layout = view.findViewById(R.id.refresh_layout);
        recycler_view = view.findViewById(R.id.recycler_view);
        no_data_view = view.findViewById(R.id.no_data_view);
        title_view = view.findViewById(R.id.title_view);
        tv_go_give = view.findViewById(R.id.tv_go_give);
        rl_bottom = view.findViewById(R.id.rl_bottom);
    }
}
