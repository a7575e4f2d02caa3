/*
 * Holds typed references to the views of the share_dialog layout so callers can reach them without
 * repeated lookups. A binding is made only through inflate or bind: the one-argument inflate
 * forwards to the three-argument one, which inflates the layout and passes the new root to bind.
 * bind looks up each required child by id and builds the object through the private constructor,
 * or throws if any child is absent. Every public field is final and refers to a view in the tree
 * returned by getRoot.
 */
package com.veltaza.module_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.module_common.R;

public final class ShareDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout firstLineLayout;

  @NonNull
  public final LinearLayout secondLineLayout;

  @NonNull
  public final LinearLayout shareBgxq;

  @NonNull
  public final TextView shareCancel;

  @NonNull
  public final LinearLayout shareForward;

  @NonNull
  public final LinearLayout shareHyqz;

  @NonNull
  public final LinearLayout shareJb;

  @NonNull
  public final LinearLayout shareQqhy;

  @NonNull
  public final LinearLayout shareQqkj;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it always equals getRoot().
   */
  @NonNull
  public final LinearLayout shareRootLayout;

  @NonNull
  public final LinearLayout shareSc;

  @NonNull
  public final LinearLayout shareXlwb;

  private ShareDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout firstLineLayout, @NonNull LinearLayout secondLineLayout,
      @NonNull LinearLayout shareBgxq, @NonNull TextView shareCancel,
      @NonNull LinearLayout shareForward, @NonNull LinearLayout shareHyqz,
      @NonNull LinearLayout shareJb, @NonNull LinearLayout shareQqhy,
      @NonNull LinearLayout shareQqkj, @NonNull LinearLayout shareRootLayout,
      @NonNull LinearLayout shareSc, @NonNull LinearLayout shareXlwb) {
    this.rootView = rootView;
    this.firstLineLayout = firstLineLayout;
    this.secondLineLayout = secondLineLayout;
    this.shareBgxq = shareBgxq;
    this.shareCancel = shareCancel;
    this.shareForward = shareForward;
    this.shareHyqz = shareHyqz;
    this.shareJb = shareJb;
    this.shareQqhy = shareQqhy;
    this.shareQqkj = shareQqkj;
    this.shareRootLayout = shareRootLayout;
    this.shareSc = shareSc;
    this.shareXlwb = shareXlwb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout parameters for the root; the caller must
    // add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters, while attachToRoot
    // stays false; attaching is done by hand below so that bind always receives the layout's own
    // root rather than the parent.
    View root = inflater.inflate(R.layout.share_dialog, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareDialogBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names the view that was not found.
    int id;
    // Each lookup breaks out of this labelled block on its first null, skipping the constructor;
    // views are checked in the order below, so only the first missing one is reported.
    missingId: {
      id = R.id.firstLineLayout;
      // The generic result is cast to the declared type on assignment, so a view with this id but
      // another class throws ClassCastException instead of breaking out.
      LinearLayout firstLineLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLineLayout == null) {
        break missingId;
      }

      id = R.id.secondLineLayout;
      LinearLayout secondLineLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLineLayout == null) {
        break missingId;
      }

      id = R.id.share_bgxq;
      LinearLayout shareBgxq = ViewBindings.findChildViewById(rootView, id);
      if (shareBgxq == null) {
        break missingId;
      }

      id = R.id.share_cancel;
      TextView shareCancel = ViewBindings.findChildViewById(rootView, id);
      if (shareCancel == null) {
        break missingId;
      }

      id = R.id.share_forward;
      LinearLayout shareForward = ViewBindings.findChildViewById(rootView, id);
      if (shareForward == null) {
        break missingId;
      }

      id = R.id.share_hyqz;
      LinearLayout shareHyqz = ViewBindings.findChildViewById(rootView, id);
      if (shareHyqz == null) {
        break missingId;
      }

      id = R.id.share_jb;
      LinearLayout shareJb = ViewBindings.findChildViewById(rootView, id);
      if (shareJb == null) {
        break missingId;
      }

      id = R.id.share_qqhy;
      LinearLayout shareQqhy = ViewBindings.findChildViewById(rootView, id);
      if (shareQqhy == null) {
        break missingId;
      }

      id = R.id.share_qqkj;
      LinearLayout shareQqkj = ViewBindings.findChildViewById(rootView, id);
      if (shareQqkj == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a root that is not a LinearLayout throws
      // ClassCastException here, before share_sc and share_xlwb are checked.
      LinearLayout shareRootLayout = (LinearLayout) rootView;

      id = R.id.share_sc;
      LinearLayout shareSc = ViewBindings.findChildViewById(rootView, id);
      if (shareSc == null) {
        break missingId;
      }

      id = R.id.share_xlwb;
      LinearLayout shareXlwb = ViewBindings.findChildViewById(rootView, id);
      if (shareXlwb == null) {
        break missingId;
      }

      return new ShareDialogBinding((LinearLayout) rootView, firstLineLayout, secondLineLayout,
          shareBgxq, shareCancel, shareForward, shareHyqz, shareJb, shareQqhy, shareQqkj,
          shareRootLayout, shareSc, shareXlwb);
    }
    // Reached only by a break; getResourceName turns the numeric id into its resource name so the
    // message names the missing view, for example share_cancel, instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
