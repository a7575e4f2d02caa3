/*
 * Binds the mc_video_item layout to typed fields for its delete label, thumbnail ImageFilterView,
 * name label and time label, with a LinearLayout as root. The two inflate overloads create the
 * views and defer to bind, the single place that resolves IDs. bind either returns a complete
 * binding with final fields or throws a NullPointerException carrying the missing view's resource
 * name.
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

public final class McVideoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mcVDel;

  @NonNull
  public final ImageFilterView mcVIv;

  @NonNull
  public final TextView mcVName;

  @NonNull
  public final TextView mcVTime;

  private McVideoItemBinding(@NonNull LinearLayout rootView, @NonNull TextView mcVDel,
      @NonNull ImageFilterView mcVIv, @NonNull TextView mcVName, @NonNull TextView mcVTime) {
    this.rootView = rootView;
    this.mcVDel = mcVDel;
    this.mcVIv = mcVIv;
    this.mcVName = mcVName;
    this.mcVTime = mcVTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static McVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static McVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mc_video_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static McVideoItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the shared error below.
    int id;
    // Lookups run in the order mc_v_del, mc_v_iv, mc_v_name, mc_v_time. id tracks the current one,
    // so a break from any check reports that ID and no binding is built.
    missingId: {
      id = R.id.mc_v_del;
      TextView mcVDel = ViewBindings.findChildViewById(rootView, id);
      if (mcVDel == null) {
        break missingId;
      }

      id = R.id.mc_v_iv;
      ImageFilterView mcVIv = ViewBindings.findChildViewById(rootView, id);
      if (mcVIv == null) {
        break missingId;
      }

      id = R.id.mc_v_name;
      TextView mcVName = ViewBindings.findChildViewById(rootView, id);
      if (mcVName == null) {
        break missingId;
      }

      id = R.id.mc_v_time;
      TextView mcVTime = ViewBindings.findChildViewById(rootView, id);
      if (mcVTime == null) {
        break missingId;
      }

      // Casting the root assumes it is a LinearLayout; other root types fail with
      // ClassCastException.
      return new McVideoItemBinding((LinearLayout) rootView, mcVDel, mcVIv, mcVName, mcVTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
