/*
 * Binds the views of the activity_set_amount layout to final fields: an EditText, a TextView and a
 * title view under a LinearLayout root. inflate builds the tree and delegates to bind, which can
 * also wrap a tree the caller already has. The fields are filled once and never reassigned
 * afterward.
 */
package com.veltaza.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.view.TitleView;
import com.veltaza.module_mine.R;

public final class ActivitySetAmountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText setamountJe;

  @NonNull
  public final TextView setamountNext;

  @NonNull
  public final TitleView title;

  private ActivitySetAmountBinding(@NonNull LinearLayout rootView, @NonNull EditText setamountJe,
      @NonNull TextView setamountNext, @NonNull TitleView title) {
    this.rootView = rootView;
    this.setamountJe = setamountJe;
    this.setamountNext = setamountNext;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetAmountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is left detached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_set_amount, parent, false);
    if (attachToParent) {
      // The root is added by hand because the inflate call above never attaches it; a null parent
      // here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetAmountBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.setamount_je;
      EditText setamountJe = ViewBindings.findChildViewById(rootView, id);
      if (setamountJe == null) {
        break missingId;
      }

      id = R.id.setamount_next;
      TextView setamountNext = ViewBindings.findChildViewById(rootView, id);
      if (setamountNext == null) {
        break missingId;
      }

      // title is looked up last, so a layout missing both setamount_je and title reports
      // setamount_je.
      id = R.id.title;
      TitleView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ActivitySetAmountBinding((LinearLayout) rootView, setamountJe, setamountNext,
          title);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
