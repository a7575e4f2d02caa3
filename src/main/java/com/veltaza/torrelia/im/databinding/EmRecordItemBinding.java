/*
 * Wraps a row whose root is a RelativeLayout holding three text views and one filtered image view.
 * inflate builds the row from its layout resource and delegates to bind, which can also wrap an
 * existing root. bind searches the four children in a fixed order, stops with an exception at the
 * first absent one, and otherwise returns a holder exposing them as final public fields.
 */
package com.veltaza.torrelia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.torrelia.im.R;

public final class EmRecordItemBinding implements ViewBinding {
  /**
   * bind casts the incoming root to RelativeLayout, so a layout whose top element is another class
   * fails with ClassCastException, not with the missing-view error.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView contactsItemContent;

  @NonNull
  public final ImageFilterView contactsItemHead;

  @NonNull
  public final TextView contactsItemName;

  @NonNull
  public final TextView contactsItemTime;

  private EmRecordItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView contactsItemContent, @NonNull ImageFilterView contactsItemHead,
      @NonNull TextView contactsItemName, @NonNull TextView contactsItemTime) {
    this.rootView = rootView;
    this.contactsItemContent = contactsItemContent;
    this.contactsItemHead = contactsItemHead;
    this.contactsItemName = contactsItemName;
    this.contactsItemTime = contactsItemTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root's layout_ attributes produce no LayoutParams and the caller
    // must add the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so bind receives the row root rather than the parent; when
    // attachToParent is true, the separate addView call requires parent to be non-null.
    View root = inflater.inflate(R.layout.em_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmRecordItemBinding bind(@NonNull View rootView) {
    // Every required child view must exist; otherwise the missing ID is reported.
    int id;
    // Lookups run content, head, name, time, and id always holds the ID of the lookup in progress,
    // so the first absent view is the one reported and later lookups are skipped.
    missingId: {
      id = R.id.contacts_item_content;
      // The generic return is cast to TextView on assignment, so a view of another class under
      // this ID throws ClassCastException instead of the missing-view error.
      TextView contactsItemContent = ViewBindings.findChildViewById(rootView, id);
      if (contactsItemContent == null) {
        break missingId;
      }

      id = R.id.contacts_item_head;
      ImageFilterView contactsItemHead = ViewBindings.findChildViewById(rootView, id);
      if (contactsItemHead == null) {
        break missingId;
      }

      id = R.id.contacts_item_name;
      TextView contactsItemName = ViewBindings.findChildViewById(rootView, id);
      if (contactsItemName == null) {
        break missingId;
      }

      id = R.id.contacts_item_time;
      TextView contactsItemTime = ViewBindings.findChildViewById(rootView, id);
      if (contactsItemTime == null) {
        break missingId;
      }

      // Three of these arguments are TextViews passed by position, so their order must follow the
      // constructor parameters; a swap would compile and silently bind the wrong views.
      return new EmRecordItemBinding((RelativeLayout) rootView, contactsItemContent,
          contactsItemHead, contactsItemName, contactsItemTime);
    }
    // Only reached by a break; if contacts_item_content, contacts_item_head and contacts_item_name
    // are found but contacts_item_time is not, the message names contacts_item_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
