/*
 * Static helpers that build Android dialogs and usually show them at once. Most helpers go through
 * createCommonDialog, which inflates a layout into a RealDialog sized to the display width, and
 * then look up views by id, fill in text and attach click handlers. In most buttons the handler
 * cancels the dialog before calling the caller's callback. Other helpers build a PasswordDialog
 * fragment, a top-up panel from createTopupDialog, share dialogs, a loading UIDialog or a
 * TUIKitDialog. The class keeps no fields, so every call makes a new dialog, and any state inside
 * one dialog lives in locals captured by its lambdas.
 */
package com.veltaza.module_common.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.veltaza.library.common.UiUtil;
import com.veltaza.library.ui.dialog.RealDialog;
import com.veltaza.library.ui.dialog.UIDialog;
import com.veltaza.library.ui.textview.UIShapeTextView;
import com.veltaza.library.util.GlideUtils;
import com.veltaza.library.util.StringUtil;
import com.veltaza.torrelia.aliyun_player.common.utils.ThreadUtils;
import com.veltaza.module_common.R;
import com.veltaza.module_common.dialog.LivePlayerShareDialog;
import com.veltaza.module_common.dialog.PasswordDialog;
import com.veltaza.module_common.dialog.ShareDialog;
import com.veltaza.module_common.dialog.SharePosterDialog;
import com.veltaza.module_common.dialog.TUIKitDialog;
import com.veltaza.module_common.manager.share.ShareEntity;
import com.veltaza.module_common.ui.mvp.modle.GoodsBean;
import com.veltaza.module_common.ui.mvp.modle.ShortChainsBean;
import com.veltaza.module_common.ui.mvp.modle.task.TaskItem;
import com.veltaza.module_common.widget.MYWebView;
import com.veltaza.module_common.widget.NoDataView;
import com.therouter.TheRouter;

import java.io.Serializable;
import java.math.RoundingMode;
import java.text.DecimalFormat;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The class has no instance state; every public helper is static and creates a new dialog on each
 * call. Most helpers return nothing, so the caller cannot keep a handle to dismiss those dialogs.
 */
public class DialogUtils {
    /**
     * Uses centre gravity, the default theme and no window animation, because style 0 and
     * animation 0 select the defaults in the five-argument overload.
     */
    public static Dialog createCommonDialog(Context mContext, int layoutResId) {
        return createCommonDialog(mContext, layoutResId, Gravity.CENTER);
    }

    /**
     * Passes 0 for both style and animation, so the dialog gets R.style.common_dialog_style and
     * whatever window animation that theme defines.
     */
    public static Dialog createCommonDialog(Context mContext, int layoutResId, int gravity) {
        return createCommonDialog(mContext, layoutResId, gravity, 0, 0);
    }

    /**
     * Builds the dialog but does not show it, so callers can find views through getWindow() before
     * calling show(). A style of 0 means the module's default dialog theme, and a windowAnimStyle
     * of 0 leaves the theme's animation in place.
     */
    public static Dialog createCommonDialog(Context mContext, int layoutResId, int gravity, int style, int windowAnimStyle) {
        int theme;
        if (style == 0) {
            theme = R.style.common_dialog_style;
        } else {
            theme = style;
        }
        Dialog mDialog = new RealDialog(mContext, theme);
        mDialog.setContentView(layoutResId);
        // The width is read from the default display of the context's WindowManager, so the window
        // spans the full display width whatever width the layout root declares.
        WindowManager windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        Window dialogWindow = mDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = display.getWidth(); //设置宽度
        // The changed attributes must be written back with setAttributes; editing lp alone does
        // not resize a window that already exists.
        dialogWindow.setAttributes(lp);
        dialogWindow.setGravity(gravity);
        // An id of 0 is not a valid resource, so the animation is set only when the caller gave
        // one.
        if (windowAnimStyle != 0) {
            dialogWindow.setWindowAnimations(windowAnimStyle);//设置窗口弹出动画
        }
        // These defaults let the back key and taps outside close the dialog. Several helpers below
        // override them after this call returns, for example showAdDialogold and
        // showLiveFinishDialog.
        mDialog.setCancelable(true);
        mDialog.setCanceledOnTouchOutside(true);
        // Cancelling already closes a Dialog, so this listener only adds a second dismiss on the
        // same dialog. It also replaces any cancel listener the caller might set before this call
        // returns.
        mDialog.setOnCancelListener(dialog -> mDialog.dismiss());
        return mDialog;
    }

	/**
	 * Builds, but does not show, a side or bottom panel whose placement depends on screen
	 * orientation. The dialog uses RealDialog's default theme instead of the common dialog style.
	 */
	public static Dialog createTopupDialog(Context mContext, int layoutResId) {
		Dialog mDialog = new RealDialog(mContext);
		mDialog.setContentView(layoutResId);
		Window window = mDialog.getWindow();
		WindowManager.LayoutParams lp = window.getAttributes();

		// In landscape the window is pinned to the end edge, is 330dp wide and fills the full
		// height. A value of -1 equals WindowManager.LayoutParams.MATCH_PARENT.
		if (ScreenUtils.isLandscape()) {
			lp.gravity = Gravity.END;
			lp.width = SizeUtils.dp2px(330f);
			lp.height = -1;
		} else {
			// In portrait the window sits at the bottom and spans the full width; its height stays
			// at the window's default.
			lp.gravity = Gravity.BOTTOM;
			lp.width = -1;
		}
		window.setAttributes(lp);
		// The rounded-top background is applied to the window itself, so the layout does not need
		// to draw those corners.
		window.setBackgroundDrawableResource(R.drawable.bg_dialog_top_corner);

		mDialog.setCancelable(true);
		mDialog.setCanceledOnTouchOutside(true);
		mDialog.setOnCancelListener(dialog -> mDialog.dismiss());
		return mDialog;
	}

    /**
     * 展示Dialog，使用默认的背景样式，背景即为Dialog
     */
    public static void showCommentDialog(Context mContext, int layoutResId) {
        showCommentDialog(mContext, layoutResId, Gravity.CENTER);
    }

    /**
     * 展示Dialog，使用默认的背景样式，背景即为Dialog
     */
    public static void showCommentDialog(Context mContext, int layoutResId, int gravity) {
        showCommentDialog(mContext, layoutResId, gravity, 0, 0);
    }

    /**
     * 展示Dialog，使用默认的背景样式，背景即为Dialog
     */
    public static void showCommentDialog(Context mContext, int layoutResId, int gravity, int style, int windowAnimStyle) {
        // The created dialog is shown and then dropped, so the caller cannot dismiss it or reach
        // its views later; call createCommonDialog directly when a handle is needed.
        createCommonDialog(mContext, layoutResId, gravity, style, windowAnimStyle).show();
    }

    /**
     * Uses the default layout. When needCacelListener is true, mListener also receives
     * cancel-button clicks.
     */
    public static void showConfirmDialog(Context mContext, String title, String confirm, String cancel, View.OnClickListener mListener, boolean needCacelListener) {
        showConfirmDialog(mContext, 0, title, confirm, cancel, mListener, needCacelListener);
    }

    /**
     * Any non-zero style picks dialog_confirm2 instead of dialog_confirm. Both layouts must define
     * tv_dialog_content, tv_dialog_confirm and tv_dialog_cancel, because the views are used
     * without null checks.
     */
    public static void showConfirmDialog(Context mContext, int style, String title, String confirm, String cancel, View.OnClickListener mListener, boolean needCacelListener) {
        int layoutResId = R.layout.dialog_confirm;
        if (style != 0)
            layoutResId = R.layout.dialog_confirm2;

        Dialog dialog = createCommonDialog(mContext, layoutResId);
        TextView tv_dialog_content = dialog.getWindow().findViewById(R.id.tv_dialog_content);
        TextView tv_dialog_confirm = dialog.getWindow().findViewById(R.id.tv_dialog_confirm);
        TextView tv_dialog_cancel = dialog.getWindow().findViewById(R.id.tv_dialog_cancel);
        tv_dialog_content.setText(title);
        tv_dialog_confirm.setText(confirm);
        tv_dialog_cancel.setText(cancel);
        // One listener serves both buttons. It receives the clicked view, so a caller that sets
        // needCacelListener must check v.getId() to tell confirm from cancel. Without that flag,
        // cancel only closes the dialog.
        tv_dialog_cancel.setOnClickListener(v -> {
            if (needCacelListener) {
                dialog.cancel();
                if (mListener != null) {
                    mListener.onClick(v);
                }
            } else {
                dialog.cancel();
            }
        });
        // The dialog is cancelled before the callback runs, so the callback can open a new dialog
        // without this one still on screen.
        tv_dialog_confirm.setOnClickListener(v -> {
            dialog.cancel();
            if (mListener != null) {
                mListener.onClick(v);
            }
        });
        dialog.show();
    }

