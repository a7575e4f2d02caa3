/*
 * Binds a list of live-room entries to full-size list items, and keeps in each MyViewHolder the
 * overlay views of one room: header, guess entry, fan-club icons, pay tip, like animations, and
 * views inflated lazily from stubs. setData must supply the list before any binding. A full bind
 * either collapses an entry flagged hidden, or shows it with a blurred cover and a looping loading
 * animation; payload binds only toggle visibility. Outside callers then drive a holder directly
 * through its guess, fan-club and pay methods, several of which read view tags that initUI resets
 * to 0 and other code sets to 1. Every holder created is remembered, so release can stop all their
 * like models in one call.
 */
package com.veltaza.torrelia.ui.live.play;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.opensource.svgaplayer.SVGAImageView;
import com.veltaza.library.common.ImageLoaderUtil;
import com.veltaza.library.common.Session;
import com.veltaza.library.common.bean.attachment.GuessAttachment;
import com.veltaza.library.net.Constants;
import com.veltaza.library.util.FastClickUtil;
import com.veltaza.library.util.ScreenUtils;
import com.veltaza.torrelia.R;
import com.veltaza.torrelia.aliyun_player.common.utils.NetUtils;
import com.veltaza.torrelia.ui.live.dialog.AddFansGroupDialog;
import com.veltaza.torrelia.ui.live.dialog.FansGroupDialog;
import com.veltaza.module_common.ui.mvp.modle.LivePayBean;
import com.veltaza.module_common.ui.mvp.modle.RoomNewInfoBean;
import com.veltaza.module_common.utils.DialogUtils;
import com.veltaza.module_common.utils.ScreenUtil;
import com.veltaza.module_common.utils.UIUtils;
import com.veltaza.module_common.view.web.WebViewDialog;
import com.veltaza.module_common.widget.AudienceMessageView;
import com.veltaza.module_common.widget.SvgPlayView;
import com.veltaza.module_live.activity.live.like.LiveLikeAnimModel;
import com.veltaza.module_live.activity.live.like.LiveLikeModel;
import com.veltaza.module_live.activity.live.like.RemoteLiveLikeModel;
import com.veltaza.module_live.activity.newlive.view.LinkSeatsAudienceLayout2;
import com.veltaza.module_live.activity.newlive.widget.ChatRoomMsgRecyclerView;
import com.veltaza.module_live.activity.newlive.widget.PKControlView;
import com.veltaza.module_live.api.LiveService;
import com.veltaza.module_live.mvp.widget.LiveFloatRedPacketView;
import com.tencent.qgame.animplayer.AnimView;
import com.therouter.TheRouter;

