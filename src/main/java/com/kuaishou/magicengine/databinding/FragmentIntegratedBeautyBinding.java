/*
 * Binds the integrated beauty fragment layout: a FrameLayout root holding a seek bar, several
 * containers, a tab layout, a title text and the custom view pager. inflate builds the view tree
 * and passes it to bind. bind looks up each required child by ID in a fixed order. It either
 * returns a binding that holds all of them or throws an error naming the first ID it could not
 * find.
 */
package com.kuaishou.magicengine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kuaishou.magicengine.R;
import com.kuaishou.magicengine.common.view.RSeekBar;
import com.kuaishou.magicengine.common.view.tablayout.TabLayoutExt;
import com.kuaishou.magicengine.common.view.viewpager.RViewPager;

public final class FragmentIntegratedBeautyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RSeekBar adjustSeekbar;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llRootView;

  @NonNull
  public final LinearLayout llSeekbar;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TabLayoutExt tabLayout;

  @NonNull
  public final TextView tvFragmentTitle;

  @NonNull
  public final RViewPager viewPager;

  private FragmentIntegratedBeautyBinding(@NonNull FrameLayout rootView,
      @NonNull RSeekBar adjustSeekbar, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout llRootView, @NonNull LinearLayout llSeekbar,
      @NonNull RelativeLayout rlContainer, @NonNull TabLayoutExt tabLayout,
      @NonNull TextView tvFragmentTitle, @NonNull RViewPager viewPager) {
    this.rootView = rootView;
    this.adjustSeekbar = adjustSeekbar;
    this.llContainer = llContainer;
    this.llRootView = llRootView;
    this.llSeekbar = llSeekbar;
    this.rlContainer = rlContainer;
    this.tabLayout = tabLayout;
    this.tvFragmentTitle = tvFragmentTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntegratedBeautyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntegratedBeautyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_integrated_beauty, parent, false);
    // Inflates with attach false and adds the view afterwards, so the binding always wraps the
    // inflated view; attachToParent true with a null parent throws NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntegratedBeautyBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so that after a break the error can name exactly the view that
    // was missing.
    int id;
    // Labeled block: any lookup that yields null breaks out to the throw below, and only reaching
    // its end returns a binding.
    missingId: {
      id = R.id.adjust_seekbar;
      // findChildViewById searches the descendants of rootView; assigning to a typed local means a
      // view of another class under this ID throws ClassCastException rather than breaking.
      RSeekBar adjustSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (adjustSeekbar == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.ll_root_view;
      LinearLayout llRootView = ViewBindings.findChildViewById(rootView, id);
      if (llRootView == null) {
        break missingId;
      }

      id = R.id.ll_seekbar;
      LinearLayout llSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (llSeekbar == null) {
        break missingId;
      }

      id = R.id.rl_container;
      RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayoutExt tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_fragment_title;
      TextView tvFragmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFragmentTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      RViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast assumes a FrameLayout; every child has already been checked non-null by this
      // point.
      return new FragmentIntegratedBeautyBinding((FrameLayout) rootView, adjustSeekbar, llContainer,
          llRootView, llSeekbar, rlContainer, tabLayout, tvFragmentTitle, viewPager);
    }
    // Example: if tab_layout is absent, id still holds R.id.tab_layout, so the message ends with
    // the full resource name for tab_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
