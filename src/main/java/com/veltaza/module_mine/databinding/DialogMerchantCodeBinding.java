/*
 * Wraps the dialog_merchant_code layout in an object whose final fields point at its twelve
 * required child views. Both inflate overloads end in bind, and callers can also pass an already
 * inflated root straight to bind. bind finds each view by ID and builds the instance only once all
 * of them are present, so a missing view surfaces at once as a NullPointerException naming its
 * resource.
 */
package com.veltaza.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.ui.textview.UIShapeEditText;
import com.veltaza.library.ui.textview.UIShapeTextView;
import com.veltaza.module_mine.R;

public final class DialogMerchantCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UIShapeEditText etAmount;

  @NonNull
  public final UIShapeEditText etAmountEnd;

  /**
   * Declared as a plain EditText while etAmount and etAmountEnd are UIShapeEditText, so the
   * layout's view under etAmountStart only has to be an EditText or a subclass.
   */
  @NonNull
  public final EditText etAmountStart;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llRandom;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radiobutton1;

  @NonNull
  public final RadioButton radiobutton2;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final UIShapeTextView tvOk;

  /**
   * Filled from the ID tv_Title rather than tvTitle, so renaming that ID in the layout also means
   * editing the lookup in bind.
   */
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvflag;

  /**
   * Private, so instances come only from bind after every view has passed its null check. Several
   * parameters share a type (three TextViews, two RadioButtons, two UIShapeEditTexts), so a
   * swapped argument in bind would still compile.
   */
  private DialogMerchantCodeBinding(@NonNull LinearLayout rootView, @NonNull UIShapeEditText etAmount,
      @NonNull UIShapeEditText etAmountEnd, @NonNull EditText etAmountStart,
      @NonNull ImageView ivClose, @NonNull LinearLayout llRandom, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton radiobutton1, @NonNull RadioButton radiobutton2, @NonNull TextView tvName,
      @NonNull UIShapeTextView tvOk, @NonNull TextView tvTitle, @NonNull TextView tvflag) {
    this.rootView = rootView;
    this.etAmount = etAmount;
    this.etAmountEnd = etAmountEnd;
    this.etAmountStart = etAmountStart;
    this.ivClose = ivClose;
    this.llRandom = llRandom;
    this.radioGroup = radioGroup;
    this.radiobutton1 = radiobutton1;
    this.radiobutton2 = radiobutton2;
    this.tvName = tvName;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
    this.tvflag = tvflag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMerchantCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater with attachToRoot false, so the root gets layout parameters from
   * parent without being attached, and then adds it by hand when asked. With attachToParent true,
   * parent must be non-null or addView throws a NullPointerException.
   */
  @NonNull
  public static DialogMerchantCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_merchant_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMerchantCodeBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view and reports its ID.
    int id;
    missingId: {
      // id is set before each lookup so that, when the block is left early, it still holds the ID
      // that failed.
      id = R.id.etAmount;
      // The result goes into a typed local, so a view of another class under this ID fails here
      // with a ClassCastException rather than reaching the null test.
      UIShapeEditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.etAmountEnd;
      UIShapeEditText etAmountEnd = ViewBindings.findChildViewById(rootView, id);
      if (etAmountEnd == null) {
        break missingId;
      }

      id = R.id.etAmountStart;
      EditText etAmountStart = ViewBindings.findChildViewById(rootView, id);
      if (etAmountStart == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llRandom;
      LinearLayout llRandom = ViewBindings.findChildViewById(rootView, id);
      if (llRandom == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radiobutton1;
      RadioButton radiobutton1 = ViewBindings.findChildViewById(rootView, id);
      if (radiobutton1 == null) {
        break missingId;
      }

      id = R.id.radiobutton2;
      RadioButton radiobutton2 = ViewBindings.findChildViewById(rootView, id);
      if (radiobutton2 == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOk;
      UIShapeTextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_Title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvflag;
      TextView tvflag = ViewBindings.findChildViewById(rootView, id);
      if (tvflag == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the cast requires the layout's root to be a
      // LinearLayout.
      return new DialogMerchantCodeBinding((LinearLayout) rootView, etAmount, etAmountEnd,
          etAmountStart, ivClose, llRandom, radioGroup, radiobutton1, radiobutton2, tvName, tvOk,
          tvTitle, tvflag);
    }
    // For example, if etAmountStart is absent, id still equals R.id.etAmountStart, and the message
    // ends with its full resource name in package:id/etAmountStart form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
