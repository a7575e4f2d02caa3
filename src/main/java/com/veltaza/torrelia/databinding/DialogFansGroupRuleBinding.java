/*
 * Holds the views of dialog_fans_group_rule: a ConstraintLayout root, a name TextView, a close
 * ImageView and a FrameLayout with id web_view_container. bind resolves these three children by id
 * and returns the holder. inflate creates the view tree and hands its root to bind, optionally
 * adding it to a parent first. A caller that already has an inflated tree of this layout can call
 * bind directly with that tree's root.
 */
package com.veltaza.torrelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.veltaza.torrelia.R;

/** View binding for R.layout.dialog_fans_group_rule. */
public final class DialogFansGroupRuleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final FrameLayout webViewContainer;

  private DialogFansGroupRuleBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvName, @NonNull ImageView ivClose, @NonNull FrameLayout webViewContainer) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.ivClose = ivClose;
    this.webViewContainer = webViewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFansGroupRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFansGroupRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached, so the returned View is the layout root that bind expects.
    // With attachToParent true, parent must then be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_fans_group_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFansGroupRuleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.web_view_container;
      FrameLayout webViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (webViewContainer == null) {
        break missingId;
      }

      // A ClassCastException is thrown here if the view given to bind is not a ConstraintLayout.
      return new DialogFansGroupRuleBinding((ConstraintLayout) rootView, tvName, ivClose, webViewContainer);
    }
    // This point is reached only through a break. getResourceName turns the missing int id into
    // its full resource name for the message; for example, if tv_name is found but iv_close is
    // not, the message names iv_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
