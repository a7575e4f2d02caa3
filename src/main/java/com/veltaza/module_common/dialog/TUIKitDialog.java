/*
 * Builds a confirm dialog in code rather than from a layout. builder() creates a rounded white
 * panel with a top title, a title, a hidden message area and a row of two equal-width buttons, and
 * wraps it in a borderless Dialog. Every setter and show() use the views builder() creates, so
 * builder() must run first or they throw NullPointerException. The buttons start hidden and become
 * visible only through setPositiveButton or setNegativeButton, and show() hides either title when
 * it is empty.
 */
package com.veltaza.module_common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A confirm dialog: a bold top title, a title and up to two buttons (cancel on the left, confirm on the right).
 * Call builder() first; a button runs its listener and then closes the dialog. A button given no
 * text keeps its default text ("取消" or "确定"); a button never set stays hidden.
 */
public class TUIKitDialog {
    private final Context context;
    /**
     * Null until builder() runs; dismiss and isShowing check for that, the setters do not.
     */
    private Dialog dialog;
    private TextView topTitle;
    private TextView title;
    private TextView negative;
    private TextView positive;
    private LinearLayout lLayout_alert_ll;

    public TUIKitDialog(Context context) {
        this.context = context;
    }

    public TUIKitDialog builder() {
        // Converts dp to pixels: each size below is given in dp and multiplied by this. For
        // example, at density 3 the 10 dp corner radius becomes 30 px and the 270 dp minimum width
        // becomes 810 px.
        float dp = context.getResources().getDisplayMetrics().density;
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(10 * dp);
        panel.setBackground(bg);
        panel.setMinimumWidth((int) (270 * dp));

        topTitle = new TextView(context);
        topTitle.setGravity(Gravity.CENTER);
        topTitle.setTextColor(Color.parseColor("#333333"));
        topTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        topTitle.getPaint().setFakeBoldText(true);
        // No bottom padding here, because the title below brings its own 20 dp top padding as the
        // gap.
        topTitle.setPadding((int) (20 * dp), (int) (20 * dp), (int) (20 * dp), 0);
        panel.addView(topTitle);

        title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        title.setTextColor(Color.parseColor("#333333"));
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        int pad = (int) (20 * dp);
        title.setPadding(pad, pad, pad, pad);
        panel.addView(title);

        lLayout_alert_ll = new LinearLayout(context);
        lLayout_alert_ll.setOrientation(LinearLayout.VERTICAL);
        lLayout_alert_ll.setPadding(pad, 0, pad, pad);
        // Hidden here and never shown by this class; a caller fetches it through
        // getlLayout_alert_ll, adds content and makes it visible.
        lLayout_alert_ll.setVisibility(View.GONE);
        panel.addView(lLayout_alert_ll);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        negative = button("取消", Color.parseColor("#666666"));
        positive = button("确定", Color.parseColor("#E53E5B"));
        // Width 0 with weight 1 splits the row evenly between the buttons. When only one button is
        // visible, the GONE one takes no space and the visible one fills the row.
        buttons.addView(negative, new LinearLayout.LayoutParams(0, (int) (48 * dp), 1));
        buttons.addView(positive, new LinearLayout.LayoutParams(0, (int) (48 * dp), 1));
        panel.addView(buttons);

        dialog = new Dialog(context);
        // Must come before setContentView, because window features cannot be requested once
        // content is added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(panel, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Window w = dialog.getWindow();
        if (w != null) {
            // A transparent window background lets the panel's rounded corners show instead of the
            // dialog's default frame.
            w.setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(Color.TRANSPARENT));
        }
        return this;
    }

    private TextView button(String text, int color) {
        TextView b = new TextView(context);
        b.setText(text);
        b.setGravity(Gravity.CENTER);
        b.setTextColor(color);
        b.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        // Every button starts GONE, and bind is the only place that makes it visible.
        b.setVisibility(View.GONE);
        return b;
    }

    public TUIKitDialog setTopTitle(CharSequence text) {
        topTitle.setText(text);
        return this;
    }

    /**
     * Replaces the colour builder() gave the confirm button, so it works only after builder().
     */
    public TUIKitDialog setPosBntColor(int color) {
        positive.setTextColor(color);
        return this;
    }

    public TUIKitDialog setTitle(CharSequence text) {
        title.setText(text);
        return this;
    }

    public TUIKitDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public TUIKitDialog setCancelOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    /**
     * A null or empty text keeps the default label set in builder().
     */
    public TUIKitDialog setPositiveButton(CharSequence text, View.OnClickListener listener) {
        bind(positive, text, listener);
        return this;
    }

    public TUIKitDialog setPositiveButton(View.OnClickListener listener) {
        return setPositiveButton(null, listener);
    }

    public TUIKitDialog setNegativeButton(CharSequence text, View.OnClickListener listener) {
        bind(negative, text, listener);
        return this;
    }

    public TUIKitDialog setNegativeButton(View.OnClickListener listener) {
        return setNegativeButton(null, listener);
    }

    private void bind(TextView button, CharSequence text, View.OnClickListener listener) {
        // Empty text keeps the button's current label, so a second call with null does not clear a
        // label set earlier.
        if (!TextUtils.isEmpty(text)) {
            button.setText(text);
        }
        button.setVisibility(View.VISIBLE);
        // The listener, which may be null, runs first and the dialog closes afterwards, so the
        // listener still sees the dialog showing. Each call replaces the previous click handler.
        button.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(v);
            }
            dismiss();
        });
    }

    public void show() {
        // Empty titles are hidden only here, at show time. Once hidden, a later setTitle or
        // setTopTitle does not make them visible again.
        if (TextUtils.isEmpty(topTitle.getText())) {
            topTitle.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(title.getText())) {
            title.setVisibility(View.GONE);
        }
        dialog.show();
    }

    public void dismiss() {
        // Does nothing before builder() or when the dialog is not showing, so the button handlers
        // can call it every time.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public boolean isShow() {
        // Same result as isShowing.
        return isShowing();
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    /** The message area under the title, hidden until a caller fills and shows it. */
    public LinearLayout getlLayout_alert_ll() {
        return lLayout_alert_ll;
    }

    /** The confirm (right) button, for callers that style it after builder(). */
    public TextView getBtn_pos() {
        return positive;
    }

    /** The cancel (left) button. */
    public TextView getBtn_neg() {
        return negative;
    }
}
