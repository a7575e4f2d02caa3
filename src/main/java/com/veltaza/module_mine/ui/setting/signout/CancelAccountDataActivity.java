/*
 * Shows the data-reminder step before cancellation: the member's avatar and name, counts of posts,
 * fans, friends and groups, and any wallet balances above zero. initUI sends two presenter
 * requests with the session's memberId, and their results come back through onUserAccountInfo and
 * onAccountBalance. The next arrow's selected state gates progress. It is cleared when balances
 * exist, and set when none exist, when the balance response is null, or when a "balance"
 * LiveDataBus event arrives. Tapping the arrow while it is selected opens the confirmation screen,
 * and a CancelAccountComplete event finishes this activity.
 */
package com.veltaza.module_mine.ui.setting.signout;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.veltaza.library.common.ImageLoaderUtil;
import com.veltaza.library.common.Session;
import com.veltaza.library.ui.viewgroup.TopView;
import com.veltaza.library.util.EventBusHelper;
import com.veltaza.library.util.StringUtil;
import com.veltaza.library.view.CircleImageViewCompat;
import com.veltaza.module_common.base.BaseActivity;
import com.veltaza.module_common.ui.mvp.modle.GiveupBalanceEntity;
import com.veltaza.module_common.ui.mvp.modle.UserAccountInfo;
import com.veltaza.module_common.ui.mvp.modle.WalletEntity;
import com.veltaza.module_common.utils.LiveDataBus;
import com.veltaza.module_common.utils.StatusBarConfig;
import com.veltaza.module_live.util.NumUtils;
import com.veltaza.module_mine.R;
import com.veltaza.module_mine.dagger.base.BaseInjectActivity;
import com.veltaza.module_mine.dagger.component.BaseInjectComponent;
import com.veltaza.module_mine.event.CancelAccountComplete;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 注销账号，数据提醒界面
 */
public class CancelAccountDataActivity extends BaseInjectActivity<CancelAccountDataPresenter, CancelAccountDataContract.IView> implements TopView.ClickListener, CancelAccountDataContract.IView {
    private TopView topView;
    private CircleImageViewCompat ivAvatar;
    private TextView tvName;
    private TextView tvFansNum;
    private TextView tvFriendNum;
    private TextView tvTeamNum;
    private TextView tvDynamicNum;
    private View mLayoutAccount;
    private LinearLayout layoutAccountContainer;
    private TextView tvAccountNum;
    /**
     * Its selected state is the gate for the next step; mIvNext is the same view and only carries
     * the listener.
     */
    private ImageView ivNext;
    private View mIvNext;

    /**
     * Null until a non-null balance response arrives, and rebuilt every time checkAccountNum runs;
     * it is passed to GiveupBalanceActivity.
     */
    private List<GiveupBalanceEntity> balanceEntityList;

    public static void start(Context activity) {
        activity.startActivity(new Intent(activity, CancelAccountDataActivity.class));
    }

    @Override
    public void inject(BaseInjectComponent injectComponent) {
        injectComponent.inject(this);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_cancel_data_enter;
    }

    @Override
    public void config(BaseActivity.Config config) {

    }

    @Override
    public void initUI() {
        // Needed so onReceCancelAccount finishes this screen when the confirmation step completes.
        EventBusHelper.register(this);
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).keyboardEnable(true).init();
        StatusBarConfig.paddingStatusBarHeight(this, topView);

        topView.setListener(this);

        // Requires a logged-in session; both requests use the same memberId.
        String memberId = Session.INSTANCE.getLoginResult().memberId;
        // Both requests run at the same time, and the presenter hides loading only after both have
        // finished.
        presenter.queryMemberInfo(memberId);
        presenter.queryAccountBalance(memberId);
        queryTeamNum();

