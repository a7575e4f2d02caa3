/*
 * Builds a two-button alert whose title, message, button labels and colours are gathered through
 * chained setters and applied in onCreate. Dialog runs onCreate once, on first show, so setters
 * called after that do not change what is displayed. An empty title or message hides that view,
 * while empty button text or colour 0 keeps the layout's own. Neither button dismisses, because
 * both only call the shared OnDialogClickListener. setSingleBtn hides the left button and its
 * divider.
 */
package com.veltaza.module_common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.veltaza.module_common.R;

public class IOSDialog extends Dialog {
    private String titleMsg;
    private String warningMsg;
    private String rightBtnMsg;
    private String leftBtnMsg;
    private int rightColor;
    private int leftColor;
    private TextView rightBtn;
    private TextView leftBtn;
    private TextView titleTv;
    private TextView warningMsgTv;
    private OnDialogClickListener onClickBottomListener;
    private boolean isSingleBtn = false;//是否是提示性弹窗
    /**
     * 自定义布局id，有需求可以创建新的dialog的init函数
     */
    private static final int INVALID_LAYOUT_ID = -1;
    //自定义弹窗布局
    private int customizedDialogLayout = INVALID_LAYOUT_ID;

    public IOSDialog(Context context) {
        super(context);
    }

    @Deprecated
    public static void initCustomDialogNew(Context context) {
        // Fixed-text sample that dismisses on either button and then shows a toast.
        IOSDialog dialog = new IOSDialog(context);

        dialog.setTitleMsg("温馨提示")
                .setWarningMsg("这是是一个测试弹窗显示信息内容的文本。多来几行看看长度如何。")
                .setOnClickBottomListener(new OnDialogClickListener() {
                    @Override
                    public void onRightClick() {
                        dialog.dismiss();
                        Toast.makeText(context, "xxxx", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onLeftClick() {
                        dialog.dismiss();
                        Toast.makeText(context, "ssss", Toast.LENGTH_SHORT).show();
                    }
                })
                .show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A custom layout needs tv_title, tv_message, btn_right, btn_left and, for single-button
        // mode, btn_line, because the lookups below use their results directly.
        setContentView(customizedDialogLayout == INVALID_LAYOUT_ID ?
                R.layout.dialog_ios :
                customizedDialogLayout);
        // A transparent window background leaves only the layout's own shape visible.
        getWindow().setBackgroundDrawableResource(R.color.transparent);
        setCanceledOnTouchOutside(false);
        titleTv = findViewById(R.id.tv_title);
        if (!TextUtils.isEmpty(titleMsg)) {
            titleTv.setText(titleMsg);
            titleTv.setVisibility(View.VISIBLE);
        } else {
            titleTv.setVisibility(View.GONE);
        }

        warningMsgTv = findViewById(R.id.tv_message);
        if (!TextUtils.isEmpty(warningMsg)) {
            warningMsgTv.setText(warningMsg);
            warningMsgTv.setVisibility(View.VISIBLE);
        } else {
            warningMsgTv.setVisibility(View.GONE);
        }
        rightBtn = findViewById(R.id.btn_right);
        if (!TextUtils.isEmpty(rightBtnMsg)) {
            rightBtn.setText(rightBtnMsg);
        }
        // Colour 0 counts as unset, so the layout's text colour stays.
        if (rightColor != 0) {
            rightBtn.setTextColor(rightColor);
        }
        // Clicks only reach the listener, so it must dismiss the dialog itself.
        rightBtn.setOnClickListener(v -> {
            if (onClickBottomListener != null) {
                onClickBottomListener.onRightClick();
            }
        });
        leftBtn = findViewById(R.id.btn_left);
        if (!TextUtils.isEmpty(leftBtnMsg)) {
            leftBtn.setText(leftBtnMsg);
        }
        if (leftColor != 0) {
            leftBtn.setTextColor(leftColor);
        }
        leftBtn.setOnClickListener(v -> {
            if (onClickBottomListener != null) {
                onClickBottomListener.onLeftClick();
            }
        });

        // The right button stays as the only action.
        if (isSingleBtn) {
            findViewById(R.id.btn_line).setVisibility(View.GONE);
            leftBtn.setVisibility(View.GONE);
        }
    }

    public IOSDialog setOnClickBottomListener(OnDialogClickListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
        return this;
    }

    public interface OnDialogClickListener {
        void onRightClick();

        void onLeftClick();
    }

    public IOSDialog setTitleMsg(String titleMsg) {
        this.titleMsg = titleMsg;
        return this;
    }

    public IOSDialog setWarningMsg(String warningMsg) {
        this.warningMsg = warningMsg;
        return this;
    }

    public IOSDialog setRightBtnMsg(String rightBtnMsg) {
        this.rightBtnMsg = rightBtnMsg;
        return this;
    }


    /**
     * 设置右边按钮文字及颜色
     */
    public IOSDialog setRightBtnMsg(String rightBtnMsg, int color) {
        this.rightBtnMsg = rightBtnMsg;
        this.rightColor = color;
        return this;
    }

    public IOSDialog setLeftBtnMsg(String leftBtnMsg) {
        this.leftBtnMsg = leftBtnMsg;
        return this;
    }

    /**
     * 设置左边按钮文字及颜色
     */
    public IOSDialog setLeftBtnMsg(String leftBtnMsg, int color) {
        this.leftBtnMsg = leftBtnMsg;
        this.leftColor = color;
        return this;
    }

    /**
     * 设置为提示dialog 只有右边的按钮
     */
    public IOSDialog setSingleBtn(boolean singleBtn) {
        this.isSingleBtn = singleBtn;
        return this;
    }

    /**
     * 设置自定义布局
     */
    public IOSDialog setCustomizedLayout(int inflateLayout) {
        // Takes effect only if set before the first show, because onCreate reads it once.
        this.customizedDialogLayout = inflateLayout;
        return this;
    }

}
