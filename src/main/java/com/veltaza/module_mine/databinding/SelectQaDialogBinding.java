/*
 * Binds select_qa_dialog, a RelativeLayout root with two TextView children, cjwt and qx, to public
 * final fields. inflate passes the inflated tree to bind. bind finds both ids or throws naming the
 * first one missing, so a returned binding holds both views.
 */
package com.veltaza.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.module_mine.R;

public final class SelectQaDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cjwt;

  @NonNull
  public final TextView qx;

  /**
   * Only bind reaches this constructor, after both children are found.
   */
  private SelectQaDialogBinding(@NonNull RelativeLayout rootView, @NonNull TextView cjwt,
      @NonNull TextView qx) {
    this.rootView = rootView;
    this.cjwt = cjwt;
    this.qx = qx;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectQaDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectQaDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. Attachment depends on attachToParent and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.select_qa_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectQaDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Looked up first, so a layout missing both children reports cjwt.
      id = R.id.cjwt;
      TextView cjwt = ViewBindings.findChildViewById(rootView, id);
      if (cjwt == null) {
        break missingId;
      }

      // R.id.qx is the same constant that SelectPayMethodDialogBinding uses. The search runs only
      // under this rootView, so the two layouts do not interfere.
      id = R.id.qx;
      TextView qx = ViewBindings.findChildViewById(rootView, id);
      if (qx == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new SelectQaDialogBinding((RelativeLayout) rootView, cjwt, qx);
    }
    // id names whichever lookup broke out of the block, and the exception carries its resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
