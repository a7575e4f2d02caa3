/*
 * Wraps the viewstub_audience_msg_view layout: its RelativeLayout root is also exposed as
 * clickView, and the required child layout_audience_message is exposed as an AudienceMessageView.
 * inflate builds the tree without attaching during inflation and adds it to parent only on
 * request. It then passes the inflated root to bind, which throws NullPointerException naming the
 * id if the child is absent.
 */
package com.veltaza.torrelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.torrelia.R;
import com.veltaza.module_common.widget.AudienceMessageView;

public final class ViewstubAudienceMsgViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout clickView;

  @NonNull
  public final AudienceMessageView layoutAudienceMessage;

  private ViewstubAudienceMsgViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout clickView, @NonNull AudienceMessageView layoutAudienceMessage) {
    this.rootView = rootView;
    this.clickView = clickView;
    this.layoutAudienceMessage = layoutAudienceMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewstubAudienceMsgViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewstubAudienceMsgViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.viewstub_audience_msg_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewstubAudienceMsgViewBinding bind(@NonNull View rootView) {
    // The root is cast first, so a root of another type fails with ClassCastException before any
    // lookup.
    RelativeLayout clickView = (RelativeLayout) rootView;

    int id = R.id.layout_audience_message;
    // The generic lookup result is cast to AudienceMessageView on assignment, so a view with this
    // id but another class throws ClassCastException rather than reaching the null check.
    AudienceMessageView layoutAudienceMessage = ViewBindings.findChildViewById(rootView, id);
    if (layoutAudienceMessage == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ViewstubAudienceMsgViewBinding((RelativeLayout) rootView, clickView,
        layoutAudienceMessage);
  }
}
