/*
 * Shows a centred, screen-wide popup with a promotional image and a close icon. The constructor
 * inflates the layout, wraps it in a UIDialog and gives each icon a listener that branches on the
 * clicked view's id. Tapping the close icon only cancels the dialog. Tapping the image cancels it
 * and then routes to the shop web-view screen with code 8 and the activity URL constant.
 */
package com.veltaza.module_common.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.veltaza.library.net.Constants;
import com.veltaza.library.ui.dialog.UIDialog;
import com.veltaza.library.util.ScreenUtils;
import com.veltaza.module_common.R;
import com.therouter.TheRouter;

public class ActivityDialog {

    private Context context;
    private UIDialog dialog;
    private View dialogView;
    private ImageView iv_activity;
    private LayoutInflater inflater;
    private ImageView iv_close;

    public ActivityDialog(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        // The layout is inflated with no parent, so the root's own layout params are ignored; the
        // builder sets the width to the screen width instead.
        dialogView = inflater.inflate(R.layout.dialog_activity, null, false);
        dialog = new UIDialog.Builder(context)
                .setContentView(dialogView)
                .setWidth(ScreenUtils.getScreenWidth())
                .setGravity(Gravity.CENTER)
                .build();

        iv_activity = dialogView.findViewById(R.id.iv_activity);
        iv_close = dialogView.findViewById(R.id.iv_close);

        iv_activity.setOnClickListener(new OnViewClickListener());
        iv_close.setOnClickListener(new OnViewClickListener());
    }

    private class OnViewClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.iv_close) {
                if (dialog != null) dialog.cancel();
            } else if (v.getId()==R.id.iv_activity){
                if (dialog != null) dialog.cancel();
                TheRouter.build("/module_shop/InteriorWebViewActivity")
                        .withInt("code",8)
                        .withString("url", Constants.HTTP_URL_ACTIVITY).navigation();
            }
        }
    }

    public void show() {
        // Skips show() while the dialog is already on screen, so repeated calls do not stack.
        if (dialog != null && !dialog.isShowing()) {
                 dialog.show();
        }
    }

    public void cancel() {
        if (dialog != null) {
            dialog.cancel();
        }
    }
}
