/*
 * Shows a swipeable full-screen gallery of image URIs taken from the launching Intent, and can
 * also show a post's author, text, like count and comment count from a serialized list bean.
 * onCreate binds the views and keeps an optional chat message. initView then reads the extras,
 * builds the ViewPager and wires the like, comment and share clicks. Like toggling goes through
 * PreviewImgViewPresenter, and the contract methods dynamicLikeSuccess, cancelLikeSuccess and
 * their error variants re-enable the button, update isPraise, the local like list and the count,
 * and post a LikeEvent. The position field follows the visible page and decides which image the
 * share dialog sends.
 */
package com.veltaza.module_common.view.subview;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.selrilio.ease_im_kit.EaseImHelper;
import com.hyphenate.chat.EMMessage;
import com.veltaza.library.common.Session;
import com.veltaza.library.ui.imageview.CircleImageView;
import com.veltaza.library.util.GlideUtils;
import com.veltaza.module_common.R;
import com.veltaza.module_common.dialog.share.GlobalShareDialog;
import com.veltaza.module_common.event.LikeEvent;
import com.veltaza.module_common.ui.mvp.contract.PreviewImgViewContract;
import com.veltaza.module_common.ui.mvp.modle.DynamicResult;
import com.veltaza.module_common.ui.mvp.modle.ShareMediaBean;
import com.veltaza.module_common.ui.mvp.presenter.PreviewImgViewPresenter;
import com.veltaza.module_common.utils.GlideSimpleImgTarget;
import com.veltaza.module_common.utils.icezutils.DialogUtil;
import com.veltaza.module_common.view.fragment.ImagePreviewFragment;
import com.veltaza.module_common.widget.FixedViewpager;
import com.veltaza.module_common.widget.ImagePreview;
import com.therouter.TheRouter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @ 类名： PreviewImgViewActivity
 */
public class PreviewImgViewActivity extends AppCompatActivity implements ImagePreview.OnPictureLongPressListener, ImagePreview.Loader, PreviewImgViewContract.IView {
    private TableRow rl_header;
    private ImageView ivLeft;
    private ImageView ivLeft_new;
    private TextView tv_idx;
    private CircleImageView iv_preview_image_avatar;
    private TextView tv_preview_image_nick_name;
    private ImageView iv_preview_image_gender;
    private TextView tv_preview_image_date;
    private ImageView iv_right;
    private ImageView iv_right_new;
    private TextView tv_preview_image_content;
    private TableRow tbr_preview_image_like;
    private TextView tv_preview_image_like_count;
    private TableRow tbr_preview_image_comment;
    private TextView tv_preview_image_comment_count;
    private TableRow tbr_preview_image_operate;
    private LinearLayout ll_preview_image_profile;
    private ImageView iv_preview_image_like;
    private FixedViewpager viewPager;
    /**
     * Index of the visible page. It is set from the "position" extra and updated on each page
     * change, and showShareDialog uses it to pick the URI to share.
     */
    int position;
    /**
     * Images to page through. Once initView gets past its checks this list is non-empty, because
     * otherwise the activity finishes.
     */
    List<Uri> urlList;
    private DynamicResult.ListBean listBean;
    PreviewImgViewPresenter previewImgViewPresenter;
    /**
     * Flags passed to the comment detail screen. They are set on each comment click from whether
     * the post belongs to the logged-in member and whether it is a square post.
     */
    boolean showShowDel, showReport, showInterested;
    /**
     * Whether the logged-in member has liked this post. It picks the like icon and decides whether
     * a like click sends cancelLike or dynamicLike.
     */
    boolean isPraise = false;
    /**
     * Set only when the "message" extra holds an EMMessage and passed to the share dialog;
     * otherwise it stays null.
     */
    private EMMessage emMessage;//消息对象

