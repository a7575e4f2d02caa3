/*
 * Wraps the item_msg_person_info layout, whose root is a CardView, in a holder for seven children.
 * These are four ImageFilterViews (img_cover_1 to img_cover_3 and img_head), the LinearLayout
 * ll_cover, and the TextViews txt_follow and txt_name. The inflate methods produce the view and
 * pass it to bind, which resolves each child by ID once. bind throws a NullPointerException naming
 * the first ID it cannot find, so no field of a returned holder is null.
 */
package com.veltaza.torrelia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.torrelia.im.R;

public final class ItemMsgPersonInfoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageFilterView imgCover1;

  @NonNull
  public final ImageFilterView imgCover2;

  @NonNull
  public final ImageFilterView imgCover3;

  @NonNull
  public final ImageFilterView imgHead;

  @NonNull
  public final LinearLayout llCover;

  @NonNull
  public final TextView txtFollow;

  @NonNull
  public final TextView txtName;

  private ItemMsgPersonInfoBinding(@NonNull CardView rootView,
      @NonNull ImageFilterView imgCover1, @NonNull ImageFilterView imgCover2,
      @NonNull ImageFilterView imgCover3, @NonNull ImageFilterView imgHead,
      @NonNull LinearLayout llCover, @NonNull TextView txtFollow, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.imgCover1 = imgCover1;
    this.imgCover2 = imgCover2;
    this.imgCover3 = imgCover3;
    this.imgHead = imgHead;
    this.llCover = llCover;
    this.txtFollow = txtFollow;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgPersonInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the CardView root's layout_ attributes are
    // dropped. The view is also returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout parameters only. Attachment is done by the addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_msg_person_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgPersonInfoBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, and a null result breaks out of this block with id
    // still set. Checks run in field order, so if img_cover_2 and txt_name are both missing, the
    // message names img_cover_2.
    missingId: {
      // All three cover images are separate required fields. A layout with fewer cover views fails
      // binding rather than leaving a slot empty.
      id = R.id.img_cover_1;
      ImageFilterView imgCover1 = ViewBindings.findChildViewById(rootView, id);
      if (imgCover1 == null) {
        break missingId;
      }

      id = R.id.img_cover_2;
      ImageFilterView imgCover2 = ViewBindings.findChildViewById(rootView, id);
      if (imgCover2 == null) {
        break missingId;
      }

      id = R.id.img_cover_3;
      ImageFilterView imgCover3 = ViewBindings.findChildViewById(rootView, id);
      if (imgCover3 == null) {
        break missingId;
      }

      id = R.id.img_head;
      ImageFilterView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.ll_cover;
      LinearLayout llCover = ViewBindings.findChildViewById(rootView, id);
      if (llCover == null) {
        break missingId;
      }

      id = R.id.txt_follow;
      TextView txtFollow = ViewBindings.findChildViewById(rootView, id);
      if (txtFollow == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The root must really be a CardView, or this
      // cast throws ClassCastException.
      return new ItemMsgPersonInfoBinding((CardView) rootView, imgCover1, imgCover2, imgCover3,
          imgHead, llCover, txtFollow, txtName);
    }
    // getResourceName turns the stored ID into its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
