/*
 * Collects the mc_url_item row's views into one object rooted at a LinearLayout: an ImageView and
 * text views for delete, description, name, time and title. inflate builds the tree and optionally
 * adds it to a parent. bind then resolves each child ID in declaration order and either returns
 * the populated binding or throws for the first ID it cannot find.
 */
package com.veltaza.torrelia.im.databinding;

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

import com.veltaza.torrelia.im.R;

public final class McUrlItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mcUDel;

  @NonNull
  public final TextView mcUDes;

  @NonNull
  public final ImageView mcUIv;

  @NonNull
  public final TextView mcUName;

  @NonNull
  public final TextView mcUTime;

  @NonNull
  public final TextView mcUTitle;

  /**
   * Stores references only; no lookup or check happens here, since bind has already confirmed
   * every argument is non-null.
   */
  private McUrlItemBinding(@NonNull LinearLayout rootView, @NonNull TextView mcUDel,
      @NonNull TextView mcUDes, @NonNull ImageView mcUIv, @NonNull TextView mcUName,
      @NonNull TextView mcUTime, @NonNull TextView mcUTitle) {
    this.rootView = rootView;
    this.mcUDel = mcUDel;
    this.mcUDes = mcUDes;
    this.mcUIv = mcUIv;
    this.mcUName = mcUName;
    this.mcUTime = mcUTime;
    this.mcUTitle = mcUTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static McUrlItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static McUrlItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning the parent instead of the new root.
    // Attachment is then done explicitly, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.mc_url_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static McUrlItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the shared error below.
    int id;
    // findChildViewById searches below the root, so the IDs may sit at any depth under the
    // LinearLayout. The root itself is not one of the looked-up views.
    missingId: {
      id = R.id.mc_u_del;
      TextView mcUDel = ViewBindings.findChildViewById(rootView, id);
      if (mcUDel == null) {
        break missingId;
      }

      id = R.id.mc_u_des;
      TextView mcUDes = ViewBindings.findChildViewById(rootView, id);
      if (mcUDes == null) {
        break missingId;
      }

      id = R.id.mc_u_iv;
      ImageView mcUIv = ViewBindings.findChildViewById(rootView, id);
      if (mcUIv == null) {
        break missingId;
      }

      id = R.id.mc_u_name;
      TextView mcUName = ViewBindings.findChildViewById(rootView, id);
      if (mcUName == null) {
        break missingId;
      }

      id = R.id.mc_u_time;
      TextView mcUTime = ViewBindings.findChildViewById(rootView, id);
      if (mcUTime == null) {
        break missingId;
      }

      id = R.id.mc_u_title;
      TextView mcUTitle = ViewBindings.findChildViewById(rootView, id);
      if (mcUTitle == null) {
        break missingId;
      }

      return new McUrlItemBinding((LinearLayout) rootView, mcUDel, mcUDes, mcUIv, mcUName, mcUTime,
          mcUTitle);
    }
    // id here is the last ID assigned, which is the one whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
