/*
 * Shows a modal that cannot be cancelled, with an icon that spins continuously and a text line for
 * a message or a percentage. The views exist only after onCreate inflates the layout, so setIcon,
 * setMessage and setProgress called before that just store their values. A stored icon is applied
 * at creation, but a stored message reaches the text view only on a later setMessage or
 * setProgress. show starts the spin again and dismiss stops it.
 */
package com.veltaza.torrelia.aliyun_player.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.sdds.torrelia.aliyun_player.R;

public class TransLoadingDialog extends Dialog {

    private TextView mMessage;
    private ImageView mIcon;
    private Context context;

    private String mStringMessage = "视频发布中...";
    private int mMaxProgress = 100;
    private int mCurrentProgress = 0;
    private int mIconResId = 0;

    public TransLoadingDialog(Context context) {
        super(context, R.style.CustomDialogStyle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    private void init() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_trans_loading, null);
        setContentView(view);
        mIcon = (ImageView) findViewById(R.id.icon_show);
        mMessage = (TextView) findViewById(R.id.tv_loading);
        // Zero means no icon was chosen, so the image from the layout stays.
        if (mIconResId != 0) {
            mIcon.setImageResource(mIconResId);
        }
        // setAnimation reads mIcon, so it has to run after the view lookup above.
        setAnimation();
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
            // The percentage uses integer division, so 1 out of 3 gives 33. mMaxProgress has no
            // setter here and stays 100, so the progress value is shown unchanged, written
            // straight after the message text.
            message.append(mCurrentProgress * 100 / mMaxProgress);
            message.append("%");
            mMessage.setText(message.toString());
        }
    }

    private void setAnimation() {
        RotateAnimation animation = new RotateAnimation(0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        // One full turn every 800 ms at constant speed, restarting forever (1 is Animation.RESTART
        // and -1 is Animation.INFINITE).
        animation.setDuration(800);
        animation.setInterpolator(new LinearInterpolator());
        animation.setRepeatMode(1);
        animation.setRepeatCount(-1);
        // This check prevents a second start, because init already starts the spin on the first
        // show and that show also runs the override below.
        if (mIcon.getAnimation() == null) {
            mIcon.startAnimation(animation);
        }
    }

    @Override
    public void show() {
        super.show();
        if (mIcon != null) {
            setAnimation();
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (mIcon != null) {
            // Clearing the animation makes getAnimation null again, so the next show starts a
            // fresh spin.
            mIcon.clearAnimation();
        }
    }
}
