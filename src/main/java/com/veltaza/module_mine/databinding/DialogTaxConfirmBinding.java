/*
 * Binds the dialog_tax_confirm layout, whose root is a UIShapeLinearLayout, to 29 final fields:
 * nine divider views, nine title texts, nine content texts, and a cancel and a confirm button. The
 * line, title and content fields each carry the suffixes 1 to 6, then 61, then 7 and 8. Both
 * inflate overloads finish in bind, which checks each ID in turn and builds the instance only when
 * none is missing.
 */
package com.veltaza.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.ui.textview.UIShapeTextView;
import com.veltaza.library.ui.viewgroup.UIShapeLinearLayout;
import com.veltaza.module_mine.R;

public final class DialogTaxConfirmBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as UIShapeLinearLayout to match the cast in
   * bind.
   */
  @NonNull
  private final UIShapeLinearLayout rootView;

  /**
   * Typed as plain View, so any widget under line_mid_1 binds without a class check beyond View.
   */
  @NonNull
  public final View lineMid1;

  @NonNull
  public final View lineMid2;

  @NonNull
  public final View lineMid3;

  @NonNull
  public final View lineMid4;

  @NonNull
  public final View lineMid5;

  @NonNull
  public final View lineMid6;

  /**
   * Suffix 61 sits between 6 and 7 in the field, constructor and lookup order alike, and the same
   * holds for tvContent61 and tvTitle61.
   */
  @NonNull
  public final View lineMid61;

  @NonNull
  public final View lineMid7;

  @NonNull
  public final View lineMid8;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvContent3;

  @NonNull
  public final TextView tvContent4;

  @NonNull
  public final TextView tvContent5;

  @NonNull
  public final TextView tvContent6;

  @NonNull
  public final TextView tvContent61;

  @NonNull
  public final TextView tvContent7;

  @NonNull
  public final TextView tvContent8;

  /**
   * Cancel and confirm are the only UIShapeTextView fields. Their layout views must be that class
   * or a subclass, or the lookup in bind throws a ClassCastException.
   */
  @NonNull
  public final UIShapeTextView tvDialogCancel;

  @NonNull
  public final UIShapeTextView tvDialogConfirm;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final TextView tvTitle4;

  @NonNull
  public final TextView tvTitle5;

  @NonNull
  public final TextView tvTitle6;

  @NonNull
  public final TextView tvTitle61;

  @NonNull
  public final TextView tvTitle7;

  @NonNull
  public final TextView tvTitle8;

  /**
   * Takes the root plus 29 views in the same order bind passes them. With nine consecutive View
   * parameters and eighteen TextView ones, the compiler cannot catch two arguments trading places,
   * so reordering fields needs the call in bind changed in step.
   */
  private DialogTaxConfirmBinding(@NonNull UIShapeLinearLayout rootView,
      @NonNull View lineMid1, @NonNull View lineMid2, @NonNull View lineMid3,
      @NonNull View lineMid4, @NonNull View lineMid5, @NonNull View lineMid6,
      @NonNull View lineMid61, @NonNull View lineMid7, @NonNull View lineMid8,
      @NonNull TextView tvContent1, @NonNull TextView tvContent2, @NonNull TextView tvContent3,
      @NonNull TextView tvContent4, @NonNull TextView tvContent5, @NonNull TextView tvContent6,
      @NonNull TextView tvContent61, @NonNull TextView tvContent7, @NonNull TextView tvContent8,
      @NonNull UIShapeTextView tvDialogCancel, @NonNull UIShapeTextView tvDialogConfirm,
      @NonNull TextView tvTitle1, @NonNull TextView tvTitle2, @NonNull TextView tvTitle3,
      @NonNull TextView tvTitle4, @NonNull TextView tvTitle5, @NonNull TextView tvTitle6,
      @NonNull TextView tvTitle61, @NonNull TextView tvTitle7, @NonNull TextView tvTitle8) {
    this.rootView = rootView;
    this.lineMid1 = lineMid1;
    this.lineMid2 = lineMid2;
    this.lineMid3 = lineMid3;
    this.lineMid4 = lineMid4;
    this.lineMid5 = lineMid5;
    this.lineMid6 = lineMid6;
    this.lineMid61 = lineMid61;
    this.lineMid7 = lineMid7;
    this.lineMid8 = lineMid8;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvContent3 = tvContent3;
    this.tvContent4 = tvContent4;
    this.tvContent5 = tvContent5;
    this.tvContent6 = tvContent6;
    this.tvContent61 = tvContent61;
    this.tvContent7 = tvContent7;
    this.tvContent8 = tvContent8;
    this.tvDialogCancel = tvDialogCancel;
    this.tvDialogConfirm = tvDialogConfirm;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvTitle4 = tvTitle4;
    this.tvTitle5 = tvTitle5;
    this.tvTitle6 = tvTitle6;
    this.tvTitle61 = tvTitle61;
    this.tvTitle7 = tvTitle7;
    this.tvTitle8 = tvTitle8;
  }

  /**
   * Returns the root as UIShapeLinearLayout, a narrower type than the View the ViewBinding
   * interface declares, so callers can use its own methods without a cast.
   */
  @Override
  @NonNull
  public UIShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTaxConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is created detached, with no parent
    // to supply layout parameters.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, the root is attached with addView only after inflation, and
   * parent must be non-null. bind runs afterwards in either case, so a missing view throws even
   * though the root may already sit in parent.
   */
  @NonNull
  public static DialogTaxConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_tax_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up 29 IDs beneath rootView in a fixed order: the nine lines, the nine contents, the two
   * buttons, then the nine titles. The first null stops the search, so a layout missing several
   * views reports only the earliest in that order.
   */
  @NonNull
  public static DialogTaxConfirmBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view and reports its ID.
    int id;
    missingId: {
      // id is written before each lookup, which lets the code after the block know which ID
      // failed.
      id = R.id.line_mid_1;
      View lineMid1 = ViewBindings.findChildViewById(rootView, id);
      if (lineMid1 == null) {
        break missingId;
      }

      id = R.id.line_mid_2;
      View lineMid2 = ViewBindings.findChildViewById(rootView, id);
      if (lineMid2 == null) {
        break missingId;
      }

      id = R.id.line_mid_3;
      View lineMid3 = ViewBindings.findChildViewById(rootView, id);
      if (lineMid3 == null) {
        break missingId;
      }

      id = R.id.line_mid_4;
      View lineMid4 = ViewBindings.findChildViewById(rootView, id);
      if (lineMid4 == null) {
        break missingId;
      }

      id = R.id.line_mid_5;
      View lineMid5 = ViewBindings.findChildViewById(rootView, id);
      if (lineMid5 == null) {
        break missingId;
      }

      id = R.id.line_mid_6;
      View lineMid6 = ViewBindings.findChildViewById(rootView, id);
      if (lineMid6 == null) {
        break missingId;
      }

      id = R.id.line_mid_61;
      View lineMid61 = ViewBindings.findChildViewById(rootView, id);
      if (lineMid61 == null) {
        break missingId;
      }

      id = R.id.line_mid_7;
      View lineMid7 = ViewBindings.findChildViewById(rootView, id);
      if (lineMid7 == null) {
        break missingId;
      }

      id = R.id.line_mid_8;
      View lineMid8 = ViewBindings.findChildViewById(rootView, id);
      if (lineMid8 == null) {
        break missingId;
      }

      id = R.id.tv_content_1;
      // TextView locals force a class check on assignment, so a non-TextView under tv_content_1
      // raises a ClassCastException rather than reaching the null test.
      TextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tv_content_2;
      TextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tv_content_3;
      TextView tvContent3 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent3 == null) {
        break missingId;
      }

      id = R.id.tv_content_4;
      TextView tvContent4 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent4 == null) {
        break missingId;
      }

      id = R.id.tv_content_5;
      TextView tvContent5 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent5 == null) {
        break missingId;
      }

      id = R.id.tv_content_6;
      TextView tvContent6 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent6 == null) {
        break missingId;
      }

      id = R.id.tv_content_61;
      TextView tvContent61 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent61 == null) {
        break missingId;
      }

      id = R.id.tv_content_7;
      TextView tvContent7 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent7 == null) {
        break missingId;
      }

      id = R.id.tv_content_8;
      TextView tvContent8 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent8 == null) {
        break missingId;
      }

      id = R.id.tv_dialog_cancel;
      // The two buttons are checked between the content and title groups, so a layout lacking both
      // tv_dialog_cancel and tv_title_1 reports tv_dialog_cancel.
      UIShapeTextView tvDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogCancel == null) {
        break missingId;
      }

      id = R.id.tv_dialog_confirm;
      UIShapeTextView tvDialogConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title_1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title_2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title_3;
      TextView tvTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle3 == null) {
        break missingId;
      }

      id = R.id.tv_title_4;
      TextView tvTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle4 == null) {
        break missingId;
      }

      id = R.id.tv_title_5;
      TextView tvTitle5 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle5 == null) {
        break missingId;
      }

      id = R.id.tv_title_6;
      TextView tvTitle6 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle6 == null) {
        break missingId;
      }

      id = R.id.tv_title_61;
      TextView tvTitle61 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle61 == null) {
        break missingId;
      }

      id = R.id.tv_title_7;
      TextView tvTitle7 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle7 == null) {
        break missingId;
      }

      id = R.id.tv_title_8;
      TextView tvTitle8 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle8 == null) {
        break missingId;
      }

      // Reached only after all 29 lookups succeed. The cast demands a UIShapeLinearLayout root,
      // and the argument order here must match the constructor's parameter order exactly.
      return new DialogTaxConfirmBinding((UIShapeLinearLayout) rootView, lineMid1, lineMid2,
          lineMid3, lineMid4, lineMid5, lineMid6, lineMid61, lineMid7, lineMid8, tvContent1,
          tvContent2, tvContent3, tvContent4, tvContent5, tvContent6, tvContent61, tvContent7,
          tvContent8, tvDialogCancel, tvDialogConfirm, tvTitle1, tvTitle2, tvTitle3, tvTitle4,
          tvTitle5, tvTitle6, tvTitle61, tvTitle7, tvTitle8);
    }
    // Worked example: if only line_mid_61 is absent, the first six line lookups pass, id equals
    // R.id.line_mid_61 when the block is left, and the exception text ends with that resource's
    // name in package:id/line_mid_61 form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers of either inflate overload never receive a
    // binding with an empty field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
