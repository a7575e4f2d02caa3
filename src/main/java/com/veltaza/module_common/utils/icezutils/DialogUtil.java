/*
 * Builds and shows popups and dialogs for one Context: XPopup-based loading, hint, confirm,
 * payment, share and year or month pickers, plain Dialogs inflated from a layout, and login
 * prompts. Shown XPopup popups are tracked in two fields. xPopup holds loading and hint popups and
 * is closed by dismiss(); otherXPopup holds the remaining XPopup popups and is closed by
 * dismissOther(). Each show replaces the stored reference, so only the most recently shown popup
 * of each group can be closed through this object. The Dialog and TUIKitDialog helpers are not
 * stored; they are either returned to the caller or closed by their own button handlers.
 */
package com.veltaza.module_common.utils.icezutils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.veltaza.library.even.AutoSizeEvent;
import com.veltaza.torrelia.aliyun_player.common.utils.ThreadUtils;
import com.veltaza.module_common.R;
import com.veltaza.module_common.dialog.TUIKitDialog;
import com.therouter.TheRouter;

import org.greenrobot.eventbus.EventBus;

public class DialogUtil {
    /**
     * Any Context works for the XPopup methods, but the login buttons cast it to Activity, and
     * keyboard hiding runs only when it is one.
     */
    private Context context;
    /**
     * Holds the loading or hint popup shown last; dismiss() reads it.
     */
    private BasePopupView xPopup;
    /**
     * Holds the last non-loading popup, set by the show methods or by setOtherXPopup;
     * dismissOther() reads it.
     */
    private BasePopupView otherXPopup;

    public DialogUtil(Context contexts) {
        context = contexts;
    }

    public void setLoadingDialog() {
        // With a null context the method returns quietly, so the caller gets neither a popup nor
        // an error.
        if (context == null) {
            return;
        }
        // Focus and the soft keyboard belong to an Activity window, so the keyboard is hidden only
        // when the context is one.
        if (context instanceof Activity) {
            hideSoftKeyboard((Activity) context);
        }
        // A popup already showing in xPopup is kept instead of stacking a second one, so repeated
        // calls show a single spinner. A visible hint popup stored in the same field also blocks
        // this call.
        if (xPopup != null && xPopup.isShow()) {
            return;
        }
        // Neither an outside touch nor the back key closes it; it stays until dismiss() is called.
        xPopup = new XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .hasShadowBg(true)
                .asCustom(new LoadingPopup(context))
                .show();
    }

