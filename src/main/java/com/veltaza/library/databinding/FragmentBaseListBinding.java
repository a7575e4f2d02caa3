/*
 * Binds R.layout.fragment_base_list to its FrameLayout root plus two required children, an
 * EmptyLayout and a RecyclerView. inflate creates the tree and passes it to bind, which returns a
 * binding only when both children are found and otherwise throws a NullPointerException that names
 * the missing id.
 */
package com.veltaza.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.R;
import com.veltaza.library.view.EmptyLayout;

public final class FragmentBaseListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EmptyLayout errorLayout;

  @NonNull
  public final RecyclerView rcyListView;

  private FragmentBaseListBinding(@NonNull FrameLayout rootView, @NonNull EmptyLayout errorLayout,
      @NonNull RecyclerView rcyListView) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.rcyListView = rcyListView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflated root comes back rather than parent, so bind can cast
    // it. parent, if present, only shapes the layout params.
    View root = inflater.inflate(R.layout.fragment_base_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // error_layout is checked before rcy_ListView, so when both are missing, error_layout is the
      // one named.
      id = R.id.error_layout;
      EmptyLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.rcy_ListView;
      RecyclerView rcyListView = ViewBindings.findChildViewById(rootView, id);
      if (rcyListView == null) {
        break missingId;
      }

      // The root must be a FrameLayout. This cast runs only after both lookups succeeded.
      return new FragmentBaseListBinding((FrameLayout) rootView, errorLayout, rcyListView);
    }
    // id still holds the last id tried, which is the one that failed, and its resource name is put
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
