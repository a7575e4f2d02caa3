/*
 * Binds the mc_pictrue_item layout's delete label, image view, name label and time label to final
 * fields of one object whose root is a LinearLayout. inflate inflates the tree and, on request,
 * attaches it before calling bind. bind can also be used alone on a view inflated elsewhere.
 */
package com.veltaza.torrelia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.torrelia.im.R;

public final class McPictrueItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mcPDel;

  @NonNull
  public final ImageFilterView mcPIv;

  @NonNull
  public final TextView mcPName;

  @NonNull
  public final TextView mcPTime;

  private McPictrueItemBinding(@NonNull LinearLayout rootView, @NonNull TextView mcPDel,
      @NonNull ImageFilterView mcPIv, @NonNull TextView mcPName, @NonNull TextView mcPTime) {
    this.rootView = rootView;
    this.mcPDel = mcPDel;
    this.mcPIv = mcPIv;
    this.mcPName = mcPName;
    this.mcPTime = mcPTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static McPictrueItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static McPictrueItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied through addView rather than the inflater's own flag, so inflate
    // always binds the layout root even when it is attached.
    View root = inflater.inflate(R.layout.mc_pictrue_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static McPictrueItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the shared error below.
    int id;
    // The order of lookups fixes which ID is reported when several are missing: mc_p_del is
    // checked first and mc_p_time last.
    missingId: {
      id = R.id.mc_p_del;
      TextView mcPDel = ViewBindings.findChildViewById(rootView, id);
      if (mcPDel == null) {
        break missingId;
      }

      id = R.id.mc_p_iv;
      ImageFilterView mcPIv = ViewBindings.findChildViewById(rootView, id);
      if (mcPIv == null) {
        break missingId;
      }

      id = R.id.mc_p_name;
      TextView mcPName = ViewBindings.findChildViewById(rootView, id);
      if (mcPName == null) {
        break missingId;
      }

      id = R.id.mc_p_time;
      TextView mcPTime = ViewBindings.findChildViewById(rootView, id);
      if (mcPTime == null) {
        break missingId;
      }

      return new McPictrueItemBinding((LinearLayout) rootView, mcPDel, mcPIv, mcPName, mcPTime);
    }
    // Reached only through break; id still holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
