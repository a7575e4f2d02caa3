/*
 * Binds the miaodou_activity layout, a RelativeLayout holding five text views and a TitleView, to
 * typed fields. inflate builds the tree and calls bind, which looks up md_cz, md_hd, md_mx,
 * md_today, md_total and tlv_MiaodouBar in that order. The binding is made only when all six are
 * present. The first view that is absent is named in a NullPointerException.
 */
package com.veltaza.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.view.TitleView;
import com.veltaza.module_mine.R;

public final class MiaodouActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mdCz;

  @NonNull
  public final TextView mdHd;

  @NonNull
  public final TextView mdMx;

  @NonNull
  public final TextView mdToday;

  @NonNull
  public final TextView mdTotal;

  @NonNull
  public final TitleView tlvMiaodouBar;

  private MiaodouActivityBinding(@NonNull RelativeLayout rootView, @NonNull TextView mdCz,
      @NonNull TextView mdHd, @NonNull TextView mdMx, @NonNull TextView mdToday,
      @NonNull TextView mdTotal, @NonNull TitleView tlvMiaodouBar) {
    this.rootView = rootView;
    this.mdCz = mdCz;
    this.mdHd = mdHd;
    this.mdMx = mdMx;
    this.mdToday = mdToday;
    this.mdTotal = mdTotal;
    this.tlvMiaodouBar = tlvMiaodouBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MiaodouActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MiaodouActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so parent only lends layout params. attachToParent true
    // then adds the view, which requires a non-null parent.
    View root = inflater.inflate(R.layout.miaodou_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MiaodouActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception below.
    int id;
    missingId: {
      // id is overwritten before each lookup. So if md_cz and md_hd are found but md_mx is
      // missing, id is left at md_mx, and the message names md_mx even if later views are missing
      // too.
      id = R.id.md_cz;
      TextView mdCz = ViewBindings.findChildViewById(rootView, id);
      if (mdCz == null) {
        break missingId;
      }

      id = R.id.md_hd;
      TextView mdHd = ViewBindings.findChildViewById(rootView, id);
      if (mdHd == null) {
        break missingId;
      }

      id = R.id.md_mx;
      TextView mdMx = ViewBindings.findChildViewById(rootView, id);
      if (mdMx == null) {
        break missingId;
      }

      id = R.id.md_today;
      TextView mdToday = ViewBindings.findChildViewById(rootView, id);
      if (mdToday == null) {
        break missingId;
      }

      id = R.id.md_total;
      TextView mdTotal = ViewBindings.findChildViewById(rootView, id);
      if (mdTotal == null) {
        break missingId;
      }

      // The title view is typed as TitleView, so a view of another class under this id fails the
      // assignment with ClassCastException.
      id = R.id.tlv_MiaodouBar;
      TitleView tlvMiaodouBar = ViewBindings.findChildViewById(rootView, id);
      if (tlvMiaodouBar == null) {
        break missingId;
      }

      // This line is reached only when all six lookups found a view. The root cast throws
      // ClassCastException if the root is not a RelativeLayout.
      return new MiaodouActivityBinding((RelativeLayout) rootView, mdCz, mdHd, mdMx, mdToday,
          mdTotal, tlvMiaodouBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
