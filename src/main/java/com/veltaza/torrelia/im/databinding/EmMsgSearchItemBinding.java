/*
 * Wraps a row whose root is a ConstraintLayout holding a filtered head image and two text views.
 * inflate creates the row from its layout and passes the root to bind. Callers holding an existing
 * root can call bind directly. bind checks the three children in order, throws naming the first
 * absent one, and otherwise returns a holder whose public fields point to them.
 */
package com.veltaza.torrelia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.torrelia.im.R;

public final class EmMsgSearchItemBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so the layout's top element must be that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView msgItemHead;

  @NonNull
  public final TextView msgItemName;

  @NonNull
  public final TextView tvRecordCount;

  private EmMsgSearchItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView msgItemHead, @NonNull TextView msgItemName,
      @NonNull TextView tvRecordCount) {
    this.rootView = rootView;
    this.msgItemHead = msgItemHead;
    this.msgItemName = msgItemName;
    this.tvRecordCount = tvRecordCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmMsgSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout_ attributes yield no LayoutParams and the root is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmMsgSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root get matching LayoutParams, while attachToRoot false keeps the
    // return value the row root; addView below throws if attachToParent is true and parent is
    // null.
    View root = inflater.inflate(R.layout.em_msg_search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmMsgSearchItemBinding bind(@NonNull View rootView) {
    // Every required child view must exist; otherwise the missing ID is reported.
    int id;
    // id is updated before each search, so after a break it names the failed view; with
    // msg_item_head and msg_item_name found but tv_record_count absent, the message names
    // tv_record_count.
    missingId: {
      id = R.id.msg_item_head;
      // The result is cast to ImageFilterView on assignment, so a different class under this ID
      // throws ClassCastException rather than the missing-view error.
      ImageFilterView msgItemHead = ViewBindings.findChildViewById(rootView, id);
      if (msgItemHead == null) {
        break missingId;
      }

      id = R.id.msg_item_name;
      TextView msgItemName = ViewBindings.findChildViewById(rootView, id);
      if (msgItemName == null) {
        break missingId;
      }

      id = R.id.tv_record_count;
      TextView tvRecordCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordCount == null) {
        break missingId;
      }

      // msgItemName and tvRecordCount are both TextViews passed by position, so swapping them here
      // would compile but bind each field to the other view.
      return new EmMsgSearchItemBinding((ConstraintLayout) rootView, msgItemHead, msgItemName,
          tvRecordCount);
    }
    // Resolves the numeric ID to its package:type/name resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
