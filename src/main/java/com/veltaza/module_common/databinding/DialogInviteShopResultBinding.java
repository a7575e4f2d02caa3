/*
 * Binds the dialog_invite_shop_result layout, a UIShapeLinearLayout root with two required
 * TextViews. inflate builds the tree and passes it to bind, which returns a binding only when both
 * tv_content and tvOk are found and otherwise throws, naming the missing one.
 */
package com.veltaza.module_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.ui.viewgroup.UIShapeLinearLayout;
import com.veltaza.module_common.R;

public final class DialogInviteShopResultBinding implements ViewBinding {
  @NonNull
  private final UIShapeLinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvOk;

  private DialogInviteShopResultBinding(@NonNull UIShapeLinearLayout rootView,
      @NonNull TextView tvContent, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public UIShapeLinearLayout getRoot() {
    // Returns the same root instance held since construction; repeated calls do not inflate again.
    return rootView;
  }

  @NonNull
  public static DialogInviteShopResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInviteShopResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached from parent; attachment, when asked for, is done by hand so the returned
    // view stays the layout root.
    View root = inflater.inflate(R.layout.dialog_invite_shop_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInviteShopResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With only two lookups, a failure reports tv_content if it is absent, and reports tvOk only
    // when tv_content was found.
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // Requires rootView to be a UIShapeLinearLayout; otherwise the cast throws
      // ClassCastException.
      return new DialogInviteShopResultBinding((UIShapeLinearLayout) rootView, tvContent, tvOk);
    }
    // Resolves the failing id to a name such as package:id/tv_content for the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
