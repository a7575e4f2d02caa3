/*
 * Binds the invatating_head layout by inflating or receiving a RelativeLayout root and locating
 * eight children by ID: five TextViews, two LinearLayouts and one ImageView, each kept in a public
 * final field. The one-argument inflate delegates with no parent; the three-argument one inflates
 * detached, attaches if asked, then calls bind. bind either returns a binding with every field set
 * or throws, so callers never get a partly bound instance.
 */
package com.veltaza.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.module_mine.R;

public final class InvatatingHeadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView appdz;

  @NonNull
  public final TextView bdwdjjrtv;

  @NonNull
  public final LinearLayout bdwdyqr;

  @NonNull
  public final LinearLayout cgyq;

  @NonNull
  public final ImageView ewmtp;

  @NonNull
  public final TextView rs;

  @NonNull
  public final TextView yqhy;

  @NonNull
  public final TextView yqm;

  private InvatatingHeadBinding(@NonNull RelativeLayout rootView, @NonNull TextView appdz,
      @NonNull TextView bdwdjjrtv, @NonNull LinearLayout bdwdyqr, @NonNull LinearLayout cgyq,
      @NonNull ImageView ewmtp, @NonNull TextView rs, @NonNull TextView yqhy,
      @NonNull TextView yqm) {
    this.rootView = rootView;
    this.appdz = appdz;
    this.bdwdjjrtv = bdwdjjrtv;
    this.bdwdyqr = bdwdyqr;
    this.cgyq = cgyq;
    this.ewmtp = ewmtp;
    this.rs = rs;
    this.yqhy = yqhy;
    this.yqm = yqm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvatatingHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvatatingHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns the layout root itself rather than
    // parent; attaching happens separately and dereferences parent, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.invatating_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvatatingHeadBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and stop at the first absent child; because id is assigned
    // before each search, the break carries out exactly that child's ID and later children are not
    // searched.
    missingId: {
      id = R.id.appdz;
      TextView appdz = ViewBindings.findChildViewById(rootView, id);
      if (appdz == null) {
        break missingId;
      }

      id = R.id.bdwdjjrtv;
      TextView bdwdjjrtv = ViewBindings.findChildViewById(rootView, id);
      if (bdwdjjrtv == null) {
        break missingId;
      }

      id = R.id.bdwdyqr;
      LinearLayout bdwdyqr = ViewBindings.findChildViewById(rootView, id);
      if (bdwdyqr == null) {
        break missingId;
      }

      id = R.id.cgyq;
      LinearLayout cgyq = ViewBindings.findChildViewById(rootView, id);
      if (cgyq == null) {
        break missingId;
      }

      id = R.id.ewmtp;
      ImageView ewmtp = ViewBindings.findChildViewById(rootView, id);
      if (ewmtp == null) {
        break missingId;
      }

      id = R.id.rs;
      TextView rs = ViewBindings.findChildViewById(rootView, id);
      if (rs == null) {
        break missingId;
      }

      id = R.id.yqhy;
      TextView yqhy = ViewBindings.findChildViewById(rootView, id);
      if (yqhy == null) {
        break missingId;
      }

      id = R.id.yqm;
      TextView yqm = ViewBindings.findChildViewById(rootView, id);
      if (yqm == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so binding a view of another type fails with
      // ClassCastException even when all eight children exist.
      return new InvatatingHeadBinding((RelativeLayout) rootView, appdz, bdwdjjrtv, bdwdyqr, cgyq,
          ewmtp, rs, yqhy, yqm);
    }
    // The missing ID is reported by resource name inside a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
