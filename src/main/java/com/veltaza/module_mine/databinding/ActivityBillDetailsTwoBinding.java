/*
 * Binds the views of the activity_bill_details_two layout to typed fields, so callers can reach
 * them without repeated lookups. Callers either use an inflate method, which ends in bind, or pass
 * an already inflated root straight to bind. bind looks up ten descendant views by id in a fixed
 * order. The private constructor then stores them with the LinearLayout root, so every instance
 * bind returns has all fields set. A layout that lacks one of the ids, or whose root is not a
 * LinearLayout, throws instead of yielding an instance.
 */
package com.veltaza.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.view.TitleView;
import com.veltaza.module_mine.R;

public final class ActivityBillDetailsTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView hbsr;

  @NonNull
  public final ImageFilterView ivIcon;

  @NonNull
  public final TextView je;

  @NonNull
  public final TextView jyddh;

  @NonNull
  public final TextView lx;

  @NonNull
  public final TextView sj;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvJfh;

  @NonNull
  public final TextView ye;

  private ActivityBillDetailsTwoBinding(@NonNull LinearLayout rootView, @NonNull TextView hbsr,
      @NonNull ImageFilterView ivIcon, @NonNull TextView je, @NonNull TextView jyddh,
      @NonNull TextView lx, @NonNull TextView sj, @NonNull TitleView titleView,
      @NonNull TextView tvDescription, @NonNull TextView tvJfh, @NonNull TextView ye) {
    this.rootView = rootView;
    this.hbsr = hbsr;
    this.ivIcon = ivIcon;
    this.je = je;
    this.jyddh = jyddh;
    this.lx = lx;
    this.sj = sj;
    this.titleView = titleView;
    this.tvDescription = tvDescription;
    this.tvJfh = tvJfh;
    this.ye = ye;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillDetailsTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is not attached, so
    // the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillDetailsTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params and bind receives
    // the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.activity_bill_details_two, parent, false);
    if (attachToParent) {
      // attachToParent may only be true with a non-null parent; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillDetailsTwoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id naming that view.
    int id;
    missingId: {
      id = R.id.hbsr;
      // The view type is inferred from the variable, so a view of another class under this id
      // throws ClassCastException instead of reaching the null check.
      TextView hbsr = ViewBindings.findChildViewById(rootView, id);
      if (hbsr == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageFilterView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.je;
      TextView je = ViewBindings.findChildViewById(rootView, id);
      if (je == null) {
        break missingId;
      }

      id = R.id.jyddh;
      TextView jyddh = ViewBindings.findChildViewById(rootView, id);
      if (jyddh == null) {
        break missingId;
      }

      id = R.id.lx;
      TextView lx = ViewBindings.findChildViewById(rootView, id);
      if (lx == null) {
        break missingId;
      }

      id = R.id.sj;
      TextView sj = ViewBindings.findChildViewById(rootView, id);
      if (sj == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_jfh;
      TextView tvJfh = ViewBindings.findChildViewById(rootView, id);
      if (tvJfh == null) {
        break missingId;
      }

      id = R.id.ye;
      TextView ye = ViewBindings.findChildViewById(rootView, id);
      if (ye == null) {
        break missingId;
      }

      // This line is reached only after all ten lookups succeed. The cast throws
      // ClassCastException if the layout root is not a LinearLayout.
      return new ActivityBillDetailsTwoBinding((LinearLayout) rootView, hbsr, ivIcon, je, jyddh,
          lx, sj, titleView, tvDescription, tvJfh, ye);
    }
    // Example: if hbsr and iv_icon are found but je is not, id still holds R.id.je, so the message
    // ends with the full resource name of je.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
