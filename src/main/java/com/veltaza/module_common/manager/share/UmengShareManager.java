/*
 * Shares links, images, videos or text to QQ, QZone, Sina Weibo, WeChat or WeChat Moments through
 * the Umeng ShareAction API. Each open method builds its media object, then switches on the type
 * string. Each case first runs check, which shows a toast and returns when the target app is
 * missing; otherwise it sends the media with the caller's listener. A type that matches no case
 * shares nothing and calls no listener, and a null type throws NullPointerException from the
 * string switch.
 */
package com.veltaza.module_common.manager.share;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.veltaza.library.util.AppUtils;
import com.veltaza.module_common.R;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMVideo;
import com.umeng.socialize.media.UMWeb;

import java.io.File;

/**
 * description : 第三方分享方法管理类
 */
public class UmengShareManager {

    /**
     * The values the open methods compare the type string against; a string outside this set
     * shares nothing.
     */
    public static final String TYPE_QQ = "QQ";
    public static final String TYPE_QZONE = "QZone";
    public static final String TYPE_SINA = "Sina";
    public static final String TYPE_WECHAT = "WX";
    public static final String TYPE_WECHAT_CIRCLE = "WXCircle";  // 微信朋友圈

    /**
     * Volatile for the double-checked locking in getInstance; the manager holds no other state.
     */
    private static volatile UmengShareManager sInstance;

    private UmengShareManager() {
    }

    public static UmengShareManager getInstance() {
        if (sInstance == null) {
            synchronized (UmengShareManager.class) {
                if (sInstance == null) {
                    sInstance = new UmengShareManager();
                }
            }
        }
        return sInstance;
    }

    public void openShare(final Activity mActivity, ShareEntity entity) {
        // Link card built from the entity's url, title, thumbnail and description.
        UMWeb web = new UMWeb(entity.getUrl());
        web.setTitle(entity.getTitle());                   //标题
        UMImage umImage;
        // An image url takes precedence; otherwise the resource id is used, with the app logo
        // taking the place of 0.
        if (!TextUtils.isEmpty(entity.getImgUrl())) {
            umImage = new UMImage(mActivity, entity.getImgUrl());
        } else {
            if (entity.getThumb() == 0) {
                // This writes back into the caller's entity, so the entity keeps the logo id after
                // the call.
                entity.setThumb(R.mipmap.icon_app_logo);
            }
            umImage = new UMImage(mActivity, entity.getThumb());
        }
        // SCALE compression is set on the thumbnail before it is attached to the card.
        umImage.compressStyle = UMImage.CompressStyle.SCALE;
        web.setThumb(umImage);                      //缩略图

        if (StringUtils.isEmpty(entity.getDesc())) {
            // An empty or null description is sent as a single space.
            web.setDescription(" ");   //描述
        } else {
            web.setDescription(entity.getDesc());                   //描述
        }

        switch (entity.getType()) {
            case TYPE_QQ:
                // When check fails, the method returns before sharing, so the entity's listener
                // gets no callback.
                if (!check(SHARE_MEDIA.QQ)) return;
                new ShareAction(mActivity).setPlatform(SHARE_MEDIA.QQ).withMedia(web).setCallback(entity.getListener()).share();
                break;
            case TYPE_QZONE:
                if (!check(SHARE_MEDIA.QZONE)) return;
                new ShareAction(mActivity).setPlatform(SHARE_MEDIA.QZONE).withMedia(web).setCallback(entity.getListener()).share();
                break;
            case TYPE_WECHAT:
                if (!check(SHARE_MEDIA.WEIXIN)) return;
                new ShareAction(mActivity).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(web).setCallback(entity.getListener()).share();
                break;
            case TYPE_WECHAT_CIRCLE:
                if (!check(SHARE_MEDIA.WEIXIN_CIRCLE)) return;
                new ShareAction(mActivity).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(web).setCallback(entity.getListener()).share();
                break;
            case TYPE_SINA:
                if (!check(SHARE_MEDIA.SINA)) return;
                new ShareAction(mActivity).setPlatform(SHARE_MEDIA.SINA).withMedia(web).setCallback(entity.getListener()).share();
                break;
        }
    }

