/*
 * Shows a bottom share panel and routes each button press to a destination while reporting the
 * share to the server. The constructor builds the UIDialog, wires the buttons to one click handler
 * and, on dismissal, releases the CommonModel used for counting. For any button except cancel, the
 * handler first calls OnShareListener, then maps shareType and the data object to a server type
 * and id for shareCount. Only then does it act: it forwards to an IM contact picker, opens a
 * platform share through UmengShareManager, or copies the link. setData swaps the target so one
 * instance can be reused.
 */
package com.veltaza.module_common.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.veltaza.library.common.Session;
import com.veltaza.library.ui.dialog.UIDialog;
import com.veltaza.library.util.ScreenUtils;
import com.veltaza.library.util.StringUtils;
import com.veltaza.module_common.R;
import com.veltaza.module_common.manager.share.ShareEntity;
import com.veltaza.module_common.manager.share.UmengShareManager;
import com.veltaza.module_common.ui.mvp.modle.CommonModel;
import com.veltaza.module_common.ui.mvp.modle.ConsultEntity;
import com.veltaza.module_common.ui.mvp.modle.GoodsBean;
import com.veltaza.module_common.ui.mvp.modle.LiveRoomInfoEntity;
import com.veltaza.module_common.ui.mvp.modle.RoomInfoBean;
import com.veltaza.module_common.ui.mvp.modle.ShareAdvertEntity;
import com.veltaza.module_common.ui.mvp.modle.ShareMerchantEntity;
import com.veltaza.module_common.utils.UserUtils;
import com.therouter.TheRouter;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

public class ShareDialog {

    //商品分享
    public static final int BUNDLE_TYPE_GOODS = 1;
    //短视频分享
    public static final int BUNDLE_TYPE_SHORT_VIDEO = 2;
    //直播分享
    public static final int BUNDLE_TYPE_LIVE_VIDEO_END = 3;
    public static final int BUNDLE_TYPE_LIVE_VIDEO_ING = 4;

    public static final int BUNDLE_TYPE_INVITE_FRIENDS = 5;

    //推广页面分享
    public static final int BUNDLE_TYPE_AD = 7;
    public static final int BUNDLE_TYPE_HOT_SALE = 8;

    public static final int BUNDLE_TYPE_IMAGE = 9;
    //分享店铺
    public static final int BUNDLE_TYPE_SHOP = 10;

    public static final int BUNDLE_TYPE_TORRELIA_CONSULT = 41;

    /**
     * Retained only in source and declaring no values, it marks the int parameters without
     * limiting which ints callers pass.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ShareType {
    }

    private Activity activity;
    private LayoutInflater inflater;
    private View dialogView;
    private UIDialog dialog;
    private int shareType;
    private ShareEntity shareEntity;

    //分享后的回调
    public OnShareListener mListener;
    /**
     * Must be the entity class that matches shareType, because the click handler casts it; for
     * example, BUNDLE_TYPE_GOODS needs a GoodsBean, and a mismatch throws ClassCastException on
     * the first share click.
     */
    private Serializable data;

