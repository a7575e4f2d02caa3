/*
 * Binds two buttons and the title and message text views of the dialog_common_message layout to a
 * holder rooted at its FrameLayout. inflate creates the view detached from parent, adds it only
 * when attachToParent is true, and passes it to bind, which locates each child in a fixed order
 * and throws naming the first one it cannot find.
 */
package com.veltaza.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.R;

public final class DialogCommonMessageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button mBtn1;

  @NonNull
  public final Button mBtn2;

  @NonNull
  public final TextView mTvMessage;

  @NonNull
  public final TextView mTvTitle;

  private DialogCommonMessageBinding(@NonNull FrameLayout rootView, @NonNull Button mBtn1,
      @NonNull Button mBtn2, @NonNull TextView mTvMessage, @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.mBtn1 = mBtn1;
    this.mBtn2 = mBtn2;
    this.mTvMessage = mTvMessage;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while passing false lets the inflater size the root from parent's layout
    // parameters without attaching it; a null parent is allowed only while attachToParent is
    // false, because addView is then called on it.
    View root = inflater.inflate(R.layout.dialog_common_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mBtn1;
      Button mBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (mBtn1 == null) {
        break missingId;
      }

      id = R.id.mBtn2;
      Button mBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (mBtn2 == null) {
        break missingId;
      }

      id = R.id.mTvMessage;
      TextView mTvMessage = ViewBindings.findChildViewById(rootView, id);
      if (mTvMessage == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      // Reached only when mBtn1, mBtn2, mTvMessage and mTvTitle are all found; the root must be a
      // FrameLayout for the cast.
      return new DialogCommonMessageBinding((FrameLayout) rootView, mBtn1, mBtn2, mTvMessage,
          mTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
