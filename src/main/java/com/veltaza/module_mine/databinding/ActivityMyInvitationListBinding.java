/*
 * Turns the activity_my_invitation_list layout into a holder of its views. An inflate method
 * creates the tree and passes the root to bind. bind checks each required child by id and builds
 * the holder only when all are present; otherwise it throws a NullPointerException that names the
 * first missing id. The holder keeps references only, and getRoot() returns the LinearLayout root
 * for display.
 */
package com.veltaza.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.view.PtrRecyclerView;
import com.veltaza.library.view.TitleView;
import com.veltaza.module_mine.R;

public final class ActivityMyInvitationListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PtrRecyclerView myinvitationlistRv;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView yqrs;

  /**
   * Private, so the only way to get a holder is through bind, which has already null-checked every
   * argument.
   */
  private ActivityMyInvitationListBinding(@NonNull LinearLayout rootView,
      @NonNull PtrRecyclerView myinvitationlistRv, @NonNull TitleView titleView,
      @NonNull TextView yqrs) {
    this.rootView = rootView;
    this.myinvitationlistRv = myinvitationlistRv;
    this.titleView = titleView;
    this.yqrs = yqrs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyInvitationListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so placing getRoot() is up to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyInvitationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned View is this layout's root; a given parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_my_invitation_list, parent, false);
    // Requires a non-null parent when true, since addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyInvitationListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is assigned before each search, breaking out leaves it holding the failing id.
    // Lookups stop at the first null, so only that id is reported.
    missingId: {
      id = R.id.myinvitationlist_rv;
      PtrRecyclerView myinvitationlistRv = ViewBindings.findChildViewById(rootView, id);
      if (myinvitationlistRv == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.yqrs;
      TextView yqrs = ViewBindings.findChildViewById(rootView, id);
      if (yqrs == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another root type throws ClassCastException at this cast.
      return new ActivityMyInvitationListBinding((LinearLayout) rootView, myinvitationlistRv,
          titleView, yqrs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
