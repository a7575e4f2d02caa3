/*
 * A bottom-sheet share panel whose buttons and actions depend on the share scene the caller sets.
 * Before the view is built, the caller sets a scene and a Serializable payload. initView then
 * looks up the registered ShareStrategy for that scene, which supplies the common and special
 * button lists and an optional interceptor. Each tap goes to the interceptor first and then
 * branches on the scene: friend taps open SharePreviewDialog with a numeric share_type, platform
 * taps build a ShareEntity for the share manager, and special buttons copy links, save media,
 * report or delete through host callbacks. The payload is cast to a different bean per scene, so
 * the scene and the data must match.
 */
package com.veltaza.module_common.dialog.share;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.selrilio.ease_im_kit.EaseImHelper;
import com.selrilio.ease_im_kit.common.bean.EaseUser;
import com.selrilio.ease_im_kit.common.bean.EaseUserExt;
import com.selrilio.ease_im_kit.common.db.entity.EmUserEntity;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMUserInfo;
import com.veltaza.library.base.ApplicationWrapper;
import com.veltaza.library.common.Session;
import com.veltaza.library.factory.FileFactory;
import com.veltaza.library.factory.FragmentFactory;
import com.veltaza.library.net.Constants;
import com.veltaza.library.net.HttpHelper;
import com.veltaza.library.net.callback.CallbackAdapter;
import com.veltaza.library.net.callback.HttpCallBack;
import com.veltaza.library.net.callback.HttpEmptyCallBack;
import com.veltaza.library.util.ImageDownloadHelper;
import com.veltaza.library.util.StringUtils;
import com.veltaza.torrelia.aliyun_player.common.utils.ThreadUtils;
import com.veltaza.torrelia.aliyun_player.common.utils.UriUtils;
import com.veltaza.module_common.R;
import com.veltaza.module_common.dialog.PosterDialog;
import com.veltaza.module_common.dialog.RotateLoadingDialog;
import com.veltaza.module_common.dialog.TipsDialog;
import com.veltaza.module_common.dialog.base.BottomSheetDialogCompat;
import com.veltaza.module_common.dialog.share.strategy.AdStrategy;
import com.veltaza.module_common.dialog.share.strategy.ConsultStrategy;
import com.veltaza.module_common.dialog.share.strategy.CopyShopUrlStrategy;
import com.veltaza.module_common.dialog.share.strategy.CourseVideoStrategy;
import com.veltaza.module_common.dialog.share.strategy.FriendCircleMediaStrategy;
import com.veltaza.module_common.dialog.share.strategy.FriendCircleOtherStrategy;
import com.veltaza.module_common.dialog.share.strategy.FriendCircleSelfStrategy;
import com.veltaza.module_common.dialog.share.strategy.GoodsStrategy;
import com.veltaza.module_common.dialog.share.strategy.InvitationCodeStrategy;
import com.veltaza.module_common.dialog.share.strategy.LiveOtherStrategy;
import com.veltaza.module_common.dialog.share.strategy.LiveSelfStrategy;
import com.veltaza.module_common.dialog.share.strategy.MediaPicStrategy;
import com.veltaza.module_common.dialog.share.strategy.MediaVideoStrategy;
import com.veltaza.module_common.dialog.share.strategy.PersonInfoStrategy;
import com.veltaza.module_common.dialog.share.strategy.ShareShortVideoOtherNoComposeStrategy;
import com.veltaza.module_common.dialog.share.strategy.ShareShortVideoOtherNoDownloadStrategy;
import com.veltaza.module_common.dialog.share.strategy.ShareShortVideoOtherStrategy;
import com.veltaza.module_common.dialog.share.strategy.ShareShortVideoSelfStrategy;
import com.veltaza.module_common.dialog.share.strategy.ShopStrategy;
import com.veltaza.module_common.init.YMInitHelper;
import com.veltaza.module_common.manager.share.ShareBuilder;
import com.veltaza.module_common.manager.share.ShareEntity;
import com.veltaza.module_common.manager.share.UmengShareManager;
import com.veltaza.module_common.network.api.H5Url;
import com.veltaza.module_common.network.api.TorreLiaApi;
import com.veltaza.module_common.ui.adapter.ShareAdapter;
import com.veltaza.module_common.ui.adapter.ShareFriendAdapter;
import com.veltaza.module_common.ui.mvp.modle.CommonModel;
import com.veltaza.module_common.ui.mvp.modle.ConsultEntity;
import com.veltaza.module_common.ui.mvp.modle.DynamicBean;
import com.veltaza.module_common.ui.mvp.modle.DynamicResult;
import com.veltaza.module_common.ui.mvp.modle.GoodsBean;
import com.veltaza.module_common.ui.mvp.modle.MemberInfoBean;
import com.veltaza.module_common.ui.mvp.modle.RoomInfoBean;
import com.veltaza.module_common.ui.mvp.modle.ShareAdvertEntity;
import com.veltaza.module_common.ui.mvp.modle.ShareBean;
import com.veltaza.module_common.ui.mvp.modle.ShareDataBean;
import com.veltaza.module_common.ui.mvp.modle.ShareMediaBean;
import com.veltaza.module_common.ui.mvp.modle.ShareMerchantEntity;
import com.veltaza.module_common.ui.mvp.modle.VideoListBean;
import com.veltaza.module_common.utils.DialogUtils;
import com.veltaza.module_common.utils.ShareCommon;
import com.veltaza.module_common.utils.download.DownloadUtil;
import com.veltaza.module_common.utils.download.IDownloadCallback;
import com.veltaza.module_common.utils.helper.InternalShareHelper;
import com.therouter.TheRouter;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;
import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.internal.CancelAdapt;

/**
 * The dialog is its own click listener for both the friend row (item click) and the two
 * share-button rows (child click). The child-click handler tells the two button rows apart by
 * comparing adapter references.
 */
public class GlobalShareDialog extends BottomSheetDialogCompat implements OnItemChildClickListener, OnItemClickListener, CancelAdapt {

    /**
     * Captured from getContext() in initView. It is used for layout managers, permission checks,
     * image saving and the video download, so those paths only work after the view has been built.
     */
    private Context mContext;
    /**
     * The horizontal friend row. It holds up to ten recent contacts plus one trailing entry
     * created from a null user.
     */
    RecyclerView rvTop;
    RecyclerView rvCommon;
    RecyclerView rvSpecial;
    //是否显示 普通分享到
    private boolean isNeedRvCommon = true;
    //置顶列表adapter
    private ShareFriendAdapter shareFriendAdapter;
    //各个平台 共有的分享方式 列表adapter
    private ShareAdapter shareAdapterCommon;
    //各个页面 特殊的分享方式 列表adapter
    private ShareAdapter shareAdapterSpecial;
    //可分享的分享按钮类型
    private int shareScenes;
    //要分享的实体类
    private Serializable data;
    /**
     * An optional IM message, forwarded unchanged into the preview bundle under "message" and into
     * media forwarding. It stays null when the host never calls setEmMessageData.
     */
    private EMMessage emMessage;
    //删除完成
    private DeleteCallback deleteCallback;
    /**
     * Stored by setDownloadCallback, but no path in this class ever invokes it.
     */
    private DeleteCallback downloadCallback;
    /**
     * Invoked from onDismiss after the superclass has handled the dismissal, so the host learns
     * about every close, whichever branch caused it.
     */
    private DismissCallback disCallback;
    //短视频回调
    private ShortVideoCallback shortVideoCallback;
    /**
     * Created in the download's onStarted callback and dismissed on finish or error, but only if
     * it is still visible at that point.
     */
    private RotateLoadingDialog downloadDialog;
    /**
     * Taken from the matched strategy during list building. When it is non-null, each share path
     * asks it first, and a true answer closes the dialog without running the built-in action.
     */
    private ShareInterceptor shareInterceptor;
    /**
     * Set to the strategy whose scene matched while the button lists were built. Both list
     * builders assign it, so it ends up holding the same strategy either way.
     */
    private ShareStrategy currentShareStrategy;
    //分享sdk回调
    private boolean umShareStatus;


    /**
     * A process-wide registry shared by every dialog instance. A lookup walks the list in order
     * and takes the first strategy whose getScenes() equals the current scene. That means adding
     * to or removing from it affects every dialog created afterwards.
     */
    private static List<ShareStrategy> shareStrategies = new ArrayList<>();

