/*
 * Holds typed references to the interactive notice screen: a ConstraintLayout root containing a
 * back ImageView, a MagicIndicator, a ViewPager and three TextViews with ids unread_number_tip1 to
 * unread_number_tip3. inflate builds the tree and passes it to bind. bind finds each child in a
 * fixed order, casts the root partway through, and builds an instance only when nothing is
 * missing.
 */
package com.veltaza.torrelia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.veltaza.torrelia.im.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityInteractiveNoticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBack;

  /**
   * Comes from the net.lucode.hackware.magicindicator library. bind only finds it, and nothing in
   * this class connects it to viewPager.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * The root itself, the same object as rootView, exposed under the id the layout gives its root.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView unreadNumberTip1;

  @NonNull
  public final TextView unreadNumberTip2;

  @NonNull
  public final TextView unreadNumberTip3;

  /**
   * Bound from id view_pager here, while ActivityInteractiveMsgBinding binds its field of the same
   * name from id viewPager; each field follows its own layout's ids.
   */
  @NonNull
  public final ViewPager viewPager;

  private ActivityInteractiveNoticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgBack, @NonNull MagicIndicator magicIndicator,
      @NonNull ConstraintLayout main, @NonNull TextView unreadNumberTip1,
      @NonNull TextView unreadNumberTip2, @NonNull TextView unreadNumberTip3,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.magicIndicator = magicIndicator;
    this.main = main;
    this.unreadNumberTip1 = unreadNumberTip1;
    this.unreadNumberTip2 = unreadNumberTip2;
    this.unreadNumberTip3 = unreadNumberTip3;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInteractiveNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params without attaching; when attachToParent is true, parent must be
   * non-null because addView is called on it.
   */
  @NonNull
  public static ActivityInteractiveNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_interactive_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInteractiveNoticeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      // This cast sits between lookups, so a missing img_back or magicIndicator is reported first.
      // Otherwise a root that is not a ConstraintLayout throws ClassCastException before
      // unread_number_tip1 is checked.
      ConstraintLayout main = (ConstraintLayout) rootView;

      // The three tips are checked in order 1, 2, 3: if tip2 and tip3 are both absent, the message
      // names unread_number_tip2.
      id = R.id.unread_number_tip1;
      TextView unreadNumberTip1 = ViewBindings.findChildViewById(rootView, id);
      if (unreadNumberTip1 == null) {
        break missingId;
      }

      id = R.id.unread_number_tip2;
      TextView unreadNumberTip2 = ViewBindings.findChildViewById(rootView, id);
      if (unreadNumberTip2 == null) {
        break missingId;
      }

      id = R.id.unread_number_tip3;
      TextView unreadNumberTip3 = ViewBindings.findChildViewById(rootView, id);
      if (unreadNumberTip3 == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityInteractiveNoticeBinding((ConstraintLayout) rootView, imgBack,
          magicIndicator, main, unreadNumberTip1, unreadNumberTip2, unreadNumberTip3, viewPager);
    }
    // The message ends with the package:type/entry name, for example the app package followed by
    // :id/view_pager when the pager is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
