/*
 * View binding for item_iamge_consult: a ConstraintLayout root with one ImageView, ivList. inflate
 * builds the view without attaching, adds it to the given parent if asked, and calls bind. bind
 * finds iv_list by id, throws NullPointerException with that id's resource name when it is absent,
 * and otherwise casts the root and returns the binding.
 */
package com.veltaza.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.module_mine.R;

public final class ItemIamgeConsultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivList;

  private ItemIamgeConsultBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivList) {
    this.rootView = rootView;
    this.ivList = ivList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIamgeConsultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIamgeConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself; addView then needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_iamge_consult, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIamgeConsultBinding bind(@NonNull View rootView) {
    // The single lookup decides the outcome: a null result means the view passed in holds no
    // iv_list below it.
    int id = R.id.iv_list;
    ImageView ivList = ViewBindings.findChildViewById(rootView, id);
    if (ivList == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast assumes the view passed in is the ConstraintLayout root; any other root type fails
    // with ClassCastException.
    return new ItemIamgeConsultBinding((ConstraintLayout) rootView, ivList);
  }
}
