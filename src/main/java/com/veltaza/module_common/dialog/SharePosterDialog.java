/*
 * Shows a bottom-anchored share sheet and routes each tapped option to a share action. Every
 * option except cancel and copy link first reports a share count by mapping shareType to a
 * statistics type and reading an id from the data payload. Each click then cancels the sheet and
 * goes to the IM contact picker, a UmengShareManager platform share, a clipboard copy of the share
 * URL, or the poster dialog. The fields set in the constructor or setData are read only when a
 * click happens, so setData takes effect on the next tap without rebuilding the views.
 */
package com.veltaza.module_common.dialog;

import android.app.Activity;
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
import com.veltaza.module_common.ui.mvp.modle.GoodsBean;
import com.veltaza.module_common.ui.mvp.modle.LiveRoomInfoEntity;
import com.veltaza.module_common.ui.mvp.modle.RoomInfoBean;
import com.veltaza.module_common.ui.mvp.modle.ShareAdvertEntity;
import com.veltaza.module_common.ui.mvp.modle.ShareMerchantEntity;
import com.veltaza.module_common.utils.UserUtils;
import com.therouter.TheRouter;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class SharePosterDialog {
    private Activity activity;
    private LayoutInflater inflater;
    private UIDialog dialog;
    private PosterDialog posterDialog;
    private View dialogView;
    /**
     * Selects both the statistics type and the concrete class expected in data; for example 1
     * means data is a GoodsBean.
     */
    private int shareType;
    private ShareEntity shareEntity;
    /**
     * Must be an instance of the class that shareType implies, because the click handler casts it
     * without checking.
     */
    private Serializable data;
    private CommonModel model=new CommonModel();

    public SharePosterDialog(Activity activity, int shareType, ShareEntity shareEntity, Serializable data) {
        this.activity = activity;
        this.shareType=shareType;
        this.shareEntity=shareEntity;
        this.data=data;
        inflater = LayoutInflater.from(activity);
        dialogView = inflater.inflate(R.layout.dialog_poster_share, null, false);
        dialog = new UIDialog.Builder(activity).setContentView(dialogView)
                .setWidth(ScreenUtils.getScreenWidth())
                .setGravity(Gravity.BOTTOM)
                .setWindowAnimations(R.style.common_animation_style)
                .build();
        View ll_share_im = dialogView.findViewById(R.id.ll_share_im);
        View ll_share_qq=dialogView.findViewById(R.id.ll_share_qq);
        View ll_share_qq_zone=dialogView.findViewById(R.id.ll_share_qq_zone);
        View ll_share_sina=dialogView.findViewById(R.id.ll_share_sina);
        View ll_copy_link=dialogView.findViewById(R.id.ll_copy_link);
        View ll_poster=dialogView.findViewById(R.id.ll_poster);
        View tv_cancel = dialogView.findViewById(R.id.tv_cancel);
        // Created once with the constructor's activity; setData does not replace it.
        posterDialog=new PosterDialog(activity);

        ll_share_im.setOnClickListener(new OnViewClickListener());
        ll_share_qq.setOnClickListener(new OnViewClickListener());
        ll_share_qq_zone.setOnClickListener(new OnViewClickListener());
        ll_share_sina.setOnClickListener(new OnViewClickListener());
        ll_copy_link.setOnClickListener(new OnViewClickListener());
        ll_poster.setOnClickListener(new OnViewClickListener());
        tv_cancel.setOnClickListener(new OnViewClickListener());
    }

    /**
     * Only swaps the fields; the inflated view, listeners and poster dialog stay as built in the
     * constructor.
     */
    public void setData(Activity activity, int shareType, ShareEntity shareEntity, Serializable data){
        this.activity = activity;
        this.shareType=shareType;
        this.shareEntity=shareEntity;
        this.data=data;
    }
    public void show() {
        // The isShowing check keeps repeated calls from showing an already visible dialog again.
        if (dialog != null&&!dialog.isShowing()) {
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
            // Disabling the view for 200 ms drops rapid repeat taps, so one burst records a single
            // share count and opens one share.
            v.setEnabled(false);
            v.postDelayed(()->{v.setEnabled(true);},200);
            if (v.getId() != R.id.tv_cancel&&v.getId() != R.id.ll_copy_link) {
                // If shareType matches none of the branches, type stays 0 and id stays empty, and
                // shareCount is still called with them.
                int type = 0;
                String id = "";
                // Example: shareType 10 gives type 1 with the shop id; shareType 7 gives type 3
                // with the advert id.
                if (shareType == 10) {
                    type = 1;
                    id = ((ShareMerchantEntity) data).getShopsId();
                } else if (shareType == 1) {
                    type = 2;
                    id = ((GoodsBean) data).getGoodsId();
                } else if (shareType == 7) {
                    type = 3;
                    id = ((ShareAdvertEntity) data).getId();
                } else if (shareType == 4) {
                    type = 5;
                    id = ((RoomInfoBean) data).getRoomId();
                } else if (shareType == 3) {
                    type = 5;
                    id = ((LiveRoomInfoEntity) data).getRoomId();
                }
                shareCount(type, id);
            }
            if (v.getId() == R.id.ll_share_im) {
                dialog.cancel();
                // Navigation to the contact picker happens only when this check returns true; the
                // payload and shareType travel under the keys the IM screen reads from
                // EXTRA_BUNDLE.
                if(UserUtils.isLoginGoToLogin(activity)){
                    Bundle bundle=new Bundle();
                    bundle.putSerializable("data",data);
                    bundle.putInt("EXTRA_BUNDLE_TYPE",shareType);
                    TheRouter.build("/module_im/EMMultiContactSelectActivityKt").withBundle("EXTRA_BUNDLE",bundle).navigation(activity);
                }
            } else if (v.getId() == R.id.ll_share_circle) {
                // setType changes the shared shareEntity in place, so the platform chosen last
                // stays set on it for any later use.
                shareEntity.setType("WXCircle");
                UmengShareManager.getInstance().openShare(activity, shareEntity);
                dialog.cancel();
            } else if (v.getId() == R.id.ll_share_wx) {
                shareEntity.setType("WX");
                UmengShareManager.getInstance().openShare(activity, shareEntity);
                dialog.cancel();
            } else if (v.getId() == R.id.ll_share_qq) {
                shareEntity.setType("QQ");
                UmengShareManager.getInstance().openShare(activity, shareEntity);
                dialog.cancel();
            } else if (v.getId() == R.id.ll_share_qq_zone) {
                shareEntity.setType("QZone");
                UmengShareManager.getInstance().openShare(activity, shareEntity);
                dialog.cancel();
            } else if (v.getId() == R.id.ll_share_sina) {
                shareEntity.setType("Sina");
                UmengShareManager.getInstance().openShare(activity, shareEntity);
                dialog.cancel();
            } else if (v.getId() == R.id.ll_copy_link) {
               dialog.cancel();
                // The toast reports whether the copy returned true or false.
                if(StringUtils.copy(shareEntity.getUrl(),false)){
                    ToastUtils.showShort("复制链接成功");
                }else {
                    ToastUtils.showShort("复制链接失败");
                }
            } else if (v.getId() == R.id.ll_poster) {
                dialog.cancel();
               if(posterDialog!=null){
                   // Poster mode 0 is used for goods (shareType 1) and mode 1 for shareType 8; any
                   // other type shows the poster with whatever data it already holds.
                   if(shareType==1){
                       posterDialog.setData(0,data);
                   }else if(shareType==8){
                       posterDialog.setData(1,data);
                   }
                   posterDialog.show();
               }
            } else if (v.getId() == R.id.tv_cancel) {
                dialog.cancel();
            }
        }
    }
    /**
     * Turns the statistics type into request parameters; each type from 1 to 5 adds its id under
     * its own key, so type 2 with id "g1" sends goodsId=g1 along with memberId and type.
     */
    private void shareCount(int type, String id){
        if (type == 6) {
            model.vodShareCount(id, null, null);
        } else {
            Map<String, String> params = new HashMap<>();
            // The member id comes from the current login result, and the type is sent as its
            // decimal string.
            params.put("memberId", Session.INSTANCE.getLoginResult().memberId);
            params.put("type", type + "");
            // A type outside 1 to 5, such as the default 0, sends only memberId and type with no
            // id key.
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
            }
            model.shareCount(params, null, null);

        }
    }

}
