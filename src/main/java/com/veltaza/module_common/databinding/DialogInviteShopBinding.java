/*
 * Binds the dialog_invite_shop layout, rooted at a UIShapeLinearLayout, to five required children:
 * a LinearLayout, three TextViews and one EditText stored as tvContent. Every instance is built by
 * bind, called directly or through inflate, which checks each id in order and throws with the name
 * of the first one absent. The ids mix camelCase and snake_case names, and the lookups use each
 * exactly as declared in R.id.
 */
package com.veltaza.module_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.ui.viewgroup.UIShapeLinearLayout;
import com.veltaza.module_common.R;

public final class DialogInviteShopBinding implements ViewBinding {
  @NonNull
  private final UIShapeLinearLayout rootView;

  @NonNull
  public final LinearLayout llAgree;

  @NonNull
  public final TextView tvCancel;

  /**
   * Declared as an EditText, so the lookup of tv_content requires an editable text view in the
   * layout.
   */
  @NonNull
  public final EditText tvContent;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to get an instance, and bind has already checked every
   * argument for null.
   */
  private DialogInviteShopBinding(@NonNull UIShapeLinearLayout rootView,
      @NonNull LinearLayout llAgree, @NonNull TextView tvCancel, @NonNull EditText tvContent,
      @NonNull TextView tvOk, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llAgree = llAgree;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public UIShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInviteShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInviteShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params here; attaching happens below so that bind
    // still gets the UIShapeLinearLayout root.
    View root = inflater.inflate(R.layout.dialog_invite_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInviteShopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so after any break it holds the id that could not be resolved.
    missingId: {
      id = R.id.llAgree;
      LinearLayout llAgree = ViewBindings.findChildViewById(rootView, id);
      if (llAgree == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_content;
      EditText tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires rootView to be a UIShapeLinearLayout; any other root type throws
      // ClassCastException.
      return new DialogInviteShopBinding((UIShapeLinearLayout) rootView, llAgree, tvCancel,
          tvContent, tvOk, tvTitle);
    }
    // The message carries the resolved name, for example package:id/tvOk when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
