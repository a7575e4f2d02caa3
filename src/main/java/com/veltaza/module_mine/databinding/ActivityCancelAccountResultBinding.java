/*
 * Binds the account cancellation result layout to a TopView and two UIShapeTextView fields.
 * inflate builds R.layout.activity_cancel_account_result and passes the root to bind. bind
 * requires top, tv_cancel and tv_recall, in that order. The first one absent is reported by name
 * in a NullPointerException; otherwise the binding is built with the root cast to LinearLayout.
 */
package com.veltaza.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.ui.textview.UIShapeTextView;
import com.veltaza.library.ui.viewgroup.TopView;
import com.veltaza.module_mine.R;

public final class ActivityCancelAccountResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TopView top;

  @NonNull
  public final UIShapeTextView tvCancel;

  @NonNull
  public final UIShapeTextView tvRecall;

  /**
   * tvCancel and tvRecall have the same type, so the constructor tells them apart only by argument
   * position.
   */
  private ActivityCancelAccountResultBinding(@NonNull LinearLayout rootView, @NonNull TopView top,
      @NonNull UIShapeTextView tvCancel, @NonNull UIShapeTextView tvRecall) {
    this.rootView = rootView;
    this.top = top;
    this.tvCancel = tvCancel;
    this.tvRecall = tvRecall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCancelAccountResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCancelAccountResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached by addView below rather than by the inflater, so the inflated layout
    // root, not parent, is what bind receives.
    View root = inflater.inflate(R.layout.activity_cancel_account_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCancelAccountResultBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks to the error path with id holding the failed ID; the return at the
    // block's end runs only when all three views exist.
    missingId: {
      id = R.id.top;
      TopView top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      UIShapeTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_recall;
      UIShapeTextView tvRecall = ViewBindings.findChildViewById(rootView, id);
      if (tvRecall == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityCancelAccountResultBinding((LinearLayout) rootView, top, tvCancel,
          tvRecall);
    }
    // getResourceName gives the full ID name for the message, e.g. the entry for tv_recall if only
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
