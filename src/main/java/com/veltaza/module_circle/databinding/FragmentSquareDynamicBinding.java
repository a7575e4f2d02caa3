/*
 * Binds the seven child views of the fragment_square_dynamic layout, among them a
 * SmartRefreshLayout, a RecyclerView, a SquareNoDataView and a UPMarqueeView, to final fields
 * beside a LinearLayout root. inflate inflates the layout without attaching, adds it to parent
 * itself when asked, and hands the root to bind; bind can also be called on a tree inflated
 * elsewhere. bind resolves the ids in a fixed order and builds the object only when all seven
 * exist, so no field of an instance is null.
 */
package com.veltaza.module_circle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.ui.textview.UPMarqueeView;
import com.veltaza.library.ui.viewgroup.UIShapeRelativeLayout;
import com.veltaza.module_circle.R;
import com.veltaza.module_common.widget.SquareNoDataView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentSquareDynamicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final SquareNoDataView noDataView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final UIShapeRelativeLayout rlUpMarqueeView;

  @NonNull
  public final UPMarqueeView upMarquee;

  /**
   * Private, so every instance passes through bind's lookups first; it only stores the arguments.
   */
  private FragmentSquareDynamicBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNext,
      @NonNull ImageView ivTitle, @NonNull SquareNoDataView noDataView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull UIShapeRelativeLayout rlUpMarqueeView, @NonNull UPMarqueeView upMarquee) {
    this.rootView = rootView;
    this.ivNext = ivNext;
    this.ivTitle = ivTitle;
    this.noDataView = noDataView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlUpMarqueeView = rlUpMarqueeView;
    this.upMarquee = upMarquee;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root gets no parent LayoutParams and is not
   * attached.
   */
  @NonNull
  public static FragmentSquareDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSquareDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the layout root rather than parent, which bind needs for its
    // lookups and its LinearLayout cast.
    View root = inflater.inflate(R.layout.fragment_square_dynamic, parent, false);
    // A true flag with a null parent fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout; a wrong type surfaces as ClassCastException only after all
   * seven lookups succeed.
   */
  @NonNull
  public static FragmentSquareDynamicBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and reports its resource name.
    int id;
    missingId: {
      // Reassigning id before each lookup preserves the failing one: if iv_next and iv_title are
      // found but no_data_view is not, the block is left with id set to R.id.no_data_view.
      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.no_data_view;
      SquareNoDataView noDataView = ViewBindings.findChildViewById(rootView, id);
      if (noDataView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_upMarqueeView;
      UIShapeRelativeLayout rlUpMarqueeView = ViewBindings.findChildViewById(rootView, id);
      if (rlUpMarqueeView == null) {
        break missingId;
      }

      id = R.id.up_marquee;
      UPMarqueeView upMarquee = ViewBindings.findChildViewById(rootView, id);
      if (upMarquee == null) {
        break missingId;
      }

      return new FragmentSquareDynamicBinding((LinearLayout) rootView, ivNext, ivTitle, noDataView,
          recyclerView, refreshLayout, rlUpMarqueeView, upMarquee);
    }
    // Reached only by a break, so id is always one of the seven assigned above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
