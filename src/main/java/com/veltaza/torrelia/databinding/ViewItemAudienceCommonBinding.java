/*
 * Binds the view_item_audience_common layout, a RelativeLayout root with one required TextView
 * exposed as tvInvite. Inflation goes through bind, which returns a binding or throws naming the
 * missing id.
 */
package com.veltaza.torrelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.torrelia.R;

public final class ViewItemAudienceCommonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Always set; bind throws instead of leaving it null.
   */
  @NonNull
  public final TextView tvInvite;

  private ViewItemAudienceCommonBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvInvite) {
    this.rootView = rootView;
    this.tvInvite = tvInvite;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemAudienceCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached form with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemAudienceCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the optional addView below does, and it needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_item_audience_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemAudienceCommonBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so the failure path can name it; with a single lookup, any
    // failure names tv_invite.
    int id;
    missingId: {
      id = R.id.tv_invite;
      TextView tvInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvInvite == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; another root type throws a ClassCastException.
      return new ViewItemAudienceCommonBinding((RelativeLayout) rootView, tvInvite);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
