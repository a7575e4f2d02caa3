/*
 * Binds the activity_video_search layout, whose ConstraintLayout root holds a title bar, a
 * TabLayout, a ViewPager2 and three project selector views. Whichever inflate overload is used,
 * the tree goes to bind, which resolves the six ids in a fixed order. A single missing id aborts
 * the binding with an exception, so callers never get a partly filled instance. The fields are
 * final and are set once by the private constructor.
 */
package com.veltaza.torrelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.veltaza.library.view.SearchVideoTitleBarView;
import com.veltaza.torrelia.R;
import com.veltaza.torrelia.wiget.LiveSelectView;
import com.veltaza.torrelia.wiget.UserSelectView;
import com.veltaza.torrelia.wiget.VideoSelectView;

public final class ActivityVideoSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LiveSelectView liveSelectView;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * The field is bound from the layout id title, and its type is the project's
   * SearchVideoTitleBarView rather than a TextView.
   */
  @NonNull
  public final SearchVideoTitleBarView title;

  @NonNull
  public final UserSelectView userSelectView;

  @NonNull
  public final VideoSelectView videoSelectView;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityVideoSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull LiveSelectView liveSelectView, @NonNull TabLayout tabLayout,
      @NonNull SearchVideoTitleBarView title, @NonNull UserSelectView userSelectView,
      @NonNull VideoSelectView videoSelectView, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.liveSelectView = liveSelectView;
    this.tabLayout = tabLayout;
    this.title = title;
    this.userSelectView = userSelectView;
    this.videoSelectView = videoSelectView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps root as the layout's own top view, which is what bind expects.
    // Attaching is done on the next line instead, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_video_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.liveSelectView;
      // A view with this id but of another class throws ClassCastException at this assignment
      // rather than giving null.
      LiveSelectView liveSelectView = ViewBindings.findChildViewById(rootView, id);
      if (liveSelectView == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title;
      SearchVideoTitleBarView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.userSelectView;
      UserSelectView userSelectView = ViewBindings.findChildViewById(rootView, id);
      if (userSelectView == null) {
        break missingId;
      }

      id = R.id.videoSelectView;
      VideoSelectView videoSelectView = ViewBindings.findChildViewById(rootView, id);
      if (videoSelectView == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The root must also be a ConstraintLayout, or
      // this cast fails.
      return new ActivityVideoSearchBinding((ConstraintLayout) rootView, liveSelectView, tabLayout,
          title, userSelectView, videoSelectView, viewPager);
    }
    // Turns the failing id into its full resource name for the message; if only the pager is
    // absent, that is view_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
