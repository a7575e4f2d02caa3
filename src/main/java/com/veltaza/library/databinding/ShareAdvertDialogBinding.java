/*
 * Binds the share_advert_dialog layout to typed fields. inflate builds the view tree and hands its
 * root to bind. bind looks up eight required child views by ID and passes them, with the root, to
 * the private constructor. Callers then read the views through the public final fields and
 * getRoot. If any ID is absent, bind throws instead of returning a partial binding.
 */
package com.veltaza.library.databinding;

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

import com.veltaza.library.R;

public final class ShareAdvertDialogBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot; bind casts the passed
   * view to LinearLayout, so the layout's root element must be one or a ClassCastException
   * follows.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAdvertCover;

  @NonNull
  public final ImageView ivGroupIcon;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvAdvertTitle;

  @NonNull
  public final TextView tvAffirm;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvText;

  private ShareAdvertDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAdvertCover,
      @NonNull ImageView ivGroupIcon, @NonNull LinearLayout llItem,
      @NonNull TextView tvAdvertTitle, @NonNull TextView tvAffirm, @NonNull TextView tvCancel,
      @NonNull TextView tvGroupName, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ivAdvertCover = ivAdvertCover;
    this.ivGroupIcon = ivGroupIcon;
    this.llItem = llItem;
    this.tvAdvertTitle = tvAdvertTitle;
    this.tvAffirm = tvAffirm;
    this.tvCancel = tvCancel;
    this.tvGroupName = tvGroupName;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareAdvertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root is detached and gets no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareAdvertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without adding
    // the view. Any attaching happens next via addView, which dereferences parent, so parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.share_advert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareAdvertDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves id on the first ID not
    // found and skips the later lookups; the success path returns from inside the block and never
    // reaches the throw.
    missingId: {
      id = R.id.iv_advert_cover;
      ImageView ivAdvertCover = ViewBindings.findChildViewById(rootView, id);
      if (ivAdvertCover == null) {
        break missingId;
      }

      id = R.id.iv_group_icon;
      ImageView ivGroupIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGroupIcon == null) {
        break missingId;
      }

      id = R.id.ll_item;
      LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.tv_advert_title;
      TextView tvAdvertTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvertTitle == null) {
        break missingId;
      }

      id = R.id.tv_affirm;
      TextView tvAffirm = ViewBindings.findChildViewById(rootView, id);
      if (tvAffirm == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new ShareAdvertDialogBinding((LinearLayout) rootView, ivAdvertCover, ivGroupIcon,
          llItem, tvAdvertTitle, tvAffirm, tvCancel, tvGroupName, tvText);
    }
    // Example: with iv_advert_cover found and iv_group_icon absent, the second break fires and
    // getResourceName turns R.id.iv_group_icon into its full package:id/iv_group_icon name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
