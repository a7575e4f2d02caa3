/*
 * Static helpers for live-streaming prompts: an identity verification dialog, a "become a merchant
 * first" dialog that routes to shop opening, and a behaviour protocol dialog whose acceptance is
 * saved to preferences before the caller's callback runs. Each builds its own dialog, and none of
 * them keeps any state between calls.
 */
package com.veltaza.module_live.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.veltaza.library.net.Constants;
import com.veltaza.library.util.PreferenceUtils;
import com.veltaza.module_common.dialog.TUIKitDialog;
import com.veltaza.module_common.utils.DialogUtils;
import com.veltaza.module_live.R;
import com.shehuan.nicedialog.BaseNiceDialog;
import com.shehuan.nicedialog.NiceDialog;
import com.shehuan.nicedialog.ViewConvertListener;
import com.shehuan.nicedialog.ViewHolder;
import com.therouter.TheRouter;

public class LiveAuthHelper {



    //直播鉴权弹框
    public static  void showAuthenticationDialog(AppCompatActivity activity) {
        // setOutCancel(false) means only the two buttons close this dialog, not a tap outside; the
        // confirm button dismisses before routing to the ID card verification screen.
        NiceDialog.init().setLayoutId(R.layout.dialog_authentication).setConvertListener(new ViewConvertListener() {
            @Override
            public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                final TextView tv_cancel =  holder.getView(R.id.tv_cancel);
                final TextView tv_comfirm =  holder.getView(R.id.tv_comfirm);
                tv_cancel.setOnClickListener(v -> {
                        dialog.dismiss();
                });
                tv_comfirm.setOnClickListener(v -> {
                        dialog.dismiss();
                        TheRouter.build("/module_mine/VerifyCardTypeActivity").navigation(activity);
                });
            }
        }).setDimAmount(0.3f).setGravity(Gravity.CENTER).setOutCancel(false).setMargin(48)
                .show(activity.getSupportFragmentManager());
    }

    public static void goToOpenShop(Activity activity){
        TUIKitDialog kitDialog = new TUIKitDialog(activity);
        // builder() is called before the setters so they act on the built dialog; the dialog can
        // be closed by Back or an outside tap as well as by either button.
        kitDialog.builder();
        kitDialog.setCancelable(true);
        kitDialog.setCancelOutside(true);
        kitDialog.setTitle("使用此功能需先成为商家");
        kitDialog.setPositiveButton("去开店" , new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                TheRouter.build("/module_mine/ShopInstructionSelectTypeActivity").navigation();
                kitDialog.dismiss();
            }
        });
        kitDialog.setNegativeButton(activity.getString(R.string.cancel) , new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                kitDialog.dismiss();
            }
        });
        kitDialog.show();
    }

    public static void showProtocolInternal(Context context ,  Callback callback) {
        // The protocol page address is the privacy base URL with "3" appended; the title passed is
        // empty.
        String url = Constants.HTTP_URL_NEW_PRIVACY + "3";
        String title = "";
        DialogUtils.showProtocolDialog(context, title, url, new DialogUtils.OnDialogConfirmListener() {
            @Override
            public void cancel(Dialog dialog) {
            }

            @Override
            public void confirm(Dialog dialog) {
                // The acceptance flag is saved before the callback runs, so it is stored even when
                // callback is null; cancelling saves nothing.
                PreferenceUtils.put("key_is_show_live_behavior_protocol",true);
                if (callback != null) {
                    callback.onConfirm();
                }
            }
        });
    }

    public interface Callback{
        void onConfirm();
    }
}