    /**
     * Maps each platform to the app it needs: QQ and QZone both need QQ, WeChat and Moments both
     * need WeChat, and Sina needs Weibo. Any other platform passes. A missing app shows a toast
     * and makes the method return false.
     */
    private boolean check(SHARE_MEDIA shareMedia) {
        boolean isInstall = true;
        if (shareMedia == SHARE_MEDIA.WEIXIN) {
            isInstall = AppUtils.isInstallWX();
        } else if (shareMedia == SHARE_MEDIA.WEIXIN_CIRCLE) {
            isInstall = AppUtils.isInstallWX();
        } else if (shareMedia == SHARE_MEDIA.QQ) {
            isInstall = AppUtils.isInstallQQ();
        } else if (shareMedia == SHARE_MEDIA.QZONE) {
            isInstall = AppUtils.isInstallQQ();
        } else if (shareMedia == SHARE_MEDIA.SINA) {
            isInstall = AppUtils.isInstallWeiBo();
        }
        if (!isInstall) {
            ToastUtils.showShort("您还未安装此软件，请安装后再试");
        }
        return isInstall;
    }

    public void openShareImage(final Activity mActivity, String type, Bitmap bitmap, UMShareListener umShareListener) {
        //缩略图可以是bitmap
        UMImage thumb = new UMImage(mActivity, bitmap);
        thumb.setThumb(thumb);
        //分享内容
        switch (type) {
            case TYPE_QQ:
                if (!check(SHARE_MEDIA.QQ)) return;
                new ShareAction(mActivity).setPlatform(SHARE_MEDIA.QQ).withMedia(thumb).setCallback(umShareListener).share();
                break;
            case TYPE_QZONE:
                if (!check(SHARE_MEDIA.QZONE)) return;
                new ShareAction(mActivity).setPlatform(SHARE_MEDIA.QZONE).withMedia(thumb).setCallback(umShareListener).share();
                break;
            case TYPE_WECHAT:
                if (!check(SHARE_MEDIA.WEIXIN)) return;
                new ShareAction(mActivity).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(thumb).setCallback(umShareListener).share();
                break;
            case TYPE_WECHAT_CIRCLE:
                if (!check(SHARE_MEDIA.WEIXIN_CIRCLE)) return;
                new ShareAction(mActivity).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(thumb).setCallback(umShareListener).share();
                break;
            case TYPE_SINA:
                if (!check(SHARE_MEDIA.SINA)) return;
                new ShareAction(mActivity).setPlatform(SHARE_MEDIA.SINA).withMedia(thumb).setCallback(umShareListener).share();
                break;
        }
    }

    public void openShareImage(final Activity mActivity, String type, String bitmap, UMShareListener umShareListener) {
        //图片地址同时作为缩略图
        UMImage thumb = new UMImage(mActivity, bitmap);
        thumb.setThumb(thumb);
        //分享内容
        switch (type) {
            case TYPE_QQ:
                if (!check(SHARE_MEDIA.QQ)) return;
                new ShareAction(mActivity).setPlatform(SHARE_MEDIA.QQ).withMedia(thumb).setCallback(umShareListener).share();
                break;
            case TYPE_QZONE:
                if (!check(SHARE_MEDIA.QZONE)) return;
                new ShareAction(mActivity).setPlatform(SHARE_MEDIA.QZONE).withMedia(thumb).setCallback(umShareListener).share();
                break;
            case TYPE_WECHAT:
                if (!check(SHARE_MEDIA.WEIXIN)) return;
                new ShareAction(mActivity).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(thumb).setCallback(umShareListener).share();
                break;
            case TYPE_WECHAT_CIRCLE:
                if (!check(SHARE_MEDIA.WEIXIN_CIRCLE)) return;
                new ShareAction(mActivity).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(thumb).setCallback(umShareListener).share();
                break;
            case TYPE_SINA:
                if (!check(SHARE_MEDIA.SINA)) return;
                new ShareAction(mActivity).setPlatform(SHARE_MEDIA.SINA).withMedia(thumb).setCallback(umShareListener).share();
                break;
        }
    }

