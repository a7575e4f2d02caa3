/*
 * View binding for the live pay-result layout, whose root is a RelativeLayout. It holds a
 * MagicIndicator, a FrameLayout named for fragment navigation, a TitleView and a ViewPager. Its
 * TitleView comes from com.veltaza.library.ui, a different class from the library.view TitleView
 * used in other bindings here. inflate always inflates detached, attaches the root itself when
 * asked and passes it to bind. bind resolves the views in a fixed order and reports the first id
 * it cannot find.
 */
package com.veltaza.module_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.veltaza.library.ui.TitleView;
import com.veltaza.module_live.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityLivePayResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final FrameLayout navFragmentActivityNav;

  @NonNull
  public final TitleView title;

  @NonNull
  public final ViewPager viewPager;

  private ActivityLivePayResultBinding(@NonNull RelativeLayout rootView,
      @NonNull MagicIndicator magicIndicator, @NonNull FrameLayout navFragmentActivityNav,
      @NonNull TitleView title, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.magicIndicator = magicIndicator;
    this.navFragmentActivityNav = navFragmentActivityNav;
    this.title = title;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLivePayResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLivePayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the result is the layout root itself; attaching is handled just below.
    View root = inflater.inflate(R.layout.activity_live_pay_result, parent, false);
    if (attachToParent) {
      // The parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLivePayResultBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below, with its id kept in "id".
    int id;
    missingId: {
      id = R.id.magicIndicator;
      // Lookup order matters only for the error: if both magicIndicator and viewPager are absent,
      // only magicIndicator is reported.
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.nav_fragment_activity_nav;
      FrameLayout navFragmentActivityNav = ViewBindings.findChildViewById(rootView, id);
      if (navFragmentActivityNav == null) {
        break missingId;
      }

      id = R.id.title;
      // The TitleView type here must match the class declared in the layout XML for this id.
      TitleView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the bound view is not a RelativeLayout.
      return new ActivityLivePayResultBinding((RelativeLayout) rootView, magicIndicator,
          navFragmentActivityNav, title, viewPager);
    }
    // The full resource name built from id goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