    public ShareDialog(Activity activity, @ShareType int shareType, ShareEntity shareEntity, Serializable data) {
        this.activity = activity;
        this.shareType = shareType;
        this.shareEntity = shareEntity;
        this.data = data;
        inflater = LayoutInflater.from(activity);
        dialogView = inflater.inflate(R.layout.dialog_share, null, false);

        dialog = new UIDialog.Builder(activity)//
                .setContentView(dialogView)//
                .setWidth(ScreenUtils.getScreenWidth())//
                .setGravity(Gravity.BOTTOM)//
                .setWindowAnimations(R.style.common_animation_style)//
                .build();

        // Releases the counting model once the panel is dismissed.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                model.destory();
            }
        });
        // Each of these six views gets its own listener instance; they all run the same logic.
        View ll_share_im = dialogView.findViewById(R.id.ll_share_im);
        View ll_share_qq = dialogView.findViewById(R.id.ll_share_qq);
        View ll_share_sina = dialogView.findViewById(R.id.ll_share_sina);
        View ll_share_qq_zone = dialogView.findViewById(R.id.ll_share_qq_zone);
        View ll_copy_link = dialogView.findViewById(R.id.ll_copy_link);
        View tv_cancel = dialogView.findViewById(R.id.tv_cancel);

        ll_share_im.setOnClickListener(new OnViewClickListener());
        ll_share_qq.setOnClickListener(new OnViewClickListener());
        ll_share_sina.setOnClickListener(new OnViewClickListener());
        ll_share_qq_zone.setOnClickListener(new OnViewClickListener());
        ll_copy_link.setOnClickListener(new OnViewClickListener());
        tv_cancel.setOnClickListener(new OnViewClickListener());
    }

    /**
     * Field initializers run before the constructor body, so model is already set when the dismiss
     * listener above is created.
     */
    private CommonModel model = new CommonModel();

    /**
     * Changes only the share target; the views, the listeners and the model stay as built, so the
     * dialog can be shown again for a new item.
     */
    public void setData(Activity activity, @ShareType int shareType, ShareEntity shareEntity, Serializable data) {
        this.activity = activity;
        this.shareType = shareType;
        this.shareEntity = shareEntity;
        this.data = data;
    }

    public void setOnShareListener(OnShareListener onShareListener) {
        this.mListener = onShareListener;
    }

    /**
     * The isShowing guard keeps repeated calls from showing the panel twice.
     */
    public void show() {
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    public void cancel() {
        if (dialog != null) {
            dialog.cancel();
        }
    }

    private class OnViewClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {

            // Every button but cancel counts as a share, including IM forwarding and copying the
            // link, and the count is sent before the action runs.
            if (v.getId() != R.id.tv_cancel) {
                //分享回调,更新回调数量
                if (mListener != null) {
                    mListener.onShareCallback();
                }


                // Share types with no branch below, such as BUNDLE_TYPE_IMAGE (9), keep type 0 and
                // an empty id. shareCount then sends memberId and type "0" with no id key.
                int type = 0;// 1:商铺 2:商品 3:广告 4:动态 5:直播
                String id = "";

                if (shareType == BUNDLE_TYPE_SHOP) {
                    type = 1;
                    id = ((ShareMerchantEntity) data).getShopsId();
                } else if (shareType == BUNDLE_TYPE_GOODS) {
                    type = 2;
                    id = ((GoodsBean) data).getGoodsId();
                } else if (shareType == BUNDLE_TYPE_AD) {
                    type = 3;
                    id = ((ShareAdvertEntity) data).getId();
                } else if (shareType == BUNDLE_TYPE_LIVE_VIDEO_ING) {
                    // Both live types report server type 5, but each reads the room id from a
                    // different entity class.
                    type = 5;
                    id = ((RoomInfoBean) data).getRoomId();
                } else if (shareType == BUNDLE_TYPE_LIVE_VIDEO_END) {
                    type = 5;
                    id = ((LiveRoomInfoEntity) data).getRoomId();
                } else if (shareType == BUNDLE_TYPE_TORRELIA_CONSULT) {
                    // Consult shares keep 41 as their server type, and shareCount matches it to
                    // consultingId.
                    type = BUNDLE_TYPE_TORRELIA_CONSULT;
                    id = ((ConsultEntity) data).getId();
                }

                shareCount(type, id);
            }


            // The panel closes first. The picker opens only when UserUtils.isLoginGoToLogin
            // returns true, with data and shareType bundled under EXTRA_BUNDLE.
            if (v.getId() == R.id.ll_share_im) {
                dialog.cancel();
                if (UserUtils.isLoginGoToLogin(activity)) {
                    Bundle bundleData = new Bundle();
                    bundleData.putSerializable("data", data);
                    bundleData.putInt("EXTRA_BUNDLE_TYPE", shareType);
                    TheRouter.build("/module_im/EMMultiContactSelectActivityKt").withBundle("EXTRA_BUNDLE", bundleData).navigation(activity);
                }
            } else if (v.getId() == R.id.ll_share_circle) {
                shareEntity.setType("WXCircle");
                UmengShareManager.getInstance().openShare(activity, shareEntity);
                dialog.cancel();
            } else if (v.getId() == R.id.ll_share_wx) {
                shareEntity.setType("WX");
                UmengShareManager.getInstance().openShare(activity, shareEntity);
                dialog.cancel();
            } else if (v.getId() == R.id.ll_share_qq) {
                // Each platform branch writes its platform name into the shared shareEntity before
                // opening the share. The entity keeps that type until another branch overwrites
                // it.
                shareEntity.setType("QQ");
                UmengShareManager.getInstance().openShare(activity, shareEntity);
                dialog.cancel();
            } else if (v.getId() == R.id.ll_share_sina) {
                shareEntity.setType("Sina");
                UmengShareManager.getInstance().openShare(activity, shareEntity);
                dialog.cancel();
            } else if (v.getId() == R.id.ll_share_qq_zone) {
                shareEntity.setType("QZone");
                UmengShareManager.getInstance().openShare(activity, shareEntity);
                dialog.cancel();
            } else if (v.getId() == R.id.ll_copy_link) {
                dialog.cancel();
                if (StringUtils.copy(shareEntity.getUrl(), false)) {
                    ToastUtils.showShort("复制链接成功");
                } else {
                    ToastUtils.showShort("复制链接失败");
                }
            } else if (v.getId() == R.id.tv_cancel) {
                dialog.cancel();
            }
        }
    }

    /**
     * Type 6 goes to a separate counter with only the id. All other types send memberId and type
     * (as a string), and types 1 to 5 and 41 add one id key named for the type. For example, type 2
     * sends goodsId.
     */
    private void shareCount(int type, String id) {
        if (type == 6) {
            model.vodShareCount(id, null, null);
        } else {
            Map<String, String> params = new HashMap<>();
            // memberId is read from the session's login result at click time, not when the dialog
            // is built.
            params.put("memberId", Session.INSTANCE.getLoginResult().memberId);
            params.put("type", type + "");

            switch (type) {
                case 1:
                    params.put("shopsId", id);
                    break;
                case 2:
                    params.put("goodsId", id);
                    break;
                case 3:
                    params.put("advertId", id);
                    break;
                case 4:
                    params.put("dynamicId", id);
                    break;
                case 5:
                    params.put("roomId", id);
                    break;
                case BUNDLE_TYPE_TORRELIA_CONSULT:
                    params.put("consultingId", id);
                    break;

            }
            model.shareCount(params, null, null);
        }
    }

    /**
     * Called before the share action on every button except cancel, whatever the outcome of that
     * action.
     */
    public interface OnShareListener {
        void onShareCallback();
    }
}
