/*
 * Inflates the fragment_search_friend layout and binds a search bar and two card views beneath a
 * LinearLayout root. inflate builds the tree and passes its root to bind. bind finds the three
 * children by ID in a fixed order and either returns the binding or throws with the resource name
 * of the first one it cannot find.
 */
package com.veltaza.torrelia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.torrelia.im.R;
import com.veltaza.torrelia.im.component.friend.view.SearchBarView;

public final class FragmentSearchFriendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView layoutContact;

  @NonNull
  public final CardView layoutScan;

  @NonNull
  public final SearchBarView searchbar;

  private FragmentSearchFriendBinding(@NonNull LinearLayout rootView,
      @NonNull CardView layoutContact, @NonNull CardView layoutScan,
      @NonNull SearchBarView searchbar) {
    this.rootView = rootView;
    this.layoutContact = layoutContact;
    this.layoutScan = layoutScan;
    this.searchbar = searchbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays detached
    // for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params at this point; the root is added to it below when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_search_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchFriendBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // The lookup order is layout_contact, layout_scan, then searchbar. If more than one is absent,
    // the exception names the earliest, because its break skips the checks after it.
    missingId: {
      id = R.id.layout_contact;
      CardView layoutContact = ViewBindings.findChildViewById(rootView, id);
      if (layoutContact == null) {
        break missingId;
      }

      id = R.id.layout_scan;
      CardView layoutScan = ViewBindings.findChildViewById(rootView, id);
      if (layoutScan == null) {
        break missingId;
      }

      id = R.id.searchbar;
      // searchbar is found by the same lookup as the cards; a view with this ID whose class is not
      // SearchBarView fails the assignment instead of returning null.
      SearchBarView searchbar = ViewBindings.findChildViewById(rootView, id);
      if (searchbar == null) {
        break missingId;
      }

      // Requires the layout's root element to be a LinearLayout; any other root type throws a
      // ClassCastException.
      return new FragmentSearchFriendBinding((LinearLayout) rootView, layoutContact, layoutScan,
          searchbar);
    }
    // getResourceName gives the readable name of the ID left by the failing step, for example
    // "package:id/layout_scan".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
