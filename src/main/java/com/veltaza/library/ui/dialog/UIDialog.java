/*
 * Builds an AppCompat dialog in one step. The Builder collects the content, gravity, size, theme
 * and animation, and build() hands the Builder to the private constructor, which applies them in
 * order. The content is either a given view or a layout inflated from an id, and it stays
 * reachable through contentView after it is set.
 */
package com.veltaza.library.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialog;

/**
 * Dialog built around a given content view, with the window's gravity, size, theme and
 * animation taken from the Builder.
 */
public class UIDialog extends AppCompatDialog {

    /** The view the dialog shows, so a caller can refill it when the dialog is reused. */
    public final View contentView;

    private UIDialog(Builder builder) {
        super(builder.context, builder.styleId);
        // The no-title feature has to be requested before setContentView adds content, because
        // requesting a window feature after content exists throws.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        // A given view takes precedence over the layout id. One of the two must be set, because
        // the default id of 0 cannot be inflated. Inflating with a null parent drops the layout
        // root's own size params, so the window size applied below comes from the Builder.
        View content = builder.contentView != null ? builder.contentView
                : LayoutInflater.from(builder.context).inflate(builder.contentViewId, null, false);
        setContentView(content);
        contentView = content;
        Window window = getWindow();
        if (window != null) {
            window.setGravity(builder.gravity);
            // Changing this attributes object has no effect until it is passed back through
            // setAttributes.
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = builder.width;
            lp.height = builder.height;
            window.setAttributes(lp);
            // A value of 0 means no animation was set, so the theme's own window animation stays
            // in place.
            if (builder.windowAnimations != 0) {
                window.setWindowAnimations(builder.windowAnimations);
            }
        }
    }

    public static class Builder {
        private final Context context;
        private View contentView;
        private int contentViewId;
        /**
         * By default the window is centred and wraps its content in both directions.
         */
        private int gravity = Gravity.CENTER;
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int styleId;
        private int windowAnimations;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setContentView(View contentView) {
            this.contentView = contentView;
            return this;
        }

        public Builder setContentViewId(int layoutId) {
            this.contentViewId = layoutId;
            return this;
        }

        public Builder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        /** Window width in px (or a LayoutParams constant). */
        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        /**
         * With the default of 0, AppCompatDialog falls back to the dialog theme of the context's
         * theme.
         */
        public Builder setStyleId(int styleId) {
            this.styleId = styleId;
            return this;
        }

        public Builder setWindowAnimations(int windowAnimations) {
            this.windowAnimations = windowAnimations;
            return this;
        }

        public UIDialog build() {
            return new UIDialog(this);
        }
    }
}
