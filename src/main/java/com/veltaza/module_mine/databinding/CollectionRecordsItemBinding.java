/*
 * Holds typed references to the three TextViews of the collection_records_item layout next to its
 * root LinearLayout. Both inflate overloads build the layout and pass its root to bind. bind finds
 * each view by id in a fixed order and returns a binding only when all three exist; otherwise it
 * throws with the name of the first id it could not find.
 */
package com.veltaza.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.module_mine.R;

public final class CollectionRecordsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView coolectionRecordsName;

  @NonNull
  public final TextView coolectionRecordsPrice;

  @NonNull
  public final TextView coolectionRecordsTime;

  /**
   * Private, so instances only come from bind after every lookup has returned a view, which keeps
   * all fields non-null.
   */
  private CollectionRecordsItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView coolectionRecordsName, @NonNull TextView coolectionRecordsPrice,
      @NonNull TextView coolectionRecordsTime) {
    this.rootView = rootView;
    this.coolectionRecordsName = coolectionRecordsName;
    this.coolectionRecordsPrice = coolectionRecordsPrice;
    this.coolectionRecordsTime = coolectionRecordsTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectionRecordsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means nothing is attached, and the root's layout_ attributes have no container
    // to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectionRecordsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does it instead, so passing true needs a non-null
    // parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.collection_records_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectionRecordsItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id being looked up, so leaving the block early keeps the id of the view
    // that was not found.
    missingId: {
      id = R.id.coolection_records_name;
      TextView coolectionRecordsName = ViewBindings.findChildViewById(rootView, id);
      if (coolectionRecordsName == null) {
        break missingId;
      }

      id = R.id.coolection_records_price;
      TextView coolectionRecordsPrice = ViewBindings.findChildViewById(rootView, id);
      if (coolectionRecordsPrice == null) {
        break missingId;
      }

      id = R.id.coolection_records_time;
      TextView coolectionRecordsTime = ViewBindings.findChildViewById(rootView, id);
      if (coolectionRecordsTime == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
      return new CollectionRecordsItemBinding((LinearLayout) rootView, coolectionRecordsName,
          coolectionRecordsPrice, coolectionRecordsTime);
    }
    // Example: if name and price are found but time is not, the message ends in
    // id/coolection_records_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
