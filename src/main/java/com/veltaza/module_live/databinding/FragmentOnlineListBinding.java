/*
 * Binds a layout with a FrameLayout root that holds a no-data view and a PtrRecyclerView list.
 * inflate builds the tree from the layout resource and passes it to bind, which resolves both ids
 * in order. bind returns a binding with both fields set or throws naming the first missing id.
 */
package com.veltaza.module_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.view.PtrRecyclerView;
import com.veltaza.module_common.widget.NoDataView;
import com.veltaza.module_live.R;

public final class FragmentOnlineListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NoDataView noDataView;

  @NonNull
  public final PtrRecyclerView recyclerView;

  private FragmentOnlineListBinding(@NonNull FrameLayout rootView,
      @NonNull NoDataView noDataView, @NonNull PtrRecyclerView recyclerView) {
    this.rootView = rootView;
    this.noDataView = noDataView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnlineListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnlineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the root of this layout is returned; attachment follows
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_online_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnlineListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before searching, so on a break id names the missing view; if
    // no_data_view is absent, recycler_view is never searched and the message names no_data_view.
    missingId: {
      id = R.id.no_data_view;
      NoDataView noDataView = ViewBindings.findChildViewById(rootView, id);
      if (noDataView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // The found view is cast to PtrRecyclerView; a view with this id but another class throws
      // ClassCastException instead of yielding null.
      PtrRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after both lookups succeed.
      return new FragmentOnlineListBinding((FrameLayout) rootView, noDataView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
