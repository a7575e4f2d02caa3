/*
 * Inflates the fragment_search_group layout and binds three card views and a search bar beneath a
 * LinearLayout root. inflate builds the tree and gives its root to bind. bind resolves the four
 * children in declaration order and returns a binding only when all are present; otherwise it
 * throws naming the first missing ID. layout_scan and searchbar are the same IDs that
 * FragmentSearchFriendBinding looks up in its own layout.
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

public final class FragmentSearchGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView layoutGroupCreate;

  @NonNull
  public final CardView layoutGroupP2p;

  @NonNull
  public final CardView layoutScan;

  @NonNull
  public final SearchBarView searchbar;

  private FragmentSearchGroupBinding(@NonNull LinearLayout rootView,
      @NonNull CardView layoutGroupCreate, @NonNull CardView layoutGroupP2p,
      @NonNull CardView layoutScan, @NonNull SearchBarView searchbar) {
    this.rootView = rootView;
    this.layoutGroupCreate = layoutGroupCreate;
    this.layoutGroupP2p = layoutGroupP2p;
    this.layoutScan = layoutScan;
    this.searchbar = searchbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens below when attachToParent is
    // true, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.fragment_search_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchGroupBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Each of the four checks stores its ID before searching, so a break leaves id set to the
    // missing view. For example, if layout_group_p2p and searchbar are both absent, the second
    // check breaks first and layout_group_p2p is named.
    missingId: {
      id = R.id.layout_group_create;
      CardView layoutGroupCreate = ViewBindings.findChildViewById(rootView, id);
      if (layoutGroupCreate == null) {
        break missingId;
      }

      id = R.id.layout_group_p2p;
      CardView layoutGroupP2p = ViewBindings.findChildViewById(rootView, id);
      if (layoutGroupP2p == null) {
        break missingId;
      }

      id = R.id.layout_scan;
      CardView layoutScan = ViewBindings.findChildViewById(rootView, id);
      if (layoutScan == null) {
        break missingId;
      }

      id = R.id.searchbar;
      // A view with this ID whose class is not SearchBarView fails the assignment with a
      // ClassCastException rather than giving null.
      SearchBarView searchbar = ViewBindings.findChildViewById(rootView, id);
      if (searchbar == null) {
        break missingId;
      }

      // Reached only when all four children are found. It needs a LinearLayout root element,
      // otherwise the cast throws.
      return new FragmentSearchGroupBinding((LinearLayout) rootView, layoutGroupCreate, layoutGroupP2p,
          layoutScan, searchbar);
    }
    // Converts the ID left by the failing step into its resource name, such as
    // "package:id/layout_group_create", for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
