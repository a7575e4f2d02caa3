/*
 * Supplies the font size setting screen with typed references to nine required child views and its
 * ConstraintLayout root, among them a FontResizeView, a RaeSeekBar and three TextViews. The
 * inflate overloads turn activity_font_size_set into a view tree and delegate to bind. bind
 * resolves the children one by one and constructs the instance only when none is missing. Every
 * field is final and assigned once, so callers read these references directly instead of repeating
 * view lookups.
 */
package com.veltaza.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ljx.view.FontResizeView;
import com.veltaza.library.view.TitleView;
import com.veltaza.module_mine.R;
import com.veltaza.module_mine.widget.RaeSeekBar;

/**
 * <p>
 * 文字大小设置界面
 */
public final class ActivityFontSizeSetBinding implements ViewBinding {
    /**
     * Exposed through getRoot. bind casts the view it receives to ConstraintLayout, so the
     * layout's top element must be that type or binding fails with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FontResizeView fontResizeView;

    @NonNull
    public final LinearLayout ll1;

    @NonNull
    public final LinearLayout ll2;

    @NonNull
    public final LinearLayout llRight;

    @NonNull
    public final RaeSeekBar seekBar;

    @NonNull
    public final TitleView title;

    @NonNull
    public final TextView tvLeftText;

    @NonNull
    public final TextView tvLeftText1;

    @NonNull
    public final TextView tvRightText;

    /**
     * The argument order must match the call at the end of bind. There are three LinearLayouts and
     * three TextViews here, so swapping two of the same type would still compile but would bind
     * the wrong views to the fields.
     */
    private ActivityFontSizeSetBinding(@NonNull ConstraintLayout rootView,
            @NonNull FontResizeView fontResizeView, @NonNull LinearLayout ll1,
            @NonNull LinearLayout ll2, @NonNull LinearLayout llRight,
            @NonNull RaeSeekBar seekBar, @NonNull TitleView title, @NonNull TextView tvLeftText,
            @NonNull TextView tvLeftText1, @NonNull TextView tvRightText) {
        this.rootView = rootView;
        this.fontResizeView = fontResizeView;
        this.ll1 = ll1;
        this.ll2 = ll2;
        this.llRight = llRight;
        this.seekBar = seekBar;
        this.title = title;
        this.tvLeftText = tvLeftText;
        this.tvLeftText1 = tvLeftText1;
        this.tvRightText = tvRightText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFontSizeSetBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the root comes back detached and without
        // parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFontSizeSetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here, and addView is called by hand only when attachToParent is
        // true. In that case parent must not be null, or the call throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_font_size_set, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFontSizeSetBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Lookups run from font_resize_view to tv_right_text, and the first null stops the search.
        // When several views are absent, only the earliest in this order is reported. For example,
        // if both ll2 and seekBar are missing, id holds R.id.ll2 when the block exits and the
        // message names ll2.
        missingId: {
            id = R.id.font_resize_view;
            FontResizeView fontResizeView = ViewBindings.findChildViewById(rootView, id);
            if (fontResizeView == null) {
                break missingId;
            }

            id = R.id.ll1;
            LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
            if (ll1 == null) {
                break missingId;
            }

            id = R.id.ll2;
            LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
            if (ll2 == null) {
                break missingId;
            }

            id = R.id.ll_right;
            LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
            if (llRight == null) {
                break missingId;
            }

            id = R.id.seekBar;
            RaeSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
            if (seekBar == null) {
                break missingId;
            }

            id = R.id.title;
            TitleView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tv_left_text;
            TextView tvLeftText = ViewBindings.findChildViewById(rootView, id);
            if (tvLeftText == null) {
                break missingId;
            }

            id = R.id.tv_left_text1;
            TextView tvLeftText1 = ViewBindings.findChildViewById(rootView, id);
            if (tvLeftText1 == null) {
                break missingId;
            }

            id = R.id.tv_right_text;
            TextView tvRightText = ViewBindings.findChildViewById(rootView, id);
            if (tvRightText == null) {
                break missingId;
            }

            return new ActivityFontSizeSetBinding((ConstraintLayout) rootView, fontResizeView, ll1,
                    ll2, llRight, seekBar, title, tvLeftText, tvLeftText1, tvRightText);
        }
        // This is reached only through a break, so id is the resource that was not found. Its full
        // resource name is placed after the fixed prefix in the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
