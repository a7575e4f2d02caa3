/*
 * Builds a confirmation dialog from the simple_dialog_generic layout, with a title, subtitle,
 * message, optional images, and either a left/right button pair or one single button. The
 * constructor sets that layout, caches its views and routes clicks on the three button containers
 * to onClick, which forwards each click to the matching stored DialogInterface listener. Setters
 * show or hide each section, and the static factories call them in a fixed order to assemble
 * common dialogs. show() then resizes the window to winWidth dp, so width changes must come before
 * showing. onKeyDown lets canceledOnKeyBack hold back the back key.
 */
package com.veltaza.library.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veltaza.library.R;
import com.veltaza.library.common.UiUtil;

/**
 * OK,Cancel Button dialog
 */
public class SimpleDialog extends Dialog implements View.OnClickListener {

    /**
     * Used only to inflate replacement content in setDialogContentView.
     */
    private Context mContext;

    private LinearLayout mLayoutRoot;
    private LinearLayout mLayoutTop;
    private LinearLayout mLayoutTitle;
    private HyperTextView mHtvTitle;
    private HyperTextView mHtvTitle2;
    private LinearLayout mLayoutContent;
    private HyperTextView mHtvMessage;
    private LinearLayout mLayoutBottom;
    private TextView mBtnRight;
    private ImageView mBtnRightImg;
    private TextView mBtnLeft;
    private ImageView mBtnLeftImg;

    private DialogInterface.OnClickListener mRightClickListener;
    private DialogInterface.OnClickListener mLeftClickListener;
    private DialogInterface.OnClickListener mSingleClickListener;


    /**
     * Checked only in onKeyDown and independent of setCancelable; when false, back-key presses do
     * not reach Dialog's own key handling.
     */
    private boolean canceledOnKeyBack = true;

    //盒子总宽度
    private float winWidth = 335.0f;
    /**
     * These clickable containers, not the inner TextViews, carry the listeners, so onClick matches
     * their ids.
     */
    private LinearLayout linBtnLeft;
    private LinearLayout linBtnRight;

    // 左右按钮单独布局
    private LinearLayout lin_DoubleButtonLayout;

    // 单按钮
    private Button btn_Single;
    private ImageView iv_SingleContent;
    private ImageView iv_Content;
    private ImageView img_closed;
    /**
     * Read once, inside initViews during construction, so the close image gets its dismiss
     * listener only if this is true at that moment.
     */
    private boolean showClosed = false;

    public SimpleDialog(Context context) {
        super(context, R.style.Theme_Light_FullScreenDialogAct);

        mContext = context;

        // Must come before initViews, because findViewById finds nothing until the layout is set.
        setContentView(R.layout.simple_dialog_generic);

        initViews();

        // Runs after initViews so the container fields it uses are already assigned.
        initEvents();

        // Click cancel button or not
        setCancelable(true);

        // Click outside
        setCanceledOnTouchOutside(true);

    }

