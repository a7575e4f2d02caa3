/*
 * Binds the layout_magic_engine layout, whose root is itself a FragmentContainerView. The binding
 * makes no child lookups, and bottomFragmentContainer is the same object as the root.
 */
package com.kuaishou.magicengine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.kuaishou.magicengine.R;

public final class LayoutMagicEngineBinding implements ViewBinding {
  private final FragmentContainerView rootView;

  /**
   * Same view as rootView; no separate child fills this role.
   */
  public final FragmentContainerView bottomFragmentContainer;

  private LayoutMagicEngineBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView bottomFragmentContainer) {
    this.rootView = rootView;
    this.bottomFragmentContainer = bottomFragmentContainer;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMagicEngineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMagicEngineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params; with attachToParent true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.layout_magic_engine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMagicEngineBinding bind(@NonNull View rootView) {
    // Without child lookups nothing else would reject a null root, since casting null succeeds and
    // a binding with null views would be returned.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FragmentContainerView bottomFragmentContainer = (FragmentContainerView) rootView;

    return new LayoutMagicEngineBinding((FragmentContainerView) rootView, bottomFragmentContainer);
  }
}
