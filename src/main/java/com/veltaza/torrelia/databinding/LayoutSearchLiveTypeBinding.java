/*
 * Wraps the search live-type filter layout in a typed holder. Its RelativeLayout root holds a
 * range row, three MagicIndicator tab strips and cancel and OK text views. Either inflate overload
 * inflates the layout resource and hands the root to bind, and bind can also be called on a view
 * that is already inflated. bind resolves each child by id in a fixed order and either returns a
 * fully populated binding or throws, so no field of a constructed instance is null.
 */
package com.veltaza.torrelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.torrelia.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class LayoutSearchLiveTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llRange;

  @NonNull
  public final MagicIndicator magicRange;

  @NonNull
  public final MagicIndicator magicSort;

  @NonNull
  public final MagicIndicator magicType;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  private LayoutSearchLiveTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llRange, @NonNull MagicIndicator magicRange,
      @NonNull MagicIndicator magicSort, @NonNull MagicIndicator magicType,
      @NonNull TextView tvCancel, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.llRange = llRange;
    this.magicRange = magicRange;
    this.magicSort = magicSort;
    this.magicType = magicType;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchLiveTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup to build LayoutParams from, so the root's
    // layout_ attributes are not applied; use the three-argument form when the view will sit in a
    // known container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchLiveTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachToParent is true, so the parent only
    // supplies LayoutParams and attaching happens by addView below. Calling with attachToParent
    // true and a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.layout_search_live_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchLiveTypeBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a null result breaks out of this block it
    // still holds the id that failed. The lookup order decides which name is reported when several
    // views are absent: with both magicSort and tvOk missing, only magicSort is named.
    missingId: {
      id = R.id.llRange;
      LinearLayout llRange = ViewBindings.findChildViewById(rootView, id);
      if (llRange == null) {
        break missingId;
      }

      id = R.id.magicRange;
      MagicIndicator magicRange = ViewBindings.findChildViewById(rootView, id);
      if (magicRange == null) {
        break missingId;
      }

      id = R.id.magicSort;
      MagicIndicator magicSort = ViewBindings.findChildViewById(rootView, id);
      if (magicSort == null) {
        break missingId;
      }

      id = R.id.magicType;
      MagicIndicator magicType = ViewBindings.findChildViewById(rootView, id);
      if (magicType == null) {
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

      // Reached only after all six lookups succeed; the cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new LayoutSearchLiveTypeBinding((RelativeLayout) rootView, llRange, magicRange,
          magicSort, magicType, tvCancel, tvOk);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception
    // message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
