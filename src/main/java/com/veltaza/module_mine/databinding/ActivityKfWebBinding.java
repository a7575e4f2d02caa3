/*
 * Binds the screen built from activity_kf_web, a LinearLayout root holding a TitleView and a
 * WebView. The inflate overloads produce the tree and defer to bind. bind looks up titleView and
 * then webview and builds the binding only when both are present. The WebView is exposed as a
 * public field, and any loading or settings are left to whoever holds the binding.
 */
package com.veltaza.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.ui.TitleView;
import com.veltaza.module_mine.R;

/**
 * Binding for activity_kf_web. This TitleView comes from com.veltaza.library.ui, not the
 * com.veltaza.library.view class used elsewhere, so the two are not interchangeable.
 */
public final class ActivityKfWebBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TitleView titleView;

    @NonNull
    public final WebView webview;

    /**
     * Private, so both fields are assigned only from bind after each lookup has returned a view.
     */
    private ActivityKfWebBinding(@NonNull LinearLayout rootView, @NonNull TitleView titleView,
            @NonNull WebView webview) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.webview = webview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityKfWebBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes null and false, so the root is returned unattached and without parent-derived
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityKfWebBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation does not attach. With attachToParent true, parent must be non-null, because
        // the root is then added with addView.
        View root = inflater.inflate(R.layout.activity_kf_web, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityKfWebBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // The id constants here are R.id.titleView and R.id.webview, spelled as the layout
        // declares them. The search stops at the first one that is not found.
        missingId: {
            id = R.id.titleView;
            TitleView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.webview;
            WebView webview = ViewBindings.findChildViewById(rootView, id);
            if (webview == null) {
                break missingId;
            }

            return new ActivityKfWebBinding((LinearLayout) rootView, titleView, webview);
        }
        // Example: if titleView exists but webview does not, id is R.id.webview here, and the
        // exception message ends with package:id/webview.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
