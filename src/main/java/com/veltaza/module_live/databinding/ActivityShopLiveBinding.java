/*
 * Gives typed access to the root RelativeLayout of the activity_shop_live layout and to five
 * required child views: a title, an empty layout, an indicator, a live container and a view pager.
 * Inflation always passes through bind. Bind looks each child up by id in a fixed order, throws
 * naming the first one missing, and otherwise builds the instance through the private constructor.
 */
package com.veltaza.module_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.view.EmptyLayout;
import com.veltaza.library.view.NoScrollViewPager;
import com.veltaza.library.view.TitleView;
import com.veltaza.module_live.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityShopLiveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RelativeLayout rlLive;

  @NonNull
  public final TitleView title;

  /**
   * Typed as NoScrollViewPager, so a plain ViewPager with this id fails the cast in bind.
   */
  @NonNull
  public final NoScrollViewPager viewPager;

  private ActivityShopLiveBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyLayout emptyLayout, @NonNull MagicIndicator magicIndicator,
      @NonNull RelativeLayout rlLive, @NonNull TitleView title,
      @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.magicIndicator = magicIndicator;
    this.rlLive = rlLive;
    this.title = title;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; inflate returns the layout root itself
    // because attach is false.
    View root = inflater.inflate(R.layout.activity_shop_live, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopLiveBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which names it in the exception.
    int id;
    missingId: {
      // Checked first, so if emptyLayout and viewPager are both absent, only emptyLayout is named.
      id = R.id.emptyLayout;
      EmptyLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.rl_live;
      RelativeLayout rlLive = ViewBindings.findChildViewById(rootView, id);
      if (rlLive == null) {
        break missingId;
      }

      id = R.id.title;
      TitleView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.viewPager;
      NoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout once all five lookups succeed.
      return new ActivityShopLiveBinding((RelativeLayout) rootView, emptyLayout, magicIndicator,
          rlLive, title, viewPager);
    }
    // Names the first missing view in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
