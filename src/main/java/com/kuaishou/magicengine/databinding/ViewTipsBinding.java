/*
 * Binds the view_tips layout, whose root is itself a TipsMsgView, with no child lookups; getRoot
 * returns that view.
 */
package com.kuaishou.magicengine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.kuaishou.magicengine.R;
import com.kuaishou.magicengine.common.view.tablayout.TipsMsgView;

public final class ViewTipsBinding implements ViewBinding {
  /**
   * The only view held; bind casts the given root to TipsMsgView and throws ClassCastException for
   * any other type.
   */
  private final TipsMsgView rootView;

  private ViewTipsBinding(@NonNull TipsMsgView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TipsMsgView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Parent supplies layout params only; attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.view_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTipsBinding bind(@NonNull View rootView) {
    // This explicit check is the only guard against a null root, since casting null would succeed.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewTipsBinding((TipsMsgView) rootView);
  }
}
