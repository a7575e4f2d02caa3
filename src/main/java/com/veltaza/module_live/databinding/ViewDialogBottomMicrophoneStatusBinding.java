/*
 * Binds the view_dialog_bottom_microphone_status layout: a LinearLayout root with an ImageView, a
 * RecyclerView and a DurationStatisticTimer. Either inflate overload passes the root to bind,
 * which requires iv, rv and tv_duration in that order. The first absent id is reported in a
 * NullPointerException. A binding exists only when all three are found, so its fields never need
 * null checks.
 */
package com.veltaza.module_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.module_live.R;
import com.veltaza.module_live.activity.newlive.view.DurationStatisticTimer;

public final class ViewDialogBottomMicrophoneStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final RecyclerView rv;

  /**
   * The view found under tv_duration must be a DurationStatisticTimer. A view of another class
   * with that id fails with ClassCastException when the lookup's result is assigned.
   */
  @NonNull
  public final DurationStatisticTimer tvDuration;

  /**
   * Private; only bind creates instances, after the three lookups succeed.
   */
  private ViewDialogBottomMicrophoneStatusBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iv, @NonNull RecyclerView rv,
      @NonNull DurationStatisticTimer tvDuration) {
    this.rootView = rootView;
    this.iv = iv;
    this.rv = rv;
    this.tvDuration = tvDuration;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDialogBottomMicrophoneStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDialogBottomMicrophoneStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. Attaching is done by the branch below, which needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_dialog_bottom_microphone_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDialogBottomMicrophoneStatusBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any null lookup exits this block with id naming that view, and the lookups after it are
    // skipped.
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      DurationStatisticTimer tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ViewDialogBottomMicrophoneStatusBinding((LinearLayout) rootView, iv, rv,
          tvDuration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