    //有子标题
    private static void showConfirmDialog(Context mContext, int style, String title, String msg, String confirm, String cancel, View.OnClickListener mListener, boolean needCacelListener) {
        // Private variant with a second text line. It shows tv_dialog_msg, which the layout
        // presumably hides by default, gives the title a 30dp minimum height and hard-codes the
        // button colours. Only showQuestionDialog with a msg argument reaches it.
        int layoutResId = R.layout.dialog_confirm;
        if (style == 0)
            layoutResId = R.layout.dialog_confirm;
        else
            layoutResId = R.layout.dialog_confirm2;

        Dialog dialog = createCommonDialog(mContext, layoutResId);
        TextView tv_dialog_content = dialog.getWindow().findViewById(R.id.tv_dialog_content);
        TextView tv_dialog_confirm = dialog.getWindow().findViewById(R.id.tv_dialog_confirm);
        TextView tv_dialog_cancel = dialog.getWindow().findViewById(R.id.tv_dialog_cancel);
        TextView tv_dialog_msg = dialog.getWindow().findViewById(R.id.tv_dialog_msg);
        tv_dialog_msg.setVisibility(View.VISIBLE);
        tv_dialog_content.setMinHeight(UiUtil.dip2px(mContext, 30.0F));
        tv_dialog_content.setText(title);
        tv_dialog_confirm.setText(confirm);
        tv_dialog_cancel.setText(cancel);
        tv_dialog_msg.setText(msg);
        // Colours are ARGB literals with full alpha (0xFF), so they do not depend on the theme.
        tv_dialog_cancel.setTextColor(0xFF323232);
        tv_dialog_confirm.setTextColor(0xFFFA5946);
        tv_dialog_cancel.setOnClickListener(v -> {
            if (needCacelListener) {
                dialog.cancel();
                if (mListener != null) {
                    mListener.onClick(v);
                }
            } else {
                dialog.cancel();
            }
        });
        tv_dialog_confirm.setOnClickListener(v -> {
            dialog.cancel();
            if (mListener != null) {
                mListener.onClick(v);
            }
        });
        dialog.show();
    }

    /**
     * Style 0 with needCacelListener false, so mListener fires only for the confirm button.
     */
    public static void showConfirmDialog(Context mContext, String title, String confirm, String cancel, View.OnClickListener mListener) {
        showConfirmDialog(mContext, 0, title, confirm, cancel, mListener, false);
    }

    /**
     * Style 1 selects the dialog_confirm2 layout; only confirm clicks reach mListener.
     */
    public static void showQuestionDialog(Context mContext, String title, String confirm, String cancel, View.OnClickListener mListener) {
        showConfirmDialog(mContext, 1, title, confirm, cancel, mListener, false);
    }

    /**
     * Five String parameters select the private overload that also fills and shows the msg line.
     */
    public static void showQuestionDialog(Context mContext, String title, String msg, String confirm, String cancel, View.OnClickListener mListener) {
        showConfirmDialog(mContext, 1, title, msg, confirm, cancel, mListener, false);
    }
	
	/**
	 * 确认密码
	 *
	 * @param fragmentManager
	 * @param money
	 * @param miaodou         true:秒豆；false:元
	 * @param mListener
	 */
	public static void showPayPasswordDialog(FragmentManager fragmentManager, String money, boolean miaodou, PasswordDialog.Callback mListener) {
		// Both tips format the amount with getFormatPrice2 and differ only in the unit after it:
		// 秒豆 when miaodou is true, 元 when it is false.
		String tips;
		if (miaodou) {
			tips = "消费金额" + com.veltaza.library.util.StringUtils.getFormatPrice2(money) + "秒豆";
		} else {
			tips = "消费金额" + com.veltaza.library.util.StringUtils.getFormatPrice2(money) + "元";
		}

		PasswordDialog passwordDialog = new PasswordDialog();
		// After a successful entry, the typed password is cleared before the fragment is
		// dismissed, and only then is the result passed to mListener. The reference to
		// passwordDialog inside the lambda is valid because the lambda runs after the assignment.
		passwordDialog.setData(tips, pgeInfo -> {
			passwordDialog.cleanPsw();
			passwordDialog.dismiss();
			if (mListener != null) {
				mListener.onPass(pgeInfo);
			}
		});
		// With a null FragmentManager, nothing is shown and no callback fires; the user only sees
		// a toast.
		if (fragmentManager != null) {
			passwordDialog.show(fragmentManager, "");
		} else {
			ToastUtils.showShort("fragmentManager不能为空，请重试");
		}
	}

    /**
     * Callbacks for the two-button dialogs built by showLiveConfirmDialog and showNetWorkDialog.
     * Each receives the dialog, which is already cancelled when the method runs.
     */
    public interface OnLiveDialogClickListener {
        public void onCancel(Dialog dialog);

        public void onConfirm(Dialog dialog);
    }

    /**
     * Returns the dialog that is already showing, so the caller can dismiss it later, for example
     * when the live session ends.
     */
    public static Dialog showLiveConfirmDialog(Context mContext, String title, String content, String confirm, String cancel, OnLiveDialogClickListener mListener) {
        Dialog dialog = createCommonDialog(mContext, R.layout.dialog_live_confirm);
        TextView tv_dialog_title = dialog.getWindow().findViewById(R.id.tv_dialog_title);
        TextView tv_dialog_content = dialog.getWindow().findViewById(R.id.tv_dialog_content);
        TextView tv_dialog_confirm = dialog.getWindow().findViewById(R.id.tv_dialog_confirm);
        TextView tv_dialog_cancel = dialog.getWindow().findViewById(R.id.tv_dialog_cancel);
        View v_divider = dialog.getWindow().findViewById(R.id.v_divider);
        tv_dialog_title.setText(title);
        tv_dialog_content.setText(content);
        tv_dialog_confirm.setText(confirm);
        tv_dialog_cancel.setText(cancel);
        // Passing the literal "miss" as the cancel text hides the cancel button and its divider,
        // leaving a single confirm button. The word is still set as the hidden view's text.
        if ("miss".equals(cancel)) {
            tv_dialog_cancel.setVisibility(View.GONE);
            v_divider.setVisibility(View.GONE);
        }
        tv_dialog_cancel.setOnClickListener(v -> {
            dialog.cancel();
            if (mListener != null) {
                mListener.onCancel(dialog);
            }
        });
        tv_dialog_confirm.setOnClickListener(v -> {
            dialog.cancel();
            if (mListener != null) {
                mListener.onConfirm(dialog);
            }
        });
        dialog.show();
        return dialog;
    }

