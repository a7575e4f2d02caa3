/*
 * Binds a dialog layout whose RelativeLayout root holds an image (emptyView), an SVGA loading
 * view, a linear parent layout, a frame container and a WebView. inflate builds the tree from the
 * layout resource, optionally adds it to a parent, and passes it to bind. bind resolves the five
 * children by id in a fixed order before calling the private constructor. Callers use the views
 * through the public fields; the binding keeps no other state.
 */
package com.veltaza.module_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.veltaza.module_common.R;

/**
 * A view binding for the layout file: webview_dialog_web.xml
 */
public final class WebviewDialogWebBinding implements ViewBinding {
    /**
     * RelativeLayout to match the cast in bind.
     */
    @NonNull
    private final RelativeLayout rootView;
    public final ImageView emptyView;
    public final SVGAImageView svgaLoading;
    public final LinearLayout webParentLayout;
    public final FrameLayout webViewContainer;
    public final WebView webviews;

    private WebviewDialogWebBinding(@NonNull RelativeLayout rootView, @NonNull ImageView emptyView,
                                    @NonNull SVGAImageView svgaLoading,
                                    @NonNull LinearLayout webParentLayout,
                                    @NonNull FrameLayout webViewContainer, @NonNull WebView webviews) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.svgaLoading = svgaLoading;
        this.webParentLayout = webParentLayout;
        this.webViewContainer = webViewContainer;
        this.webviews = webviews;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WebviewDialogWebBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent; the caller attaches getRoot itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WebviewDialogWebBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attach false yields parent-compatible layout params while
        // keeping the add under this method's control.
        View root = inflater.inflate(R.layout.webview_dialog_web, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WebviewDialogWebBinding bind(@NonNull View rootView) {
        // After a break, id names the first failed lookup, checked as empty_view, svga_loading,
        // web_parent_layout, webViewContainer, then webviews.
        int id;
        missingId:
        {
            id = R.id.empty_view;
            ImageView emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.svga_loading;
            SVGAImageView svgaLoading = ViewBindings.findChildViewById(rootView, id);
            if (svgaLoading == null) {
                break missingId;
            }

            id = R.id.web_parent_layout;
            LinearLayout webParentLayout = ViewBindings.findChildViewById(rootView, id);
            if (webParentLayout == null) {
                break missingId;
            }

            // The generic lookup casts on assignment, so a view with this id that is not a
            // FrameLayout throws ClassCastException rather than taking the missing-id path; the
            // same holds for each lookup.
            id = R.id.webViewContainer;
            FrameLayout webViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (webViewContainer == null) {
                break missingId;
            }

            id = R.id.webviews;
            WebView webviews = ViewBindings.findChildViewById(rootView, id);
            if (webviews == null) {
                break missingId;
            }

            // Reached only with all five views present; a root other than RelativeLayout throws
            // ClassCastException.
            return new WebviewDialogWebBinding((RelativeLayout) rootView, emptyView, svgaLoading,
                    webParentLayout, webViewContainer, webviews);
        }
        // A missing view becomes a NullPointerException carrying the resource name; for example, a
        // layout without webviews reports that id's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
