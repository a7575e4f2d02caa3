/*
 * Binds the token recharge layout to an object holding its LinearLayout root, a title view and a
 * token-type text view. inflate builds the layout and hands the root to bind. bind finds both
 * views by ID, title first, and throws with the resource name of whichever is missing first.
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

import com.veltaza.library.view.TitleView;
import com.veltaza.module_mine.R;

public final class ActivityRechargeTokenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleView title;

  @NonNull
  public final TextView tokenType;

  private ActivityRechargeTokenBinding(@NonNull LinearLayout rootView, @NonNull TitleView title,
      @NonNull TextView tokenType) {
    this.rootView = rootView;
    this.title = title;
    this.tokenType = tokenType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeTokenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeTokenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only provides layout parameters; attachment is handled separately and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_recharge_token, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeTokenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.title;
      TitleView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when title was found, so id now switches to token_type for the error path.
      id = R.id.token_type;
      TextView tokenType = ViewBindings.findChildViewById(rootView, id);
      if (tokenType == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, or it throws ClassCastException.
      return new ActivityRechargeTokenBinding((LinearLayout) rootView, title, tokenType);
    }
    // If both views are absent, the message names title, since its lookup runs and fails first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
