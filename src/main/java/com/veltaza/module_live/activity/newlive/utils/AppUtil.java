/*
 * Holds one shared helper instance that builds three kinds of confirmation dialog, reads the
 * current year and month, zero-pads numbers, and converts a short-video page bean into a
 * video-list bean. Every dialog is built the same way: builder() first, then cancel settings, then
 * button listeners, then optional text added to the alert layout, then show(). Only the login
 * dialog is kept in a field, and because the helper is a singleton, that field is shared by every
 * caller.
 */
package com.veltaza.module_live.activity.newlive.utils;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veltaza.module_common.dialog.TUIKitDialog;
import com.veltaza.module_common.ui.mvp.modle.ShortVideoBean;
import com.veltaza.module_common.ui.mvp.modle.VideoListBean;
import com.veltaza.module_live.R;
import com.therouter.TheRouter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class AppUtil {

    /**
     * Marked volatile so the double-checked locking in getInstanceFor never hands out a partly
     * built instance to another thread.
     */
    private static volatile AppUtil instance;

    /**
     * Checks for null once without the lock and again inside it, so only the first calls pay for
     * synchronization and at most one instance is ever created.
     */
    public static AppUtil getInstanceFor() {
        if (instance == null) {
            synchronized (AppUtil.class) {
                if (instance == null) {
                    instance = new AppUtil();
                }
            }
        }
        return instance;
    }

    /**
     * Holds the current login dialog between calls so that goLogin can reuse a dialog that is
     * still on screen. The cancel and login buttons set it back to null.
     */
    TUIKitDialog kitDialog;
    /**
     * Builds and shows a new dialog on every call. The fixed message is added as a centered grey
     * TextView inside the dialog's alert layout.
     */
    public TUIKitDialog goReal(Context context){
        TUIKitDialog dialog = new TUIKitDialog(context);

        dialog.builder();
        dialog.setCancelable(true);
        dialog.setCancelOutside(true);
        dialog.setNegativeButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // This listener only dismisses the dialog, like the negative button.
        dialog.setPositiveButton("去实名认证", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // The alert layout is made visible before the message view is added to it.
        LinearLayout linearLayout = dialog.getlLayout_alert_ll();
        linearLayout.setVisibility(View.VISIBLE);
        linearLayout.setGravity(Gravity.CENTER);
        TextView textView = new TextView(context);
        textView.setText("使用此功能需先去实名认证");
        textView.setTextSize(14);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(context.getResources().getColor(R.color.color_999999));
        linearLayout.addView(textView);

        dialog.show();
        return dialog;
    }

    /**
     * If a login dialog is already showing, it is returned as it is, which prevents stacked
     * duplicates. Otherwise a new one is built and replaces the stored one.
     */
    public TUIKitDialog goLogin(Activity activity){
        if (kitDialog == null || !kitDialog.isShowing()){
            kitDialog = new TUIKitDialog(activity);
            kitDialog.builder();
            kitDialog.setCancelable(true);
            kitDialog.setCancelOutside(true);
            kitDialog.setTitle("您尚未登录，请先登录！");
            kitDialog.setNegativeButton("取消", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    kitDialog.dismiss();
                    kitDialog=null;
                }
            });
            kitDialog.setPositiveButton("去登录", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the login screen by its route path, then finishes the calling
                    // activity.
                    TheRouter.build("/module_login/LoginAccountActivity").navigation();
                    activity.finish();
                    kitDialog=null;
                }
            });
        }
        if(!kitDialog.isShowing()){
            kitDialog.show();
        }
        return kitDialog;
    }

    public interface OnAutoDialogListener {
        void OnAutoDialogOk();
    }

    /**
     * A generic confirm dialog. The listener runs only on the positive button and after dismiss().
     * A null listener would throw when that button is tapped.
     */
    public TUIKitDialog autoDialog(Context context, String content, OnAutoDialogListener onAutoDialogListener){
        TUIKitDialog dialog = new TUIKitDialog(context);
        dialog.builder();
        dialog.setCancelable(true);
        dialog.setCancelOutside(true);
        dialog.setNegativeButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setPositiveButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                onAutoDialogListener.OnAutoDialogOk();
            }
        });
        LinearLayout linearLayout = dialog.getlLayout_alert_ll();
        linearLayout.setVisibility(View.VISIBLE);
        linearLayout.setGravity(Gravity.CENTER);
        TextView textView = new TextView(context);
        textView.setText(content);
        textView.setTextSize(14);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(context.getResources().getColor(R.color.color_999999));
        linearLayout.addView(textView);

        dialog.show();
        return dialog;
    }

    //获取系统时间
    public int getYear(){
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.YEAR);
    }

    public int getMonth(){
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH counts from zero, so 1 is added. January gives 0 + 1 = 1.
        return calendar.get(Calendar.MONTH)+1;
    }

    /**
     * Pads single-digit values to two characters, for example 5 gives "05" and 12 gives "12".
     */
    public String addZero(int num){
        String string = "";
        if (num < 10){
            string = "0"+num;
        }else{
            string = ""+num;
        }
        return string;
    }

    /**
     * Copies the four paging fields first, then maps each item.
     */
    public VideoListBean changeListBean(ShortVideoBean bean){
        VideoListBean videoListBean = new VideoListBean();
        videoListBean.setLastPage(bean.getLastPage());
        videoListBean.setTotal(bean.getTotal());
        videoListBean.setPageNum(bean.getPageNum());
        videoListBean.setPageSize(bean.getPageSize());

        List<VideoListBean.ListBean> v_list = new ArrayList<>();
        // This list must not be null, because the for-each loop would throw a
        // NullPointerException. An empty list produces empty data.
        List<ShortVideoBean.ListBean> list = bean.getList();
        VideoListBean.ListBean v_listBean;
        for (ShortVideoBean.ListBean sv_listBean : list){
            v_listBean = new VideoListBean.ListBean();
            // Several fields are renamed during the copy. getVideoId goes to setVodId,
            // getMemberName to setNickName, and getMemberAvatar to setMrAvatar.
            v_listBean.setVodId(sv_listBean.getVideoId());
            v_listBean.setTitle(sv_listBean.getVodTitle());
            v_listBean.setVodImg(sv_listBean.getVodImg());
            v_listBean.setVodCoverImg(sv_listBean.getVodCoverImg());
            v_listBean.setLikesNum(sv_listBean.getVodLikesNum());
            v_listBean.setLookNum(sv_listBean.getVodLookNum());
            v_listBean.setCommentNum(sv_listBean.getVodCommentNum());
            v_listBean.setShareNum(sv_listBean.getVodShareNum());
            v_listBean.setMemberId(sv_listBean.getMemberId());
            v_listBean.setNickName(sv_listBean.getMemberName());
            v_listBean.setMrAvatar(sv_listBean.getMemberAvatar());
            v_listBean.setVodUrl(sv_listBean.getVodUrl());
            v_listBean.setLikes(sv_listBean.getVodIsLikes());
            v_listBean.setFollow(sv_listBean.getVodIsFollow());
            v_list.add(v_listBean);
        }

        // The converted items are stored in the public data field directly. No setter is used.
        videoListBean.data = v_list;
        return videoListBean;
    }
}
