/*
 * Binds the layout_beauty_control_recycler_v2 layout, whose root is a LinearLayout, to three child
 * fields. inflate creates the tree and passes its root to bind. bind finds focused_status, iv_icon
 * and tv_filter_name in that order and builds the binding only if all three exist, throwing on the
 * first that is missing.
 */
package com.veltaza.torrelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.torrelia.R;

public final class LayoutBeautyControlRecyclerV2Binding implements ViewBinding {
  /**
   * The cast in bind fixes this type, so the layout's root must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View focusedStatus;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvFilterName;

  private LayoutBeautyControlRecyclerV2Binding(@NonNull LinearLayout rootView,
      @NonNull View focusedStatus, @NonNull ImageView ivIcon, @NonNull TextView tvFilterName) {
    this.rootView = rootView;
    this.focusedStatus = focusedStatus;
    this.ivIcon = ivIcon;
    this.tvFilterName = tvFilterName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBeautyControlRecyclerV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBeautyControlRecyclerV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false gives the root layout params for parent but no
    // attachment; addView below attaches it, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_beauty_control_recycler_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBeautyControlRecyclerV2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups search only below rootView; if focused_status were absent, id would still hold its
      // id at the break and neither later lookup would run.
      id = R.id.focused_status;
      View focusedStatus = ViewBindings.findChildViewById(rootView, id);
      if (focusedStatus == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_filter_name;
      TextView tvFilterName = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterName == null) {
        break missingId;
      }

      return new LayoutBeautyControlRecyclerV2Binding((LinearLayout) rootView, focusedStatus, ivIcon,
          tvFilterName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
