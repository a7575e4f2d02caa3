/*
 * Shows a bottom-sheet profile card for one member, filled from the MemberInfoBean passed to the
 * constructor, and handles three taps: report, open the member's page, and toggle follow. initView
 * binds the views, fills them and wires the click listeners. onClick ignores taps that ClickUtils
 * rejects, then routes each one by view identity. Following calls CommonModel.setFollow, flips the
 * flag in the same bean after success, refreshes the label and posts the bean on LiveDataBus under
 * "PK_FOLLOW_KEY". Opening the member's page is refused while isPking is true.
 */
package com.veltaza.module_live.mvp.dialog;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.veltaza.library.common.AppResHelper;
import com.veltaza.library.common.ImageLoaderUtil;
import com.veltaza.library.common.Session;
import com.veltaza.library.net.callback.CallbackAdapter;
import com.veltaza.library.util.UserNameUtils;
import com.veltaza.module_common.R;
import com.veltaza.module_common.dialog.TipsDialog;
import com.veltaza.module_common.dialog.base.BottomSheetDialogCompat;
import com.veltaza.module_common.nav.ModuleLiveNavigator;
import com.veltaza.module_common.ui.mvp.modle.CommonModel;
import com.veltaza.module_common.ui.mvp.modle.MemberInfoBean;
import com.veltaza.module_common.utils.LiveDataBus;
import com.veltaza.module_common.utils.UserUtils;
import com.veltaza.module_common.widget.ClickUtils;
import com.therouter.TheRouter;

public class AnchorDialogV2 extends BottomSheetDialogCompat implements View.OnClickListener {

    private TextView tv_report;
    private ImageView iv_avatar;
    private TextView tv_nick_name;
    private ImageView iv_user_identity;
    private ImageView iv_sex;
    private TextView tv_city;
    private TextView tv_follow_num;
    private TextView tv_fans_num;
    private TextView tv_sign;
    private TextView tv_accid;
    private LinearLayout ll_follow;
    /**
     * Held by reference and changed in place after a follow succeeds, so the caller's object and
     * any "PK_FOLLOW_KEY" observer see the new follow state.
     */
    private final MemberInfoBean infoBean;
    private TextView tv_follow;
    /**
     * Set only in the constructor; goToHomePage reads it to refuse leaving while a PK is running.
     */
    private boolean isPking;

    public AnchorDialogV2(MemberInfoBean info, boolean isPking) {
        this.isPking = isPking;
        infoBean = info;
    }

    /**
     * Places the window at the bottom at full width, with a transparent window background so only
     * the layout's own drawing shows.
     */
    @Override
    protected void onWindowControll(Window window) {
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        window.setBackgroundDrawableResource(R.color.transparent);
    }

    @Override
    public void initView(View view) {
        tv_report = view.findViewById(com.veltaza.module_live.R.id.tv_report);
        iv_avatar = view.findViewById(com.veltaza.module_live.R.id.iv_avatar);
        tv_nick_name = view.findViewById(com.veltaza.module_live.R.id.tv_nick_name);
        iv_user_identity = view.findViewById(com.veltaza.module_live.R.id.iv_user_identity);
        iv_sex = view.findViewById(com.veltaza.module_live.R.id.iv_sex);
        tv_city = view.findViewById(com.veltaza.module_live.R.id.tv_city);
        tv_follow_num = view.findViewById(com.veltaza.module_live.R.id.tv_follow_num);
        tv_fans_num = view.findViewById(com.veltaza.module_live.R.id.tv_fans_num);
        tv_sign = view.findViewById(com.veltaza.module_live.R.id.tv_sign);
        ll_follow = view.findViewById(com.veltaza.module_live.R.id.ll_follow);
        tv_accid = view.findViewById(com.veltaza.module_live.R.id.tv_accid);
        tv_follow = view.findViewById(com.veltaza.module_live.R.id.tv_follow);

        ImageLoaderUtil.loadCircleImg(iv_avatar, infoBean.getMrAvatar());
        tv_nick_name.setText(infoBean.getNickName());
        // A sex value of 0 picks the woman icon, and any other value picks the man icon.
        iv_sex.setImageResource(infoBean.getMrSex() == 0 ?
                com.veltaza.module_live.R.mipmap.sex_woman_icon : com.veltaza.module_live.R.mipmap.sex_man_icon);
        UserNameUtils.setUserIdentityIcon(iv_user_identity, infoBean.getIdentity());
        // A null or empty city and a null or empty signature each fall back to a fixed placeholder
        // text.
        String city = TextUtils.isEmpty(infoBean.getAddrCity()) ? "暂无" : infoBean.getAddrCity();
        tv_city.setText(city);
        tv_follow_num.setText("关注：" + infoBean.getFollowNum());
        tv_fans_num.setText("粉丝：" + infoBean.getFansNum());
        // The account is formatted into the torrelia_num string resource through AppResHelper.
        tv_accid.setText(AppResHelper.getStr(com.veltaza.module_live.R.string.torrelia_num, infoBean.getAccount()));

        String sign = TextUtils.isEmpty(infoBean.getMrSign()) ? "这个家伙很懒，还没有签名" : infoBean.getMrSign();
        tv_sign.setText(sign);
        // Sets the label from the bean's current flag before the first tap, so a member who is
        // already followed shows the unfollow text.
        updateFollowText();

        tv_report.setOnClickListener(this);
        iv_avatar.setOnClickListener(this);
        ll_follow.setOnClickListener(this);
    }

