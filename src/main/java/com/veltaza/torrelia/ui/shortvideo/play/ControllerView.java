/*
 * Overlay for a short-video player: it inflates its own layout, binds the child views, and fills
 * them from one VideoListBean.ListBean, covering album, goods, viewer count, author, live, like,
 * follow, share and caption. A host sets the current item through setVideoDataAndView or
 * updateVideoDataAndView, which store it in videoData. Most other methods read that field, so they
 * must not run before an item is set; only the two event handlers check for null. One
 * ObjectAnimator spins the record image: it is started in init, paused and resumed by showPause,
 * cancelled on detach and restarted on reattach. While attached, the view is registered on the
 * event bus so FollowEvent and LiveStateEvent can refresh the follow and live indicators.
 */
package com.veltaza.torrelia.ui.shortvideo.play;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.Property;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.view.ViewKt;

import com.airbnb.lottie.LottieAnimationView;
import com.veltaza.library.common.ImageLoaderUtil;
import com.veltaza.library.common.Session;
import com.veltaza.library.common.TimeUtil;
import com.veltaza.library.ui.viewgroup.UIShapeRelativeLayout;
import com.veltaza.library.util.EventBusHelper;
import com.veltaza.library.util.GlideUtils;
import com.veltaza.library.util.PreferenceUtils;
import com.veltaza.library.util.StringUtil;
import com.veltaza.library.util.UserNameUtils;
import com.veltaza.library.view.CircleImageViewCompat;
import com.veltaza.torrelia.R;
import com.veltaza.module_common.ui.mvp.modle.VideoListBean;
import com.veltaza.module_common.ui.mvp.modle.VideoRelateBean;
import com.veltaza.module_common.utils.ImageSpecUtil;
import com.veltaza.module_common.widget.RippleLayout;
import com.veltaza.module_live.eventbus.FollowEvent;
import com.veltaza.module_live.eventbus.LiveStateEvent;
import com.veltaza.module_live.util.AutoLinkHerfManager;
import com.veltaza.module_live.util.NumUtils;
import com.veltaza.module_live.util.autolinktextview.AutoLinkMode;
import com.veltaza.module_live.util.autolinktextview.AutoLinkModeInfo;
import com.veltaza.module_live.util.autolinktextview.AutoLinkModeName;
import com.veltaza.module_live.util.autolinktextview.AutoLinkTextView;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ControllerView extends RelativeLayout {
    private FrameLayout flSeekbar;
    public SeekBar seekBar;
    private ImageView ivPause, ivMore;
    private LinearLayout llRecord;
    private ImageView ivRecord, ivLike, iv_reward, iv_goods;
    private UIShapeRelativeLayout layoutJuchang;
    private TextView titleJuchang;
    private View layoutGoods, layoutAlbum;
    private TextView tvNickname, tvLikecount, tvCommentcount, tvSharecount, tvOriginVoice;
    private CircleImageViewCompat ivHead;
    private ImageView ivComment, ivShare, ivNamelogo, ivUserIdentity, ivAddFollow;
    private ImageView iv_guanfang;
    RelativeLayout rlLike;
    private TextView tvTimeDuration, tvGoods, tvPrice, tvReward, tvFollow;
    private AutoLinkTextView autoLinkTextView;

    private VideoListBean.ListBean videoData;
    private RippleLayout rippleLayout;
    private LottieAnimationView lavLike, lavAddFollow;
    /**
     * Lottie asset names for the floating double-tap effect; loadingFloatAnim picks one of the
     * three at random for each call.
     */
    private String[] lottieAnimLike = {"lottie_anim_like_double_click1.json", "lottie_anim_like_double_click2.json", "lottie_anim_like_double_click3.json"};

    private LinearLayout layoutFollow;
    private TextView tvLive;

    private RelativeLayout layoutViewNum;
    private TextView tvViewNum;

    /**
     * Spins ivRecord through a full turn every 3000 ms for as long as the view lives; it is built
     * in init and driven by onAttachedToWindow, showPause and onDetachedFromWindow.
     */
    private ObjectAnimator rotation;

    private View llName;
    private ImageView ivLiveText;


    private View llInfo;
    private View ivDelete;
    private View llBottomInfo;
    private ImageView ivAlbum;
    private TextView tvAlbumName;
    private View ivOriginal;

    /**
     * The only constructor is the XML-inflation one; init inflates and binds every child and
     * creates the animator here, so those fields are set before any other method can run.
     */
    public ControllerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        EventBusHelper.register(this);
        // init has already started the animator, so this branch only runs after a detach has
        // cancelled it. Restarting it and then pausing at once when the pause icon is showing
        // keeps the record still on a paused video.
        if (!rotation.isStarted()) {
            rotation.start();
            if (ivPause.getVisibility() == VISIBLE) {
                rotation.pause();
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelling clears isStarted, which is what lets the next onAttachedToWindow start the
        // animation again.
        rotation.cancel();
        super.onDetachedFromWindow();
        EventBusHelper.unregister(this);
    }

    /**
     * 初始化主界面
     */
    private void init() {
        // Passing this as the root attaches the inflated layout's content as children of this
        // RelativeLayout. bindView has to run next because it looks the children up by id, and the
        // animator below needs ivRecord.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_aliyun_controller, this);
        bindView(view);

        // LinearInterpolator keeps the speed constant, and RESTART jumps from 360 back to 0, which
        // looks the same on screen, so the turn appears seamless.
        rotation = ObjectAnimator.ofFloat(ivRecord, "rotation", 0.0F, 360.0F);
        rotation.setRepeatCount(ValueAnimator.INFINITE);
        rotation.setRepeatMode(ValueAnimator.RESTART);
        rotation.setInterpolator(new LinearInterpolator());
        rotation.setDuration(3000).start();
    }

    /**
     * Full bind for a newly shown item; compared with updateVideoDataAndView it also sets the
     * original badge, official badge and theater layout, reveals the caption and name row,
     * installs the seek touch handler and resets progress.
     */
    public void setVideoDataAndView(VideoListBean.ListBean data) {
        videoData = data;
        //专辑信息
        if (videoData.isAlbum() == 1) {
            layoutAlbum.setVisibility(View.VISIBLE);
            GlideUtils.loadImage(videoData.getAlbumCover(), ivAlbum, R.mipmap.icon_cor_error);
            tvAlbumName.setText(videoData.getAlbumName());
        } else {
            layoutAlbum.setVisibility(View.GONE);
        }

        // ViewKt.setVisible maps true to VISIBLE and false to GONE.
        boolean original = videoData.isOriginal() == 1;
        ViewKt.setVisible(ivOriginal, original);

        //商品相关信息
        if (TextUtils.isEmpty(videoData.getSameGoodsId()) || "0".equals(videoData.getSameGoodsId())) {
            layoutGoods.setVisibility(View.GONE);
        } else {
            tvGoods.setText(videoData.getGoodsName() == null || videoData.getGoodsName().isEmpty() ? "..." : videoData.getGoodsName());
            if (TextUtils.isEmpty(videoData.getGoodsPrice())) {
                tvPrice.setText("0.00");
            } else {
                // The price is read as hundredths and divided by 100, so "1999" shows 19.99 and
                // "1000" shows 10.0 because Double's default string form is used. A non-numeric
                // string makes parseDouble throw NumberFormatException.
                tvPrice.setText("" + Double.parseDouble(videoData.getGoodsPrice()) / 100);
            }
            GlideUtils.loadImage(videoData.getGoodsThumbCover(), 12, iv_goods, R.mipmap.icon_cor_error);
            layoutGoods.setVisibility(View.VISIBLE);
        }
        //是否显示浏览人数
        if (videoData.isShowBottomNum()) {
            layoutViewNum.setVisibility(VISIBLE);
            String liveNum = getContext().getResources().getString(R.string.live_view_num);
            // live_view_num is a format string filled with the item's look count.
            tvViewNum.setText(String.format(liveNum, videoData.getLookNum()));
        } else {
            layoutViewNum.setVisibility(GONE);
        }

        //发布是否可见权限
        updatePermission();

        changeLiveStatus();

        // When the video has a member id and the logged-in member's "key_care" preference is true,
        // the nickname is passed through formatLongString with 7; updateVideoDataAndView uses 5
        // instead and skips the member-id check.
        if (StringUtil.isNotNullOrEmpty(videoData.getMemberId())) {
            boolean key_care = PreferenceUtils.getBoolean(Session.INSTANCE.getLoginResult().memberId + "key_care");
            if (key_care) {
                tvNickname.setText("@" + StringUtil.formatLongString(videoData.getNickName(), 7));
            } else {
                tvNickname.setText("@" + videoData.getNickName());
            }
        } else {
            tvNickname.setText("@" + videoData.getNickName());
        }

        //会员标记
        UserNameUtils.setUserIdentityIcon(ivUserIdentity, videoData.getIdentity());
        //官方主播
        if (videoData.isOfficialAnchor() == 0) {
            iv_guanfang.setVisibility(GONE);
        } else {
            iv_guanfang.setVisibility(VISIBLE);
        }

        //平台类型为3时显示剧场布局
        if (videoData.getPlatformType() == 3) {
            layoutJuchang.setVisibility(View.VISIBLE);

        } else {
            titleJuchang.setText("");
            layoutJuchang.setVisibility(View.GONE);

        }

        if (!TextUtils.isEmpty(videoData.getOuterLogo())) {
            ivNamelogo.setVisibility(View.VISIBLE);
            ImageLoaderUtil.loadImg(ivNamelogo, videoData.getOuterLogo());
        } else {
            ivNamelogo.setVisibility(View.GONE);
        }
        // The reward button reads "贡献榜" when the video belongs to the logged-in member, and "打赏"
        // otherwise or when the video has no member id.
        if (TextUtils.isEmpty(videoData.getMemberId())) {
            tvReward.setText("打赏");
        } else {
            tvReward.setText((videoData.getMemberId().equals(Session.INSTANCE.getLoginResult().memberId) ? "贡献榜" : "打赏"));
        }
        // A marquee-ellipsized TextView only scrolls while selected. When there is no music title,
        // the label falls back to music_match formatted with the nickname.
        tvOriginVoice.setSelected(true);
        tvOriginVoice.setText(TextUtils.isEmpty(videoData.getMusicTitle()) ? String.format(getContext().getString(R.string.music_match), videoData.getNickName()) : videoData.getMusicTitle());
        tvCommentcount.setText(NumUtils.numberFilter(videoData.getCommentNum()));
        tvSharecount.setText(NumUtils.numberFilter(videoData.getShareNum()));
        ivPause.setVisibility(GONE);
        layoutFollow.setVisibility(GONE);
        // This is set again by changeFollowStatus a few lines below, which also hides the plus
        // icon for followed authors.
        ivAddFollow.setVisibility(Session.INSTANCE.getLoginResult().memberId.equals(videoData.getMemberId()) ? GONE : VISIBLE);
        autoLinkTextView.setText(videoData.getTitle());
        // handleFolding runs after the new title is set; making the text visible is posted so it
        // happens after the work already queued on the main thread.
        autoLinkTextView.handleFolding();
        autoLinkTextView.post(new Runnable() {
            @Override
            public void run() {
                autoLinkTextView.setVisibility(View.VISIBLE);
            }
        });
        llName.post(new Runnable() {
            @Override
            public void run() {
                llName.setVisibility(View.VISIBLE);
            }
        });
        if (videoData.isLikes() == 1) {
            ivLike.setImageResource(R.drawable.ic_like_short_video);
        } else {
            ivLike.setImageResource(R.drawable.ic_unlike);
        }
        tvLikecount.setText(NumUtils.numberFilter(videoData.getLikesNum()));
        // changeFollowStatus also writes the follow flag back into videoData, so later reads stay
        // in step with the icon.
        changeFollowStatus(videoData.isFollow() == 1);
        changeShareIcon(videoData);
        updateControllerView(videoData);

        // Widens the seek bar's touch area. A touch on flSeekbar is accepted when it lies within
        // 200 px above or below the bar's hit rectangle and inside its left and right edges.
        // Returning false leaves rejected touches to other handlers.
        flSeekbar.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Rect r = new Rect();
                seekBar.getHitRect(r);
                // Example: with a hit rectangle from top 1000 to bottom 1040, a touch at y 900 is
                // accepted and one at y 780 is rejected.
                if (event.getY() < r.top - 200 || event.getY() > r.bottom + 200) {
                    return false;
                }
                if (event.getX() < r.left || event.getX() > r.right) {
                    return false;
                }
                // 重新生成事件  这里X的坐标为 原始X坐标减去seekbar距离最左边X的坐标
                // y的坐标就在seekbar的上下 200px 的距离之间都可以
                MotionEvent e = MotionEvent.obtain(event.getDownTime(), event.getEventTime(), event.getAction(),
                        event.getX() - r.left, r.top + r.height() / 2.0F,
                        event.getMetaState());
                return seekBar.onTouchEvent(e);
            }
        });
        // Each new item starts with an empty progress bar.
        seekBar.setProgress(0);
    }


    /**
     * 更新videoData、界面数据
     *
     * @param data 当前的视频数据
     */
    public void updateVideoDataAndView(VideoListBean.ListBean data) {
        videoData = data;

        // 专辑信息
        if (videoData.isAlbum() == 1) {
            layoutAlbum.setVisibility(View.VISIBLE);
            GlideUtils.loadImage(videoData.getAlbumCover(), ivAlbum, R.mipmap.icon_cor_error);
            tvAlbumName.setText(videoData.getAlbumName());
        } else {
            layoutAlbum.setVisibility(View.GONE);
        }

        //商品相关信息
        if (TextUtils.isEmpty(videoData.getSameGoodsId()) || "0".equals(videoData.getSameGoodsId())) {
            layoutGoods.setVisibility(View.GONE);
        } else {
            tvGoods.setText(videoData.getGoodsName() == null || videoData.getGoodsName().isEmpty() ? "..." : videoData.getGoodsName());
            tvPrice.setText(TextUtils.isEmpty(videoData.getGoodsPrice()) ? "0.00" : "" + Double.parseDouble(videoData.getGoodsPrice()) / 100);
            // Unlike setVideoDataAndView, this load call omits the numeric argument and uses a
            // different error placeholder.
            GlideUtils.loadImage(videoData.getGoodsThumbCover(), iv_goods, R.mipmap.icon_image_error);
            layoutGoods.setVisibility(View.VISIBLE);
        }

        //是否显示浏览人数
        if (videoData.isShowBottomNum()) {
            layoutViewNum.setVisibility(VISIBLE);
            String liveNum = getContext().getResources().getString(R.string.live_view_num);
            tvViewNum.setText(String.format(liveNum, videoData.getLookNum()));
        } else {
            layoutViewNum.setVisibility(GONE);
        }

        updatePermission();

        changeLiveStatus();

        // There is no check for an empty member id here, and the shortening uses 5 rather than 7.
        boolean key_care = PreferenceUtils.getBoolean(Session.INSTANCE.getLoginResult().memberId + "key_care");
        if (key_care) {
            tvNickname.setText("@" + StringUtil.formatLongString(videoData.getNickName(), 5));
        } else {
            tvNickname.setText("@" + videoData.getNickName());
        }
        //会员标记
        UserNameUtils.setUserIdentityIcon(ivUserIdentity, videoData.getIdentity());

        if (!TextUtils.isEmpty(videoData.getOuterLogo())) {
            ivNamelogo.setVisibility(View.VISIBLE);
            ImageLoaderUtil.loadImg(ivNamelogo, videoData.getOuterLogo());
        } else {
            ivNamelogo.setVisibility(View.GONE);
        }
        // If the video's member id is null, equals returns false and the label falls back to "打赏".
        tvReward.setText(Session.INSTANCE.getLoginResult().memberId.equals(videoData.getMemberId()) ? "贡献榜" : "打赏");
        tvOriginVoice.setText(TextUtils.isEmpty(videoData.getMusicTitle()) ? String.format(getContext().getString(R.string.music_match), videoData.getNickName()) : videoData.getMusicTitle());
        tvCommentcount.setText(NumUtils.numberFilter(videoData.getCommentNum()));
        tvSharecount.setText(NumUtils.numberFilter(videoData.getShareNum()));
        ivPause.setVisibility(GONE);
        layoutFollow.setVisibility(GONE);
        if (videoData.isFollow() == 1) {
            ivAddFollow.setVisibility(GONE);
        } else {
            ivAddFollow.setVisibility(VISIBLE);
        }
        if (videoData.isLikes() == 1) {
            ivLike.setImageResource(R.drawable.ic_like_short_video);
        } else {
            ivLike.setImageResource(R.drawable.ic_unlike);
        }
        tvLikecount.setText(NumUtils.numberFilter(videoData.getLikesNum()));
        changeFollowStatus(videoData.isFollow() == 1);

        changeShareIcon(videoData);
        // updateControllerView at the end of this method overwrites these two views. For example,
        // another member's video with status 1 first gets llInfo hidden here, then shown again
        // there.
        if (videoData.getStatus() != 2) {
            llInfo.setVisibility(View.GONE);
            ivDelete.setVisibility(View.VISIBLE);
        } else {
            llInfo.setVisibility(View.VISIBLE);
            ivDelete.setVisibility(View.GONE);
        }

        // Rebuilds the caption with hashtag and mention links from the item's topic and member
        // lists.
        updateRelate();
        updateControllerView(videoData);
    }

    /**
     * 浮层飘动画特效
     *
     * @param x
     * @param y
     */
    public void loadingFloatAnim(float x, float y) {
        LottieAnimationView lavFloat = new LottieAnimationView(getContext());
        int width = (int) getResources().getDimension(R.dimen.lav_like_width);
        int height = (int) getResources().getDimension(R.dimen.lav_like_height);
        LayoutParams lp = new LayoutParams(width, height);
        lavFloat.setLayoutParams(lp);
        addView(lavFloat);

        lavFloat.setVisibility(View.VISIBLE);
        lavFloat.setSafeMode(true);
        // Math.random is in [0, 1), so the index is 0 to 2; for example 0.7 times 3 gives 2.1,
        // which floors to 2.
        int random = (int) Math.floor(Math.random() * lottieAnimLike.length);
        lavFloat.setAnimation(lottieAnimLike[random]);
        // Subtracting half the size centres the animation on the touch point, which is given in
        // this view's coordinates.
        lavFloat.setX(x - getResources().getDimension(R.dimen.lav_like_width) / 2);
        lavFloat.setY(y - getResources().getDimension(R.dimen.lav_like_height) / 2);
        lavFloat.setProgress(0f);
        lavFloat.playAnimation();
        Log.d("doubleClick", " x " + lavFloat.getX() + " y " + lavFloat.getY());

        lavFloat.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                lavFloat.clearAnimation();
                removeView(lavFloat);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * 点赞动画特效
     */
    public void loadingLikeAnim(String json) {
        ivLike.setVisibility(View.INVISIBLE);
        lavLike.setVisibility(View.VISIBLE);
        lavLike.setSafeMode(true);
        lavLike.setAnimation(json);
        lavLike.setProgress(0f);
        lavLike.playAnimation();

        // lavLike is reused on every call, so old listeners are removed first; otherwise each
        // earlier listener would also run at the end of the clip.
        lavLike.removeAllAnimatorListeners();
        lavLike.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                lavLike.clearAnimation();
                lavLike.setVisibility(View.INVISIBLE);
                ivLike.setVisibility(VISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * 关注动画特效
     */
    public void loadingFollowAnim() {
        ivAddFollow.setVisibility(View.INVISIBLE);
        lavAddFollow.setVisibility(View.VISIBLE);
        lavAddFollow.setSafeMode(true);
        lavAddFollow.setAnimation("lottie_anim_follow.json");
        lavAddFollow.setProgress(0f);
        lavAddFollow.playAnimation();

        lavAddFollow.removeAllAnimatorListeners();
        lavAddFollow.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                lavAddFollow.clearAnimation();
                lavAddFollow.setVisibility(View.INVISIBLE);

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }

        });
    }

    /**
     * 改变当前主播的直播状态
     */
    public void changeLiveStatus() {
        ImageLoaderUtil.loadCircleImg(ivHead, ImageSpecUtil.getMinThumbNail(videoData.getMrAvatar()));
        if (videoData.isLive() == 1) {
            ivHead.setBorderColor(Color.WHITE);
            tvLive.setVisibility(GONE);
            rippleLayout.setVisibility(GONE);
            ivHead.setBorderColor(getResources().getColor(R.color.red_light));
            ivLiveText.setVisibility(VISIBLE);
        } else {
            ivHead.setBorderColor(Color.WHITE);
            tvLive.setVisibility(GONE);
            ivHead.setScaleX(1f);
            ivHead.setScaleY(1f);
            rippleLayout.setVisibility(GONE);
            ivHead.setBorderColor(getResources().getColor(R.color.white));
            ivLiveText.setVisibility(GONE);
        }
    }

    /**
     * 改变分享icon
     *
     * @param videoData
     */
    private void changeShareIcon(VideoListBean.ListBean videoData) {

        if (String.valueOf(videoData.getMemberId()).equals(Session.INSTANCE.getLoginResult().memberId)) {
            ivShare.setVisibility(GONE);
            tvSharecount.setVisibility(GONE);
            ivMore.setVisibility(VISIBLE);
        } else {
            ivShare.setVisibility(VISIBLE);
            tvSharecount.setVisibility(VISIBLE);
            ivMore.setVisibility(GONE);
        }
    }

    /**
     * 改变当前主播的关注状态
     */
    public void changeFollowStatus(boolean isFollow) {
        if (isFollow) {
            layoutFollow.setVisibility(GONE);
            ivAddFollow.setVisibility(GONE);
            videoData.setFollow(1);
        } else {
            layoutFollow.setVisibility(GONE);
            ivAddFollow.setVisibility(VISIBLE);
            videoData.setFollow(0);
        }

        // 判断是否为本人的视频 本人的视频不显示+号
        if (Session.INSTANCE.getLoginResult().memberId.equals(videoData.getMemberId())) {
            layoutFollow.setVisibility(GONE);
            ivAddFollow.setVisibility(GONE);
        }
    }

    /**
     * 更新权限提示
     */
    public void updatePermission() {
        // A visibility badge appears only when the view-count row is visible and the video is the
        // logged-in member's own. Power 0 reads "私密", 1 reads "粉丝可见", and any other value reads
        // "公开".
        if (layoutViewNum.getVisibility() == VISIBLE && Session.INSTANCE.getLoginResult().memberId.equals(videoData.getMemberId())) {
            if (videoData.getPower() == 0) {
                tvFollow.setText("私密");
                tvFollow.setVisibility(VISIBLE);
            } else if (videoData.getPower() == 1) {
                tvFollow.setText("粉丝可见");
                tvFollow.setVisibility(VISIBLE);
            } else {
                tvFollow.setText("公开");
                tvFollow.setVisibility(VISIBLE);
            }
        } else {
            tvFollow.setVisibility(GONE);
        }
    }

    /**
     * Reads the count from videoData, so callers must update the bean first. The number is shown
     * unformatted, unlike the NumUtils.numberFilter used elsewhere.
     */
    public void updateShareNum() {
        tvSharecount.setText(String.valueOf(videoData.getShareNum()));
    }

    /**
     * 更新播放时长
     *
     * @param duration
     */
    public void updateDuration(long duration) {
        tvTimeDuration.setText(TimeUtil.getFormatMS(duration));
    }

    /**
     * 更新进度条
     *
     * @param progress
     */
    public void updateSeekBar(long progress) {
        seekBar.setProgress((int) progress);
    }


    //更新controllerView 的界面
    public void updateControllerView(VideoListBean.ListBean data) {
        if (Session.INSTANCE.getLoginResult().memberId.equals(data.getMemberId()) && data.getStatus() != 2) {
            llInfo.setVisibility(View.GONE);
            ivDelete.setVisibility(View.VISIBLE);
        } else {
            llInfo.setVisibility(View.VISIBLE);
            ivDelete.setVisibility(View.GONE);
            if (data.isFirst()) {
                llInfo.setVisibility(View.GONE);
                llBottomInfo.setVisibility(View.GONE);
            } else {
                llInfo.setVisibility(View.VISIBLE);
                llBottomInfo.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 更新关注功能
     *
     * @param isFollow 是否关注 1-关注     0-未关注
     */
    public void updateFollow(int isFollow) {
        if (isFollow == 1) {
            ivAddFollow.setVisibility(View.GONE);
            loadingFollowAnim();
        } else {
            ivAddFollow.setVisibility(VISIBLE);
        }
    }

    /**
     * @param isAnim     是否需要loading动画
     * @param likeStatus 点赞状态 1-已点赞，0-未点赞
     */
    public void updateLike(boolean isAnim, int likeStatus, int likeNum) {
        if (likeStatus == 1) {//已点过赞    动画
            ivLike.setImageResource(R.drawable.ic_like_short_video);
            if (isAnim) {
                loadingLikeAnim("lottie_anim_like.json");
            }
        } else {//未点过赞    动画
            ivLike.setImageResource(R.drawable.ic_unlike);
            if (isAnim) {
                loadingLikeAnim("lottie_anim_unlike.json");
            }
        }
        tvLikecount.setText(NumUtils.numberFilter(likeNum));
    }

    /**
     * Builds a hashtag mode from the topics (id and name) and a mention mode from the members. A
     * null list gives an empty mode. Both are drawn white and bold when AutoLinkHerfManager
     * renders the title.
     */
    public void updateRelate() {
        AutoLinkMode mode = new AutoLinkMode(AutoLinkModeName.MODE_HASHTAG);
        ArrayList<AutoLinkModeInfo> infos = new ArrayList<>();
        if (videoData.getVodTopic() != null) {
            for (VideoRelateBean.VodTopic vodTopic : videoData.getVodTopic()) {
                infos.add(new AutoLinkModeInfo(String.valueOf(vodTopic.getTopicId()), vodTopic.getTopicName()));
            }
        }
        mode.setInfos(infos);

        AutoLinkMode modeName = new AutoLinkMode(AutoLinkModeName.MODE_MENTION);
        ArrayList<AutoLinkModeInfo> modeNameInfo = new ArrayList<>();
        if (videoData.getVodMember() != null) {
            for (VideoRelateBean.VodMember mention : videoData.getVodMember()) {
                modeNameInfo.add(new AutoLinkModeInfo(String.valueOf(mention.getMemberId()), mention.getNickName()));
            }
        }
        modeName.setInfos(modeNameInfo);

        autoLinkTextView.setHashtagModeColor(getResources().getColor(R.color.white));
        autoLinkTextView.setMentionModeColor(getResources().getColor(R.color.white));
        autoLinkTextView.setBoldAutoLinkModes(mode, modeName);
        AutoLinkHerfManager.setContent(videoData.getTitle(), autoLinkTextView, mode, modeName);
    }

    /**
     * Animator.resume has no effect on an animator that is not paused, so hiding the pause icon
     * more than once is harmless.
     */
    public void showPause(boolean show) {
        ivPause.setVisibility(show ? VISIBLE : GONE);
        if (show) {
            rotation.pause();
        } else {
            rotation.resume();
        }
    }

    public void toggleMusicRotateAnim() {
    }

    /**
     * 启动点赞图片的缩放动画特效
     */
    private void startLikeAnim() {
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(ivLike, "scaleX", 1.0f, 1.2f, 1.0f).setDuration(250);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(ivLike, "scaleY", 1.0f, 1.2f, 1.0f).setDuration(250);
        AnimatorSet animSetXY = new AnimatorSet();
        animSetXY.playTogether(scaleX, scaleY);
        animSetXY.setInterpolator(new AccelerateDecelerateInterpolator());
        animSetXY.start();
    }


    /**
     * 唱片机旋转动画
     */
    private void setRotateAnim() {
        RotateAnimation rotateAnimation = new RotateAnimation(0f, 359f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setRepeatCount(RotateAnimation.INFINITE);
        rotateAnimation.setDuration(8000);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        llRecord.startAnimation(rotateAnimation);
    }


    /**
     * Delivered on the main thread. It ignores events before any item is set and events for other
     * members.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFollowEvent(FollowEvent event) {
        if (videoData == null) {
            return;
        }
        if (event.getMemberId().equals(videoData.getMemberId())) {
            changeFollowStatus(event.isFollow());
        }
    }

    /**
     * The event's own fields are not read: the live state is redrawn from whatever isLive
     * videoData currently holds.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLiveStateEvent(LiveStateEvent event) {
        if (videoData == null) {
            return;
        }
        changeLiveStatus();
    }

    //自定义 Float 类型属性
    public static abstract class FloatProperty<T> extends Property<T, Float> {

        public FloatProperty() {
            // The value type is Float and the property name is null.
            super(Float.class, null);
        }

        public abstract void setValue(T object, float value);

        @Override
        final public void set(T object, Float value) {
            setValue(object, value);
        }

        @Override
        public Float get(T object) {
            // get always returns 0, so an ObjectAnimator given only an end value would take 0 as
            // its start.
            return 0.0F;
        }

        public Property<T, Float> optimize() {
            // On SDK versions above JELLY_BEAN_MR2 this returns an android.util.FloatProperty
            // whose setValue and get both forward to this instance; otherwise the instance itself
            // is returned.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR2) {
                return new android.util.FloatProperty<T>(null) {
                    @Override
                    public void setValue(T object, float value) {
                        FloatProperty.this.setValue(object, value);
                    }

                    @Override
                    public Float get(T object) {
                        return FloatProperty.this.get(object);
                    }
                };
            }
            return this;
        }
    }

    /**
     * Looks up each field by id in the inflated layout. It has to run after inflation, and an id
     * the layout does not contain leaves its field null.
     */
    public void bindView(View view) {
        ivDelete = view.findViewById(R.id.iv_delete);
        layoutJuchang = view.findViewById(R.id.layout_juchang);
        titleJuchang = view.findViewById(R.id.tv_juchang_title);
        layoutGoods = view.findViewById(R.id.layout_goods);
        tvGoods = view.findViewById(R.id.tv_goods);
        tvPrice = view.findViewById(R.id.tvPrice);
        llInfo = view.findViewById(R.id.ll_info);
        layoutFollow = view.findViewById(R.id.layout_follow);
        ivAddFollow = view.findViewById(R.id.iv_add_follow);
        lavAddFollow = view.findViewById(R.id.lav_add_follow);
        tvFollow = view.findViewById(R.id.tv_follow);
        llName = view.findViewById(R.id.ll_name);
        autoLinkTextView = view.findViewById(R.id.tv_content);
        ivHead = view.findViewById(R.id.iv_head);
        ivComment = view.findViewById(R.id.iv_comment);
        ivShare = view.findViewById(R.id.iv_share);
        ivRecord = view.findViewById(R.id.iv_record);
        ivMore = view.findViewById(R.id.iv_more);
        llRecord = view.findViewById(R.id.ll_record);
        tvNickname = view.findViewById(R.id.tv_nickname);
        ivUserIdentity = view.findViewById(R.id.iv_user_identity);
        ivNamelogo = view.findViewById(R.id.iv_namelogo);
        iv_guanfang = view.findViewById(R.id.iv_guanfang);
        rlLike = view.findViewById(R.id.rl_like);
        lavLike = view.findViewById(R.id.lav_like);
        ivLike = view.findViewById(R.id.iv_like);
        tvLikecount = view.findViewById(R.id.tv_likecount);
        tvCommentcount = view.findViewById(R.id.tv_commentcount);
        tvSharecount = view.findViewById(R.id.tv_sharecount);
        iv_reward = view.findViewById(R.id.iv_reward);
        iv_goods = view.findViewById(R.id.iv_goods);
        tvOriginVoice = view.findViewById(R.id.tv_origin_voice);
        ivPause = view.findViewById(R.id.iv_play);
        tvTimeDuration = view.findViewById(R.id.tv_time_duration);
        flSeekbar = view.findViewById(R.id.fl_seekbar);
        seekBar = view.findViewById(R.id.shortSeek);
        layoutViewNum = view.findViewById(R.id.layout_view_num);
        tvViewNum = view.findViewById(R.id.tv_view_num);
        tvLive = view.findViewById(R.id.tv_live);
        rippleLayout = view.findViewById(R.id.ripple_layout);
        tvReward = view.findViewById(R.id.tv_reward);
        ivLiveText = view.findViewById(R.id.iv_live_text);
        llBottomInfo = view.findViewById(R.id.ll_bottom_info);

        ivAlbum = view.findViewById(R.id.ivAlbum);
        tvAlbumName = view.findViewById(R.id.tvAlbumName);
        layoutAlbum = view.findViewById(R.id.layout_album);
        ivOriginal = view.findViewById(R.id.ivOriginalLogo);
    }


}
