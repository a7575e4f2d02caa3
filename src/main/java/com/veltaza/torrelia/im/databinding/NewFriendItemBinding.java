/*
 * Binds the new_friend_item layout, a ConstraintLayout root whose children are a Guideline, an
 * ImageFilterView, a plain View, and three TextViews. inflate creates the tree and bind gathers
 * the views into final fields. Six fields come from id lookups that must all succeed, and bind
 * throws naming the first id it cannot find. rlRoot is not looked up but is the root itself, the
 * same object that getRoot returns.
 */
package com.veltaza.torrelia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.torrelia.im.R;

public final class NewFriendItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline is a ConstraintLayout helper view, yet it is still a required lookup, so removing
   * it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final ImageFilterView ivHead;

  /**
   * Plain View type, so the layout may use any view class for this id.
   */
  @NonNull
  public final View line;

  /**
   * Same instance as rootView, obtained by cast.
   */
  @NonNull
  public final ConstraintLayout rlRoot;

  @NonNull
  public final TextView tvAccept;

  @NonNull
  public final TextView tvApplyStatus;

  @NonNull
  public final TextView tvName;

  /**
   * Stores the views passed in unchanged; it is private, so bind is the only way to create an
   * instance and it runs the null checks first.
   */
  private NewFriendItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline3, @NonNull ImageFilterView ivHead, @NonNull View line,
      @NonNull ConstraintLayout rlRoot, @NonNull TextView tvAccept,
      @NonNull TextView tvApplyStatus, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.guideline3 = guideline3;
    this.ivHead = ivHead;
    this.line = line;
    this.rlRoot = rlRoot;
    this.tvAccept = tvAccept;
    this.tvApplyStatus = tvApplyStatus;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewFriendItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewFriendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.new_friend_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewFriendItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      // The ids in this layout use camelCase, such as ivHead and tvAccept, and the lookups must
      // use exactly those names.
      id = R.id.ivHead;
      ImageFilterView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // Taking the root by cast involves no search and no null case, so id is left at R.id.line
      // until the next lookup. A root that is not a ConstraintLayout throws ClassCastException
      // here.
      ConstraintLayout rlRoot = (ConstraintLayout) rootView;

      id = R.id.tvAccept;
      TextView tvAccept = ViewBindings.findChildViewById(rootView, id);
      if (tvAccept == null) {
        break missingId;
      }

      id = R.id.tvApplyStatus;
      TextView tvApplyStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyStatus == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The three TextViews share a type, so argument order must follow the constructor's
      // parameters, tvAccept, tvApplyStatus, then tvName, or the fields bind to the wrong views.
      return new NewFriendItemBinding((ConstraintLayout) rootView, guideline3, ivHead, line, rlRoot,
          tvAccept, tvApplyStatus, tvName);
    }
    // Message example: if tvApplyStatus is absent, id is R.id.tvApplyStatus and the text names
    // that resource, with tvName left unsearched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
