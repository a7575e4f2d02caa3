/*
 * Binds the activity_bind_invitation layout: a TextView, a TitleView and an EditText under a
 * LinearLayout root. bind resolves them in that order and builds the binding only if all three are
 * present. The inflate methods inflate without attaching, optionally add the root to parent, then
 * call bind.
 */
package com.veltaza.module_mine.databinding;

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

import com.veltaza.library.view.TitleView;
import com.veltaza.module_mine.R;

public final class ActivityBindInvitationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bdan;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final EditText yqm;

  private ActivityBindInvitationBinding(@NonNull LinearLayout rootView, @NonNull TextView bdan,
      @NonNull TitleView titleView, @NonNull EditText yqm) {
    this.rootView = rootView;
    this.bdan = bdan;
    this.titleView = titleView;
    this.yqm = yqm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the root is neither given container layout
    // params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bind_invitation, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindInvitationBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id naming that view.
    int id;
    missingId: {
      id = R.id.bdan;
      TextView bdan = ViewBindings.findChildViewById(rootView, id);
      if (bdan == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.yqm;
      // The EditText type is inferred here, so a view of another class with id yqm throws
      // ClassCastException.
      EditText yqm = ViewBindings.findChildViewById(rootView, id);
      if (yqm == null) {
        break missingId;
      }

      // Reached only when all three lookups return non-null views.
      return new ActivityBindInvitationBinding((LinearLayout) rootView, bdan, titleView, yqm);
    }
    // id holds whichever lookup failed last, so the message names exactly one missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
