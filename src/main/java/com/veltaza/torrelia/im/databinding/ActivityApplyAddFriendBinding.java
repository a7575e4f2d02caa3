/*
 * Gives typed access to the apply-add-friend layout's AutoClearEditText and TitleView. inflate
 * builds the tree from the layout resource and hands its root to bind, which looks up both ids in
 * turn and constructs the binding only when both are found.
 */
package com.veltaza.torrelia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.view.AutoClearEditText;
import com.veltaza.library.view.TitleView;
import com.veltaza.torrelia.im.R;

public final class ActivityApplyAddFriendBinding implements ViewBinding {
  /**
   * Root of the tree; bind casts it to LinearLayout, so the layout must have that root type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoClearEditText edApplyMsg;

  @NonNull
  public final TitleView title;

  private ActivityApplyAddFriendBinding(@NonNull LinearLayout rootView,
      @NonNull AutoClearEditText edApplyMsg, @NonNull TitleView title) {
    this.rootView = rootView;
    this.edApplyMsg = edApplyMsg;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyAddFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyAddFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_apply_add_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyAddFriendBinding bind(@NonNull View rootView) {
    // edApplyMsg is checked first, so if both views are absent the exception names only
    // edApplyMsg; if only title is absent, id is R.id.title at the break.
    int id;
    missingId: {
      id = R.id.edApplyMsg;
      AutoClearEditText edApplyMsg = ViewBindings.findChildViewById(rootView, id);
      if (edApplyMsg == null) {
        break missingId;
      }

      id = R.id.title;
      TitleView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ActivityApplyAddFriendBinding((LinearLayout) rootView, edApplyMsg, title);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
