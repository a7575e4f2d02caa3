/*
 * Keeps typed references to the views of the item_live_banner layout: a RelativeLayout root
 * holding a RoundImageView, two ImageViews, a LinearLayout, a TableRow and four text views.
 * inflate builds the view tree and passes its root to bind. bind looks up the nine children in
 * declaration order, each by its own id, and returns a binding only when every one was found; the
 * first missing child ends the sequence and is named in the exception. No field aliases the root.
 */
package com.veltaza.module_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.view.RoundImageView;
import com.veltaza.module_live.R;

public final class ItemLiveBannerBinding implements ViewBinding {
  /**
   * Set from the cast of the view given to bind, the same object that inflate created or the
   * caller supplied.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundImageView ivLive;

  @NonNull
  public final ImageView ivLiveBannerLive;

  @NonNull
  public final ImageView ivLiveBannerWatch;

  @NonNull
  public final LinearLayout llLiving;

  @NonNull
  public final TableRow tbrLiveBannerTitle;

  @NonNull
  public final TextView tvLiveBannerCity;

  @NonNull
  public final TextView tvLiveBannerTitle;

  @NonNull
  public final TextView tvLiveBannerType;

  @NonNull
  public final TextView tvLiveBannerWatcher;

  private ItemLiveBannerBinding(@NonNull RelativeLayout rootView, @NonNull RoundImageView ivLive,
      @NonNull ImageView ivLiveBannerLive, @NonNull ImageView ivLiveBannerWatch,
      @NonNull LinearLayout llLiving, @NonNull TableRow tbrLiveBannerTitle,
      @NonNull TextView tvLiveBannerCity, @NonNull TextView tvLiveBannerTitle,
      @NonNull TextView tvLiveBannerType, @NonNull TextView tvLiveBannerWatcher) {
    this.rootView = rootView;
    this.ivLive = ivLive;
    this.ivLiveBannerLive = ivLiveBannerLive;
    this.ivLiveBannerWatch = ivLiveBannerWatch;
    this.llLiving = llLiving;
    this.tbrLiveBannerTitle = tbrLiveBannerTitle;
    this.tvLiveBannerCity = tvLiveBannerCity;
    this.tvLiveBannerTitle = tvLiveBannerTitle;
    this.tvLiveBannerType = tvLiveBannerType;
    this.tvLiveBannerWatcher = tvLiveBannerWatcher;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are left unresolved and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView below attaches the root and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_live_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveBannerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup writes its id first, so after any break id identifies exactly the child that
    // was not found.
    missingId: {
      id = R.id.iv_live;
      RoundImageView ivLive = ViewBindings.findChildViewById(rootView, id);
      if (ivLive == null) {
        break missingId;
      }

      id = R.id.iv_live_banner_live;
      ImageView ivLiveBannerLive = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveBannerLive == null) {
        break missingId;
      }

      id = R.id.iv_live_banner_watch;
      ImageView ivLiveBannerWatch = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveBannerWatch == null) {
        break missingId;
      }

      id = R.id.ll_living;
      LinearLayout llLiving = ViewBindings.findChildViewById(rootView, id);
      if (llLiving == null) {
        break missingId;
      }

      // The lookup takes its type from the assignment, so a view under this id that is not a
      // TableRow fails here with ClassCastException rather than the missing-view exception.
      id = R.id.tbr_live_banner_title;
      TableRow tbrLiveBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tbrLiveBannerTitle == null) {
        break missingId;
      }

      id = R.id.tv_live_banner_city;
      TextView tvLiveBannerCity = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveBannerCity == null) {
        break missingId;
      }

      id = R.id.tv_live_banner_title;
      TextView tvLiveBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveBannerTitle == null) {
        break missingId;
      }

      id = R.id.tv_live_banner_type;
      TextView tvLiveBannerType = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveBannerType == null) {
        break missingId;
      }

      // This is the last of the nine required lookups; reaching the return means all nine children
      // were found.
      id = R.id.tv_live_banner_watcher;
      TextView tvLiveBannerWatcher = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveBannerWatcher == null) {
        break missingId;
      }

      // The root is cast only now, so a root that is not a RelativeLayout fails after all nine
      // lookups with ClassCastException.
      return new ItemLiveBannerBinding((RelativeLayout) rootView, ivLive, ivLiveBannerLive,
          ivLiveBannerWatch, llLiving, tbrLiveBannerTitle, tvLiveBannerCity, tvLiveBannerTitle,
          tvLiveBannerType, tvLiveBannerWatcher);
    }
    // For example, if tv_live_banner_city is absent, the five lookups before it succeed, the three
    // after it never run, and the message names tv_live_banner_city.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
