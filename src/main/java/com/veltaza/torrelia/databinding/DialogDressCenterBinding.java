/*
 * Binds the dialog_dress_center layout under a FrameLayout root: four radio buttons, a radio
 * group, a recycler view, a switch, a close image and a tips text. The inflate methods create the
 * tree and pass its root to bind. bind finds the nine children by id in a fixed order, stops at
 * the first one that is absent, and throws with that id's resource name. Every view field is final
 * and assigned only in the private constructor, so a binding holds one fixed set of view
 * references.
 */
package com.veltaza.torrelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.torrelia.R;

public final class DialogDressCenterBinding implements ViewBinding {
  /**
   * getRoot returns this view. bind casts its argument to FrameLayout, so a root of another type
   * ends in ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * chip1 through chip4 are held as RadioButton and rgDress as RadioGroup. The binding only stores
   * these references and does not connect them to each other.
   */
  @NonNull
  public final RadioButton chip1;

  @NonNull
  public final RadioButton chip2;

  @NonNull
  public final RadioButton chip3;

  @NonNull
  public final RadioButton chip4;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RadioGroup rgDress;

  @NonNull
  public final RecyclerView rvDress;

  @NonNull
  public final SwitchCompat switch10;

  @NonNull
  public final TextView txtTips;

  private DialogDressCenterBinding(@NonNull FrameLayout rootView, @NonNull RadioButton chip1,
      @NonNull RadioButton chip2, @NonNull RadioButton chip3, @NonNull RadioButton chip4,
      @NonNull ImageView imgClose, @NonNull RadioGroup rgDress, @NonNull RecyclerView rvDress,
      @NonNull SwitchCompat switch10, @NonNull TextView txtTips) {
    this.rootView = rootView;
    this.chip1 = chip1;
    this.chip2 = chip2;
    this.chip3 = chip3;
    this.chip4 = chip4;
    this.imgClose = imgClose;
    this.rgDress = rgDress;
    this.rvDress = rvDress;
    this.switch10 = switch10;
    this.txtTips = txtTips;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDressCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent gives the root no container to build layout params from, and attaches
    // nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDressCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. Attaching happens in the next step, and passing the parent
    // still lets the root's layout params match it.
    View root = inflater.inflate(R.layout.dialog_dress_center, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDressCenterBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.chip1;
      // Lookups run in declaration order. If both chip1 and switch10 are missing, control leaves
      // at chip1, and the message names only chip1.
      RadioButton chip1 = ViewBindings.findChildViewById(rootView, id);
      if (chip1 == null) {
        break missingId;
      }

      id = R.id.chip2;
      RadioButton chip2 = ViewBindings.findChildViewById(rootView, id);
      if (chip2 == null) {
        break missingId;
      }

      id = R.id.chip3;
      RadioButton chip3 = ViewBindings.findChildViewById(rootView, id);
      if (chip3 == null) {
        break missingId;
      }

      id = R.id.chip4;
      RadioButton chip4 = ViewBindings.findChildViewById(rootView, id);
      if (chip4 == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.rg_dress;
      RadioGroup rgDress = ViewBindings.findChildViewById(rootView, id);
      if (rgDress == null) {
        break missingId;
      }

      id = R.id.rv_dress;
      RecyclerView rvDress = ViewBindings.findChildViewById(rootView, id);
      if (rvDress == null) {
        break missingId;
      }

      id = R.id.switch10;
      // The found view is assigned as SwitchCompat. If the view under switch10 has another type,
      // this assignment fails with ClassCastException rather than the missing-view error.
      SwitchCompat switch10 = ViewBindings.findChildViewById(rootView, id);
      if (switch10 == null) {
        break missingId;
      }

      id = R.id.txt_tips;
      TextView txtTips = ViewBindings.findChildViewById(rootView, id);
      if (txtTips == null) {
        break missingId;
      }

      // This line is reached only when all nine lookups succeed. The FrameLayout cast comes last,
      // so a missing child is reported before a wrong root type.
      return new DialogDressCenterBinding((FrameLayout) rootView, chip1, chip2, chip3, chip4,
          imgClose, rgDress, rvDress, switch10, txtTips);
    }
    // The numeric id is turned into its full resource name, in the package:type/entry form, so the
    // message identifies the view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
