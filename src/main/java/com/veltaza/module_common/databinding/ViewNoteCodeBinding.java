/*
 * Binds the view_note_code layout: a FrameLayout root holding one ImeDelBugFixedEditText with id
 * inputView and six text views tv_pwd_1 to tv_pwd_6. inflate creates the hierarchy and hands it to
 * bind. bind looks up the seven children in a fixed order and builds the object only when all are
 * found. Otherwise it throws on the first missing id.
 */
package com.veltaza.module_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.module_common.R;
import com.veltaza.module_common.widget.passwordview.ImeDelBugFixedEditText;

public final class ViewNoteCodeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImeDelBugFixedEditText inputView;

  @NonNull
  public final TextView tvPwd1;

  @NonNull
  public final TextView tvPwd2;

  @NonNull
  public final TextView tvPwd3;

  @NonNull
  public final TextView tvPwd4;

  @NonNull
  public final TextView tvPwd5;

  @NonNull
  public final TextView tvPwd6;

  /**
   * Private, so each instance has passed all seven lookups in bind and every field is non-null.
   */
  private ViewNoteCodeBinding(@NonNull FrameLayout rootView,
      @NonNull ImeDelBugFixedEditText inputView, @NonNull TextView tvPwd1, @NonNull TextView tvPwd2,
      @NonNull TextView tvPwd3, @NonNull TextView tvPwd4, @NonNull TextView tvPwd5,
      @NonNull TextView tvPwd6) {
    this.rootView = rootView;
    this.inputView = inputView;
    this.tvPwd1 = tvPwd1;
    this.tvPwd2 = tvPwd2;
    this.tvPwd3 = tvPwd3;
    this.tvPwd4 = tvPwd4;
    this.tvPwd5 = tvPwd5;
    this.tvPwd6 = tvPwd6;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNoteCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNoteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attaching is left to the addView
    // call, which fails when attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.view_note_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNoteCodeBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id for the error message.
    int id;
    // The order of the checks decides which id is reported when several are missing. For example,
    // if tv_pwd_3 and tv_pwd_5 are both absent, id becomes tv_pwd_3 and the search stops.
    // inputView, tvPwd1 and tvPwd2 are dropped, and tv_pwd_5 is never checked.
    missingId: {
      ImeDelBugFixedEditText inputView = ViewBindings.findChildViewById(rootView, R.id.inputView);
      if (inputView == null) {
        id = R.id.inputView;
        break missingId;
      }

      TextView tvPwd1 = ViewBindings.findChildViewById(rootView, R.id.tv_pwd_1);
      if (tvPwd1 == null) {
        id = R.id.tv_pwd_1;
        break missingId;
      }

      TextView tvPwd2 = ViewBindings.findChildViewById(rootView, R.id.tv_pwd_2);
      if (tvPwd2 == null) {
        id = R.id.tv_pwd_2;
        break missingId;
      }

      TextView tvPwd3 = ViewBindings.findChildViewById(rootView, R.id.tv_pwd_3);
      if (tvPwd3 == null) {
        id = R.id.tv_pwd_3;
        break missingId;
      }

      TextView tvPwd4 = ViewBindings.findChildViewById(rootView, R.id.tv_pwd_4);
      if (tvPwd4 == null) {
        id = R.id.tv_pwd_4;
        break missingId;
      }

      TextView tvPwd5 = ViewBindings.findChildViewById(rootView, R.id.tv_pwd_5);
      if (tvPwd5 == null) {
        id = R.id.tv_pwd_5;
        break missingId;
      }

      TextView tvPwd6 = ViewBindings.findChildViewById(rootView, R.id.tv_pwd_6);
      if (tvPwd6 == null) {
        id = R.id.tv_pwd_6;
        break missingId;
      }

      // Reached only when none of the seven lookups returned null. The cast requires a FrameLayout
      // root.
      return new ViewNoteCodeBinding((FrameLayout) rootView, inputView, tvPwd1, tvPwd2, tvPwd3,
          tvPwd4, tvPwd5, tvPwd6);
    }
    // Control gets here only through a break, so id always holds the first missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
