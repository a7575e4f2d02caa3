/*
 * Binds the activity_sele_search layout, whose root is a LinearLayout, to seven typed fields.
 * These are a delete image, a host container, two RecyclerViews, their two labels and a
 * SearchTitleBarView. Inflate creates the tree, attaches it only when asked, then delegates to
 * bind. Bind resolves each id in turn and fails fast with the first missing one.
 */
package com.veltaza.module_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.view.SearchTitleBarView;
import com.veltaza.module_shop.R;

/**
 * Every field is non-null and final once built, because bind returns an instance only after all
 * seven views are found.
 */
public final class ActivitySeleSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDel;

  @NonNull
  public final LinearLayout llHosts;

  @NonNull
  public final RecyclerView rvHosts;

  @NonNull
  public final RecyclerView rvHot;

  @NonNull
  public final SearchTitleBarView tvTitle;

  @NonNull
  public final TextView txtHosts;

  @NonNull
  public final TextView txtHot;

  private ActivitySeleSearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgDel,
      @NonNull LinearLayout llHosts, @NonNull RecyclerView rvHosts, @NonNull RecyclerView rvHot,
      @NonNull SearchTitleBarView tvTitle, @NonNull TextView txtHosts, @NonNull TextView txtHot) {
    this.rootView = rootView;
    this.imgDel = imgDel;
    this.llHosts = llHosts;
    this.rvHosts = rvHosts;
    this.rvHot = rvHot;
    this.tvTitle = tvTitle;
    this.txtHosts = txtHosts;
    this.txtHot = txtHot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySeleSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience path with no parent: the root is neither given container layout params nor
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySeleSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own; with attachToParent true, addView does it and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_sele_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySeleSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Ids are checked from img_del down to txt_hot. For example, with rv_hot and txt_hosts both
    // missing, id still holds rv_hot at the break, and that is the name thrown.
    missingId: {
      id = R.id.img_del;
      // findChildViewById is generic, so a view with this id that is not an ImageView fails on
      // assignment with ClassCastException rather than with the missing-view exception.
      ImageView imgDel = ViewBindings.findChildViewById(rootView, id);
      if (imgDel == null) {
        break missingId;
      }

      id = R.id.ll_hosts;
      LinearLayout llHosts = ViewBindings.findChildViewById(rootView, id);
      if (llHosts == null) {
        break missingId;
      }

      id = R.id.rv_hosts;
      RecyclerView rvHosts = ViewBindings.findChildViewById(rootView, id);
      if (rvHosts == null) {
        break missingId;
      }

      id = R.id.rv_hot;
      RecyclerView rvHot = ViewBindings.findChildViewById(rootView, id);
      if (rvHot == null) {
        break missingId;
      }

      id = R.id.tv_title;
      SearchTitleBarView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txt_hosts;
      TextView txtHosts = ViewBindings.findChildViewById(rootView, id);
      if (txtHosts == null) {
        break missingId;
      }

      id = R.id.txt_hot;
      TextView txtHot = ViewBindings.findChildViewById(rootView, id);
      if (txtHot == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivitySeleSearchBinding((LinearLayout) rootView, imgDel, llHosts, rvHosts, rvHot,
          tvTitle, txtHosts, txtHot);
    }
    // The exception message carries the resolved entry name, not the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
