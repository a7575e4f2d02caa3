/*
 * Shows one post (a "dynamic") in full: the header with author, text, images and time, a comments
 * tab and a likes tab, plus a compose bar for commenting, replying, liking, sharing and deleting.
 * Loading runs as a chain. initData asks the presenter for the post by dynamicId. getByIdSuccess
 * fills the header and like list, then asks for a page of comments, which queryByDynamicSuccess
 * merges into the list shared with CommentDetailsAdapter. Pull-refresh, reload and load-more all
 * restart this chain through getById, and pageNum decides which comment page comes back. Sending
 * reads the reply targets currentComment, currentCommentReply and byMemberId, which the click
 * handlers set beforehand. Like changes update zanList and likeNum locally and broadcast a
 * LikeEvent. Each exit path hands dzs, isDel and pls back to the caller. initView relies on the
 * views bound in bindView, and initData relies on the adapters built in initView.
 */
package com.veltaza.module_circle.component.comment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.net.Uri;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.common.utils.DensityUtil;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.selrilio.ease_im_kit.EaseImHelper;
import com.kingja.loadsir.callback.Callback;
import com.veltaza.library.common.DateUtils;
import com.veltaza.library.common.ImageLoaderUtil;
import com.veltaza.library.common.Session;
import com.veltaza.library.common.TimeUtil;
import com.veltaza.library.ui.viewgroup.WrapwordLayout;
import com.veltaza.library.util.EventBusHelper;
import com.veltaza.library.util.InputMethodUtils;
import com.veltaza.library.view.TitleView;
import com.veltaza.module_circle.R;
import com.veltaza.module_circle.component.comment.adapter.CircleZanWrapLayoutAdapter;
import com.veltaza.module_circle.component.comment.adapter.CircleZanWrapLayoutAdapterRevision;
import com.veltaza.module_circle.utils.ArtSplitor;
import com.veltaza.module_circle.utils.SpannableStringUtils;
import com.veltaza.module_circle.widget.ArtEditext;
import com.veltaza.module_common.dialog.share.GlobalShareDialog;
import com.veltaza.module_common.event.LikeEvent;
import com.veltaza.module_common.ui.activity.BaseMvpActivity;
import com.veltaza.module_common.ui.adapter.EmojiAdapter;
import com.veltaza.module_common.ui.mvp.modle.CommentAnswerModel;
import com.veltaza.module_common.ui.mvp.modle.CommentModel;
import com.veltaza.module_common.ui.mvp.modle.DynamicResult;
import com.veltaza.module_common.ui.mvp.modle.EmojiEntity;
import com.veltaza.module_common.utils.EmojiUtil;
import com.veltaza.module_common.utils.LiveDataBus;
import com.veltaza.module_common.utils.ShieldUtils;
import com.veltaza.module_common.utils.helper.AnimaHelper;
import com.veltaza.module_common.utils.icezutils.AHintPopup;
import com.veltaza.module_common.utils.icezutils.DialogUtil;
import com.veltaza.module_common.utils.icezutils.IntentUtil;
import com.veltaza.module_common.utils.icezutils.TimingUtil;
import com.veltaza.module_common.utils.icezutils.widget.AutoFixedHeightGridView;
import com.veltaza.module_common.utils.icezutils.widget.KeyboardLayout;
import com.veltaza.module_common.view.factory.EmptyViewFactory;
import com.veltaza.module_common.view.refresh.RefreshManager;
import com.veltaza.module_common.view.refresh.RefreshView;
import com.veltaza.module_common.view.subview.PlayVideoActivityCompat;
import com.veltaza.module_common.view.subview.PreviewImgViewActivity;
import com.veltaza.module_common.widget.EmptyView;
import com.veltaza.module_common.widget.TextWatcherAdapter;
import com.veltaza.module_common.widget.load.LoadManager;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.therouter.TheRouter;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CommentDetailsActivity extends BaseMvpActivity<CommentDetailsPresenter> implements CommentDetailsContract.IView, TitleView.OnIvLeftClickedListener, KeyboardLayout.onKybdsChangeListener, Callback.OnReloadListener, OnRefreshLoadMoreListener, CommentDetailsAdapter.OnViewClickListener, OnItemClickListener, TitleView.OnIvRightClickedListener, UMShareListener {

    /**
     * Which tab is showing: 0 for comments, 1 for likes. onViewClick sets it; getByIdSuccess and
     * zanControl read it to decide whether the likes views and the empty view need updating.
     */
    private int currentTab = 0;
    /**
     * A copy of the loaded post that getByIdSuccess rebuilds on every load; it is handed to the
     * image preview screen.
     */
    private DynamicResult.ListBean listBean = new DynamicResult.ListBean();
    /**
     * Member the next comment or reply is addressed to. It is the post owner for a plain comment,
     * or the author of the comment being answered; sending stops silently while it is empty.
     */
    private String byMemberId;
    /**
     * Target of a direct reply to a comment. The send branch uses it only when currentCommentReply
     * is null, and clears it after sending.
     */
    CommentModel.ListBean currentComment;
    /**
     * Target of a reply to a reply. It takes precedence over currentComment when sending and is
     * cleared once the request is made.
     */
    CommentAnswerModel.ListBean currentCommentReply;
    /**
     * Spans found by ArtSplitor in the text last set through setInputArtValue. The DEL key handler
     * uses them to delete a span as a unit; they are cleared after each send.
     */
    List<ArtSplitor.Sign> currentInputSignList;
    /**
     * Index in list of the comment whose replies were last expanded, collapsed or requested.
     * queryCommentReplySuccess relies on it because the reply page result carries no position.
     */
    int getReplyCommentPosition;
    /**
     * Taken from the intent, default true. Together with showInterested it decides the square flag
     * on listBean.
     */
    boolean showShowDel;
    boolean showReport;
    boolean showInterested;
    /**
     * 回复评论
     */
    private DynamicResult.ListBean.ReplyListBean replyListBean;
    private CommentDetailsAdapter commentDetailsAdapter;
    /**
     * 评论集合
     */
    private List<CommentModel.ListBean> list;
    /**
     * 动态id
     */
    private String dynamicId;
    /**
     * 用户id
     */
    private String memberId;
    private String accid;
    DialogUtil dialogUtil;
    private DynamicResult.ListBean dynamicDetailsModel;
    private TitleView title;
    private ImageView comment_details_head;
    private TextView comment_details_name;
    private ImageView comment_details_sex;
    /**
     * 内容
     */
    private TextView comment_details_content;
    /**
     * 图片
     */
    private AutoFixedHeightGridView comment_details_gridview;
    /**
     * 时间和位置
     */
    private TextView comment_details_date;
    /**
     * 点赞数量
     */
    private TextView comment_details_dzsl;
    /**
     * 评论数量
     */
    private TextView comment_details_plsl;
    /**
     * 评论最外层的线性布局
     */
    private LinearLayout comment_details_plll;
    /**
     * 评论集合的布局
     */
    private RecyclerView comment_details_rv;
    private RecyclerView comment_zan_rv;
    private RelativeLayout re_zan;
    /**
     * 评论：
     */
    private TextView comment_details_plsltv;
    private KeyboardLayout KeyboardLayout;
    /**
     * 发布评论
     */
    private LinearLayout comment_details_plll2;
    /**
     * 编辑框
     */
    private ArtEditext comment_details_fbplet;
    /**
     * The like entries shared by both like adapters. It is refilled in place on each load and
     * changed by like or unlike success, so both adapters always see the same data.
     */
    List<DynamicResult.ListBean.LikeListBean> zanList;
    /**
     * 表情
     */
    private LinearLayout post_news_bqll;
    /**
     * 表情集合
     */
    private RecyclerView post_news_bqrv;
    private EmojiAdapter emojiAdapterV2;
    private RefreshView refresh;
    private ImageView comment_details_dziv;
    /**
     * Next comment page to request; it starts at 1. It moves up by one after every non-empty page
     * and goes back to 1 on refresh, reload and a successful send.
     */
    int pageNum = 1;
    int pageSize = 20;
    /**
     * 点赞标志
     */
    private boolean isLike = false;
    /**
     * 点赞数量
     */
    private int likeNum = 0;
    /**
     * Images shown in the header grid, read by ImageGridViewAdapter. Each load replaces it with
     * the model's own list, or an empty list.
     */
    private List<DynamicResult.ListBean.ImgListBean> imgList;
    CircleZanWrapLayoutAdapter zanWrapLayoutAdapter;
    private CircleZanWrapLayoutAdapterRevision zanWrapLayoutAdapterRevision;
    private WrapwordLayout wl_zan;
    private TextView comment_details_zantv;
    private LinearLayout sd_i_czll;
    private LinearLayout layout_like;
    private LinearLayout ll_pl_qy;
    private LinearLayout ll_zan_qy;
    private EmptyView empty_zan;
    private View view_bottom_zan;
    private View view_bottom_pl;
    private View mCommentDetailsPlll;
    private View mCommentDetailsBqll;
    private View mCommentDetailsPlan;
    private View mRefreshDynamicItemBj;
    private View mFbdtDel;
    private View mCommentDetailsDziv;
    private View mSdICzll;
    private View mCommentDetailsArll;
    private View mLlCommentDetailsProfile;
    /**
     * Set when comment_details_arll is clicked. On the next keyboard state -2 it is cleared, and
     * the comment bar click is replayed instead of resetting the reply target.
     */
    boolean fromArtPaused;
    /**
     * Browse count passed in by the caller, used as a fallback when the loaded post reports a
     * browse count of 0.
     */
    private int outReadCount;


    /**
     * Grid adapter over imgList. It inflates a fresh cell per call and loads the small variant of
     * each image with rounded, centre-cropped corners; a tap opens the video player or the image
     * preview depending on the post's type.
     */
    public class ImageGridViewAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // A null imgList gives an empty grid, so the adapter can be set before any images are
            // loaded.
            return imgList == null ? 0 : imgList.size();
        }

        @Override
        public Object getItem(int position) {
            return imgList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View v = LayoutInflater.from(CommentDetailsActivity.this).inflate(R.layout.item_dynamic_detail, null, false);
            //检索布局控件
            ImageView refresh_dynamic_item_iv_i_iv = v.findViewById(R.id.refresh_dynamic_item_iv_i_iv);
            ImageView dynamic_video_icon = v.findViewById(R.id.dynamic_video_icon);
            //加载图片
            Glide.with(CommentDetailsActivity.this).load(imgList.get(position).getImgUrl().replaceAll("-medium-", "-small-")).
                    error(R.mipmap.icon_image_error).
                    placeholder(R.mipmap.icon_image_error).
                    apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(DensityUtil.dip2px(8)))).dontAnimate()
                    .into(refresh_dynamic_item_iv_i_iv);
            if (dynamicDetailsModel != null) {
                // The play icon shows only for post type 3, the type that the click below sends to
                // the video player.
                dynamic_video_icon.setVisibility(dynamicDetailsModel.getDynamicType() == 3 ? View.VISIBLE : View.GONE);
            } else {
                dynamic_video_icon.setVisibility(View.GONE);
            }
            v.setOnClickListener(v1 -> {
                if (dynamicDetailsModel != null) {
                    int dynamicType = dynamicDetailsModel.getDynamicType();
                    if (dynamicType == 3) {
                        if (dynamicDetailsModel.getImgList() != null) {
                            // A type 3 post always plays the first entry's URL with its cover,
                            // whichever cell was tapped.
                            PlayVideoActivityCompat.luanchActivity(CommentDetailsActivity.this, dynamicDetailsModel.getImgList().get(0).getImgUrl(), dynamicDetailsModel.getImgList().get(0).getCoverUrl());
                        }
                    } else if (dynamicType == 2) {
                        //查看大图
                        List<Uri> imageUriList = new ArrayList<>();
                        if (dynamicDetailsModel.getImgList() != null) {
                            for (DynamicResult.ListBean.ImgListBean str : dynamicDetailsModel.getImgList()) {
                                imageUriList.add(Uri.parse(str.getImgUrl()));
                            }
                        }
                        PreviewImgViewActivity.show(CommentDetailsActivity.this, position, imageUriList, listBean, "");
                    }
                }
            });
            return v;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_comment_details;
    }

    @Override
    protected void creatPresent() {
        this.basePresenter = new CommentDetailsPresenter();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LikeEvent event) {
        if (event == null) {
            return;
        }

        if (event.isLike()) {
            comment_details_dziv.setImageResource(R.drawable.icon_like);
            comment_details_dzsl.setText(likeNum + 1 + "");

            comment_details_zantv.setText("赞(" + (likeNum + 1) + ")");
        } else {
            comment_details_dziv.setImageResource(R.drawable.icon_like_dynamic);
            if (likeNum >= 1) {
                comment_details_dzsl.setText(likeNum - 1 + "");

                comment_details_zantv.setText("赞(" + (likeNum - 1) + ")");
            }
        }
    }

    @Override
    protected void initView() {
        super.initView();
        EventBusHelper.register(this);

        dynamicId = getIntent().getStringExtra("dynamicId");
        showShowDel = getIntent().getBooleanExtra("showShowDel", true);
        showReport = getIntent().getBooleanExtra("showReport", false);
        showInterested = getIntent().getBooleanExtra("showInterested", false);
        // The "searchId" extra only seeds memberId; getByIdSuccess overwrites it with the post
        // owner's id.
        memberId = getIntent().getStringExtra("searchId");
        outReadCount = getIntent().getIntExtra("outReadCount", 0);
        title.setIvLeftBg(R.drawable.ic_common_back);
        title.setTitle("详情");
        title.setOnIvLeftClickedListener(this);
        // LoadManager routes reload taps to onReload, and RefreshManager routes pull and load-more
        // gestures to onRefresh and onLoadMore.
        LoadManager.getInstanceFor().init(refresh, this);
        RefreshManager.getInstanceFor().config(this, refresh, this);
        //评论
        list = new ArrayList<>();
        commentDetailsAdapter = new CommentDetailsAdapter(list);


        EmptyView emptyView = EmptyViewFactory.createCommonEmptyView(this);
        emptyView.setDrawableAndText(R.drawable.comment_no_data, "还没有任何评论", "");
        commentDetailsAdapter.setEmptyView(emptyView);

        commentDetailsAdapter.setOnCommentReplyUIClickListener(new CommentDetailsAdapter.OnCommentReplyUIClickListener() {
            @Override
            public void requestMoreReply(long commentId, int pageNum, int pageSize, int position) {
                getReplyCommentPosition = position;
                showLoading();
                if (basePresenter != null) {
                    basePresenter.queryByDynamicReply(commentId, pageNum, pageSize);
                }
            }

            @Override
            public void restoreReply(List<CommentAnswerModel.ListBean> zdListBeans, int position) {
                if (list != null) {
                    getReplyCommentPosition = position;
                    if (zdListBeans != null) {
                        CommentModel.ListBean item = list.get(getReplyCommentPosition);
                        for (int i = 0; i < zdListBeans.size(); i++) {
                            if (item.getAnswerList() != null) {
                                item.getAnswerList().add(zdListBeans.get(i));
                            }
                        }
                        commentDetailsAdapter.notifyItemChanged(getReplyCommentPosition);
                    }
                }
            }

            @Override
            public void initReply(int position) {
                if (list != null) {
                    getReplyCommentPosition = position;
                    CommentModel.ListBean item = list.get(getReplyCommentPosition);
                    item.setCurrentShowCount(1);
                    List<CommentAnswerModel.ListBean> answerList = item.getAnswerList() == null ? null : new ArrayList<>(item.getAnswerList());
                    List<CommentAnswerModel.ListBean> tmpList = new ArrayList<>();
                    List<CommentAnswerModel.ListBean> tmpListOther = new ArrayList<>();
                    if (answerList != null && answerList.size() > 0) {
                        CommentAnswerModel.ListBean first = answerList.get(0);
                        tmpList.add(first);
                        item.getAnswerList().clear();
                        item.getAnswerList().add(first);
                    }
                    if (answerList != null && answerList.size() > 1) {
                        if (answerList.size() <= 10) {
                            for (int i = 1; i < answerList.size(); i++) {
                                tmpListOther.add(answerList.get(i));
                            }
                        } else {
                            for (int i = 0; i < answerList.size(); i++) {
                                if (i < 10 && i > 0) {
                                    tmpListOther.add(answerList.get(i));
                                }
                            }
                        }
                        item.setZdListBeans(tmpListOther);
                    }
                }
            }

            @Override
            public void hideReply(long commentId, int position) {
                if (list != null) {
                    getReplyCommentPosition = position;
                    CommentModel.ListBean item = list.get(getReplyCommentPosition);
                    item.setCurrentShowCount(0);
                    item.hideAnswerList();
                    item.setVisibleFirst(true);
                    commentDetailsAdapter.notifyItemChanged(getReplyCommentPosition);
                }
            }


        });
        comment_details_rv.setLayoutManager(new LinearLayoutManager(this));
        comment_details_rv.setAdapter(commentDetailsAdapter);


        List<EmojiEntity> emojiEntities;
        emojiEntities = EmojiUtil.parseEmojiList();
        emojiAdapterV2 = new EmojiAdapter(emojiEntities);
        // The emoji picker is a grid of 8 columns; taps reach onItemClick once initData sets the
        // listener.
        post_news_bqrv.setLayoutManager(new GridLayoutManager(this, 8));
        post_news_bqrv.setAdapter(emojiAdapterV2);

        comment_details_fbplet.setOnKeyListener(onKeyListener);
        initEditListener();
        zanList = new ArrayList<>();
        // Both like adapters share zanList. Tapping a liker opens their profile by accId when the
        // chat helper reports a login; otherwise the login prompt opens.
        zanWrapLayoutAdapter = new CircleZanWrapLayoutAdapter(mContext,
                zanList, new CircleZanWrapLayoutAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, DynamicResult.ListBean.LikeListBean item) {
                if (EaseImHelper.INSTANCE.isLoggedIn()) {
                    TheRouter.build("/module_im/UserProfileActivity").withString("searchAccId", item.getAccId()).navigation(mContext);
                } else {
                    new DialogUtil(mContext).goLogin();
                }
            }
        }, 1);

        comment_zan_rv.setLayoutManager(new LinearLayoutManager(mContext));
        commentDetailsAdapter.setEmptyView(emptyView);
        zanWrapLayoutAdapterRevision = new CircleZanWrapLayoutAdapterRevision(mContext,
                zanList, new CircleZanWrapLayoutAdapterRevision.OnItemClickListener() {
            @Override
            public void onClick(View view, DynamicResult.ListBean.LikeListBean item) {
                if (EaseImHelper.INSTANCE.isLoggedIn()) {
                    TheRouter.build("/module_im/UserProfileActivity").withString("searchAccId", item.getAccId()).navigation(mContext);
                } else {
                    new DialogUtil(mContext).goLogin();
                }
            }
        }, 1);
        empty_zan.setDrawableAndText(R.drawable.zan_not_data, "暂无点赞", "");
        wl_zan.setAdapter(zanWrapLayoutAdapter);
        comment_zan_rv.setAdapter(zanWrapLayoutAdapterRevision);

        // zanList was just created empty, so the label starts at a count of 0 until the post
        // loads.
        if (zanList != null) {
            comment_details_zantv.setText("赞(" + zanList.size() + ")");
        }
    }

    /**
     * Handles only DEL key-down events. A blank field is cleared and the key consumed. Otherwise
     * the first span whose range holds the cursor, from start to end+1, has the characters
     * strictly between its start and end removed. For example, with text of length 8, a span over
     * 2..6 and the cursor at 7, the result keeps chars 0..2 plus chars 6 onward, five in all, with
     * the cursor at 3. Because it returns false, the view's own handling of the key still runs.
     */
    View.OnKeyListener onKeyListener = new View.OnKeyListener() {

        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {//只监听按键按下
                if (event.getKeyCode() == KeyEvent.KEYCODE_DEL) {//只监听del删除事件键盘特殊按键
                //此处自定义del删除方法
                    String val = comment_details_fbplet.getText().toString();
                    if (val.trim().length() == 0) {
                        val = "";
                        comment_details_fbplet.setText(val);
                        return true;
                    } else if (currentInputSignList != null && comment_details_fbplet != null) {
                        //计算删除规则
                        int selectionStart = comment_details_fbplet.getSelectionStart();
                        List<ArtSplitor.Sign> delList = new ArrayList<>();
                        for (ArtSplitor.Sign sign : currentInputSignList) {
                            if (selectionStart >= sign.getStart() && selectionStart <= sign.getEnd() + 1) {
                                String strFront = val.substring(0, sign.getStart() + 1);
                                String strEnd = val.substring(sign.getEnd(), val.length());
                                val = strFront + strEnd;
                                delList.add(sign);
                                break;
                            }
                        }
                        if (delList.size() > 0) {
                            Log.i("csz", "val  " + val);
                            setInputArtValue(val, false, delList.get(0).getStart() + 1);
                        }
                    }
                }
            }
            return false;
        }
    };

    private void initEditListener() {
        // The watcher records the start and count of the latest change; afterTextChanged does
        // nothing.
        comment_details_fbplet.addTextChangedListener(new TextWatcherAdapter() {
            private int start;
            private int count;

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                this.start = start;
                this.count = count;
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        KeyboardLayout.setOnkbdStateListener(this);
        basePresenter.getById(dynamicId);
        commentDetailsAdapter.setOnViewClickListener(this);
        emojiAdapterV2.setOnItemClickListener(this);
        dynamiBrowse();
    }

    /**
     * Records a view of the post by the logged-in member; nothing is sent without a post id or
     * presenter.
     */
    private void dynamiBrowse() {
        if (basePresenter == null || TextUtils.isEmpty(dynamicId)) {
            return;
        }
        basePresenter.dynamiBrowse(dynamicId, Session.INSTANCE.getLoginResult().memberId);
    }

    /**
     * JSON读取assets下的文件
     *
     * @param mContext Context
     * @param fileName 文件名 .json
     * @return 文件内容，读取失败时返回错误提示
     */
    public String readAssetsFile(Context mContext, String fileName) {
        try {
            //获取assets资源管理器
            AssetManager assetManager = mContext.getAssets();
            //通过管理器打开文件并读取
            InputStream is = assetManager.open(fileName);
            int fileLength = is.available();
            byte[] buffer = new byte[fileLength];
            is.read(buffer);
            is.close();
            return new String(buffer, "utf-8");
        } catch (IOException e) {
            e.printStackTrace();
            return "读取错误，请检查文件是否存在";
        }
    }

    /**
     * Expects an object whose "emoji_list" array holds entries with "name" and "unicode". A
     * missing field becomes "" or 0, non-object entries are skipped, and JSON that can't be parsed
     * gives an empty list. initView builds its emoji list through EmojiUtil instead.
     */
    public List<EmojiEntity> parseEmojiList(String json) {
        List<EmojiEntity> emojiEntityList = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(json);

            JSONArray jsonArray = jsonObject.optJSONArray("emoji_list");
            if (jsonArray != null) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject1 = jsonArray.optJSONObject(i);
                    if (jsonObject1 != null) {
                        EmojiEntity mEmojiEntity = new EmojiEntity();
                        mEmojiEntity.setName(jsonObject1.optString("name", ""));
                        mEmojiEntity.setUnicode(jsonObject1.optInt("unicode", 0));
                        emojiEntityList.add(mEmojiEntity);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return emojiEntityList;
    }

    @Override
    public void onIvLeftClicked() {
        if (dynamicDetailsModel != null) {
            Map<String, Object> params = new HashMap<>();
            params.put("dzs", likeNum + "");
            params.put("isDel", false);
            if (dynamicDetailsModel != null) {
                params.put("pls", dynamicDetailsModel.getCommentNumber());
            } else {
                params.put("pls", "0");
            }
            new IntentUtil(this).callbackByParams(params, Activity.RESULT_OK);
        }
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Map<String, Object> params = new HashMap<>();
            params.put("dzs", likeNum + "");
            params.put("isDel", false);
            if (dynamicDetailsModel != null) {
                params.put("pls", dynamicDetailsModel.getCommentNumber());
            } else {
                params.put("pls", "0");
            }
            new IntentUtil(this).callbackByParams(params, Activity.RESULT_OK);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void getByIdStart() {
    }

    @Override
    public void getByIdSuccess(DynamicResult.ListBean dynamicDetailsModel) {
        if (dynamicDetailsModel != null) {
            memberId = dynamicDetailsModel.getMemberId();
            accid = dynamicDetailsModel.getAccId();
            // The square flag is false only when delete is hidden and "interested" is shown; every
            // other combination of launch flags gives true.
            if (!showShowDel && showInterested) {
                listBean.setSquare(false);
            } else {
                listBean.setSquare(true);
            }
            listBean.setBrowseNum(dynamicDetailsModel.getBrowseNum());
            listBean.setMemberAvatar(dynamicDetailsModel.getMemberAvatar());
            listBean.setDynamicId(dynamicDetailsModel.getDynamicId() + "");
            listBean.setMemberId(dynamicDetailsModel.getMemberId());
            listBean.setMemberName(dynamicDetailsModel.getMemberName());
            listBean.setMemberSex(dynamicDetailsModel.getMemberSex() + "");
            listBean.setDynamicContent(dynamicDetailsModel.getDynamicContent());
            listBean.setCommentNumber(dynamicDetailsModel.getCommentNumber());
            listBean.setCreateDate(dynamicDetailsModel.getCreateDate());
            // Copies the images into new beans with ids turned into strings, so the copy in
            // listBean does not share bean objects with the model.
            List<DynamicResult.ListBean.ImgListBean> imgBeanList = new ArrayList<>();
            if (dynamicDetailsModel.getImgList() != null) {
                for (DynamicResult.ListBean.ImgListBean imgListBean : dynamicDetailsModel.getImgList()) {
                    DynamicResult.ListBean.ImgListBean imgBean = new DynamicResult.ListBean.ImgListBean();
                    imgBean.setCoverUrl(imgListBean.getCoverUrl());
                    imgBean.setDynamicId(imgListBean.getDynamicId() + "");
                    imgBean.setImgId(imgListBean.getImgId() + "");
                    imgBean.setImgUrl(imgListBean.getImgUrl());
                    imgBeanList.add(imgBean);
                }
            }
            listBean.setImgList(imgBeanList);
            List<DynamicResult.ListBean.LikeListBean> likeList = new ArrayList<>();
            if (dynamicDetailsModel.getLikeList() != null) {
                for (DynamicResult.ListBean.LikeListBean likeListBean : dynamicDetailsModel.getLikeList()) {
                    // Each copied like is stamped with this screen's dynamicId rather than the id
                    // from the server entry.
                    DynamicResult.ListBean.LikeListBean likeBean = new DynamicResult.ListBean.LikeListBean();
                    likeBean.setCreateDate(likeListBean.getCreateDate());
                    likeBean.setDynamicId(dynamicId);
                    likeBean.setLikeId(likeListBean.getLikeId() + "");
                    likeBean.setAccId(likeListBean.getAccId());
                    likeBean.setMemberAvatar(likeListBean.getMemberAvatar());
                    likeBean.setMemberId(likeListBean.getMemberId());
                    likeBean.setMemberName(likeListBean.getMemberName());
                    likeList.add(likeBean);
                }
            }
            listBean.setLikeList(likeList);

            // Refilled in place instead of replaced, because both like adapters hold this same
            // list.
            zanList.clear();
            zanList.addAll(likeList);
            if (zanList != null && !zanList.isEmpty()) {
                layout_like.setVisibility(View.GONE);
            } else {
                layout_like.setVisibility(View.GONE);
            }
            // When the likes tab is open during a reload, its views are shown again and the
            // counter and empty view are refreshed.
            if (currentTab == 1) {
                re_zan.setVisibility(View.VISIBLE);
                comment_details_rv.setVisibility(View.GONE);
                comment_zan_rv.setVisibility(View.VISIBLE);
                comment_zan_rv.requestFocus();
                zanControl();
            }
            zanWrapLayoutAdapterRevision.notifyDataSetChanged();

            refresh.finishRefresh(true);
            this.dynamicDetailsModel = dynamicDetailsModel;
            ImageLoaderUtil.loadCircleImg(this.comment_details_head, this.dynamicDetailsModel.getMemberAvatar());
            this.comment_details_name.setText(dynamicDetailsModel.getMemberName());
            // Sex "1" gets the male icon; any other value, including null, gets the female icon.
            this.comment_details_sex.setImageResource("1".equals(dynamicDetailsModel.getMemberSex()) ? R.mipmap.sex_man_icon : R.mipmap.sex_woman_icon);
            byMemberId = this.dynamicDetailsModel.getMemberId();
            if (TextUtils.isEmpty(dynamicDetailsModel.getDynamicContent())) {
                this.comment_details_content.setVisibility(View.GONE);
            } else {
                this.comment_details_content.setText(dynamicDetailsModel.getDynamicContent());
                this.comment_details_content.setVisibility(View.VISIBLE);
            }
            imgList = new ArrayList<>();
            if (dynamicDetailsModel.getImgList() != null) {
                // imgList becomes the model's own list, not a copy.
                imgList = dynamicDetailsModel.getImgList();
            }
            if (imgList == null || imgList.isEmpty()) {
                this.comment_details_gridview.setVisibility(View.GONE);
            } else {
                this.comment_details_gridview.setVisibility(View.VISIBLE);
                this.comment_details_gridview.setAdapter(new ImageGridViewAdapter());
            }
            int readCount = 0;
            try {
                readCount = dynamicDetailsModel.getBrowseNum();
            } catch (NumberFormatException e) {
            }
            // A browse count of 0 falls back to the count passed in by the caller.
            if (readCount == 0) {
                readCount = outReadCount;
            }
            // TimeUtil.dataOne turns the creation date into a millisecond string for
            // Long.parseLong, so a non-numeric result throws here. An address, when present, is
            // joined after the time with "·".
            String time = DateUtils.getFormatTime(Long.parseLong(TimeUtil.dataOne(dynamicDetailsModel.getCreateDate())));
            if (!TextUtils.isEmpty(dynamicDetailsModel.getAddress())) {
                time = time + "·" + dynamicDetailsModel.getAddress();
            }

            this.comment_details_date.setText(time);

            // likeNum is reset from the size of the server list, replacing any local count.
            likeNum = dynamicDetailsModel.getLikeList() == null ? 0 : dynamicDetailsModel.getLikeList().size();
            this.comment_details_dzsl.setText(likeNum + "");

            comment_details_zantv.setText("赞(" + likeNum + ")");
            // isLike turns true on the first entry matching the logged-in member. With an empty
            // like list the loop doesn't run, and isLike keeps its previous value.
            for (DynamicResult.ListBean.LikeListBean likeListBean : likeList) {
                if (likeListBean.getMemberId().equals(Session.INSTANCE.getLoginResult().memberId)) {
                    isLike = true;
                    break;
                }
                isLike = false;
            }
            if (isLike) {
                this.comment_details_dziv.setImageResource(R.drawable.icon_like);
            } else {
                this.comment_details_dziv.setImageResource(R.drawable.icon_like_dynamic);
            }
            //获取评论
            basePresenter.queryByDynamic(dynamicId, pageNum, pageSize);
            commentDetailsAdapter.setMemberId(dynamicDetailsModel.getMemberId());
        } else {
            LoadManager.getInstanceFor().showError();
            refresh.finishRefresh(true);
        }
    }


    @Override
    public void getByIdError(int status, String msg) {
        // Status 10009 closes the screen with a "deleted" toast; any other error shows the error
        // page and ends the pull-refresh.
        if (status == 10009) {
            showToast("该动态已删除，不可查看");
            finish();
        } else {
            LoadManager.getInstanceFor().showError();
            refresh.finishRefresh(true);
            if (!TextUtils.isEmpty(msg)) {
                showToast(msg);
            }
        }
    }

    @Override
    public void sendCommentStart() {
        dialogUtil = new DialogUtil(this);
        dialogUtil.setLoadingDialog();
    }

    @Override
    public void sendCommentSuccess() {

        EventBus.getDefault().post(replyListBean);
        dialogUtil.dismiss();
        showToast("发布成功");
        pageNum = 1;
        basePresenter.queryByDynamic(dynamicId, pageNum, pageSize);
        InputMethodUtils.hideSoftKeyboard(this);

    }

    @Override
    public void sendCommentError(String msg) {
        dialogUtil.dismiss();
        if (!TextUtils.isEmpty(msg)) {
            showToast(msg);
        }
    }

    @Override
    public void sendCommentReplySuccess() {
        sendCommentSuccess();
    }

    @Override
    public void sendCommentReplyError(String msg) {
        sendCommentError(msg);
    }


    @Override
    public void queryByDynamicStart() {
    }

    @Override
    public void queryByDynamicSuccess(CommentModel commentModel) {
        if (commentModel != null) {
            if (commentModel.getList() != null && commentModel.getList().size() > 0) {
                LoadManager.getInstanceFor().showSuccess();
                comment_details_plsl.setText(commentModel.getTotal() + "");
                comment_details_plsltv.setText("评论(" + commentModel.getTotal() + ")");
                LiveDataBus.get()
                        .with("Comment")
                        .setValue(dynamicId + " " + commentModel.getTotal());
                if (pageNum == 1) {
                    list.clear();
                    list.addAll(commentModel.getList());
                    commentDetailsAdapter.setList(list);
                    if (commentModel.getList().size() < pageSize) {
                        refresh.finishRefresh(true);
                    } else {
                        refresh.finishRefresh(true);
                    }
                    pageNum++;
                } else {
                    list.addAll(commentModel.getList());
                    commentDetailsAdapter.setList(list);
                    if (commentModel.getList().size() < pageSize) {
                        refresh.finishLoadMore(true);
                    } else {
                        refresh.finishLoadMore(true);
                    }
                    pageNum++;
                }
            } else {
                if (pageNum == 1) {
                    LoadManager.getInstanceFor().showSuccess();
                    refresh.finishLoadMore(true);
                } else {
                    LoadManager.getInstanceFor().showSuccess();
                    refresh.finishLoadMore(true);
                }
            }
        } else {
            LoadManager.getInstanceFor().showError();
            refresh.finishRefresh(true);
        }
    }

    @Override
    public void queryByDynamicError(String msg) {
        if (pageNum == 1) {
            if (!TextUtils.isEmpty(msg)) {
                showToast(msg);
            }
            LoadManager.getInstanceFor().showError();
            refresh.finishRefresh(false);
        } else {
            LoadManager.getInstanceFor().showSuccess();
            refresh.finishLoadMore(false);
        }
    }

    @Override
    public void queryCommentReplySuccess(CommentAnswerModel commentAnswerModel) {
        hideLoading();

        if (list != null && getReplyCommentPosition < list.size()) {
            CommentModel.ListBean item = list.get(getReplyCommentPosition);
            int currentShowSize = commentAnswerModel.getList().size();
            List<CommentAnswerModel.ListBean> answerList = item.getAnswerList();
            if (answerList != null) {
                currentShowSize += answerList.size();
            }
            item.setCurrentShowCount(currentShowSize);
            item.addAnswerList(commentAnswerModel.getList());
            item.setVisibleFirst(false);
            commentDetailsAdapter.notifyItemChanged(getReplyCommentPosition);

        }
    }

    @Override
    public void queryCommentReplyError(String msg) {
        hideLoading();

    }

    @Override
    public void cancelLikeStart() {
    }

    @Override
    public void cancelLikeSuccess() {
        DynamicResult.ListBean.LikeListBean likeListBean = new DynamicResult.ListBean.LikeListBean();
        likeListBean.setMemberName(Session.INSTANCE.getLoginResult().getNickName());
        likeListBean.setMemberAvatar(Session.INSTANCE.getLoginResult().getMrAvatar());
        likeListBean.setMemberId(Session.INSTANCE.getLoginResult().memberId);
        likeListBean.setDynamicId(dynamicId);
        zanList.remove(likeListBean);
        zanWrapLayoutAdapter.notifyDataSetChanged();
        isLike = false;
        // The LikeEvent(false) is posted before the count moves: this screen takes it too, and its
        // handler shows one less than likeNum. Then the entry, count and icon are updated locally.
        EventBus.getDefault().post(new LikeEvent(false));
        likeNum--;
        comment_details_dziv.setImageResource(R.drawable.icon_like_dynamic);
        AnimaHelper.startLikeAnim(comment_details_dziv, isLike);
        comment_details_dzsl.setText(String.valueOf(likeNum));

        comment_details_zantv.setText("赞(" + likeNum + ")");
        // The layout_like view is kept hidden here, as in getByIdSuccess.
        layout_like.setVisibility(View.GONE);
        zanNotify();
    }

    @Override
    public void cancelLikeError(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            showToast(msg);
        }
    }


    @Override
    public void dynamicLikeStart() {
    }

    @Override
    public void dynamicLikeSuccess() {
        DynamicResult.ListBean.LikeListBean likeListBean = new DynamicResult.ListBean.LikeListBean();
        likeListBean.setMemberName(Session.INSTANCE.getLoginResult().getNickName());
        likeListBean.setMemberAvatar(Session.INSTANCE.getLoginResult().getMrAvatar());
        likeListBean.setMemberId(Session.INSTANCE.getLoginResult().memberId);
        likeListBean.setAccId(Session.INSTANCE.getLoginResult().accid);
        likeListBean.setDynamicId(dynamicId);
        zanList.add(likeListBean);
        zanWrapLayoutAdapter.notifyDataSetChanged();
        // The LikeEvent carries the new state to subscribers; it is posted before the count moves,
        // as this screen takes it too and its handler shows one more than likeNum. Counts are then
        // updated locally without reloading the detail.
        EventBus.getDefault().post(new LikeEvent(true, likeListBean));
        likeNum++;
        isLike = true;
        comment_details_dziv.setImageResource(R.drawable.icon_like);
        AnimaHelper.startLikeAnim(comment_details_dziv, isLike);
        comment_details_dzsl.setText(String.valueOf(likeNum));
        comment_details_zantv.setText("赞(" + likeNum + ")");
        layout_like.setVisibility(View.GONE);
        zanNotify();
    }

    /**
     * Refreshes the like label and empty view, then the list adapter. Any exception thrown while
     * doing so is swallowed.
     */
    private void zanNotify() {
        try {
            if (zanWrapLayoutAdapterRevision != null) {
                zanControl();
                zanWrapLayoutAdapterRevision.notifyDataSetChanged();
            }
        } catch (Exception ignored) {

        }
    }

    @Override
    public void dynamicLikeError(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            showToast(msg);
        }
    }

    @Override
    public void delMyDynamicStart() {
        dialogUtil = new DialogUtil(this);
        dialogUtil.setLoadingDialog();
    }

    @Override
    public void delMyDynamicSuccess() {
        dialogUtil.dismiss();
        showToast("删除成功");
        Map<String, Object> params = new HashMap<>();
        params.put("dzs", likeNum + "");
        params.put("isDel", true);
        params.put("pls", dynamicDetailsModel.getCommentNumber());
        new IntentUtil(this).callbackByParams(params, Activity.RESULT_OK);
        finish();
    }

    @Override
    public void delMyDynamicError(String msg) {
        dialogUtil.dismiss();
        // hideLoading is also needed because the confirm handler called showLoading before the
        // request.
        hideLoading();
        if (!TextUtils.isEmpty(msg)) {
            showToast(msg);
        }
    }


    @Override
    public void hiddenStart() {
        dialogUtil = new DialogUtil(this);
        dialogUtil.setLoadingDialog();
    }

    @Override
    public void hiddenSuccess() {
        dialogUtil.dismiss();
        Map<String, Object> params = new HashMap<>();
        params.put("dzs", likeNum + "");
        params.put("isDel", true);
        params.put("pls", dynamicDetailsModel.getCommentNumber());
        new IntentUtil(this).callbackByParams(params, Activity.RESULT_OK);
        finish();
    }

    @Override
    public void hiddenError(String msg) {
        dialogUtil.dismiss();
        if (!TextUtils.isEmpty(msg)) {
            showToast(msg);
        }
    }

    @Override
    public void forwardStart() {
        dialogUtil = new DialogUtil(this);
        dialogUtil.setLoadingDialog();
    }

    @Override
    public void forwardSuccess() {
        dialogUtil.dismiss();
        ToastUtils.showShort("转发成功");
    }

    @Override
    public void forwardError(String msg) {
        dialogUtil.dismiss();
        ToastUtils.showShort(msg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        TimingUtil.getInstanceFor().stopComplexTimer();
        EventBusHelper.unregister(this);
        UMShareAPI.get(this).release();
    }

    @Override
    public void onKeyBoardStateChange(int state) {
        if (state == -3) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Thread.sleep(500);
                        CommentDetailsActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                post_news_bqll.setVisibility(View.GONE);
                                comment_details_plll.setVisibility(View.GONE);
                                comment_details_plll2.setVisibility(View.VISIBLE);
                            }
                        });
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }).start();
        } else if (state == -2) {
            if (!fromArtPaused) {
                comment_details_fbplet.setHint("发表评论");
                currentComment = null;
                byMemberId = dynamicDetailsModel.getMemberId();
            } else {
                fromArtPaused = false;
                comment_details_plll.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (comment_details_plll != null) {
                            comment_details_plll.performClick();
                        }
                    }
                }, 300);
            }
        }
    }

    @Override
    public void onReload(View v) {
        LoadManager.getInstanceFor().showLoading();
        pageNum = 1;
        list.clear();
        basePresenter.getById(dynamicId);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        basePresenter.getById(dynamicId);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageNum = 1;
        list.clear();
        basePresenter.getById(dynamicId);
        dynamiBrowse();
    }


    /**
     * 评论点击
     */
    @Override
    public void viewClickListener(int resId, int position, CommentModel.ListBean item) {
        if (resId == R.id.comment_details_item) {
            try {
                //评论回复
                if (list != null) {
                    this.comment_details_plll.setVisibility(View.GONE);
                    this.comment_details_plll2.setVisibility(View.VISIBLE);
                    this.comment_details_fbplet.requestFocus();
                    showSoftKeyboard(this.comment_details_fbplet);
                    currentComment = item;
                    currentCommentReply = null;
                    byMemberId = list.get(position).getMemberId();
                    comment_details_fbplet.setHint("回复" + list.get(position).getMemberName());
                }
            } catch (Exception e) {
                Log.e("cwwtag", "数组越界");
            }
        }
    }

    @Override
    public void viewClickItemReplyListener(int resId, int position, CommentAnswerModel.ListBean item) {
        this.comment_details_plll.setVisibility(View.GONE);
        this.comment_details_plll2.setVisibility(View.VISIBLE);
        this.comment_details_fbplet.requestFocus();
        showSoftKeyboard(this.comment_details_fbplet);
        currentCommentReply = item;
        byMemberId = item.getMemberId() + "";
        comment_details_fbplet.setHint("回复" + item.getMemberName());
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        comment_details_fbplet.requestFocus();
        EmojiEntity emojiEntity = (EmojiEntity) emojiAdapterV2.getData().get(position);
        int start = comment_details_fbplet.getSelectionStart();
        int end = comment_details_fbplet.getSelectionEnd();
        if (start < 0) {
            start = 0;
        }
        if (start >= 0) {
            end = end;
        } else {
            end = 0;
        }
        comment_details_fbplet.getText().replace(start, end, emojiEntity.getUnicode());
        comment_details_fbplet.setSelection(comment_details_fbplet.getText().toString().length());
    }

    @Override
    public void onIvRightClicked() {
        hideSoftKeyboard();
        if (dynamicDetailsModel == null) {
            return;
        }
        handleClickShare(dynamicDetailsModel);
    }


    /**
     * 分享弹框
     */
    private void handleClickShare(DynamicResult.ListBean item) {
        GlobalShareDialog globalShareDialog = new GlobalShareDialog();
        boolean self = item.getMemberId().equals(Session.INSTANCE.getLoginResult().memberId);
        globalShareDialog.setShareScenes(self ? 0 : 1);
        globalShareDialog.setData(item);
        if (self) {
            globalShareDialog.setDeleteCallback(() -> handleDeleteDynamic(item));
        }
        globalShareDialog.show(getSupportFragmentManager(), "");
    }

    private void handleDeleteDynamic(DynamicResult.ListBean item) {
        // Deletion is sent only after confirmation; the result arrives in delMyDynamicSuccess or
        // delMyDynamicError.
        new DialogUtil(this).setAHintDialog("确定删除此条动态？", "", new AHintPopup.OnAHintDialogListener() {
            @Override
            public void aHintDialogCancel() {
            }

            @Override
            public void aHintDialogConfrim() {
                showLoading();
                basePresenter.delMyDynamic(item.getDynamicId());
            }
        });
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {

    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {

    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {

    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {

    }


    @Override
    public void bindView(View bindSource) {
        title = bindSource.findViewById(R.id.title);
        comment_details_head = bindSource.findViewById(R.id.comment_details_head);
        comment_details_name = bindSource.findViewById(R.id.comment_details_name);
        comment_details_sex = bindSource.findViewById(R.id.comment_details_sex);
        comment_details_content = bindSource.findViewById(R.id.comment_details_content);
        comment_details_gridview = bindSource.findViewById(R.id.comment_details_gridview);
        comment_details_date = bindSource.findViewById(R.id.comment_details_date);
        comment_details_dzsl = bindSource.findViewById(R.id.comment_details_dzsl);
        comment_details_plsl = bindSource.findViewById(R.id.comment_details_plsl);
        comment_details_plll = bindSource.findViewById(R.id.comment_details_plll);
        comment_details_rv = bindSource.findViewById(R.id.comment_details_rv);
        comment_zan_rv = bindSource.findViewById(R.id.comment_zan_rv);
        re_zan = bindSource.findViewById(R.id.re_zan);
        comment_details_plsltv = bindSource.findViewById(R.id.comment_details_plsltv);
        KeyboardLayout = bindSource.findViewById(R.id.comment_details_kbl);
        comment_details_plll2 = bindSource.findViewById(R.id.comment_details_plll2);
        comment_details_fbplet = bindSource.findViewById(R.id.comment_details_fbplet);
        post_news_bqll = bindSource.findViewById(R.id.post_news_bqll);
        post_news_bqrv = bindSource.findViewById(R.id.post_news_bqrv);
        refresh = bindSource.findViewById(R.id.refresh);
        comment_details_dziv = bindSource.findViewById(R.id.comment_details_dziv);
        sd_i_czll = bindSource.findViewById(R.id.sd_i_czll);
        layout_like = bindSource.findViewById(R.id.layout_like);
        ll_pl_qy = bindSource.findViewById(R.id.ll_pl_qy);
        comment_details_zantv = bindSource.findViewById(R.id.comment_details_zantv);
        ll_zan_qy = bindSource.findViewById(R.id.ll_zan_qy);
        empty_zan = bindSource.findViewById(R.id.empty_zan);
        view_bottom_pl = bindSource.findViewById(R.id.view_bottom_pl);
        view_bottom_zan = bindSource.findViewById(R.id.view_bottom_zan);
        wl_zan = bindSource.findViewById(R.id.wl_zan);
        mCommentDetailsPlll = bindSource.findViewById(R.id.comment_details_plll);
        mCommentDetailsBqll = bindSource.findViewById(R.id.comment_details_bqll);
        mCommentDetailsPlan = bindSource.findViewById(R.id.comment_details_plan);
        mRefreshDynamicItemBj = bindSource.findViewById(R.id.refresh_dynamic_item_bj);
        mFbdtDel = bindSource.findViewById(R.id.fbdt_del);
        mCommentDetailsDziv = bindSource.findViewById(R.id.comment_details_dziv);
        mSdICzll = bindSource.findViewById(R.id.sd_i_czll);
        mCommentDetailsArll = bindSource.findViewById(R.id.comment_details_arll);
        mLlCommentDetailsProfile = bindSource.findViewById(R.id.ll_comment_details_profile);

        mCommentDetailsPlll.setOnClickListener(View -> onViewClick(View));
        mCommentDetailsBqll.setOnClickListener(View -> onViewClick(View));
        mCommentDetailsPlan.setOnClickListener(View -> onViewClick(View));
        mRefreshDynamicItemBj.setOnClickListener(View -> onViewClick(View));
        mFbdtDel.setOnClickListener(View -> onViewClick(View));
        mCommentDetailsDziv.setOnClickListener(View -> onViewClick(View));
        mSdICzll.setOnClickListener(View -> onViewClick(View));
        mCommentDetailsArll.setOnClickListener(View -> onViewClick(View));
        mLlCommentDetailsProfile.setOnClickListener(View -> onViewClick(View));
        ll_pl_qy.setOnClickListener(View -> onViewClick(View));
        ll_zan_qy.setOnClickListener(View -> onViewClick(View));
    }

    /**
     * A single dispatcher for every click set in bindView, chosen by view id.
     */
    private void onViewClick(View v) {
        int id = v.getId();
        // Switches to the likes tab: it shows the like list, restyles the two tab labels, updates
        // the count and empty view, and hides the compose area.
        if (id == R.id.ll_zan_qy) {
            //底部点赞
            comment_zan_rv.setVisibility(View.VISIBLE);
            comment_details_rv.setVisibility(View.GONE);
            re_zan.setVisibility(View.VISIBLE);
            comment_details_plsltv.setTextColor(Color.parseColor("#ff999999"));
            comment_details_zantv.setTextColor(Color.parseColor("#ff222222"));
            view_bottom_zan.setVisibility(View.VISIBLE);
            view_bottom_pl.setVisibility(View.GONE);
            comment_details_plsltv.setTextSize(16);
            comment_details_zantv.setTextSize(18);
            currentTab = 1;
            zanControl();
            comment_details_plll2.setVisibility(View.GONE);
        } else if (id == R.id.ll_pl_qy) {
            // Switches back to the comments tab and shows the compose area again.
            currentTab = 0;
            comment_zan_rv.setVisibility(View.GONE);
            comment_details_rv.setVisibility(View.VISIBLE);
            re_zan.setVisibility(View.GONE);
            comment_details_plsltv.setTextColor(Color.parseColor("#ff222222"));
            comment_details_zantv.setTextColor(Color.parseColor("#ff999999"));
            view_bottom_zan.setVisibility(View.GONE);
            view_bottom_pl.setVisibility(View.VISIBLE);
            comment_details_plsltv.setTextSize(18);
            comment_details_zantv.setTextSize(16);
            comment_details_plll2.setVisibility(View.VISIBLE);
        } else if (id == R.id.comment_details_arll) {
            // Only sets the flag; the keyboard state callback acts on it later.
            fromArtPaused = true;
        } else if (id == R.id.sd_i_czll) {
            //分享
            onIvRightClicked();
        } else if (id == R.id.comment_details_plan) {

            // A stored "disCommentBanned" value of 1 blocks sending before the input is even read.
            if (SPUtils.getInstance().getLong("disCommentBanned", 0) == 1) {
                // 1：被禁用   0：没被禁用
                ToastUtils.showShort("你的发言功能已被禁用，如有疑问，请联系客服");
                return;
            }

            //评论发布
            String content = comment_details_fbplet.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                showToast("请输入评论内容");
                return;
            }

            // The content check returns false to reject the text; when it passes, the second value
            // is the text actually sent.
            Pair<Boolean, String> pair = ShieldUtils.checkContentWithTips(this, content);
            if (!pair.first) {
                return;
            }
            content = pair.second;
            // With no recipient, nothing is sent and the typed text stays in the field.
            if (TextUtils.isEmpty(byMemberId)) {
                return;
            }
            // The field is cleared and the panel closed before the request; the outcome comes back
            // through the send or reply callbacks.
            comment_details_fbplet.setText("");
            closePanel();
            // Precedence: reply-to-reply first, then reply-to-comment, then a plain comment on the
            // post.
            if (currentCommentReply != null) {
                //回复某条评论的某个人
                replyListBean = new DynamicResult.ListBean.ReplyListBean();
                replyListBean.setFromMemberId(Session.INSTANCE.getLoginResult().memberId);
                replyListBean.setFromMemberNickname(Session.INSTANCE.getLoginResult().getNickName());
                replyListBean.setToMemberNickname(currentCommentReply.getMemberName());
                replyListBean.setToMemberId(String.valueOf(currentCommentReply.getMemberId()));
                replyListBean.setContent(content);
                replyListBean.setCommentId(String.valueOf(currentCommentReply.getVodCommentsId()));
                replyListBean.setDynamicId(dynamicDetailsModel.getDynamicId());

                // A reply to a reply takes its comment id from the reply's getVodCommentsId and is
                // sent with "1", while a reply to a comment is sent with "0".
                basePresenter.sendReply(dynamicDetailsModel.getDynamicId(), String.valueOf(currentCommentReply.getVodCommentsId()), Session.INSTANCE.getLoginResult().memberId, String.valueOf(currentCommentReply.getMemberId()), "1", content);
                currentCommentReply = null;
            } else {
                if (currentComment == null) {
                    //评论动态
                    replyListBean = new DynamicResult.ListBean.ReplyListBean();
                    replyListBean.setFromMemberId(Session.INSTANCE.getLoginResult().memberId);
                    replyListBean.setFromMemberNickname(Session.INSTANCE.getLoginResult().getNickName());
                    replyListBean.setContent(content);
                    replyListBean.setDynamicId(dynamicId);

                    // A plain comment goes to byMemberId, which the compose handlers set to the
                    // post owner.
                    basePresenter.sendComment(dynamicId, content, Session.INSTANCE.getLoginResult().memberId, byMemberId);
                } else {
                    //直接回复某条评论
                    replyListBean = new DynamicResult.ListBean.ReplyListBean();
                    replyListBean.setFromMemberId(Session.INSTANCE.getLoginResult().memberId);
                    replyListBean.setFromMemberNickname(Session.INSTANCE.getLoginResult().getNickName());
                    replyListBean.setToMemberNickname(currentComment.getMemberName());
                    replyListBean.setToMemberId(String.valueOf(currentComment.getMemberId()));

                    replyListBean.setContent(content);
                    replyListBean.setCommentId(String.valueOf(currentComment.getCommentId()));
                    replyListBean.setDynamicId(dynamicDetailsModel.getDynamicId());

                    basePresenter.sendReply(dynamicDetailsModel.getDynamicId(), String.valueOf(currentComment.getCommentId()), Session.INSTANCE.getLoginResult().memberId, currentComment.getMemberId(), "0", content);
                }
                currentComment = null;
            }
            // The old spans no longer match the cleared field, so the DEL handler must not use
            // them.
            currentInputSignList = null;
        } else if (id == R.id.comment_details_bqll) {
            //表情
            hideSoftKeyboard();
            TimingUtil.getInstanceFor().stopComplexTimer();
            TimingUtil.getInstanceFor().startComplexTimer(500, 1000, new TimingUtil.OnComplexOperationDispose() {
                @Override
                public void complexOperationDispose() {

                    CommentDetailsActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (post_news_bqll.getVisibility() == View.VISIBLE) {
                                post_news_bqll.setVisibility(View.GONE);
                                comment_details_fbplet.requestFocus();
                                showSoftKeyboard(comment_details_fbplet);
                            } else {
                                comment_details_plll.setVisibility(View.GONE);
                                comment_details_plll2.setVisibility(View.VISIBLE);
                                post_news_bqll.setVisibility(View.VISIBLE);
                            }
                        }
                    });
                    TimingUtil.getInstanceFor().stopComplexTimer();
                }
            });
        } else if (id == R.id.refresh_dynamic_item_bj || id == R.id.comment_details_plll) {
            // Opening the compose area needs the loaded post, because the recipient is its owner.
            if (dynamicDetailsModel == null) {
                return;
            }
            //发表评论
            comment_details_plll.setVisibility(View.GONE);
            comment_details_plll2.setVisibility(View.VISIBLE);
            this.comment_details_fbplet.requestFocus();
            comment_details_fbplet.setHint("发表评论");
            showSoftKeyboard(this.comment_details_fbplet);
            byMemberId = dynamicDetailsModel.getMemberId();
        } else if (id == R.id.comment_details_dziv) {
            // isLike picks the request; the icon and counts change only in the success callbacks.
            if (isLike) {
                basePresenter.cancelLike(dynamicId, Session.INSTANCE.getLoginResult().memberId);
            } else {
                basePresenter.dynamicLike(dynamicId, Session.INSTANCE.getLoginResult().memberId);
            }
        } else if (id == R.id.fbdt_del) {
            // Sends a DEL key down and up straight to the field's onKeyDown and onKeyUp, then
            // moves the cursor to the end; an empty field is left alone.
            if (!TextUtils.isEmpty(comment_details_fbplet.getText().toString())) {
                KeyEvent keyEventDown = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL);
                KeyEvent keyEventUp = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL);
                comment_details_fbplet.onKeyDown(KeyEvent.KEYCODE_DEL, keyEventDown);
                comment_details_fbplet.onKeyUp(KeyEvent.KEYCODE_DEL, keyEventUp);
                comment_details_fbplet.setSelection(comment_details_fbplet.getText().toString().length());
            }
        } else if (id == R.id.ll_comment_details_profile) {
            // Opens the author's profile using the accid stored by getByIdSuccess.
            TheRouter.build("/module_im/UserProfileActivity").withString("searchAccId", accid).navigation(this);
        }
    }

    /**
     * The like label is always updated from zanList. The empty view is shown only while the likes
     * tab is open, so on the comments tab it is left as it is.
     */
    private void zanControl() {
        if (zanList != null) {
            comment_details_zantv.setText("赞(" + zanList.size() + ")");
            if (currentTab == 1) {
                if (zanList.size() == 0) {
                    empty_zan.setVisibility(View.VISIBLE);
                } else {
                    empty_zan.setVisibility(View.GONE);
                }
            }
        } else {
            empty_zan.setVisibility(View.GONE);
        }
    }

    /**
     * Re-parses the text into spans, stores them for the DEL handler, and colours each span from
     * start to end inclusive, since setColor takes end+1 as its bound. The cursor goes to the end
     * when moveLaster is set. Otherwise toSelection is applied only if it falls in 0 to length-1;
     * for example, with length 5, a value of 5 is ignored.
     */
    private void setInputArtValue(String currentContent, boolean moveLaster, int toSelection) {
        ArtSplitor artSplitor = new ArtSplitor(currentContent);
        List<ArtSplitor.Sign> signList = artSplitor.getSignList();
        currentInputSignList = signList;
        SpannableString spannableString = new SpannableString(currentContent);
        if (signList != null) {
            for (ArtSplitor.Sign sign : signList) {
                spannableString = SpannableStringUtils.setColor(spannableString, 0xff3e9dff, sign.getStart(), sign.getEnd() + 1);
            }
        }
        if (comment_details_fbplet != null) {
            comment_details_fbplet.setText(spannableString);
            if (moveLaster) {
                comment_details_fbplet.setSelection(comment_details_fbplet.getText().length());
            } else {
                if (toSelection > -1 && toSelection < currentContent.length()) {
                    comment_details_fbplet.setSelection(toSelection);
                }
            }
        }


    }

    /**
     * Hides the keyboard at once, then after the shared timer fires hides the emoji panel and the
     * keyboard again on the UI thread. The timer is stopped first so an earlier pending toggle
     * can't run.
     */
    private void closePanel() {
        hideSoftKeyboard();
        TimingUtil.getInstanceFor().stopComplexTimer();
        TimingUtil.getInstanceFor().startComplexTimer(500, 1000, new TimingUtil.OnComplexOperationDispose() {
            @Override
            public void complexOperationDispose() {

                CommentDetailsActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        post_news_bqll.setVisibility(View.GONE);
                        hideSoftKeyboard(comment_details_fbplet);
                    }
                });
                TimingUtil.getInstanceFor().stopComplexTimer();
            }
        });

    }
}
