/*
 * Wraps the em_activity_im_search_item layout, a ConstraintLayout root holding a header TextView
 * and a RecyclerView. Both inflate overloads end in bind. bind looks up each view once, then
 * either returns a binding with every field set or throws, naming the first view it could not
 * find.
 */
package com.veltaza.torrelia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.torrelia.im.R;

public final class EmActivityImSearchItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView header;

  @NonNull
  public final RecyclerView rvSearchItem;

  /**
   * Private, so every instance comes from bind after both lookups have succeeded.
   */
  private EmActivityImSearchItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView header,
      @NonNull RecyclerView rvSearchItem) {
    this.rootView = rootView;
    this.header = header;
    this.rvSearchItem = rvSearchItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmActivityImSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmActivityImSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the inflater returns the layout root rather than the parent.
    // Attaching by hand afterwards keeps that result, and a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.em_activity_im_search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmActivityImSearchItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each failed lookup breaks out of this block with id still holding the view it was looking
    // for, which the message below reports.
    missingId: {
      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.rv_search_item;
      RecyclerView rvSearchItem = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchItem == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, not with the
      // missing-view error.
      return new EmActivityImSearchItemBinding((ConstraintLayout) rootView, header, rvSearchItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
