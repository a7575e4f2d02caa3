/*
 * Wraps the view tree inflated from R.layout.activity_team_qr_code and exposes its LinearLayout
 * root plus sixteen required children as typed final fields. These include HyperTextView,
 * TitleView, nested LinearLayouts and a ConstraintLayout. Both inflate overloads end in bind,
 * which resolves the sixteen IDs one by one in a fixed order under the root. bind calls the
 * private constructor only when none is null and throws on the first gap, so every field of a
 * built instance refers to a live view from that one tree.
 */
package com.veltaza.torrelia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.view.HyperTextView;
import com.veltaza.library.view.TitleView;
import com.veltaza.torrelia.im.R;

public final class ActivityTeamQrCodeBinding implements ViewBinding {
  /**
   * Private and returned only through getRoot, typed as LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final ConstraintLayout codeContainer;

  @NonNull
  public final HyperTextView groupMemberCount;

  @NonNull
  public final HyperTextView groupPeopleName;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final ImageView headImgCreator;

  @NonNull
  public final LinearLayout layoutQr;

  /**
   * Typed as plain View, so callers get only View methods without casting.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llCreateor;

  @NonNull
  public final LinearLayout llgroup;

  @NonNull
  public final HyperTextView name;

  @NonNull
  public final ImageView qrCode;

  @NonNull
  public final TextView save;

  @NonNull
  public final TextView scanJoin;

  @NonNull
  public final TitleView title;

  @NonNull
  public final TextView tvQrDesc;

  private ActivityTeamQrCodeBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrowIcon,
      @NonNull ConstraintLayout codeContainer, @NonNull HyperTextView groupMemberCount,
      @NonNull HyperTextView groupPeopleName, @NonNull ImageView headImg,
      @NonNull ImageView headImgCreator, @NonNull LinearLayout layoutQr, @NonNull View line,
      @NonNull LinearLayout llCreateor, @NonNull LinearLayout llgroup, @NonNull HyperTextView name,
      @NonNull ImageView qrCode, @NonNull TextView save, @NonNull TextView scanJoin,
      @NonNull TitleView title, @NonNull TextView tvQrDesc) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.codeContainer = codeContainer;
    this.groupMemberCount = groupMemberCount;
    this.groupPeopleName = groupPeopleName;
    this.headImg = headImg;
    this.headImgCreator = headImgCreator;
    this.layoutQr = layoutQr;
    this.line = line;
    this.llCreateor = llCreateor;
    this.llgroup = llgroup;
    this.name = name;
    this.qrCode = qrCode;
    this.save = save;
    this.scanJoin = scanJoin;
    this.title = title;
    this.tvQrDesc = tvQrDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeamQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching; the caller decides where
    // getRoot() goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeamQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so root is the layout's own top view, which bind
    // needs. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_team_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeamQrCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Sixteen IDs are checked in this order, each assigned to id before its lookup. The first null
    // jumps to the throw with id still naming it. For example, if qr_code is missing, the checks
    // for the first eleven IDs pass, the later four are skipped, and the message names qr_code.
    missingId: {
      id = R.id.arrow_icon;
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.code_container;
      ConstraintLayout codeContainer = ViewBindings.findChildViewById(rootView, id);
      if (codeContainer == null) {
        break missingId;
      }

      id = R.id.group_member_count;
      HyperTextView groupMemberCount = ViewBindings.findChildViewById(rootView, id);
      if (groupMemberCount == null) {
        break missingId;
      }

      id = R.id.group_people_name;
      HyperTextView groupPeopleName = ViewBindings.findChildViewById(rootView, id);
      if (groupPeopleName == null) {
        break missingId;
      }

      id = R.id.head_img;
      ImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.head_img_creator;
      ImageView headImgCreator = ViewBindings.findChildViewById(rootView, id);
      if (headImgCreator == null) {
        break missingId;
      }

      id = R.id.layout_qr;
      LinearLayout layoutQr = ViewBindings.findChildViewById(rootView, id);
      if (layoutQr == null) {
        break missingId;
      }

      id = R.id.line;
      // The lookup accepts any View type, so this check fails only when no child has the line ID.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.llCreateor;
      LinearLayout llCreateor = ViewBindings.findChildViewById(rootView, id);
      if (llCreateor == null) {
        break missingId;
      }

      id = R.id.llgroup;
      LinearLayout llgroup = ViewBindings.findChildViewById(rootView, id);
      if (llgroup == null) {
        break missingId;
      }

      id = R.id.name;
      HyperTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.qr_code;
      ImageView qrCode = ViewBindings.findChildViewById(rootView, id);
      if (qrCode == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.scan_join;
      TextView scanJoin = ViewBindings.findChildViewById(rootView, id);
      if (scanJoin == null) {
        break missingId;
      }

      id = R.id.title;
      // The result is assigned to TitleView, so a view of another type under R.id.title throws
      // ClassCastException here instead of reaching the null check.
      TitleView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_qr_desc;
      TextView tvQrDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvQrDesc == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. Argument order must match the
      // constructor's parameter order, and the root must be a LinearLayout for the cast to pass.
      return new ActivityTeamQrCodeBinding((LinearLayout) rootView, arrowIcon, codeContainer,
          groupMemberCount, groupPeopleName, headImg, headImgCreator, layoutQr, line, llCreateor,
          llgroup, name, qrCode, save, scanJoin, title, tvQrDesc);
    }
    // Turns the failed numeric ID into its full resource name, so the exception says which of the
    // sixteen views the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
