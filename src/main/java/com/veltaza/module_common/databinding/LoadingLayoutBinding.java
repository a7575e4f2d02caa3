/*
 * Inflates or wraps the loading_layout layout under a LinearLayout root and holds five required
 * children: two LinearLayout containers, two ProgressBars and a message TextView. bind looks them
 * up in the fixed order ll_loading, ll_loading_success, loading, loading_success, tv_loading_msg.
 * It returns a binding only when all five exist. Otherwise it throws a NullPointerException that
 * names the first missing ID and leaves the later ones unchecked.
 */
package com.veltaza.module_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.module_common.R;

public final class LoadingLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final LinearLayout llLoadingSuccess;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final ProgressBar loadingSuccess;

  @NonNull
  public final TextView tvLoadingMsg;

  /**
   * Private, so every instance comes from bind with all five children already confirmed non-null.
   */
  private LoadingLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llLoading,
      @NonNull LinearLayout llLoadingSuccess, @NonNull ProgressBar loading,
      @NonNull ProgressBar loadingSuccess, @NonNull TextView tvLoadingMsg) {
    this.rootView = rootView;
    this.llLoading = llLoading;
    this.llLoadingSuccess = llLoadingSuccess;
    this.loading = loading;
    this.loadingSuccess = loadingSuccess;
    this.tvLoadingMsg = tvLoadingMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach argument stays false so the LinearLayout root, not the parent, is what
    // bind receives; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.loading_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id before each lookup keeps it in step with the view being searched for, which is
      // what the error path reads after a break.
      id = R.id.ll_loading;
      LinearLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.ll_loading_success;
      LinearLayout llLoadingSuccess = ViewBindings.findChildViewById(rootView, id);
      if (llLoadingSuccess == null) {
        break missingId;
      }

      // The ProgressBar lookups follow the two containers, so if, for example, ll_loading_success
      // and loading are both missing, only ll_loading_success is reported.
      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.loading_success;
      ProgressBar loadingSuccess = ViewBindings.findChildViewById(rootView, id);
      if (loadingSuccess == null) {
        break missingId;
      }

      // tv_loading_msg is checked last, so its absence is reported only when the other four views
      // are present.
      id = R.id.tv_loading_msg;
      TextView tvLoadingMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingMsg == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all five lookups succeed, so a wrong root type
      // surfaces as ClassCastException and never as the missing-ID message.
      return new LoadingLayoutBinding((LinearLayout) rootView, llLoading, llLoadingSuccess, loading,
          loadingSuccess, tvLoadingMsg);
    }
    // The resource name is looked up from the root's Resources at failure time, giving text such
    // as package:id/loading for a missing loading view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