        // Any value posted under the "balance" key unlocks the next step, and the value itself is
        // ignored.
        observeBalanceData();
    }

    // 余额放弃后允许进入下一步
    private void observeBalanceData() {
        LiveDataBus.get().with("balance").observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                ivNext.setSelected(true);
            }
        });
    }

    private void queryTeamNum() {

    }

    private void onClick(View view) {
        if (view.getId() == R.id.layout_account) {
            // The account row does nothing until the balance response has produced at least one
            // entry.
            if (balanceEntityList != null && !balanceEntityList.isEmpty()) {
                GiveupBalanceActivity.start(this, balanceEntityList);
            }
        } else if (view.getId() == R.id.iv_next) {
            // The selected state, set by the balance checks or the "balance" event, decides
            // between moving on and the toast.
            if (view.isSelected()) {
                CancelAccountConfirmActivity.start(this);
            } else {
                ToastUtils.showShort("账户存在余额");
            }
        }
    }

    @Override
    public void onClickLeft() {
        finish();
    }

    // 展示用户个人数据：动态数、粉丝数、好友数、群组数
    @Override
    public void onUserAccountInfo(UserAccountInfo data) {

        // A null response leaves every view unchanged.
        if (data == null) {
            return;
        }

        // Empty post and fan counts fall back to "0". Long.parseLong throws on any non-integer
        // text, such as "1.5".
        long dynamic = Long.parseLong(StringUtil.orEmptyHolder(data.getDynamic(), "0"));
        long fans = Long.parseLong(StringUtil.orEmptyHolder(data.getFans(), "0"));

        tvDynamicNum.setText(NumUtils.numberFilter(dynamic));
        tvFansNum.setText(NumUtils.numberFilter(fans));
        // Friend and group counts are passed on directly, without string parsing.
        tvFriendNum.setText(NumUtils.numberFilter(data.getFriendNum()));
        tvTeamNum.setText(NumUtils.numberFilter(data.getGroupNum()));

        // Name and avatar come from the session, not from the response.
        tvName.setText(StringUtil.orEmpty(Session.INSTANCE.getLoginResult().getNickName()));
        ImageLoaderUtil.loadImg(ivAvatar, Session.INSTANCE.getLoginResult().getMrAvatar(), R.mipmap.icon_image_error);
    }

    @Override
    public void onAccountBalance(WalletEntity data) {
        // A null balance response is treated as no balance, and the next step unlocks.
        if (data != null) {
            checkAccountNum(data);
        } else {
            ivNext.setSelected(true);
        }
    }

    /**
     * Builds the list GiveupBalanceActivity shows: up to nine entries in fixed order, added only
     * when an amount is above zero. Every field is parsed first, so a non-numeric value throws
     * before the list is complete.
     */
    private void checkAccountNum(WalletEntity data) {
        // num always equals the list's size and drives the "N个" label.
        int num = 0;
        balanceEntityList = new ArrayList<>();

        // For example, "12.5" parses to 12.5, which is above 0, so a "零钱" entry is added with the
        // raw string. "0", or an empty value replaced by the "0" fallback, adds nothing.
        if (Double.parseDouble(StringUtil.orEmptyHolder(data.getWalletBalance(), "0")) > 0) {
            balanceEntityList.add(new GiveupBalanceEntity("零钱", data.getWalletBalance()));
            num++;
        }

        double bonusPoint = Double.parseDouble(StringUtil.orEmptyHolder(data.getWalletBonusPoint(), "0"));
        if (bonusPoint > 0) {
            // Bonus points are the only entry shown from the parsed double through
            // formatAmountWithDot rather than from the raw string.
            balanceEntityList.add(new GiveupBalanceEntity("分红点", StringUtil.formatAmountWithDot(bonusPoint)));
            num++;
        }

        if (Double.parseDouble(StringUtil.orEmptyHolder(data.getWalletIntegral(), "0")) > 0) {
            balanceEntityList.add(new GiveupBalanceEntity("积分", data.getWalletIntegral()));
            num++;
        }

        if (Double.parseDouble(StringUtil.orEmptyHolder(data.getWalletMIntegral(), "0")) > 0) {
            balanceEntityList.add(new GiveupBalanceEntity("M积分", data.getWalletMIntegral()));
            num++;
        }

        if (Double.parseDouble(StringUtil.orEmptyHolder(data.getWalletPeas(), "0")) > 0) {
            balanceEntityList.add(new GiveupBalanceEntity("秒豆", data.getWalletPeas()));
            num++;
        }

        if (Double.parseDouble(StringUtil.orEmptyHolder(data.getWalletGoldPeas(), "0")) > 0) {
            balanceEntityList.add(new GiveupBalanceEntity("金豆", data.getWalletGoldPeas()));
            num++;
        }

        if (Double.parseDouble(StringUtil.orEmptyHolder(data.getWalletCash(), "0")) > 0) {
            balanceEntityList.add(new GiveupBalanceEntity("现金收益", data.getWalletCash()));
            num++;
        }

        if (Double.parseDouble(StringUtil.orEmptyHolder(data.getWalletCommission(), "0")) > 0) {
            balanceEntityList.add(new GiveupBalanceEntity("佣金", data.getWalletCommission()));
            num++;
        }

        if (Double.parseDouble(StringUtil.orEmptyHolder(data.getMerchantBalance(), "0")) > 0) {
            balanceEntityList.add(new GiveupBalanceEntity("商户广告费余额", data.getMerchantBalance()));
            num++;
        }

        // When any entry was added, this shows the container and keeps the next step locked until
        // a "balance" event arrives; otherwise the next step unlocks at once.
        if (num > 0) {
            layoutAccountContainer.setVisibility(View.VISIBLE);
            // For example, three entries show "3个".
            tvAccountNum.setText(num + "个");
            ivNext.setSelected(false);
        } else {
            ivNext.setSelected(true);
        }
    }

    @Subscribe
    public void onReceCancelAccount(CancelAccountComplete event) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initUI.
        EventBusHelper.unregister(this);
    }

    @Override
    public void bindView(View view) {
        topView = view.findViewById(R.id.top);
        ivAvatar = view.findViewById(R.id.iv_avatar);
        tvName = (TextView) view.findViewById(R.id.tv_name);
        tvFansNum = (TextView) view.findViewById(R.id.tv_fans_num);
        tvFriendNum = (TextView) view.findViewById(R.id.tv_friend_num);
        tvTeamNum = (TextView) view.findViewById(R.id.tv_team_num);
        tvDynamicNum = (TextView) view.findViewById(R.id.tv_dynamic_num);
        // Clicks on the account row open the balance list.
        mLayoutAccount = (View) view.findViewById(R.id.layout_account);
        layoutAccountContainer = view.findViewById(R.id.layout_account_container);
        tvAccountNum = view.findViewById(R.id.tv_account_num);
        ivNext = view.findViewById(R.id.iv_next);
        mIvNext = (View) view.findViewById(R.id.iv_next);
        mLayoutAccount.setOnClickListener(this::onClick);
        mIvNext.setOnClickListener(this::onClick);
    }
}
