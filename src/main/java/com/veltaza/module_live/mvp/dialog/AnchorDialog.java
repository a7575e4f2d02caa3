/*
 * Shows a bottom sheet with a member's profile inside a live room, and sets up report, follow,
 * store, fans-list and go-to-room actions. Which actions appear depends on who is viewing, whose
 * room it is and where the tap came from. The constructor inflates the layout, looks up every view
 * and creates the loading dialog and the room model, so it must run before any setData call. Each
 * setData overload ends in dealWithInfo, which rewrites text, visibility and click listeners on
 * the same shared views. Follow changes go through setFollowEnable and follow, which call the
 * server and redraw the button; flags from setIsPking and setLive are read later, when a click
 * leads away from the room.
 */
package com.veltaza.module_live.mvp.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.veltaza.library.common.AppResHelper;
import com.veltaza.library.common.Session;
import com.veltaza.library.net.callback.HttpEmptyCallBack;
import com.veltaza.library.ui.dialog.UIDialog;
import com.veltaza.library.util.GlideUtils;
import com.veltaza.library.util.ScreenUtils;
import com.veltaza.library.util.StringUtils;
import com.veltaza.library.util.UserNameUtils;
import com.veltaza.module_common.dialog.TipsDialog;
import com.veltaza.module_common.nav.ModuleLiveNavigator;
import com.veltaza.module_common.ui.mvp.modle.MemberInfoBean;
import com.veltaza.module_common.utils.DialogUtils;
import com.veltaza.module_common.utils.UserUtils;
import com.veltaza.module_live.R;
import com.veltaza.module_live.activity.RelationShipActivity;
import com.veltaza.module_live.activity.newlive.event.GoOtherRoomEvent;
import com.veltaza.module_live.eventbus.FollowEvent;
import com.veltaza.module_live.mvp.model.LiveRoomModel;
import com.therouter.TheRouter;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 功能：主播详情
 */
public class AnchorDialog {
    /**
     * Main sheet built in the constructor; show, cancel and isShowing all act on it, and most
     * click paths close it before navigating.
     */
    private UIDialog dialog;
    private View dialogView;
    /**
     * Loading overlay shown while a follow or unfollow request runs; both the success and error
     * callbacks cancel it.
     */
    private UIDialog mLoadDialog;
    /**
     * Host activity, used to inflate views, start screens and supply the fragment manager for the
     * confirm dialogs.
     */
    private AppCompatActivity context;
    private LayoutInflater inflater;
    private ImageView iv_avatar,iv_user_identity, iv_copy, iv_sex,iv_guanfang;//用户头像、身份图标、复制ID 按钮、性别
    private TextView tv_nick_name, tvMyAccount, tv_city, tv_follow_num, tv_fans_num, tv_sign,//用户昵称、喵音ID、城市、关注数量、粉丝数量、个性签名、
            tv_report, tv_follow, tv_dialog_go_store, tv_dialog_go_fans;// 投诉、关注、去店铺、去粉丝列表
    private View ll_anchor_info, ll_follow,v_divider_city;//主播信息、关注、v_divider_city城市后面的分割线
    private LinearLayout ll_go_to_page;//去个人直播间
    private ImageView iv_follow;//关注 图标
    private View v_line_focus;//无用
    private boolean isPking;//当前主播是否在PK
    /**
     * Network model whose setFollow call sends the follow toggle to the server.
     */
    private LiveRoomModel model;
    private boolean isLive;//当前直播还是回播
    private String shopsId;//店铺的ID
    /**
     * Room id posted in GoOtherRoomEvent when ll_go_to_page is tapped; only the six-argument
     * setData writes it, so otherwise it keeps its last value or stays null.
     */
    private String otherRoomId;//其他人的直播间
    /**
     * LiveData and observer from the last setData(owner, ...) call, kept so the next such call can
     * detach the old observer before attaching a new one.
     */
    private MutableLiveData<MemberInfoBean> observedMemberInfoLD;
    private Observer<MemberInfoBean> memberInfoObserver;

