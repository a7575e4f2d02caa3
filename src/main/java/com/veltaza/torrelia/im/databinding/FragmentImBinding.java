/*
 * Inflates the fragment_im layout and holds typed references to its motion layout, two tab images
 * and content pager under a FrameLayout root. Instances come only from inflate or bind. inflate
 * loads the layout, optionally attaches it, then hands the root to bind. bind looks up each
 * required child by ID and either builds the binding or throws naming the first child it could not
 * find. Every field is final, so the references stay fixed once bind succeeds.
 */
package com.veltaza.torrelia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.veltaza.torrelia.im.R;

public final class FragmentImBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final ImageView tabContacts;

  @NonNull
  public final ImageView tabMessage;

  @NonNull
  public final ViewPager2 vpContent;

  private FragmentImBinding(@NonNull FrameLayout rootView, @NonNull MotionLayout motionLayout,
      @NonNull ImageView tabContacts, @NonNull ImageView tabMessage,
      @NonNull ViewPager2 vpContent) {
    this.rootView = rootView;
    this.motionLayout = motionLayout;
    this.tabContacts = tabContacts;
    this.tabMessage = tabMessage;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root gets no layout params from a parent and
    // stays detached until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but attachToParent false, so the root gets layout params generated from parent
    // without being added yet; attaching is done as a separate step below.
    View root = inflater.inflate(R.layout.fragment_im, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Each step stores its ID in id before the lookup, so after a break id still holds the missing
    // view's ID. Checks run in a fixed order, so if several views are absent the message names the
    // earliest, e.g. motion_layout ahead of tab_contacts.
    missingId: {
      id = R.id.motion_layout;
      MotionLayout motionLayout = ViewBindings.findChildViewById(rootView, id);
      if (motionLayout == null) {
        break missingId;
      }

      id = R.id.tab_contacts;
      ImageView tabContacts = ViewBindings.findChildViewById(rootView, id);
      if (tabContacts == null) {
        break missingId;
      }

      id = R.id.tab_message;
      ImageView tabMessage = ViewBindings.findChildViewById(rootView, id);
      if (tabMessage == null) {
        break missingId;
      }

      id = R.id.vp_content;
      ViewPager2 vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // The cast expects the layout's root element to be a FrameLayout; any other root type fails
      // here with a ClassCastException.
      return new FragmentImBinding((FrameLayout) rootView, motionLayout, tabContacts, tabMessage,
          vpContent);
    }
    // getResourceName turns the numeric ID into its full resource name, such as
    // "package:id/vp_content", so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