    /**
     * Views are bound first because initView reads and wires them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview_imgview);
        viewPager = findViewById(R.id.vp);
        ivLeft = findViewById(R.id.iv_left);
        ivLeft_new = findViewById(R.id.iv_left_new);
        tv_idx = findViewById(R.id.tv_idx);
        rl_header = findViewById(R.id.rl_header);
        iv_preview_image_avatar = findViewById(R.id.iv_preview_image_avatar);
        tv_preview_image_nick_name = findViewById(R.id.tv_preview_image_nick_name);
        iv_preview_image_gender = findViewById(R.id.iv_preview_image_gender);
        tv_preview_image_date = findViewById(R.id.tv_preview_image_date);
        iv_right = findViewById(R.id.iv_right);
        iv_right_new = findViewById(R.id.iv_right_new);
        tv_preview_image_content = findViewById(R.id.tv_preview_image_content);
        tbr_preview_image_like = findViewById(R.id.tbr_preview_image_like);
        tv_preview_image_like_count = findViewById(R.id.tv_preview_image_like_count);
        tbr_preview_image_comment = findViewById(R.id.tbr_preview_image_comment);
        tv_preview_image_comment_count = findViewById(R.id.tv_preview_image_comment_count);
        tbr_preview_image_operate = findViewById(R.id.tbr_preview_image_operate);
        ll_preview_image_profile = findViewById(R.id.ll_preview_image_profile);
        iv_preview_image_like = findViewById(R.id.iv_preview_image_like);
        // The extra is read as a Parcelable and kept only if it is an EMMessage, so a missing
        // extra or any other type leaves the field null.
        Serializable emMessage = (Serializable) getIntent().getParcelableExtra("message");
        if (emMessage != null && emMessage instanceof EMMessage) {
            this.emMessage = (EMMessage) emMessage;
        }
        // initView may call finish when no image is supplied; initLisener still runs after it
        // returns.
        initView();
        initLisener();
    }

    private void initLisener() {
        ivLeft.setOnClickListener(v -> finish());
        ivLeft_new.setOnClickListener(v -> finish());
    }

    /**
     * Prevents overlapping like requests. It is cleared when a request is sent and set back by
     * each success or error callback.
     */
    private boolean clickable = true;
    /**
     * Controls the new header's share icon and defaults to true when the extra is absent.
     */
    boolean isShowRight=true;

