/*
 * Binds the view_communicate layout, a ConstraintLayout root holding a RecyclerView, a Switch and
 * a TabLayout, and exposes each of them as a final field. The inflate overloads create the view
 * tree and hand its root to bind. bind finds the three children in the order rc_communicate,
 * switch9, tabLayout and throws on the first one that is absent, so a returned binding never holds
 * a null view.
 */
package com.veltaza.torrelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.veltaza.torrelia.R;

public final class ViewCommunicateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rcCommunicate;

  @NonNull
  public final Switch switch9;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Only bind calls this, and only after all three lookups have returned non-null views.
   */
  private ViewCommunicateBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rcCommunicate, @NonNull Switch switch9, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.rcCommunicate = rcCommunicate;
    this.switch9 = switch9;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommunicateBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached root, the same as passing a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommunicateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attaching, because the explicit addView below does
    // the attaching instead of the inflater.
    View root = inflater.inflate(R.layout.view_communicate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCommunicateBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block to report the missing id.
    int id;
    missingId: {
      id = R.id.rc_communicate;
      RecyclerView rcCommunicate = ViewBindings.findChildViewById(rootView, id);
      if (rcCommunicate == null) {
        break missingId;
      }

      id = R.id.switch9;
      // The generic lookup is cast on assignment, so the view under switch9 must be a Switch.
      Switch switch9 = ViewBindings.findChildViewById(rootView, id);
      if (switch9 == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The cast fails if the layout's root is not a ConstraintLayout.
      return new ViewCommunicateBinding((ConstraintLayout) rootView, rcCommunicate, switch9,
          tabLayout);
    }
    // getResourceName turns the int id into its package-qualified resource name, so the exception
    // message shows a readable id instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
