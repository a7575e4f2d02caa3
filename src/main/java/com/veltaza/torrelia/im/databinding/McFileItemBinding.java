/*
 * Gives typed access to the mc_file_item row: a logo image and five text views (delete,
 * description, two names, time) under a LinearLayout root. Callers either inflate the layout,
 * optionally attaching it to a parent, or bind an existing view. Both paths end in bind, which
 * resolves the six IDs in declaration order and builds one instance whose fields never change
 * afterwards.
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

public final class McFileItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView mcFDel;

  @NonNull
  public final TextView mcFDes;

  @NonNull
  public final TextView mcFName;

  @NonNull
  public final TextView mcFName2;

  @NonNull
  public final TextView mcFTime;

  private McFileItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLogo,
      @NonNull TextView mcFDel, @NonNull TextView mcFDes, @NonNull TextView mcFName,
      @NonNull TextView mcFName2, @NonNull TextView mcFTime) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.mcFDel = mcFDel;
    this.mcFDes = mcFDes;
    this.mcFName = mcFName;
    this.mcFName2 = mcFName2;
    this.mcFTime = mcFTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root stays detached until a caller adds it.
   */
  @NonNull
  public static McFileItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static McFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mc_file_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static McFileItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the shared error below.
    int id;
    // Each lookup stores its ID in id first, and the labeled block is left by break on the first
    // null, skipping the return. The message below therefore names exactly the first missing view:
    // a layout lacking mc_f_name2 fails with that name even if mc_f_time is also absent.
    missingId: {
      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.mc_f_del;
      TextView mcFDel = ViewBindings.findChildViewById(rootView, id);
      if (mcFDel == null) {
        break missingId;
      }

      id = R.id.mc_f_des;
      TextView mcFDes = ViewBindings.findChildViewById(rootView, id);
      if (mcFDes == null) {
        break missingId;
      }

      id = R.id.mc_f_name;
      TextView mcFName = ViewBindings.findChildViewById(rootView, id);
      if (mcFName == null) {
        break missingId;
      }

      id = R.id.mc_f_name2;
      TextView mcFName2 = ViewBindings.findChildViewById(rootView, id);
      if (mcFName2 == null) {
        break missingId;
      }

      id = R.id.mc_f_time;
      TextView mcFTime = ViewBindings.findChildViewById(rootView, id);
      if (mcFTime == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here; a different root type throws ClassCastException
      // rather than the missing-view error.
      return new McFileItemBinding((LinearLayout) rootView, ivLogo, mcFDel, mcFDes, mcFName,
          mcFName2, mcFTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