    protected void initView() {


        position = getIntent().getIntExtra("position", 0);
        urlList = getIntent().getParcelableArrayListExtra("urlList");
        listBean = (DynamicResult.ListBean) getIntent().getSerializableExtra("listBean");
        isShowRight=getIntent().getBooleanExtra("isShowRight",true);
        if (iv_right_new != null) {
            if (isShowRight) {
                iv_right_new.setVisibility(View.VISIBLE);
            } else {
                iv_right_new.setVisibility(View.GONE);
            }
        }

        // Single-image fallback: when urlList is missing or empty, a non-empty "imageUrl" extra
        // becomes a one-element list.
        String url = getIntent().getStringExtra("imageUrl");
        if ((urlList == null || urlList.size() == 0) && !TextUtils.isEmpty(url)) {
            urlList = new ArrayList<>();
            urlList.add(Uri.parse(url));
        }
        // With neither source, a toast is shown and the activity finishes before the pager or
        // presenter is created.
        if (urlList == null || urlList.size() == 0) {
            ToastUtils.showShort("信息缺失");
            finish();
            return;
        }

        // The presenter is attached so that its results reach this activity's IView methods.
        initImageWatcher();
        previewImgViewPresenter = new PreviewImgViewPresenter();
        previewImgViewPresenter.attachView(this);

        iv_right.setOnClickListener(v -> {
            showShareDialog();
        });


        // The counter is one-based, so position 2 of 5 images shows "3/5". With a single image the
        // counter is hidden but keeps its space, because it is INVISIBLE rather than GONE.
        tv_idx.setText(position + 1 + "/" + urlList.size());
        if (urlList.size() == 1) {
            tv_idx.setVisibility(View.INVISIBLE);
        }

        /**
         * 点赞
         */
        tbr_preview_image_like.setOnClickListener(v -> {  //点赞
            if (!EaseImHelper.INSTANCE.isLoggedIn()){//没登陆
                new DialogUtil(PreviewImgViewActivity.this).goLogin();
                return;
            }
            if (clickable) {
                clickable = false;
                if (isPraise) {
                    previewImgViewPresenter.cancelLike(this.listBean.getDynamicId(), Session.INSTANCE.getLoginResult().memberId);
                } else {
                    previewImgViewPresenter.dynamicLike(this.listBean.getDynamicId(), Session.INSTANCE.getLoginResult().memberId);
                }
            }
        });

        // Unlike iv_right, which opens the share dialog directly, this share icon asks for login
        // first.
        iv_right_new.setOnClickListener(v -> {
            if (!EaseImHelper.INSTANCE.isLoggedIn()){//没登陆
                new DialogUtil(PreviewImgViewActivity.this).goLogin();
                return;
            }
            showShareDialog();
        });

        // A view holds only one click listener, so this one replaces the like listener set above.
        // It also sends nothing when there is no listBean, as with the image-only show variants.
        tbr_preview_image_like.setOnClickListener(v -> {  //点赞
            if (!EaseImHelper.INSTANCE.isLoggedIn()){//没登陆
                new DialogUtil(PreviewImgViewActivity.this).goLogin();
                return;
            }
            // Only one request runs at a time: clickable stays false until a like or cancel
            // callback resets it. isPraise chooses cancelLike for a liked post and dynamicLike
            // otherwise.
            if (clickable && listBean != null) {
                clickable = false;
                if (isPraise) {
                    previewImgViewPresenter.cancelLike(this.listBean.getDynamicId(), Session.INSTANCE.getLoginResult().memberId);
                } else {
                    previewImgViewPresenter.dynamicLike(this.listBean.getDynamicId(), Session.INSTANCE.getLoginResult().memberId);
                }
            }
        });


        /**
         * 评论
         */
        tbr_preview_image_comment.setOnClickListener(v -> {  //评论
            if (!EaseImHelper.INSTANCE.isLoggedIn()){//没登陆  去登陆
                new DialogUtil(PreviewImgViewActivity.this).goLogin();
                return;
            }
            if (listBean == null) {
                return;
            }
            // On the member's own post, delete is offered and report is not. Other members' posts
            // can be reported, and square posts also offer the interested option.
            if (listBean.getMemberId().equals(Session.INSTANCE.getLoginResult().memberId)) {
                showShowDel = true;
                showReport = false;
                showInterested = false;
            } else {
                if (!listBean.isSquare()) {//非广场
                    showShowDel = false;
                    showReport = true;
                    showInterested = false;
                } else {//广场
                    showShowDel = false;
                    showReport = true;
                    showInterested = true;
                }
            }
            /**
             * 跳评论详情
             */
            if (EaseImHelper.INSTANCE.isLoggedIn()){
                // Opens comment details as an activity for result with request code 12170, passing
                // the post id, the three flags, the browse count and the author id.
                TheRouter.build("/module_mine/CommentDetailsActivity")
                        .withString("dynamicId", this.listBean.getDynamicId())
                        .withBoolean("showShowDel", showShowDel)//自己发的动态
                        .withBoolean("showReport", showReport)
                        .withBoolean("showInterested", showInterested)
                        .withInt("outReadCount", this.listBean.getBrowseNum())
                        .withString("searchId", this.listBean.getMemberId()).navigation(this, 12170);
            }else{
                new DialogUtil(PreviewImgViewActivity.this).goLogin();
            }
        });

        /**
         * 布局
         */
        if (listBean != null) {
            // The like count is the size of the like list. isPraise becomes true when any entry
            // matches the logged-in member; for example, likes from A and B with B logged in give
            // a count of 2 and the liked icon.
            if (listBean.getLikeList() != null && listBean.getLikeList().size() >= 0) {
                tv_preview_image_like_count.setText(listBean.getLikeList().size() + "");
                for (int i = 0; i < listBean.getLikeList().size(); i++) {
                    if (listBean.getLikeList().get(i).getMemberId().equals(Session.INSTANCE.getLoginResult().memberId)) {
                        isPraise = true;
                        break;
                    } else {
                        isPraise = false;
                    }
                }
            }
            if (isPraise) {
                iv_preview_image_like.setImageResource(R.mipmap.ic_liked);
            } else {
                iv_preview_image_like.setImageResource(R.mipmap.ic_like);
            }
            GlideUtils.loadImage(listBean.getMemberAvatar(), iv_preview_image_avatar);
            tv_preview_image_nick_name.setText(listBean.getMemberName());
            // Sex "1" selects the man icon, and any other value selects the woman icon.
            if (listBean.getMemberSex().equals("1")) {
                iv_preview_image_gender.setImageResource(R.mipmap.sex_man_icon);
            } else {
                iv_preview_image_gender.setImageResource(R.mipmap.sex_woman_icon);
            }
            tv_preview_image_date.setText(listBean.getCreateDate());
            tv_preview_image_content.setText(listBean.getDynamicContent());
            tv_preview_image_comment_count.setText(listBean.getCommentNumber());
        }
    }

