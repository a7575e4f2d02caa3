/*
 * Binds the layout_search_video_type layout to typed fields: a RelativeLayout root that holds four
 * MagicIndicator rows, a LinearLayout named llRange, and two TextViews, tvCancel and tvOk. Callers
 * either inflate the layout through inflate, which then hands the new root to bind, or call bind
 * on a view that already holds the layout. bind looks up all seven children by id in a fixed order
 * and builds the object only if every one is found. Once an instance exists, each public field is
 * therefore non-null and never changes.
 */
package com.veltaza.module_live.databinding;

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

import com.veltaza.module_live.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * The instance is immutable: each reference is set once in the private constructor, and only bind
 * creates instances.
 */
public final class LayoutSearchVideoTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llRange;

  @NonNull
  public final MagicIndicator magicDuration;

  @NonNull
  public final MagicIndicator magicRange;

  @NonNull
  public final MagicIndicator magicSort;

  @NonNull
  public final MagicIndicator magicTime;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  private LayoutSearchVideoTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llRange, @NonNull MagicIndicator magicDuration,
      @NonNull MagicIndicator magicRange, @NonNull MagicIndicator magicSort,
      @NonNull MagicIndicator magicTime, @NonNull TextView tvCancel, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.llRange = llRange;
    this.magicDuration = magicDuration;
    this.magicRange = magicRange;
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
  public static LayoutSearchVideoTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // This form has no parent, so the root gets no LayoutParams from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchVideoTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root's layout_ attributes become LayoutParams for that container.
    // attachToRoot is false because inflate would otherwise return the parent, not the inflated
    // root that bind needs. Attaching is done by hand below, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_search_video_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchVideoTypeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; id then names that view.
    int id;
    missingView: {
      id = R.id.llRange;
      // findChildViewById searches rootView and its descendants for the id and returns null when
      // no view has it.
      LinearLayout llRange = ViewBindings.findChildViewById(rootView, id);
      if (llRange == null) {
        break missingView;
      }

      id = R.id.magicDuration;
      MagicIndicator magicDuration = ViewBindings.findChildViewById(rootView, id);
      if (magicDuration == null) {
        break missingView;
      }

      id = R.id.magicRange;
      MagicIndicator magicRange = ViewBindings.findChildViewById(rootView, id);
      if (magicRange == null) {
        break missingView;
      }

      id = R.id.magicSort;
      MagicIndicator magicSort = ViewBindings.findChildViewById(rootView, id);
      if (magicSort == null) {
        break missingView;
      }

      id = R.id.magicTime;
      MagicIndicator magicTime = ViewBindings.findChildViewById(rootView, id);
      if (magicTime == null) {
        break missingView;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingView;
      }

      id = R.id.tvOk;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingView;
      }

      // This line is reached only when all seven views were found. The cast assumes the layout's
      // root is a RelativeLayout; any other root type throws ClassCastException here.
      return new LayoutSearchVideoTypeBinding((RelativeLayout) rootView, llRange, magicDuration,
          magicRange, magicSort, magicTime, tvCancel, tvOk);
    }
    // For example, if every view except tvOk is present, id still holds R.id.tvOk at this point.
    // getResourceName then yields a name ending in id/tvOk, which the exception message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
