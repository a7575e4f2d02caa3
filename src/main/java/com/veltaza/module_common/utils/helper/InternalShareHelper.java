/*
 * Sends an in-app share of a data bean to the IM contact-picker screen. SHARE_MAP ties each
 * supported bean class to an int bundle type. share and shareMedia look up the bean's exact
 * runtime class there, then either pass the bean on unchanged with its type or, for dynamic posts,
 * first rebuild it as a DynamicBean. Every path puts the payload under "data" and the type under
 * "EXTRA_BUNDLE_TYPE", wraps that Bundle as "EXTRA_BUNDLE", and navigates with TheRouter to the
 * same route, so the receiver can use the type to know what "data" holds.
 */
package com.veltaza.module_common.utils.helper;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.hyphenate.chat.EMMessage;
import com.veltaza.module_common.ui.mvp.modle.ConsultEntity;
import com.veltaza.module_common.ui.mvp.modle.DynamicBean;
import com.veltaza.module_common.ui.mvp.modle.DynamicResult;
import com.veltaza.module_common.ui.mvp.modle.GoodsBean;
import com.veltaza.module_common.ui.mvp.modle.LiveRoomInfoEntity;
import com.veltaza.module_common.ui.mvp.modle.MemberInfoBean;
import com.veltaza.module_common.ui.mvp.modle.NewYearBean;
import com.veltaza.module_common.ui.mvp.modle.PosterBean;
import com.veltaza.module_common.ui.mvp.modle.RoomInfoBean;
import com.veltaza.module_common.ui.mvp.modle.ShareAdvertEntity;
import com.veltaza.module_common.ui.mvp.modle.ShareDataBean;
import com.veltaza.module_common.ui.mvp.modle.ShareMediaBean;
import com.veltaza.module_common.ui.mvp.modle.ShareMerchantEntity;
import com.veltaza.module_common.ui.mvp.modle.VideoListBean;
import com.therouter.TheRouter;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 内部分享帮助类,分享格式问题
 */
public class InternalShareHelper {

    /**
     * These values are what the receiving screen gets as EXTRA_BUNDLE_TYPE. They are not in
     * ascending order, and the switch in share needs each one to be a distinct compile-time
     * constant.
     */
    public static final int BUNDLE_TYPE_LIVE_VIDEO_ING = 4;
    public static final int BUNDLE_TYPE_LIVE_VIDEO_END = 3;
    public static final int BUNDLE_TYPE_GOODS = 1;
    public static final int BUNDLE_TYPE_SHORT_VIDEO = 2;
    public static final int BUNDLE_TYPE_DYNAMIC = 6;
    public static final int BUNDLE_TYPE_INVITE_FRIENDS = 5;//邀请好友
    public static final int BUNDLE_TYPE_POSTER = 11;
    public static final int BUNDLE_TYPE_STORE = 10;
    public static final int BUNDLE_TYPE_AD = 7;//广告
    public static final int BUNDLE_TYPE_NEWYEAR = 13;
    public static final int BUNDLE_TYPE_MEDIA = 14;
    public static final int BUNDLE_TYPE_PERSON = 18;//个人信息分享
    public static final int BUNDLE_TYPE_TORRELIA_CONSULT = 41;//妙音咨询

    public static final int SHARE_TYPE_GOODS_ASSIST = 16;//商品助力
    public static final int BUNDLE_TYPE_HOT_SALE = 8;//爆品热销


    public static final Map<Class<? extends Serializable>, Integer> SHARE_MAP = new HashMap<>();

    static {
        SHARE_MAP.put(GoodsBean.class, BUNDLE_TYPE_GOODS);
        SHARE_MAP.put(VideoListBean.ListBean.class, BUNDLE_TYPE_SHORT_VIDEO);
        SHARE_MAP.put(LiveRoomInfoEntity.class, BUNDLE_TYPE_LIVE_VIDEO_END);
        SHARE_MAP.put(RoomInfoBean.class, BUNDLE_TYPE_LIVE_VIDEO_ING);
        SHARE_MAP.put(ShareDataBean.class, BUNDLE_TYPE_INVITE_FRIENDS);
        SHARE_MAP.put(DynamicResult.ListBean.class, BUNDLE_TYPE_DYNAMIC);
        SHARE_MAP.put(PosterBean.class, BUNDLE_TYPE_POSTER);
        SHARE_MAP.put(ShareAdvertEntity.class, BUNDLE_TYPE_AD);
        SHARE_MAP.put(NewYearBean.class, BUNDLE_TYPE_NEWYEAR);
        SHARE_MAP.put(NewYearBean.class,BUNDLE_TYPE_NEWYEAR);
        SHARE_MAP.put(ShareMediaBean.class,BUNDLE_TYPE_MEDIA);
        SHARE_MAP.put(ShareMediaBean.class,BUNDLE_TYPE_MEDIA);
        SHARE_MAP.put(ShareMerchantEntity.class, BUNDLE_TYPE_STORE);
        SHARE_MAP.put(ConsultEntity.class,BUNDLE_TYPE_TORRELIA_CONSULT);
        SHARE_MAP.put(MemberInfoBean.class,BUNDLE_TYPE_PERSON);//个人信息

    }