    public AnchorDialog(AppCompatActivity context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        // Inflated with a null parent; the size comes from the window settings on the builder
        // below.
        dialogView = inflater.inflate(R.layout.dialog_anchor_introduction2, null, false);
        // Full screen width, a fixed height of 311dp and bottom gravity, so the sheet rises from
        // the bottom edge with the common animation.
        dialog = new UIDialog.Builder(context)
                .setContentView(dialogView)
                .setStyleId(R.style.ThemeStyleUIDailog_Transparent)
                .setWidth(ScreenUtils.getScreenWidth())
                .setHeight(SizeUtils.dp2px(311))
                .setGravity(Gravity.BOTTOM)
                .setWindowAnimations(R.style.common_animation_style)
                .build();
        iv_avatar = dialogView.findViewById(R.id.iv_avatar);
        tv_nick_name = dialogView.findViewById(R.id.tv_nick_name);
        iv_user_identity = dialogView.findViewById(R.id.iv_user_identity);
        tvMyAccount = dialogView.findViewById(R.id.tv_myaccount);
        iv_copy = dialogView.findViewById(R.id.iv_copy);
        iv_sex = dialogView.findViewById(R.id.iv_sex);
        ll_anchor_info = dialogView.findViewById(R.id.ll_anchor_info);
        tv_city = dialogView.findViewById(R.id.tv_city);
        tv_follow_num = dialogView.findViewById(R.id.tv_follow_num);
        tv_fans_num = dialogView.findViewById(R.id.tv_fans_num);
        tv_sign = dialogView.findViewById(R.id.tv_sign);
        ll_go_to_page = dialogView.findViewById(R.id.ll_go_to_page);
        ll_follow = dialogView.findViewById(R.id.ll_follow);
        iv_follow = dialogView.findViewById(R.id.iv_follow);
        tv_follow = dialogView.findViewById(R.id.tv_follow);
        tv_report = dialogView.findViewById(R.id.tv_report);
        v_line_focus = dialogView.findViewById(R.id.v_line_focus);
        tv_dialog_go_store = dialogView.findViewById(R.id.tv_dialog_go_store);
        tv_dialog_go_fans = dialogView.findViewById(R.id.tv_dialog_go_fans);
        v_divider_city = dialogView.findViewById(R.id.v_divider_city);
        iv_guanfang = dialogView.findViewById(R.id.iv_guanfang);
        // A separate transparent dialog holding only the loading layout; it is built once here and
        // reused for every follow request.
        mLoadDialog = new UIDialog.Builder(context).setStyleId(R.style.ThemeStyleUIDailog_Transparent).setContentViewId(R.layout.dialog_loading).build();
        model = new LiveRoomModel();
    }

    /**
     * Binds the sheet to a LiveData so it redraws on every posted value while the owner is active;
     * the ids and flags are captured by the lambda and stay fixed for this binding.
     */
    public void setData(LifecycleOwner owner, MutableLiveData<MemberInfoBean> memberInfoLD, String anchorMemberId, String roomId, boolean isEb, boolean isRank) {
        // The observer from an earlier call is removed first, so only one observer stays
        // attached, and every new value reruns the whole layout pass.
        if (observedMemberInfoLD != null && memberInfoObserver != null) {
            observedMemberInfoLD.removeObserver(memberInfoObserver);
        }
        observedMemberInfoLD = memberInfoLD;
        // The lambda goes through the five-argument overload, so a null value posted to the
        // LiveData is ignored and the views keep their last content.
        memberInfoObserver = memberInfo -> setData(memberInfo, anchorMemberId, roomId, isEb, isRank);
        memberInfoLD.observe(owner, memberInfoObserver);
    }

    /**
     * Lays the sheet out once from a ready bean; a null bean leaves every view as it was.
     */
    public void setData(MemberInfoBean memberInfo, String anchorMemberId, String roomId, boolean isEb, boolean isRank) {
        if (memberInfo != null) {
            dealWithInfo(memberInfo, anchorMemberId, roomId, isEb, isRank);
        }
    }

    /**
     * A null bean returns before otherRoomId is stored, so the previous room id stays in place.
     */
    public void setData(MemberInfoBean memberInfo, String anchorMemberId, String roomId, boolean isEb, boolean isRank, String otherRoomId) {
        if (memberInfo == null) return;
        this.otherRoomId = otherRoomId;
        dealWithInfo(memberInfo, anchorMemberId, roomId, isEb, isRank);
    }

