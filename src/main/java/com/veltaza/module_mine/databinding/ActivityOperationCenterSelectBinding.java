/*
 * Wraps the activity_operation_center_select layout: a LinearLayout root holding a MagicIndicator,
 * a TitleView and a NoScrollViewPager. inflate builds the tree and hands the root to bind. bind
 * resolves the three children by id and returns an object holding them in final fields, or throws
 * naming the first view it could not find.
 */
package com.veltaza.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.view.NoScrollViewPager;
import com.veltaza.library.view.TitleView;
import com.veltaza.module_mine.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityOperationCenterSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TitleView titleView;

  /**
   * Typed as NoScrollViewPager from the library view package rather than the plain ViewPager.
   */
  @NonNull
  public final NoScrollViewPager viewPager;

  private ActivityOperationCenterSelectBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator magicIndicator, @NonNull TitleView titleView,
      @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.magicIndicator = magicIndicator;
    this.titleView = titleView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOperationCenterSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOperationCenterSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only; with attachToParent true it must be non-null for the
    // addView below, and keeping attach false here lets bind receive the new root.
    View root = inflater.inflate(R.layout.activity_operation_center_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOperationCenterSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      // Uses the id titleView, distinct from title_view used in other layouts of this module, so
      // this layout must declare exactly this name.
      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Likewise viewPager, not view_pager; the lookup returns the view as a NoScrollViewPager.
      id = R.id.viewPager;
      NoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other type throws ClassCastException.
      return new ActivityOperationCenterSelectBinding((LinearLayout) rootView, magicIndicator,
          titleView, viewPager);
    }
    // Names the failed id in the exception so the broken view is identifiable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
