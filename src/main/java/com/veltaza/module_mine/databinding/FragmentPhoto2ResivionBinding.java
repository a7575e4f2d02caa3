/*
 * Binds the fragment_photo2_resivion layout to typed references for its ten required child views
 * under a RelativeLayout root. inflate builds the tree and forwards the root to bind. bind checks
 * the ids in declaration order, from blackedView to tv_scroll_tip, and stops at the first one
 * absent with a NullPointerException carrying its resource name. Several views come in pairs, such
 * as layoutMonth and layoutMonth1 or suspensionBar and suspensionBar1; each member of a pair has
 * its own id and is looked up and checked separately.
 */
package com.veltaza.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.module_common.widget.BlackedView;
import com.veltaza.module_mine.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentPhoto2ResivionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * BlackedView comes from the common module; bind only requires that a view with the blackedView
   * id exists and assigns it without further setup.
   */
  @NonNull
  public final BlackedView blackedView;

  @NonNull
  public final LinearLayout layoutMonth;

  @NonNull
  public final LinearLayout layoutMonth1;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RelativeLayout suspensionBar;

  @NonNull
  public final RelativeLayout suspensionBar1;

  @NonNull
  public final TextView tvScrollMonth;

  @NonNull
  public final TextView tvScrollMonth1;

  @NonNull
  public final TextView tvScrollTip;

  private FragmentPhoto2ResivionBinding(@NonNull RelativeLayout rootView,
      @NonNull BlackedView blackedView, @NonNull LinearLayout layoutMonth,
      @NonNull LinearLayout layoutMonth1, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refresh, @NonNull RelativeLayout suspensionBar,
      @NonNull RelativeLayout suspensionBar1, @NonNull TextView tvScrollMonth,
      @NonNull TextView tvScrollMonth1, @NonNull TextView tvScrollTip) {
    this.rootView = rootView;
    this.blackedView = blackedView;
    this.layoutMonth = layoutMonth;
    this.layoutMonth1 = layoutMonth1;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
    this.suspensionBar = suspensionBar;
    this.suspensionBar1 = suspensionBar1;
    this.tvScrollMonth = tvScrollMonth;
    this.tvScrollMonth1 = tvScrollMonth1;
    this.tvScrollTip = tvScrollTip;
  }

  /**
   * Narrows getRoot to RelativeLayout; this is the same view that was passed to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhoto2ResivionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params during inflation; with attachToParent true it must be
   * non-null, because addView is then called on it.
   */
  @NonNull
  public static FragmentPhoto2ResivionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_photo2_resivion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhoto2ResivionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If layout_month is found but layout_month1 is not, id holds R.id.layout_month1 when the
    // block is left, so the message names layout_month1 even though the two ids differ only by a
    // suffix.
    missingId: {
      id = R.id.blackedView;
      BlackedView blackedView = ViewBindings.findChildViewById(rootView, id);
      if (blackedView == null) {
        break missingId;
      }

      id = R.id.layout_month;
      LinearLayout layoutMonth = ViewBindings.findChildViewById(rootView, id);
      if (layoutMonth == null) {
        break missingId;
      }

      id = R.id.layout_month1;
      LinearLayout layoutMonth1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutMonth1 == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The view under this id must be a SmartRefreshLayout or subclass. The generic result of
      // findChildViewById is cast on assignment, so a different class here makes bind throw
      // ClassCastException instead of reporting a missing id.
      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.suspension_bar;
      RelativeLayout suspensionBar = ViewBindings.findChildViewById(rootView, id);
      if (suspensionBar == null) {
        break missingId;
      }

      id = R.id.suspension_bar1;
      RelativeLayout suspensionBar1 = ViewBindings.findChildViewById(rootView, id);
      if (suspensionBar1 == null) {
        break missingId;
      }

      id = R.id.tv_scroll_month;
      TextView tvScrollMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvScrollMonth == null) {
        break missingId;
      }

      id = R.id.tv_scroll_month1;
      TextView tvScrollMonth1 = ViewBindings.findChildViewById(rootView, id);
      if (tvScrollMonth1 == null) {
        break missingId;
      }

      id = R.id.tv_scroll_tip;
      TextView tvScrollTip = ViewBindings.findChildViewById(rootView, id);
      if (tvScrollTip == null) {
        break missingId;
      }

      // Reached only after all ten lookups return non-null, which is why every constructor
      // parameter can be marked NonNull.
      return new FragmentPhoto2ResivionBinding((RelativeLayout) rootView, blackedView, layoutMonth,
          layoutMonth1, recyclerView, refresh, suspensionBar, suspensionBar1, tvScrollMonth,
          tvScrollMonth1, tvScrollTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
