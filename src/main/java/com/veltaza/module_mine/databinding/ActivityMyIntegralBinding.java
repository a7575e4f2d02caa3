/*
 * Turns the activity_my_integral layout into a typed holder of its views. An inflate method
 * produces the tree and hands its root to bind. bind finds each required child by id and, if all
 * are present, creates the holder with them and the RelativeLayout root. The first missing child
 * causes a NullPointerException naming its id, so a holder is never built with absent views.
 */
package com.veltaza.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.view.TitleView;
import com.veltaza.module_mine.R;

/**
 * Every field is assigned once from bind's lookups, so the references belong to the single tree
 * this holder was made from.
 */
public final class ActivityMyIntegralBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView jfMxJt;

  @NonNull
  public final RelativeLayout jfMxRl;

  @NonNull
  public final ImageView jfMxTb;

  @NonNull
  public final TextView jfToday;

  @NonNull
  public final TextView jfTotal;

  @NonNull
  public final TitleView title;

  /**
   * Private, called only by bind once every argument has passed its null check.
   */
  private ActivityMyIntegralBinding(@NonNull RelativeLayout rootView, @NonNull ImageView jfMxJt,
      @NonNull RelativeLayout jfMxRl, @NonNull ImageView jfMxTb, @NonNull TextView jfToday,
      @NonNull TextView jfTotal, @NonNull TitleView title) {
    this.rootView = rootView;
    this.jfMxJt = jfMxJt;
    this.jfMxRl = jfMxRl;
    this.jfMxTb = jfMxTb;
    this.jfToday = jfToday;
    this.jfTotal = jfTotal;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller is responsible for placing getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the layout's own root; the parent, if any, is used
    // only for layout params.
    View root = inflater.inflate(R.layout.activity_my_integral, parent, false);
    // A true flag with a null parent makes addView throw, so parent is required whenever
    // attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyIntegralBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break out of this block leaves the failing id in it; the
    // order below decides which id is reported when several are missing.
    missingId: {
      id = R.id.jf_mx_jt;
      ImageView jfMxJt = ViewBindings.findChildViewById(rootView, id);
      if (jfMxJt == null) {
        break missingId;
      }

      id = R.id.jf_mx_rl;
      RelativeLayout jfMxRl = ViewBindings.findChildViewById(rootView, id);
      if (jfMxRl == null) {
        break missingId;
      }

      id = R.id.jf_mx_tb;
      ImageView jfMxTb = ViewBindings.findChildViewById(rootView, id);
      if (jfMxTb == null) {
        break missingId;
      }

      id = R.id.jf_today;
      TextView jfToday = ViewBindings.findChildViewById(rootView, id);
      if (jfToday == null) {
        break missingId;
      }

      id = R.id.jf_total;
      TextView jfTotal = ViewBindings.findChildViewById(rootView, id);
      if (jfTotal == null) {
        break missingId;
      }

      id = R.id.title;
      TitleView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // bind accepts only a RelativeLayout root; another type throws ClassCastException at this
      // cast.
      return new ActivityMyIntegralBinding((RelativeLayout) rootView, jfMxJt, jfMxRl, jfMxTb,
          jfToday, jfTotal, title);
    }
    // Turns the numeric id of the missing view into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
