/*
 * Binds the a_single_hint_dialog layout, a LinearLayout root with three TextViews for the
 * description, the confirm action and the title. inflate() creates the tree and hands it to
 * bind(), which resolves the three children by id. If any child is missing, bind() throws rather
 * than building a partial binding.
 */
package com.veltaza.module_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.module_common.R;

public final class ASingleHintDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView asingleDes;

  @NonNull
  public final TextView asingleOk;

  @NonNull
  public final TextView asingleTitle;

  private ASingleHintDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView asingleDes,
      @NonNull TextView asingleOk, @NonNull TextView asingleTitle) {
    this.rootView = rootView;
    this.asingleDes = asingleDes;
    this.asingleOk = asingleOk;
    this.asingleTitle = asingleTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ASingleHintDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ASingleHintDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater itself; parent only shapes the layout params, and
    // attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.a_single_hint_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ASingleHintDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookup order is des, ok, title; id keeps the last id tried, so the break reports the first
    // one missing, e.g. asingle_ok when only the description exists.
    missingId: {
      id = R.id.asingle_des;
      TextView asingleDes = ViewBindings.findChildViewById(rootView, id);
      if (asingleDes == null) {
        break missingId;
      }

      id = R.id.asingle_ok;
      TextView asingleOk = ViewBindings.findChildViewById(rootView, id);
      if (asingleOk == null) {
        break missingId;
      }

      id = R.id.asingle_title;
      TextView asingleTitle = ViewBindings.findChildViewById(rootView, id);
      if (asingleTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, else ClassCastException.
      return new ASingleHintDialogBinding((LinearLayout) rootView, asingleDes, asingleOk,
          asingleTitle);
    }
    // Only a break reaches here; the resource name, not the raw integer, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
