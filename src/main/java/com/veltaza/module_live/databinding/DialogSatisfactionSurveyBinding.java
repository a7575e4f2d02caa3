/*
 * Gives typed access to the views of the dialog_satisfaction_survey layout. Inflate builds the
 * view tree and hands it to bind. Bind takes the root itself as llSurvey and then requires three
 * UIShapeRelativeLayout children, numbered 1 to 3. It fails on the first child that is missing.
 */
package com.veltaza.module_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.ui.viewgroup.UIShapeRelativeLayout;
import com.veltaza.module_live.R;

public final class DialogSatisfactionSurveyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object that getRoot returns, not a separate child view.
   */
  @NonNull
  public final LinearLayout llSurvey;

  @NonNull
  public final UIShapeRelativeLayout llSurvey1;

  @NonNull
  public final UIShapeRelativeLayout llSurvey2;

  @NonNull
  public final UIShapeRelativeLayout llSurvey3;

  private DialogSatisfactionSurveyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSurvey, @NonNull UIShapeRelativeLayout llSurvey1,
      @NonNull UIShapeRelativeLayout llSurvey2, @NonNull UIShapeRelativeLayout llSurvey3) {
    this.rootView = rootView;
    this.llSurvey = llSurvey;
    this.llSurvey1 = llSurvey1;
    this.llSurvey2 = llSurvey2;
    this.llSurvey3 = llSurvey3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSatisfactionSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSatisfactionSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the parent only supplies layout params; addView runs
    // afterwards only when attachToParent is true, and a null parent then throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_satisfaction_survey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSatisfactionSurveyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException ahead of any missing-id error.
      LinearLayout llSurvey = (LinearLayout) rootView;

      // Each step sets id first; if ll_survey_2 is absent, the break leaves id at ll_survey_2 and
      // the message names it even though ll_survey_1 was found.
      id = R.id.ll_survey_1;
      UIShapeRelativeLayout llSurvey1 = ViewBindings.findChildViewById(rootView, id);
      if (llSurvey1 == null) {
        break missingId;
      }

      id = R.id.ll_survey_2;
      UIShapeRelativeLayout llSurvey2 = ViewBindings.findChildViewById(rootView, id);
      if (llSurvey2 == null) {
        break missingId;
      }

      id = R.id.ll_survey_3;
      UIShapeRelativeLayout llSurvey3 = ViewBindings.findChildViewById(rootView, id);
      if (llSurvey3 == null) {
        break missingId;
      }

      return new DialogSatisfactionSurveyBinding((LinearLayout) rootView, llSurvey, llSurvey1,
          llSurvey2, llSurvey3);
    }
    // getResourceName turns the int id into its readable package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
