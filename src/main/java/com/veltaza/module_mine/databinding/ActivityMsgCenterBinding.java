/*
 * Gives typed access to the message-center layout's RecyclerView, RefreshView and TitleView. Both
 * inflate overloads inflate the layout and delegate to bind. bind requires all three ids and
 * throws, naming the first one it cannot find, before it builds the binding.
 */
package com.veltaza.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.view.TitleView;
import com.veltaza.module_common.view.refresh.RefreshView;
import com.veltaza.module_mine.R;

public final class ActivityMsgCenterBinding implements ViewBinding {

  private final LinearLayout rootView;

  public final RecyclerView recyclerView;

  public final RefreshView refresh;

  public final TitleView title;

  private ActivityMsgCenterBinding(LinearLayout rootView, RecyclerView recyclerView,
      RefreshView refresh, TitleView title) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
    this.title = title;
  }

  /**
   * Returns the root that bind cast to LinearLayout.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityMsgCenterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMsgCenterBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching so the layout's own root is returned. The code below adds it to
    // the parent only when attachToParent is true, and a null parent there throws.
    View root = inflater.inflate(R.layout.activity_msg_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMsgCenterBinding bind(View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error message.
    int id;
    // The checks run in order: recycler_view, then refresh, then title. If refresh and title are
    // both absent, the message names refresh.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh;
      RefreshView refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.title;
      TitleView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityMsgCenterBinding((LinearLayout) rootView, recyclerView, refresh, title);
    }
    // Only a break reaches this line. It turns the stored id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
