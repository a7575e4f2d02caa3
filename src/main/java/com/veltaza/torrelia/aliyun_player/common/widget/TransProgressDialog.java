/*
 * Shows a modal that cannot be cancelled, with an icon and a text line giving a message followed
 * by a percentage, with no animation. The views are created in onCreate, and setters called before
 * then only store their values. Unlike the loading dialog, the maximum can be changed, so the
 * percentage is scaled.
 */
package com.veltaza.torrelia.aliyun_player.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sdds.torrelia.aliyun_player.R;

public class TransProgressDialog extends Dialog {

    private TextView mMessage;
    private ImageView mIcon;
    private String mStringMessage;
    private int mMaxProgress = 100;
    private int mCurrentProgress = 0;
    private int mIconResId = 0;

    public TransProgressDialog(Context context) {
        super(context, R.style.CustomDialogStyle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_trans_progress, null);
        setContentView(view);
        mIcon = (ImageView) findViewById(R.id.icon_show);
        mMessage = (TextView) findViewById(R.id.tv_progress);
        if (mIconResId != 0) {
            mIcon.setImageResource(mIconResId);
        }
        // The default is used only if setMessage was never called, and it appears only once
        // setProgress runs.
        if (mStringMessage == null) {
            mStringMessage = "视频合成中...";
        }
        setCancelable(false);
    }

    public void setIcon(int resId) {
        mIconResId = resId;
        if (mIcon != null) {
            mIcon.setImageResource(resId);
        }
    }

    public void setMessage(String msg) {
        mStringMessage = msg;
        if (mMessage != null) {
            mMessage.setText(msg);
        }
    }

    public void setProgress(int progress) {
        mCurrentProgress = progress;
        if (mMessage != null) {
            final StringBuilder message = new StringBuilder();
            message.append(mStringMessage);
            // For example, with a maximum of 200 and progress 50, this gives 50*100/200 = 25,
            // shown as 25%. The maximum must not be zero, because integer division by zero throws.
            message.append(mCurrentProgress * 100 / mMaxProgress);
            message.append("%");
            mMessage.setText(message.toString());
        }
    }

    /**
     * This affects only later setProgress calls. The current text is not redrawn.
     */
    public void setMaxProgress(int max) {
        mMaxProgress = max;
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
}
