/*
 * Binds the live_list_frg layout to typed fields: a ConstraintLayout root with a Banner, a
 * UIRatioCropRelativeLayout, an EmptyLayout and a PtrRecyclerView. inflate creates the tree and
 * passes the root to bind; bind can also be applied to an existing view. bind finds the four
 * children in the order banner, crop_view_banner, error_lib_layout, recycler_view. It builds the
 * object only if all four are found, and otherwise throws naming the first absent one.
 */
package com.veltaza.module_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.ui.viewgroup.UIRatioCropRelativeLayout;
import com.veltaza.library.view.EmptyLayout;
import com.veltaza.library.view.PtrRecyclerView;
import com.veltaza.module_live.R;
import com.youth.banner.Banner;

public final class LiveListFrgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final UIRatioCropRelativeLayout cropViewBanner;

  @NonNull
  public final EmptyLayout errorLibLayout;

  @NonNull
  public final PtrRecyclerView recyclerView;

  private LiveListFrgBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull UIRatioCropRelativeLayout cropViewBanner, @NonNull EmptyLayout errorLibLayout,
      @NonNull PtrRecyclerView recyclerView) {
    this.rootView = rootView;
    this.banner = banner;
    this.cropViewBanner = cropViewBanner;
    this.errorLibLayout = errorLibLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveListFrgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root lacks container LayoutParams and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveListFrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root parent-specific LayoutParams while
    // still returning the root for bind. Attachment is deferred to addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.live_list_frg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveListFrgBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; id then names that view.
    int id;
    missingView: {
      id = R.id.banner;
      // findChildViewById searches the whole subtree under rootView, not only its direct children,
      // so a view nested inside another container is still found.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingView;
      }

      id = R.id.crop_view_banner;
      UIRatioCropRelativeLayout cropViewBanner = ViewBindings.findChildViewById(rootView, id);
      if (cropViewBanner == null) {
        break missingView;
      }

      id = R.id.error_lib_layout;
      EmptyLayout errorLibLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLibLayout == null) {
        break missingView;
      }

      id = R.id.recycler_view;
      PtrRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingView;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other type throws
      // ClassCastException before the object is built.
      return new LiveListFrgBinding((ConstraintLayout) rootView, banner, cropViewBanner,
          errorLibLayout, recyclerView);
    }
    // For example, if only recycler_view is absent, the three earlier lookups succeed and id ends
    // as R.id.recycler_view, which is the name reported in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
