/*
 * Shows a preview of an item about to be shared into chats and, on send, delivers it to every
 * chosen user or group through the IM layer. The fragment arguments give a share type, a payload
 * under "data", the recipient ids and, when a chat message is being forwarded, that message.
 * initArgs reads these into typed fields, and onViewCreated builds the row of recipient avatars
 * and the label before calling updateShareDetail to pick which preview views to show. The send
 * button goes through onViewClicked to sendMsgByShareType. That sends a custom card, a text, an
 * image or a video message per account, then the typed remark as text. Some types also report the
 * share to the server over HTTP. shareType, accounts, shareToTeam and the payload fields are
 * written only in initArgs and read by every later step, so initArgs must run before any of them
 * is used.
 */
package com.veltaza.module_common.dialog.share;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.aliyun.common.utils.ThreadUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.selrilio.ease_im_kit.EaseImHelper;
import com.selrilio.ease_im_kit.common.bean.EMTeamItem;
import com.selrilio.ease_im_kit.common.bean.EaseUser;
import com.selrilio.ease_im_kit.common.bean.MsgAttachment;
import com.selrilio.ease_im_kit.common.event.IMMessageShareCardEvent;
import com.selrilio.ease_im_kit.common.manager.EMDownManage;
import com.selrilio.ease_im_kit.common.repositories.EMChatManagerRepository;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMMessageBody;
import com.hyphenate.chat.EMUserInfo;
import com.hyphenate.chat.EMVideoMessageBody;
import com.hyphenate.exceptions.HyphenateException;
import com.hyphenate.util.EMFileHelper;
import com.veltaza.library.base.ApplicationWrapper;
import com.veltaza.library.common.ImageLoaderUtil;
import com.veltaza.library.common.Session;
import com.veltaza.library.common.bean.attachment.ArticleAttachment;
import com.veltaza.library.common.bean.attachment.ConsultAttachment;
import com.veltaza.library.common.bean.attachment.DynamicAttachment;
import com.veltaza.library.common.bean.attachment.InviteFriendAttachment;
import com.veltaza.library.common.bean.attachment.LiveVideoAttachment;
import com.veltaza.library.common.bean.attachment.PersonInfoAttachment;
import com.veltaza.library.common.bean.attachment.ShortVideoAttachment;
import com.veltaza.library.common.bean.attachment.StoreAttachment;
import com.veltaza.library.factory.FileFactory;
import com.veltaza.library.gm.ExampleContentProviderEntryPoint;
import com.veltaza.library.net.HttpHelper;
import com.veltaza.library.net.callback.HttpCallBack;
import com.veltaza.library.net.callback.HttpEmptyCallBack;
import com.veltaza.library.ui.viewgroup.EvaluationLevelView;
import com.veltaza.library.util.InputMethodUtils;
import com.veltaza.library.util.NetUtils;
import com.veltaza.library.util.StringUtil;
import com.veltaza.library.util.VideoUtils;
import com.veltaza.library.view.RoundImageView;
import com.veltaza.module_common.R;
import com.veltaza.module_common.network.api.TorreLiaApi;
import com.veltaza.module_common.ui.mvp.modle.ConsultEntity;
import com.veltaza.module_common.ui.mvp.modle.DynamicBean;
import com.veltaza.module_common.ui.mvp.modle.GoodsBean;
import com.veltaza.module_common.ui.mvp.modle.LiveRoomInfoEntity;
import com.veltaza.module_common.ui.mvp.modle.MemberInfoBean;
import com.veltaza.module_common.ui.mvp.modle.NewYearBean;
import com.veltaza.module_common.ui.mvp.modle.RoomInfoBean;
import com.veltaza.module_common.ui.mvp.modle.ShareAdvertEntity;
import com.veltaza.module_common.ui.mvp.modle.ShareDataBean;
import com.veltaza.module_common.ui.mvp.modle.ShareHotSaleEntity;
import com.veltaza.module_common.ui.mvp.modle.ShareMediaBean;
import com.veltaza.module_common.ui.mvp.modle.ShareMerchantEntity;
import com.veltaza.module_common.ui.mvp.modle.VideoListBean;
import com.veltaza.module_common.utils.UIUtils;
import com.veltaza.module_common.utils.download.DownloadUtil;
import com.veltaza.module_common.utils.download.IDownloadCallback;

import dagger.hilt.android.EntryPointAccessors;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * 描述 分享弹框
 */
public class SharePreviewDialog extends DialogFragment {
    //分享的收货对象账号
    public static final String KEY_ACCOUNT = "account";
    /**
     * Key of an ArrayList<String> of display names; initArgs copies it into names.
     */
    public static final String KEY_NAME = "name";
    /**
     * Boolean key: true means accounts hold group ids. It makes every send use the group chat
     * type, and onViewCreated then builds the group row instead of the user row.
     */
    public static final String KEY_SHARE_TO_TEAM = "share_to_team";
    /**
     * Key of a Serializable that must be an ArrayList<EaseUser>. These contacts supply the
     * avatars, the member ids and the label when not sharing to a team.
     */
    public static final String KEY_BEAN = "key_bean";
    /**
     * Key of a Serializable that must be an ArrayList<EMTeamItem>. These groups supply the
     * avatars, ids and label when shareToTeam is true.
     */
    public static final String KEY_GROUP = "key_group";
    /**
     * Int key naming one of the SHARE_TYPE_* constants or BUNDLE_TYPE_TORRELIA_CONSULT; the
     * payload for that type sits under the literal key "data".
     */
    public static final String KEY_SHARE_TYPE = "share_type";
    public static final String KEY_APPLINK = "appLink";
    public static final String KEY_SELFLINK = "selfLink";
    /**
     * Recipient ids, either user or group ids, from KEY_ACCOUNT. Every send method loops over this
     * list, so when it is null or empty nothing is sent.
     */
    private List<String> accounts;
    private List<String> names;
    private boolean shareToTeam;
    private EditText etDesc;
    private TextView tvNum;
    private LinearLayout layoutContainer;
    private RoundImageView ivGoods;
    private TextView tvDesc;
    /**
     * Set through setCallback and called once after a send tap has dismissed the dialog; cancel
     * and the early returns in onViewClicked do not call it.
     */
    private Callback callback;
    private TextView tvAmount;
    private List<EaseUser> selectEaseUsers;
    private List<EMTeamItem> EMTeamItems;
    private View mTvCancel;
    private View mTvSend;
    /**
     * Besides the user-info callback in onViewCreated, it also runs the one-second delayed event
     * posts made by sendTextMessage.
     */
    private Handler mHandler = new Handler();
    private RelativeLayout layoutNormal;
    private RelativeLayout layoutStore;
    private RoundImageView ivStore;
    private TextView tvStoreTitle;
    private TextView tvStoreDesc;
    private EvaluationLevelView levelView;
    /**
     * Comma-terminated list of target ids built in onViewCreated, such as "g1,g2,";
     * togetherGoodsShareNum and shareAssistBuyGoods cut off the trailing comma before sending it.
     */
    private StringBuilder shareTargetIds;
    /**
     * Context taken from the inflated view. The grantUriPermission calls and the download
     * callbacks use it, and those callbacks can run after dismiss.
     */
    private Context mContext;

    /**
     * 分享商品
     */
    public static final int SHARE_TYPE_GOODS = 1;
    /**
     * 分享短视频
     */
    public static final int SHARE_TYPE_SHORT_VIDEO = 2;
    /**
     * 分享视频结束
     */
    public static final int SHARE_TYPE_LIVE_VIDEO_END = 3;
    /**
     * 分享视频中
     */
    public static final int SHARE_TYPE_LIVE_VIDEO_ING = 4;

    /**
     * 分享邀请好友
     */
    public static final int SHARE_TYPE_INVITE_FRIENDS = 5;
    /***
     * 动态分享
     */
    public static final int SHARE_TYPE_DYNAMIC = 6;

    /**
     * 广告分享
     */
    public static final int SHARE_TYPE_AD = 7;
    /**
     * 热销榜分享
     */
    public static final int SHARE_TYPE_HOTSALE = 8;

    /**
     * 商家店铺分享
     */
    public static final int SHARE_TYPE_STORE = 10;
    /**
     * 商家首页海报分享
     */
    public static final int SHARE_TYPE_POSTER = 11;
    /**
     * 新年红包分享
     */
    public static final int SHARE_TYPE_NEWYEAR = 13;
    /**
     * 发送图文信息——图片
     */
    public static final int SHARE_TYPE_IMAGE = 14;
    /**
     * 发送图片
     */
    public static final int SHARE_TYPE_IMAGE_FILE = 17;
    /**
     * 视频分享
     */
    public static final int SHARE_TYPE_VIDEO = 15;
    // 分享商品
    public static final int SHARE_TYPE_GOODS_ASSIST = 16;
    // 个人信息分享
    public static final int SHARE_TYPE_PERSON = 18;