    /**
     * Creates one ImagePreviewFragment per URI and keeps tv_idx and position in step with swipes.
     */
    private void initImageWatcher() {
        SimpleFragmentAdapter simpleFragmentAdapter = new SimpleFragmentAdapter(getSupportFragmentManager());
        viewPager.setAdapter(simpleFragmentAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                tv_idx.setText((position + 1) + "/" + urlList.size());
                PreviewImgViewActivity.this.position = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Starts on the page from the "position" extra; initView writes the counter text for this
        // page after this call.
        viewPager.setCurrentItem(position);

    }

    /**
     * Long-press sharing is handled instead by each fragment's listener in SimpleFragmentAdapter.
     */
    @Override
    public void onPictureLongPress(ImageView v, Uri uri, int pos) {

    }

    /**
     * Loads the URI string as a bitmap through Glide and passes the result to the preview callback
     * through GlideSimpleImgTarget.
     */
    @Override
    public void load(Context context, Uri uri, ImagePreview.LoadCallback lc) {
        Glide.with(context).asBitmap()
                .load(uri.toString())
                .into(new GlideSimpleImgTarget(lc));


    }

    /**
     * Full variant: the post bean fills the author header and counts and enables the like and
     * comment actions. The list is copied into an ArrayList because the Parcelable list extra
     * requires one.
     */
    public static void show(Context mContext, int position, List<Uri> urlList, DynamicResult.ListBean listBean, String memberId) {
        Intent intent = new Intent(mContext, PreviewImgViewActivity.class);
        intent.putExtra("memberId", memberId);
        intent.putExtra("position", position);
        intent.putParcelableArrayListExtra("urlList", new ArrayList<>(urlList));
        intent.putExtra("listBean", listBean);
        mContext.startActivity(intent);
    }

    /**
     * Image-only variant: with no listBean, the post header is left unfilled, and like or comment
     * clicks do nothing beyond the login check.
     */
    public static void show(Context mContext, int position, List<Uri> urlList) {
        Intent intent = new Intent(mContext, PreviewImgViewActivity.class);
        intent.putExtra("position", position);
        intent.putParcelableArrayListExtra("urlList", new ArrayList<>(urlList));
        mContext.startActivity(intent);
    }

    /**
     * Image-only variant that also sets whether the new header's share icon is visible.
     */
    public static void show(Context mContext, int position, List<Uri> urlList,boolean isShowRight) {
        Intent intent = new Intent(mContext, PreviewImgViewActivity.class);
        intent.putExtra("position", position);
        intent.putExtra("isShowRight",isShowRight);
        intent.putParcelableArrayListExtra("urlList", new ArrayList<>(urlList));
        mContext.startActivity(intent);
    }

    /**
     * Shares the current image with scene 8 and media type 0, and attaches the chat message when
     * one was passed in.
     */
    private void showShareDialog() {
        GlobalShareDialog shareDialog = new GlobalShareDialog();
        shareDialog.setShareScenes(8);
        // position follows page swipes, so this is the image on screen.
        Uri uri = urlList.get(position);
        ShareMediaBean bean = new ShareMediaBean();
        bean.setMediaType(0);
        bean.setMediaUrl(uri.toString());
        shareDialog.setData(bean);
        shareDialog.setEmMessageData(emMessage);
        shareDialog.show(getSupportFragmentManager(), "");
    }

    /**
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps only the visible page resumed. mFragment holds
     * the last fragment created, which is not necessarily the visible page.
     */
    public class SimpleFragmentAdapter extends FragmentPagerAdapter {
        ImagePreviewFragment mFragment;

        public SimpleFragmentAdapter(FragmentManager fm) {
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public Fragment getItem(int position) {
            // Each page gets a new fragment for its URI string. A long press on it opens the share
            // dialog for the activity's current position.
            mFragment = ImagePreviewFragment.getInstance(urlList.get(position).toString());
            mFragment.setListener(new ImagePreviewFragment.ImagePreviewClickListener() {
                @Override
                public void onClick() {

                }

                @Override
                public void onLongClick() {
                    showShareDialog();
                }
            });
            return mFragment;
        }

        @Override
        public int getCount() {
            return urlList.size();
        }
    }

    /**
     * Marks the post as liked and appends a like entry for the logged-in member, creating the list
     * if it is absent. It then refreshes the count and posts a LikeEvent with like set to true.
     */
    @Override
    public void dynamicLikeSuccess() {
        clickable = true;
        isPraise = true;
        iv_preview_image_like.setImageResource(R.mipmap.ic_liked);
        DynamicResult.ListBean.LikeListBean likeListBean = new DynamicResult.ListBean.LikeListBean();
        likeListBean.setMemberId(Session.INSTANCE.getLoginResult().memberId);
        if (listBean.getLikeList() == null) {
            listBean.setLikeList(new ArrayList<>());
        }
        listBean.getLikeList().add(likeListBean);
        tv_preview_image_like_count.setText(listBean.getLikeList().size() + "");
        LikeEvent likeEvent = new LikeEvent();
        likeEvent.setLike(true);
        EventBus.getDefault().post(likeEvent);
    }

    /**
     * Only re-enables the like button and shows the message; isPraise and the count are left
     * unchanged.
     */
    @Override
    public void dynamicLikeError(String message) {
        clickable = true;
        ToastUtils.showShort(message);
    }

    /**
     * Removes the first like entry of the logged-in member, if there is one, and refreshes the
     * count; for example, [A, B] with B logged in becomes [A] and shows 1. It then posts a
     * LikeEvent with like set to false.
     */
    @Override
    public void cancelLikeSuccess() {
        clickable = true;
        isPraise = false;
        iv_preview_image_like.setImageResource(R.mipmap.ic_like);
        int pos = -1;
        for (int i = 0; i < listBean.getLikeList().size(); i++) {
            if (listBean.getLikeList().get(i).getMemberId().equals(Session.INSTANCE.getLoginResult().memberId)) {
                pos = i;
                break;
            }
        }
        if (pos != -1) {
            listBean.getLikeList().remove(pos);
        }
        tv_preview_image_like_count.setText(listBean.getLikeList().size() + "");
        LikeEvent likeEvent = new LikeEvent();
        likeEvent.setLike(false);
        EventBus.getDefault().post(likeEvent);
    }

    /**
     * Only re-enables the like button and shows the message; the liked state is kept.
     */
    @Override
    public void cancelLikeError(String message) {
        clickable = true;
        ToastUtils.showShort(message);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void handError(int code) {

    }

    @Override
    public void toLogin() {

    }
}
