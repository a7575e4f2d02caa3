/*
 * Binds the dialog_share_global layout, whose root LinearLayout is exposed twice: as the private
 * root and as llBackground. inflate creates the tree and defers to bind, which looks up three
 * RecyclerViews and a title TextView and throws a NullPointerException naming the first ID not
 * found.
 */
package com.veltaza.module_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.module_common.R;

public final class DialogShareGlobalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind assigns it from the root rather than by ID lookup.
   */
  @NonNull
  public final LinearLayout llBackground;

  @NonNull
  public final RecyclerView recyclerViewCommon;

  @NonNull
  public final RecyclerView recyclerViewSpecial;

  @NonNull
  public final RecyclerView rvTop;

  @NonNull
  public final TextView tvTitle;

  private DialogShareGlobalBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBackground, @NonNull RecyclerView recyclerViewCommon,
      @NonNull RecyclerView recyclerViewSpecial, @NonNull RecyclerView rvTop,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llBackground = llBackground;
    this.recyclerViewCommon = recyclerViewCommon;
    this.recyclerViewSpecial = recyclerViewSpecial;
    this.rvTop = rvTop;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareGlobalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareGlobalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root itself because attachToRoot is false; a non-null parent only
    // provides layout parameters.
    View root = inflater.inflate(R.layout.dialog_share_global, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareGlobalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast needs no lookup and cannot be missing, so it sits outside the ID checks; a root
      // that is not a LinearLayout throws ClassCastException before any search.
      LinearLayout llBackground = (LinearLayout) rootView;

      // From here id tracks the view being sought, so a break leaves the missing one for the
      // message below, e.g. rv_top if only that view is absent.
      id = R.id.recyclerView_common;
      RecyclerView recyclerViewCommon = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCommon == null) {
        break missingId;
      }

      id = R.id.recyclerView_special;
      RecyclerView recyclerViewSpecial = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSpecial == null) {
        break missingId;
      }

      id = R.id.rv_top;
      RecyclerView rvTop = ViewBindings.findChildViewById(rootView, id);
      if (rvTop == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogShareGlobalBinding((LinearLayout) rootView, llBackground, recyclerViewCommon,
          recyclerViewSpecial, rvTop, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
