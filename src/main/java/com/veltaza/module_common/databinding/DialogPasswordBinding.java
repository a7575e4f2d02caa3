/*
 * Binds R.layout.dialog_password to a LinearLayout root holding a GridPasswordView1, a FrameLayout
 * and three TextViews. The inflate overloads funnel into bind, which finds each view by id. It
 * aborts with an exception naming the first id it cannot find.
 */
package com.veltaza.module_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.module_common.R;
import com.veltaza.module_common.widget.passwordview.GridPasswordView1;

public final class DialogPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridPasswordView1 gridPasswordView;

  /**
   * ivBack is typed FrameLayout, so code using it works with that container type.
   */
  @NonNull
  public final FrameLayout ivBack;

  @NonNull
  public final TextView tvForget;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  private DialogPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull GridPasswordView1 gridPasswordView, @NonNull FrameLayout ivBack,
      @NonNull TextView tvForget, @NonNull TextView tvTips, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.gridPasswordView = gridPasswordView;
    this.ivBack = ivBack;
    this.tvForget = tvForget;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation alone does not attach. When attachToParent is true the view is added next, and a
    // null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.grid_password_view;
      // Assigning the result to GridPasswordView1 inserts a cast. If the view with this id is
      // another class, ClassCastException is thrown instead of the missing-view error.
      GridPasswordView1 gridPasswordView = ViewBindings.findChildViewById(rootView, id);
      if (gridPasswordView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      FrameLayout ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_forget;
      TextView tvForget = ViewBindings.findChildViewById(rootView, id);
      if (tvForget == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All five lookups returned non-null. The root is cast to LinearLayout to match getRoot's
      // type.
      return new DialogPasswordBinding((LinearLayout) rootView, gridPasswordView, ivBack, tvForget,
          tvTips, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // concat builds, for example, Missing required view with ID: <package>:id/tv_forget when
    // tv_forget is the first view absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