    /**
     * 喵影资讯
     */
    public static final int BUNDLE_TYPE_TORRELIA_CONSULT = 41;

    /**
     * Read from KEY_SHARE_TYPE; decides which payload field is filled, which preview branch runs
     * and which send path is taken.
     */
    private int shareType;
    /**
     * goods through memberInfoBean, apart from emMessage, are payload fields. initArgs fills at
     * most one of them to match shareType, with shareMediaBean serving the image, image file and
     * video types, and the rest stay null.
     */
    private GoodsBean goods;
    private LiveRoomInfoEntity liveVideo;
    private RoomInfoBean liveInfo;
    private VideoListBean.ListBean shortVideo;
    private DynamicBean dynamicBean;
    private ShareDataBean shareDataBean;
    private ShareHotSaleEntity hotSaleEntity;
    private ShareAdvertEntity advertEntity;
    private ShareMerchantEntity storeEntity;
    private NewYearBean newYearEntity;
    private ShareMediaBean shareMediaBean;
    /**
     * Chat message being forwarded, taken from the "message" argument. When it is set, the image
     * and video types preview and resend its body instead of shareMediaBean.
     */
    private EMMessage emMessage;
    private ConsultEntity consultEntity;
    private MemberInfoBean memberInfoBean;
    private RoundImageView ivPoster;
    private ImageView ivShareImg;
    private ImageView ivPlay;
    private View flContainer;
    private Bitmap coverBitmap;
    /**
     * Copy of shareToTeam. The media senders read this field while sendTextMessage and sendCustom
     * read shareToTeam, and both hold the same value.
     */
    private boolean isGroup = false;
    private EMMessage currentEMessage = null;


    /**
     * 注入 EMChatManagerRepository
     */
    EMChatManagerRepository emChatManagerRepository = EntryPointAccessors.fromApplication(ApplicationWrapper.getApplication().getApplicationContext(),
            ExampleContentProviderEntryPoint.class
    ).analyticsEMChatManagerRepository();
    /**
     * Filled by the Glide download listener in updateShareDetail for invite shares in poster mode.
     * sendMsgByShareType sends it as an image, or shows a toast while it is still null because the
     * download has not finished.
     */
    private File posterFile;

    /**
     * Notified after the send tap has issued the sends and dismissed the dialog.
     */
    public interface Callback {
        void onSend();
    }

    /**
     * The Context is kept from the view so that later callbacks do not need getContext(), which
     * returns null once the fragment is detached.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_goods_share, container, false);
        mContext = view.getContext();
        bindView(view);
        return view;
    }

    /**
     * getArguments() is used without a null check, so the dialog must be created with an arguments
     * Bundle before it is shown.
     */
    protected void initArgs() { // 获取 arguments
        Bundle arguments = getArguments();
        // Missing key means sharing to individual users.
        shareToTeam = arguments.getBoolean(KEY_SHARE_TO_TEAM, false);
        //分享一个或多个人时
        accounts = arguments.getStringArrayList(KEY_ACCOUNT);
        names = arguments.getStringArrayList(KEY_NAME);
        // Both list arguments are cast straight to ArrayList, so the caller must put ArrayList
        // instances under these keys.
        Serializable eBean = arguments.getSerializable(KEY_BEAN);
        if (eBean != null) {
            selectEaseUsers = (ArrayList<EaseUser>) eBean;
        }
        Serializable eTeams = arguments.getSerializable(KEY_GROUP);
        if (eTeams != null) {
            EMTeamItems = (ArrayList<EMTeamItem>) eTeams;
        }
        // The forwarded message uses the literal key "message" rather than one of the KEY_
        // constants, and only an EMMessage instance is kept.
        Parcelable message = arguments.getParcelable("message");

        if (message != null && (message instanceof EMMessage)) {
            emMessage = (EMMessage) message;
        }
        isGroup = shareToTeam;
        // A missing key gives 0, which matches no constant: no payload is read, and
        // updateShareDetail and sendMsgByShareType then do nothing type-specific.
        shareType = arguments.getInt(KEY_SHARE_TYPE);
        Log.d("cwwtag", "SharePreviewDialog_emMessage=" + emMessage + "~isGroup=" + isGroup + "~shareType=" + shareType);

        // Each branch casts the same "data" value to the class of its type, so a payload of
        // another class throws ClassCastException here.
        if (shareType == SHARE_TYPE_GOODS || shareType == SHARE_TYPE_GOODS_ASSIST) {
            goods = (GoodsBean) arguments.getSerializable("data");
        } else if (shareType == SHARE_TYPE_SHORT_VIDEO) {
            shortVideo = (VideoListBean.ListBean) arguments.getSerializable("data");
        } else if (shareType == SHARE_TYPE_LIVE_VIDEO_END) {
            liveVideo = (LiveRoomInfoEntity) arguments.getSerializable("data");
        } else if (shareType == SHARE_TYPE_LIVE_VIDEO_ING) {
            liveInfo = (RoomInfoBean) arguments.getSerializable("data");
        } else if (shareType == SHARE_TYPE_INVITE_FRIENDS) {
            shareDataBean = (ShareDataBean) arguments.getSerializable("data");
        } else if (shareType == SHARE_TYPE_DYNAMIC) {
            dynamicBean = (DynamicBean) arguments.getSerializable("data");
        } else if (shareType == SHARE_TYPE_AD) {
            advertEntity = (ShareAdvertEntity) arguments.getSerializable("data");
        } else if (shareType == SHARE_TYPE_HOTSALE) {
            hotSaleEntity = (ShareHotSaleEntity) arguments.getSerializable("data");
        } else if (shareType == SHARE_TYPE_STORE) {
            storeEntity = (ShareMerchantEntity) arguments.getSerializable("data");
        } else if (shareType == SHARE_TYPE_NEWYEAR) {
            newYearEntity = (NewYearBean) arguments.getSerializable("data");
        } else if (shareType == SHARE_TYPE_IMAGE || shareType == SHARE_TYPE_IMAGE_FILE) {
            shareMediaBean = (ShareMediaBean) arguments.getSerializable("data");
        } else if (shareType == SHARE_TYPE_VIDEO) {
            shareMediaBean = (ShareMediaBean) arguments.getSerializable("data");
        } else if (shareType == BUNDLE_TYPE_TORRELIA_CONSULT) {
            consultEntity = (ConsultEntity) arguments.getSerializable("data");
        }

        // Checked outside the else-if chain, but 18 matches no earlier branch, so the result is
        // the same as one more else-if.
        if (shareType == SHARE_TYPE_PERSON) {
            memberInfoBean = (MemberInfoBean) arguments.getSerializable("data");
        }

    }

    /**
     * Width fraction for the dialog: 0.4 in landscape and 0.8 in portrait.
     */
    protected float widthPercent() {
        if (ScreenUtils.isLandscape())
            return 0.4f;
        else
            return 0.8f;
    }