    /**
     * Fills the shared profile fields, then picks a layout branch from isEb, whether the viewer
     * owns the room (their memberId equals anchorMemberId), isRank, and whether the shown member
     * is the viewer. Views and listeners are reused between calls, so a control a branch does not
     * touch keeps its visibility and listener from the previous call.
     */
    private void dealWithInfo(MemberInfoBean memberInfo, String anchorMemberId, String roomId, boolean isEb, boolean isRank) {
        // Any sex value other than 0 shows the male icon.
        int sexResId = memberInfo.getMrSex() == 0 ? R.mipmap.sex_woman_icon : R.mipmap.sex_man_icon;
        iv_sex.setImageResource(sexResId);
        // An empty or null city falls back to a placeholder string; the signature below does the
        // same.
        String city = !TextUtils.isEmpty(memberInfo.getAddrCity()) ? memberInfo.getAddrCity() : "暂无";
        tv_city.setText(city);
        tv_follow_num.setText("关注：" + memberInfo.getFollowNum());
        tv_fans_num.setText("粉丝：" + memberInfo.getFansNum());
        String sing = !TextUtils.isEmpty(memberInfo.getMrSign()) ? memberInfo.getMrSign() : "这个家伙很懒，还没有签名";
        tv_sign.setText(sing);
        // Only the value 0 hides the official badge; any other value shows it.
        if(memberInfo.isOfficialAnchor() == 0){
            iv_guanfang.setVisibility(View.GONE);
        }else {
            iv_guanfang.setVisibility(View.VISIBLE);
        }
        UserNameUtils.setUserIdentityIcon(iv_user_identity, memberInfo.getIdentity());
        // The listener captures this bean, so after a later call it copies the new member's
        // account, not the old one.
        tvMyAccount.setOnClickListener(v -> StringUtils.copy(memberInfo.getAccount()));
        // The copy icon copies the account id, the same as tapping the account line.
        iv_copy.setOnClickListener(v -> StringUtils.copy(memberInfo.getAccount()));
        // The store link starts hidden here, and only a few branches below turn it back on.
        tv_dialog_go_store.setVisibility(View.GONE);
        // The branches below call equals on this id, so a logged-in session with a memberId must
        // exist before this runs.
        String mineMemberId = Session.INSTANCE.getLoginResult().memberId;
        // In the isEb path the name, account and avatar are always filled in, and the
        // personal-room link is hidden at the start.
        if (isEb) {
            tv_nick_name.setText(memberInfo.getNickName());
            tvMyAccount.setText(AppResHelper.getStr(R.string.torrelia_num, memberInfo.getAccount()));
            GlideUtils.loadImage(memberInfo.getMrAvatar(), iv_avatar, R.mipmap.icon_image_error);
            ll_go_to_page.setVisibility(View.GONE);
            if (mineMemberId.equals(anchorMemberId)) {//进入个人直播间
                // Ids are compared as strings by joining the numeric memberId with an empty
                // string; for example, a memberId of 42 becomes "42" and matches an anchorMemberId
                // of "42".
                if (isRank && ! anchorMemberId.equals("" + memberInfo.getMemberId())) {//点击的用户不是进入的主播
                    tv_report.setText("投诉");
                    tv_dialog_go_store.setVisibility(View.VISIBLE);
                    tv_dialog_go_fans.setVisibility(View.GONE);
                    tv_dialog_go_store.setOnClickListener(v -> {
                        cancel();
                        TheRouter.build("/module_shop/ShopInfoActivity").withString("shopsId", memberInfo.getShopId()).navigation();
                    });
                    // Type 1 routes the complaint with classification 4 and uses the member id as
                    // complaintTypeId.
                    tv_report.setOnClickListener(v -> report(1, memberInfo.getMemberId() + "", "0"));
                    if (memberInfo.isFollow() == 1) {//已关注
                        setFollowEnable(false, memberInfo, anchorMemberId, roomId, isEb, isRank);
                    } else {//未关注
                        setFollowEnable(true, memberInfo, anchorMemberId, roomId, isEb, isRank);
                    }
                } else {//点击的用户是进入的主播
                    // The shown member is the room owner, so report and follow are hidden and only
                    // the fans-list link remains.
                    tv_report.setVisibility(View.GONE);
                    tv_dialog_go_store.setVisibility(View.GONE);
                    tv_dialog_go_fans.setVisibility(View.VISIBLE);
                    ll_follow.setVisibility(View.GONE);
                }
            } else {   //进入普通直播间
                if (isRank) {//点击的排行榜

                    // Same string compare as above: the ranked member is the viewer when
                    // mineMemberId equals memberId plus "".
                    if (mineMemberId.equals(memberInfo.getMemberId() + "")) {//点击的用户是当前用户
                        tv_report.setVisibility(View.GONE);
                        tv_dialog_go_fans.setVisibility(View.VISIBLE);
                        ll_go_to_page.setVisibility(View.GONE);
                        ll_follow.setVisibility(View.GONE);
                    } else {//点击的用户不是自己
                        tv_report.setOnClickListener(v -> report(0, memberInfo.getMemberId() + "", ""));
                        tv_report.setVisibility(View.VISIBLE);
                        tv_report.setOnClickListener(v -> report(0, memberInfo.getMemberId() + "", "0"));
                        tv_dialog_go_fans.setVisibility(View.GONE);
                        ll_go_to_page.setVisibility(View.VISIBLE);
                        ll_follow.setVisibility(View.VISIBLE);
                        if (memberInfo.isFollow() == 1) {//已关注
                            setFollowEnable(false, memberInfo, anchorMemberId, roomId, isEb, isRank);
                        } else {//未关注
                            setFollowEnable(true, memberInfo, anchorMemberId, roomId, isEb, isRank);
                        }
                    }
                } else {//不是点击排行榜

                    // Outside the viewer's own room and not from the ranking, tapping oneself
                    // shows only the fans-list link.
                    if (mineMemberId.equals(memberInfo.getMemberId() + "")) {//点击的是自己
                        tv_report.setVisibility(View.GONE);
                        tv_dialog_go_store.setVisibility(View.GONE);
                        tv_dialog_go_fans.setVisibility(View.VISIBLE);
                        ll_follow.setVisibility(View.GONE);
                    } else {//不是点击自己
                        // For another member outside a ranking, follow is hidden, and the store
                        // link and report are offered in its place.
                        tv_report.setText("投诉");
                        tv_report.setVisibility(View.VISIBLE);
                        tv_dialog_go_store.setVisibility(View.VISIBLE);
                        tv_dialog_go_fans.setVisibility(View.GONE);
                        ll_follow.setVisibility(View.GONE);
                        tv_dialog_go_store.setOnClickListener(v -> {
                            cancel();
                            TheRouter.build("/module_shop/ShopInfoActivity").withString("shopsId", memberInfo.getShopId()).navigation();
                        });
                        tv_report.setOnClickListener(v -> report(0, memberInfo.getMemberId() + "", "0"));
                    }
                }

            }
        } else {
            // In this path the account line shows only when the account is non-empty, and the
            // member-info block is forced visible.
            GlideUtils.loadImage(memberInfo.getMrAvatar(), iv_avatar, R.mipmap.icon_image_error);
            tv_nick_name.setText(memberInfo.getNickName());
            if (!TextUtils.isEmpty(memberInfo.getAccount())) {
                tvMyAccount.setText(AppResHelper.getStr(R.string.torrelia_num, memberInfo.getAccount()));
                tvMyAccount.setVisibility(View.VISIBLE);
            } else {
                tvMyAccount.setVisibility(View.GONE);
            }
            tv_dialog_go_store.setVisibility(View.GONE);
            tv_dialog_go_fans.setVisibility(View.GONE);
            ll_anchor_info.setVisibility(View.VISIBLE);
            // The viewer owns the room; the report listener set after this block uses type 1.
            if (mineMemberId.equals(anchorMemberId)) { //进入的是自己的直播间
                if (isRank) { //点击的排行
                    if (mineMemberId.equals(memberInfo.getMemberId() + "")) {//点击的是自己
                        tv_dialog_go_fans.setVisibility(View.VISIBLE);
                        ll_go_to_page.setVisibility(View.GONE);
                        ll_follow.setVisibility(View.GONE);
                    } else {//点击的不是自己
                        tv_dialog_go_fans.setVisibility(View.GONE);
                        ll_go_to_page.setVisibility(View.VISIBLE);
                        ll_follow.setVisibility(View.VISIBLE);
                        if (memberInfo.isFollow() == 1) {//已关注
                            setFollowEnable(false, memberInfo, anchorMemberId, roomId, isEb, isRank);
                        } else {//未关注
                            setFollowEnable(true, memberInfo, anchorMemberId, roomId, isEb, isRank);
                        }
                    }
                } else {//不是排行榜

                   // Report, the go-to-room link and follow are hidden, so the viewer sees only
                   // the fans-list link.
                   tv_report.setVisibility(View.GONE);
                    ll_go_to_page.setVisibility(View.GONE);
                    tv_dialog_go_fans.setVisibility(View.VISIBLE);
                    ll_follow.setVisibility(View.GONE);
                }
                // Set after the visibility choices, so the listener is attached whether or not the
                // report button is visible.
                tv_report.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {//投诉
                        report(1, memberInfo.getMemberId() + "", "0");
                    }
                });
            } else { //进入的是别人的直播间
                // Someone else's room; the report listener set after this block uses type 0.
                if (isRank) {//点击的排行
                    if (mineMemberId.equals(memberInfo.getMemberId() + "")) {//点击的是自己
                        tv_report.setVisibility(View.GONE);
                        tv_dialog_go_fans.setVisibility(View.VISIBLE);
                        ll_go_to_page.setVisibility(View.GONE);
                        ll_follow.setVisibility(View.GONE);
                    } else {//点击的不是自己
                        tv_report.setVisibility(View.VISIBLE);
                        tv_dialog_go_fans.setVisibility(View.GONE);
                        ll_go_to_page.setVisibility(View.VISIBLE);
                        ll_follow.setVisibility(View.VISIBLE);
                        if (memberInfo.isFollow() == 1) {//已关注
                            setFollowEnable(false, memberInfo, anchorMemberId, roomId, isEb, isRank);
                        } else {//未关注
                            setFollowEnable(true, memberInfo, anchorMemberId, roomId, isEb, isRank);
                        }
                    }
                } else {//不是排行榜
                    // Unlike the ranking path, no self check is made here, so report and follow
                    // show for whichever member was tapped.
                    tv_report.setVisibility(View.VISIBLE);
                    ll_go_to_page.setVisibility(View.GONE);
                    tv_dialog_go_fans.setVisibility(View.GONE);
                    ll_follow.setVisibility(View.VISIBLE);
                    if (memberInfo.isFollow() == 1) {//已关注
                        setFollowEnable(false, memberInfo, anchorMemberId, roomId, isEb, isRank);
                    } else {//未关注
                        setFollowEnable(true, memberInfo, anchorMemberId, roomId, isEb, isRank);
                    }
                }
                tv_report.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {//投诉
                        report(0, memberInfo.getMemberId() + "", "0");
                    }
                });
            }
        }
        // An avatar tap goes through goToHomePage, which applies the PK and live-broadcast checks
        // before opening the live center.
        iv_avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToHomePage(anchorMemberId, memberInfo.getMemberId() + "", roomId, isEb);
            }
        });
        // Dismisses the sheet and posts the otherRoomId last stored by the six-argument setData,
        // which may be null.
        ll_go_to_page.setOnClickListener(new View.OnClickListener() {//去个人直播间
            @Override
            public void onClick(View v) {//去个人直播间
                dialog.dismiss();
                EventBus.getDefault().post(new GoOtherRoomEvent(otherRoomId));
            }
        });
        // Opens the viewer's own relationship list, passing the shown member's nickname and 1.
        // While live, a confirm dialog warns that leaving stops the broadcast, and only the
        // right-hand button (left == false) goes on.
        tv_dialog_go_fans.setOnClickListener(new View.OnClickListener() {//去粉丝列表
            @Override
            public void onClick(View v) {
                // isLive is read at click time, so a setLive call made after setData still takes
                // effect.
                cancel();
                if (isLive) {//直播中
                    TipsDialog.showAllowingStateLoss("跳转至其它页面会造成直播断播，观众将看不到您哦，确定跳转吗？", "取消", "确定", (view, left) -> {
                        if (!left) {//去关注列表
                            RelationShipActivity.start(context, mineMemberId, memberInfo.getNickName(), 1);
                        }
                    }, context.getSupportFragmentManager());
                } else {//回播
                    RelationShipActivity.start(context, mineMemberId, memberInfo.getNickName(), 1);
                }
            }
        });
    }

    /**
     * 设置关注或者取消关注的按钮的状态
     */
    private void setFollowEnable(boolean isFollow, MemberInfoBean memberInfo, String anchorMemberId, String roomId, boolean isEb, boolean isRank) {
        // true means the button offers to follow: white text, icon shown, and a tap sends
        // follow=true at once. false means already following: grey text, icon hidden, and a tap
        // first asks for confirmation. Each call replaces the listener on ll_follow, so only the
        // latest state's action fires.
        if (isFollow) {
            ll_follow.setBackgroundResource(R.drawable.shape_follow_corner);
            iv_follow.setVisibility(View.VISIBLE);
            tv_follow.setTextColor(Color.parseColor("#FFFFFF"));
            tv_follow.setText("关注");
            ll_follow.setOnClickListener(v -> follow(memberInfo, anchorMemberId, roomId, isEb, isRank, true));//关注
        } else {
            ll_follow.setBackgroundResource(R.drawable.shape_follow_corner_gray);
            iv_follow.setVisibility(View.GONE);
            tv_follow.setTextColor(Color.parseColor("#999999"));
            tv_follow.setText("已关注");
            // Only onConfirm acts; cancelling the dialog leaves the follow state unchanged.
            ll_follow.setOnClickListener(v -> DialogUtils.showLiveConfirmDialog(context, "取消关注？", "确认取消该主播的关注吗？", "确定", "取消", new DialogUtils.OnLiveDialogClickListener() {
                @Override
                public void onCancel(Dialog dialog) {

                }

                @Override
                public void onConfirm(Dialog dialog) {
                    follow(memberInfo, anchorMemberId, roomId, isEb, isRank, false);
                }
            }));
        }
    }

    /**
     * 关注
     */
    private void follow(MemberInfoBean memberInfo, String anchorMemberId, String roomId, boolean isEb, boolean isRank, final boolean follow) {
        // The loading overlay covers the sheet until one of the callbacks cancels it.
        if (mLoadDialog != null) {
            mLoadDialog.show();
        }
        Map<String, String> params = new HashMap<>();
        // The request carries memberId and isFollow as "1" to follow or "0" to unfollow; for
        // example, unfollowing member 42 sends memberId=42 and isFollow=0.
        params.put("memberId", "" + memberInfo.getMemberId());
        if (follow) {
            params.put("isFollow", "1");
        } else {
            params.put("isFollow", "0");
        }
        model.setFollow(params, null, new HttpEmptyCallBack() {

            @Override
            public void success(String code, String msg, Object genericity) {
                if (mLoadDialog != null) {
                    mLoadDialog.cancel();
                }
                // Only server code "1" counts as success; any other code closes the loader with no
                // toast, no bean change and no event.
                if ("1".equals(code)) {
                    FollowEvent event = new FollowEvent();
                    if (follow) {
                        ToastUtils.showShort("关注成功");
                        // The bean is updated in place, so a later redraw from the same object
                        // keeps the new state, and setFollowEnable turns the button to the
                        // opposite action.
                        memberInfo.setFollow(1);
                        event.setFollow(true);
                        setFollowEnable(false, memberInfo, anchorMemberId, roomId, isEb, isRank);
                    } else {
                        ToastUtils.showShort("取消关注成功");
                        memberInfo.setFollow(0);
                        event.setFollow(false);
                        setFollowEnable(true, memberInfo, anchorMemberId, roomId, isEb, isRank);
                    }
                    // The event carries the id of the member that was followed or unfollowed.
                    event.setMemberId("" + memberInfo.getMemberId());
                    // Posted on the default EventBus only after the bean and button have been
                    // updated.
                    EventBus.getDefault().post(event);
                }

            }

            @Override
            public void error(String code, String msg) {
                if (mLoadDialog != null) {
                    mLoadDialog.cancel();
                }
                // The toast names the direction that failed; the bean and button keep their
                // previous state.
                if (follow) {
                    ToastUtils.showShort("关注失败");
                } else {
                    ToastUtils.showShort("取消关注失败");
                }
            }

            @Override
            public void complete(String code, String msg, Object genericity) {

            }
        });
    }

    /**
     * 投诉
     */
    private void report(int type, String memberId, String roomId) {
        // The sheet closes before UserUtils.isLoginGoToLogin is checked, so it closes even when
        // that check returns false.
        cancel();
        if (UserUtils.isLoginGoToLogin(context)) {//已登录
            cancel();
            // Type 1 sends classification "4" and repeats memberId as complaintTypeId. Any other
            // type sends "5" with the roomId argument, which the callers here pass as "0" or as an
            // empty string.
            if(type == 1){
                TheRouter.build("/module_shop/InteriorWebViewActivity")//前往投诉页面
                        .withInt("code", 7)//跳的是投诉页面
                        .withString("complaintsSuggestionsClassification","4")//投诉的种类
                        .withString("complaintId", Session.INSTANCE.getLoginResult().memberId)//投诉人的ID
                        .withString("beComplaintId", memberId)//被投诉人的ID
                        .withString("complaintTypeId", memberId)
                        .navigation(context);
            }else {
                TheRouter.build("/module_shop/InteriorWebViewActivity")//前往投诉页面
                        .withInt("code", 7)//跳的是投诉页面
                        .withString("complaintsSuggestionsClassification","5")//投诉的种类
                        .withString("complaintId", Session.INSTANCE.getLoginResult().memberId)//投诉人的ID
                        .withString("beComplaintId", memberId)//被投诉人的ID
                        .withString("complaintTypeId", roomId)//直播间的房间ID
                        .navigation(context);
            }

        }
    }

    /**
     * 前往主页
     */
    private void goToHomePage(String anchorMemberId, String memberId, String roomId, boolean isEb) {
        // Closes first, then returns without navigating if either id is empty.
        cancel();
        if (TextUtils.isEmpty(anchorMemberId) || TextUtils.isEmpty(memberId)) {
            return;
        }
        // For one's own avatar, a PK blocks the jump with a toast; while live, a confirm dialog
        // guards it; otherwise it navigates at once.
        if (TextUtils.equals(memberId, Session.INSTANCE.getLoginResult().memberId)) {//点击的是自己
            if (isPking) {
                ToastUtils.showShort(context.getString(R.string.cannot_leave_on_pk));
            } else {
                if (isLive) {//直播中
                    TipsDialog.showAllowingStateLoss("跳转至其它页面会造成直播断播，观众将看不到您哦，确定跳转吗？", "取消", "确定", (view, left) -> {
                        if (!left) {
                            ModuleLiveNavigator.navigaOtherLiveCenter(context, memberId, roomId);
                        }
                    }, context.getSupportFragmentManager());
                } else {//回播
                    ModuleLiveNavigator.navigaOtherLiveCenter(context, memberId, roomId);
                }

            }
        } else { //点击的是别人
            if (memberId.equals(anchorMemberId)) {//点击的是主播用户

            }
            // Any other member opens straight into their live center, with no PK or live check.
            ModuleLiveNavigator.navigaOtherLiveCenter(context, memberId, roomId);
        }
    }

    /**
     * 显示当前dialog
     */
    public void show() {
        // Guarded so that repeated show calls while the sheet is visible do nothing.
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * 关闭当前dialog
     */
    public void cancel() {
        if (dialog != null) {
            dialog.cancel();
        }
    }


    /**
     * 当前dialog是否显示
     */
    public boolean isShowing() {
        // Returns false when no dialog exists.
        if (dialog != null) {
            return dialog.isShowing();
        }
        return false;
    }

    /**
     * Read only by goToHomePage, when the viewer taps their own avatar.
     */
    public void setIsPking(boolean pking) {
        isPking = pking;
    }

    /**
     * 设置当前是直播还是回播
     */
    public void setLive(boolean live) {
        // Read at click time by the fans-list and own-avatar paths to decide whether to show the
        // broadcast-stop warning.
        isLive = live;
    }
}
