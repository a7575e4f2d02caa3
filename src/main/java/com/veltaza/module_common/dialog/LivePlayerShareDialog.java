/*
 * Bottom share panel for goods, short videos, live streams and invites. The constructor builds a
 * full-width bottom UIDialog and gives each of the six rows a click handler. The IM row opens a
 * contact picker through TheRouter with the payload and bundle type. The four platform rows write
 * a type string into the ShareEntity and pass it to UmengShareManager, and the delete row calls
 * OnDialogListener. setData swaps activity, type, entity and payload without rebuilding the view,
 * so one instance can be reused; show and cancel work on the same dialog.
 */
package com.veltaza.module_common.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.veltaza.library.ui.dialog.UIDialog;
import com.veltaza.library.util.ScreenUtils;
import com.veltaza.module_common.R;
import com.veltaza.module_common.manager.share.ShareEntity;
import com.veltaza.module_common.manager.share.UmengShareManager;
import com.therouter.TheRouter;

import java.io.Serializable;

public class LivePlayerShareDialog {

    /**
     * Values the caller passes as bundleType. This class only forwards them as EXTRA_BUNDLE_TYPE
     * to the IM picker and never branches on them.
     */
    public static final int BUNDLE_TYPE_GOODS = 1;
    public static final int BUNDLE_TYPE_SHORT_VIDEO = 2;
    public static final int BUNDLE_TYPE_LIVE_VIDEO_END = 3;
    public static final int BUNDLE_TYPE_LIVE_VIDEO_ING = 4;
    public static final int BUNDLE_TYPE_INVITE_FRIENDS = 5;

    private Activity activity;
    private LayoutInflater inflater;
    private View dialogView;
    private UIDialog dialog;

    private int shareType;
    private ShareEntity shareEntity;
    /**
     * Payload for the IM picker, stored in the Bundle under "data".
     */
    private Serializable data;

    private OnDialogListener mListener;
    private OnShareListener onShareListener;

    public LivePlayerShareDialog(Activity activity, int bundleType, ShareEntity shareEntity, Serializable data) {
        this.activity = activity;
        this.shareType = bundleType;
        this.shareEntity = shareEntity;
        this.data = data;
        inflater = LayoutInflater.from(activity);
        dialogView = inflater.inflate(R.layout.dialog_live_player_share, null, false);
        dialog = new UIDialog.Builder(activity)
                .setContentView(dialogView)
                .setWidth(ScreenUtils.getScreenWidth())
                .setGravity(Gravity.BOTTOM)
                .setWindowAnimations(R.style.common_animation_style)
                .build();

        View ll_share_im = dialogView.findViewById(R.id.ll_share_im);
        View ll_share_circle = dialogView.findViewById(R.id.ll_share_circle);
        View ll_share_wx = dialogView.findViewById(R.id.ll_share_wx);
        View ll_share_qq = dialogView.findViewById(R.id.ll_share_qq);
        View ll_share_sina = dialogView.findViewById(R.id.ll_share_sina);
        View ll_share_delete = dialogView.findViewById(R.id.ll_share_delete);

        // Handlers read the outer fields at click time, so values replaced later by setData take
        // effect without new listeners.
        ll_share_im.setOnClickListener(new OnViewClickListener());
        ll_share_circle.setOnClickListener(new OnViewClickListener());
        ll_share_wx.setOnClickListener(new OnViewClickListener());
        ll_share_qq.setOnClickListener(new OnViewClickListener());
        ll_share_sina.setOnClickListener(new OnViewClickListener());
        ll_share_delete.setOnClickListener(new OnViewClickListener());

    }

    private class OnViewClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // The IM branch cancels before navigating, while the platform branches cancel after
            // opening the share.
            if (v.getId() == R.id.ll_share_im) {
                dialog.cancel();
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", data);
                bundle.putInt("EXTRA_BUNDLE_TYPE", shareType);
                // The payload and type are nested inside a Bundle stored under EXTRA_BUNDLE, not
                // passed as top-level extras.
                TheRouter.build("/module_im/EMMultiContactSelectActivityKt")
                        .withBundle("EXTRA_BUNDLE", bundle)
                        .navigation(activity);

                // The callback fires as soon as the hand-off is made, not when a share actually
                // succeeds.
                if (onShareListener != null) {
                    onShareListener.onShareCallback();
                }
            } else if (v.getId() == R.id.ll_share_circle) {
                // setType changes the same ShareEntity object the caller passed in, so the caller
                // sees the last chosen type string.
                shareEntity.setType("WXCircle");
                UmengShareManager.getInstance().openShare(activity, shareEntity);

                if (onShareListener != null) {
                    onShareListener.onShareCallback();
                }

                dialog.cancel();
            } else if (v.getId() == R.id.ll_share_wx) {
                shareEntity.setType("WX");
                UmengShareManager.getInstance().openShare(activity, shareEntity);

                if (onShareListener != null) {
                    onShareListener.onShareCallback();
                }

                dialog.cancel();
            } else if (v.getId() == R.id.ll_share_qq) {
                shareEntity.setType("QQ");
                UmengShareManager.getInstance().openShare(activity, shareEntity);

                if (onShareListener != null) {
                    onShareListener.onShareCallback();
                }

                dialog.cancel();
            } else if (v.getId() == R.id.ll_share_sina) {
                shareEntity.setType("Sina");
                UmengShareManager.getInstance().openShare(activity, shareEntity);

                if (onShareListener != null) {
                    onShareListener.onShareCallback();
                }

                dialog.cancel();
            } else if (v.getId() == R.id.ll_share_delete) {
                // Closes the panel first, then notifies the optional delete listener.
                dialog.cancel();
                if (mListener != null)
                    mListener.delete();
            }
        }
    }

    /**
     * 设置Dialog监听器
     */
    public void setOnDialogListener(OnDialogListener listener) {
        this.mListener = listener;
    }

    public void setOnShareListener(OnShareListener listener) {
        this.onShareListener = listener;
    }

    /**
     * Replaces only the fields. The inflated view and the click handlers stay the same.
     */
    public void setData(Activity activity, int bundleType, ShareEntity shareEntity, Serializable data) {
        this.activity = activity;
        this.shareType = bundleType;
        this.shareEntity = shareEntity;
        this.data = data;
    }

    public void show() {
        // The isShowing check stops a second show() call on a dialog that is already visible.
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    public void cancel() {
        if (dialog != null) {
            dialog.cancel();
        }
    }

    public interface OnShareListener {
        void onShareCallback();
    }

    public interface OnDialogListener {
        void delete();
    }
}