    public static void share(Context context, Serializable shareBean) {
        if (shareBean == null)
            return;
        // getClass gives the exact runtime class, so a subclass of GoodsBean finds no entry here
        // and throws below instead of sharing as type 1.
        Integer key = SHARE_MAP.get(shareBean.getClass());
        if (key == null) {
            // An unmapped bean type is reported as an exception, while a null bean returns quietly
            // above.
            throw new IllegalArgumentException("分享实体类型不支持");
        } else {
            // Every mapped type except BUNDLE_TYPE_DYNAMIC forwards the bean as is. With the
            // current map every value has a case, so default only matters for a type added to
            // SHARE_MAP without a case here.
            switch (key) {
                case BUNDLE_TYPE_GOODS:
                case BUNDLE_TYPE_SHORT_VIDEO:
                case BUNDLE_TYPE_LIVE_VIDEO_END:
                case BUNDLE_TYPE_LIVE_VIDEO_ING:
                case BUNDLE_TYPE_INVITE_FRIENDS:
                case BUNDLE_TYPE_POSTER:
                case BUNDLE_TYPE_AD:
                case BUNDLE_TYPE_NEWYEAR:
                case BUNDLE_TYPE_MEDIA:
                case BUNDLE_TYPE_STORE:
                case BUNDLE_TYPE_PERSON:
                case BUNDLE_TYPE_TORRELIA_CONSULT:
                    shareNormalType(context, shareBean, key);
                    break;
                case BUNDLE_TYPE_DYNAMIC://动态
                    shareDynamic(context, shareBean);
                    break;
                default:
                    break;
            }
        }
    }

    public static void shareMedia(Context context, Serializable shareBean,EMMessage message) {
        if (shareBean == null)
            return;
        // This is the same lookup as in share, but only BUNDLE_TYPE_MEDIA is acted on. Any other
        // mapped bean, for example a GoodsBean, does nothing here and throws nothing.
        Integer key = SHARE_MAP.get(shareBean.getClass());
        if (key == null) {
            throw new IllegalArgumentException("分享实体类型不支持");
        } else {
            switch (key) {
                case BUNDLE_TYPE_MEDIA:
                    shareNormalTypeMidea(context, shareBean, key,message);
                    break;
                default:
                    break;
            }
        }
    }

    public static void shareNormalType(Context context, Serializable shareBean, int bundleType) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", shareBean);
        bundle.putInt("EXTRA_BUNDLE_TYPE", bundleType);
        TheRouter.build("/module_im/EMMultiContactSelectActivityKt").withBundle("EXTRA_BUNDLE", bundle).navigation(context);

    }
    public static void shareNormalTypeMidea(Context context, Serializable shareBean, int bundleType,EMMessage message) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", shareBean);
        bundle.putInt("EXTRA_BUNDLE_TYPE", bundleType);
        // The EMMessage travels as a Parcelable next to the serializable bean; it is the only
        // extra this path adds over shareNormalType.
        bundle.putParcelable("message", message);
        TheRouter.build("/module_im/EMMultiContactSelectActivityKt").withBundle("EXTRA_BUNDLE", bundle).navigation(context);
    }

    private static void shareDynamic(Context context, Serializable shareBean) {
        // The cast holds because share calls this only for BUNDLE_TYPE_DYNAMIC, and only
        // DynamicResult.ListBean maps to that type.
        DynamicResult.ListBean dynamicDetailsModel = (DynamicResult.ListBean) shareBean;
        String imgUrl = fetchImgUrl(dynamicDetailsModel);
        // The receiver gets a reduced bean: the id as a string, one image URL (which may be null)
        // and the text content.
        DynamicBean shareDynamicBean = new DynamicBean(String.valueOf(dynamicDetailsModel.getDynamicId()), imgUrl, dynamicDetailsModel.getDynamicContent());
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", shareDynamicBean);
        bundle.putInt("EXTRA_BUNDLE_TYPE", BUNDLE_TYPE_DYNAMIC);
        TheRouter.build("/module_im/EMMultiContactSelectActivityKt").withBundle("EXTRA_BUNDLE", bundle).navigation(context);
    }

    /**
     * Only the first image is used. Its cover URL wins when non-empty, otherwise its plain image
     * URL is taken. For example, cover "" and img "a.jpg" gives "a.jpg", while a null or empty
     * list gives null.
     */
    public static String fetchImgUrl(DynamicResult.ListBean model) {
        String imageUrl = null;
        List<DynamicResult.ListBean.ImgListBean> imgListBeans = model.getImgList();
        if (imgListBeans != null && imgListBeans.size() > 0) {
            DynamicResult.ListBean.ImgListBean imgListBean = imgListBeans.get(0);

            if (TextUtils.isEmpty(imgListBean.getCoverUrl())) {
                imageUrl = imgListBean.getImgUrl();
            } else {
                imageUrl = imgListBean.getCoverUrl();
            }
        }
        return imageUrl;
    }


}