import im.zego.zegoexpress.constants.ZegoStreamQualityLevel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class LiveRecyclerViewAdapter extends RecyclerView.Adapter<LiveRecyclerViewAdapter.MyViewHolder> {
    /**
     * Used only to get a LayoutInflater when new item views are created.
     */
    private Context mContext;
    /**
     * Backing list of rooms. It stays null until setData, which gives an empty adapter.
     * addMoreData appends to this same list object, so the list passed in must support addAll.
     */
    private List<RoomNewInfoBean> mRoomNewInfoBeans;
    private final LiveService liveService;
    /**
     * Records every holder ever created, whether bound or recycled, so that release also reaches
     * the like models of holders that are off screen. Entries are only added, never removed.
     */
    private final List<MyViewHolder> mHolders = new ArrayList<>();

    /**
     * The LiveService is handed on to every holder, whose LiveLikeModel is built with it.
     */
    public LiveRecyclerViewAdapter(Context context, LiveService liveService) {
        this.mContext = context;
        this.liveService = liveService;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false lets the layout's root params be resolved
        // against the RecyclerView, while RecyclerView itself does the attaching.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_live_recyclerview_item, parent, false);
        MyViewHolder holder = new MyViewHolder(view, liveService);
        // The holder is recorded here, the one place holders are created, so mHolders covers all
        // of them.
        mHolders.add(holder);
        return holder;
    }

    /**
     * Cancels the like models of every holder made, when the live room is left.
     */
    public void release() {
        for (MyViewHolder holder : mHolders) {
            holder.liveLikeModel.release();
            holder.remoteLiveLikeModel.release();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // A hidden entry only collapses the item; roomInfo and the cover keep whatever an earlier
        // bind left in them.
        if (mRoomNewInfoBeans.get(position).getIsHide()) {
            holder.hide();
        } else {
            holder.show();
            // roomInfo is set first because the holder's LiveLikeModel reads it through a supplier
            // at each like, so later likes go to this room.
            holder.roomInfo = mRoomNewInfoBeans.get(position);
            ImageLoaderUtil.loadBlurImg(holder.bg_cover, holder.roomInfo.getImage());
            // The loading animation restarts from frame 0 on every visible bind, even when the
            // holder is rebound to the same room.
            loadingTransAnim(holder);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull LiveRecyclerViewAdapter.MyViewHolder holder, int position, @NonNull List<Object> payloads) {
        // An empty payload list means a plain rebind, so the full bind runs. Otherwise payloads
        // are applied in order, and any payload other than the string "hide" shows the item. For
        // payloads ["hide", "x"] the item is first hidden and then shown, so the last payload
        // decides.
        if (payloads.size() == 0) {
            onBindViewHolder(holder, position);
        } else {
            for (Object payload : payloads) {
                if ("hide".equals(payload)) {
                    holder.hide();
                } else {
                    holder.show();
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // Returning 0 for a null list lets the RecyclerView be attached before setData is called.
        return mRoomNewInfoBeans == null ? 0 : mRoomNewInfoBeans.size();
    }

    /**
     * Callback for the full-view button on the pay tip; needPayUI installs it on ivSeeFull for
     * paid rooms.
     */
    public interface OnPayClickListener {
        void onPayClick();
    }

    /**
     * Holds every view of one room page plus that room's guess, fan-club, pay and like state.
     * Views are looked up once in the constructor. The four stub-backed views stay null until
     * their getter inflates them.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public View fl_item;
        /**
         * Plays animations for this user's own likes inside flMyLikeAnim; remoteLiveLikeAnimModel
         * does the same for other viewers' likes inside flOtherLikeAnim.
         */
        private final LiveLikeAnimModel liveLikeAnimModel;
        private final LiveLikeAnimModel remoteLiveLikeAnimModel;
        public SvgPlayView svg_view;
        public AnimView video_gift_view;
        public SvgPlayView svg_view_disguise;
        public final LottieAnimationView ivLike;
        private final LiveService liveService;
        private final LiveLikeModel liveLikeModel;
        /**
         * Replaced by show and hide each time they run; it is only used to size fl_item.
         */
        private FrameLayout.LayoutParams params;
        public View iv_close;
        public RoomNewInfoBean roomInfo;
        public ImageView bg_cover;
        public LottieAnimationView lav_loading;
        public ViewGroup mRootView;
        public View bg_info;
        public ImageView iv_head;
        public TextView tv_nick_name;
        public TextView tvLikeNum;
        public TextView tv_focus;
        public TextView tv_miaodou;
        public ImageView iv_ranking1;
        public ImageView iv_ranking2;
        public ImageView iv_ranking3;
        public ImageView iv_ranking1_avatar;
        public ImageView iv_ranking2_avatar;
        public ImageView iv_ranking3_avatar;
        private ViewStub vs_bg;
        private ViewStub vs_rpv;
        public TextView tv_notification;
        public ViewGroup gift_animation_view;
        public ViewGroup gift_animation_view_up;
        private ViewStub vs_pkv;
        public ImageView iv_yjjc;//预言竞猜显示可点击
        public FrameLayout re_kjts;
        public TextView tv_kjts_text;
        public RelativeLayout re_yjjc;//预言竞猜显动画
        public LottieAnimationView lv_yjjc;
        public ChatRoomMsgRecyclerView crv_msg_list;
        public TextView tv_to_last_msg;
        public ViewStub vs_lsrv;
        public TextView tv_audience_num;
        public View bg_ad_bottom;
        public View group_ad;
        public ImageView iv_ad_bottom;
        public TextView tv_ad_name;
        public TextView tv_goods_price;
        public TextView tv_ad_action;
        public View iv_close_goods;
        public ImageView iv_bottom_shop;
        public ImageView iv_share;
        public ImageView iv_link;
        public ImageView iv_gift;
        public TextView tv_message;
        public View click_view;
        public AudienceMessageView layout_audience_message;
        public TextView tv_tip;
        public TextView tv_reconnect;
        public FrameLayout live_container;
        public FrameLayout rtc_container;
        private PKControlView pk_control;
        private LinkSeatsAudienceLayout2 link_seats_rv;
        /**
         * Each flag is set by its stub's inflate listener, which lets the matching getter inflate
         * the stub only once, since a ViewStub can be inflated a single time.
         */
        private boolean isInflatedVsbg;
        private boolean isInflatedRpv;
        private boolean isInflatedvsPvkv;
        private boolean isInflatedLsrv;
        public ImageView iv_bg;
        public LiveFloatRedPacketView fl_float_red_packet;
        public ConstraintLayout consPayTip;
        public LinearLayout layout_miaodou;
        public TextView tvPrice, tvSeeTime, tvTipEnd;
        public ImageView ivSeeFull;
        public View layoutLiveInfo;

        /**
         * Guess activity of the current room. An empty value hides every guess view in the control
         * methods, and the value is appended to the guess page URL in openGuessDialog.
         */
        private String activityId = "";
        /**
         * A value above 0 makes controlGuessViewHolder show the animated guess entry instead of
         * the static icon.
         */
        private long roundId = 0;
        private GuessAttachment guessAttachment;

        /**
         * This same map instance is handed to every WebViewDialog the holder opens, so all of
         * those dialogs share it.
         */
        private HashMap<String, Boolean> mapJc = new HashMap<String, Boolean>();
        /**
         * Its callback starts one animation in the other-likes layer. The null check covers a
         * callback arriving before the constructor body assigns remoteLiveLikeAnimModel, because
         * this field initializer runs first.
         */
        private final RemoteLiveLikeModel remoteLiveLikeModel = new RemoteLiveLikeModel(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                if (remoteLiveLikeAnimModel != null) {
                    remoteLiveLikeAnimModel.newAnim();
                }
                return null;
            }
        });
        /**
         * Gates only the re_kjts click. Other guess entry points ignore it.
         */
        private boolean isCanClick = true;
        private ZegoStreamQualityLevel lastLevel = null;//当前质量等级
        public SVGAImageView imgGroupFans, imgGroupFansAdd;

        /**
         * Looks up every view once, sets up the like models and click handlers, and sets the
         * starting visibility of the guess views.
         */
        public MyViewHolder(View itemView, LiveService liveService) {
            super(itemView);
            this.liveService = liveService;
            // The room is read through a supplier, so a like uses whatever roomInfo holds at the
            // moment of the like, not the room at construction time. The callback checks for null
            // because liveLikeAnimModel is only assigned below.
            liveLikeModel = new LiveLikeModel(liveService, () -> roomInfo, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    if (liveLikeAnimModel != null) {
                        liveLikeAnimModel.newAnim();
                    }
                    return Unit.INSTANCE;
                }
            });
            fl_item = itemView.findViewById(R.id.fl_item);
            liveLikeAnimModel = new LiveLikeAnimModel((ViewGroup) itemView.findViewById(R.id.flMyLikeAnim));
            remoteLiveLikeAnimModel = new LiveLikeAnimModel((ViewGroup) itemView.findViewById(R.id.flOtherLikeAnim));
            svg_view = itemView.findViewById(R.id.svg_view);
            video_gift_view = itemView.findViewById(R.id.video_gift_view);
            svg_view_disguise = itemView.findViewById(R.id.svg_view_disguise);
            // The disguise animation's bottom margin is a fifth of the screen height, clamped
            // between 120dp and 200dp in pixels. Example: on a 3x-density screen the limits are
            // 360px and 600px, so a 2400px screen keeps 480px and a 3200px screen is cut from
            // 640px to 600px.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) svg_view_disguise.getLayoutParams();
            int bottomMargin = ScreenUtils.getScreenHeight() / 5;
            if (bottomMargin > ScreenUtils.dip2px(200)) {
                bottomMargin = ScreenUtils.dip2px(200);
            } else if (bottomMargin < ScreenUtils.dip2px(120)) {
                bottomMargin = ScreenUtils.dip2px(120);
            }
            layoutParams.bottomMargin = bottomMargin;
            svg_view_disguise.setLayoutParams(layoutParams);
            ivLike = itemView.findViewById(R.id.iv_like);
            iv_close = itemView.findViewById(R.id.iv_close);
            bg_cover = itemView.findViewById(R.id.bg_cover);
            lav_loading = itemView.findViewById(R.id.lav_loading);
            mRootView = itemView.findViewById(R.id.root_view);
            bg_info = itemView.findViewById(R.id.bg_info);
            iv_head = itemView.findViewById(R.id.iv_head);
            tv_nick_name = itemView.findViewById(R.id.tv_nick_name);
            tvLikeNum = itemView.findViewById(R.id.tv_like_num);
            tv_focus = itemView.findViewById(R.id.tv_focus);
            tv_miaodou = itemView.findViewById(R.id.tv_miaodou);
            iv_ranking1 = itemView.findViewById(R.id.iv_ranking1);
            iv_ranking2 = itemView.findViewById(R.id.iv_ranking2);
            iv_ranking3 = itemView.findViewById(R.id.iv_ranking3);
            iv_ranking1_avatar = itemView.findViewById(R.id.iv_ranking1_avatar);
            iv_ranking2_avatar = itemView.findViewById(R.id.iv_ranking2_avatar);
            iv_ranking3_avatar = itemView.findViewById(R.id.iv_ranking3_avatar);
            vs_bg = itemView.findViewById(R.id.vs_bg);
            vs_rpv = itemView.findViewById(R.id.vs_rpv);
            tv_notification = itemView.findViewById(R.id.tv_notification);
            gift_animation_view = itemView.findViewById(R.id.gift_animation_view);
            gift_animation_view_up = itemView.findViewById(R.id.gift_animation_view_up);
            vs_pkv = itemView.findViewById(R.id.vs_pkv);

            iv_yjjc = itemView.findViewById(R.id.iv_yjjc);
            re_kjts = itemView.findViewById(R.id.re_kjts);
            tv_kjts_text = itemView.findViewById(R.id.tv_kjts_text);
            re_yjjc = itemView.findViewById(R.id.re_yjjc);

            lv_yjjc = itemView.findViewById(R.id.lv_yjjc);
            // Loops the guess animation from frame 0. Images that the animation refers to are
            // loaded from the guessicon/ assets folder.
            if (lv_yjjc != null) {
                lv_yjjc.setSafeMode(true);
                lv_yjjc.setAnimation("rk_yjjc.json");
                lv_yjjc.setImageAssetsFolder("guessicon/");
                lv_yjjc.setProgress(0);
                lv_yjjc.playAnimation();
                lv_yjjc.setRepeatCount(LottieDrawable.INFINITE);
            }
            // Any isReal() value other than 1 goes to showAuthenticationDialog, which only shows a
            // dialog when the value is 0. A value such as 2 therefore opens nothing.
            iv_yjjc.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (Session.INSTANCE.getLoginResult().isReal() != 1) {
                        showAuthenticationDialog(view.getContext());
                    } else {
                        openGuessDialog(view.getContext());
                    }
                }
            });
            // Same routing as the icon click, but only while isCanClick is true.
            re_kjts.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (isCanClick) {
                        if (Session.INSTANCE.getLoginResult().isReal() != 1) {
                            showAuthenticationDialog(view.getContext());
                        } else {
                            openGuessDialog(view.getContext());
                        }
                    }
                }
            });

            // After the check passes, the animated entry is swapped for the static icon before the
            // guess page opens, so the animation stops drawing attention once the user has tapped
            // it.
            lv_yjjc.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (Session.INSTANCE.getLoginResult().isReal() != 1) {
                        showAuthenticationDialog(view.getContext());
                    } else {
                        lv_yjjc.setVisibility(View.GONE);
                        iv_yjjc.setVisibility(View.VISIBLE);
                        openGuessDialog(view.getContext());
                    }
                }
            });
            // activityId still holds its initial value at this point, so all three guess views
            // start hidden until a caller sets an id and calls one of the control methods.
            if (!TextUtils.isEmpty(activityId)) {
                re_yjjc.setVisibility(View.VISIBLE);
                lv_yjjc.setVisibility(View.GONE);
                iv_yjjc.setVisibility(View.VISIBLE);
            } else {
                re_yjjc.setVisibility(View.GONE);
                lv_yjjc.setVisibility(View.GONE);
                iv_yjjc.setVisibility(View.GONE);
            }
            crv_msg_list = itemView.findViewById(R.id.crv_msg_list);
            tv_to_last_msg = itemView.findViewById(R.id.tv_to_last_msg);
            vs_lsrv = itemView.findViewById(R.id.vs_lsrv);
            tv_audience_num = itemView.findViewById(R.id.tv_audience_num);
            bg_ad_bottom = itemView.findViewById(R.id.bg_ad_bottom);
            group_ad = itemView.findViewById(R.id.group_ad);
            iv_ad_bottom = itemView.findViewById(R.id.iv_ad_bottom);
            tv_ad_name = itemView.findViewById(R.id.tv_ad_name);
            tv_goods_price = itemView.findViewById(R.id.tv_goods_price);
            tv_ad_action = itemView.findViewById(R.id.tv_ad_action);
            iv_close_goods = itemView.findViewById(R.id.iv_close_goods);
            iv_bottom_shop = itemView.findViewById(R.id.iv_bottom_shop);
            iv_share = itemView.findViewById(R.id.iv_share);
            iv_link = itemView.findViewById(R.id.iv_link);
            iv_gift = itemView.findViewById(R.id.iv_gift);
            tv_message = itemView.findViewById(R.id.tv_message);
            click_view = itemView.findViewById(R.id.click_view);
            layout_audience_message = itemView.findViewById(R.id.layout_audience_message);
            tv_tip = itemView.findViewById(R.id.tv_tip);
            tv_reconnect = itemView.findViewById(R.id.tv_reconnect);
            live_container = itemView.findViewById(R.id.live_container);
            rtc_container = itemView.findViewById(R.id.rtc_container);
            consPayTip = itemView.findViewById(R.id.consPayTip);
            layout_miaodou = itemView.findViewById(R.id.layout_miaodou);
            tvPrice = itemView.findViewById(R.id.tvPrice);
            tvSeeTime = itemView.findViewById(R.id.tvSeeTime);
            tvTipEnd = itemView.findViewById(R.id.tvTipEnd);
            ivSeeFull = itemView.findViewById(R.id.ivSeeFull);

            layoutLiveInfo = itemView.findViewById(R.id.layout_live_info);
            // Posted so that it runs once the view has been attached and has layout params; the
            // top margin then pushes the info row below the status bar.
            layoutLiveInfo.post(() -> {
                ViewGroup.MarginLayoutParams layoutParams1 = ((ViewGroup.MarginLayoutParams) layoutLiveInfo.getLayoutParams());
                layoutParams1.topMargin = ScreenUtil.getStatusBarHeight();
                layoutLiveInfo.requestLayout();
            });

            // These listeners are what set the inflated flags read by the lazy getters at the
            // bottom of this class.
            vs_bg.setOnInflateListener((viewStub, view) -> isInflatedVsbg = true);
            vs_rpv.setOnInflateListener((viewStub, view) -> isInflatedRpv = true);
            vs_lsrv.setOnInflateListener((viewStub, view) -> isInflatedLsrv = true);
            vs_pkv.setOnInflateListener((viewStub, view) -> isInflatedvsPvkv = true);
            // Restarts the heart animation from frame 0 on every tap and reports the like. The
            // model's callback then adds a floating animation in the own-likes layer.
            ivLike.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ivLike.setProgress(0);
                    ivLike.playAnimation();
                    liveLikeModel.newLikeEvent();
                }
            });
            if (!TextUtils.isEmpty(activityId)) {
                re_yjjc.setVisibility(View.VISIBLE);
                lv_yjjc.setVisibility(View.GONE);
                iv_yjjc.setVisibility(View.VISIBLE);
            } else {
                re_yjjc.setVisibility(View.GONE);
                lv_yjjc.setVisibility(View.GONE);
                iv_yjjc.setVisibility(View.GONE);
            }
            // The fan-club icons are needed by initFans, needPayUI and openAddGroupFansDialog, so
            // those must not run before construction ends.
            imgGroupFans = itemView.findViewById(R.id.img_group_fans);
            imgGroupFansAdd = itemView.findViewById(R.id.img_group_fans_add);
        }

        public String getActivityId() {
            return activityId;
        }

        /**
         * Only stores the id. Nothing on screen changes until one of the control methods runs
         * next.
         */
        public void setActivityId(String activityId) {
            this.activityId = activityId;
        }

        public long getRoundId() {
            return roundId;
        }

        public void setRoundId(long roundId) {
            this.roundId = roundId;
        }

        public GuessAttachment getGuessAttachment() {
            return guessAttachment;
        }

        public void setGuessAttachment(GuessAttachment guessAttachment) {
            this.guessAttachment = guessAttachment;
        }


        /**
         * Shows the static guess icon regardless of activityId or roundId.
         */
        public void controlGuessViewHolderEnd() {
            //竞猜还没开始，但是还没有支持
            re_yjjc.setVisibility(View.VISIBLE);
            lv_yjjc.setVisibility(View.GONE);
            iv_yjjc.setVisibility(View.VISIBLE);
        }


        /**
         * Ignores roundId, so it never shows the animated entry: a non-empty activityId gives the
         * static icon, and an empty one hides all three views.
         */
        public void controlGuessViewHolderInit() {
            if (!TextUtils.isEmpty(activityId)) {
                re_yjjc.setVisibility(View.VISIBLE);
                lv_yjjc.setVisibility(View.GONE);
                iv_yjjc.setVisibility(View.VISIBLE);
            } else {
                re_yjjc.setVisibility(View.GONE);
                lv_yjjc.setVisibility(View.GONE);
                iv_yjjc.setVisibility(View.GONE);
            }
        }

        /**
         * Three states. For activityId "a1" and roundId 3, the animated entry is shown and the
         * static icon hidden. For "a1" with roundId 0, the static icon is shown. For an empty
         * activityId, all three views are hidden.
         */
        public void controlGuessViewHolder() {
            if (!TextUtils.isEmpty(activityId)) {
                if (roundId > 0) {
                    //竞猜开始可以支持
                    re_yjjc.setVisibility(View.VISIBLE);
                    lv_yjjc.setVisibility(View.VISIBLE);
                    iv_yjjc.setVisibility(View.GONE);
                } else {
                    //竞猜还没开始，但是还没有支持
                    re_yjjc.setVisibility(View.VISIBLE);
                    lv_yjjc.setVisibility(View.GONE);
                    iv_yjjc.setVisibility(View.VISIBLE);
                }
            } else {
                re_yjjc.setVisibility(View.GONE);
                lv_yjjc.setVisibility(View.GONE);
                iv_yjjc.setVisibility(View.GONE);
            }
        }

        /**
         * Passes the round id and pause flag to the guess page, but only while its dialog is
         * showing and the activity is not finishing. Any exception thrown here is swallowed, so a
         * failed call changes nothing.
         */
        public void controlVisibleDialogShowPrize(Activity activity, long roundId, boolean isTimePause) {
            try {
                if (activity != null && webViewDialog.isShowing()) {
                    if (!activity.isFinishing()) {
                        webViewDialog.guessDoJs(roundId, isTimePause);
                    }
                }
            } catch (Exception e) {
            }
        }

        /**
         * Reloads the open guess page for a new activity id, with the same showing and finishing
         * checks as above. Exceptions are swallowed.
         */
        public void switchActivityId(Activity activity, long activityId) {
            try {
                if (activity != null && webViewDialog.isShowing()) {
                    if (!activity.isFinishing()) {
                        webViewDialog.reload(activityId);
                    }
                }
            } catch (Exception e) {
            }
        }

        private void tranLeftRJKS(View view) {
            if (view != null) {
                try {
                    view.clearAnimation();
                    //获取屏幕宽度
                    int screenWidth = UIUtils.getScreenWidth();
                    final int startX1 = screenWidth - UIUtils.dp2Px(204) - UIUtils.dp2Px(24);
                    int endX = UIUtils.dp2Px(254);
                    Log.d("cwwtag", "screenWidth=" + screenWidth + "startX1~~~=" + startX1);
                    ObjectAnimator animator1 = ObjectAnimator.ofFloat(view, "translationX", 0, -startX1 * 1f);
                    animator1.setInterpolator(new LinearInterpolator());
                    animator1.setDuration(2000);
                    animator1.start();
                    animator1.addListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            Handler mHandler = new Handler();
                            mHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    ObjectAnimator _animator = ObjectAnimator.ofFloat(view, "translationX", -startX1 * 1f, -(startX1 * 1f + endX));
                                    _animator.setInterpolator(new LinearInterpolator());
                                    _animator.setDuration(1000);
                                    _animator.start();
                                }
                            }, 2000);

                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {
                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {
                        }
                    });

                } catch (Exception e) {
                }
            }
        }


        /**
         * Assigned by openGuessDialog each time it builds a page, so the control, reload and close
         * methods act on the most recently opened dialog.
         */
        WebViewDialog webViewDialog;

        /**
         * Dismisses the latest guess dialog only while it is showing and the activity is not
         * finishing.
         */
        public void initiativeCloseDialog(Activity activity) {
            try {
                if (activity != null && webViewDialog.isShowing()) {
                    if (!activity.isFinishing()) {
                        webViewDialog.dismiss();
                    }
                }
            } catch (Exception e) {
            }
        }

        /**
         * Unlike the control methods, this also hides the re_kjts tip, so every guess view is gone
         * after this call.
         */
        public void releaseGuess() {
            try {
                Log.d("cwwtag", "直播关闭直播后全部隐藏竞猜的信息");
                re_yjjc.setVisibility(View.GONE);
                lv_yjjc.setVisibility(View.GONE);
                iv_yjjc.setVisibility(View.GONE);
                re_kjts.setVisibility(View.GONE);
            } catch (Exception e) {
            }
        }

        /**
         * Restores full size together with visibility; both steps are needed to undo hide.
         */
        public void show() {
            params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            fl_item.setVisibility(View.VISIBLE);
            fl_item.setLayoutParams(params);
        }

        /**
         * A 0x0 size plus GONE makes a hidden room take no space in the list.
         */
        public void hide() {
            params = new FrameLayout.LayoutParams(0, 0);
            fl_item.setVisibility(View.GONE);
            fl_item.setLayoutParams(params);
        }

        /**
         * mContext must be an AppCompatActivity, or the cast throws. The tag lookup stops a second
         * dialog from opening while one is already attached.
         */
        public void openAddGroupFansDialog(String memberId, Context mContext) {
            Fragment fragment = ((AppCompatActivity) mContext).getSupportFragmentManager().findFragmentByTag("AddFansGroupDialog");
            if (fragment == null) {
                AddFansGroupDialog addFansGroupDialog = new AddFansGroupDialog(memberId);
                // After a successful join, the follow button and join icon are hidden, the member
                // icon is shown, and its click is rebound to open the fan-club dialog for the same
                // member.
                addFansGroupDialog.setAddFansCallback(() -> {
                    tv_focus.setVisibility(View.GONE);
                    imgGroupFansAdd.setVisibility(View.GONE);
                    imgGroupFans.setVisibility(View.VISIBLE);
                    imgGroupFans.setOnClickListener(v -> {
                        if (Session.INSTANCE.getLoginResult().isReal() == 0) {
                            showAuthenticationDialog(v.getContext());
                        } else {
                            openGroupFansDialog(memberId, v.getContext());
                        }
                    });
                });
                addFansGroupDialog.show(((AppCompatActivity) mContext).getSupportFragmentManager(), "AddFansGroupDialog");
            }
        }

        /**
         * Opens the fan-club dialog for memberId unless one is already attached under the same
         * tag. mContext must be an AppCompatActivity.
         */
        public void openGroupFansDialog(String memberId, Context mContext) {
            Fragment fragment = ((AppCompatActivity) mContext).getSupportFragmentManager().findFragmentByTag("FansGroupDialog");
            if (fragment == null) {
                FansGroupDialog fansGroupDialog = new FansGroupDialog(memberId);
                fansGroupDialog.show(((AppCompatActivity) mContext).getSupportFragmentManager(), "FansGroupDialog");
            }
        }

        /**
         * Stops with a short toast when there is no network. Otherwise it builds a new guess
         * dialog and stores it in webViewDialog. mContext must be an Activity for the cast; an
         * exception is printed and the dialog is not shown.
         */
        public void openGuessDialog(Context mContext) {
            try {
                if (!NetUtils.isNetworkConnected(mContext)) {
                    ToastUtils.showShort("网络连接错误");
                    return;
                }
                // The page URL carries activityId as a query parameter. The shared mapJc and the
                // current guessAttachment are passed along with it.
                webViewDialog = new WebViewDialog(mContext, (Activity) mContext, Constants.HTTP_URL_LIVE_GUESS + "?activityId=" + activityId, guessAttachment, mapJc);
                // The window attributes are widened to fill the screen before show, so the dialog
                // opens full screen.
                if (webViewDialog.getWindow() != null) {
                    WindowManager.LayoutParams lp = webViewDialog.getWindow().getAttributes();
                    lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    webViewDialog.getWindow().setAttributes(lp);
                }
                webViewDialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Shows a prompt only when isReal() is 0. Confirming it routes to the identity
         * verification screen.
         */
        protected void showAuthenticationDialog(Context mContext) {
            if (Session.INSTANCE.getLoginResult().isReal() == 0) {
                DialogUtils.showConfirmDialog(mContext, "使用此功能需先去实名认证", "去实名认证", "取消", v -> {
                    TheRouter.build("/module_mine/VerifyCardTypeActivity").navigation(mContext);
                });
            }
        }

        /**
         * Resets the page for a newly entered room. The pay tip, shop icon and red packet are
         * hidden, and the tags that later decide whether the red packet and the ranking icons
         * reappear are cleared.
         */
        public void initUI(RoomNewInfoBean currentRoomInfo) {
            consPayTip.setVisibility(View.GONE);
            iv_bottom_shop.setVisibility(View.GONE);
            // getFloatRedPacket inflates the stub on first use, so fl_float_red_packet has been
            // set by the time the next lines read it.
            getFloatRedPacket().setVisibility(View.GONE);
            if (this.fl_float_red_packet != null) {
                this.fl_float_red_packet.setVisibility(View.GONE);
            }
            // The ad group is shown only for anchorType 1 and only if its tag was set to 1
            // elsewhere. Every other case hides it.
            if (currentRoomInfo.getAnchorType() == 1) {
                if (group_ad.getTag() != null && (int) group_ad.getTag() == 1) {
                    group_ad.setVisibility(View.VISIBLE);
                } else {
                    group_ad.setVisibility(View.GONE);
                }
            } else {
                group_ad.setVisibility(View.GONE);
            }
            // A tag of 0 means "do not show"; needPayUI shows these views only when some other
            // code has since set the tag to 1.
            this.fl_float_red_packet.setTag(0);
            iv_ranking1.setTag(0);
            iv_ranking2.setTag(0);
            iv_ranking3.setTag(0);
            // A room with getIsJoinAnchorFanClub() equal to 0 gets the join icon; any other value
            // gets the member icon.
            initFans(currentRoomInfo.getMemberId(), currentRoomInfo.getIsJoinAnchorFanClub() == 0);
        }


        /**
         * Dismisses either fan-club dialog if it is attached. mContext must be an
         * AppCompatActivity.
         */
        public void closeFans(Context mContext) {
            AddFansGroupDialog addFansGroupDialog = (AddFansGroupDialog) ((AppCompatActivity) mContext).getSupportFragmentManager().findFragmentByTag("AddFansGroupDialog");
            if (addFansGroupDialog != null) {
                addFansGroupDialog.dismiss();
            }
            FansGroupDialog fansGroupDialog = (FansGroupDialog) ((AppCompatActivity) mContext).getSupportFragmentManager().findFragmentByTag("FansGroupDialog");
            if (fansGroupDialog != null) {
                fansGroupDialog.dismiss();
            }
        }

        /**
         * Shows exactly one of the two fan-club icons and replaces its click handler, so calling
         * this again rebinds the handler to the new memberId.
         */
        public void initFans(String memberId, boolean showFansAdd) {
            if (showFansAdd) {
                imgGroupFansAdd.setVisibility(View.VISIBLE);
                imgGroupFans.setVisibility(View.GONE);
                imgGroupFansAdd.setOnClickListener(v -> {
                    KeyboardUtils.hideSoftInput(v);
                    // Rapid repeat taps are dropped by the shared debounce before any dialog logic
                    // runs.
                    if (FastClickUtil.isFastClick()) return;
                    if (Session.INSTANCE.getLoginResult().isReal() == 0) {
                        showAuthenticationDialog(v.getContext());
                    } else {
                        // The dialog opens 500ms after the tap, which gives the soft keyboard
                        // hidden above time to close first.
                        v.postDelayed(() -> {
                            openAddGroupFansDialog(memberId, v.getContext());
                        }, 500);
                    }
                });
            } else {
                imgGroupFansAdd.setVisibility(View.GONE);
                imgGroupFans.setVisibility(View.VISIBLE);
                imgGroupFans.setOnClickListener(v -> {
                    KeyboardUtils.hideSoftInput(v);
                    if (FastClickUtil.isFastClick()) return;
                    if (Session.INSTANCE.getLoginResult().isReal() == 0) {
                        showAuthenticationDialog(v.getContext());
                    } else {
                        v.postDelayed(() -> {
                            openGroupFansDialog(memberId, v.getContext());
                        }, 500);
                    }
                });
            }
        }

        /**
         * payRoomIcon 为 0 表示收费房间
         */
        public void needPayUI(RoomNewInfoBean roomNewInfoBean, OnPayClickListener onPayClickListener) {
            // true when getPayRoomIcon() is 0, as the comment above states. Every other value
            // takes the normal branch.
            boolean needPay = roomNewInfoBean.getPayRoomIcon() == 0;
            if (needPay) {//需要付费
                // For a paid room, the pay tip replaces the chat, ads, shop, action buttons, like
                // button, fan icons and balance row, and the trial timer texts start hidden until
                // setPayTime runs.
                consPayTip.setVisibility(View.VISIBLE);
                tv_audience_num.setVisibility(View.GONE);

                imgGroupFans.setVisibility(View.GONE);
                imgGroupFansAdd.setVisibility(View.GONE);

                crv_msg_list.setVisibility(View.GONE);
                group_ad.setVisibility(View.GONE);
                iv_bottom_shop.setVisibility(View.GONE);
                tv_message.setVisibility(View.GONE);
                iv_share.setVisibility(View.GONE);
                iv_link.setVisibility(View.GONE);
                iv_gift.setVisibility(View.GONE);
                ivLike.setVisibility(View.GONE);
                layout_miaodou.setVisibility(View.GONE);

                tvSeeTime.setVisibility(View.GONE);
                tvTipEnd.setVisibility(View.GONE);

                getFloatRedPacket().setVisibility(View.GONE);
                if (this.fl_float_red_packet != null) {
                    this.fl_float_red_packet.setVisibility(View.GONE);
                }
                // The full-view button forwards to the listener, if one was given.
                ivSeeFull.setOnClickListener(v -> {
                    if (onPayClickListener != null) {
                        onPayClickListener.onPayClick();
                    }
                });
            } else {//正常路线
                consPayTip.setVisibility(View.GONE);
                tv_audience_num.setVisibility(View.VISIBLE);
                // Going back to the normal layout rebinds the fan icons, because the paid branch
                // hid both of them.
                initFans(roomNewInfoBean.getMemberId(), roomNewInfoBean.getIsJoinAnchorFanClub() == 0);
                crv_msg_list.setVisibility(View.VISIBLE);
                // Redraws the chat list after it becomes visible again.
                crv_msg_list.postInvalidate();
                if (roomNewInfoBean.getAnchorType() == 1) {
                    if (group_ad.getTag() != null && (int) group_ad.getTag() == 1) {
                        group_ad.setVisibility(View.VISIBLE);
                    } else {
                        group_ad.setVisibility(View.GONE);
                    }
                } else {
                    group_ad.setVisibility(View.GONE);
                }

                iv_bottom_shop.setVisibility(View.GONE);
                tv_message.setVisibility(View.VISIBLE);
                iv_share.setVisibility(View.VISIBLE);
                iv_link.setVisibility(View.VISIBLE);
                iv_gift.setVisibility(View.VISIBLE);
                ivLike.setVisibility(View.VISIBLE);
                layout_miaodou.setVisibility(View.VISIBLE);

                // Inflates the red packet stub if needed. Its view is then kept visible only when
                // its tag is 1, the value initUI resets to 0.
                getFloatRedPacket().setVisibility(View.VISIBLE);
                if (this.fl_float_red_packet != null && this.fl_float_red_packet.getTag() != null && (int) this.fl_float_red_packet.getTag() == 1) {
                    this.fl_float_red_packet.setVisibility(View.VISIBLE);
                } else {
                    this.fl_float_red_packet.setVisibility(View.GONE);
                }

                // A ranking icon and its avatar are shown only when the icon's tag is 1. With any
                // other tag, their current visibility is left as it is.
                if (iv_ranking1.getTag() != null && (int) iv_ranking1.getTag() == 1) {
                    iv_ranking1.setVisibility(View.VISIBLE);
                    iv_ranking1_avatar.setVisibility(View.VISIBLE);
                }

                if (iv_ranking2.getTag() != null && (int) iv_ranking2.getTag() == 1) {
                    iv_ranking2.setVisibility(View.VISIBLE);
                    iv_ranking2_avatar.setVisibility(View.VISIBLE);
                }

                if (iv_ranking3.getTag() != null && (int) iv_ranking3.getTag() == 1) {
                    iv_ranking3.setVisibility(View.VISIBLE);
                    iv_ranking3_avatar.setVisibility(View.VISIBLE);
                }

            }
        }

        /**
         * Fills the price label and the end-of-trial text with payAmount, only for a paid room and
         * a non-null bean. Example: a payAmount of 100 puts 100 into both texts.
         */
        public void setlivePayData(RoomNewInfoBean roomNewInfoBean, LivePayBean livePayBean) {
            if (null != livePayBean) {
                if (roomNewInfoBean.getPayRoomIcon() == 0) {
                    tvPrice.setText("需支付" + livePayBean.payAmount + "秒豆");
                    tvTipEnd.setText("免费试看结束\n" + "支付" + livePayBean.payAmount + " 秒豆可观看整场直播");
                }
            }
        }

        /**
         * The update is posted to tvSeeTime, so it runs on the UI thread even when a timer on
         * another thread calls this.
         */
        public void setPayTime(int time) {
            tvSeeTime.post(() -> {
                tvSeeTime.setVisibility(View.VISIBLE);
                // A time of 5 shows the countdown as "试看5s" and keeps the end tip invisible. A
                // time of 0 or below shows the end text, the cover and the header views.
                if (time > 0) {
                    tvSeeTime.setText("试看" + time + "s");
                    tvTipEnd.setVisibility(View.INVISIBLE);
                } else {
                    bg_cover.setVisibility(View.VISIBLE);
                    tvTipEnd.setVisibility(View.VISIBLE);
                    tvSeeTime.setText("试看结束");
                    iv_head.setVisibility(View.VISIBLE);
                    bg_info.setVisibility(View.VISIBLE);
                    tv_nick_name.setVisibility(View.VISIBLE);
                    tvLikeNum.setVisibility(View.VISIBLE);
                    iv_close.setVisibility(View.VISIBLE);
                }
            });
        }

        /************************************** 点赞 ***********************************************/
        public void newRemoteLikeNum(long likeNum) {
            remoteLiveLikeModel.newLikeEvent(likeNum);
        }

        /**
         * The stub is inflated on the first call only. After that, the listener has set the flag
         * and the stored view is returned.
         */
        public ImageView getIv_bg() {
            if (!isInflatedVsbg) {
                iv_bg = (ImageView) vs_bg.inflate();
            }
            return iv_bg;
        }

        /**
         * Inflates the red packet stub on the first call only. initUI and needPayUI depend on this
         * returning a non-null view.
         */
        public LiveFloatRedPacketView getFloatRedPacket() {
            if (!isInflatedRpv) {
                fl_float_red_packet = (LiveFloatRedPacketView) vs_rpv.inflate();
            }
            return fl_float_red_packet;
        }

        /**
         * Inflates the PK control stub on the first call only, then returns the stored view.
         */
        public PKControlView getPkControl() {
            if (!isInflatedvsPvkv) {
                pk_control = (PKControlView) vs_pkv.inflate();
            }
            return pk_control;
        }

        /**
         * Inflates the link-seats stub on the first call only, then returns the stored view.
         */
        public LinkSeatsAudienceLayout2 getLinkSeatsRv() {
            if (!isInflatedLsrv) {
                link_seats_rv = (LinkSeatsAudienceLayout2) vs_lsrv.inflate();
            }
            return link_seats_rv;
        }
    }

    /**
     * The caller's list is kept as it is and no change notification is sent, so the caller must
     * refresh the adapter itself.
     */
    public void setData(List<RoomNewInfoBean> currentRoomInfo) {
        this.mRoomNewInfoBeans = currentRoomInfo;
    }

    /**
     * setData must have been called first with a list that supports addAll. The inserted range
     * starts at the old size: with 10 rooms and 5 added, items 10 to 14 are reported.
     */
    public void addMoreData(List<RoomNewInfoBean> currentRoomInfoList) {
        mRoomNewInfoBeans.addAll(currentRoomInfoList);
        notifyItemRangeInserted(mRoomNewInfoBeans.size() - currentRoomInfoList.size(), currentRoomInfoList.size());
    }

    /**
     * Configures and starts an endlessly repeating loading animation, restarting from frame 0. The
     * null check only guards direct calls, since binding always passes a holder.
     */
    private void loadingTransAnim(MyViewHolder holder) {
        if (holder == null) {
            return;
        }
        holder.lav_loading.setVisibility(View.VISIBLE);
        holder.lav_loading.setSafeMode(true);
        holder.lav_loading.setRepeatMode(LottieDrawable.RESTART);
        holder.lav_loading.setRepeatCount(LottieDrawable.INFINITE);
        holder.lav_loading.setAnimation("lottie_anim_loading.json");
        holder.lav_loading.setProgress(0);
        holder.lav_loading.playAnimation();
    }
}
