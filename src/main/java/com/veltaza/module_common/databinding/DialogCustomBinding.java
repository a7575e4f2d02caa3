/*
 * Binds the dialog_custom layout: inflate loads it, optionally adds it to a parent, and bind finds
 * the panel and the action list by id inside a FrameLayout root, throwing if either is absent.
 */
package com.veltaza.module_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.module_common.R;

/**
 * Binds dialog_custom: the panel and the list of actions in it.
 */
public final class DialogCustomBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout easyAlertDialogLayout;

  @NonNull
  public final RecyclerView easyDialogListView;

  private DialogCustomBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout easyAlertDialogLayout, @NonNull RecyclerView easyDialogListView) {
    this.rootView = rootView;
    this.easyAlertDialogLayout = easyAlertDialogLayout;
    this.easyDialogListView = easyDialogListView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_ attributes are not turned into layout params; the caller
    // attaches the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order and stop at the first miss, leaving id on that view, so the exception
    // names easy_alert_dialog_layout when both are missing.
    missingId: {
      id = R.id.easy_alert_dialog_layout;
      LinearLayout easyAlertDialogLayout = ViewBindings.findChildViewById(rootView, id);
      if (easyAlertDialogLayout == null) {
        break missingId;
      }

      id = R.id.easy_dialog_list_view;
      RecyclerView easyDialogListView = ViewBindings.findChildViewById(rootView, id);
      if (easyDialogListView == null) {
        break missingId;
      }

      return new DialogCustomBinding((FrameLayout) rootView, easyAlertDialogLayout, easyDialogListView);
    }
    // getResourceName gives the full package:type/name form of the id, so the message says which
    // layout entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
