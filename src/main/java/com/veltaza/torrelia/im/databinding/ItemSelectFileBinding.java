/*
 * Holds typed references to the nine child views of a ConstraintLayout inflated from
 * item_select_file: three images, five text views and a divider view. inflate creates the tree
 * detached, adds it to the parent only when asked, and hands it to bind. bind resolves each child
 * by id in declaration order and stops at the first gap with a NullPointerException naming that
 * id.
 */
package com.veltaza.torrelia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.torrelia.im.R;

/**
 * View binding for the item_select_file layout.
 */
public final class ItemSelectFileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFile;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSenUser;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final View viewLine;

  private ItemSelectFileBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivFile,
      @NonNull ImageView ivRight, @NonNull ImageView ivSelect, @NonNull TextView tvName,
      @NonNull TextView tvSenUser, @NonNull TextView tvSize, @NonNull TextView tvTime,
      @NonNull TextView txtDate, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivFile = ivFile;
    this.ivRight = ivRight;
    this.ivSelect = ivSelect;
    this.tvName = tvName;
    this.tvSenUser = tvSenUser;
    this.tvSize = tvSize;
    this.tvTime = tvTime;
    this.txtDate = txtDate;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true; the parent still supplies
    // layout params, and the add happens below so bind always receives the item root.
    View root = inflater.inflate(R.layout.item_select_file, parent, false);
    if (attachToParent) {
      // parent is marked @Nullable, but attachToParent true with a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectFileBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Each lookup overwrites id before searching, so when a break happens id still holds the id
      // that was not found.
      id = R.id.ivFile;
      ImageView ivFile = ViewBindings.findChildViewById(rootView, id);
      if (ivFile == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ivSelect;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSenUser;
      TextView tvSenUser = ViewBindings.findChildViewById(rootView, id);
      if (tvSenUser == null) {
        break missingId;
      }

      id = R.id.tvSize;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      // viewLine is typed as plain View, so any view type with this id is accepted.
      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only once all nine lookups succeed; the cast of rootView fails if the layout root
      // is not a ConstraintLayout.
      return new ItemSelectFileBinding((ConstraintLayout) rootView, ivFile, ivRight, ivSelect,
          tvName, tvSenUser, tvSize, tvTime, txtDate, viewLine);
    }
    // For example, a layout lacking tvSize passes the first five lookups, breaks at the sixth, and
    // the message names R.id.tvSize.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
