/*
 * Binds the floating red-packet layout, whose root is a LiveFloatRedPacketView with no child views
 * to look up. inflate creates the view, attaches it to parent only when asked, and passes it to
 * bind. bind casts the root and stores that same object both as the root and as flFloatRedPacket.
 */
package com.veltaza.torrelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veltaza.torrelia.R;
import com.veltaza.module_live.mvp.widget.LiveFloatRedPacketView;

public final class LayoutLiveFrpvBinding implements ViewBinding {
  @NonNull
  private final LiveFloatRedPacketView rootView;

  /**
   * The same instance as rootView, exposed publicly with its subclass type.
   */
  @NonNull
  public final LiveFloatRedPacketView flFloatRedPacket;

  private LayoutLiveFrpvBinding(@NonNull LiveFloatRedPacketView rootView,
      @NonNull LiveFloatRedPacketView flFloatRedPacket) {
    this.rootView = rootView;
    this.flFloatRedPacket = flFloatRedPacket;
  }

  @Override
  @NonNull
  public LiveFloatRedPacketView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveFrpvBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; a caller that wants it in a container must add it there itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveFrpvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attachment happens separately below, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_live_frpv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveFrpvBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with a ClassCastException before any binding is built.
    LiveFloatRedPacketView flFloatRedPacket = (LiveFloatRedPacketView) rootView;

    return new LayoutLiveFrpvBinding((LiveFloatRedPacketView) rootView, flFloatRedPacket);
  }
}
