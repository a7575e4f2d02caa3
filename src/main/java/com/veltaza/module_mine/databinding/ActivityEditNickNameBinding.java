/*
 * Converts an inflated activity_edit_nick_name layout into a binding with typed, final view
 * fields. Both inflate overloads inflate that layout and hand the root to bind. bind checks each
 * id in turn and then either builds the binding through the private constructor or throws with the
 * resource name of the first missing id.
 */
package com.veltaza.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.view.AutoClearEditText;
import com.veltaza.library.view.EmptyLayout;
import com.veltaza.library.view.TitleView;
import com.veltaza.module_mine.R;

/**
 * Holds references to the six views with ids in activity_edit_nick_name, all non-null after bind.
 * The edit field is looked up by the id et_torrelia_num and exposed as etTorreliaNum.
 */
public final class ActivityEditNickNameBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; its RelativeLayout type is enforced by the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EmptyLayout empty;

  @NonNull
  public final AutoClearEditText etTorreliaNum;

  @NonNull
  public final LinearLayout llNum;

  @NonNull
  public final TitleView title;

  @NonNull
  public final TextView tvNumTips;

  @NonNull
  public final TextView tvTip;

  /**
   * Called only from bind once all six lookups succeed; tvNumTips and tvTip are both TextView, so
   * swapping those arguments would still compile.
   */
  private ActivityEditNickNameBinding(@NonNull RelativeLayout rootView, @NonNull EmptyLayout empty,
      @NonNull AutoClearEditText etTorreliaNum, @NonNull LinearLayout llNum,
      @NonNull TitleView title, @NonNull TextView tvNumTips, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.empty = empty;
    this.etTorreliaNum = etTorreliaNum;
    this.llNum = llNum;
    this.title = title;
    this.tvNumTips = tvNumTips;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditNickNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, which leaves the root free for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditNickNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, inflate returns the layout root itself, and parent only lends
    // layout params; a true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_edit_nick_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditNickNameBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // A null result at any step breaks here to the error path, and a full pass returns from inside
    // the block.
    missingId: {
      id = R.id.empty;
      EmptyLayout empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.et_torrelia_num;
      AutoClearEditText etTorreliaNum = ViewBindings.findChildViewById(rootView, id);
      if (etTorreliaNum == null) {
        break missingId;
      }

      id = R.id.ll_num;
      LinearLayout llNum = ViewBindings.findChildViewById(rootView, id);
      if (llNum == null) {
        break missingId;
      }

      id = R.id.title;
      TitleView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_num_tips;
      TextView tvNumTips = ViewBindings.findChildViewById(rootView, id);
      if (tvNumTips == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout, even when every
      // child lookup has succeeded.
      return new ActivityEditNickNameBinding((RelativeLayout) rootView, empty, etTorreliaNum, llNum,
          title, tvNumTips, tvTip);
    }
    // If title is absent while empty and et_torrelia_num are present, id still holds R.id.title
    // when the block exits, and the message ends in id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
