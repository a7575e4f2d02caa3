/*
 * Holds typed references to the indicator, top bar and pager of the fragment_live_list layout.
 * Either inflate overload inflates the layout detached, attaches it by hand if asked, and returns
 * the holder from bind. bind looks up indicator, layout_top and viewPager in that order. The first
 * one not found ends the chain with a NullPointerException giving its resource name.
 */
package com.veltaza.torrelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.view.NoScrollViewPager;
import com.veltaza.torrelia.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentLiveListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * MagicIndicator found under the indicator ID; only the reference is held, and nothing here
   * links it to viewPager.
   */
  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final NoScrollViewPager viewPager;

  private FragmentLiveListBinding(@NonNull RelativeLayout rootView,
      @NonNull MagicIndicator indicator, @NonNull LinearLayout layoutTop,
      @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.layoutTop = layoutTop;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when attachToParent is true the view is added next, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_live_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveListBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this block, leaving its ID in id for the error message.
    missingId: {
      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      // Same ID name as the pager in FragmentLiveChannelBinding; lookups are made under each root,
      // so the two layouts do not clash.
      id = R.id.viewPager;
      NoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the passed view is not a RelativeLayout.
      return new FragmentLiveListBinding((RelativeLayout) rootView, indicator, layoutTop,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