    static {
        //注册默认的分享策略
        shareStrategies.add(new FriendCircleSelfStrategy());
        shareStrategies.add(new FriendCircleOtherStrategy());
        shareStrategies.add(new FriendCircleMediaStrategy());
        shareStrategies.add(new ShareShortVideoSelfStrategy());
        shareStrategies.add(new ShareShortVideoOtherStrategy());
        shareStrategies.add(new ShareShortVideoOtherNoDownloadStrategy());
        shareStrategies.add(new ShareShortVideoOtherNoComposeStrategy());
        shareStrategies.add(new MediaVideoStrategy());
        shareStrategies.add(new MediaPicStrategy());
        shareStrategies.add(new GoodsStrategy());
        shareStrategies.add(new ShopStrategy());
        shareStrategies.add(new AdStrategy());
        shareStrategies.add(new LiveSelfStrategy());
        shareStrategies.add(new LiveOtherStrategy());
        shareStrategies.add(new ConsultStrategy());
        shareStrategies.add(new InvitationCodeStrategy());
        shareStrategies.add(new PersonInfoStrategy());
        shareStrategies.add(new CopyShopUrlStrategy());
        shareStrategies.add(new CourseVideoStrategy());
    }

    /**
     * 添加分享策略，同场景的已有策略会被替换
     *
     * @param strategy
     */
    public static void addShareStrategy(ShareStrategy strategy) {
        // Keeps at most one strategy per scene. If an entry with the same scene exists, it is
        // removed and the new one is appended at the end of the list. Returning right after the
        // removal means the loop never goes on iterating a list it has just changed.
        for (ShareStrategy s : shareStrategies) {
            if (s.getScenes() == strategy.getScenes()) {
                shareStrategies.remove(s);
                shareStrategies.add(strategy);
                return;
            }
        }
        shareStrategies.add(strategy);
    }

    /**
     * 移除分享策略
     *
     * @param strategy
     */
    public static void removeShareStrategy(ShareStrategy strategy) {
        // Removal goes by object equality. Passing a different instance that happens to report the
        // same scene leaves the registered one in place.
        shareStrategies.remove(strategy);
    }


    /**
     * SOURCE retention means the annotation exists only for lint checks on setShareScenes
     * arguments. At runtime a scene is a plain int. The values are not contiguous: 16, 17, 19 and
     * 20 were added after 15, so nothing should loop over them or treat them as a dense range.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({ShareScenes.TYPE_FRIEND_CICLR_SELF, ShareScenes.TYPE_FRIEND_CICLR_OTHER, ShareScenes.TYPE_FRIEND_CICLR_MEDIA, ShareScenes.TYPE_SHORT_VIDEO_SELF, ShareScenes.TYPE_SHORT_VIDEO_OTHER, ShareScenes.TYPE_SHORT_VIDEO_OTHER_NO_DOWNLOAD, ShareScenes.TYPE_SHORT_VIDEO_OTHER_NO_COMPOSE,
            ShareScenes.TYPE_COPY_URL, ShareScenes.TYPE_LIVE_REPLAY,
            ShareScenes.TYPE_DYNAMIC, ShareScenes.TYPE_MEDIA_VIDEO, ShareScenes.TYPE_MEDIA_PIC,
            ShareScenes.TYPE_GOODS, ShareScenes.TYPE_SHOP, ShareScenes.TYPE_AD, ShareScenes.TYPE_LIVE_SELF, ShareScenes.TYPE_LIVE_OTHER,
            ShareScenes.TYPE_CONSULT, ShareScenes.TYPE_INVITATION_CODE, ShareScenes.TYPE_PERSON_INFO,
            ShareScenes.TYPE_SHORT_VIDEO_COURSE})
    public @interface ShareScenes {
        /**
         * 当前登录用户的动态
         */
        int TYPE_FRIEND_CICLR_SELF = 0;
        /**
         * 他人的动态
         */
        int TYPE_FRIEND_CICLR_OTHER = 1;
        /**
         * 动态媒体
         */
        int TYPE_FRIEND_CICLR_MEDIA = 2;
        /**
         * 当前登录用户的短视频
         */
        int TYPE_SHORT_VIDEO_SELF = 3;
        /**
         * 分享 短视频广场的短视频
         */
        int TYPE_SHORT_VIDEO_OTHER = 4;
        /**
         * 分享 短视频，不显示下载
         */
        int TYPE_SHORT_VIDEO_OTHER_NO_DOWNLOAD = 16;
        /**
         * 分享 短视频，不显示合拍
         */
        int TYPE_SHORT_VIDEO_OTHER_NO_COMPOSE = 17;
        /**
         * 分享 商品链接
         */
        int TYPE_COPY_URL = 19;
        /**
         * 直播回放
         */
        int TYPE_LIVE_REPLAY = 5;
        /**
         * 分享 动态内容
         */
        int TYPE_DYNAMIC = 6;
        /**
         * 媒体 视频
         */
        int TYPE_MEDIA_VIDEO = 7;
        /**
         * 媒体 图片
         */
        int TYPE_MEDIA_PIC = 8;
        /**
         * 分享商品
         */
        int TYPE_GOODS = 9;
        /**
         * 分享商圈
         */
        int TYPE_SHOP = 10;
        /**
         * 品牌广告
         */
        int TYPE_AD = 11;
        /**
         * 分享 自己的正在直播的房间
         */
        int TYPE_LIVE_SELF = 12;
        /**
         * 分享 他人的直播房间
         */
        int TYPE_LIVE_OTHER = 13;
        /**
         * 咨询详情
         */
        int TYPE_CONSULT = 14;
        /**
         * 邀请码
         */
        int TYPE_INVITATION_CODE = 15;
        /**
         * 个人信息
         */
        int TYPE_PERSON_INFO = 18;

