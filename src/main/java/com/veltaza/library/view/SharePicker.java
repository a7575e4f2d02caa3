/*
 * Shows a share dialog whose entries are a group, a circle, WeChat, QQ, Weibo, a report entry and
 * cancel, and hands each tap to one listener. The constructor inflates the layout and registers
 * this dialog as the click handler for all seven entries. onClick picks the callback by view id,
 * calls it only if a listener was set, and then closes the dialog. setShowDel toggles the report
 * entry and also moves the window to the bottom at full screen width, which no other method does.
 */
package com.veltaza.library.view;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.veltaza.library.R;

/**
 * 分享弹窗
 */
public class SharePicker extends Dialog implements View.OnClickListener {

    /**
     * Kept only so setShowDel can read the display metrics.
     */
    private Context mContext;
    TextView tvShareGroup;//分享群
    TextView tvShareCricle;//分享圈子
    TextView tvShareWechat;//分享微信
    TextView tvShareQq;//分享qq
    TextView tvShareWeibo;//分享微博
    TextView tvShareReport;//报告
    TextView tvCancel;
    TextView titleTv;

    /**
     * initViews runs here, so every view field is bound before any setter can be called.
     */
    public SharePicker(Context context) {
        super(context, R.style.AddressPickerStyle);
        this.mContext = context;
        initViews();
    }

    /**
     * 初始化控件
     */
    private void initViews() {

        // The content view must be set before the lookups, or findViewById finds nothing and the
        // listener calls below throw.
        setContentView(R.layout.share_picker);
        tvShareGroup = (TextView) findViewById(R.id.tv_share_group);
        tvShareCricle =(TextView) findViewById(R.id.tv_share_cricle);
        tvShareWechat = (TextView) findViewById(R.id.tv_share_wechat);
        tvShareQq = (TextView) findViewById(R.id.tv_share_qq);
        tvShareWeibo = (TextView) findViewById(R.id.tv_share_weibo);
        tvShareReport = (TextView) findViewById(R.id.tv_share_report);
        tvCancel = (TextView) findViewById(R.id.tv_cancel);
        titleTv = (TextView) findViewById(R.id.titleTv);

        // The title gets no listener; only these seven views can trigger onClick.
        tvShareGroup.setOnClickListener(this);
        tvShareCricle.setOnClickListener(this);
        tvShareWechat.setOnClickListener(this);
        tvShareQq.setOnClickListener(this);
        tvShareWeibo.setOnClickListener(this);
        tvShareReport.setOnClickListener(this);
        tvCancel.setOnClickListener(this);



    }

    public void setDialogTitle(String title) {
        titleTv.setText(title);
    }

    /**
     * True shows the report entry and false hides it with GONE, so it takes no space. The same
     * call sets bottom gravity, the animation and the full width, so a caller who never calls it
     * keeps the dialog's default placement.
     */
    public void setShowDel(boolean is){
        Window window = getWindow();
        DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.address_picker_animation);
        // Width in pixels from the context's display, e.g. 1080 on a screen 1080 pixels wide.
        lp.width = dm.widthPixels;
        window.setAttributes(lp);
        if(tvShareReport!=null){
            tvShareReport.setVisibility(is?View.VISIBLE:View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // With no listener set, a tap still falls through to dismiss below.
        int id = v.getId();
        if (id == R.id.tv_share_group) {
            if (anInterface != null) anInterface.onShareGroupClick();
        } else if (id == R.id.tv_share_cricle) {
            if (anInterface != null) anInterface.onShareCricleClick();
        } else if (id == R.id.tv_share_wechat) {
            if (anInterface != null) anInterface.onShareWechatClick();
        }
        else if (id == R.id.tv_share_qq) {
            if (anInterface != null) anInterface.onShareQQClick();
        } else if (id == R.id.tv_share_weibo) {
            if (anInterface != null) anInterface.onShareWeiBoClick();
        } else if (id == R.id.tv_share_report) {
            if (anInterface != null) anInterface.onShareReportClick();
        } else if (id == R.id.tv_cancel) {
            if (anInterface != null) anInterface.onShareCancelClick();
        }
        // Runs after every entry, cancel included, so each callback fires while the dialog is
        // still showing and it closes right after.
        dismiss();
    }

    /**
     * Null until setShraePickerInterface is called, which is why each branch checks it.
     */
    ShraePickerInterface anInterface;

    public void setShraePickerInterface(ShraePickerInterface anInterface1) {
        this.anInterface = anInterface1;
    }
    /**
     * One callback per clickable entry, cancel included, matching the branches of onClick.
     */
    public interface ShraePickerInterface {
        void onShareGroupClick();
        void onShareCricleClick();
        void onShareWechatClick();
        void onShareQQClick();
        void onShareWeiBoClick();
        void onShareReportClick();
        void onShareCancelClick();
    }


}
