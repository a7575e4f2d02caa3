/*
 * Wraps the item_msg_combine layout and exposes its line view, three text views and the root group
 * as typed fields. The inflate overloads build the view tree and pass it to bind, which finds
 * line, txt_label, txt_summary and txt_title among the root's children and returns a binding.
 * llGroup and getRoot return the same LinearLayout, since ll_group is the id of the root view.
 */
package com.veltaza.torrelia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.torrelia.im.R;

public final class ItemMsgCombineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so any view class may carry the line id.
   */
  @NonNull
  public final View line;

  /**
   * Same object as rootView, exposed under the root's id name.
   */
  @NonNull
  public final LinearLayout llGroup;

  @NonNull
  public final TextView txtLabel;

  @NonNull
  public final TextView txtSummary;

  @NonNull
  public final TextView txtTitle;

  private ItemMsgCombineBinding(@NonNull LinearLayout rootView, @NonNull View line,
      @NonNull LinearLayout llGroup, @NonNull TextView txtLabel, @NonNull TextView txtSummary,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.line = line;
    this.llGroup = llGroup;
    this.txtLabel = txtLabel;
    this.txtSummary = txtSummary;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgCombineBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's XML layout attributes produce no layout params yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgCombineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so inflate returns the item instead of the parent; attachToParent adds it
    // afterwards and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_msg_combine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgCombineBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message below.
    int id;
    missingId: {
      id = R.id.line;
      // If line is found but txt_label is not, id is R.id.txt_label when the block exits, and the
      // message names txt_label.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // The root is not searched by child lookup, so it is taken by cast; a root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout llGroup = (LinearLayout) rootView;

      id = R.id.txt_label;
      TextView txtLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtLabel == null) {
        break missingId;
      }

      id = R.id.txt_summary;
      TextView txtSummary = ViewBindings.findChildViewById(rootView, id);
      if (txtSummary == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ItemMsgCombineBinding((LinearLayout) rootView, line, llGroup, txtLabel, txtSummary,
          txtTitle);
    }
    // The id of the first view not found is turned into package:id/name text and appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
