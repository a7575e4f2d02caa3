/*
 * Binds the mulselect_activity_search layout to typed fields. inflate builds the view tree and
 * hands its root to bind. bind looks up the RecyclerView and then the SearchTitleBarView, and
 * keeps both with the root in one immutable holder. Either lookup can fail, and bind then throws,
 * so a binding that is returned never holds a null view.
 */
package com.veltaza.torrelia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.view.SearchTitleBarView;
import com.veltaza.torrelia.im.R;

public final class MulselectActivitySearchBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot, which is the accessor the ViewBinding
   * interface asks for.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SearchTitleBarView title;

  private MulselectActivitySearchBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rv, @NonNull SearchTitleBarView title) {
    this.rootView = rootView;
    this.rv = rv;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MulselectActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MulselectActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent, which is the view bind needs to cast. The parent, if given, only supplies
    // LayoutParams, and any attaching is done by the addView below.
    View root = inflater.inflate(R.layout.mulselect_activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MulselectActivitySearchBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup just tried, so a break leaves it naming the first view
    // that was not found. The checks run in field order, rv before title.
    missingId: {
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.title;
      SearchTitleBarView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new MulselectActivitySearchBinding((RelativeLayout) rootView, rv, title);
    }
    // Reached only through a break, and getResourceName turns the numeric id into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