        /**
         * 课堂分享
         */
        int TYPE_SHORT_VIDEO_COURSE = 20;
    }

    @Override
    public int getLayoutId() {
        // The layout must contain rv_top, recyclerView_common and recyclerView_special, because
        // initView looks all three up by id.
        return R.layout.dialog_share_global;
    }

    @Override
    public void initView(View view) {

        // The share SDK is initialised before any share button can be tapped, so later platform
        // shares do not depend on the host having done it.
        YMInitHelper.INSTANCE.init(ApplicationWrapper.getApplication());

        mContext = getContext();
        rvTop = view.findViewById(R.id.rv_top);
        rvCommon = view.findViewById(R.id.recyclerView_common);
        rvSpecial = view.findViewById(R.id.recyclerView_special);
        // The three rows are built in this order. Both the common and the special row look up the
        // strategy for shareScenes, so setShareScenes has to have been called before the dialog is
        // shown. If no strategy matches, the build throws.
        initlizerRvTop();
        initlizerRvCommon();
        initlizerRvSpecial();
    }


    private void initlizerRvTop() {
        // The row first shows only the trailing entry, built from an empty list, so it is never
        // blank. loadFriends then replaces it asynchronously.
        rvTop.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        List<EaseUser> localFriends = new ArrayList<>();
        shareFriendAdapter = new ShareFriendAdapter(covertAdapterItems(localFriends));
        shareFriendAdapter.setOnItemClickListener(this);
        rvTop.setAdapter(shareFriendAdapter);
        loadFriends();

    }

    /**
     * 加载好友列表
     */
    private void loadFriends() {
        // Only the first ten friend ids are sent to the user-info lookup, matching the ten-item
        // cap in covertAdapterItems. For example, 25 friends give max = 10, while 3 friends give
        // max = 3. A lookup error is ignored, so the row keeps only its placeholder entry.
        EaseImHelper.INSTANCE.getFriendsAsync(friends -> {
            int max = Math.min(friends.size(), 10);
            EaseImHelper.INSTANCE.fetchUserInfoByUserId(friends.subList(0, max).toArray(new String[0]), new EMValueCallBack<Map<String, EMUserInfo>>() {
                @Override
                public void onSuccess(Map<String, EMUserInfo> stringEMUserInfoMap) {
                    addUserListToAdapter(stringEMUserInfoMap);
                }

                @Override
                public void onError(int i, String s) {
                }
            });
            // The friends callback is typed to return a value, so null is returned once the lookup
            // has been started.
            return null;
        });
    }

    private void addUserListToAdapter(Map<String, EMUserInfo> stringEMUserInfoMap) {
        Gson gson = new Gson();
        // Parsed users are filtered in place with an iterator. Calling remove on the iterator
        // avoids the concurrent-modification failure that removing from the list inside a for-each
        // loop would cause.
        ArrayList<EaseUser> easeUsers = EmUserEntity.parseUserInfoNotExcludeMe(stringEMUserInfoMap);
        Iterator<EaseUser> iter = easeUsers.iterator();
        while (iter.hasNext()) {
            EaseUser easeUser = iter.next();
            EaseUserExt ext = null;
            // Malformed ext JSON is only logged. In that case ext stays null and the user is kept,
            // because only a successfully parsed ext that reports unregistration removes them.
            try {
                ext = gson.fromJson(easeUser.getExt(), EaseUserExt.class);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
            if (ext != null && ext.isUnRegister()) {
                iter.remove();
                continue;
            }
            // A friend remark, when it is non-empty, replaces the nickname shown in the row. An
            // empty remark leaves the profile nickname in place.
            String friendRemark = EaseImHelper.INSTANCE.getFriendRemark(easeUser.getUsername());
            easeUser.setNickname(friendRemark.isEmpty() ? easeUser.getNickname() : friendRemark);
        }
        // The list is built inside the IM callback, so the adapter update is posted to the UI
        // thread before it touches the RecyclerView.
        ThreadUtils.runOnUiThread(() -> shareFriendAdapter.setList(covertAdapterItems(easeUsers)));

    }

    public void needRvCommon(boolean needRvCommon) {
        // This flag is read only in initView, so it must be set before the dialog is shown to have
        // any effect.
        isNeedRvCommon = needRvCommon;
    }


    private void initlizerRvCommon() {
        // When the common row is hidden, getCommonItems is never called. getSpecialItems then
        // becomes the only place where the strategy and interceptor are resolved.
        if (isNeedRvCommon) {
            rvCommon.setVisibility(View.VISIBLE);
            List<ShareBean> list = getCommonItems();

            shareAdapterCommon = new ShareAdapter(list);
            rvCommon.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            rvCommon.setAdapter(shareAdapterCommon);

            // Clicks are registered on the ll_share child view, not the whole item. They therefore
            // arrive through onItemChildClick, not onItemClick.
            shareAdapterCommon.addChildClickViewIds(R.id.ll_share);
            shareAdapterCommon.setOnItemChildClickListener(this);
        } else {
            rvCommon.setVisibility(View.GONE);
        }

    }

    private void initlizerRvSpecial() {
        //特殊的 不一定有
        List<ShareBean> list = getSpecialItems();
        // A strategy may return null or an empty list for special actions. Either way the row is
        // hidden and no special adapter is created, so shareAdapterSpecial stays null.
        if (list == null || list.isEmpty()) {
            rvSpecial.setVisibility(View.GONE);
            return;
        } else {
            shareAdapterSpecial = new ShareAdapter(list);
            rvSpecial.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            rvSpecial.setAdapter(shareAdapterSpecial);
            shareAdapterSpecial.addChildClickViewIds(R.id.ll_share);
            shareAdapterSpecial.setOnItemChildClickListener(this);
        }
    }


    /**
     * Caps the real friends at ten and then always appends one extra entry built from a null user.
     * For example, 12 users give 10 friend items plus 1 trailing item, and a null or empty list
     * gives just the trailing item.
     */
    private List<ShareFriendAdapter.AdapterItem> covertAdapterItems(List<EaseUser> originData) {
        List<ShareFriendAdapter.AdapterItem> items = new ArrayList<>();
        if (originData != null) {
            int count = 0;
            for (EaseUser item : originData) {
                items.add(new ShareFriendAdapter.AdapterItem(item));
                count++;
                if (count == 10) {
                    break;
                }
            }
        }
        items.add(new ShareFriendAdapter.AdapterItem(null));
        return items;
    }

    private List<ShareBean> getCommonItems() {
        // The first registered strategy whose scene matches wins. If none matches, an
        // IllegalArgumentException is thrown, which makes a missing registration fail fast when
        // the view is created.
        for (ShareStrategy shareStrategy : shareStrategies) {
            if (shareStrategy.getScenes() == shareScenes) {
                this.currentShareStrategy = shareStrategy;
                this.shareInterceptor = shareStrategy.getShareInterceptor();
                // The common list comes from the strategy. The special list comes from
                // generateSpecList in the sibling method, and both run against the same matched
                // strategy.
                return shareStrategy.generateCommonList();
            }
        }
        throw new IllegalArgumentException("请添加对应的分享item生成器 实现ShareStrategy接口");
    }

    private List<ShareBean> getSpecialItems() {
        for (ShareStrategy shareStrategy : shareStrategies) {
            if (shareStrategy.getScenes() == shareScenes) {
                this.currentShareStrategy = shareStrategy;
                this.shareInterceptor = shareStrategy.getShareInterceptor();
                return shareStrategy.generateSpecList();
            }
        }
        throw new IllegalArgumentException("请添加对应的分享item生成器 实现ShareStrategy接口");
    }


    /**
     * 设置分享场景
     */
    public void setShareScenes(@ShareScenes int shareScenes) {
        // Must be called before the dialog's view is created. The value drives both strategy
        // lookup and every scene branch below.
        this.shareScenes = shareScenes;
    }


    /**
     * 传入要转发的实体类
     */
    public void setData(Serializable data) {
        // Cast later to DynamicResult.ListBean, ShareMediaBean, VideoListBean.ListBean, GoodsBean,
        // ShareMerchantEntity, ShareAdvertEntity, RoomInfoBean, ConsultEntity or MemberInfoBean,
        // depending on the scene. A payload that does not match its scene fails with a
        // ClassCastException when the share runs.
        this.data = data;
    }


    /**
     * 传入要转发的消息
     */
    public void setEmMessageData(EMMessage message) {
        this.emMessage = message;
    }

    /**
     * 一键转发 到好友
     */
    private void shareToFriends() {
        // The interceptor is asked with INTERNAL_MORE, which marks this as the friend row's "more"
        // action, not a platform button.
        if (shareInterceptor != null) {
            boolean consume = shareInterceptor.onIntercept(ShareEnum.INTERNAL_MORE);
            if (consume) {
                dismiss();
                return;
            }
        }

        // Dynamic payloads are checked by type, not by scene. They are forwarded, and their share
        // count is recorded with the scene's share type. Unlike the other branches this one does
        // not dismiss, so the panel stays open.
        if (data instanceof DynamicResult.ListBean) {
            DynamicResult.ListBean item = (DynamicResult.ListBean) data;
            InternalShareHelper.share(mContext, item);
            ShareCommon.shareCount(getShareTypeByScenes(), item.getDynamicId());
        } else if (isMedia()) {
            ShareMediaBean media = (ShareMediaBean) data;
            InternalShareHelper.shareMedia(mContext, media, emMessage);
            dismiss();
        } else if (isShortVideo()) {
            InternalShareHelper.share(getActivity(), data);
            dismiss();
        } else if (isGoods()) {
            InternalShareHelper.share(getActivity(), data);
            dismiss();
        } else if (isShop()) {
            InternalShareHelper.share(getActivity(), data);
            dismiss();
        } else if (isAd()) {
            InternalShareHelper.share(getActivity(), data);
            dismiss();
        } else if (isLive()) {
            // Sharing your own live room warns first, because forwarding leaves the page. The
            // dialog only forwards and dismisses if the user confirms. Cancelling keeps the share
            // panel open.
            if (isLiveSelf()) {
                TipsDialog.showAllowingStateLoss("跳转至其它页面会造成直播断播，观众将看不到您哦，确定跳转吗？", "取消", "确定", (view, isCancel) -> {
                    //如果点击是确定进入
                    if (!isCancel) {
                        InternalShareHelper.share(getActivity(), data);
                        dismiss();
                    }
                }, requireActivity().getSupportFragmentManager());
            } else {
                InternalShareHelper.share(getActivity(), data);
                dismiss();
            }

        } else if (isConsult()) {
            InternalShareHelper.share(getActivity(), data);
            dismiss();
        } else if (isInviteCode()) {
            InternalShareHelper.share(getActivity(), data);
            dismiss();
        } else if (isGoodsShareUrl()) {
            // Copy-URL goods go through shareNormalType with type 16, the same number that
            // shareGoodsUrlToFriend puts into the preview bundle.
            InternalShareHelper.shareNormalType(getActivity(), data, 16);
            dismiss();
        } else if (isPerson()) {
            InternalShareHelper.share(getActivity(), data);
            dismiss();
        }


    }


    private boolean isPerson() {
        return shareScenes == ShareScenes.TYPE_PERSON_INFO;
    }

    private boolean isInviteCode() {
        return shareScenes == ShareScenes.TYPE_INVITATION_CODE;
    }

    private boolean isConsult() {
        return shareScenes == ShareScenes.TYPE_CONSULT;
    }


    private boolean isLive() {
        return shareScenes == ShareScenes.TYPE_LIVE_SELF
                || shareScenes == ShareScenes.TYPE_LIVE_OTHER;
    }


    private boolean isLiveSelf() {
        return shareScenes == ShareScenes.TYPE_LIVE_SELF;
    }

    private boolean isAd() {
        return shareScenes == ShareScenes.TYPE_AD;
    }

    private boolean isShop() {
        return shareScenes == ShareScenes.TYPE_SHOP;
    }

    private boolean isGoods() {
        return shareScenes == ShareScenes.TYPE_GOODS;
    }

    private boolean isGoodsShareUrl() {
        return shareScenes == ShareScenes.TYPE_COPY_URL;
    }


    private boolean isShortVideo() {
        return shareScenes == ShareScenes.TYPE_SHORT_VIDEO_SELF
                || shareScenes == ShareScenes.TYPE_SHORT_VIDEO_OTHER
                || shareScenes == ShareScenes.TYPE_SHORT_VIDEO_COURSE
                || shareScenes == ShareScenes.TYPE_SHORT_VIDEO_OTHER_NO_DOWNLOAD
                || shareScenes == ShareScenes.TYPE_SHORT_VIDEO_OTHER_NO_COMPOSE;
    }


    private boolean isMedia() {
        return shareScenes == ShareScenes.TYPE_MEDIA_PIC
                || shareScenes == ShareScenes.TYPE_MEDIA_VIDEO;
    }

    /**
     * @return 动态类场景返回4，其它场景返回0
     */
    private int getShareTypeByScenes() {
        // Collapses the dynamic-related scenes into share type 4, which both friend and platform
        // routing use as their first test. For example, scene 1 (another user's dynamic) gives 4,
        // while scene 2 (media inside a dynamic) gives 0, so media is routed by isMedia() instead.
        if (ShareScenes.TYPE_FRIEND_CICLR_SELF == shareScenes
                || ShareScenes.TYPE_FRIEND_CICLR_OTHER == shareScenes
                || ShareScenes.TYPE_DYNAMIC == shareScenes) {
            return 4;
        }
        return 0;
    }


    /**
     * 好友分享列表点击
     *
     * @param adapter
     * @param view
     * @param position
     */
    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The adapter's item type decides the action. Type 0 shares to that one friend, and any
        // other type runs the bulk shareToFriends path.
        ShareFriendAdapter.AdapterItem item = shareFriendAdapter.getItem(position);
        if (item.getItemType() == 0) {
            shareToFriend(item.getUserInfo());
        } else {
            shareToFriends();
        }
    }


    /**
     * 对应的分享到好友的方式
     *
     * @param item
     */
    private void shareToFriend(EaseUser item) {
        // The interceptor receives the chosen EaseUser, so a host can take over single-friend
        // sharing per recipient.
        if (shareInterceptor != null) {
            boolean consume = shareInterceptor.onInterceptToFriend(item);
            if (consume) {
                dismiss();
                return;
            }
        }

        // The order of tests matters only in that the dynamic check comes first. The other scene
        // predicates test disjoint values, so at most one branch runs.
        if (getShareTypeByScenes() == 4) {
            shareDynamicTpFriend(item);
        } else if (isMedia()) {
            shareMediaToFriend(item);
        } else if (isShortVideo()) {
            shareShortVideoToFriend(item);
        } else if (isGoods()) {
            shareGoodsToFriend(item);
        } else if (isShop()) {
            shareShopToFriend(item);
        } else if (isAd()) {
            shareAdToFriend(item);
        } else if (isLive()) {
            shareLiveToFriend(item);
        } else if (isConsult()) {
            shareConsultToFiend(item);
        } else if (isInviteCode()) {
            shareInviteToFiend(item);
        } else if (isPerson()) {
            sharePersonInfoToFiend(item);
        } else if (isGoodsShareUrl()) {
            shareGoodsUrlToFriend(item);
        }

    }

    /**
     * Every single-friend helper fills the same bundle shape: the payload under "data",
     * one-element lists for "account", "name" and "key_bean", and a scene-specific "share_type".
     * SharePreviewDialog is shown with that bundle, and then this dialog closes.
     */
    private void sharePersonInfoToFiend(EaseUser item) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", data);

        ArrayList<String> account = new ArrayList<>();
        account.add(item.getUsername());

        ArrayList<String> name = new ArrayList<>();
        name.add(item.getNickname());

        ArrayList<EaseUser> bean = new ArrayList<>();
        bean.add(item);

        bundle.putSerializable("key_bean", bean);

        bundle.putStringArrayList("account", account);
        bundle.putStringArrayList("name", name);
        // Person-info previews use share_type 18. The other helpers use 5, 41, 4, 7, 10, 6, 2, 1,
        // 16, or 14/15/17 for media.
        bundle.putInt("share_type", 18);
        FragmentFactory.show(getActivity(), SharePreviewDialog.class, bundle);
        dismiss();
    }

    private void shareInviteToFiend(EaseUser item) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", data);

        ArrayList<String> account = new ArrayList<>();
        account.add(item.getUsername());

        ArrayList<String> name = new ArrayList<>();
        name.add(item.getNickname());

        ArrayList<EaseUser> bean = new ArrayList<>();
        bean.add(item);
        bundle.putStringArrayList("account", account);
        bundle.putStringArrayList("name", name);
        bundle.putSerializable("key_bean", bean);
        bundle.putInt("share_type", 5);
        FragmentFactory.show(getActivity(), SharePreviewDialog.class, bundle);
        dismiss();
    }

    private void shareConsultToFiend(EaseUser item) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", data);
        ArrayList<String> account = new ArrayList<>();
        account.add(item.getUsername());
        ArrayList<String> name = new ArrayList<>();
        // The "name" list here is filled from getUsername(), while the sibling helpers use
        // getNickname().
        name.add(item.getUsername());
        ArrayList<EaseUser> bean = new ArrayList<>();
        bean.add(item);

        bundle.putStringArrayList("account", account);
        bundle.putStringArrayList("name", name);
        bundle.putSerializable("key_bean", bean);
        bundle.putInt("share_type", 41);
        FragmentFactory.show(getActivity(), SharePreviewDialog.class, bundle);
        dismiss();

    }

    private void shareLiveToFriend(EaseUser item) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", data);

        ArrayList<String> account = new ArrayList<>();
        account.add(item.getUsername());

        ArrayList<String> name = new ArrayList<>();
        name.add(item.getNickname());

        ArrayList<EaseUser> bean = new ArrayList<>();
        bean.add(item);
        bundle.putStringArrayList("account", account);
        bundle.putStringArrayList("name", name);
        bundle.putSerializable("key_bean", bean);
        bundle.putInt("share_type", 4);
        FragmentFactory.show(getActivity(), SharePreviewDialog.class, bundle);
        dismiss();
    }

    private void shareAdToFriend(EaseUser item) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", data);

        ArrayList<String> account = new ArrayList<>();
        account.add(item.getUsername());

        ArrayList<String> name = new ArrayList<>();
        name.add(item.getNickname());

        ArrayList<EaseUser> bean = new ArrayList<>();
        bean.add(item);
        bundle.putStringArrayList("account", account);
        bundle.putStringArrayList("name", name);
        bundle.putSerializable("key_bean", bean);
        bundle.putInt("share_type", 7);
        FragmentFactory.show(getActivity(), SharePreviewDialog.class, bundle);
        dismiss();
    }

    private void shareShopToFriend(EaseUser item) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", data);

        ArrayList<String> account = new ArrayList<>();
        account.add(item.getUsername());

        ArrayList<String> name = new ArrayList<>();
        name.add(item.getNickname());

        ArrayList<EaseUser> bean = new ArrayList<>();
        bean.add(item);
        bundle.putStringArrayList("account", account);
        bundle.putStringArrayList("name", name);
        bundle.putSerializable("key_bean", bean);
        bundle.putInt("share_type", 10);
        FragmentFactory.show(getActivity(), SharePreviewDialog.class, bundle);
        dismiss();
    }

    /**
     * 分享动态给好友
     *
     * @param item
     */
    private void shareDynamicTpFriend(EaseUser item) {
        // A non-dynamic payload skips the preview and only closes the dialog. Otherwise the
        // payload is reduced to a DynamicBean built from the id, the first image URL found by
        // fetchImgUrl, and the content text.
        if (data != null && data instanceof DynamicResult.ListBean) {
            DynamicResult.ListBean obj = (DynamicResult.ListBean) data;
            String url = InternalShareHelper.fetchImgUrl(obj);
            DynamicBean dynamicBean = new DynamicBean(String.valueOf(obj.getDynamicId()), url, obj.getDynamicContent());
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", dynamicBean);

            ArrayList<String> account = new ArrayList<>();
            account.add(item.getUsername());

            ArrayList<String> name = new ArrayList<>();
            name.add(item.getNickname());

            ArrayList<EaseUser> bean = new ArrayList<>();
            bean.add(item);
            bundle.putStringArrayList("account", account);
            bundle.putStringArrayList("name", name);
            bundle.putSerializable("key_bean", bean);
            bundle.putInt("share_type", 6);
            FragmentFactory.show(getActivity(), SharePreviewDialog.class, bundle);
            dismiss();

        } else {
            dismiss();
        }
    }

    /**
     * 分享媒体给好友
     *
     * @param item
     */
    private void shareMediaToFriend(EaseUser item) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", data);

        ArrayList<String> account = new ArrayList<>();
        account.add(item.getUsername());

        ArrayList<String> name = new ArrayList<>();
        ArrayList<EaseUser> bean = new ArrayList<>();
        bean.add(item);
        name.add(item.getNickname());
        bundle.putStringArrayList("account", account);
        bundle.putStringArrayList("name", name);
        bundle.putSerializable("key_bean", bean);
        // Media previews also carry the original IM message, which can be null, so the preview can
        // forward it.
        bundle.putParcelable("message", emMessage);

        // The preview type follows the media type. mediaType 0 gives 14, 2 gives 17, 1 gives 15,
        // and any other value leaves shareType at 0. For example, a locally saved image (type 2)
        // is previewed as 17.
        int shareType = 0;
        if (((ShareMediaBean) data).getMediaType() == 0) {
            shareType = 14;
        } else if (((ShareMediaBean) data).getMediaType() == 2) {
            shareType = 17;
        } else if (((ShareMediaBean) data).getMediaType() == 1) {
            shareType = 15;
        }
        bundle.putInt("share_type", shareType);
        FragmentFactory.show(getActivity(), SharePreviewDialog.class, bundle);
        dismiss();
    }

    /**
     * 分享短视频给好友
     *
     * @param item
     */
    private void shareShortVideoToFriend(EaseUser item) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", data);

        ArrayList<String> account = new ArrayList<>();
        account.add(item.getUsername());

        ArrayList<String> name = new ArrayList<>();
        name.add(item.getNickname());

        ArrayList<EaseUser> bean = new ArrayList<>();
        bean.add(item);

        bundle.putStringArrayList("account", account);
        bundle.putStringArrayList("name", name);
        bundle.putSerializable("key_bean", bean);
        bundle.putParcelable("message", emMessage);
        bundle.putInt("share_type", 2);

        // The preview dialog receives a callback so that pressing send reaches
        // shortVideoCallback.onShareCallback. If FragmentFactory returns null, no callback is
        // attached, but this dialog still closes.
        SharePreviewDialog previewDialog = FragmentFactory.show(getActivity(), SharePreviewDialog.class, bundle);
        if (previewDialog != null) {
            previewDialog.setCallback(callback);
        }
        dismiss();
    }

    /**
     * 分享商品给好友
     *
     * @param item
     */
    private void shareGoodsToFriend(EaseUser item) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", data);

        ArrayList<String> account = new ArrayList<>();
        account.add(item.getUsername());

        ArrayList<String> name = new ArrayList<>();
        name.add(item.getNickname());

        ArrayList<EaseUser> bean = new ArrayList<>();
        bean.add(item);

        bundle.putStringArrayList("account", account);
        bundle.putStringArrayList("name", name);
        bundle.putSerializable("key_bean", bean);
        bundle.putInt("share_type", 1);
        FragmentFactory.show(getActivity(), SharePreviewDialog.class, bundle);
        dismiss();
    }

    /**
     * 分享链接给好友
     *
     * @param item
     */
    private void shareGoodsUrlToFriend(EaseUser item) {

        Bundle bundle = new Bundle();
        bundle.putSerializable("data", data);

        ArrayList<String> account = new ArrayList<>();
        account.add(item.getUsername());

        ArrayList<String> name = new ArrayList<>();
        name.add(item.getNickname());

        ArrayList<EaseUser> bean = new ArrayList<>();
        bean.add(item);

        bundle.putStringArrayList("account", account);
        bundle.putStringArrayList("name", name);
        bundle.putSerializable("key_bean", bean);
        bundle.putInt("share_type", 16);
        FragmentFactory.show(getActivity(), SharePreviewDialog.class, bundle);
        dismiss();
    }

    /**
     * 处理分享到逻辑
     *
     * @param adapter
     * @param view
     * @param position
     */
    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // The two button rows share this listener, so the adapter reference decides which handler
        // runs. Because the special adapter is null when its row is hidden, that row can never
        // match.
        if (adapter == shareAdapterCommon) {
            ShareBean shareBean = shareAdapterCommon.getItem(position);
            handleCommonShare(shareBean);
        } else if (adapter == shareAdapterSpecial) {
            ShareBean shareBean = shareAdapterSpecial.getItem(position);
            handleSpecialShare(shareBean);
        }

    }

    private void handleCommonShare(ShareBean shareBean) {
        ShareEnum shareEnum = shareBean.getShareEnum();
        // Every common button passes through the interceptor with its own ShareEnum. A true result
        // closes the dialog and skips the built-in share.
        if (shareInterceptor != null) {
            boolean consume = shareInterceptor.onIntercept(shareEnum);
            if (consume) {
                dismiss();
                return;
            }
        }

        // The platform helpers do not dismiss this dialog themselves, apart from shareAssistGoods,
        // so the panel usually stays open behind the share sheet.
        if (shareEnum == ShareEnum.QQ) {
            //QQ好友分享
            shareByQQ();
        } else if (shareEnum == ShareEnum.QQZONE) {
            //QQ空间
            shareByQZone();
        } else if (shareEnum == ShareEnum.WECHAT) {
            //微信分享
            shareByWeChat();
        } else if (shareEnum == ShareEnum.WECHAT_FRIRND) {
            //微信朋友圈分享
            shareByWeChatFriend();
        } else if (shareEnum == ShareEnum.ONE_KEY_FORWARD) {
            //一键转发
            oneKeyForward();
        }
    }


    private void handleSpecialShare(ShareBean shareBean) {
        ShareEnum shareEnum = shareBean.getShareEnum();
        if (shareInterceptor != null) {
            boolean consume = shareInterceptor.onIntercept(shareEnum);
            if (consume) {
                dismiss();
                return;
            }
        }
        if (shareEnum == ShareEnum.ONE_KEY_FORWARD) {
            //一键转发
            oneKeyForward();
        } else if (shareEnum == ShareEnum.DELETE) {
            // Short videos are deleted through the host callback. A video with at least one paying
            // viewer (payVodNum > 0) only shows a toast, and the panel stays open. Other scenes
            // fall back to deleteCallback.
            if (isShortVideo()) {
                VideoListBean.ListBean obj = (VideoListBean.ListBean) data;
                if (obj.getPayVodNum() > 0) {
                    ToastUtils.showShort("已有付费用户的视频不可删除");
                    return;
                }
                dismiss();
                if (shortVideoCallback != null) {
                    shortVideoCallback.onDelete(obj);
                }
            } else {
                //删除
                delete();
            }
        } else if (shareEnum == ShareEnum.REPORT) {
            // The dialog closes before report() runs, so the report page opens on top of the host
            // screen.
            dismiss();
            //举报
            report();
        } else if (shareEnum == ShareEnum.DOWNLOAD) {
            //保存
            if (shareBean.getEnabled()) {
                // Short-video downloads are handed to the host callback. Other scenes save media
                // locally through download(), which only acts on ShareMediaBean payloads.
                if (isShortVideo()) {
                    shortVideoCallback.onDownload((VideoListBean.ListBean) data);
                } else {
                    download();
                }
                dismiss();
            }

        } else if (shareEnum == ShareEnum.MIX_RECORD) {
            //剪同款
            if (shareBean.getEnabled()) {
                if (isShortVideo()) {
                    shortVideoCallback.onMixRecord((VideoListBean.ListBean) data);
                }
                dismiss();
            }

        } else if (shareEnum == ShareEnum.PERMISSION) {
            //权限设置
            if (isShortVideo()) {
                shortVideoCallback.onSetPermission((VideoListBean.ListBean) data);
            }
            dismiss();
        } else if (shareEnum == ShareEnum.COPY_LINK) {
            //复制链接
            if (handleCopyLink()) {
                dismiss();
            }
        } else if (shareEnum == ShareEnum.QRCODE_POSTER) {
            if (handlePoster()) {
                //海报二维码
                dismiss();
            }
        } else if (shareEnum == ShareEnum.COPY_SHOP_URL) {
            //复制链接
            if (handleCopyLink()) {
                dismiss();
            }
        }
    }

    /**
     * 处理生成海报
     */
    private boolean handlePoster() {
        // Only goods get a poster. The payload is passed with kind 0, and any other scene returns
        // false, so the dialog stays open.
        if (isGoods()) {
            PosterDialog posterDialog = new PosterDialog(getActivity());
            posterDialog.setData(0, data);
            posterDialog.show();
            return true;
        }
        return false;
    }


    /**
     * Returns true whenever a branch handled the scene, even if copying failed, so the caller
     * closes the dialog. Goods with id 123 give the app base URL plus
     * "#/sc/torrelia-goods-detail?goodsId=123&env=browser". A shop with id 5 gives the base plus
     * "#/shops/5".
     */
    private boolean handleCopyLink() {
        if (isGoods()) {
            GoodsBean obj = (GoodsBean) data;
            if (obj.getEntrance() == 2 || obj.getEntrance() == 3) {
            }
            String url = Constants.HTTP_URL_APP_URL_TREATY + "#/sc/torrelia-goods-detail?goodsId=" + obj.getGoodsId() + "&env=browser";
            if (StringUtils.copy(url, false)) {
                ToastUtils.showShort("复制链接成功");
            } else {
                ToastUtils.showShort("复制链接失败");
            }
            return true;
        } else if (isShop()) {
            ShareMerchantEntity obj = (ShareMerchantEntity) data;
            String url = Constants.HTTP_URL_APP_URL_TREATY + "#/shops/" + obj.getShopsId();
            if (StringUtils.copy(url, false)) {
                ToastUtils.showShort("复制链接成功");
            } else {
                ToastUtils.showShort("复制链接失败");
            }
            return true;
        } else if (isAd()) {
            ShareAdvertEntity obj = (ShareAdvertEntity) data;
            String url = Constants.HTTP_URL_APP_URL_TREATY + "#/share-adverts/" + obj.getId();
            if (StringUtils.copy(url, false)) {
                ToastUtils.showShort("复制链接成功");
            } else {
                ToastUtils.showShort("复制链接失败");
            }
            return true;
        } else if (isLive()) {
            RoomInfoBean obj = (RoomInfoBean) data;
            // The live link is the online-room base URL followed by the room id.
            String url = H5Url.ONLINE_URL + obj.getRoomId();
            if (StringUtils.copy(url, false)) {
                ToastUtils.showShort("复制链接成功");
            } else {
                ToastUtils.showShort("复制链接失败");
            }
            return true;
        } else if (isConsult()) {
            ConsultEntity obj = (ConsultEntity) data;
            if (StringUtils.copy(obj.getUrl(), false)) {
                ToastUtils.showShort("复制链接成功");
            } else {
                ToastUtils.showShort("复制链接失败");
            }
            return true;
        } else if (isInviteCode()) {
            // The invite link is built from the logged-in user's invite code, not from the
            // payload.
            String url = H5Url.INVITE_FRIEND + Session.INSTANCE.getLoginResult().getInviteCode();
            if (com.veltaza.library.util.StringUtils.copy(url, false)) {
                ToastUtils.showShort("复制链接成功");
            } else {
                ToastUtils.showShort("复制链接失败");
            }
            return true;
        } else if (isGoodsShareUrl()) {
            GoodsBean goodsBean = (GoodsBean) data;
            // Copy-URL goods copy their precomputed short link. Only after a successful copy does
            // the sharer's assist or group-buy count get incremented.
            if (com.veltaza.library.util.StringUtils.copy(goodsBean.getShortLink(), false)) {
                ToastUtils.showShort("复制链接成功");
                shareAssistBuyGoods();
            } else {
                ToastUtils.showShort("复制链接失败");
            }
            return true;
        }
        return false;
    }


    /**
     * 分享到朋友圈
     */
    private void shareByWeChatFriend() {
        // Scenes are tested in the same order in each platform router. For the copy-URL scene,
        // Moments sends a goods card through shareAssistGoods, while a WeChat chat opens the copy
        // dialog instead.
        if (getShareTypeByScenes() == 4) {
            shareDynamic("WXCircle");
        } else if (isMedia()) {
            shareMedia("WXCircle");
        } else if (isShortVideo()) {
            shareShortVideo("WXCircle");
        } else if (isGoods()) {
            shareGoods("WXCircle");
        } else if (isShop()) {
            shareShop("WXCircle");
        } else if (isAd()) {
            shareAd("WXCircle");
        } else if (isLive()) {
            shareLive("WXCircle");
        } else if (isConsult()) {
            shareConsult("WXCircle");
        } else if (isInviteCode()) {
            shareInviteCode("WXCircle");
        } else if (isPerson()) {
            sharePersonInfo("WXCircle");
        } else if (isGoodsShareUrl()) {
            shareAssistGoods("WXCircle");
        }
    }


    /**
     * 微信好友
     */
    private void shareByWeChat() {
        if (getShareTypeByScenes() == 4) {
            shareDynamic("WX");
        } else if (isMedia()) {
            shareMedia("WX");
        } else if (isShortVideo()) {
            shareShortVideo("WX");
        } else if (isGoods()) {
            shareGoods("WX");
        } else if (isShop()) {
            shareShop("WX");
        } else if (isAd()) {
            shareAd("WX");
        } else if (isLive()) {
            shareLive("WX");
        } else if (isConsult()) {
            shareConsult("WX");
        } else if (isInviteCode()) {
            shareInviteCode("WX");
        } else if (isPerson()) {
            sharePersonInfo("WX");
        } else if (isGoodsShareUrl()) {
            copyShopUrlDialog();
        }
    }

    /**
     * QQ空间
     */
    private void shareByQZone() {
        // QZone and QQ have no branch for person info or copy-URL goods, so those scenes do
        // nothing on these two platforms.
        if (getShareTypeByScenes() == 4) {
            shareDynamic("QZone");
        } else if (isMedia()) {
            shareMedia("QZone");
        } else if (isShortVideo()) {
            shareShortVideo("QZone");
        } else if (isGoods()) {
            shareGoods("QZone");
        } else if (isShop()) {
            shareShop("QZone");
        } else if (isAd()) {
            shareAd("QZone");
        } else if (isLive()) {
            shareLive("QZone");
        } else if (isConsult()) {
            shareConsult("QZone");
        } else if (isInviteCode()) {
            shareInviteCode("QZone");
        }
    }


    /**
     * qq好友
     */
    private void shareByQQ() {
        if (getShareTypeByScenes() == 4) {
            shareDynamic("QQ");
        } else if (isMedia()) {
            shareMedia("QQ");
        } else if (isShortVideo()) {
            shareShortVideo("QQ");
        } else if (isGoods()) {
            shareGoods("QQ");
        } else if (isShop()) {
            shareShop("QQ");
        } else if (isAd()) {
            shareAd("QQ");
        } else if (isLive()) {
            shareLive("QQ");
        } else if (isConsult()) {
            shareConsult("QQ");
        } else if (isInviteCode()) {
            shareInviteCode("QQ");
        }
    }

    /**
     * 分享个人信息
     *
     * @param type
     */
    private void sharePersonInfo(String type) {
        MemberInfoBean data = (MemberInfoBean) this.data;
        // The profile link is a fixed H5 base followed by the member id. Passing 0 to setThumb
        // leaves the thumbnail to whatever the share manager does with 0, while the avatar URL
        // goes in as the image.
        String url = H5Url.SHARE_MEMBERID + data.getMemberId();
        ShareEntity entity = new ShareBuilder()
                .setTitle("分享" + data.getNickName() + "的秒音主页")
                .setDesc("快来看看Ta的主页吧！")
                .setThumb(0)
                .setType(type)
                .setUrl(url)
                .setImgUrl(data.getMrAvatar())
                .build();
        UmengShareManager.getInstance().openShare(getActivity(), entity);
    }

    /**
     * 分享邀请码
     *
     * @param type
     */
    private void shareInviteCode(String type) {
        ShareDataBean data = (ShareDataBean) this.data;
        // As in handleCopyLink, the invite URL comes from the session's invite code. The image is
        // a fixed remote asset, not anything taken from the payload.
        String url = H5Url.INVITE_FRIEND + Session.INSTANCE.getLoginResult().getInviteCode();
        ShareEntity entity = new ShareBuilder()
                .setTitle("邀请好友")
                .setDesc("邀请好友！")
                .setThumb(0)
                .setType(type)
                .setUrl(url)
                .setImgUrl("https://assets.example/oss-file/20211104/" +
                        "c228eda21c344fddbe6892818fee3c04.png").build();
        UmengShareManager.getInstance().openShare(getActivity(), entity);

    }

    /**
     * 分享咨询类型
     *
     * @param type
     */
    private void shareConsult(String type) {
        ConsultEntity data = (ConsultEntity) this.data;
        // Consult shares pass the entity's own title, message, URL and cover through unchanged. No
        // link is built here.
        ShareEntity entity = new ShareBuilder()
                .setTitle(data.getMainTitle())
                .setDesc(data.getMsg())
                .setUrl(data.getUrl())
                .setType(type)
                .setImgUrl(data.getCoverUrl())
                .build();
        UmengShareManager.getInstance().openShare(getActivity(), entity);
    }

    /**
     * 分享直播
     *
     * @param type
     */
    private void shareLive(String type) {
        RoomInfoBean data = (RoomInfoBean) this.data;
        String url = H5Url.ONLINE_URL + data.getRoomId();
        ShareEntity entity = new ShareBuilder()
                .setTitle(data.getTitle())
                .setDesc("快来看秒音直播吧！")
                .setUrl(url)
                .setType(type)
                .setImgUrl(data.getImage())
                .build();
        UmengShareManager.getInstance().openShare(getActivity(), entity);
        // The share sheet opens first. shareVipRoom then reports the share to the server, but only
        // for rooms whose anchorType is 3.
        shareVipRoom(data);
    }

    /**
     * 分享品牌广告
     *
     * @param type
     */
    private void shareAd(String type) {
        ShareAdvertEntity data = (ShareAdvertEntity) this.data;
        String url = Constants.HTTP_URL_APP_URL_TREATY + "#/share-adverts/" + data.getId();
        // The description is two spaces, not an empty string, so the entity always carries some
        // description text.
        ShareEntity entity = new ShareBuilder()
                .setTitle(data.getMainTitle())
                .setDesc("  ")
                .setUrl(url)
                .setImgUrl(data.getCoverUrl())
                .setType(type)
                .build();
        UmengShareManager.getInstance().openShare(getActivity(), entity);
    }


    /**
     * 分享商圈（功能升级中）
     *
     * @param type
     */
    private void shareShop(String type) {
        ToastUtils.showShort("功能升级中");
    }


    /**
     * 分享商品（功能升级中）
     *
     * @param type
     */
    private void shareGoods(String type) {
        ToastUtils.showShort("功能升级中");


    }


    /**
     * 分享商品组件类型的链接
     *
     * @param type
     */
    private void shareAssistGoods(String type) {
        // umShareListener is attached here, so a completed share increments the goods assist
        // count. The panel closes immediately after the share sheet opens.
        GoodsBean goodsBean = (GoodsBean) this.data;
        ShareEntity entity = new ShareBuilder()
                .setTitle(goodsBean.getWxShareTitle())
                .setDesc("快来秒音商城吧！")
                .setUrl(goodsBean.getWxShareLink())
                .setType(type)
                .setImgUrl(goodsBean.getGoodsImageUrl())
                .build();
        entity.setListener(umShareListener);

        UmengShareManager.getInstance().openShare(getActivity(), entity);

        dismiss();
    }

    /**
     * 以文本形式分享商品短链
     *
     * @param type
     */
    private void shareAssistanceURL(String type) {

        GoodsBean goodsBean = (GoodsBean) this.data;
        String chainMessage;
        // shortChainsType 2 selects the group-buy prefix and any other value uses the plain one.
        // Either way the text has the form prefix, short link, goods name in corner brackets, then
        // an instruction line, and it is sent as a text share.
        if (goodsBean.getShortChainsType() == 2) {
            chainMessage = "【秒音-拼单】" + goodsBean.getShortLink() + " 「" + goodsBean.getGoodsName() + "」\n点击链接直接打开 或者 秒音搜索直接打开";
        } else {
            chainMessage = "【秒音】" + goodsBean.getShortLink() + " 「" + goodsBean.getGoodsName() + "」\n点击链接直接打开 或者 秒音搜索直接打开";
        }

        UmengShareManager.getInstance().openShareTxt(getActivity(),
                type,
                chainMessage, null);

    }


    private void shareMedia(String type) {
        LogUtils.d("GlobalShareDialog", "分享type=" + type);
        ShareMediaBean mediaBean = (ShareMediaBean) data;
        LogUtils.d("GlobalShareDialog", "mediaBean=" + mediaBean.toString());
        // mediaType selects what is handed to the share manager. 0 shares a remote image URL, 1 a
        // video URL, and 2 a local File. Only the image shares attach umShareListener, so video
        // shares never reach its callbacks.
        switch (mediaBean.getMediaType()) {
            case 0://网络图片
                UmengShareManager.getInstance().openShareImage(getActivity(), type, mediaBean.getMediaUrl(), umShareListener);
                break;
            case 1://视频
                UmengShareManager.getInstance().openShareVideo(getActivity(), type, mediaBean.getMediaUrl(), null);
                break;
            case 2://本地图片
                UmengShareManager.getInstance().openShareImage(getActivity(), type, mediaBean.getMediaFile(), umShareListener);
                break;
            default:
        }


    }


    /**
     * 分享短视频
     *
     * @param type
     */
    private void shareShortVideo(String type) {
        VideoListBean.ListBean mVideoInfo = (VideoListBean.ListBean) data;
        // Videos with a positive peasDoorsill use the VIP base URL and append "/" plus the
        // sharer's member id. For example, vodId "88", threshold 5 and member "m1" give the VIP
        // base + "88/m1", while threshold 0 gives the plain base + "88".
        String url = (mVideoInfo.getPeasDoorsill() > 0 ?
                Constants.HTTP_URL_APP_URL_SHORTVIDEO_VIP : Constants.HTTP_URL_APP_URL_SHORTVIDEO)
                + mVideoInfo.getVodId()
                + (mVideoInfo.getPeasDoorsill() > 0 ?
                "/" + Session.INSTANCE.getLoginResult().memberId : "");

        ShareBuilder builder = new ShareBuilder()
                .setDesc(getString(R.string.share_short_video_desc))
                .setThumb(R.drawable.thumb)
                .setTitle(mVideoInfo.getTitle())
                .setUrl(url)
                .setImgUrl(mVideoInfo.getVodCoverImg());

        ShareEntity entity = builder.setType(type).build();
        // The listener lets a completed share notify the host and bump the video's server-side
        // share count.
        entity.setListener(umShareListener);
        UmengShareManager.getInstance().openShare(getActivity(), entity);
    }

    /**
     * 分享动态
     *
     * @param type 分享平台
     */
    private void shareDynamic(String type) {
        DynamicResult.ListBean item = (DynamicResult.ListBean) data;
        // A null payload returns silently, so no share sheet opens.
        if (item == null) return;
        String content = item.getDynamicContent();
        // Empty dynamic text is replaced by two spaces, so the description is never empty.
        if (TextUtils.isEmpty(content)) {
            content = "  ";
        }

        ShareEntity entity = new ShareBuilder()
                .setType(type)
                .setTitle(item.getMemberName())
                .setDesc(content)
                .setImgUrl(item.getMemberAvatar())
                .setUrl(item.getShareUrl())
                .build();

        UmengShareManager.getInstance().openShare(getActivity(), entity);
        // Unlike friend forwarding, this always records with type 4, even when the scene is
        // TYPE_DYNAMIC.
        ShareCommon.shareCount(4, item.getDynamicId());
    }


    /**
     * 删除
     */
    private void delete() {
        // Without a registered DeleteCallback the button does nothing, and the dialog stays open.
        if (deleteCallback != null) {
            deleteCallback.delete();
            dismiss();
        }
    }


    /**
     * 下载
     */
    private void download() {
        if (data instanceof ShareMediaBean) {
            // Media type 0 saves from the URL, 1 downloads the video, and 2 saves from the local
            // file's absolute path. Any other type, or a payload that is not a ShareMediaBean,
            // does nothing.
            switch (((ShareMediaBean) data).getMediaType()) {
                case 0:
                    saveImg(((ShareMediaBean) data).getMediaUrl());
                    break;
                case 1:
                    saveVideo(((ShareMediaBean) data).getMediaUrl());
                    break;
                case 2:
                    saveImg(((ShareMediaBean) data).getMediaFile().getAbsolutePath());
                    break;
                default:
            }
        }

    }

    /**
     * 保存图片到相册
     *
     * @param pictureUrl
     */
    private void saveImg(String pictureUrl) {
        // From API 23 onward the storage permission is checked at runtime. If it is missing, the
        // request is fired with code 11 and nothing is saved, so the user has to tap download
        // again after granting it. Below 23 the same save logic runs without any check.
        if (Build.VERSION.SDK_INT >= 23) {
            int checkWriteStoragePermission =
                    ContextCompat.checkSelfPermission(
                            mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (checkWriteStoragePermission != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(
                        getActivity(),
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        11);
            } else {
                //判断图片类型 网络或本地
                if (pictureUrl.startsWith("http")) {
                    //网络图片
                    ImageDownloadHelper.download(mContext, pictureUrl, new ImageDownloadHelper.Callback<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource) {
                            if (ImageUtils.save2Album(resource, Bitmap.CompressFormat.JPEG) != null) {
                                ToastUtils.showShort("保存成功");
                            } else {
                                ToastUtils.showShort("保存失败");
                            }
                        }
                    });
                } else {
                    //本地图片地址
                    Bitmap bitmap = BitmapFactory.decodeFile(pictureUrl);
                    if (bitmap != null && ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.JPEG) != null) {
                        ToastUtils.showShort("保存成功");
                    } else {
                        ToastUtils.showShort("保存失败");
                    }
                }
            }
        } else {
            //判断图片类型 网络或本地
            if (pictureUrl.startsWith("http")) {
                //网络图片
                ImageDownloadHelper.download(mContext, pictureUrl, new ImageDownloadHelper.Callback<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource) {
                        if (ImageUtils.save2Album(resource, Bitmap.CompressFormat.JPEG) != null) {
                            ToastUtils.showShort("保存成功");
                        } else {
                            ToastUtils.showShort("保存失败");
                        }
                    }
                });
            } else {
                //本地图片地址
                Bitmap bitmap = BitmapFactory.decodeFile(pictureUrl);
                if (bitmap != null && ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.JPEG) != null) {
                    ToastUtils.showShort("保存成功");
                } else {
                    ToastUtils.showShort("保存失败");
                }
            }

        }

    }

    /**
     * 处理保存视频到相册功能
     */
    private void saveVideo(String url) {

        // The target file path is resolved before the download starts. The same path is reused
        // afterwards to register the finished file with the gallery.
        String filePath = FileFactory.getVideoDownloadPath(mContext, url, true).getAbsolutePath();
        DownloadUtil.getInstance(mContext).download(url, filePath,
                new IDownloadCallback() {
                    @Override
                    public void onStarted(long length) {
                        // mContext is cast to Activity to host the loading dialog, which requires
                        // the dialog's context to be an Activity.
                        downloadDialog = FragmentFactory.show((Activity) mContext, RotateLoadingDialog.class);
                    }

                    @Override
                    public void onProgressChanged(int progress) {

                    }

                    @Override
                    public void onFinished(File file) {
                        if (downloadDialog != null && downloadDialog.isVisible()) {
                            downloadDialog.dismiss();
                        }
                        ToastUtils.showShort("已保存到相册");
                        //将视频保存到文件流相册
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            //高于Q
                            ThreadUtils.runOnSubThread(new Runnable() {
                                @Override
                                public void run() {
                                    UriUtils.saveVideoToMediaStore(mContext, filePath);
                                }
                            });

                        } else {
                            //低于Q
                            MediaScannerConnection.scanFile(mContext, new String[]{filePath}, new String[]{"video/mp4"}, null);

                        }


                    }

                    @Override
                    public void onError(Exception e) {
                        if (downloadDialog != null && downloadDialog.isVisible()) {
                            downloadDialog.dismiss();
                        }
                        ToastUtils.showShort("下载失败");
                    }
                });


    }

    /**
     * 举报
     */
    private void report() {

        if (data instanceof DynamicResult.ListBean) {
            DynamicResult.ListBean item = (DynamicResult.ListBean) data;

            // Each report opens the same web route with code 7. They differ in the classification
            // string: "2" for dynamics, "0" or "6" for short videos depending on isOriginal, and
            // "5" for live rooms. The reporter is always the logged-in member.
            TheRouter.build("/module_shop/InteriorWebViewActivity")
                    .withInt("code", 7)
                    .withString("complaintsSuggestionsClassification", "2")
                    .withString("complaintId", Session.INSTANCE.getLoginResult().memberId)
                    .withString("beComplaintId", item.getMemberId())
                    .withString("complaintTypeId", item.getDynamicId())
                    .navigation();
            dismiss();
        } else if (isShortVideo()) {
            VideoListBean.ListBean item = (VideoListBean.ListBean) data;
            TheRouter.build("/module_shop/InteriorWebViewActivity")
                    .withInt("code", 7)
                    //0原创 6非原创
                    .withString("complaintsSuggestionsClassification", (item.isOriginal() == 1) ? "0" : "6")
                    .withString("complaintId", Session.INSTANCE.getLoginResult().memberId)
                    .withString("beComplaintId", item.getMemberId())
                    .withString("complaintTypeId", item.getVodId())

                    .navigation(getActivity());
        } else if (isLive()) {
            RoomInfoBean item = (RoomInfoBean) data;
            TheRouter.build("/module_shop/InteriorWebViewActivity")
                    .withInt("code", 7)
                    .withString("complaintsSuggestionsClassification", "5")
                    .withString("complaintId", Session.INSTANCE.getLoginResult().memberId)
                    .withString("beComplaintId", String.valueOf(item.getMemberId()))
                    .withString("complaintTypeId", item.getRoomId())

                    .navigation(getContext());
        }
    }

    private void copyShopUrlDialog() {
        if (data instanceof GoodsBean) {
            // The dialog's confirm action closes both dialogs and then sends the text share to a
            // WeChat chat. The assist increment on the next line runs as soon as the copy dialog
            // is shown, without waiting for confirmation.
            DialogUtils.copyShopUrlDialog(getContext(), ((GoodsBean) data), dialog -> {
                dialog.dismiss();
                dismiss();
                shareAssistanceURL("WX");
            });
            shareAssistBuyGoods();
        }
    }

    /**
     * 一键转发
     */
    private void oneKeyForward() {
        // Only dynamic payloads are forwarded. The request carries the dynamic id and the current
        // member id, and the panel closes without waiting for the response.
        if (data instanceof DynamicResult.ListBean) {
            CommonModel model = new CommonModel();
            DynamicResult.ListBean item = (DynamicResult.ListBean) data;
            Map<String, String> params = new HashMap<>();
            params.put("dynamicId", item.getDynamicId());
            params.put("memberId", Session.INSTANCE.getLoginResult().memberId);
            model.oneKeyForward(params, null, new ForwardCallback());
            dismiss();
        }
    }

    /**
     * Shows a toast only on success. Failures are left to CallbackAdapter's own handling.
     */
    public static class ForwardCallback extends CallbackAdapter {
        @Override
        public void onSuccess(Object result) {
            ToastUtils.showShort("转发成功");
        }
    }


    public void shareVipRoom(RoomInfoBean data) {
        // Reports only rooms whose anchorType is 3, and a null room is ignored. dataType is "1"
        // when the current scene is a live scene and "2" otherwise. All response callbacks are
        // empty, so the result is ignored.
        if (data == null || data.getAnchorType() != 3) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("roomId", data.getRoomId());
        params.put("dataType", isLive() ? "1" : "2");// 1代表分享直播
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
     * 商品分享 分享者增加一次助力
     */
    public void shareAssistBuyGoods() {
        if (data == null) {
            return;
        }
        GoodsBean goodsBean = (GoodsBean) data;
        // shortChainsType 0 records nothing, and 2 switches to the group-buy counter. Any other
        // value posts an assist for the goods' activity id and SKU id. Responses are ignored.
        if (goodsBean.getShortChainsType() == 0) {
            return;
        }
        if (goodsBean.getShortChainsType() == 2) {
            //拼单分享
            togetherGoodsShareNum();
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("activityId", goodsBean.getGoodsActivityId());
        params.put("sellerSkuId", goodsBean.getGoodsSkuId());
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


    /**
     * 拼单商品增加一次分享次数
     */
    public void togetherGoodsShareNum() {
        // Posts the goods' togetherId so the server can increment the group-buy share count.
        // Responses are ignored.
        if (data == null) {
            return;
        }
        GoodsBean goodsBean = (GoodsBean) data;
        Map<String, Object> params = new HashMap<>();
        params.put("togetherId", goodsBean.getTogetherId());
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
     * 以下分享回调
     */

    private SharePreviewDialog.Callback callback = new SharePreviewDialog.Callback() {
        // Passed to the short-video preview dialog, so that a send from there reaches the host
        // like a platform share would.
        @Override
        public void onSend() {
            if (shortVideoCallback != null) {
                shortVideoCallback.onShareCallback();
            }
        }
    };
    //分享友盟回调处理
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            umShareStatus = true;
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {

            if (shortVideoCallback != null && umShareStatus) {
                shortVideoCallback.onShareCallback();
            }
            //分享商品 增加助力次数
            if (isGoodsShareUrl() && umShareStatus) {
                shareAssistBuyGoods();
            }
            //分享短视频 增加短视频的转发次数
            if (isShortVideo() && data instanceof VideoListBean.ListBean) {
                HttpHelper.setVodShareCount(((VideoListBean.ListBean) data).getVodId(), null, null);
            }
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            umShareStatus = false;
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            umShareStatus = false;
        }
    };

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // The superclass runs first, so the dialog has finished its own dismissal before the host
        // callback fires.
        super.onDismiss(dialog);
        if (disCallback != null) {
            disCallback.onDismiss();
        }
    }

    /**
     * The host implements these to act on short videos, since the dialog itself only decides when
     * to call them. Delete, download, mix-record and permission receive the current video bean,
     * and onShareCallback fires after a send or a completed platform share.
     */
    public interface ShortVideoCallback {

        void onDelete(VideoListBean.ListBean obj);

        void onDownload(VideoListBean.ListBean obj);

        void onMixRecord(VideoListBean.ListBean obj);

        void onSetPermission(VideoListBean.ListBean obj);

        void onShareCallback();

    }

    public interface DeleteCallback {
        void delete();
    }

    public void setDeleteCallback(DeleteCallback callback) {
        this.deleteCallback = callback;
    }

    public void setShortVideoCallback(ShortVideoCallback callback) {
        this.shortVideoCallback = callback;
    }

    public void setDismissCallback(DismissCallback callback) {
        this.disCallback = callback;
    }


    /**
     * Notified once each time the dialog is dismissed, whichever path closed it.
     */
    public interface DismissCallback {
        void onDismiss();
    }

    public void setDownloadCallback(DeleteCallback callback) {
        this.downloadCallback = callback;
    }


    public interface DownloadCallback {
        void onSuccess();
    }


}
