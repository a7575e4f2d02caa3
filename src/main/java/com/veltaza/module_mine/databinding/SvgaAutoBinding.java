/*
 * Wraps the svga_auto layout, whose whole tree is a single SVGAImageView from the SVGA player
 * library, so the binding holds only its root. bind does no id lookups and just casts the view it
 * is given.
 */
package com.veltaza.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.veltaza.module_mine.R;

public final class SvgaAutoBinding implements ViewBinding {
  @NonNull
  private final SVGAImageView rootView;

  private SvgaAutoBinding(@NonNull SVGAImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SVGAImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static SvgaAutoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SvgaAutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.svga_auto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SvgaAutoBinding bind(@NonNull View rootView) {
    // With no children to look up, this explicit check is the only guard. A non-null view of
    // another type fails at the cast with ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SvgaAutoBinding((SVGAImageView) rootView);
  }
}