    /**
     * 隐藏软键盘
     */
    public void hideSoftKeyboard(Activity activity) {
        // Uses the focused view's window token. When nothing has focus, there is no keyboard to
        // hide and the call does nothing.
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 高仿 Ios 弹出框（底部）
     *
     * @param context     上下文
     * @param layout_id   加载的布局 id
     * @param GravitySite 弹出框显示在屏幕的位置
     * @return 弹出框
     */
    public static Dialog createCommonDialog(Context context, int layout_id, int GravitySite) {
        // Passes 0 for style and animation, which the full overload treats as keeping the
        // defaults.
        return createCommonDialog(context, layout_id, GravitySite, 0, 0);
    }

    /**
     * 高仿 Ios 弹出框（底部）
     *
     * @param context     上下文
     * @param layout_id   加载的布局 id
     * @param GravitySite 弹出框显示在屏幕的位置
     * @param style       style样式，为 0 时使用默认样式
     * @return 弹出框
     */
    public static Dialog createCommonDialog(Context context, int layout_id, int GravitySite, int style, int windowAnimStyle) {
        // Zero means no style was given, so the module's common dialog style is used.
        if (style == 0) {
            style = R.style.common_dialog_style;
        }
        Dialog mDialog = new Dialog(context, style);
        mDialog.setContentView(layout_id);
        WindowManager m = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display d = m.getDefaultDisplay();
        Window dialogWindow = mDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The window takes the full display width, and GravitySite places it; for example,
        // Gravity.BOTTOM gives a sheet along the bottom edge.
        lp.width = d.getWidth();
        dialogWindow.setAttributes(lp);
        dialogWindow.setGravity(GravitySite);
        // An animation style of zero leaves the style's own window animation in place.
        if (windowAnimStyle != 0) {
            dialogWindow.setWindowAnimations(windowAnimStyle);
        }
        mDialog.setCancelable(true);
        mDialog.setCanceledOnTouchOutside(true);
        // A cancel from the back key or an outside touch also dismisses the dialog explicitly.
        // Callers can still turn both off afterwards, as the red-packet dialogs do.
        mDialog.setOnCancelListener(dialog -> mDialog.dismiss());
        return mDialog;
    }

    public static Dialog createCommonDialog(Context context, int layoutId) {
        // Gives a centred dialog with the default style and no custom animation.
        return createCommonDialog(context, layoutId, Gravity.CENTER, 0, 0);
    }

    public interface HintDialogListener {
        void hintDialog();
    }

    /**
     * 短时间有提示dialog
     *
     * @param hintDialogListener null allowed
     */
    @Deprecated
    public void setHintDialog(HintDialogListener hintDialogListener) {
        if (context == null) {
            return;
        }
        // The hint is stored in xPopup and replaces any loading popup reference held there, so a
        // later dismiss() closes this hint.
        HintPopup hintPopup = new HintPopup(context);
        xPopup = new XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .hasShadowBg(true)
                .asCustom(hintPopup)
                .show();
        // The callback stops the shared timer first, then notifies the listener if one was given,
        // and then closes the hint through dismiss().
        TimingUtil.getInstanceFor().startComplexTimer(2000, 2000, new TimingUtil.OnComplexOperationDispose() {
            @Override
            public void complexOperationDispose() {
                TimingUtil.getInstanceFor().stopComplexTimer();
                if (hintDialogListener != null) {
                    hintDialogListener.hintDialog();
                }
                dismiss();
            }
        });
    }

    public void setHintDialog2(int drawableId, String tipsStr, HintDialogListener hintDialogListener) {
        if (context == null) {
            return;
        }
        // Shows the given drawable and text instead of the default hint content.
        HintPopup hintPopup = new HintPopup(context, drawableId, tipsStr);
        xPopup = new XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .hasShadowBg(true)
                .asCustom(hintPopup)
                .show();
        // Unlike setHintDialog, this callback only stops the timer and notifies the listener;
        // closing the hint is left to the caller through dismiss().
        TimingUtil.getInstanceFor().startComplexTimer(2000, 2000, new TimingUtil.OnComplexOperationDispose() {
            @Override
            public void complexOperationDispose() {
                TimingUtil.getInstanceFor().stopComplexTimer();
                if (hintDialogListener != null) {
                    hintDialogListener.hintDialog();
                }
            }
        });
    }

    public void setAHintDialog(String title, String contentText, AHintPopup.OnAHintDialogListener onAHintDialogListener) {
        if (context == null) {
            return;
        }
        // The event is posted on the default EventBus before the popup is created.
        EventBus.getDefault().post(new AutoSizeEvent(4));
        AHintPopup aHintPopup = new AHintPopup(
                context,
                title,
                contentText,

                onAHintDialogListener
        );
        // The back key closes this popup but an outside touch does not. It is held in otherXPopup
        // so that dismissOther() can close it.
        otherXPopup = new XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(true)
                .hasShadowBg(true)
                .asCustom(aHintPopup)
                .show();
    }

    public void setAHintDialog2(AHintPopup2.OnAHintDialogListener2 onAHintDialogListener2) {
        if (context == null) {
            return;
        }
        AHintPopup2 aHintPopup2 = new AHintPopup2(
                context,

                onAHintDialogListener2
        );
        otherXPopup = new XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(true)
                .hasShadowBg(true)
                .asCustom(aHintPopup2)
                .show();
    }

    /**
     * Registers a popup built elsewhere so that dismissOther() can close it, replacing any
     * reference already held.
     */
    public void setOtherXPopup(BasePopupView basePopupView) {
        otherXPopup = basePopupView;
    }

    /**
     * A single-button variant with the same dismissal rules as setAHintDialog: the back key closes
     * it and an outside touch does not.
     */
    public void setAsingleHintDialog(String title, String content, String ok, ASingleHintPopup.OnASingleHintDialogListener dialogListener) {
        if (context == null) {
            return;
        }
        ASingleHintPopup aSingleHintPopup = new ASingleHintPopup(
                context,
                title,
                content,
                ok,
                dialogListener
        );
        otherXPopup = new XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(true)
                .hasShadowBg(true)
                .asCustom(aSingleHintPopup)
                .show();
    }
    /**
     * Requires a non-null context. XPopup's default dismissal rules apply because the builder sets
     * none.
     */
    public void setBottomPayDialog(String price, String lqStr, String type, String title
            , String payMethodStr, int payMethod, String title2, String typeTitle
            , PayPopup.OnPayPopupListener onPayPopupListener) {
        otherXPopup = new XPopup.Builder(context)
                .asCustom(new PayPopup(context, price, lqStr, type, title
                        , payMethodStr, payMethod, title2, typeTitle
                        , onPayPopupListener))
                .show();

    }

    /**
     * Builds the same popup as the previous overload, except that isOutSideCancel decides whether
     * an outside touch closes it.
     */
    public void setBottomPayDialog(boolean isOutSideCancel, String price, String lqStr, String type, String title
            , String payMethodStr, int payMethod, String title2, String typeTitle
            , PayPopup.OnPayPopupListener onPayPopupListener) {
        otherXPopup = new XPopup.Builder(context).dismissOnTouchOutside(isOutSideCancel)
                .asCustom(new PayPopup(context, price, lqStr, type, title
                        , payMethodStr, payMethod, title2, typeTitle
                        , onPayPopupListener))
                .show();

    }

    /**
     * Uses the PayPopup constructor that takes no lqStr.
     */
    public void setBottomPayDialog2(String price, String type, String title, String payMethodStr, int payMethod
            , String title2, String typeTitle,
                                    PayPopup.OnPayPopupListener onPayPopupListener) {
        otherXPopup = new XPopup.Builder(context)
                .asCustom(new PayPopup(context, price, type, title, payMethodStr, payMethod, title2, typeTitle, onPayPopupListener))
                .show();
    }

    public void setBottomPayDialog3(String lq, String price, String type, String title, String payMethodStr
            , int payMethod, String title2, String typeTitle,
                                    PayPopup.OnPayPopupListener onPayPopupListener) {

        // lqStr is set after construction instead of through the constructor, and before show, so
        // the value is in place when the popup first appears.
        PayPopup payPopup = new PayPopup(context, price, type, title, payMethodStr, payMethod, title2, typeTitle, onPayPopupListener);
        payPopup.setLqStr(lq);
        otherXPopup = new XPopup.Builder(context)
                .asCustom(payPopup)
                .show();
    }

    /**
     * Identical to setBottomPayDialog3(lq, ...) except that setPayWay(1) is applied before
     * showing.
     */
    public void showOnlyCash(String lq, String price, String type, String title, String payMethodStr
            , int payMethod, String title2, String typeTitle
            , PayPopup.OnPayPopupListener onPayPopupListener) {
        PayPopup payPopup = new PayPopup(context, price, type, title, payMethodStr, payMethod, title2, typeTitle, onPayPopupListener);
        payPopup.setLqStr(lq);
        payPopup.setPayWay(1);
        otherXPopup = new XPopup.Builder(context)
                .asCustom(payPopup)
                .show();
    }


    /**
     * Identical to showOnlyCash except that the pay way is set to 15.
     */
    public void setBottomPayDialog4(String lq, String price, String type, String title, String payMethodStr
            , int payMethod, String title2, String typeTitle,
                                    PayPopup.OnPayPopupListener onPayPopupListener) {

        PayPopup payPopup = new PayPopup(context, price, type, title, payMethodStr, payMethod, title2, typeTitle, onPayPopupListener);
        payPopup.setLqStr(lq);
        payPopup.setPayWay(15);
        otherXPopup = new XPopup.Builder(context)
                .asCustom(payPopup)
                .show();
    }

    /**
     * An overload of setBottomPayDialog3 with no lq argument that passes isOneMneu to the PayPopup
     * constructor.
     */
    public void setBottomPayDialog3(String price, String type, String title, String payMethodStr, int payMethod
            , String title2, String typeTitle, boolean isOneMneu,
                                    PayPopup.OnPayPopupListener onPayPopupListener) {
        otherXPopup = new XPopup.Builder(context)
                .asCustom(new PayPopup(context, price, type, title, payMethodStr, payMethod, title2, typeTitle, isOneMneu, onPayPopupListener))
                .show();
    }

    /**
     * Adds isHideNext to the previous overload. The three setBottomPayDialog3 overloads are told
     * apart only by their parameter lists.
     */
    public void setBottomPayDialog3(String price, String type, String title, String payMethodStr, int payMethod
            , String title2, String typeTitle, boolean isOneMneu
            , boolean isHideNext
            , PayPopup.OnPayPopupListener onPayPopupListener) {
        otherXPopup = new XPopup.Builder(context)
                .asCustom(new PayPopup(context, price, type, title, payMethodStr, payMethod, title2, typeTitle, isOneMneu, isHideNext, onPayPopupListener))
                .show();
    }

    /**
     * Passes two further titles and isWithdraw to the widest PayPopup constructor.
     */
    public void setBottomWithDrawDialog3(String price, String type, String title, String payMethodStr, int payMethod
            , String title2, String typeTitle, String typeTitle3, String typeTitle4, boolean isOneMneu
            , boolean isHideNext, boolean isWithdraw, PayPopup.OnPayPopupListener onPayPopupListener) {
        otherXPopup = new XPopup.Builder(context)
                .asCustom(new PayPopup(
                        context, price, type, title, payMethodStr, payMethod, title2, typeTitle,
                        typeTitle3, typeTitle4, isOneMneu, isHideNext, isWithdraw, onPayPopupListener))
                .show();
    }

    public void setBottomPaySelectDialog(PaySelectMethodPopup.OnPaySelectMethodListenter onPaySelectMethodListenter) {
        otherXPopup = new XPopup.Builder(context)
                .asCustom(new PaySelectMethodPopup(context, onPaySelectMethodListenter))
                .show();
    }

    public void setBottomYearDialog(YearPopup.OnYearPopupListener onYearPopupListener) {
        otherXPopup = new XPopup.Builder(context)
                .asCustom(new YearPopup(context, onYearPopupListener))
                .show();
    }

    public void setBottomShareDialog(SharePopup.OnShareListener onShareListener) {
        otherXPopup = new XPopup.Builder(context)
                .asCustom(new SharePopup(context, onShareListener))
                .show();
    }

    public void setBottomShareDialog(boolean showShowDel, boolean showReport, boolean showInterested,
                                     SharePopup.OnShareListener onShareListener) {

        // The three boolean flags go straight to the SharePopup constructor.
        SharePopup sharePopup = new SharePopup(context, showShowDel, showReport, showInterested, onShareListener);
        otherXPopup = new XPopup.Builder(context)
                .asCustom(sharePopup)
                .show();
    }

    public void setBottomShareDialog(boolean showShowDel, boolean showReport, boolean showInterested, boolean fullscreen,
                                     SharePopup.OnShareListener onShareListener) {

        SharePopup sharePopup = new SharePopup(context, showShowDel, showReport, showInterested, onShareListener);
        // Full-screen mode is set before show so it applies from the first display, and this
        // variant also turns off the shadow background.
        sharePopup.setFullScreen(fullscreen);
        otherXPopup = new XPopup.Builder(context)
                .hasShadowBg(false)
                .asCustom(sharePopup)

                .show();
    }

    public void setBottomYearMonthDialog(YearMonthPopup.OnYearMonthPopupListener onYearMonthPopupListener) {
        otherXPopup = new XPopup.Builder(context)
                .asCustom(new YearMonthPopup(context, onYearMonthPopupListener))
                .show();
    }

    /**
     * Passes lastyear and lastMonth to YearMonthPopup. The overload without them leaves its
     * initial values to the popup.
     */
    public void setBottomYearMonthDialog(int lastyear, int lastMonth, YearMonthPopup.OnYearMonthPopupListener onYearMonthPopupListener) {
        otherXPopup = new XPopup.Builder(context)
                .asCustom(new YearMonthPopup(context, lastyear, lastMonth, onYearMonthPopupListener))
                .show();
    }

    public void dismiss() {
        // The isShow check runs on the calling thread, and the dismissal is handed to
        // ThreadUtils.runOnUiThread. The runnable reads the xPopup field when it runs, so it
        // closes whichever popup the field holds at that moment.
        if (xPopup != null && xPopup.isShow()) {
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    xPopup.dismiss();
                }
            });
        }

    }

    public void dismissOther() {
        // Follows the same pattern as dismiss() for the otherXPopup group; a popup that is not
        // showing is left alone.
        if (otherXPopup != null && otherXPopup.isShow()) {
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    otherXPopup.dismiss();
                }
            });
        }
    }

    /*跳转至登陆页*/
    public TUIKitDialog goLogin() {
        // builder() is called before any setter and show() comes last. The dialog is returned so
        // the caller can keep it or close it.
        TUIKitDialog kitDialog = new TUIKitDialog(context);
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
        kitDialog.setPositiveButton("去登录", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Requires an Activity context. The current screen is finished before navigating
                // to the login route, so going back from login does not return here.
                Activity activity = (Activity) context;
                activity.finish();
                TheRouter.build("/module_login/LoginAccountActivity").navigation();
            }
        });
        kitDialog.show();
        return kitDialog;
    }

    /**
     * Lets the caller react when the user picks 取消 in goLoginFind.
     */
    public interface FindDialogInterface {
        void onCancel();
    }

    /*跳转至登陆页*/
    public TUIKitDialog goLoginFind(FindDialogInterface findDialogInterface) {
        TUIKitDialog kitDialog = new TUIKitDialog(context);
        kitDialog.builder();
        kitDialog.setCancelable(true);
        kitDialog.setCancelOutside(true);
        kitDialog.setTitle("您尚未登录，请先登录！");
        kitDialog.setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Runs before the dismiss, and only from this button; the login button finishes
                // the Activity without calling it.
                if (findDialogInterface != null) {
                    findDialogInterface.onCancel();
                }
                kitDialog.dismiss();
            }
        });
        kitDialog.setPositiveButton("去登录", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Activity activity = (Activity) context;
                activity.finish();
                TheRouter.build("/module_login/LoginAccountActivity").navigation();
            }
        });
        kitDialog.show();
        return kitDialog;
    }

    /**
     * 确定按钮会触发回调
     */
    public interface OnDialogConfirmListener {
        /**
         * Both callbacks run after the dialog's cancel(), so the dialog passed in is already
         * closing.
         */
        void confirm(Dialog mDialog);

        void cancel(Dialog mDialog);
    }



    public void showActivityConfirmDialog(OnDialogConfirmListener mListener) {
        // Builds a centred dialog from the red-packet layout, which must contain the two image
        // views looked up below.
        Dialog dialog = createCommonDialog(context, R.layout.dialog_red_activity_packet);
        ImageView iv_close = (ImageView) dialog.getWindow().findViewById(R.id.iv_close);
        ImageView iv_head = (ImageView) dialog.getWindow().findViewById(R.id.iv_head);
        // Overrides the cancelable setting from createCommonDialog, so neither the back key nor an
        // outside touch closes the dialog; only the two images do.
        dialog.setCancelable(false);
        iv_head.setOnClickListener(v -> {
            // Cancelling first runs the cancel listener set in createCommonDialog, which dismisses
            // the dialog, and only then does the caller's confirm run.
            dialog.cancel();
            if (mListener != null) {
                mListener.confirm(dialog);
            }
        });
        iv_close.setOnClickListener(v -> {

            dialog.cancel();

            if (mListener != null) {
                mListener.cancel(dialog);
            }
        });
        dialog.show();
    }

    /**
     * Has the same contract as OnDialogConfirmListener and is used by openRedPacketDialog.
     */
    public interface OnOpenRedPacketConfirmListener {
        void confirm(Dialog mDialog);

        void cancel(Dialog mDialog);
    }

    /**
     * Follows the same flow as showActivityConfirmDialog with a different layout: iv_open confirms
     * and iv_close cancels.
     */
    public void openRedPacketDialog(OnOpenRedPacketConfirmListener mListener) {
        Dialog dialog = createCommonDialog(context, R.layout.dialog_red_packet_activity_open);
        ImageView iv_close = (ImageView) dialog.getWindow().findViewById(R.id.iv_close);
        ImageView iv_open = (ImageView) dialog.getWindow().findViewById(R.id.iv_open);
        // The back key and outside touches are disabled, so only the two images close this dialog.
        dialog.setCancelable(false);
        iv_open.setOnClickListener(v -> {
            dialog.cancel();
            if (mListener != null) {
                mListener.confirm(dialog);
            }
        });
        iv_close.setOnClickListener(v -> {

            dialog.cancel();

            if (mListener != null) {
                mListener.cancel(dialog);
            }
        });
        dialog.show();
    }


}
