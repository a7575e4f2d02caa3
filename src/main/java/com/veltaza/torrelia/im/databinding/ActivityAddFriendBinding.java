/*
 * Gives typed access to the add-friend layout's four required children: an EmptyLayout, a
 * MagicIndicator, a TitleView and a NoScrollViewPager. inflate builds the view tree from the
 * layout resource and passes its root to bind. bind resolves each child by id in field order and
 * only then calls the private constructor, so a returned binding has every field set. A missing
 * child aborts with an exception naming its id.
 */
package com.veltaza.torrelia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.view.EmptyLayout;
import com.veltaza.library.view.NoScrollViewPager;
import com.veltaza.library.view.TitleView;
import com.veltaza.torrelia.im.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityAddFriendBinding implements ViewBinding {
  /**
   * Root of the tree; bind casts the given view to LinearLayout, so any other root type fails with
   * ClassCastException after all children are found.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TitleView title;

  @NonNull
  public final NoScrollViewPager viewPager;

  private ActivityAddFriendBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyLayout emptyLayout, @NonNull MagicIndicator magicIndicator,
      @NonNull TitleView title, @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.magicIndicator = magicIndicator;
    this.title = title;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so parent only supplies layout params; the root is added
    // just below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_add_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddFriendBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it names the one that failed; e.g. with
    // emptyLayout and magicIndicator found but title absent, the message names the title resource
    // and viewPager is never searched.
    missingId: {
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

      return new ActivityAddFriendBinding((LinearLayout) rootView, emptyLayout, magicIndicator,
          title, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
