/*
 * Binds the three required views of the fragment_video_follow_vip2 layout, whose root is a
 * LinearLayout, to final fields. Inflation always runs through bind. bind checks magicSort, then
 * tv_study_value, then vp, and stops at the first id it cannot find. Callers get either a binding
 * with all three fields non-null or a NullPointerException naming the absent view.
 */
package com.veltaza.torrelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.view.BounceViewPager;
import com.veltaza.torrelia.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentVideoFollowVip2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator magicSort;

  @NonNull
  public final TextView tvStudyValue;

  @NonNull
  public final BounceViewPager vp;

  private FragmentVideoFollowVip2Binding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator magicSort, @NonNull TextView tvStudyValue,
      @NonNull BounceViewPager vp) {
    this.rootView = rootView;
    this.magicSort = magicSort;
    this.tvStudyValue = tvStudyValue;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoFollowVip2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is returned free of any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoFollowVip2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater itself; it is added to parent afterwards only
    // when asked, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_video_follow_vip2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoFollowVip2Binding bind(@NonNull View rootView) {
    int id;
    // Leaving this block early means id still names the view that was missing when the message is
    // built.
    missingId: {
      id = R.id.magicSort;
      MagicIndicator magicSort = ViewBindings.findChildViewById(rootView, id);
      if (magicSort == null) {
        break missingId;
      }

      id = R.id.tv_study_value;
      TextView tvStudyValue = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyValue == null) {
        break missingId;
      }

      id = R.id.vp;
      BounceViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root is another type fails here with
      // ClassCastException.
      return new FragmentVideoFollowVip2Binding((LinearLayout) rootView, magicSort, tvStudyValue,
          vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
