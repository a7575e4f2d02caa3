/*
 * Binds the search user-type filter layout to typed fields. Its RelativeLayout root holds three
 * MagicIndicator strips for duration, sort and time, plus cancel and OK text views. Both inflate
 * overloads inflate the layout resource and pass the root to bind, and bind builds the instance
 * only when every child is found. Otherwise bind throws and names the first absent id. The fields
 * are final and set once by the private constructor, which only bind calls.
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

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class LayoutSearchUserTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MagicIndicator magicDuration;

  @NonNull
  public final MagicIndicator magicSort;

  @NonNull
  public final MagicIndicator magicTime;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  private LayoutSearchUserTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull MagicIndicator magicDuration, @NonNull MagicIndicator magicSort,
      @NonNull MagicIndicator magicTime, @NonNull TextView tvCancel, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.magicDuration = magicDuration;
    this.magicSort = magicSort;
    this.magicTime = magicTime;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchUserTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchUserTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides LayoutParams here; the view is attached afterwards
    // only if attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_search_user_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchUserTypeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break leaves id naming the view that was not found.
    // For example, if magicTime is missing, magicDuration and magicSort resolve, and the exception
    // reports magicTime.
    missingId: {
      id = R.id.magicDuration;
      MagicIndicator magicDuration = ViewBindings.findChildViewById(rootView, id);
      if (magicDuration == null) {
        break missingId;
      }

      id = R.id.magicSort;
      MagicIndicator magicSort = ViewBindings.findChildViewById(rootView, id);
      if (magicSort == null) {
        break missingId;
      }

      id = R.id.magicTime;
      MagicIndicator magicTime = ViewBindings.findChildViewById(rootView, id);
      if (magicTime == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // Built only when all five children were found; the root must be a RelativeLayout or the
      // cast fails.
      return new LayoutSearchUserTypeBinding((RelativeLayout) rootView, magicDuration, magicSort,
          magicTime, tvCancel, tvOk);
    }
    // The message carries the resource entry name rather than the raw integer, which makes a
    // layout and binding mismatch readable in a crash log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