    /**
     * Same layout and "miss" rule as showLiveConfirmDialog; the only difference is that the
     * confirm text is coloured normal_blue_color.
     */
    public static Dialog showNetWorkDialog(Context mContext, String title, String content, String confirm, String cancel, OnLiveDialogClickListener mListener) {
        Dialog dialog = createCommonDialog(mContext, R.layout.dialog_live_confirm);
        TextView tv_dialog_title = dialog.getWindow().findViewById(R.id.tv_dialog_title);
        TextView tv_dialog_content = dialog.getWindow().findViewById(R.id.tv_dialog_content);
        TextView tv_dialog_confirm = dialog.getWindow().findViewById(R.id.tv_dialog_confirm);
        TextView tv_dialog_cancel = dialog.getWindow().findViewById(R.id.tv_dialog_cancel);
        View v_divider = dialog.getWindow().findViewById(R.id.v_divider);
        tv_dialog_title.setText(title);
        tv_dialog_content.setText(content);
        tv_dialog_confirm.setText(confirm);
        tv_dialog_cancel.setText(cancel);
        tv_dialog_confirm.setTextColor(ContextCompat.getColor(mContext, R.color.normal_blue_color));
        if ("miss".equals(cancel)) {
            tv_dialog_cancel.setVisibility(View.GONE);
            v_divider.setVisibility(View.GONE);
        }
        tv_dialog_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
                if (mListener != null) {
                    mListener.onCancel(dialog);
                }
            }
        });
        tv_dialog_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
                if (mListener != null) {
                    mListener.onConfirm(dialog);
                }
            }
        });
        dialog.show();
        return dialog;
    }


    /**
     * Callbacks for the top-up dialogs. Which button triggers which method depends on the cancel
     * argument of showBeanTopupDialog.
     */
    public interface OnRechargeDialogClickListener {
        public void onLookAD(Dialog dialog);

        public void onConfirm(Dialog dialog);
    }

    /**
     * Single-action callback used by the money confirmation, single-button, tool, short-chain URL
     * and share-text dialogs.
     */
    public interface OnConfirmClickListener {

        public void confirmClick(Dialog dialog);
    }

	/**
	 * Bottom sheet that confirms a red-packet payment. The miaodou flag picks the three unit and
	 * type labels, and money is shown through StringUtil.formatAmount.
	 */
	public static void showMoneyConfirmDialog(Context mContext,
	                                          String money,
	                                          boolean miaodou,
	                                          OnConfirmClickListener mListener) {
        Dialog dialog = createCommonDialog(mContext, R.layout.dialog_money_confirm, Gravity.BOTTOM);
        TextView tv_dialog_red_packet_confirm_amount = dialog.getWindow().findViewById(R.id.tv_dialog_red_packet_confirm_amount);
        TextView tv_dialog_red_packet_confirm_pic = dialog.getWindow().findViewById(R.id.tv_dialog_red_packet_confirm_pic);
        TextView tv_dialog_red_packet_confirm_type = dialog.getWindow().findViewById(R.id.tv_dialog_red_packet_confirm_type);
        TextView tv_dialog_red_packet_confirm_method = dialog.getWindow().findViewById(R.id.tv_dialog_red_packet_confirm_method);

        if (miaodou) {
            tv_dialog_red_packet_confirm_pic.setText("秒豆");
            tv_dialog_red_packet_confirm_type.setText("秒豆红包");
            tv_dialog_red_packet_confirm_method.setText("秒豆支付");
        } else {
            tv_dialog_red_packet_confirm_pic.setText("元");
            tv_dialog_red_packet_confirm_type.setText("零钱红包");
            tv_dialog_red_packet_confirm_method.setText("零钱支付");
        }
        // A null or empty money shows "0". Any other value must parse as a double, or
        // Double.parseDouble throws NumberFormatException before the dialog is shown.
        if (!TextUtils.isEmpty(money)) {
            tv_dialog_red_packet_confirm_amount.setText(StringUtil.formatAmount(Double.parseDouble(money)));
        } else {
            tv_dialog_red_packet_confirm_amount.setText("0");
        }

        // The close icon cancels without any callback; only the pay button reaches confirmClick.
        dialog.getWindow().findViewById(R.id.iv_red_packet_confirm_close).setOnClickListener(v -> dialog.cancel());
        dialog.getWindow().findViewById(R.id.tv_dialog_red_packet_confirm_pay).setOnClickListener(v -> {
            dialog.cancel();
            if (mListener != null) {
                mListener.confirmClick(dialog);
            }
        });
        dialog.show();
    }

    /**
     * Callbacks for showAdDialogold. onGetClick receives the position passed in, and onLoad
     * receives the container view to fill, for example with an ad view.
     */
    public interface OnTaskAdDialogClickListener {
        public void onConfirm(Dialog dialog);

        public void onGetClick(int position);

        public void onLoad(ViewGroup container);
    }

    /**
     * Uses the orientation-aware panel from createTopupDialog. The cancel argument works both as a
     * label and as a mode switch: "miss" hides the second button, and "fromLiveAudience" swaps the
     * button labels and their callbacks.
     */
    public static Dialog showBeanTopupDialog(Context mContext, String content, String confirm, String cancel, OnRechargeDialogClickListener mListener) {
        Dialog dialog = createTopupDialog(mContext, R.layout.dialog_bean_topup);
        TextView tv_dialog_content = dialog.getWindow().findViewById(R.id.tv_dialog_content);
        TextView tv_dialog_confirm = dialog.getWindow().findViewById(R.id.tv_dialog_confirm);
        TextView tv_dialog_cancel = dialog.getWindow().findViewById(R.id.tv_dialog_look_ad);
        ImageView iv_close = dialog.getWindow().findViewById(R.id.iv_close);
        if (!TextUtils.isEmpty(content))
            tv_dialog_content.setText(content);
        // In "fromLiveAudience" mode the confirm text is fixed and the confirm argument is
        // ignored.
        if ("fromLiveAudience".equals(cancel)) {
            tv_dialog_confirm.setText("观看广告免费领秒豆");
        } else {
            if (!TextUtils.isEmpty(confirm)) {
                tv_dialog_confirm.setText(confirm);
            }
        }
        // For any cancel value other than the two keywords, the second button keeps the text from
        // the layout, because no other branch sets it.
        if (!TextUtils.isEmpty(cancel)) {
            if ("miss".equals(cancel)) {
                tv_dialog_cancel.setText(cancel);
                tv_dialog_cancel.setVisibility(View.GONE);
            } else if ("fromLiveAudience".equals(cancel)) {
                tv_dialog_cancel.setVisibility(View.VISIBLE);
                tv_dialog_cancel.setText("去充值秒豆");
            }
        }
        // The second button normally calls onLookAD. In "fromLiveAudience" mode it calls onConfirm
        // instead, matching its new recharge label.
        tv_dialog_cancel.setOnClickListener(v -> {
            dialog.cancel();
            if ("fromLiveAudience".equals(cancel)) {
                if (mListener != null) {
                    mListener.onConfirm(dialog);
                }
            } else {
                if (mListener != null) {
                    mListener.onLookAD(dialog);
                }
            }
        });
        // Mirror of the handler above: in "fromLiveAudience" mode the main button calls onLookAD
        // to match its label about watching ads.
        tv_dialog_confirm.setOnClickListener(v -> {
            dialog.cancel();
            if ("fromLiveAudience".equals(cancel)) {
                if (mListener != null) {
                    mListener.onLookAD(dialog);
                }
            } else {
                if (mListener != null) {
                    mListener.onConfirm(dialog);
                }
            }
        });
        iv_close.setOnClickListener(v -> dialog.cancel());
        dialog.show();
        return dialog;
    }

    /**
     * Bottom-gravity variant on the old layout. Here any non-empty cancel text replaces the button
     * label, and the buttons always map to onLookAD (second button) and onConfirm (main button).
     */
    public static void showBeanTopupDialogold(Context mContext, String content, String confirm, String cancel, OnRechargeDialogClickListener mListener) {
        Dialog dialog = createCommonDialog(mContext, R.layout.dialog_bean_topup_old, Gravity.BOTTOM);
        TextView tv_dialog_content = dialog.getWindow().findViewById(R.id.tv_dialog_content);
        TextView tv_dialog_confirm = dialog.getWindow().findViewById(R.id.tv_dialog_confirm);
        TextView tv_dialog_cancel = dialog.getWindow().findViewById(R.id.tv_dialog_cancel);
        if (!TextUtils.isEmpty(content))
            tv_dialog_content.setText(content);
        if (!TextUtils.isEmpty(confirm)) {
            tv_dialog_confirm.setText(confirm);
        }
        if (!TextUtils.isEmpty(cancel)) {
            tv_dialog_cancel.setText(cancel);
            if ("miss".equals(cancel)) {
                tv_dialog_cancel.setVisibility(View.GONE);
            }
        }
        tv_dialog_cancel.setOnClickListener(v -> {
            dialog.cancel();
            if (mListener != null) {
                mListener.onLookAD(dialog);
            }
        });
        tv_dialog_confirm.setOnClickListener(v -> {
            dialog.cancel();
            if (mListener != null) {
                mListener.onConfirm(dialog);
            }
        });
        dialog.show();
    }

    /**
     * Reward dialog for a task item. It lists each award greater than zero, sets the button to
     * "领取", and optionally lets the caller fill an ad container. Each award field must parse as a
     * double when value is non-null.
     */
    public static Dialog showAdDialogold(Context mContext, int position, String title, TaskItem.ReceiveTaskIncomeOfWelfareVO value, boolean show, OnTaskAdDialogClickListener mListener) {
        Dialog dialog = createCommonDialog(mContext, R.layout.dialog_ad_center_old, Gravity.CENTER);
        TextView tv_dialog_content = dialog.getWindow().findViewById(R.id.tv_dialog_content);
        TextView tv_dialog_value = dialog.getWindow().findViewById(R.id.tv_dialog_value);
        UIShapeTextView tv_dialog_confirm = dialog.getWindow().findViewById(R.id.tv_dialog_confirm);
        View tv_dialog_cancel = dialog.getWindow().findViewById(R.id.tv_dialog_cancel);
        RelativeLayout container = dialog.getWindow().findViewById(R.id.container);
        // Each award above zero adds a labelled item, and the order is fixed. Example:
        // bonusPointAward "5", goldPeasAward "0", integralAward "10" and peasAward "0" build "分红+5
        // 积分+10 ". A null value leaves the line empty after "获得".
        StringBuffer prize = new StringBuffer();
        if (value != null) {
            if (Double.parseDouble(value.bonusPointAward) > 0) {
                prize.append("分红+" + value.bonusPointAward + " ");
            }
            if (Double.parseDouble(value.goldPeasAward) > 0) {
                prize.append("金豆+" + value.goldPeasAward + " ");
            }
            if (Double.parseDouble(value.integralAward) > 0) {
                prize.append("积分+" + value.integralAward + " ");
            }
            if (Double.parseDouble(value.peasAward) > 0) {
                prize.append("秒豆+" + value.peasAward);
            }
        }
        tv_dialog_content.setText("恭喜您\n获得" + prize);
        tv_dialog_confirm.setText("领取");
        tv_dialog_value.setText("");
        tv_dialog_confirm.setOnClickListener(v -> {
            // The action depends on the button's current text. "领取" calls onGetClick and keeps the
            // dialog open, "好的" only closes it, and any other text closes it and calls onConfirm.
            // Code holding the returned dialog can change the button text to move between these
            // states.
            if (tv_dialog_confirm.getText().toString().trim().equals("领取")) {
                if (mListener != null) {
                    mListener.onGetClick(position);
                }
            } else if (tv_dialog_confirm.getText().toString().trim().equals("好的")) {
                dialog.cancel();
            } else {
                dialog.cancel();
                if (mListener != null) {
                    mListener.onConfirm(dialog);
                }
            }
        });
        tv_dialog_cancel.setOnClickListener(v -> dialog.cancel());
        // onLoad runs only when a listener exists and show is true. When show is false the
        // container is hidden. With a null listener the container keeps its layout visibility.
        if (mListener != null) {
            if (show) {
                mListener.onLoad(container);
            } else {
                container.setVisibility(View.GONE);
            }
        }
        // This overrides createCommonDialog's default, so outside taps cannot close the reward
        // dialog; the back key still can.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        return dialog;
    }

    /**
     * 创建显示红包Dialog
     */
    public static void showRedPacketDialog(Context mContext, RedPacketListener mListener) {
        // Bottom sheet where the user enters a red packet's total, count and remark, and picks the
        // arrival timing and the payment unit. Clicking send validates the input and hands the raw
        // strings to RedPacketListener.onSendClick.
        Dialog dialog = createCommonDialog(mContext, R.layout.dialog_red_packet, Gravity.BOTTOM);
        TextView tv_dialog_red_packet_5min = dialog.getWindow().findViewById(R.id.tv_dialog_red_packet_5min);
        TextView tv_dialog_red_packet_now = dialog.getWindow().findViewById(R.id.tv_dialog_red_packet_now);
        EditText edt_dialog_red_packet_money = dialog.getWindow().findViewById(R.id.edt_dialog_red_packet_money);
        EditText edt_dialog_red_packet_money_yuan = dialog.getWindow().findViewById(R.id.edt_dialog_red_packet_money_yuan);

        EditText edt_dialog_red_packet_num = dialog.getWindow().findViewById(R.id.edt_dialog_red_packet_num);
        EditText edt_dialog_red_packet_remark = dialog.getWindow().findViewById(R.id.edt_dialog_red_packet_remark);
        ImageView iv_dialog_red_packet_coin = dialog.getWindow().findViewById(R.id.iv_dialog_red_packet_coin);
        ImageView iv_dialog_red_packet_balance = dialog.getWindow().findViewById(R.id.iv_dialog_red_packet_balance);
        TextView tv_dialog_red_packet_type = dialog.getWindow().findViewById(R.id.tv_dialog_red_packet_type);// 展示金额类型
        // The remark is limited to 10 characters at input time, so onSendClick never receives a
        // longer remark.
        edt_dialog_red_packet_remark.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
        // One-element arrays act as mutable locals that the click lambdas can change, since
        // captured locals must be effectively final. realTime starts as false, meaning five-minute
        // arrival. The initial look of the buttons comes from the layout.
        boolean[] realTime = {false};
        tv_dialog_red_packet_5min.setOnClickListener(v -> {//realTime为false表示五分钟到账
            realTime[0] = false;
            tv_dialog_red_packet_5min.setTextColor(ContextCompat.getColor(mContext, R.color.normal_blue_color));
            tv_dialog_red_packet_5min.setBackground(ContextCompat.getDrawable(mContext, R.drawable.edt_red_packet_timer_blue));
            tv_dialog_red_packet_now.setTextColor(ContextCompat.getColor(mContext, R.color.list_bottom_text_bg));
            tv_dialog_red_packet_now.setBackground(ContextCompat.getDrawable(mContext, R.drawable.edt_red_packet_timer_gray));
        });
        tv_dialog_red_packet_now.setOnClickListener(v -> {
            realTime[0] = true;
            tv_dialog_red_packet_5min.setTextColor(ContextCompat.getColor(mContext, R.color.list_bottom_text_bg));
            tv_dialog_red_packet_5min.setBackground(ContextCompat.getDrawable(mContext, R.drawable.edt_red_packet_timer_gray));
            tv_dialog_red_packet_now.setTextColor(ContextCompat.getColor(mContext, R.color.normal_blue_color));
            tv_dialog_red_packet_now.setBackground(ContextCompat.getDrawable(mContext, R.drawable.edt_red_packet_timer_blue));
        });
        // miaodou starts as true. Each of the two rows sets the flag, swaps the radio icons and
        // unit label, and shows only the input field for the selected unit. The hidden field keeps
        // any text typed earlier.
        boolean[] miaodou = {true};
        dialog.getWindow().findViewById(R.id.tbr_dialog_red_packet_coin).setOnClickListener(v -> {//miaodou为true表示秒豆支付
            miaodou[0] = true;
            iv_dialog_red_packet_coin.setImageResource(R.drawable.ic_radio_selected);
            iv_dialog_red_packet_balance.setImageResource(R.drawable.ic_radio_normal);
            tv_dialog_red_packet_type.setText("秒豆");
            edt_dialog_red_packet_money.setVisibility(View.VISIBLE);//秒豆编辑框显示
            edt_dialog_red_packet_money_yuan.setVisibility(View.GONE);//元编辑框隐藏
        });
        dialog.getWindow().findViewById(R.id.tbr_dialog_red_packet_balance).setOnClickListener(v -> {
            miaodou[0] = false;
            iv_dialog_red_packet_coin.setImageResource(R.drawable.ic_radio_normal);
            iv_dialog_red_packet_balance.setImageResource(R.drawable.ic_radio_selected);
            tv_dialog_red_packet_type.setText("元");
            edt_dialog_red_packet_money.setVisibility(View.GONE);//秒豆编辑框隐藏
            edt_dialog_red_packet_money_yuan.setVisibility(View.VISIBLE);//元编辑框展示
        });
        dialog.getWindow().findViewById(R.id.tv_dialog_red_packet_rule).setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onRuleClick(dialog);
            }
        });
        dialog.getWindow().findViewById(R.id.tv_dialog_red_packet_history).setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onHistoryClick(dialog);
            }
        });
        dialog.getWindow().findViewById(R.id.tv_dialog_red_packet_send).setOnClickListener(v -> {
            // With a null listener the send button does nothing at all; no validation runs and no
            // toast is shown.
            if (mListener != null) {
                String moneyStr;
                if (miaodou[0]) {
                    moneyStr = edt_dialog_red_packet_money.getText().toString().trim();
                } else {
                    moneyStr = edt_dialog_red_packet_money_yuan.getText().toString().trim();
                }
                String numStr = edt_dialog_red_packet_num.getText().toString().trim();
                // Checks run in a fixed order and the first failure shows a toast and returns. The
                // order is: empty amount, empty count, count parse, count range, then checks for
                // the selected unit.
                if (TextUtils.isEmpty(moneyStr)) {
                    ToastUtils.showShort("请输入红包总金额");
                    return;
                }
                if (TextUtils.isEmpty(numStr)) {
                    ToastUtils.showShort("请输入红包个数");
                    return;
                }
                // This is a parse-only check. A count that does not fit in an int, such as
                // "99999999999", shows the same maximum-count message as a count above 10000.
                try {
                    Integer.parseInt(numStr);
                } catch (NumberFormatException e) {
                    ToastUtils.showShort(mContext.getString(R.string.miaodou_count_max));
                    return;
                }
                // Valid counts run from 1 to 10000. For example, "0" is rejected here and "10001"
                // by the next check.
                if (Integer.parseInt(numStr) <= 0) {
                    ToastUtils.showShort("红包数量必须大于0!");
                    return;
                }
                if (Integer.parseInt(numStr) > 10000) {
                    ToastUtils.showShort(mContext.getString(R.string.miaodou_count_max));
                    return;
                }
                // 元金额可带小数，只在秒豆模式下按整数解析
                long money;
                // In 元 mode money stays 0 and is not used afterwards; the 元 amount is checked
                // later as a float from moneyStr.
                try {
                    money = miaodou[0] ? Long.parseLong(moneyStr) : 0L;
                } catch (NumberFormatException e) {
                    ToastUtils.showShort(mContext.getString(R.string.miaodou_pay_max));
                    return;
                }
                int num = Integer.parseInt(numStr);
                // Miaodou amounts must be at most 200,000,000, at least 100, at most 2,000,000 per
                // packet, a multiple of 100, and at least 100 per packet. num is at most 10000
                // here, so the long products below cannot overflow.
                if (miaodou[0]) {
                    if (money > 200000000L) {
                        ToastUtils.showShort(mContext.getString(R.string.miaodou_pay_max));
                        return;
                    }
                    // maxMd is true when the total is below 100 or above numStr × 2,000,000.
                    // Example: 3 packets allow at most 6,000,000, so a total of 7,000,000 sets
                    // maxMd and shows the message with the total cap.
                    boolean maxMd = money < 100 || Long.parseLong(numStr) * 2000000L < money;
                    // A single packet gets a message that states both per-packet bounds. For
                    // several packets, the message gives the total cap as numStr × 200 in units of
                    // 万, which equals the numStr × 2,000,000 used in maxMd.
                    if (Long.parseLong(numStr) == 1 && maxMd) {
                        ToastUtils.showShort("单个红包最小不可低于100秒豆，单个红包最大不可超过200万秒豆!");
                        return;
                    } else if (maxMd) {
                        ToastUtils.showShort("最小总金额不能低于100秒豆，最大总金额不能高于" + Long.parseLong(numStr) * 200 + "万秒豆!");
                        return;
                    } else if (money % 100 != 0) {
                        ToastUtils.showShort(mContext.getString(R.string.miaodou_least));
                        return;
                    } else if (money < num * 100L) {
                        ToastUtils.showShort(mContext.getString(R.string.miaodou_least_single));
                        return;
                    }
                }
                // 元 totals must be between 0.01 and 200 and give each packet at least 0.01.
                // Example: 0.02 for 3 packets fails because 0.02 < 3 × 0.01.
                if (!miaodou[0]) {
                    if (Float.parseFloat(moneyStr) < 0.01f || Float.parseFloat(moneyStr) > 200) {
                        ToastUtils.showShort("最小总金额不能低于0.01元，单个红包金额不能高于200元");
                        return;
                    } else if (Float.parseFloat(moneyStr) < Integer.parseInt(numStr) * 0.01f) {
                        ToastUtils.showShort("红包总金额不能小于红包数量!");
                        return;
                    }
                }
                // The amount is passed as the trimmed text typed by the user, not a parsed number.
                // The dialog stays open, so the listener decides when to dismiss it, for example
                // after the send succeeds.
                mListener.onSendClick(dialog, moneyStr, numStr, edt_dialog_red_packet_remark.getText().toString().trim(), realTime[0], miaodou[0]);
                KeyboardUtils.hideSoftInput(edt_dialog_red_packet_money);
            }
        });
        dialog.show();
    }

    /**
     * Callbacks for showRedPacketDialog. onSendClick gets the validated but unparsed amount (as
     * bean) and count, the remark of at most 10 characters, and both toggle states.
     */
    public interface RedPacketListener {
        void onRuleClick(Dialog dialog);

        void onHistoryClick(Dialog dialog);

        void onSendClick(Dialog dialog, String bean, String num, String remark, boolean realTime, boolean miaodou);
    }

    /**
     * 创建显示通用确认Dialog
     */
    public static void showCommonConfirmDialog(Context mContext, String mTitle, String mContent, String mConfirm, String mCancel, OnDialogConfirmListener mListener) {
        // Two-button confirmation whose title and content rows collapse when empty. Cancel and
        // confirm go to the separate cancel and confirm methods of OnDialogConfirmListener.
        Dialog dialog = createCommonDialog(mContext, R.layout.dialog_common_confirm);
        TextView tv_dialog_title = dialog.getWindow().findViewById(R.id.tv_dialog_title);
        TextView tv_dialog_content = dialog.getWindow().findViewById(R.id.tv_dialog_content);
        TextView tv_dialog_confirm = dialog.getWindow().findViewById(R.id.tv_dialog_confirm);
        TextView tv_dialog_cancel = dialog.getWindow().findViewById(R.id.tv_dialog_cancel);

        // TextUtils.isEmpty treats null and "" the same, so either one hides the title row
        // completely instead of leaving a blank row.
        if (!TextUtils.isEmpty(mTitle)) {
            tv_dialog_title.setText(mTitle);
            tv_dialog_title.setVisibility(View.VISIBLE);
        } else {
            tv_dialog_title.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(mContent)) {
            tv_dialog_content.setText(mContent);
            tv_dialog_content.setVisibility(View.VISIBLE);
        } else {
            tv_dialog_content.setVisibility(View.GONE);
        }

        tv_dialog_cancel.setText(mCancel);
        tv_dialog_confirm.setText(mConfirm);

        tv_dialog_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
                if (mListener != null) {
                    mListener.cancel(dialog);
                }
            }
        });
        tv_dialog_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
                if (mListener != null) {
                    mListener.confirm(dialog);
                }
            }
        });
        dialog.show();
    }

    /**
     * Single-button notice built on dialog_common_confirm2; its only callback is the confirm
     * click.
     */
    public static void showCommonConfirmDialog2(Context mContext, String mTitle, String mContent, String mConfirm, OnConfirmClickListener mListener) {
        Dialog dialog = createCommonDialog(mContext, R.layout.dialog_common_confirm2);
        TextView tv_dialog_title = dialog.getWindow().findViewById(R.id.tv_dialog_title);
        TextView tv_dialog_content = dialog.getWindow().findViewById(R.id.tv_dialog_content);
        TextView tv_dialog_confirm = dialog.getWindow().findViewById(R.id.tv_dialog_confirm);
        // With cancelable set to false, neither the back key nor an outside tap closes the dialog,
        // so the confirm button is the only way out.
        dialog.setCancelable(false);
        if (!TextUtils.isEmpty(mTitle)) {
            tv_dialog_title.setText(mTitle);
            tv_dialog_title.setVisibility(View.VISIBLE);
        } else {
            tv_dialog_title.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(mContent)) {
            tv_dialog_content.setText(mContent);
            tv_dialog_content.setVisibility(View.VISIBLE);
        } else {
            tv_dialog_content.setVisibility(View.GONE);
        }
        tv_dialog_confirm.setText(mConfirm);
        tv_dialog_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();

                if (mListener != null) {
                    mListener.confirmClick(dialog);
                }
            }
        });
        dialog.show();
    }

    /**
     * Two-outcome callback used by the common confirmation, protocol, short-chain and red-packet
     * protocol dialogs. Each method receives the dialog after it has been cancelled.
     */
    public interface OnDialogConfirmListener {
        public void confirm(Dialog dialog);

        public void cancel(Dialog dialog);
    }

    /**
     * 显示直播须知Dialog
     */
    public static Dialog showLiveHintDialog(Context mContext, String mTitle, String mContent, String mBtnText, View.OnClickListener mListener) {
        // Cancelable by default; the six-argument overload lets the caller block back-key and
        // outside dismissal.
        return showLiveHintDialog(mContext, mTitle, mContent, mBtnText, mListener, true);
    }

    /**
     * Same shape as showLiveHintDialog, but on the introduction layout; cancelable by default.
     */
    public static Dialog showIntroduceHintDialog(Context mContext, String mTitle, String mContent, String mBtnText, View.OnClickListener mListener) {
        return showIntroduceHintDialog(mContext, mTitle, mContent, mBtnText, mListener, true);
    }

    public static Dialog showIntroduceHintDialog(Context mContext, String mTitle, String mContent, String mBtnText, View.OnClickListener mListener, boolean cancel) {
        Dialog dialog = createCommonDialog(mContext, R.layout.dialog_introduction_hint);
        TextView tv_dialog_title = dialog.getWindow().findViewById(R.id.tv_dialog_title);
        TextView tv_dialog_content = dialog.getWindow().findViewById(R.id.tv_dialog_content);
        TextView tv_dialog_confirm = dialog.getWindow().findViewById(R.id.tv_dialog_confirm);
        // cancel decides whether the back key and outside taps close the dialog. When it is false,
        // the button is the only way to close it.
        dialog.setCancelable(cancel);
        if (!TextUtils.isEmpty(mTitle)) {
            tv_dialog_title.setText(mTitle);
            tv_dialog_title.setVisibility(View.VISIBLE);
        } else {
            tv_dialog_title.setVisibility(View.GONE);
        }
        tv_dialog_content.setText(mContent);
        tv_dialog_confirm.setText(mBtnText);
        tv_dialog_confirm.setOnClickListener(v -> {
            dialog.cancel();
            if (mListener != null) {
                mListener.onClick(v);
            }
        });
        dialog.show();
        return dialog;
    }

    /**
     * Single-button hint. The title is hidden when empty, but content and button text are set as
     * given. The returned dialog is already showing.
     */
    public static Dialog showLiveHintDialog(Context mContext, String mTitle, String mContent, String mBtnText, View.OnClickListener mListener, boolean cancel) {
        Dialog dialog = createCommonDialog(mContext, R.layout.dialog_live_hint);
        TextView tv_dialog_title = dialog.getWindow().findViewById(R.id.tv_dialog_title);
        TextView tv_dialog_content = dialog.getWindow().findViewById(R.id.tv_dialog_content);
        TextView tv_dialog_confirm = dialog.getWindow().findViewById(R.id.tv_dialog_confirm);
        dialog.setCancelable(cancel);
        if (!TextUtils.isEmpty(mTitle)) {
            tv_dialog_title.setText(mTitle);
            tv_dialog_title.setVisibility(View.VISIBLE);
        } else {
            tv_dialog_title.setVisibility(View.GONE);
        }
        tv_dialog_content.setText(mContent);
        tv_dialog_confirm.setText(mBtnText);
        tv_dialog_confirm.setOnClickListener(v -> {
            dialog.cancel();
            if (mListener != null) {
                mListener.onClick(v);
            }
        });
        dialog.show();
        return dialog;
    }

    /**
     * 带关闭按钮的直播提示Dialog
     */
    public static Dialog showLiveHintDialogV2(Context mContext, String mTitle, String mContent, String mBtnText, OnClickListener mListener, boolean cancel) {
        // Reuses the live hint layout and makes its close icon visible. The close icon and the
        // button report through the two separate methods of DialogUtils.OnClickListener.
        Dialog dialog = createCommonDialog(mContext, R.layout.dialog_live_hint);
        TextView tv_dialog_title = dialog.getWindow().findViewById(R.id.tv_dialog_title);
        TextView tv_dialog_content = dialog.getWindow().findViewById(R.id.tv_dialog_content);
        TextView tv_dialog_confirm = dialog.getWindow().findViewById(R.id.tv_dialog_confirm);
        ImageView ivClose = dialog.getWindow().findViewById(R.id.iv_close);
        ivClose.setVisibility(View.VISIBLE);
        dialog.setCancelable(cancel);
        if (!TextUtils.isEmpty(mTitle)) {
            tv_dialog_title.setText(mTitle);
            tv_dialog_title.setVisibility(View.VISIBLE);
        } else {
            tv_dialog_title.setVisibility(View.GONE);
        }
        tv_dialog_content.setText(mContent);
        tv_dialog_confirm.setText(mBtnText);
        tv_dialog_confirm.setOnClickListener(v -> {
            dialog.cancel();
            if (mListener != null) {
                mListener.onSubmit();
            }
        });
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
                if (mListener != null) {
                    mListener.onClose();
                }
            }
        });
        dialog.show();
        return dialog;
    }

    /**
     * Declared inside DialogUtils, so within this class the plain name OnClickListener means this
     * interface; the view click listeners are always written as View.OnClickListener.
     */
    public interface OnClickListener {
        void onClose();

        void onSubmit();
    }

    /**
     * 创建显示直播结束Dialog
     */
    public static Dialog showLiveFinishDialog(Context mContext, String logo, String name, View.OnClickListener mListener) {
        // Shows the host's avatar and name after a live session ends. The avatar falls back to
        // icon_image_error when loading fails.
        Dialog dialog = createCommonDialog(mContext, R.layout.dialog_live_finish);
        ImageView iv_user_icon = dialog.getWindow().findViewById(R.id.iv_user_icon);
        TextView tv_user_name = dialog.getWindow().findViewById(R.id.tv_user_name);
        TextView tv_dialog_confirm = dialog.getWindow().findViewById(R.id.tv_dialog_confirm);
        // Both back-key and outside dismissal are disabled, so the confirm button is the only way
        // to close this dialog and trigger the callback.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        GlideUtils.loadImage(logo, iv_user_icon, R.mipmap.icon_image_error);
        tv_user_name.setText(name);
        tv_dialog_confirm.setOnClickListener(v -> {
            dialog.cancel();
            if (mListener != null) {
                mListener.onClick(v);
            }
        });
        // The dialog was created a few lines above and never shown, so this check always passes.
        if (!dialog.isShowing())
            dialog.show();
        return dialog;
    }

    /**
     * 创建领取广告奖励Dialog
     */
    public static Dialog showAdvertReceiveDialog(Context mContext, String groupLogo, String groupName, String advertCover, String advertTitle, View.OnClickListener mListener) {
        // Loads the group logo and the ad cover through GlideUtils, with the same error
        // placeholder for both. Only the confirm button calls mListener.
        Dialog dialog = createCommonDialog(mContext, R.layout.dialog_receive_advert);
        ImageView iv_group_icon = dialog.getWindow().findViewById(R.id.iv_group_icon);
        TextView tv_group_name = dialog.getWindow().findViewById(R.id.tv_group_name);
        ImageView iv_advert_cover = dialog.getWindow().findViewById(R.id.iv_advert_cover);
        TextView tv_advert_title = dialog.getWindow().findViewById(R.id.tv_advert_title);
        TextView tv_btn_cancel = dialog.getWindow().findViewById(R.id.tv_btn_cancel);
        TextView tv_btn_confirm = dialog.getWindow().findViewById(R.id.tv_btn_confirm);
        GlideUtils.loadImage(groupLogo, iv_group_icon, R.mipmap.icon_image_error);
        tv_group_name.setText(groupName);
        GlideUtils.loadImage(advertCover, iv_advert_cover, R.mipmap.icon_image_error);
        tv_advert_title.setText(advertTitle);
        // Cancel closes the dialog without any callback, so a caller cannot tell it apart from a
        // back-key dismissal.
        tv_btn_cancel.setOnClickListener(v -> dialog.cancel());
        tv_btn_confirm.setOnClickListener(v -> {
            dialog.cancel();
            if (mListener != null) {
                mListener.onClick(v);
            }
        });
        dialog.show();
        return dialog;
    }

    /**
     * 展示分享Dialog
     */
    public static ShareDialog showShareDialog(Activity activity, int type, ShareEntity shareEntity, Serializable posterData) {
        // Creates the share dialog, shows it right away and returns it so the caller can dismiss
        // it. All arguments go to the ShareDialog constructor unchanged.
        ShareDialog mShareDialog = new ShareDialog(activity, type, shareEntity, posterData);
        mShareDialog.show();
        return mShareDialog;
    }

    /**
     * Same pattern as showShareDialog, but with the poster share dialog.
     */
    public static SharePosterDialog showSharePosterDialog(Activity activity, int type, ShareEntity shareEntity, Serializable posterData) {
        SharePosterDialog mSharePosterDialog = new SharePosterDialog(activity, type, shareEntity, posterData);
        mSharePosterDialog.show();
        return mSharePosterDialog;
    }

    /**
     * 展示分享Dialog
     */
    public static LivePlayerShareDialog showLivePlayerShareDialog(Activity activity, int type, ShareEntity shareEntity, Serializable posterData) {
        // Same pattern as showShareDialog, but with the live player share dialog.
        LivePlayerShareDialog mShareDialog = new LivePlayerShareDialog(activity, type, shareEntity, posterData);
        mShareDialog.show();
        return mShareDialog;
    }

    /**
     * Builds the transparent loading dialog without showing it; the caller decides when to show
     * and dismiss it.
     */
    public static Dialog createLoadingDialog(Context mContext) {
        UIDialog mLoadDialog = new UIDialog.Builder(mContext)
                .setStyleId(R.style.ThemeStyleUIDailog_Transparent)
                .setContentViewId(R.layout.dialog_loading)
                .build();
        return mLoadDialog;
    }


    public static void showReportDialog(Context mContext, String memberId, String beComplaintId, String classification, String vodId) {
        // Bottom sheet with a report action. Choosing it closes the sheet and routes to the in-app
        // web view page with code 7 and the complaint fields.
        Dialog dialog = createCommonDialog(mContext, R.layout.dialog_report, Gravity.BOTTOM);
        TextView tv_dialog_report = dialog.getWindow().findViewById(R.id.tv_dialog_report);
        TextView tv_dialog_cancel = dialog.getWindow().findViewById(R.id.tv_dialog_cancel);

        tv_dialog_report.setOnClickListener(v -> {
            dialog.cancel();
            // The argument names differ from the extra keys: memberId is sent as complaintId, and
            // vodId as complaintTypeId. Keep this mapping when changing either side.
            TheRouter.build("/module_shop/InteriorWebViewActivity").withInt("code", 7).withString("complaintsSuggestionsClassification", classification).withString("complaintId", memberId).withString("beComplaintId", beComplaintId).withString("complaintTypeId", vodId).navigation(mContext);
        });
        tv_dialog_cancel.setOnClickListener(v -> dialog.cancel());
        dialog.show();
    }

	/**
	 * Reuses the report layout and relabels its action as saving an image. The action is passed to
	 * listener.confirmClick instead of routing anywhere.
	 */
	public static void showImageToolsDialog(Context mContext, OnConfirmClickListener listener) {
		Dialog dialog = createCommonDialog(mContext, R.layout.dialog_report, Gravity.BOTTOM);
		TextView tv_dialog_report = dialog.getWindow().findViewById(R.id.tv_dialog_report);
		tv_dialog_report.setText("保存图片");
		TextView tv_dialog_cancel = dialog.getWindow().findViewById(R.id.tv_dialog_cancel);
		tv_dialog_report.setOnClickListener(v -> {
			dialog.cancel();
			if (listener != null) {
				listener.confirmClick(dialog);
			}
		});
		tv_dialog_cancel.setOnClickListener(v -> dialog.cancel());
		dialog.show();
	}

	/**
	 * Same reuse of the report layout, labelled for saving a video.
	 */
	public static void showVideoToolsDialog(Context mContext, OnConfirmClickListener listener) {
		Dialog dialog = createCommonDialog(mContext, R.layout.dialog_report, Gravity.BOTTOM);
		TextView tv_dialog_report = dialog.getWindow().findViewById(R.id.tv_dialog_report);
		tv_dialog_report.setText("保存视频");
		TextView tv_dialog_cancel = dialog.getWindow().findViewById(R.id.tv_dialog_cancel);
		tv_dialog_report.setOnClickListener(v -> {
			dialog.cancel();
			if (listener != null) {
				listener.confirmClick(dialog);
			}
		});
		tv_dialog_cancel.setOnClickListener(v -> dialog.cancel());
		dialog.show();
	}


    /**
     * 展示h5协议 Dialog
     */
    public static void showProtocolDialog(Context mContext, String mTitle, String url, OnDialogConfirmListener mListener) {
        // Shows an HTML agreement page in a dialog, with agree and disagree buttons. If loading
        // fails, a no-data view with a refresh button replaces the page.
        Dialog dialog = createCommonDialog(mContext, R.layout.dialog_protocol);
        TextView tv_title = dialog.getWindow().findViewById(R.id.tv_title);
        MYWebView protocol_web_view = dialog.getWindow().findViewById(R.id.protocol_web_view);
        TextView tv_agree = dialog.getWindow().findViewById(R.id.tv_agree);
        TextView tv_disagree = dialog.getWindow().findViewById(R.id.tv_disagree);
        NoDataView no_data_view = dialog.getWindow().findViewById(R.id.no_data_view);
        // The bridge is registered under the name "android" before the first loadUrl, so page
        // scripts can call changeTitle to replace the dialog title.
        protocol_web_view.addJavascriptInterface(new QCJsInterface(tv_title), "android");
        tv_title.setText(mTitle);
        protocol_web_view.setOnWebViewClientCallback(new MYWebView.OnWebViewClientCallback() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                no_data_view.setVisibility(View.GONE);
                protocol_web_view.setVisibility(View.VISIBLE);
                return false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                no_data_view.setVisibility(View.VISIBLE);
                protocol_web_view.setVisibility(View.GONE);
                no_data_view.showNoNetwork();
            }
        });
        protocol_web_view.loadUrl(url);

        no_data_view.setBtnText("刷新");
        // Refresh reloads the url passed to showProtocolDialog, not the url of the page that
        // failed. The url parameters of the callbacks above shadow it only inside those methods.
        no_data_view.setNoDataBtnClickListener(new NoDataView.OnNoDataBtnClickListener() {
            @Override
            public void onClick(View v, int status) {
                no_data_view.setVisibility(View.GONE);
                protocol_web_view.setVisibility(View.VISIBLE);
                protocol_web_view.loadUrl(url);
            }
        });
        tv_agree.setOnClickListener(v -> {
            dialog.cancel();
            if (mListener != null) {
                mListener.confirm(dialog);
            }
        });
        tv_disagree.setOnClickListener(v -> {
            dialog.cancel();
            if (mListener != null) {
                mListener.cancel(dialog);
            }
        });
        dialog.show();
    }

    /**
     * Shows a shared product with the sharer's nickname and avatar, the product name and cover,
     * and a split price. Only the OK button calls mListener.confirm.
     */
    public static void showShortChainsDialog(Context mContext, ShortChainsBean bean, OnDialogConfirmListener mListener) {
        Dialog dialog = createCommonDialog(mContext, R.layout.dialog_short_chains);
        ImageView iv_close = dialog.getWindow().findViewById(R.id.iv_close);
        ImageView iv_avatar = dialog.getWindow().findViewById(R.id.iv_avatar);
        ImageView iv_goods = dialog.getWindow().findViewById(R.id.iv_goods);
        TextView tv_nick_name = dialog.getWindow().findViewById(R.id.tv_nick_name);
        TextView tv_price = dialog.getWindow().findViewById(R.id.tv_price);
        TextView tvOk = dialog.getWindow().findViewById(R.id.tvOk);
        TextView tv_goods_name = dialog.getWindow().findViewById(R.id.tv_goods_name);
        TextView tv_price_litter = dialog.getWindow().findViewById(R.id.tv_price_litter);

        tv_nick_name.setText(bean.getNickName());
        // A null or empty price shows "0.00". Otherwise the value must be a whole number, since it
        // goes through Long.parseLong; it is read as hundredths and truncated to two decimals.
        if (TextUtils.isEmpty(bean.getSkuSalePrice())) {
            tv_price.setText("0.00");
        } else {
            // Example: "2000" × 0.01 formats as "20.00" and is split into "20" and ".00", so the
            // integer and fraction parts can be styled separately. DecimalFormat uses the default
            // locale's decimal separator; when that is not a dot, the whole string goes to
            // tv_price.
            DecimalFormat mFmt = new DecimalFormat("#####0.00");
            mFmt.setRoundingMode(RoundingMode.DOWN);
            String format = mFmt.format(Long.parseLong(bean.getSkuSalePrice()) * 0.01);
            if(format.contains("."))
            {
                String[] split = format.split("\\.");
                if(split.length>1)
                {
                    tv_price.setText(split[0]);
                    tv_price_litter.setText("."+split[1]);
                }
            }else{
                tv_price.setText(format);
            }
        }

        tv_goods_name.setText(bean.getGoodsName());
        GlideUtils.loadCircleImage(bean.getMrAvatar(), iv_avatar);
        GlideUtils.loadImage(bean.getCover(), 16, iv_goods, null, R.mipmap.icon_app_logo);
        tvOk.setOnClickListener(v -> {
            dialog.cancel();
            if (mListener != null) {
                mListener.confirm(dialog);
            }
        });
        iv_close.setOnClickListener(v -> dialog.cancel());
        dialog.show();
    }

	/**
	 * Formats a count of hundredths with two decimals, truncating extra digits. Example: 1999
	 * gives "19.99". Returns null for a null input.
	 */
	private String moneyFormatToStr(Long money) {
		if (null == money) {
			return null;
		}

		DecimalFormat mFmt = new DecimalFormat("#####0.00");
		mFmt.setRoundingMode(RoundingMode.DOWN);
		return mFmt.format(money * 0.01);
	}

    /**
     * JavaScript bridge for the protocol dialog. It holds the title view so that page scripts can
     * rename the dialog.
     */
    private static class QCJsInterface {
        TextView tvTitle;

        public QCJsInterface(TextView tv_title) {
            this.tvTitle = tv_title;
        }

        /**
         * WebView calls bridge methods on its own background thread, which is why the title update
         * below is posted to the UI thread.
         */
        @JavascriptInterface
        public void changeTitle(String json) {
            LogUtils.e("changeTitle ", "标题 " + json);
            // Expects JSON with a "name" string, such as {"name":"..."}. Empty input is ignored.
            // If the key is missing or the JSON is malformed, a JSONException is thrown and
            // printed, and the title stays as it was.
            if (!TextUtils.isEmpty(json)) {
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    String title = jsonObject.getString("name");
                    if (!TextUtils.isEmpty(title)) {
                        ThreadUtils.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                tvTitle.setText(title);
                            }
                        });
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Shows the share text for a product, built from its short link and name, and calls
     * confirmClick when the agree row is tapped.
     */
    public static void copyShopUrlDialog(Context mContext, GoodsBean goodsBean, DialogUtils.OnConfirmClickListener mListener) {
        Dialog dialog = createCommonDialog(mContext, R.layout.dialog_copy_shop_url);
        TextView tvContent = dialog.getWindow().findViewById(R.id.tv_content);
        LinearLayout llAgree = dialog.getWindow().findViewById(R.id.llAgree);
        String txt = "";
        // A short-chain type of 2 selects the group-buy prefix; every other type uses the plain
        // prefix. The format is prefix, newline, link, then the name inside 「」 followed by "...".
        if (goodsBean.getShortChainsType() == 2)//秒音拼单
        {
            txt = "【秒音-拼单】\n" + goodsBean.getShortLink() + "「" + goodsBean.getGoodsName() + "」...";
        } else {
            txt = "【秒音】\n" + goodsBean.getShortLink() + "「" + goodsBean.getGoodsName() + "」...";
        }
        tvContent.setText(txt);
        llAgree.setOnClickListener(v -> {
            dialog.cancel();
            if (mListener != null) {
                mListener.confirmClick(dialog);
            }
        });
        dialog.show();
    }


    /**
     * Collects a reason from tv_content and passes it to the listener. The dialog cannot be closed
     * by tapping outside.
     */
    public static void showInviteShopDialog(Context mContext, OnInviteClickListener mListener) {
        Dialog dialog = createCommonDialog(mContext, R.layout.dialog_invite_shop);
        TextView tv_content = dialog.getWindow().findViewById(R.id.tv_content);
        TextView tvCancel = dialog.getWindow().findViewById(R.id.tvCancel);
        TextView tvOk = dialog.getWindow().findViewById(R.id.tvOk);
        dialog.setCanceledOnTouchOutside(false);
        // OK does not close the dialog. The listener gets the current text and the dialog and must
        // dismiss it itself, for example after the request succeeds.
        tvOk.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.confirmClick(tv_content.getText().toString(), dialog);
            }
        });
        // Cancel dismisses directly and never calls the listener.
        tvCancel.setOnClickListener(v -> {
            dialog.dismiss();
        });
        dialog.show();
    }


    /**
     * Shows msg with a single OK button that only closes the dialog; outside taps are disabled,
     * but the back key still works.
     */
    public static void showInviteGoodsResultDialog(Context mContext, String msg) {
        Dialog dialog = createCommonDialog(mContext, R.layout.dialog_invite_shop_result);
        TextView tv_content = dialog.getWindow().findViewById(R.id.tv_content);
        TextView tvOk = dialog.getWindow().findViewById(R.id.tvOk);
        tv_content.setText(msg);
        dialog.setCanceledOnTouchOutside(false);
        tvOk.setOnClickListener(v -> {
            dialog.cancel();
        });
        dialog.show();
    }

    /**
     * Callback for showInviteShopDialog. reason is the text of tv_content at the moment OK is
     * clicked.
     */
    public interface OnInviteClickListener {

        public void confirmClick(String reason, Dialog dialog);
    }

    /**
     * Agreement dialog whose button texts can be overridden. Only mTitle, mConfirm and mCancel are
     * written to views.
     */
    public static void showRedPacketProtocolDialog(Context mContext, String mTitle, final String mContent, String mConfirm, String mCancel, final OnDialogConfirmListener mListener) {
        Dialog dialog = createCommonDialog(mContext, R.layout.dialog_red_packet_protocol);

        TextView tv_title = dialog.getWindow().findViewById(R.id.tv_title);
        TextView tv_agree = dialog.getWindow().findViewById(R.id.tv_agree);
        TextView tv_disagree = dialog.getWindow().findViewById(R.id.tv_disagree);
        View v_divider = dialog.getWindow().findViewById(R.id.v_divider);

        if (!TextUtils.isEmpty(mConfirm)) {
            tv_agree.setText(mConfirm);
        }
        if (!TextUtils.isEmpty(mCancel)) {
            // The literal "dismiss" hides the disagree button and makes v_divider visible. Any
            // other non-empty value becomes the disagree text, and an empty value keeps the
            // layout's text.
            if ("dismiss".equals(mCancel)) {
                tv_disagree.setVisibility(View.GONE);
                v_divider.setVisibility(View.VISIBLE);
            } else
                tv_disagree.setText(mCancel);
        }

        tv_title.setText(mTitle);
        tv_agree.setOnClickListener(v -> {
            dialog.cancel();
            if (mListener != null) {
                mListener.confirm(dialog);
            }
        });
        tv_disagree.setOnClickListener(v -> {
            dialog.cancel();
            if (mListener != null) {
                mListener.cancel(dialog);
            }
        });
        dialog.show();


    }

	/**
	 * 直播间付费观看弹框
	 */
	public static TUIKitDialog livePayDialog(Context mContext, final int payBean, long timeMinute, final OnClickPayListener onClickPayListener) {
		// Asks for confirmation before paying to watch a whole live session, with the time
		// remaining given in minutes. Returns the dialog so the caller can dismiss it, for example
		// when the session ends.
		final TUIKitDialog kitDialog = new TUIKitDialog(mContext);
		// builder() is called before any setter, here and in every other TUIKitDialog helper in
		// this class.
		kitDialog.builder();
		kitDialog.setTopTitle("确定支付" + payBean + "秒豆观看整场直播吗？");
		kitDialog.setCancelable(true);
		kitDialog.setCancelOutside(true);
		kitDialog.setPosBntColor(Color.parseColor("#3E9DFF"));
		// Splits the minutes into hours and leftover minutes, and leaves out any part that is
		// zero. Example: 125 gives "2小时5分钟", 60 gives "1小时", and 0 or a negative value leaves sb
		// empty.
		int houre = (int) (timeMinute / 60);
		int sen = (int) (timeMinute % 60);
		StringBuffer sb = new StringBuffer();
		if (houre > 0) {
			sb.append(houre + "小时");
		}
		if (sen > 0) {
			sb.append(sen + "分钟");
		}
		// An empty duration switches to the wording that says the session is about to end.
		if (sb.length() > 0) {
			kitDialog.setTitle("直播将在" + sb.toString() + "后结束，直播结束后可在主播资料页观看本场回放");
		} else {
			kitDialog.setTitle("直播将马上结束，直播结束后可在主播资料页观看本场回放");
		}
		kitDialog.setNegativeButton("取消", v -> kitDialog.dismiss());

		// goPay runs before the dialog closes, and the callback is skipped when the listener is
		// null.
		kitDialog.setPositiveButton("支付", v -> {
			if (onClickPayListener != null) {
				onClickPayListener.goPay();
			}
			kitDialog.dismiss();
		});
		kitDialog.show();
		return kitDialog;
	}

	/**
	 * 续费回放弹框
	 */
	public static void addPayBackTimeDialog(Context mContext, final int payBean, int continueTimBack, final OnClickPayListener onClickPayListener) {
		// Confirms paying payBean to extend playback by continueTimBack days. Unlike
		// livePayDialog, it does not return the dialog.
		final TUIKitDialog kitDialog = new TUIKitDialog(mContext);
		kitDialog.builder();
		kitDialog.setTopTitle("温馨提示");
		kitDialog.setCancelable(true);
		kitDialog.setCancelOutside(true);
		kitDialog.setPosBntColor(Color.parseColor("#3E9DFF"));
		kitDialog.setTitle("确定支付" + payBean + "秒豆续费回放" + continueTimBack + "天吗？");
		kitDialog.setNegativeButton("取消", v -> kitDialog.dismiss());
		kitDialog.setPositiveButton("支付", v -> {
			if (onClickPayListener != null) {
				onClickPayListener.goPay();
			}
			kitDialog.dismiss();
		});
		kitDialog.show();
	}


	/**
	 * 直播间付费时间回放弹框
	 */
	public static void liveBackPayDialog(Context mContext, String endTime, final int payBean, final OnClickPayListener onClickPayListener) {
		// Asks for payment to watch a paid replay. endTime is the number of days left, as text,
		// and is inserted into the message unchanged.
		final TUIKitDialog kitDialog = new TUIKitDialog(mContext);
		kitDialog.builder();
		String endDes = "当前回放为付费直播回放，有\n效期剩余" + endTime + "天\n支付" + payBean + "秒豆可立即观看";
		// A value that parses to exactly zero switches to the under-24-hours wording. Example: "0"
		// or "0.0" switches, while "0.5" keeps the default text with "0.5天". Text that does not
		// parse is caught and also keeps the default.
		if (!endTime.isEmpty()) {
			try {
				double endTimeD = Double.parseDouble(endTime);
				if (endTimeD == 0) {//小于24小时，剩余0天
					endDes = "当前回放为付费直播回放，有\n效期不足24小时\n支付" + payBean + "秒豆可立即观看";
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		kitDialog.setTopTitle(endDes);
		kitDialog.setCancelable(true);
		kitDialog.setCancelOutside(true);
		kitDialog.setPosBntColor(Color.parseColor("#3E9DFF"));
		kitDialog.setTitle("（过期后不可观看）");
		kitDialog.setNegativeButton("取消", v -> kitDialog.dismiss());

		kitDialog.setPositiveButton("支付", v -> {
			if (onClickPayListener != null) {
				onClickPayListener.goPay();
			}
			kitDialog.dismiss();
		});

		kitDialog.show();
	}

	/**
	 * 秒豆不足充值弹框
	 */
	public static TUIKitDialog liveRechareDialog(Context mContext, final OnClickRechargeListener rechargeListener) {
		// Tells the user the balance is too low and offers a recharge button. Returns the dialog
		// so the caller can close it.
		final TUIKitDialog kitDialog = new TUIKitDialog(mContext);
		kitDialog.builder();
		kitDialog.setTopTitle("温馨提示");
		kitDialog.setCancelable(true);
		kitDialog.setCancelOutside(true);
		kitDialog.setPosBntColor(Color.parseColor("#3E9DFF"));
		kitDialog.setTitle("您的秒豆不足，无法完成支付");
		kitDialog.setNegativeButton("取消", v -> kitDialog.dismiss());

		// onRecharge runs before the dialog is dismissed; cancel only closes the dialog.
		kitDialog.setPositiveButton("去充值", v -> {
			if (rechargeListener != null) {
				rechargeListener.onRecharge();
			}
			kitDialog.dismiss();
		});

		kitDialog.show();

		return kitDialog;
	}

	/**
	 * Single callback for the three payment dialogs. It runs when the pay button is clicked, just
	 * before the dialog closes.
	 */
	public interface OnClickPayListener {
		void goPay();
	}

	/**
	 * Callback for liveRechareDialog, called when the recharge button is clicked.
	 */
	public interface OnClickRechargeListener {
		void onRecharge();
	}


}
