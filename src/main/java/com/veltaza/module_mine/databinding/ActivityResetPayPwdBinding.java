/*
 * Connects the activity_reset_pay_pwd layout to eleven typed children under a ConstraintLayout
 * root. inflate builds the tree and passes the root to bind. bind fetches the children by id in a
 * fixed order and hands them to the private constructor only when all are present; the first
 * absent id ends the lookup with a NullPointerException that names it. Three children are
 * ImeDelBugFixedEditText fields and three are plain View fields, and each is checked like the
 * rest.
 */
package com.veltaza.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.ui.TitleView;
import com.veltaza.module_common.widget.passwordview.ImeDelBugFixedEditText;
import com.veltaza.module_mine.R;

public final class ActivityResetPayPwdBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so the layout's root element must be that class or a
   * subclass of it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCommit;

  /**
   * divider, gap1 and gap2 are typed only as View, so any view class under these ids satisfies
   * bind, and callers get no narrower type.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View gap1;

  @NonNull
  public final View gap2;

  /**
   * The three edit fields share one class. Their lookups run pge_new, then pge_ori, then
   * pge_validate, so when pge_new and pge_ori are both absent the error names pge_new.
   */
  @NonNull
  public final ImeDelBugFixedEditText pgeNew;

  @NonNull
  public final ImeDelBugFixedEditText pgeOri;

  @NonNull
  public final ImeDelBugFixedEditText pgeValidate;

  /**
   * This TitleView is com.veltaza.library.ui.TitleView, a different class from the
   * com.veltaza.library.view.TitleView used by the neighbouring bindings. The element with id title
   * must be an instance of this one, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TitleView title;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextView tvOri;

  @NonNull
  public final TextView tvValidate;

  /**
   * Private, and reachable only from bind after all eleven lookups have returned non-null views.
   */
  private ActivityResetPayPwdBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCommit,
      @NonNull View divider, @NonNull View gap1, @NonNull View gap2,
      @NonNull ImeDelBugFixedEditText pgeNew, @NonNull ImeDelBugFixedEditText pgeOri,
      @NonNull ImeDelBugFixedEditText pgeValidate, @NonNull TitleView title, @NonNull TextView tvNew,
      @NonNull TextView tvOri, @NonNull TextView tvValidate) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.divider = divider;
    this.gap1 = gap1;
    this.gap2 = gap2;
    this.pgeNew = pgeNew;
    this.pgeOri = pgeOri;
    this.pgeValidate = pgeValidate;
    this.title = title;
    this.tvNew = tvNew;
    this.tvOri = tvOri;
    this.tvValidate = tvValidate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetPayPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPayPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout root for bind; parent, if
    // given, only shapes that root's layout parameters.
    View root = inflater.inflate(R.layout.activity_reset_pay_pwd, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetPayPwdBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block with its id.
    int id;
    // For example, a layout lacking btn_commit breaks at the first check, which leaves id at
    // R.id.btn_commit, and none of the later lookups run.
    missingId: {
      id = R.id.btn_commit;
      TextView btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.gap_1;
      View gap1 = ViewBindings.findChildViewById(rootView, id);
      if (gap1 == null) {
        break missingId;
      }

      id = R.id.gap_2;
      View gap2 = ViewBindings.findChildViewById(rootView, id);
      if (gap2 == null) {
        break missingId;
      }

      id = R.id.pge_new;
      ImeDelBugFixedEditText pgeNew = ViewBindings.findChildViewById(rootView, id);
      if (pgeNew == null) {
        break missingId;
      }

      id = R.id.pge_ori;
      ImeDelBugFixedEditText pgeOri = ViewBindings.findChildViewById(rootView, id);
      if (pgeOri == null) {
        break missingId;
      }

      id = R.id.pge_validate;
      ImeDelBugFixedEditText pgeValidate = ViewBindings.findChildViewById(rootView, id);
      if (pgeValidate == null) {
        break missingId;
      }

      id = R.id.title;
      TitleView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_new;
      TextView tvNew = ViewBindings.findChildViewById(rootView, id);
      if (tvNew == null) {
        break missingId;
      }

      id = R.id.tv_ori;
      TextView tvOri = ViewBindings.findChildViewById(rootView, id);
      if (tvOri == null) {
        break missingId;
      }

      id = R.id.tv_validate;
      TextView tvValidate = ViewBindings.findChildViewById(rootView, id);
      if (tvValidate == null) {
        break missingId;
      }

      // All eleven references are non-null at this point; the root must itself be a
      // ConstraintLayout for this cast.
      return new ActivityResetPayPwdBinding((ConstraintLayout) rootView, btnCommit, divider, gap1,
          gap2, pgeNew, pgeOri, pgeValidate, title, tvNew, tvOri, tvValidate);
    }
    // id holds the failed lookup's value, which getResourceName turns into the package:id/entry
    // name; an id it cannot resolve throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
