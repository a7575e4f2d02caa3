/*
 * Binds the seven required views of the include_gitf_msg layout, whose root is a LinearLayout, to
 * final fields: several TextViews, an ImageView and an ImageFilterView. The inflate overloads
 * build the tree and always finish in bind. bind resolves each child by id in declaration order.
 * It returns only when all seven are found, and otherwise throws naming the first absent one.
 * Nothing is mutated after construction, so one instance maps one view tree.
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
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.torrelia.R;

public final class IncludeGitfMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView audienceName;

  @NonNull
  public final ImageView giftImage;

  @NonNull
  public final TextView giftName;

  @NonNull
  public final TextView giftNameTip;

  @NonNull
  public final ImageFilterView rivGiftMyAvatar;

  @NonNull
  public final TextView tvGiftAmount;

  @NonNull
  public final TextView tvX;

  /**
   * Private so that a binding can only come from bind, which has already checked that every view
   * is non-null.
   */
  private IncludeGitfMsgBinding(@NonNull LinearLayout rootView, @NonNull TextView audienceName,
      @NonNull ImageView giftImage, @NonNull TextView giftName, @NonNull TextView giftNameTip,
      @NonNull ImageFilterView rivGiftMyAvatar, @NonNull TextView tvGiftAmount,
      @NonNull TextView tvX) {
    this.rootView = rootView;
    this.audienceName = audienceName;
    this.giftImage = giftImage;
    this.giftName = giftName;
    this.giftNameTip = giftNameTip;
    this.rivGiftMyAvatar = rivGiftMyAvatar;
    this.tvGiftAmount = tvGiftAmount;
    this.tvX = tvX;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeGitfMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree with no parent, so layout params from a container are not applied and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeGitfMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only to build layout params; attaching is done by addView below
    // on request, and that requires parent to be non-null.
    View root = inflater.inflate(R.layout.include_gitf_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeGitfMsgBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before looking the view up, so a break out of this block always leaves
    // id pointing at the child that could not be found.
    missingId: {
      id = R.id.audience_name;
      TextView audienceName = ViewBindings.findChildViewById(rootView, id);
      if (audienceName == null) {
        break missingId;
      }

      // If audience_name was found but this lookup returns null, the break skips the other five
      // lookups and the error names gift_image.
      id = R.id.gift_image;
      ImageView giftImage = ViewBindings.findChildViewById(rootView, id);
      if (giftImage == null) {
        break missingId;
      }

      id = R.id.gift_name;
      TextView giftName = ViewBindings.findChildViewById(rootView, id);
      if (giftName == null) {
        break missingId;
      }

      id = R.id.gift_name_tip;
      TextView giftNameTip = ViewBindings.findChildViewById(rootView, id);
      if (giftNameTip == null) {
        break missingId;
      }

      // This child must be an ImageFilterView; a view of another type under this id would fail the
      // generic assignment with ClassCastException.
      id = R.id.riv_gift_my_avatar;
      ImageFilterView rivGiftMyAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rivGiftMyAvatar == null) {
        break missingId;
      }

      id = R.id.tv_gift_amount;
      TextView tvGiftAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftAmount == null) {
        break missingId;
      }

      id = R.id.tv_x;
      TextView tvX = ViewBindings.findChildViewById(rootView, id);
      if (tvX == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new IncludeGitfMsgBinding((LinearLayout) rootView, audienceName, giftImage, giftName,
          giftNameTip, rivGiftMyAvatar, tvGiftAmount, tvX);
    }
    // getResourceName turns the numeric id back into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
