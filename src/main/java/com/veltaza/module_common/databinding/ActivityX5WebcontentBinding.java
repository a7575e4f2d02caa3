/*
 * Binds the activity_x5_webcontent layout, rooted at a LinearLayout, to three typed fields: a
 * progress bar, a title view and an X5WebView. Both inflate methods inflate that layout and pass
 * its root to bind. bind finds the three views in order and creates the instance only when all
 * exist. Otherwise it throws a NullPointerException that names the first missing id.
 */
package com.veltaza.module_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.view.TitleView;
import com.veltaza.module_common.R;
import com.veltaza.module_common.widget.webcontent.X5WebView;

public final class ActivityX5WebcontentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar prbWebLoadProgress;

  @NonNull
  public final TitleView ttvLibNavigationBar;

  @NonNull
  public final X5WebView wvWebView;

  private ActivityX5WebcontentBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar prbWebLoadProgress, @NonNull TitleView ttvLibNavigationBar,
      @NonNull X5WebView wvWebView) {
    this.rootView = rootView;
    this.prbWebLoadProgress = prbWebLoadProgress;
    this.ttvLibNavigationBar = ttvLibNavigationBar;
    this.wvWebView = wvWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityX5WebcontentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityX5WebcontentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params. The returned view is the layout root, and
    // attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_x5_webcontent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityX5WebcontentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookup order is prb_WebLoadProgress, ttv_lib_NavigationBar, wv_WebView. Example: if the
    // progress bar is found but the title view is not, id is R.id.ttv_lib_NavigationBar at the
    // break and the web view is never searched.
    missingId: {
      id = R.id.prb_WebLoadProgress;
      ProgressBar prbWebLoadProgress = ViewBindings.findChildViewById(rootView, id);
      if (prbWebLoadProgress == null) {
        break missingId;
      }

      id = R.id.ttv_lib_NavigationBar;
      TitleView ttvLibNavigationBar = ViewBindings.findChildViewById(rootView, id);
      if (ttvLibNavigationBar == null) {
        break missingId;
      }

      id = R.id.wv_WebView;
      X5WebView wvWebView = ViewBindings.findChildViewById(rootView, id);
      if (wvWebView == null) {
        break missingId;
      }

      // Reached only with all three views found. The root must be a LinearLayout or this cast
      // throws ClassCastException.
      return new ActivityX5WebcontentBinding((LinearLayout) rootView, prbWebLoadProgress,
          ttvLibNavigationBar, wvWebView);
    }
    // Reports the missing view by its full resource name, built from the id left by the last
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
