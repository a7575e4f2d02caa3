/*
 * Wraps the viewanchor_count_down layout: one required TextView, tvCountdowm, and a RelativeLayout
 * root that is exposed both through getRoot and as rlCountDownBg. Both inflate overloads create
 * the tree and pass its root to bind. The one-argument form inflates with no parent and attaches
 * nothing.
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

public final class ViewanchorCountDownBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlCountDownBg;

  @NonNull
  public final TextView tvCountdowm;

  private ViewanchorCountDownBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlCountDownBg, @NonNull TextView tvCountdowm) {
    this.rootView = rootView;
    this.rlCountDownBg = rlCountDownBg;
    this.tvCountdowm = tvCountdowm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewanchorCountDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewanchorCountDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.viewanchor_count_down, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewanchorCountDownBinding bind(@NonNull View rootView) {
    // The cast runs before the child lookup, so a root that is not a RelativeLayout fails with
    // ClassCastException even when tv_countdowm exists.
    RelativeLayout rlCountDownBg = (RelativeLayout) rootView;

    int id = R.id.tv_countdowm;
    TextView tvCountdowm = ViewBindings.findChildViewById(rootView, id);
    if (tvCountdowm == null) {
      // The message uses the id's full resource name, which reads more clearly than the raw
      // integer.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ViewanchorCountDownBinding((RelativeLayout) rootView, rlCountDownBg, tvCountdowm);
  }
}
