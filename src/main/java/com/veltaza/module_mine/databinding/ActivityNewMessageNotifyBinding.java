/*
 * Wraps the activity_new_message_notify layout, whose ConstraintLayout root holds a RecyclerView
 * and a TitleView. inflate builds the tree and passes the root to bind. bind finds both children
 * by id or throws, and the returned object keeps them, with the root, in final fields for the
 * screen to use.
 */
package com.veltaza.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.view.TitleView;
import com.veltaza.module_mine.R;

public final class ActivityNewMessageNotifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rcycleMsg;

  @NonNull
  public final TitleView title;

  private ActivityNewMessageNotifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rcycleMsg, @NonNull TitleView title) {
    this.rootView = rootView;
    this.rcycleMsg = rcycleMsg;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewMessageNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewMessageNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the call returns the inflated root itself rather than the parent;
    // the optional add happens afterwards, and with attachToParent true a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_new_message_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewMessageNotifyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // rcycle_msg is checked before title, so when both are absent the exception names only
      // rcycle_msg.
      id = R.id.rcycle_msg;
      RecyclerView rcycleMsg = ViewBindings.findChildViewById(rootView, id);
      if (rcycleMsg == null) {
        break missingId;
      }

      id = R.id.title;
      TitleView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; another root type makes this cast throw
      // ClassCastException even though both children were found.
      return new ActivityNewMessageNotifyBinding((ConstraintLayout) rootView, rcycleMsg, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
