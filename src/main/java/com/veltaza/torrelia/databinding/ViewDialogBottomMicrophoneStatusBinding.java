/*
 * Binds the view_dialog_bottom_microphone_status layout: a LinearLayout root holding an ImageView
 * iv, a RecyclerView rv and a DurationStatisticTimer tvDuration. Inflation always ends in bind.
 * bind checks the ids in the order iv, rv, tv_duration and throws a NullPointerException naming
 * the first one that is absent; otherwise it returns a binding with every field set.
 */
package com.veltaza.torrelia.databinding;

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

import com.veltaza.torrelia.R;
import com.veltaza.torrelia.ui.live.nim.widget.DurationStatisticTimer;

public final class ViewDialogBottomMicrophoneStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final DurationStatisticTimer tvDuration;

  /**
   * Private; bind supplies the arguments only after each one has been found.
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
    // Returns a root with no parent, so the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDialogBottomMicrophoneStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_dialog_bottom_microphone_status, parent, false);
    // Skipped when attachToParent is false, so parent then only shapes the layout params given to
    // the root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDialogBottomMicrophoneStatusBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block to report the missing id.
    int id;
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
      // The assignment casts the found view, so the view under tv_duration must be a
      // DurationStatisticTimer, or this line throws a ClassCastException.
      DurationStatisticTimer tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ViewDialogBottomMicrophoneStatusBinding((LinearLayout) rootView, iv, rv,
          tvDuration);
    }
    // With iv present but rv and tv_duration missing, id is R.id.rv at the break, so only rv is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