    /**
     * Only a flag of 1 counts as followed; any other value shows the plain follow text.
     */
    private void updateFollowText() {
        tv_follow.setText(infoBean.isFollow() == 1 ? "取消关注" : "关注");
    }

    @Override
    public int getLayoutId() {
        return com.veltaza.module_live.R.layout.dialog_anchor_info;
    }

    @Override
    public void onClick(View v) {
        // Taps that ClickUtils.clickEnable rejects return at once, so every branch below is
        // skipped for them.
        if (!ClickUtils.clickEnable()) {
            return;
        }

        if (v == tv_report) {
            // The confirmation comes first because leaving the room interrupts the broadcast. Only
            // the right button (isLeft false) goes on to report(); the left button just closes.
            TipsDialog.showAllowingStateLoss("跳转至其它页面会造成直播断播，观众将看不到您哦，确定跳转吗？",
                    "取消", "确定", (view, isLeft) -> {
                        if (!isLeft) {
                            report();
                        }
                    }, requireActivity().getSupportFragmentManager());
        } else if (v == iv_avatar) {
            goToHomePage();
        } else if (v == ll_follow) {
            followOrNot();
        }
    }

    private void followOrNot() {
        // The button stays disabled until the complete callback turns it on again, which blocks a
        // second request while one is in flight.
        ll_follow.setEnabled(false);

        CommonModel model = new CommonModel(getViewLifecycleOwner().getLifecycle());
        // The requested state is the opposite of the current flag. A flag of 0 sends 1 (follow),
        // and a flag of 1 or any other value sends 0 (unfollow).
        model.setFollow(String.valueOf(infoBean.getMemberId()),
                infoBean.isFollow() == 0 ? 1 : 0,
                infoBean.getRoomId(), null, new CallbackAdapter() {
                    @Override
                    public void onSuccess(Object o) {
                        // Flips the local flag only after the server succeeds, reading the current
                        // flag again instead of the value that was sent.
                        if (infoBean.isFollow() == 1) {
                            ToastUtils.showShort("已取消关注");
                            infoBean.setFollow(0);
                        } else {
                            ToastUtils.showShort("已关注");
                            infoBean.setFollow(1);
                        }

                        updateFollowText();
                        // Publishes the changed bean so other components observing this key can
                        // sync their follow state.
                        LiveDataBus.get().with("PK_FOLLOW_KEY")
                                .setValue(infoBean);
                    }

                    @Override
                    public void onError(String errorCode, int status, String message) {
                        // On failure the server message is shown and the flag and label stay as
                        // they were.
                        ToastUtils.showShort(message);
                    }

                    @Override
                    public void complete(String errorCode, String message, Object data) {
                        ll_follow.setEnabled(true);
                    }
                });
    }

    private void report() {
        // Navigation goes ahead only when UserUtils.isLoginGoToLogin returns true, since the
        // logged-in member id is needed as the complainant.
        if (UserUtils.isLoginGoToLogin(getContext())) {
            // Opens the internal web view route with code 7 and classification "4". The logged-in
            // member is the complainant and this profile's member id is the one complained about.
            TheRouter.build("/module_shop/InteriorWebViewActivity")
                    .withInt("code", 7)
                    .withString("complaintsSuggestionsClassification",
                            "4")
                    .withString("complaintId", Session.INSTANCE.getLoginResult().memberId)
                    .withString("beComplaintId", String.valueOf(infoBean.getMemberId()))
                    .withString("complaintTypeId", String.valueOf(infoBean.getMemberId()))
                    .navigation(getContext());
        }
    }

    private void goToHomePage() {
        // During a PK the member's page is not opened and a toast is shown instead.
        if (isPking) {
            ToastUtils.showShort(getString(com.veltaza.module_live.R.string.cannot_leave_on_pk));
        } else {
            ModuleLiveNavigator.navigaOtherLiveCenter(getContext(),
                    String.valueOf(infoBean.getMemberId()), null);
        }
    }
}