    /**
     * 初始化界面
     */
    private void initViews() {
        // Each cast must match the view type declared in simple_dialog_generic; a mismatch throws
        // ClassCastException here, during construction.
        mLayoutRoot = (LinearLayout) findViewById(R.id.dialog_generic_layout_root);
        mLayoutTop = (LinearLayout) findViewById(R.id.dialog_generic_layout_top);
        mLayoutTitle = (LinearLayout) findViewById(R.id.dialog_generic_layout_title);
        mHtvTitle = (HyperTextView) findViewById(R.id.dialog_generic_htv_title);
        mHtvTitle2 = (HyperTextView) findViewById(R.id.dialog_generic_htv_title2);
        iv_SingleContent = (ImageView) findViewById(R.id.iv_SingleContent);
        iv_Content = (ImageView) findViewById(R.id.iv_Content);
        mLayoutContent = (LinearLayout) findViewById(R.id.dialog_generic_layout_content);
        mHtvMessage = (HyperTextView) findViewById(R.id.dialog_generic_htv_message);
        mLayoutBottom = (LinearLayout) findViewById(R.id.lin_ButtonLayout);
        lin_DoubleButtonLayout=(LinearLayout) findViewById(R.id.lin_DoubleButtonLayout);

        linBtnRight = (LinearLayout) findViewById(R.id.lin_BtnRight);
        mBtnRightImg = (ImageView) findViewById(R.id.iv_BtnRightImg);
        mBtnRight = (TextView) findViewById(R.id.tv_BtnRight);

        linBtnLeft = (LinearLayout) findViewById(R.id.lin_BtnLeft);
        mBtnLeftImg = (ImageView) findViewById(R.id.iv_BtnLeftImg);
        mBtnLeft = (TextView) findViewById(R.id.tv_BtnLeft);

        btn_Single = (Button) findViewById(R.id.btn_Single);

        // The root is forced visible whatever its layout default is.
        mLayoutRoot.setVisibility(View.VISIBLE);

        img_closed = (ImageView) findViewById(R.id.img_closed);
        if (showClosed) {
            img_closed.setVisibility(View.VISIBLE);
            img_closed.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Closes the dialog without calling any button listener.
                    dismiss();
                }
            });
        }
    }

    /**
     * 初始化事件
     */
    private void initEvents() {
        // All three share this dialog as listener, and onClick tells them apart by view id.
        linBtnRight.setOnClickListener(this);
        linBtnLeft.setOnClickListener(this);
        btn_Single.setOnClickListener(this);
    }

    /**
     * 设置布局
     *
     * @param resource
     */
    public void setDialogContentView(int resource) {
        // Inflated with a null parent, so the inflated root's own layout attributes are dropped
        // and addView supplies default LayoutParams instead.
        View v = LayoutInflater.from(mContext).inflate(resource, null);
        // Replaces any existing children, so repeated calls keep only the latest view;
        // mLayoutContent's visibility is left alone, so a prior setMessage(null) keeps it hidden.
        if (mLayoutContent.getChildCount() > 0) {
            mLayoutContent.removeAllViews();
        }
        mLayoutContent.addView(v);
    }

    /**
     * 设置布局
     *
     * @param resource
     * @param layoutParams
     */
    public void setDialogContentView(int resource, LinearLayout.LayoutParams layoutParams) {
        View v = LayoutInflater.from(mContext).inflate(resource, null);
        if (mLayoutContent.getChildCount() > 0) {
            mLayoutContent.removeAllViews();
        }
        // The caller's params take the place of the defaults the other overload uses.
        mLayoutContent.addView(v, layoutParams);
    }

    /**
     * 显示
     */
    @Override
    public void show() {
        // Attributes are changed only after super.show(), once the window is live. winWidth is
        // read only here, so setWinWidth must be called before show to matter.
        super.show();

        Window window = getWindow();
        // Width is winWidth dp converted to pixels by UiUtil.dip2px, height wraps content, and y
        // is moved up by the status bar height; if applying fails, the error is only printed and
        // the dialog stays as shown.
        WindowManager.LayoutParams params = window.getAttributes();

        // 盒子宽度
        params.width = UiUtil.dip2px(getContext(), winWidth);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        // 窗口的位置
        params.y = 0 - UiUtil.getStatusBarHeight(getContext());

        try {
            window.setAttributes(params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Value is in dp, not pixels.
     */
    public float getWinWidth() {
        return winWidth;
    }

    /**
     * 设置盒子总宽度
     *
     * @param winWidth
     */
    public void setWinWidth(float winWidth) {
        this.winWidth = winWidth;
    }

    /**
     * 公有的标题
     *
     * @return
     */
    public TextView getTitleView() {
        return mHtvTitle;
    }

    /**
     * 副标题
     *
     * @return
     */
    public TextView getTitle2View() {
        return mHtvTitle2;
    }

    /**
     * 获取右边按钮
     *
     * @return
     */
    public View getBtnLayout1() {
        // The right container, numbered 1 like setButtonImageDrawable1.
        return linBtnRight;
    }

    /**
     * 获取左边按钮
     *
     * @return
     */
    public View getBtnLayout2() {
        // The left container, numbered 2 like setButtonImageDrawable2.
        return linBtnLeft;
    }

    /**
     * After this, the back key and outside touches no longer cancel the dialog, so only code or a
     * listener can close it. It also sets the title (null hides the title row) and returns the
     * title view for further styling.
     */
    public TextView setForceDialog(String title) {
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        setTitle(title);
        TextView titleView = getTitleView();

        return titleView;
    }

    /**
     * Title or message exist?
     *
     * @param title
     * @param message
     * @return
     */
    public boolean titleAndMessageIsExist(CharSequence title, CharSequence message) {
        // Toggles only mLayoutTop; the title and message rows are set separately. For example,
        // ("Hi", null) shows the top area and returns true, so the caller goes on to setTitle and
        // setMessage.
        if (title == null && message == null) {
            mLayoutTop.setVisibility(View.GONE);
            return false;
        } else {
            mLayoutTop.setVisibility(View.VISIBLE);
            return true;
        }
    }

    /**
     * Set title
     *
     * @param text
     */
    @Override
    public void setTitle(CharSequence text) {
        // Overrides Dialog.setTitle, so the text goes into mHtvTitle rather than the window title;
        // null hides the whole title row.
        if (text != null) {
            mLayoutTitle.setVisibility(View.VISIBLE);
            mHtvTitle.setText(text);
        } else {
            mLayoutTitle.setVisibility(View.GONE);
        }

    }

    /**
     * 副标题
     *
     * @param text
     */
    public void setSubTitle(CharSequence text) {
        // Unlike setTitle, a null text still makes the subtitle visible, just empty.
        mHtvTitle2.setText(text);
        mHtvTitle2.setVisibility(View.VISIBLE);
    }

    /**
     * Always made visible; nothing in this class hides it again.
     */
    public void setIvContent(int res) {
        iv_Content.setImageResource(res);
        iv_Content.setVisibility(View.VISIBLE);
    }

    public void setSingleIvContent(int res) {
        iv_SingleContent.setImageResource(res);
        iv_SingleContent.setVisibility(View.VISIBLE);
    }

    /**
     * Set message
     *
     * @param text
     */
    public void setMessage(CharSequence text) {
        // Null hides the whole content row, including any view added by setDialogContentView.
        if (text != null) {
            mLayoutContent.setVisibility(View.VISIBLE);
            mHtvMessage.setText(text);
        } else {
            mLayoutContent.setVisibility(View.GONE);
        }

    }

    /**
     * Button exist?
     *
     * @param btnRight
     * @param lsnrRight
     * @param btnLeft
     * @param lsnrLeft
     * @return
     */
    public boolean buttonIsExist(CharSequence btnRight,
                                 DialogInterface.OnClickListener lsnrRight, CharSequence btnLeft,
                                 DialogInterface.OnClickListener lsnrLeft) {
        // A side counts only when both its text and its listener are non-null. E.g. ("OK", l,
        // "Cancel", null) returns true; setButtonRight then shows the right button and
        // setButtonLeft hides the left. When false, both bottom layouts are hidden and the
        // factories skip the per-button setters.
        if (btnRight != null && lsnrRight != null || btnLeft != null && lsnrLeft != null) {
            mLayoutBottom.setVisibility(View.VISIBLE);
            lin_DoubleButtonLayout.setVisibility(View.VISIBLE);
            return true;
        } else {
            mLayoutBottom.setVisibility(View.GONE);
            lin_DoubleButtonLayout.setVisibility(View.GONE);
            return false;
        }
    }

    /**
     * Right button display
     *
     * @param btnRight
     * @param listener
     */
    public void setButtonRight(CharSequence btnRight,
                               DialogInterface.OnClickListener listener) {
        // Shows the bottom area and the double-button row, so calling this after setSingleButton
        // brings the pair back. A null text or listener hides only the right container; a listener
        // stored earlier stays, but its container is gone and cannot be clicked.
        if (btnRight != null && listener != null) {
            mLayoutBottom.setVisibility(View.VISIBLE);
            lin_DoubleButtonLayout.setVisibility(View.VISIBLE);
            linBtnRight.setVisibility(View.VISIBLE);
            mBtnRight.setVisibility(View.VISIBLE);
            mBtnRight.setText(btnRight);
            mRightClickListener = listener;
        } else {
            linBtnRight.setVisibility(View.GONE);
        }

    }

    /**
     * Left button display
     *
     * @param btnLeft
     * @param listener
     */
    public void setButtonLeft(CharSequence btnLeft,
                              DialogInterface.OnClickListener listener) {
        // Same rules as setButtonRight, applied to the left side.
        if (btnLeft != null && listener != null) {
            mLayoutBottom.setVisibility(View.VISIBLE);
            lin_DoubleButtonLayout.setVisibility(View.VISIBLE);
            linBtnLeft.setVisibility(View.VISIBLE);
            mBtnLeft.setVisibility(View.VISIBLE);
            mBtnLeft.setText(btnLeft);
            mLeftClickListener = listener;
        } else {
            linBtnLeft.setVisibility(View.GONE);
        }

    }

    /**
     * 设置单按钮
     *
     * @param msg
     * @param lsnrLeft
     */
    public void setSingleButton(String msg, DialogInterface.OnClickListener lsnrLeft) {
        // Hides the double-button row, so the single button replaces the pair only if this runs
        // after the pair setters. On null input it hides just btn_Single and leaves mLayoutBottom
        // as it was.
        if (msg != null && lsnrLeft != null) {
            mLayoutBottom.setVisibility(View.VISIBLE);
            lin_DoubleButtonLayout.setVisibility(View.GONE);
            btn_Single.setVisibility(View.VISIBLE);
            btn_Single.setText(msg);

            mSingleClickListener = lsnrLeft;
        } else {
            btn_Single.setVisibility(View.GONE);
        }
    }

    /**
     * Right button display
     *
     * @param drawable
     */
    public void setButtonImageDrawable1(Drawable drawable) {
        // Does not touch lin_DoubleButtonLayout, so the icon appears only if that row was already
        // made visible. setTextSize(float) uses sp, so the label becomes 10.5 sp.
        if (drawable != null) {
            mLayoutBottom.setVisibility(View.VISIBLE);
            linBtnRight.setVisibility(View.VISIBLE);
            mBtnRightImg.setVisibility(View.VISIBLE);
            mBtnRightImg.setBackgroundDrawable(drawable);
            mBtnRight.setTextSize(10.5f);
        } else {
            mBtnRightImg.setVisibility(View.GONE);
        }

    }

    /**
     * Left button display
     *
     * @param drawable
     */
    public void setButtonImageDrawable2(Drawable drawable) {
        // Same as setButtonImageDrawable1, for the left container.
        if (drawable != null) {
            mLayoutBottom.setVisibility(View.VISIBLE);
            linBtnLeft.setVisibility(View.VISIBLE);
            mBtnLeftImg.setVisibility(View.VISIBLE);
            mBtnLeftImg.setBackgroundDrawable(drawable);
            mBtnLeft.setTextSize(10.5f);
        } else {
            mBtnLeftImg.setVisibility(View.GONE);
        }
    }

    /**
     * Click the button
     */
    @Override
    public void onClick(View v) {
        // Listeners receive which = 0 for right, 1 for left and 0 for single. The dialog is not
        // dismissed here, so each listener must call dismiss itself if needed.
        int id = v.getId();
        if (id == R.id.lin_BtnRight) {
            if (mRightClickListener != null) {
                mRightClickListener.onClick(this, 0);
            }

        } else if (id == R.id.lin_BtnLeft) {
            if (mLeftClickListener != null) {
                mLeftClickListener.onClick(this, 1);
            }
        } else if (id == R.id.btn_Single) {
            if (mSingleClickListener != null) {
                mSingleClickListener.onClick(this, 0);
            }
        }

    }

    /**
     * OK,Cancel Button dialog
     *
     * @param context
     * @param title         Title text
     * @param btnRight      Right button text (if null the corresponding button hidden)
     * @param lsnrRight     Right button event (if null the corresponding button hidden)
     * @param btnLeft       Left button text (if null the corresponding button hidden)
     * @param lsnrLeft      Left button event (if null the corresponding button hidden)
     * @return
     */
    public static SimpleDialog getDialog(Context context, CharSequence title,
                                         CharSequence btnRight, DialogInterface.OnClickListener lsnrRight,
                                         CharSequence btnLeft,
                                         DialogInterface.OnClickListener lsnrLeft) {

        // Passes a null message, so the check depends on the title alone, and setMessage(null)
        // then hides the content row.
        SimpleDialog mDialog = new SimpleDialog(context);

        if (mDialog.titleAndMessageIsExist(title, null)) {
            mDialog.setTitle(title);
            mDialog.setMessage(null);
        }

        if (mDialog.buttonIsExist(btnRight, lsnrRight, btnLeft, lsnrLeft)) {
            mDialog.setButtonRight(btnRight, lsnrRight);
            mDialog.setButtonLeft(btnLeft, lsnrLeft);
        }

        mDialog.setCancelable(true);
        mDialog.setCanceledOnTouchOutside(true);

        return mDialog;
    }

    /**
     * OK,Cancel Button dialog
     *
     * @param context
     * @param msg           Message text
     * @param btnRight      Right button text (if null the corresponding button hidden)
     * @param btnLeft       Left button text (if null the corresponding button hidden)
     * @param lsnrRight     Right button event (if null the corresponding button hidden)
     * @param lsnrLeft      Left button event (if null the corresponding button hidden)
     * @return
     */
    public static SimpleDialog getCDialog(Context context, CharSequence msg,
                                          CharSequence btnRight, CharSequence btnLeft,
                                          DialogInterface.OnClickListener lsnrRight, DialogInterface.OnClickListener lsnrLeft) {

        // The message is set without the top-area check, so mLayoutTop keeps its layout
        // visibility. Unlike getDialog, the parameters put both texts first, then both listeners.
        SimpleDialog mDialog = new SimpleDialog(context);

        mDialog.setMessage(msg);

        if (mDialog.buttonIsExist(btnRight, lsnrRight, btnLeft, lsnrLeft)) {
            mDialog.setButtonRight(btnRight, lsnrRight);
            mDialog.setButtonLeft(btnLeft, lsnrLeft);
        }

        mDialog.setCancelable(true);
        mDialog.setCanceledOnTouchOutside(true);

        return mDialog;
    }

    /**
     * OK,Cancel Button dialog
     *
     * @param context
     * @param title         Title text
     * @param msg           Message text
     * @param btnRight      Right button text (if null the corresponding button hidden)
     * @param lsnrRight     Right button event (if null the corresponding button hidden)
     * @param btnLeft       Left button text (if null the corresponding button hidden)
     * @param lsnrLeft      Left button event (if null the corresponding button hidden)
     * @return
     */
    public static SimpleDialog getDialog(Context context, CharSequence title,
                                         CharSequence msg, CharSequence btnRight,
                                         DialogInterface.OnClickListener lsnrRight, CharSequence btnLeft,
                                         DialogInterface.OnClickListener lsnrLeft) {
        SimpleDialog mDialog = new SimpleDialog(context);

        // If title and msg are both null, the top area is hidden and neither setter runs.
        if (mDialog.titleAndMessageIsExist(title, msg)) {
            mDialog.setTitle(title);
            mDialog.setMessage(msg);
        }

        if (mDialog.buttonIsExist(btnRight, lsnrRight, btnLeft, lsnrLeft)) {
            mDialog.setButtonRight(btnRight, lsnrRight);
            mDialog.setButtonLeft(btnLeft, lsnrLeft);
        }

        mDialog.setCancelable(true);
        mDialog.setCanceledOnTouchOutside(true);

        return mDialog;
    }


    /**
     * 获取登录提示
     *
     * @param context
     * @param pic
     * @param btnRight
     * @param btnLeft
     * @return
     */
    public static SimpleDialog getLoginDialog(Context context, int pic, DialogInterface.OnClickListener btnRight,
                                              DialogInterface.OnClickListener btnLeft) {
        // Buttons are set without buttonIsExist, so a null listener hides just that side; the
        // picture goes into iv_Content.
        SimpleDialog mDialog = new SimpleDialog(context);

        mDialog.setTitle("您还未登录");
        mDialog.setSubTitle("请先登录后再进行操作");
        mDialog.setIvContent(pic);

        mDialog.setButtonRight("立即登录", btnRight);
        mDialog.setButtonLeft("暂不登录", btnLeft);

        mDialog.setCancelable(true);
        mDialog.setCanceledOnTouchOutside(true);

        return mDialog;
    }

    /**
     * 获取单个按钮提示的dialog
     *
     * @param context
     * @param msg
     * @param btnRight
     * @return
     */
    public static SimpleDialog getSingleBtnDialog(Context context, CharSequence msg,
                                                  DialogInterface.OnClickListener btnRight) {
        // A null msg hides the content row; a null listener hides the single button.
        SimpleDialog mDialog = new SimpleDialog(context);
        mDialog.setMessage(msg);
        mDialog.setSingleButton("我知道了", btnRight);
        mDialog.setCancelable(true);
        mDialog.setCanceledOnTouchOutside(true);
        return mDialog;
    }

    /**
     * 获取居中带图的提示dialog
     *
     * @param context
     * @param title
     * @param msg
     * @param pic
     * @param btnRight
     * @return
     */
    public static SimpleDialog getSinglePicDialog(Context context, SpannableString title,
                                                  SpannableString msg, int pic, DialogInterface.OnClickListener btnRight) {

        // This overload keeps span styling by going through setCustTitle and setCustMessage.
        SimpleDialog simpleDialog = new SimpleDialog(context);
        simpleDialog.setCustTitle(title);
        simpleDialog.setCustMessage(msg);
        simpleDialog.setIvContent(pic);
        simpleDialog.setSingleButton("知道了", btnRight);
        simpleDialog.setCancelable(true);
        simpleDialog.setCanceledOnTouchOutside(true);

        return simpleDialog;
    }

    public static SimpleDialog getSinglePicDialog(Context context, String title,
                                                  String msg, int pic, DialogInterface.OnClickListener btnRight) {

        // Same layout as the SpannableString overload, but through setTitle and setMessage.
        SimpleDialog simpleDialog = new SimpleDialog(context);
        simpleDialog.setTitle(title);
        simpleDialog.setMessage(msg);
        simpleDialog.setIvContent(pic);
        simpleDialog.setSingleButton("知道了", btnRight);
        simpleDialog.setCancelable(true);
        simpleDialog.setCanceledOnTouchOutside(true);

        return simpleDialog;
    }


    /**
     * Set title
     *
     * @param text
     */
    public void setCustTitle(SpannableString text) {
        // Same visibility rule as setTitle: null hides the title row.
        if (text != null) {
            mLayoutTitle.setVisibility(View.VISIBLE);
            mHtvTitle.setText(text);
        } else {
            mLayoutTitle.setVisibility(View.GONE);
        }
    }

    public void setCustMessage(SpannableString ssStringBuilder) {
        if (ssStringBuilder != null) {
            mLayoutContent.setVisibility(View.VISIBLE);
            mHtvMessage.setText(ssStringBuilder);
        } else {
            mLayoutContent.setVisibility(View.GONE);
        }
    }

    /**
     * 升级的信息
     *
     * @param context
     * @param pic
     * @param btnRight
     * @param btnLeft
     * @return
     */
    public static SimpleDialog getUpdateDialog(Context context, int pic,
                                               DialogInterface.OnClickListener btnRight,
                                               DialogInterface.OnClickListener btnLeft) {
        // Uses iv_SingleContent for the picture, where getLoginDialog uses iv_Content.
        SimpleDialog mDialog = new SimpleDialog(context);

        mDialog.setTitle("发现了更新的版本，现在去升级");
        mDialog.setSingleIvContent(pic);

        mDialog.setButtonRight("立即升级", btnRight);
        mDialog.setButtonLeft("暂不升级", btnLeft);

        mDialog.setCancelable(true);
        mDialog.setCanceledOnTouchOutside(true);

        return mDialog;
    }


    /**
     * 强制升级的dialog
     *
     * @param context
     * @param title
     * @param msg
     * @param pic
     * @param btnRight
     * @return
     */
    public static SimpleDialog getFourceUpdateDialog(Context context, String title, String msg, int pic,
                                                     DialogInterface.OnClickListener btnRight) {

        // Stays cancelable by back key and outside touch, like the other factories. Callers can
        // call setCancelable(false) afterwards, or setForceDialog, which also resets the title.
        SimpleDialog simpleDialog = new SimpleDialog(context);
        simpleDialog.setTitle(title);
        simpleDialog.setMessage(msg);
        simpleDialog.setSingleIvContent(pic);
        simpleDialog.setSingleButton("立即更新", btnRight);
        simpleDialog.setCancelable(true);
        simpleDialog.setCanceledOnTouchOutside(true);

        return simpleDialog;
    }


    /**
     * Click back button, dismiss or not
     *
     * @return
     */
    public boolean isCanceledOnKeyBack() {
        return canceledOnKeyBack;
    }

    /**
     * Click back button, dismiss or not
     *
     * @param canceledOnKeyBack
     */
    public void setCanceledOnKeyBack(boolean canceledOnKeyBack) {
        // Takes effect only through onKeyDown; setCancelable(false) stops back-key cancelling on
        // its own, whatever this flag says.
        this.canceledOnKeyBack = canceledOnKeyBack;
    }

    /**
     * Dispatch onKeyDown to the dialog.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // When the flag is false, the back key is reported as unhandled and Dialog.onKeyDown is
        // skipped, so its own back handling does not start from this press. Every other key always
        // reaches super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!canceledOnKeyBack) {
                return false;
            }
        }

        return super.onKeyDown(keyCode, event);
    }

}
