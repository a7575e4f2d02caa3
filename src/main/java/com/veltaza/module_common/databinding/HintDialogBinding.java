/*
 * Holds typed references to the views of the hint_dialog layout, whose root is a RelativeLayout.
 * Both inflate overloads build the view tree and hand it to bind. bind looks up the three required
 * children by id and either returns a binding or throws, naming the first child it could not find.
 */
package com.veltaza.module_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.module_common.R;

public final class HintDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout animProgress;

  @NonNull
  public final ImageView bdcgtb;

  @NonNull
  public final TextView bdcgts;

  private HintDialogBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout animProgress,
      @NonNull ImageView bdcgtb, @NonNull TextView bdcgts) {
    this.rootView = rootView;
    this.animProgress = animProgress;
    this.bdcgtb = bdcgtb;
    this.bdcgts = bdcgts;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HintDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HintDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets its layout params, and attaching happens below.
    // So attachToParent true with a null parent fails at parent.addView.
    View root = inflater.inflate(R.layout.hint_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HintDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.animProgress;
      LinearLayout animProgress = ViewBindings.findChildViewById(rootView, id);
      if (animProgress == null) {
        break missingId;
      }

      id = R.id.bdcgtb;
      ImageView hintIcon = ViewBindings.findChildViewById(rootView, id);
      if (hintIcon == null) {
        break missingId;
      }

      id = R.id.bdcgts;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, even when every
      // child was found.
      return new HintDialogBinding((RelativeLayout) rootView, animProgress, hintIcon, hintText);
    }
    // Lookups run in field order. So if bdcgtb and bdcgts are both absent, id still holds
    // R.id.bdcgtb here and only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
