/*
 * Binds the eight child views of the item_find_header layout, among them a Banner, a
 * ConstraintLayout Barrier and a RecyclerView, to final fields under a ConstraintLayout root.
 * inflate inflates the layout detached, adds it to parent only when asked, and passes the root to
 * bind; bind can also wrap a tree inflated elsewhere. bind resolves ids in declaration order and
 * builds the object only when all eight exist, so the Barrier helper must also be present with its
 * id.
 */
package com.veltaza.module_circle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.module_circle.R;
import com.youth.banner.Banner;

public final class ItemFindHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  /**
   * A Barrier is a ConstraintLayout helper that positions itself against the views it references;
   * here it is held like any other required view, and its absence fails bind.
   */
  @NonNull
  public final Barrier barrierBanner;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final ImageView findNewsIcMore;

  @NonNull
  public final ImageView findNewsTitle;

  @NonNull
  public final TextView findNewsTvMore;

  @NonNull
  public final RecyclerView recyclerViewFeatures;

  private ItemFindHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull Barrier barrierBanner, @NonNull RelativeLayout container,
      @NonNull View dividerLine, @NonNull ImageView findNewsIcMore,
      @NonNull ImageView findNewsTitle, @NonNull TextView findNewsTvMore,
      @NonNull RecyclerView recyclerViewFeatures) {
    this.rootView = rootView;
    this.banner = banner;
    this.barrierBanner = barrierBanner;
    this.container = container;
    this.dividerLine = dividerLine;
    this.findNewsIcMore = findNewsIcMore;
    this.findNewsTitle = findNewsTitle;
    this.findNewsTvMore = findNewsTvMore;
    this.recyclerViewFeatures = recyclerViewFeatures;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no parent LayoutParams are built and the root is not
   * attached.
   */
  @NonNull
  public static ItemFindHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFindHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the ConstraintLayout root that bind casts; with true, inflate
    // would hand back parent instead.
    View root = inflater.inflate(R.layout.item_find_header, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFindHeaderBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and reports its resource name.
    int id;
    missingId: {
      // Each lookup searches the children of rootView and their subtrees; with duplicate ids, the
      // first match in child order is bound.
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.barrier_banner;
      Barrier barrierBanner = ViewBindings.findChildViewById(rootView, id);
      if (barrierBanner == null) {
        break missingId;
      }

      id = R.id.container;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.divider_line;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.find_news_ic_more;
      ImageView findNewsIcMore = ViewBindings.findChildViewById(rootView, id);
      if (findNewsIcMore == null) {
        break missingId;
      }

      id = R.id.find_news_title;
      ImageView findNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (findNewsTitle == null) {
        break missingId;
      }

      id = R.id.find_news_tv_more;
      TextView findNewsTvMore = ViewBindings.findChildViewById(rootView, id);
      if (findNewsTvMore == null) {
        break missingId;
      }

      id = R.id.recycler_view_features;
      RecyclerView recyclerViewFeatures = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFeatures == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast then requires rootView to be a
      // ConstraintLayout, otherwise ClassCastException.
      return new ItemFindHeaderBinding((ConstraintLayout) rootView, banner, barrierBanner, container,
          dividerLine, findNewsIcMore, findNewsTitle, findNewsTvMore, recyclerViewFeatures);
    }
    // For example, if banner, barrier_banner and container resolve but divider_line does not, id
    // still holds R.id.divider_line and the message ends with its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
