/*
 * Wraps the view tree inflated from R.layout.activity_search_team and exposes its RelativeLayout
 * root plus two required children as typed final fields. Both inflate overloads end in bind, and
 * bind is the only caller of the private constructor. So every instance holds non-null references,
 * or bind throws before one is built.
 */
package com.veltaza.torrelia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.view.SearchTitleBarView;
import com.veltaza.torrelia.im.R;

public final class ActivitySearchTeamBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llSearchNot;

  @NonNull
  public final SearchTitleBarView title;

  private ActivitySearchTeamBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llSearchNot, @NonNull SearchTitleBarView title) {
    this.rootView = rootView;
    this.llSearchNot = llSearchNot;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the inflater can build layout params for the root, and passes false so
    // the call returns the inflated root rather than the parent. Attaching is then done by hand,
    // which needs a non-null parent when attachToParent is true; with a null parent, addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_search_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchTeamBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the return and reaching the throw
    // while id still holds the ID that failed. For example, if ll_search_not is found but title is
    // not, id equals R.id.title and the message names title.
    missingId: {
      id = R.id.ll_search_not;
      LinearLayout llSearchNot = ViewBindings.findChildViewById(rootView, id);
      if (llSearchNot == null) {
        break missingId;
      }

      id = R.id.title;
      SearchTitleBarView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ActivitySearchTeamBinding((RelativeLayout) rootView, llSearchNot, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
