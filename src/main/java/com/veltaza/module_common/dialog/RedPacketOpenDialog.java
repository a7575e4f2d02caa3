/*
 * A centred, full-width dialog for opening a red packet with a two-part flip of the open image.
 * Tapping the image runs startLeftToRightAnim. When that ends, startRightToLeftAnim turns the
 * image back after a 200 ms offset, and only when this second half ends does the listener's onOpen
 * receive this dialog and the object given to setData. Back press and outside touches do not close
 * the dialog, so it closes through the close icon or cancel(), which also stops a running flip.
 */
package com.veltaza.module_common.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import com.veltaza.library.ui.dialog.UIDialog;
import com.veltaza.library.util.ScreenUtils;
import com.veltaza.module_common.R;
import com.veltaza.module_common.utils.Rotate3dAnimation;

import java.util.Objects;

public class RedPacketOpenDialog {

    private Context context;
    private LayoutInflater inflater;
    private View dialogView;
    private UIDialog dialog;

    private ImageView iv_open;
    private ImageView iv_dialog_close;

    private OnDialogListener mListener;
    /**
     * Passed to onOpen unchanged; it is null if setData was never called.
     */
    private Object data;

    public RedPacketOpenDialog(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        dialogView = inflater.inflate(R.layout.dialog_red_packet_open, null, false);

        dialog = new UIDialog.Builder(context)
                .setContentView(dialogView)
                .setWidth(ScreenUtils.getScreenWidth())
                .setGravity(Gravity.CENTER)
                .build();

        // With both flags off, back press and outside touches leave the dialog open.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        iv_open = (ImageView)dialogView.findViewById(R.id.iv_open);
        iv_dialog_close = (ImageView)dialogView.findViewById(R.id.iv_dialog_close);

        iv_open.setOnClickListener(new OnViewClickListener());
        iv_dialog_close.setOnClickListener(new OnViewClickListener());
    }

    public void setData(Object object) {
        this.data = object;
    }

    public void show() {
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    public void cancel() {
        if (dialog != null) {
            if (iv_open != null) {
                // Stops any flip still running on the image before closing. Its listener is
                // unhooked first, so clearAnimation does not fire the chained end.
                Animation running = iv_open.getAnimation();
                if (running != null) {
                    running.setAnimationListener(null);
                }
                iv_open.clearAnimation();
            }
            dialog.cancel();
        }
    }

    private class OnViewClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.iv_open) {
                startLeftToRightAnim();
            } else if (v.getId() == R.id.iv_dialog_close) {
                cancel();
            }
        }
    }

    /**
     * The pivot is the image's measured centre; for example, a 240×300 image gives 120 and 150.
     * Before layout, the measured size is 0, which would put the pivot at the corner.
     */
    private void startLeftToRightAnim() {
        int centerX = iv_open.getMeasuredWidth() / 2;
        int centerY = iv_open.getMeasuredHeight() / 2;

        final Context localContext = this.context;
        Objects.requireNonNull(localContext);
        final Rotate3dAnimation rotation = new Rotate3dAnimation(localContext, 0, 180, centerX, centerY, 0,
                true);
        // setFillAfter keeps the image in its end pose once this first half finishes.
        rotation.setFillAfter(true);
        rotation.setDuration(1000);
        rotation.setInterpolator(new LinearInterpolator());
        rotation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The halves chain through this callback, so a full flip takes about 2.2 s: 1000
                // ms, a 200 ms offset, then 1000 ms.
                startRightToLeftAnim();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        iv_open.startAnimation(rotation);
    }

    /**
     * This method is public, so a caller can run only the returning half; it re-reads iv_open's
     * current measurements.
     */
    public void startRightToLeftAnim() {
        int centerX = iv_open.getMeasuredWidth() / 2;
        int centerY = iv_open.getMeasuredHeight() / 2;

        final Context localContext = this.context;
        Objects.requireNonNull(localContext);
        final Rotate3dAnimation rotation = new Rotate3dAnimation(localContext, 180, 0, centerX, centerY, 0,
                true);
        rotation.setStartOffset(200);//延迟200毫秒执行动画
        rotation.setDuration(1000);
        rotation.setInterpolator(new LinearInterpolator());
        rotation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // onOpen runs only when a listener is set, once for each completed second half.
                // The dialog stays open, so closing it is left to the listener or the close icon.
                if (mListener == null || null == mListener) {
                } else {
                    mListener.onOpen(RedPacketOpenDialog.this,data);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        iv_open.startAnimation(rotation);
    }

    /**
     * The listener is read only when the second half ends, so it can be set any time before that.
     */
    public void setOnDialogListener(OnDialogListener mOnListener) {
        this.mListener = mOnListener;
    }

    public interface OnDialogListener {
        void onOpen(RedPacketOpenDialog redPacketOpenDialog, Object data);
    }
}
