/*
 * Holds the views of the dialog_red_packet_type_select layout, whose root is a LinearLayout: a
 * RadioGroup, a GridView, a close ImageView, two RadioButtons and a confirm TextView. As in the
 * other bindings, inflate produces the root and bind resolves every child or throws naming the
 * first missing id. Only bind creates instances, through the private constructor.
 */
package com.veltaza.module_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.module_shop.R;

public final class DialogRedPacketTypeSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The RadioGroup and the two RadioButtons below are held as separate fields, so callers can
   * reach either button without going through the group.
   */
  @NonNull
  public final RadioGroup egRed;

  @NonNull
  public final GridView gvType;

  @NonNull
  public final ImageView imgClosed;

  @NonNull
  public final RadioButton rbNormal;

  @NonNull
  public final RadioButton rbSpecial;

  @NonNull
  public final TextView txtConfirm;

  private DialogRedPacketTypeSelectBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup egRed, @NonNull GridView gvType, @NonNull ImageView imgClosed,
      @NonNull RadioButton rbNormal, @NonNull RadioButton rbSpecial, @NonNull TextView txtConfirm) {
    this.rootView = rootView;
    this.egRed = egRed;
    this.gvType = gvType;
    this.imgClosed = imgClosed;
    this.rbNormal = rbNormal;
    this.rbSpecial = rbSpecial;
    this.txtConfirm = txtConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRedPacketTypeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // The root returned here is detached and carries no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRedPacketTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater attaches nothing itself; when attachToParent is set, the root is added
    // separately so that it is still what bind receives.
    View root = inflater.inflate(R.layout.dialog_red_packet_type_select, parent, false);
    if (attachToParent) {
      // attachToParent set with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRedPacketTypeSelectBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.eg_red;
      RadioGroup egRed = ViewBindings.findChildViewById(rootView, id);
      if (egRed == null) {
        break missingId;
      }

      id = R.id.gv_type;
      GridView gvType = ViewBindings.findChildViewById(rootView, id);
      if (gvType == null) {
        break missingId;
      }

      id = R.id.img_closed;
      ImageView imgClosed = ViewBindings.findChildViewById(rootView, id);
      if (imgClosed == null) {
        break missingId;
      }

      id = R.id.rb_normal;
      // Each lookup searches rootView's whole tree by id. bind therefore checks only that
      // rb_normal and rb_special exist somewhere under the root, not that they sit inside eg_red.
      RadioButton rbNormal = ViewBindings.findChildViewById(rootView, id);
      if (rbNormal == null) {
        break missingId;
      }

      id = R.id.rb_special;
      RadioButton rbSpecial = ViewBindings.findChildViewById(rootView, id);
      if (rbSpecial == null) {
        break missingId;
      }

      id = R.id.txt_confirm;
      TextView txtConfirm = ViewBindings.findChildViewById(rootView, id);
      if (txtConfirm == null) {
        break missingId;
      }

      // Construction happens only after all six lookups return non-null, and the cast requires a
      // LinearLayout root.
      return new DialogRedPacketTypeSelectBinding((LinearLayout) rootView, egRed, gvType,
          imgClosed, rbNormal, rbSpecial, txtConfirm);
    }
    // The message names the first id, in lookup order, whose view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
