/*
 * Builds the app's prompt dialogs and supplies small date, number-formatting and list-conversion
 * helpers, all reached through one lazily created shared instance. Each dialog method creates a
 * fresh TUIKitDialog, calls builder() before configuring it, wires its buttons, shows it and
 * returns it so the caller can dismiss it later. The real-name and generic dialogs put their
 * message in a centred grey 14sp TextView inside the dialog's alert layout instead of a title. The
 * instance has no fields, so calls share no state beyond their arguments.
 */
package com.veltaza.module_mine.utils;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veltaza.module_common.dialog.TUIKitDialog;
import com.veltaza.module_common.ui.mvp.modle.ShortVideoBean;
import com.veltaza.module_common.ui.mvp.modle.VideoListBean;
import com.veltaza.module_mine.R;
import com.therouter.TheRouter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class AppUtil {
    /**
     * Volatile so that any thread reading a non-null value also sees a fully constructed object
     * under the double-checked locking below.
     */
    private static volatile AppUtil instance = null;

    public static AppUtil getInstanceFor(){
        // The unsynchronized check skips locking once the instance exists; the second check inside
        // the lock stops two threads that both saw null from each creating one.
        if(instance == null){
            synchronized (AppUtil.class) {
                if (instance == null)
                    instance = new AppUtil();
            }
        }
        return instance;
    }

    public TUIKitDialog goReal(Context context){
        final TUIKitDialog dialog = new TUIKitDialog(context);
        // Every dialog method here calls builder() right after construction and before any setter,
        // so keep that order when adding a new one.
        dialog.builder();
        dialog.setCancelable(true);
        dialog.setCancelOutside(true);
        dialog.setNegativeButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Dismisses first, then routes to the card-type verification screen with the caller's
        // context.
        dialog.setPositiveButton("去实名认证", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                TheRouter.build("/module_mine/VerifyCardTypeActivity").navigation(context);
            }
        });
        // The message goes into the alert layout, which is made visible and centred, rather than
        // into a title; its colour comes from this module's resources.
        LinearLayout linearLayout = dialog.getlLayout_alert_ll();
        linearLayout.setVisibility(View.VISIBLE);
        linearLayout.setGravity(Gravity.CENTER);
        TextView textView = new TextView(context);
        textView.setText("使用此功能需先去实名认证");
        textView.setTextSize(14f);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(context.getResources().getColor(R.color.color_999999));
        linearLayout.addView(textView);
        dialog.show();
        return dialog;
    }

    public TUIKitDialog goLogin(Activity activity){
        TUIKitDialog kitDialog = new TUIKitDialog(activity);
        kitDialog.builder();
        kitDialog.setCancelable(true);
        kitDialog.setCancelOutside(true);
        kitDialog.setTitle("您尚未登录，请先登录！");
        kitDialog.setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kitDialog.dismiss();
            }
        });
        // Finishes the calling activity before routing to the login screen, and the navigation is
        // started without passing a context.
        kitDialog.setPositiveButton("去登录", v -> {
            activity.finish();
            TheRouter.build("/module_login/LoginAccountActivity").navigation();
        });
        kitDialog.show();
        return kitDialog;
    }

    /*
        通用弹框
     */
    public TUIKitDialog autoDialog(Context context,String content,OnAutoDialogListener onAutoDialogListener){
        final TUIKitDialog dialog = new TUIKitDialog(context);
        dialog.builder();
        dialog.setCancelable(true);
        dialog.setCancelOutside(true);
        dialog.setNegativeButton(v -> {
            dialog.dismiss();
        });
        // The listener runs only from the positive button, after dismissal; cancelling or tapping
        // outside gives no callback, and a null listener fails only when this button is pressed.
        dialog.setPositiveButton(v -> {
            dialog.dismiss();
            onAutoDialogListener.OnAutoDialogOk();
        });
        LinearLayout linearLayout = dialog.getlLayout_alert_ll();
        linearLayout.setVisibility(View.VISIBLE);
        linearLayout.setGravity(Gravity.CENTER);
        TextView textView = new TextView(context);
        textView.setText(content);
        textView.setTextSize(14f);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(context.getResources().getColor(R.color.color_999999));
        linearLayout.addView(textView);
        dialog.show();
        return dialog;
    }

    /**
     * 获取年
     */
    public int getYear(){
        // Reads the current date in the device's default time zone on every call; nothing is
        // cached.
        Calendar calendar = (Calendar) Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        return year;
    }

    /**
     * 月份默认从0开始，所以得到的值要加上1
     */
    public int getMonth(){
        Calendar calendar = (Calendar) Calendar.getInstance();
        // For March, Calendar.MONTH is 2, so this returns 3.
        int month = calendar.get(Calendar.MONTH) + 1;
        return month;
    }

    /**
     * 添加0
     */
    public String addZero(int num){
        String temp ;
        // Pads single digits to two characters: 7 gives "07", while 12 stays "12".
        if(num<10)temp = "0"+num;
        else temp = ""+num;
        return temp;
    }

    /**
     * 数据转换
     */
    public VideoListBean changeListBean(ShortVideoBean shopBean){
        // Copies the paging fields unchanged, then maps each item into a new list in the same
        // order.
        VideoListBean vListBean = new VideoListBean();
        vListBean.setLastPage(shopBean.getLastPage());
        vListBean.setTotal(shopBean.getTotal());
        vListBean.setPageNum(shopBean.getPageNum());
        vListBean.setPageSize(shopBean.getPageSize());
        List<VideoListBean.ListBean> v_list = new ArrayList<>();
        VideoListBean.ListBean v_listBean;
        // shopBean and its list must be non-null because the for-each loop dereferences the list;
        // an empty list yields an empty data list.
        List<ShortVideoBean.ListBean> list = shopBean.getList();
        for (ShortVideoBean.ListBean sv_listBean : list) {
            v_listBean = new VideoListBean.ListBean();
            // Field names differ between the two beans, so each value is copied by hand; a field
            // added to either bean is not carried over unless it is set here.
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
        // The mapped list is assigned to the public data field directly rather than through a
        // setter.
        vListBean.data = v_list;
        return vListBean;
    }

    /**
     * Callback for autoDialog, run once when its positive button is pressed.
     */
    public interface OnAutoDialogListener{
        void OnAutoDialogOk();
    }
}
