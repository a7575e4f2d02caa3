/*
 * Shows the dialog_upgrade layout in the middle of the screen. setData stores the package address
 * and switches between optional and forced mode. In forced mode the back key, outside taps and the
 * later button are all disabled; any other value turns them back on.
 */
package com.veltaza.module_common.dialog;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.veltaza.module_common.R;
import com.veltaza.module_common.dialog.base.dialog.GCenterDialog;

/**
 * Tells the user a new version is out. "Update" opens the package's address for download; a forced
 * update (forceUpdate 1) offers no way to put it off.
 */
public class UpgradeDialog extends GCenterDialog {
    private String apkUrl;

    public UpgradeDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_upgrade);
        getView(R.id.tv_upgrade_now).setOnClickListener(v -> download());
        getView(R.id.tv_upgrade_later).setOnClickListener(v -> dismiss());
    }

    public void setData(String apkUrl, int forceUpdate) {
        this.apkUrl = apkUrl;
        // Only exactly 1 forces the update; 0 or any other value counts as optional.
        boolean force = forceUpdate == 1;
        setCancelable(!force);
        setCanceledOnTouchOutside(!force);
        getView(R.id.tv_upgrade_later).setVisibility(force ? View.GONE : View.VISIBLE);
    }

    private void download() {
        if (TextUtils.isEmpty(apkUrl)) {
            ToastUtils.showShort(R.string.upgrade_no_address);
            return;
        }
        try {
            // The dialog's context need not be an Activity, so FLAG_ACTIVITY_NEW_TASK is added.
            // The dialog stays open after the launch.
            getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(apkUrl))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException e) {
            // When no app can open the address, the same toast as for an empty address is shown.
            ToastUtils.showShort(R.string.upgrade_no_address);
        }
    }
}
