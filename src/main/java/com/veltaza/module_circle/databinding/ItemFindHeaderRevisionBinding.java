/*
 * Wraps an inflated item_find_header_revision layout in an object whose final fields point
 * directly at its required child views. Both inflate overloads end in bind. bind is the only
 * caller of the private constructor, so an instance exists only when every child was found under
 * the root. A lookup failure stops at the first missing view and throws with that view's resource
 * name. A root that is not a ConstraintLayout fails on the cast instead.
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

/**
 * Every field is final and set once, so each instance stays tied to the single view tree it was
 * bound from.
 */
public final class ItemFindHeaderRevisionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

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

  private ItemFindHeaderRevisionBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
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
   * Inflates with no parent, so the root's layout_ attributes have no parent to build LayoutParams
   * from. Use the three-argument form when the parent is known.
   */
  @NonNull
  public static ItemFindHeaderRevisionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to LayoutInflater.inflate even when attaching, because attachToRoot true would
   * return the parent rather than the new root, and bind needs the root. The parent still supplies
   * the root's LayoutParams. When attachToParent is true, parent must be non-null, since addView
   * is called on it directly.
   */
  @NonNull
  public static ItemFindHeaderRevisionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_find_header_revision, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the children in a fixed order, and that order decides which id is reported when
   * several are missing. For example, if banner is found but barrier_banner is not, id still holds
   * R.id.barrier_banner when the block is left, and that name goes into the exception.
   */
  @NonNull
  public static ItemFindHeaderRevisionBinding bind(@NonNull View rootView) {
    int id;
    // Leaves the block at the first missing child, with its id kept for the error message.
    missingId: {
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

      // Reached only after all eight lookups succeed. The cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new ItemFindHeaderRevisionBinding((ConstraintLayout) rootView, banner, barrierBanner,
          container, dividerLine, findNewsIcMore, findNewsTitle, findNewsTvMore,
          recyclerViewFeatures);
    }
    // Runs only after a break. getResourceName turns the saved int id into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
