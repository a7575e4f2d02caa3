/*
 * Binds the popup_follow_tab layout: a ConstraintLayout root that also serves as the llTab field,
 * plus an image, a shaped linear container, a plain LinearLayout, an indicator, a RecyclerView, a
 * text view and a bare View, each found by id. inflate delegates to bind; bind fails on the first
 * id it cannot find and otherwise returns an object whose final fields point into that one tree.
 */
package com.veltaza.torrelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.ui.viewgroup.UIShapeLinearLayout;
import com.veltaza.torrelia.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class PopupFollowTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivUpMore;

  /**
   * Same object as rootView and getRoot; bind casts the root rather than searching for it.
   */
  @NonNull
  public final ConstraintLayout llTab;

  @NonNull
  public final UIShapeLinearLayout llTypes;

  @NonNull
  public final LinearLayout llmore;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvMore;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewbg;

  private PopupFollowTabBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivUpMore,
      @NonNull ConstraintLayout llTab, @NonNull UIShapeLinearLayout llTypes,
      @NonNull LinearLayout llmore, @NonNull MagicIndicator magicIndicator,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvMore, @NonNull View viewbg) {
    this.rootView = rootView;
    this.ivUpMore = ivUpMore;
    this.llTab = llTab;
    this.llTypes = llTypes;
    this.llmore = llmore;
    this.magicIndicator = magicIndicator;
    this.recyclerView = recyclerView;
    this.tvMore = tvMore;
    this.viewbg = viewbg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupFollowTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupFollowTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; parent only provides layout params, and attaching happens
    // through addView when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_follow_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupFollowTabBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order and each writes its id into id first, so a break leaves the
    // name of the first absent view for the exception below.
    missingId: {
      id = R.id.ivUpMore;
      ImageView ivUpMore = ViewBindings.findChildViewById(rootView, id);
      if (ivUpMore == null) {
        break missingId;
      }

      // The cast sits after the ivUpMore lookup and before the rest, so a root that is not a
      // ConstraintLayout throws ClassCastException only once ivUpMore has been found.
      ConstraintLayout llTab = (ConstraintLayout) rootView;

      id = R.id.ll_types;
      UIShapeLinearLayout llTypes = ViewBindings.findChildViewById(rootView, id);
      if (llTypes == null) {
        break missingId;
      }

      id = R.id.llmore;
      LinearLayout llmore = ViewBindings.findChildViewById(rootView, id);
      if (llmore == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.viewbg;
      View viewbg = ViewBindings.findChildViewById(rootView, id);
      if (viewbg == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as llTab, so getRoot and llTab return the same
      // view.
      return new PopupFollowTabBinding((ConstraintLayout) rootView, ivUpMore, llTab, llTypes,
          llmore, magicIndicator, recyclerView, tvMore, viewbg);
    }
    // getResourceName maps the id left in id back to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
