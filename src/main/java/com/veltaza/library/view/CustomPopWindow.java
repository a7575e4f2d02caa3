/*
 * Wraps a PopupWindow that is configured through PopupWindowBuilder, whose setters write straight
 * into this object's fields. create() builds the PopupWindow, and the show methods need it, so a
 * popup is used only after create(). Each show call first lowers the owning Activity window's
 * alpha when darkening is enabled. The dismiss listener sets that alpha back to 1 and then calls
 * the caller's listener.
 */
package com.veltaza.library.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * A popup built from a view: size, a darkened screen behind it (restored on dismiss) and a
 * dismiss listener.
 */
public class CustomPopWindow {
    private final Context context;
    private View contentView;
    private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
    private boolean backgroundDark;
    /**
     * Window alpha used while shown; the default 0.7 dims the screen behind the popup to 70%
     * opacity.
     */
    private float bgDarkAlpha = 0.7f;
    private PopupWindow.OnDismissListener onDismissListener;
    /**
     * Null until create() runs; the show methods dereference it directly.
     */
    private PopupWindow popupWindow;

    private CustomPopWindow(Context context) {
        this.context = context;
    }

    private Window window() {
        // Darkening needs an Activity window; for any other Context this is null and the dim and
        // restore steps are skipped.
        return context instanceof Activity ? ((Activity) context).getWindow() : null;
    }

    private CustomPopWindow build() {
        // The final true makes the popup focusable, so it takes key and touch focus while shown.
        popupWindow = new PopupWindow(contentView, width, height, true);
        // A transparent background is set together with outside-touchable, so a tap outside the
        // popup dismisses it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setOutsideTouchable(true);
        // The alpha is restored to 1 before the caller's listener runs, so that listener already
        // sees an undimmed window.
        popupWindow.setOnDismissListener(() -> {
            Window w = window();
            if (backgroundDark && w != null) {
                WindowManager.LayoutParams lp = w.getAttributes();
                lp.alpha = 1f;
                w.setAttributes(lp);
            }
            if (onDismissListener != null) onDismissListener.onDismiss();
        });
        return this;
    }

    /**
     * Runs before each show so the screen is dimmed as the popup appears; it does nothing if
     * darkening is off or there is no Activity window.
     */
    private void darken() {
        Window w = window();
        if (backgroundDark && w != null) {
            WindowManager.LayoutParams lp = w.getAttributes();
            lp.alpha = bgDarkAlpha;
            w.setAttributes(lp);
        }
    }

    public CustomPopWindow showAsDropDown(View anchor) {
        darken();
        popupWindow.showAsDropDown(anchor);
        return this;
    }

    public CustomPopWindow showAsDropDown(View anchor, int xOff, int yOff) {
        darken();
        popupWindow.showAsDropDown(anchor, xOff, yOff);
        return this;
    }

    public CustomPopWindow showAtLocation(View parent, int gravity, int x, int y) {
        darken();
        popupWindow.showAtLocation(parent, gravity, x, y);
        return this;
    }

    /**
     * Dismisses only when shown, so calling it before create(), before showing or twice does
     * nothing.
     */
    public void dissmiss() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * Each builder owns one CustomPopWindow and sets its fields directly; settings take effect
     * when create() builds the PopupWindow.
     */
    public static class PopupWindowBuilder {
        private final CustomPopWindow window;

        public PopupWindowBuilder(Context context) {
            window = new CustomPopWindow(context);
        }

        public PopupWindowBuilder setView(View view) {
            window.contentView = view;
            return this;
        }

        /** Size in px. */
        public PopupWindowBuilder size(int width, int height) {
            window.width = width;
            window.height = height;
            return this;
        }

        public PopupWindowBuilder enableBackgroundDark(boolean dark) {
            window.backgroundDark = dark;
            return this;
        }

        /** Screen alpha behind the popup, 0..1. */
        public PopupWindowBuilder setBgDarkAlpha(float alpha) {
            window.bgDarkAlpha = alpha;
            return this;
        }

        public PopupWindowBuilder setOnDissmissListener(PopupWindow.OnDismissListener listener) {
            window.onDismissListener = listener;
            return this;
        }

        /**
         * Builds the PopupWindow from the fields as they are now and returns the same object each
         * time; a second call replaces the earlier PopupWindow.
         */
        public CustomPopWindow create() {
            return window.build();
        }
    }
}