    /**
     * Builds the recipient row and label, then fills the preview. initArgs is called inside, after
     * the layout params are set up and before any field is read.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        // Each avatar is a 30dp square with a 4dp left margin.
        int heightWidth = SizeUtils.dp2px(30);
        int mlp = SizeUtils.dp2px(4);
        shareTargetIds = new StringBuilder();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(heightWidth, heightWidth);
        params.leftMargin = mlp;

        // A one-element array so the anonymous user-info callback below can advance a counter; a
        // captured local must be effectively final.
        final int[] index1 = {0};

        initArgs();
        // 最多显示的头像个数
        int maxSize = 5;
        // Counts avatars added by the two synchronous loops; it stops each loop at maxSize.
        int index = 0;
        // Only nickname and avatar URL are requested for the users.
        EMUserInfo.EMUserInfoType[] types = {EMUserInfo.EMUserInfoType.NICKNAME, EMUserInfo.EMUserInfoType.AVATAR_URL};

        // Team shares use the group list when it was passed; otherwise they fall back to looking
        // up the first group id.
        if (shareToTeam) {
            if (EMTeamItems != null && EMTeamItems.size() > 0) {
                // Each pass adds one avatar before checking the cap, so at most five are shown;
                // with seven groups, the first five appear and the loop ends.
                for (EMTeamItem bean : EMTeamItems) {
                    layoutContainer.addView(generateTeamChild(bean), params);
                    index++;
                    if (index == maxSize) {
                        break;
                    }
                    if (bean != null) {
                        shareTargetIds.append(bean.getGroupId()).append(",");
                    }
                }
                // The label uses the whole list size, not the five shown. With three groups and
                // the first named "A", the text is "A等3个群"; a single group shows its name alone.
                StringBuilder sb = new StringBuilder();
                if (EMTeamItems.size() > 1) {
                    sb.append(StringUtil.orEmpty(EMTeamItems.get(0).getGroupName()));
                    sb.append("等");
                    sb.append(EMTeamItems.size());
                    sb.append("个群");
                } else {
                    sb.append(StringUtil.orEmpty(EMTeamItems.get(0).getGroupName()));
                }
                tvNum.setText(sb.toString());
            } else if (accounts != null && accounts.size() > 0) {
                // Without team items, only the first account is resolved. getGroupFromServer is a
                // blocking call that can throw HyphenateException, so it runs on a sub-thread and
                // the text update is posted back to the UI thread. On failure, or when the dialog
                // was dismissed meanwhile, the label is left unchanged.
                String accountOne = accounts.get(0);
                // An empty first id leaves the label as the layout defines it.
                if (!TextUtils.isEmpty(accountOne)) {
                    /*异步工具类*/
                    ThreadUtils.runOnSubThread(new Runnable() {
                        @Override
                        public void run() {
                            EMGroup emGroup;
                            try {
                                emGroup = EaseImHelper.INSTANCE.getGroupManager().getGroupFromServer(accountOne);
                                /*异步工具类*/
                                ThreadUtils.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (!isAdded()) {
                                            return;
                                        }
                                        if (emGroup != null) {
                                            if (accounts.size() > 1) {
                                                String formatText = String.format(getString(R.string.goods_share_num_team), emGroup.getGroupName(), accounts.size());
                                                Log.d("cwwtag", "formatText=" + formatText);
                                                tvNum.setText(formatText);
                                            } else {
                                                tvNum.setText(StringUtil.orEmpty(emGroup.getGroupName()));
                                            }
                                        }
                                    }
                                });
                            } catch (HyphenateException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            }
        } else {
            // User shares use the contact list when it was passed; otherwise they fetch profiles
            // for accounts from the SDK.
            if (selectEaseUsers != null && selectEaseUsers.size() > 0) {
                for (EaseUser bean : selectEaseUsers) {
                    layoutContainer.addView(generateChild(bean), params);
                    index++;
                    if (index == maxSize) {
                        break;
                    }
                    try {
                        // The member id comes from the user's ext JSON. Null or malformed ext, or
                        // a missing memberId, is swallowed by the empty catch, so that user adds
                        // no id.
                        JSONObject jsonObject = new JSONObject(bean.getExt());
                        shareTargetIds.append(jsonObject.get("memberId")).append(",");
                    } catch (Exception e) {
                    }
                }
                // goods_share_num is formatted with the first contact's nickname and the full
                // count, e.g. five avatars with the count 8 when eight contacts were chosen.
                tvNum.setText(String.format(getString(R.string.goods_share_num), selectEaseUsers.get(0).getNickname(), selectEaseUsers.size()));
            } else if (accounts != null && accounts.size() > 0) {
                // onError is empty, so a failed fetch leaves the row without avatars and the label
                // unchanged.
                EMClient.getInstance().userInfoManager().fetchUserInfoByAttribute(accounts.toArray(new String[]{}), types, new EMValueCallBack<Map<String, EMUserInfo>>() {
                    @Override
                    public void onSuccess(Map<String, EMUserInfo> value) {
                        // The SDK callback is not tied to a thread, so view updates are posted
                        // through mHandler. It was built with the no-argument constructor, which
                        // binds it to the looper of the thread that created the dialog. A dialog
                        // dismissed meanwhile is left alone.
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (!isAdded()) {
                                    return;
                                }
                                if (value != null) {
                                    // The first entry the map yields sets the label; the counter
                                    // still caps avatars at five because index1 is advanced after
                                    // each add.
                                    for (Map.Entry<String, EMUserInfo> emUserInfo : value.entrySet()) {
                                        layoutContainer.addView(generateChildNew(emUserInfo), params);
                                        if (index1[0] == 0) {
                                            EMUserInfo emUserInfo1 = emUserInfo.getValue();
                                            if (emUserInfo1 != null) {
                                                // The label counts returned entries, not accounts:
                                                // two of three ids resolving gives a count of 2, and
                                                // one entry shows the bare nickname.
                                                if (value.size() > 1) {
                                                    String formatText = String.format(getString(R.string.goods_share_num), emUserInfo1.getNickname(), value.size());
                                                    Log.d("cwwtag", "formatText=" + formatText);
                                                    tvNum.setText(formatText);
                                                } else if (value.size() == 1) {
                                                    tvNum.setText(emUserInfo1.getNickname());
                                                }
                                            }
                                        }
                                        index1[0]++;
                                        if (index1[0] == maxSize) {
                                            break;
                                        }
                                    }
                                }


                            }
                        });

                    }

                    @Override
                    public void onError(int error, String errorMsg) {

                    }
                });
            }
        }

        // Runs right after the lookups above are started, so the preview fills without waiting for
        // them.
        updateShareDetail();
    }

    /**
     * A 15dp radius on the 30dp view gives a round avatar; a null entry or value still returns an
     * empty image view, which is added to the row.
     */
    private View generateChildNew(Map.Entry<String, EMUserInfo> bean) {
        int px1 = UIUtils.dp2Px(15);
        RoundImageView roundImageView = new RoundImageView(getContext());
        roundImageView.setRadius(px1);
        roundImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        if (bean != null) {
            EMUserInfo value = bean.getValue();
            if (value != null) {
                ImageLoaderUtil.loadImg(roundImageView, value.getAvatarUrl());
            }
        }
        return roundImageView;
    }

    private void shareToOne() {
    }

    /**
     * Same round avatar as generateChildNew, loaded from the group avatar; bean must be non-null.
     */
    private View generateTeamChild(EMTeamItem bean) {
        int px1 = com.veltaza.library.util.ScreenUtils.dip2px(15.0f);
        RoundImageView roundImageView = new RoundImageView(getContext());
        roundImageView.setRadius(px1);
        roundImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ImageLoaderUtil.loadImg(roundImageView, bean.getGroupAvatar());
        return roundImageView;
    }

    /**
     * Round avatar from the contact's avatar URL; bean must be non-null.
     */
    private View generateChild(EaseUser bean) {
        int px1 = com.veltaza.library.util.ScreenUtils.dip2px(15.0f);
        RoundImageView roundImageView = new RoundImageView(getContext());
        roundImageView.setRadius(px1);
        roundImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ImageLoaderUtil.loadImg(roundImageView, bean.getAvatar());
        return roundImageView;
    }

    /**
     * The layout offers several preview areas: layoutNormal (ivGoods, tvDesc, tvAmount),
     * layoutStore, ivPoster, and ivShareImg with ivPlay. Each branch shows or hides these and
     * reads its payload without a null check, so the "data" argument must match shareType.
     */
    private void updateShareDetail() {

        if (shareType == SHARE_TYPE_NEWYEAR) {
            ImageLoaderUtil.loadImg(ivGoods, R.mipmap.icon_app_logo);
            // The new-year share has no payload to show, so it uses the app logo and fixed texts.
            tvDesc.setText("秒音新年红包");
            tvAmount.setText("999亿秒豆大派送");
        } else if (shareType == SHARE_TYPE_GOODS || shareType == SHARE_TYPE_GOODS_ASSIST) {
            ImageLoaderUtil.loadImg(ivGoods, goods.getGoodsImageUrl(), R.mipmap.icon_app_logo);
            // shortChainsType 2 shows the WeChat share title; onViewClicked checks the same value
            // to choose which server report follows the send.
            if (goods.getShortChainsType() == 2)
                tvDesc.setText(goods.getWxShareTitle());
            else
                tvDesc.setText(goods.getGoodsName());
            // tvAmount shows the price through the goods_share_amount format.
            tvAmount.setText(String.format(getString(R.string.goods_share_amount), goods.getGoodsPrice()));
        } else if (shareType == SHARE_TYPE_SHORT_VIDEO) {
            /**
             * 视频分享显示默认短视频模块标志
             */
            ImageLoaderUtil.loadImg(ivGoods, shortVideo.getVodCoverImg(), R.mipmap.icon_app_logo);
            tvDesc.setText(shortVideo.getTitle());
            // Short videos hide the play icon; tvAmount becomes an 11dp grey caption holding a
            // fixed description instead of a price.
            ivPlay.setVisibility(View.GONE);
            tvAmount.setText(R.string.share_short_video_desc);
            tvAmount.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11);
            tvAmount.setTextColor(getResources().getColor(R.color.color_B1B1B4));
        } else if (shareType == SHARE_TYPE_LIVE_VIDEO_END) {
            ImageLoaderUtil.loadImg(ivGoods, liveVideo.getImage(), R.mipmap.icon_app_logo);
            tvDesc.setText(liveVideo.getTitle());
            tvAmount.setText(R.string.share_live_video_desc);
            tvAmount.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11);
            tvAmount.setTextColor(getResources().getColor(R.color.color_B1B1B4));
        } else if (shareType == SHARE_TYPE_LIVE_VIDEO_ING) {
            ImageLoaderUtil.loadImg(ivGoods, liveInfo.getImage(), R.mipmap.icon_app_logo);
            tvDesc.setText(liveInfo.getTitle());
            tvAmount.setText(R.string.share_live_video_desc);
            tvAmount.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11);
            tvAmount.setTextColor(getResources().getColor(R.color.color_B1B1B4));
        } else if (shareType == SHARE_TYPE_INVITE_FRIENDS) {
            // Invite types 0 and 2 show a card in layoutNormal. Any other type switches to the
            // full poster in ivPoster and starts fetching the poster file for sending.
            if (shareDataBean.getType() == 0 || shareDataBean.getType() == 2) {
                ImageLoaderUtil.loadImg(ivGoods, shareDataBean.getContent().getPoster(), R.mipmap.icon_app_logo);
                tvDesc.setText(shareDataBean.getContent().getTitle());
                tvAmount.setVisibility(View.GONE);
            } else {
                layoutStore.setVisibility(View.GONE);
                layoutNormal.setVisibility(View.GONE);
                ivPoster.setVisibility(View.VISIBLE);
                ImageLoaderUtil.loadImg(ivPoster, shareDataBean.getContent().getPoster(), R.mipmap.icon_app_logo);
                // downloadOnly fetches the poster into Glide's disk cache as a File. Returning
                // false lets Glide carry on normally, and posterFile is set only when the fetch
                // succeeds.
                Glide.with(getContext()).downloadOnly().load(shareDataBean.getContent().getPoster()).listener(new RequestListener<File>() {

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<File> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
                        posterFile = resource;
                        return false;
                    }
                }).preload();
            }
            // Runs for both invite variants; in poster mode layoutNormal is already hidden, so
            // these values show only in the card variant.
            ImageLoaderUtil.loadImg(ivGoods, shareDataBean.getContent().getPoster(), R.mipmap.icon_app_logo);
            tvDesc.setText(shareDataBean.getContent().getTitle());
            tvAmount.setVisibility(View.GONE);
        } else if (shareType == SHARE_TYPE_DYNAMIC) {
            ImageLoaderUtil.loadImg(ivGoods, dynamicBean.getImgUrl(), R.mipmap.icon_app_logo);
            tvDesc.setText(dynamicBean.getTitle());
            tvAmount.setVisibility(View.GONE);
        } else if (shareType == SHARE_TYPE_AD) {
            // An empty cover passes an empty URL with the app logo resource, so the loader gets
            // the logo in either case.
            if (TextUtils.isEmpty(advertEntity.getCoverUrl())) {
                ImageLoaderUtil.loadImg(ivGoods, "", R.mipmap.icon_app_logo);
            } else {
                ImageLoaderUtil.loadImg(ivGoods, advertEntity.getCoverUrl(), R.mipmap.icon_app_logo);
            }
            tvDesc.setText(advertEntity.getMainTitle());
            tvAmount.setVisibility(View.GONE);
        } else if (shareType == SHARE_TYPE_HOTSALE) {
            // Hot-sale shares have no image field; only the holder drawable is passed.
            ImageLoaderUtil.loadImg(ivGoods, "", R.drawable.icon_hotsale_holder);
            tvDesc.setText(hotSaleEntity.getMainTitle());
            tvAmount.setVisibility(View.GONE);
        } else if (shareType == SHARE_TYPE_STORE) {
            // Store shares replace the normal card with layoutStore.
            layoutNormal.setVisibility(View.GONE);
            layoutStore.setVisibility(View.VISIBLE);
            ImageLoaderUtil.loadImg(ivStore, storeEntity.getShopsLogo(), R.mipmap.icon_app_logo);
            tvStoreTitle.setText(storeEntity.getShopsName());
            tvStoreDesc.setText(storeEntity.getShopsNotice());
            // The level string is parsed as an int for levelView, so it must hold digits here.
            levelView.setLevel(Integer.parseInt(storeEntity.getShopsLevel()));
        } else if (shareType == SHARE_TYPE_IMAGE) {
            // Image shares show ivShareImg in place of the card container.
            flContainer.setVisibility(View.GONE);
            ivShareImg.setVisibility(View.VISIBLE);
            ivPlay.setVisibility(View.GONE);
            // Forwarded images load the local file and then the thumbnail URL into the same view;
            // when both are present, the thumbnail request is issued last.
            if (emMessage != null) {
                EMMessageBody body = emMessage.getBody();
                if (body != null && body instanceof EMImageMessageBody) {
                    if (!TextUtils.isEmpty(((EMImageMessageBody) body).getLocalUrl())) {
                        ImageLoaderUtil.loadImg(ivShareImg, ((EMImageMessageBody) body).getLocalUrl(), R.mipmap.icon_app_logo);
                    }
                    if (!TextUtils.isEmpty(((EMImageMessageBody) body).getThumbnailUrl())) {
                        ImageLoaderUtil.loadImg(ivShareImg, ((EMImageMessageBody) body).getThumbnailUrl(), R.mipmap.icon_app_logo);
                    }
                }
            } else {
                // A non-forwarded image is shown straight from the media URL.
                ImageLoaderUtil.loadImg(ivShareImg, shareMediaBean.getMediaUrl(), R.mipmap.icon_app_logo);
            }
        } else if (shareType == SHARE_TYPE_IMAGE_FILE) {
            flContainer.setVisibility(View.GONE);
            ivShareImg.setVisibility(View.VISIBLE);
            ivPlay.setVisibility(View.GONE);
            // An image file is loaded by its absolute path.
            ImageLoaderUtil.loadImg(ivShareImg, shareMediaBean.getMediaFile().getAbsolutePath(), R.mipmap.icon_app_logo);
        } else if (shareType == SHARE_TYPE_VIDEO) {
            flContainer.setVisibility(View.GONE);
            ivShareImg.setVisibility(View.VISIBLE);
            // Video shares show the play icon over the cover.
            ivPlay.setVisibility(View.VISIBLE);
            if (emMessage != null) {
                EMMessageBody body = emMessage.getBody();
                if (body != null && body instanceof EMVideoMessageBody) {
                    // Same order as images: the local thumbnail first, then the thumbnail URL when
                    // present.
                    if (!TextUtils.isEmpty(((EMVideoMessageBody) body).getLocalThumb())) {
                        ImageLoaderUtil.loadImg(ivShareImg, ((EMVideoMessageBody) body).getLocalThumb(), R.mipmap.icon_app_logo);
                    }
                    if (!TextUtils.isEmpty(((EMVideoMessageBody) body).getThumbnailUrl())) {
                        ImageLoaderUtil.loadImg(ivShareImg, ((EMVideoMessageBody) body).getThumbnailUrl(), R.mipmap.icon_app_logo);
                    }
                }
            } else {
                // Without a cover URL, a frame is pulled from the video itself on a sub-thread, as
                // MediaMetadataRetriever blocks on the network. The frame is set on the UI thread
                // unless the dialog was dismissed meanwhile, and a null result clears the image.
                if (shareMediaBean.getCoverUrl() == null) {
                    String mediaUrl = shareMediaBean.getMediaUrl();
                    ThreadUtils.runOnSubThread(() -> {
                        Bitmap bitmap = getNetVideoBitmap(mediaUrl);
                        ThreadUtils.runOnUiThread(() -> {
                            if (isAdded()) {
                                ivShareImg.setImageBitmap(bitmap);
                            }
                        });
                    });
                } else {
                    ImageLoaderUtil.loadImg(ivShareImg, shareMediaBean.getCoverUrl(), R.mipmap.icon_app_logo);
                }
            }
        } else if (shareType == BUNDLE_TYPE_TORRELIA_CONSULT) {//资讯
            if (TextUtils.isEmpty(consultEntity.getCoverUrl())) {
                ImageLoaderUtil.loadImg(ivGoods, "", R.mipmap.icon_app_logo);
            } else {
                ImageLoaderUtil.loadImg(ivGoods, consultEntity.getCoverUrl(), R.mipmap.icon_app_logo);
            }
            tvDesc.setText(consultEntity.getMainTitle());
            tvAmount.setVisibility(View.GONE);
        } else if (shareType == SHARE_TYPE_PERSON) {
            // Person shares only hide the preview container and the play icon; no payload is
            // shown.
            flContainer.setVisibility(View.GONE);
            ivPlay.setVisibility(View.GONE);
        }
    }

    /**
     * Both buttons hide the keyboard first.
     */
    private void onViewClicked(View view) {
        InputMethodUtils.hideSoftKeyboard(getContext(), etDesc);
        if (view.getId() == R.id.tv_cancel) {
            dismiss();
        } else if (view.getId() == R.id.tv_send) {
            // With no network nothing is sent or reported and the dialog stays open.
            if (!NetUtils.isConnected(getContext())) {
                ToastUtils.showShort("当前网络异常，请稍后重试");
                return;
            }
            // No chat card exists for advert or hot-sale shares, so nothing would be sent: say so
            // and keep the dialog open rather than report the share as sent.
            if (shareType == SHARE_TYPE_AD || shareType == SHARE_TYPE_HOTSALE) {
                ToastUtils.showShort("暂不支持该类型的分享");
                return;
            }

            //添加视频和直播分享接口
            switch (shareType) {
                // Reports the share to the server before sending. The short video reads "data"
                // from the arguments again, and the ended and live-now rooms send dataType "2" and
                // "1".
                case SHARE_TYPE_SHORT_VIDEO:
                    if (getArguments() != null) {
                        Serializable data = getArguments().getSerializable("data");
                        if (data instanceof VideoListBean.ListBean) {
                            HttpHelper.setVodShareCount(((VideoListBean.ListBean) data).getVodId(), null, null);
                        }
                    }
                    break;
                case SHARE_TYPE_LIVE_VIDEO_END:
                    if (liveVideo != null) {
                        shareVipRoom(liveVideo.getRoomId(), "2");
                    }
                    break;
                case SHARE_TYPE_LIVE_VIDEO_ING:
                    if (liveInfo != null) {
                        shareVipRoom(liveInfo.getRoomId(), "1");
                    }
            }


            // Sends start first; then the assist-goods report, dismiss, and the callback.
            // Download-based sends finish later in callbacks, after dismiss.
            sendMsgByShareType();
            // shortChainsType 2 reports via togetherGoodsShareNum, 1 via shareAssistBuyGoods, and
            // any other value reports nothing.
            if (shareType == SHARE_TYPE_GOODS_ASSIST) {
                if (goods.getShortChainsType() == 2) {
                    togetherGoodsShareNum();
                } else if (goods.getShortChainsType() == 1) {
                    shareAssistBuyGoods();
                }
            }
            dismiss();
            if (callback != null) {
                callback.onSend();
            }
        }
    }

    /***
     * 发送信息
     */
    private void sendMsgByShareType() {
        // The first chain picks a card type code for sendCustom or a special path: short video
        // 1009021, goods 1009011, both live types 1009022, store 1009012, dynamic 1009032, other
        // invites 1009031, consult 1009033, person 1009023. Invite type 1 sends the poster image,
        // and new year sends its URL as text only when it is non-empty.
        if (shareType == SHARE_TYPE_INVITE_FRIENDS && shareDataBean.getType() == 1) {
            if (posterFile != null) {
                sendYq(accounts, posterFile);
            } else {
                ToastUtils.showShort("图片下载异常");
            }
        } else if (shareType == SHARE_TYPE_SHORT_VIDEO) {
            sendCustom(accounts, 1009021);
        } else if ((shareType == SHARE_TYPE_GOODS || shareType == SHARE_TYPE_GOODS_ASSIST)) {
            sendCustom(accounts, 1009011);
        } else if (shareType == SHARE_TYPE_LIVE_VIDEO_END) {
            sendCustom(accounts, 1009022);
        } else if (shareType == SHARE_TYPE_STORE) {
            sendCustom(accounts, 1009012);
        } else if (shareType == SHARE_TYPE_DYNAMIC) {
            sendCustom(accounts, 1009032);
        } else if (shareType == SHARE_TYPE_INVITE_FRIENDS) {
            sendCustom(accounts, 1009031);
        } else if (shareType == SHARE_TYPE_LIVE_VIDEO_ING) {
            sendCustom(accounts, 1009022);
        } else if (shareType == BUNDLE_TYPE_TORRELIA_CONSULT) {
            sendCustom(accounts, 1009033);
        } else if (shareType == SHARE_TYPE_NEWYEAR) {
            if (newYearEntity != null && !TextUtils.isEmpty(newYearEntity.getUrl())) {
                sendTextMessage(accounts, newYearEntity.getUrl());
            }
        } else if (shareType == SHARE_TYPE_PERSON) {
            sendCustom(accounts, 1009023);
        }
        // Media types are handled in a separate chain. Image and video pass the media URL; image
        // file passes the absolute file path, each with the cover URL.
        if (shareType == SHARE_TYPE_VIDEO) {
            if (shareMediaBean != null) {
                setPicMessageOrVideo(accounts, shareMediaBean.getMediaUrl(), shareMediaBean.getCoverUrl());
            }
        } else if (shareType == SHARE_TYPE_IMAGE) {
            if (shareMediaBean != null) {
                setPicMessageOrVideo(accounts, shareMediaBean.getMediaUrl(), shareMediaBean.getCoverUrl());
            }
        } else if (shareType == SHARE_TYPE_IMAGE_FILE) {
            if (shareMediaBean != null) {
                setPicMessageOrVideo(accounts, shareMediaBean.getMediaFile().getAbsolutePath(), shareMediaBean.getCoverUrl());
            }
        }
        // The remark is trimmed, so whitespace alone sends nothing. Otherwise it goes as a text to
        // every account after the share content has been sent.
        String remark = etDesc.getText().toString().trim();
        if (!TextUtils.isEmpty(remark)) {
            sendTextMessage(accounts, remark);
        }

    }

    /**
     * A fresh share goes straight to setPicMessageOrVideoControl. A forwarded one first checks
     * that the original attachment exists locally; if not, it registers a download callback and
     * then starts the download, so completion is always reported to the listener. Exceptions are
     * swallowed.
     */
    private void setPicMessageOrVideo(List<String> accounts, String path, String cover) {
        try {
            if (emMessage == null) {
                //不是转发才需要下载
                setPicMessageOrVideoControl(accounts, path, cover);
            } else {
                // Stays false for the image-file type and for a body of an unexpected class, which
                // sends such forwards through the download path.
                boolean isFilieExit = false;
                if (shareType == SHARE_TYPE_VIDEO) {
                    EMMessageBody body = emMessage.getBody();
                    if (body != null && body instanceof EMVideoMessageBody) {
                        isFilieExit = EMFileHelper.getInstance().isFileExist(((EMVideoMessageBody) body).getLocalUri());
                    }
                } else if (shareType == SHARE_TYPE_IMAGE) {
                    EMMessageBody body = emMessage.getBody();
                    if (body != null && body instanceof EMImageMessageBody) {
                        isFilieExit = EMFileHelper.getInstance().isFileExist(((EMImageMessageBody) body).getLocalUri());
                    }
                }

                Log.d("cwwtag", "setPicMNessageOrVideoControl23333_isFileExit=" + isFilieExit);
                if (!isFilieExit) {
                    ToastUtils.showShort("先下载文件后，自动转发");
                    if (emMessage != null) {
                        EMDownManage.INSTANCE.setEMDownLoad(emMessage, emMessage.getType(), new EMDownManage.CallBack() {
                            @Override
                            public void onDownLoadFileSuccess(EMMessage message, EMMessage.Type type) {
                                setPicMessageOrVideoControl(accounts, path, cover);
                            }

                            @Override
                            public void onError(int code, String error, EMMessage message, EMMessage.Type type) {
                                ToastUtils.showShort("文件下载失败，转发失败");
                            }
                        });
                        // downloadAttachment runs on a worker thread; the callback registered just
                        // above then sends, or shows a failure toast.
                        ThreadUtils.runOnSubThread(new Runnable() {
                            @Override
                            public void run() {
                                EaseImHelper.INSTANCE.getChatManager().downloadAttachment(emMessage);
                            }
                        });
                    }
                } else {
                    setPicMessageOrVideoControl(accounts, path, cover);
                }
                // Shown as soon as the forward is sent or its download started, before any pending
                // download completes.
                ToastUtils.showShort("分享成功");
            }
        } catch (Exception e) {

        }
    }

    /**
     * Without accounts nothing happens. A forwarded message is resent from its local attachment to
     * each account, with the chat type from isGroup; a fresh share goes through sendMediaCommon.
     */
    private void setPicMessageOrVideoControl(List<String> accounts, String path, String cover) {
        if (accounts != null && accounts.size() > 0) {
            if (emMessage != null) {
                if (emMessage != null) {
                    EMMessage message = emMessage;
                    if (shareType == SHARE_TYPE_VIDEO) {
                        EMMessageBody body = message.getBody();
                        if (body != null && body instanceof EMVideoMessageBody) {
                            // The body stores duration in milliseconds and the send takes whole
                            // seconds, e.g. 15500 ms becomes 15.
                            int timeLenght = (int) (((EMVideoMessageBody) body).getDuration() / 1000);
                            // Read permission on the local video and thumbnail URIs is granted to
                            // this app's own package before they are handed to the send call.
                            mContext.grantUriPermission(mContext.getPackageName(), ((EMVideoMessageBody) body).getLocalUri(), Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            if (!TextUtils.isEmpty(((EMVideoMessageBody) body).getLocalThumb())) {
                                mContext.grantUriPermission(mContext.getPackageName(), Uri.parse(((EMVideoMessageBody) body).getLocalThumb()), Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            }
                            if (accounts != null && accounts.size() > 0) {
                                for (String account : accounts) {
                                    // This local shadows the field; each message sent is posted as
                                    // an IMMessageShareCardEvent so listeners can show it.
                                    EMMessage emMessage = emChatManagerRepository.sendVideoMessage(((EMVideoMessageBody) body).getLocalUri(),
                                            ((EMVideoMessageBody) body).getLocalThumb(), timeLenght, account, isGroup == false ? EMMessage.ChatType.Chat
                                                    : EMMessage.ChatType.GroupChat);
                                    EventBus.getDefault().post(new IMMessageShareCardEvent(emMessage));
                                }
                            }
                        }
                    } else if (shareType == SHARE_TYPE_IMAGE) {
                        // Forwarded images are resent from the original body's local URI.
                        EMMessageBody body = message.getBody();
                        if (body != null && body instanceof EMImageMessageBody) {
                            if (accounts != null && accounts.size() > 0) {
                                for (String account : accounts) {
                                    EMMessage emMessage = emChatManagerRepository.sendIMGMessage(((EMImageMessageBody) body).getLocalUri(), account,
                                            isGroup == false ? EMMessage.ChatType.Chat : EMMessage.ChatType.GroupChat);
                                    EventBus.getDefault().post(new IMMessageShareCardEvent(emMessage));
                                }
                            }
                        }
                    }
                }
            } else {
                sendMediaCommon(path, cover, accounts);
            }
        }
    }

    /**
     * The success toast shows first, before any download or send. Remote videos and images are
     * cached under FileFactory paths and downloaded when missing, while local paths are sent
     * directly. Only the remote-video paths post IMMessageShareCardEvent.
     */
    private void sendMediaCommon(String path, String cover, List<String> accounts) {
        ToastUtils.showShort("分享成功");
        Log.d("cwwtag", "setPicMNessageOrVideoControl222=shareType" + shareType);
        if (shareType == SHARE_TYPE_VIDEO) {
            Log.d("cwwtag", "setPicMNessageOrVideoControl555===" + path);
            if (!TextUtils.isEmpty(path)) {
                // Matches both http and https URLs.
                if (path.startsWith("http")) {
                    String filePath = FileFactory.getVideoDownloadPath(getContext(), path, true).getAbsolutePath();
                    String filePathCover = "";
                    if (!TextUtils.isEmpty(cover)) {
                        filePathCover = FileFactory.getImageDownloadPathFile(getContext(), cover, true).getAbsolutePath();
                    }
                    // The duration string is parsed as an int; a null info or an empty duration
                    // gives 0.
                    VideoUtils.VideoInfo videoInfo = VideoUtils.getVideoInfo(path);
                    int len = 0;
                    if (videoInfo != null) {
                        String duration = videoInfo.getDuration();
                        if (!TextUtils.isEmpty(duration)) {
                            len = Integer.parseInt(videoInfo.getDuration());
                        }
                    }
                    // Copied into an effectively final local so the download callbacks can capture
                    // it.
                    int finalLength = len;


                    Log.d("cwwtag", "setPicMNessageOrVideoControl555===正在下载");
                    boolean isVideoExit = false;
                    boolean isVideoCoverExit = false;
                    File tmp = new File(filePath);
                    if (tmp.exists()) {
                        isVideoExit = true;
                    }
                    File tmpCover = null;
                    if (!TextUtils.isEmpty(filePathCover)) {
                        tmpCover = new File(filePathCover);
                        if (tmpCover.exists()) {
                            isVideoCoverExit = true;
                        }
                    }
                    Log.d("cwwtag", "setPicMNessageOrVideoControl555===isVideoExit=" + isVideoExit + "isVideoCoverExit=" + isVideoCoverExit);
                    // With no cover URL, isVideoCoverExit stays false, so this cached branch is
                    // taken only when a cover was given and both files already exist.
                    if (isVideoExit && isVideoCoverExit) {
                        /**
                         * 已经被下载
                         */
                        mContext.grantUriPermission(mContext.getPackageName(), Uri.fromFile(tmp), Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        mContext.grantUriPermission(mContext.getPackageName(), Uri.fromFile(tmpCover), Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        if (accounts != null && accounts.size() > 0) {
                            for (String account : accounts) {
                                EMMessage emMessage = emChatManagerRepository.sendVideoMessage(Uri.fromFile(tmp), tmpCover != null ? tmpCover.getPath() : "", finalLength, account,
                                        isGroup == false ? EMMessage.ChatType.Chat : EMMessage.ChatType.GroupChat);
                                EventBus.getDefault().post(new IMMessageShareCardEvent(emMessage));
                            }
                        }
                    } else {
                        int videoLength = finalLength;
                        // The target file is created before DownloadUtil writes to filePath.
                        FileFactory.createFile(new File(filePath));
                        DownloadUtil.getInstance(getContext()).download(path, filePath,
                                new IDownloadCallback() {
                                    @Override
                                    public void onStarted(long taskId) {

                                    }

                                    @Override
                                    public void onProgressChanged(int progress) {
                                        Log.d("cwwtag", "setPicMNessageOrVideoControl555===正在下载" + "progress=" + progress);
                                    }

                                    @Override
                                    public void onFinished(File file) {
                                        // A null file sends nothing and shows no toast.
                                        if (file != null) {
                                            Log.d("cwwtag", "setPicMNessageOrVideoControl555===" + file.getPath() + "mContext()=" + mContext);
                                            mContext.grantUriPermission(mContext.getPackageName(), Uri.fromFile(file), Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                            // With a cover, the video is sent only after the cover
                                            // download finishes, with the cover's local path as
                                            // thumbnail.
                                            if (!TextUtils.isEmpty(cover)) {
                                                String filePathCover = FileFactory.getImageDownloadPathFile(mContext, cover, true).getAbsolutePath();
                                                FileFactory.createFile(new File(filePathCover));
                                                DownloadUtil.getInstance(mContext).download(cover, filePathCover,
                                                        new IDownloadCallback() {
                                                            @Override
                                                            public void onStarted(long taskId) {

                                                            }

                                                            @Override
                                                            public void onProgressChanged(int progress) {

                                                            }

                                                            @Override
                                                            public void onFinished(File coverFile) {
                                                                mContext.grantUriPermission(mContext.getPackageName(), Uri.fromFile(coverFile), Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                                                Log.d("cwwtag", "setPicMNessageOrVideoControl555cover===" + coverFile.getPath());
                                                                if (accounts != null && accounts.size() > 0) {
                                                                    for (String account : accounts) {
                                                                        EMMessage emMessage = emChatManagerRepository.sendVideoMessage(Uri.fromFile(file), coverFile.getPath(), videoLength, account,
                                                                                isGroup == false ? EMMessage.ChatType.Chat
                                                                                        : EMMessage.ChatType.GroupChat);
                                                                        EventBus.getDefault().post(new IMMessageShareCardEvent(emMessage));
                                                                    }
                                                                }
                                                            }

                                                            // A failed cover download sends nothing, even though
                                                            // the video itself was fetched.
                                                            @Override
                                                            public void onError(Exception e) {
                                                                LogUtils.e(e.getMessage());
                                                                ToastUtils.showShort("视频下载失败，分享失败");

                                                            }
                                                        });
                                            }

                                            Log.d("cwwtag", "setPicMNessageOrVideoControl555===sendVideoMessage====" + EMFileHelper.getInstance().isFileExist(Uri.fromFile(file)));
                                            // Without a cover, the video is sent right away with
                                            // an empty thumbnail; with the branch above, each
                                            // account gets one message either way.
                                            if (TextUtils.isEmpty(cover)) {
                                                if (accounts != null && accounts.size() > 0) {
                                                    for (String account : accounts) {
                                                        EMMessage emMessage = emChatManagerRepository.sendVideoMessage(Uri.fromFile(file), "", videoLength, account,
                                                                isGroup == false ? EMMessage.ChatType.Chat
                                                                        : EMMessage.ChatType.GroupChat);
                                                        EventBus.getDefault().post(new IMMessageShareCardEvent(emMessage));
                                                    }
                                                }
                                            }


                                        }
                                    }

                                    @Override
                                    public void onError(Exception e) {
                                        ToastUtils.showShort("视频下载失败，分享失败");
                                    }
                                });
                    }
                } else {
                    VideoUtils.VideoInfo videoInfo = VideoUtils.getVideoInfo(path);
                    int len = 0;
                    if (videoInfo != null) {
                        String duration = videoInfo.getDuration();
                        if (!TextUtils.isEmpty(duration)) {
                            len = Integer.parseInt(videoInfo.getDuration());
                        }
                    }
                    int finalLength = len;
                    Log.d("cwwtag", "setPicMNessageOrVideoControl5555_pathj=" + path + "corver==" + cover);
                    Uri parse = Uri.parse(path);
                    String pathTmp = parse.getPath();
                    Log.d("cwwtag", "parse=" + parse.getPath());
                    File tmp = new File(pathTmp);
                    mContext.grantUriPermission(mContext.getPackageName(), Uri.fromFile(tmp), Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    if (accounts != null && accounts.size() > 0) {
                        for (String account : accounts) {
                            emChatManagerRepository.sendVideoMessage(Uri.fromFile(tmp), "", finalLength, account,
                                    isGroup == false ? EMMessage.ChatType.Chat : EMMessage.ChatType.GroupChat);
                        }
                    }
                }
            }
        } else if (shareType == SHARE_TYPE_IMAGE || shareType == SHARE_TYPE_IMAGE_FILE) {
            Log.d("cwwtag", "setPicMNessageOrVideoControl6666===" + path);

            if (!TextUtils.isEmpty(path)) {
                // A remote image already at its cache path is sent at once; otherwise it is
                // downloaded and sent from the finished file.
                if (path.startsWith("http")) {
                    String filePath = FileFactory.getImageDownloadPathFile(getContext(), path, true).getAbsolutePath();
                    File tmp = new File(filePath);
                    if (tmp.exists()) {
                        mContext.grantUriPermission(mContext.getPackageName(), Uri.fromFile(tmp), Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        if (accounts != null && accounts.size() > 0) {
                            for (String account : accounts) {
                                emChatManagerRepository.sendIMGMessage(Uri.fromFile(tmp), account,
                                        isGroup == false ? EMMessage.ChatType.Chat : EMMessage.ChatType.GroupChat);
                            }
                        }
                    } else {
                        // The cache file is created before the download writes into filePath.
                        FileFactory.createFile(tmp);
                        DownloadUtil.getInstance(getContext()).download(path, filePath,
                                new IDownloadCallback() {
                                    @Override
                                    public void onStarted(long taskId) {

                                    }

                                    @Override
                                    public void onProgressChanged(int progress) {

                                    }

                                    @Override
                                    public void onFinished(File file) {
                                        if (file != null) {
                                            if (accounts != null && accounts.size() > 0) {
                                                for (String account : accounts) {
                                                    emChatManagerRepository.sendIMGMessage(Uri.fromFile(file), account,
                                                            isGroup == false ? EMMessage.ChatType.Chat : EMMessage.ChatType.GroupChat);
                                                }
                                            }
                                        }
                                    }

                                    @Override
                                    public void onError(Exception e) {
                                        ToastUtils.showShort("图片下载失败，分享失败");
                                    }
                                });
                    }
                } else {
                    // Local images are sent as Uri.parse(path); for the image-file type this is
                    // the absolute file path.
                    if (accounts != null && accounts.size() > 0) {
                        for (String account : accounts) {
                            emChatManagerRepository.sendIMGMessage(Uri.parse(path), account,
                                    isGroup == false ? EMMessage.ChatType.Chat : EMMessage.ChatType.GroupChat);
                        }
                    }
                }
            }


        }
    }

    /**
     * The chat type comes from shareToTeam. Each message's event is posted one second after its
     * send call, on mHandler's thread.
     */
    private void sendTextMessage(List<String> accounts, String content) {
        if (accounts != null && accounts.size() > 0) {
            for (String account : accounts) {
                Log.d("cwwtag", "发送文本");
                final EMMessage emMessage = emChatManagerRepository.sendTextMessage(content, account, shareToTeam ? EMMessage.ChatType.GroupChat : EMMessage.ChatType.Chat);
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        EventBus.getDefault().post(new IMMessageShareCardEvent(emMessage));
                    }
                }, 1000);

            }
        }
    }


    /**
     * Sends the downloaded invite poster as an image to each account, after granting read
     * permission on its file URI.
     */
    private void sendYq(List<String> accounts, File playPath) {
        if (accounts != null && accounts.size() > 0) {
            if (playPath != null) {
                mContext.grantUriPermission(mContext.getPackageName(), Uri.fromFile(playPath), Intent.FLAG_GRANT_READ_URI_PERMISSION);
                if (accounts != null && accounts.size() > 0) {
                    for (String account : accounts) {
                        emChatManagerRepository.sendIMGMessage(Uri.fromFile(playPath), account,
                                isGroup == false ? EMMessage.ChatType.Chat : EMMessage.ChatType.GroupChat);
                    }
                }
            }
        }
    }

    /**
     * Builds one attachment: the type code as a string, the msg "[分享消息]", and JSON data from the
     * payload matching the code. A null payload leaves data unset, but the message is still sent.
     * Null or empty payload strings become "".
     */
    private void sendCustom(List<String> accounts, int type) {
        if (accounts != null && accounts.size() > 0) {

            EMMessage emMessage = EMMessage.createSendMessage(EMMessage.Type.CUSTOM);

            MsgAttachment<String> msgAttachment = new MsgAttachment<>();
            msgAttachment.type = type + "";
            msgAttachment.setMsg("[分享消息]");
            if (type == 1009021) {//短视频分享卡片
                if (shortVideo != null) {
                    ShortVideoAttachment shortVideoAttachment = new ShortVideoAttachment(!TextUtils.isEmpty(shortVideo.getTitle()) ? shortVideo.getTitle() : "",
                            !TextUtils.isEmpty(shortVideo.getVodCoverImg()) ? shortVideo.getVodCoverImg() : "",
                            !TextUtils.isEmpty(shortVideo.getVodId()) ? shortVideo.getVodId() : "",
                            getResources().getString(R.string.share_short_video_desc));
                    msgAttachment.setData(GsonUtils.toJson(shortVideoAttachment));
                }
            } else if (type == 1009011) {//商品分享卡片

                if (goods != null) {
                    ArticleAttachment attachment;
                    attachment = new ArticleAttachment(!TextUtils.isEmpty(goods.getGoodsName()) ? goods.getGoodsName() : "",
                            !TextUtils.isEmpty(goods.getGoodsImageUrl()) ? goods.getGoodsImageUrl() : "",
                            !TextUtils.isEmpty(goods.getGoodsId()) ? goods.getGoodsId() : "",
                            !TextUtils.isEmpty(goods.getGoodsPrice()) ? "¥" + goods.getGoodsPrice() : "¥",
                            !TextUtils.isEmpty(goods.getEarningsMemberId()) ? goods.getEarningsMemberId() : "",
                            !TextUtils.isEmpty(goods.getIsFirstTime()) ? goods.getIsFirstTime() : "",
                            "", !TextUtils.isEmpty(goods.getAppLink()) ? goods.getAppLink() : "",
                            !TextUtils.isEmpty(goods.getSelfLink()) ? goods.getSelfLink() : "",
                            "0"
                    );
                    msgAttachment.setData(GsonUtils.toJson(attachment));
                }
            } else if (type == 1009012) {//店铺分享
                if (storeEntity != null) {
                    // An empty level becomes "0" so parseInt gets a number.
                    String shopsLevel = storeEntity.getShopsLevel();
                    if (TextUtils.isEmpty(shopsLevel)) {
                        shopsLevel = "0";
                    }
                    StoreAttachment storeAttachment = new StoreAttachment(!TextUtils.isEmpty(storeEntity.getShopsName()) ? storeEntity.getShopsName() : "",
                            !TextUtils.isEmpty(storeEntity.getShopsLogo()) ? storeEntity.getShopsLogo() : "",
                            !TextUtils.isEmpty(storeEntity.getShopsId()) ? storeEntity.getShopsId() : "",
                            !TextUtils.isEmpty(storeEntity.getShopsNotice()) ? storeEntity.getShopsNotice() : "",
                            Integer.parseInt(shopsLevel));
                    msgAttachment.setData(GsonUtils.toJson(storeAttachment));
                }
            } else if (type == 1009032) {//动态分享
                if (dynamicBean != null) {
                    DynamicAttachment attachment = new DynamicAttachment(!TextUtils.isEmpty(dynamicBean.getTitle()) ? dynamicBean.getTitle() : "",
                            !TextUtils.isEmpty(dynamicBean.getImgUrl()) ? dynamicBean.getImgUrl() : "",
                            !TextUtils.isEmpty(dynamicBean.getId()) ? dynamicBean.getId() : "");
                    msgAttachment.setData(GsonUtils.toJson(attachment));
                }
            } else if (type == 1009031) {//邀请分享
                if (shareDataBean != null) {
                    ShareDataBean.ContentBean bean = shareDataBean.getContent();
                    if (bean != null) {


                        InviteFriendAttachment attachment = new InviteFriendAttachment(!TextUtils.isEmpty(bean.getTitle()) ? bean.getTitle() : "",
                                !TextUtils.isEmpty(bean.getPoster()) ? bean.getPoster() : "",
                                !TextUtils.isEmpty(shareDataBean.getCode()) ? shareDataBean.getCode() : "",
                                !TextUtils.isEmpty(bean.getLink()) ? bean.getLink() : "",
                                !TextUtils.isEmpty(bean.getSelfLink()) ? bean.getSelfLink() : ""
                        );
                        msgAttachment.setData(GsonUtils.toJson(attachment));
                    }
                }
            } else if (type == 1009022) {//直播分享卡片
                // Both live types share 1009022. initArgs fills liveInfo for live-now and
                // liveVideo for ended rooms, so only one of these blocks sets data; an anchor type
                // of 3 sets the last flag true.
                if (liveInfo != null) {
                    LiveVideoAttachment attachment = new LiveVideoAttachment(!TextUtils.isEmpty(liveInfo.getTitle()) ? liveInfo.getTitle() : "",
                            !TextUtils.isEmpty(liveInfo.getImage()) ? liveInfo.getImage() : "",
                            !TextUtils.isEmpty(liveInfo.getRoomId()) ? liveInfo.getRoomId() : "",
                            "过来一起看直播吧",
                            liveInfo.getAnchorType() == 3
                    );
                    msgAttachment.setData(GsonUtils.toJson(attachment));
                }
                if (liveVideo != null) {
                    LiveVideoAttachment attachment = new LiveVideoAttachment(!TextUtils.isEmpty(liveVideo.getTitle()) ? liveVideo.getTitle() : "",
                            !TextUtils.isEmpty(liveVideo.getImage()) ? liveVideo.getImage() : "",
                            !TextUtils.isEmpty(liveVideo.getRoomId()) ? liveVideo.getRoomId() : "",
                            "过来一起看直播吧",
                            liveVideo.getAnchorType() == 3
                    );
                    msgAttachment.setData(GsonUtils.toJson(attachment));
                }
            } else if (type == 1009033) {//资讯分享
                if (consultEntity != null) {
                    ConsultAttachment consultAttachment = new ConsultAttachment(!TextUtils.isEmpty(consultEntity.getMainTitle()) ? consultEntity.getMainTitle() : "",
                            !TextUtils.isEmpty(consultEntity.getCoverUrl()) ? consultEntity.getCoverUrl() : "",
                            !TextUtils.isEmpty(consultEntity.getId()) ? consultEntity.getId() : "",
                            !TextUtils.isEmpty(consultEntity.getGroupAdvertId()) ? consultEntity.getGroupAdvertId() : "",
                            !TextUtils.isEmpty(consultEntity.getUrl()) ? consultEntity.getUrl() : ""
                    );

                    msgAttachment.setData(GsonUtils.toJson(consultAttachment));
                }
            } else if (type == 1009023) {//个人信息分享类型
                if (memberInfoBean != null) {
                    PersonInfoAttachment personAttachment = new PersonInfoAttachment(!TextUtils.isEmpty(memberInfoBean.getNickName()) ? memberInfoBean.getNickName() : "",
                            memberInfoBean.getMemberId() + "",
                            !TextUtils.isEmpty(memberInfoBean.getMrAvatar()) ? memberInfoBean.getMrAvatar() : "",
                            memberInfoBean.getImgUrl()
                    );

                    msgAttachment.setData(GsonUtils.toJson(personAttachment));
                }
            }
            //消息类型
            msgAttachment.setType(type + "");

            // The whole attachment, with data already a JSON string inside it, is serialised
            // again; this event string is the payload every send below uses.
            String event = GsonUtils.toJson(msgAttachment);
            EMCustomMessageBody body = new EMCustomMessageBody(event);
            emMessage.addBody(body);
            if (shareToTeam) {
                emMessage.setChatType(EMMessage.ChatType.GroupChat);
            } else {
                emMessage.setChatType(EMMessage.ChatType.Chat);
            }
            // The sender is the logged-in account id from the session.
            emMessage.setFrom(Session.INSTANCE.getLoginResult().accid);
            for (String username : accounts) {
                EMMessage alMessage;
                if (shareToTeam) {
                    // For groups the local group info is looked up; a missing group passes null as
                    // the name.
                    EMGroup emGroup = emChatManagerRepository.loadTeamInfo(username);
                    if (emGroup == null) {
                        alMessage = emChatManagerRepository.sendCustomMessage(null, event, EMMessage.ChatType.GroupChat, username);
                    } else {
                        alMessage = emChatManagerRepository.sendCustomMessage(emGroup.getGroupName(), event, EMMessage.ChatType.GroupChat, username);
                    }
                    //teamsession
                } else {
                    alMessage = emChatManagerRepository.sendCustomMessage(null, event, EMMessage.ChatType.Chat, username);
                    //p2psession
                }
                EventBus.getDefault().post(new IMMessageShareCardEvent(alMessage));
            }
            // One toast after the loop, whatever the number of accounts.
            ToastUtils.showShort("分享成功");
        }
    }

    /**
     * Replaces any earlier callback; it must be set before the send tap for onSend to be called.
     */
    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * The ids must exist in dialog_goods_share; cancel and send both route to onViewClicked.
     */
    public void bindView(View rootView) {
        layoutContainer = rootView.findViewById(R.id.layout_container);
        tvNum = rootView.findViewById(R.id.tv_num);
        ivGoods = rootView.findViewById(R.id.iv_goods);
        ivShareImg = rootView.findViewById(R.id.iv_share_img);
        ivPlay = rootView.findViewById(R.id.iv_play);
        tvDesc = rootView.findViewById(R.id.tv_desc);
        tvAmount = rootView.findViewById(R.id.tv_amount);
        etDesc = rootView.findViewById(R.id.et_desc);
        flContainer = rootView.findViewById(R.id.fl_container);
        layoutNormal = rootView.findViewById(R.id.layout_normal);
        layoutStore = rootView.findViewById(R.id.layout_store);
        ivStore = rootView.findViewById(R.id.iv_store);
        tvStoreTitle = rootView.findViewById(R.id.tv_store_title);
        tvStoreDesc = rootView.findViewById(R.id.tv_store_desc);
        levelView = rootView.findViewById(R.id.level_view);
        ivPoster = rootView.findViewById(R.id.iv_poster);


        mTvCancel = rootView.findViewById(R.id.tv_cancel);
        mTvSend = rootView.findViewById(R.id.tv_send);

        mTvCancel.setOnClickListener(v -> onViewClicked(v));
        mTvSend.setOnClickListener(v -> onViewClicked(v));
    }

    /**
     * Blocks while the retriever opens the URL, so it must run off the UI thread. It sends an
     * empty header map and returns null on any exception.
     */
    public static Bitmap getNetVideoBitmap(String videoUrl) {
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            //根据url获取网络视频
            retriever.setDataSource(videoUrl, new HashMap());
            /*获得第一帧图片*/
            bitmap = retriever.getFrameAtTime();

            retriever.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * 喵影看分享
     *
     * @param roomId
     */
    public void shareVipRoom(String roomId, String dataType) {
        // Posts roomId and dataType ("1" live now, "2" ended) to SHAREVIPROOM; all callbacks are
        // empty, so the result is ignored.
        Map<String, String> params = new HashMap<>();
        params.put("roomId", roomId);
        params.put("dataType", dataType);
        HttpHelper.post(TorreLiaApi.SHAREVIPROOM, params, new HttpCallBack<String>() {
            @Override
            public void success(String code, String msg, String data) {
            }

            @Override
            public void error(String code, String msg) {
            }

            @Override
            public void complete(String code, String msg, String data) {
            }
        });
    }

    /**
     * Reports a togetherId share. "g1,g2," becomes "g1,g2" before sending, an empty id list omits
     * the field, and shareTargetType is "2" for groups and "1" for users.
     */
    public void togetherGoodsShareNum() {
        if (goods == null) return;
        Map<String, Object> params = new HashMap<>();
        params.put("togetherId", goods.getTogetherId());
        if (shareTargetIds.length() > 0) {
            String list = shareTargetIds.substring(0, shareTargetIds.lastIndexOf(","));
            params.put("shareTargetIds", list);
        }
        params.put("shareTargetType", shareToTeam ? "2" : "1");
        HttpHelper.postJson(TorreLiaApi.INCRTOGETHERGOODSSHARENUM, params, new HttpEmptyCallBack() {
            @Override
            public void success(String code, String msg, Object data) {
            }

            @Override
            public void error(String code, String msg) {
            }

            @Override
            public void complete(String code, String msg, Object data) {
            }
        });
    }

    /**
     * Reports an assist-goods share with the activity and SKU ids. The id list and target type
     * follow the same rules as togetherGoodsShareNum, and the empty callbacks ignore the outcome.
     */
    public void shareAssistBuyGoods() {
        if (goods == null) return;
        Map<String, Object> params = new HashMap<>();
        params.put("activityId", goods.getGoodsActivityId());
        params.put("sellerSkuId", goods.getGoodsSkuId());
        if (shareTargetIds.length() > 0) {
            String list = shareTargetIds.substring(0, shareTargetIds.lastIndexOf(","));
            params.put("shareTargetIds", list);
        }
        params.put("shareTargetType", shareToTeam ? "2" : "1");
        HttpHelper.postJson(TorreLiaApi.ASSIST_GOODS, params, new HttpEmptyCallBack() {
            @Override
            public void success(String code, String msg, Object data) {
            }

            @Override
            public void error(String code, String msg) {
            }

            @Override
            public void complete(String code, String msg, Object data) {
            }
        });
    }
}
