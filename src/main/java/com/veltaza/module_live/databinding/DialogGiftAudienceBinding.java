/*
 * Turns the dialog_gift_audience layout into an object whose final fields point straight at its
 * views, so callers avoid repeated lookups. Both inflate overloads inflate the layout and pass the
 * new view to bind, which can also take a view inflated elsewhere. bind searches the root's
 * descendants for eight required IDs and calls the private constructor only when every one is
 * found. A missing ID ends in a NullPointerException that names it, and a root that is not a
 * LinearLayout fails the cast with a ClassCastException. Instances hold no mutable state.
 */
package com.veltaza.module_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.veltaza.module_live.R;

public final class DialogGiftAudienceBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; the views in the public fields all sit
   * beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llDot;

  @NonNull
  public final LinearLayout llMiaodou;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final LinearLayout llSend;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvMiaodou;

  @NonNull
  public final ViewPager viewpager;

  private DialogGiftAudienceBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout llDot, @NonNull LinearLayout llMiaodou, @NonNull LinearLayout llSelect,
      @NonNull LinearLayout llSend, @NonNull TextView tvCount, @NonNull TextView tvMiaodou,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llDot = llDot;
    this.llMiaodou = llMiaodou;
    this.llSelect = llSelect;
    this.llSend = llSend;
    this.tvCount = tvCount;
    this.tvMiaodou = tvMiaodou;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGiftAudienceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached, so the
    // caller must add it to a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGiftAudienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the root from parent
    // without attaching it; attaching happens separately below. If attachToParent is true, parent
    // must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_gift_audience, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGiftAudienceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the first view
    // that was not found, and views after it are never searched. findChildViewById checks
    // rootView's descendants, not rootView itself. Example: if ll_dot is absent, the block is left
    // at that check and the message ends with a resource name such as ":id/ll_dot".
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_dot;
      LinearLayout llDot = ViewBindings.findChildViewById(rootView, id);
      if (llDot == null) {
        break missingId;
      }

      id = R.id.ll_miaodou;
      LinearLayout llMiaodou = ViewBindings.findChildViewById(rootView, id);
      if (llMiaodou == null) {
        break missingId;
      }

      id = R.id.ll_select;
      LinearLayout llSelect = ViewBindings.findChildViewById(rootView, id);
      if (llSelect == null) {
        break missingId;
      }

      id = R.id.ll_send;
      LinearLayout llSend = ViewBindings.findChildViewById(rootView, id);
      if (llSend == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_miaodou;
      TextView tvMiaodou = ViewBindings.findChildViewById(rootView, id);
      if (tvMiaodou == null) {
        break missingId;
      }

      id = R.id.viewpager;
      // If a view with this ID exists but is not a ViewPager, the typed assignment throws
      // ClassCastException instead of taking the missing-ID path.
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null; the cast requires the layout root
      // to be a LinearLayout.
      return new DialogGiftAudienceBinding((LinearLayout) rootView, ivClose, llDot, llMiaodou,
          llSelect, llSend, tvCount, tvMiaodou, viewpager);
    }
    // getResourceName turns the int ID into its "package:type/entry" name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