    public void openShareImage(final Activity mActivity, String type, File bitmap, UMShareListener umShareListener) {
        //图片文件同时作为缩略图
        UMImage thumb = new UMImage(mActivity, bitmap);
        thumb.setThumb(thumb);
        //分享内容
        switch (type) {
            case TYPE_QQ:
                if (!check(SHARE_MEDIA.QQ)) return;
                new ShareAction(mActivity).setPlatform(SHARE_MEDIA.QQ).withMedia(thumb).setCallback(umShareListener).share();
                break;
            case TYPE_QZONE:
                if (!check(SHARE_MEDIA.QZONE)) return;
                new ShareAction(mActivity).setPlatform(SHARE_MEDIA.QZONE).withMedia(thumb).setCallback(umShareListener).share();
                break;
            case TYPE_WECHAT:
                if (!check(SHARE_MEDIA.WEIXIN)) return;
                new ShareAction(mActivity).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(thumb).setCallback(umShareListener).share();
                break;
            case TYPE_WECHAT_CIRCLE:
                if (!check(SHARE_MEDIA.WEIXIN_CIRCLE)) return;
                new ShareAction(mActivity).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(thumb).setCallback(umShareListener).share();
                break;
            case TYPE_SINA:
                if (!check(SHARE_MEDIA.SINA)) return;
                new ShareAction(mActivity).setPlatform(SHARE_MEDIA.SINA).withMedia(thumb).setCallback(umShareListener).share();
                break;
        }
    }

    public void openShareVideo(final Activity mActivity, String type, String video, UMShareListener umShareListener) {
        // The video gets a fixed title and a single-space description; no thumbnail is set.
        UMVideo video2 = new UMVideo(video);
        video2.setTitle("来看看我的分享");//视频的标题
        video2.setDescription(" ");//视频的描述
        //分享内容
        switch (type) {
            case TYPE_QQ:
                if (!check(SHARE_MEDIA.QQ)) return;
                new ShareAction(mActivity).setPlatform(SHARE_MEDIA.QQ).withMedia(video2).setCallback(umShareListener).share();
                break;
            case TYPE_QZONE:
                if (!check(SHARE_MEDIA.QZONE)) return;
                new ShareAction(mActivity).setPlatform(SHARE_MEDIA.QZONE).withMedia(video2).setCallback(umShareListener).share();
                break;
            case TYPE_WECHAT:
                if (!check(SHARE_MEDIA.WEIXIN)) return;
                new ShareAction(mActivity).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(video2).setCallback(umShareListener).share();
                break;
            case TYPE_WECHAT_CIRCLE:
                if (!check(SHARE_MEDIA.WEIXIN_CIRCLE)) return;
                new ShareAction(mActivity).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(video2).setCallback(umShareListener).share();
                break;
            case TYPE_SINA:
                if (!check(SHARE_MEDIA.SINA)) return;
                new ShareAction(mActivity).setPlatform(SHARE_MEDIA.SINA).withMedia(video2).setCallback(umShareListener).share();
                break;
        }
    }

    /**
     * Text can go only to WeChat, Moments or Sina; the QQ and QZone types match no case and share
     * nothing.
     */
    public void openShareTxt(final Activity mActivity, String type, String txt, UMShareListener umShareListener) {
        //分享内容
        switch (type) {
            case TYPE_WECHAT:
                if (!check(SHARE_MEDIA.WEIXIN)) return;
                new ShareAction(mActivity).setPlatform(SHARE_MEDIA.WEIXIN).withText(txt).setCallback(umShareListener).share();
                break;
            case TYPE_WECHAT_CIRCLE:
                if (!check(SHARE_MEDIA.WEIXIN_CIRCLE)) return;
                new ShareAction(mActivity).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withText(txt).setCallback(umShareListener).share();
                break;
            case TYPE_SINA:
                if (!check(SHARE_MEDIA.SINA)) return;
                new ShareAction(mActivity).setPlatform(SHARE_MEDIA.SINA).withText(txt).setCallback(umShareListener).share();
                break;
        }
    }
}
