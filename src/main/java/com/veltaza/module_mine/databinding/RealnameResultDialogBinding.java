/*
 * Binds the realname_result_dialog layout to typed fields: a LinearLayout root with a confirm text
 * view, an image, a TitleView and two text labels. Both inflate overloads inflate the layout
 * without attaching it, optionally add it to the parent, and then call bind. bind resolves each
 * child by id and throws a NullPointerException naming the first absent one.
 */
package com.veltaza.module_mine.databinding;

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

import com.veltaza.library.view.TitleView;
import com.veltaza.module_mine.R;

public final class RealnameResultDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final ImageView imgCerf;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView txCerfSuccess;

  @NonNull
  public final TextView txCerfTip;

  private RealnameResultDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView confirm,
      @NonNull ImageView imgCerf, @NonNull TitleView titleView, @NonNull TextView txCerfSuccess,
      @NonNull TextView txCerfTip) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.imgCerf = imgCerf;
    this.titleView = titleView;
    this.txCerfSuccess = txCerfSuccess;
    this.txCerfTip = txCerfTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RealnameResultDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the view is built with no parent layout params and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RealnameResultDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.realname_result_dialog, parent, false);
    // A true attachToParent needs a non-null parent; a null one throws here before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RealnameResultDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its resource name.
    int id;
    // Lookup order is confirm, img_cerf, title_view, tx_cerf_success, tx_cerf_tip. When img_cerf
    // is absent, the break leaves id at img_cerf and the last three are never checked.
    missingId: {
      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.img_cerf;
      ImageView imgCerf = ViewBindings.findChildViewById(rootView, id);
      if (imgCerf == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tx_cerf_success;
      TextView txCerfSuccess = ViewBindings.findChildViewById(rootView, id);
      if (txCerfSuccess == null) {
        break missingId;
      }

      id = R.id.tx_cerf_tip;
      TextView txCerfTip = ViewBindings.findChildViewById(rootView, id);
      if (txCerfTip == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root and throws a ClassCastException otherwise, after all
      // five lookups.
      return new RealnameResultDialogBinding((LinearLayout) rootView, confirm, imgCerf, titleView,
          txCerfSuccess, txCerfTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
