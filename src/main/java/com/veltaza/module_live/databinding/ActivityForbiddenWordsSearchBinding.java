/*
 * View binding for the forbidden-words search layout, whose root is a LinearLayout. inflate always
 * inflates detached and then adds the root to the parent itself when asked. bind looks up the
 * keyword EditText and then the cancel TextView. If either lookup fails, it throws a
 * NullPointerException naming the first id not found.
 */
package com.veltaza.module_live.databinding;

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

import com.veltaza.module_live.R;

public final class ActivityForbiddenWordsSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtForbiddenKeyword;

  @NonNull
  public final TextView tvForbiddenCancel;

  private ActivityForbiddenWordsSearchBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtForbiddenKeyword, @NonNull TextView tvForbiddenCancel) {
    this.rootView = rootView;
    this.edtForbiddenKeyword = edtForbiddenKeyword;
    this.tvForbiddenCancel = tvForbiddenCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForbiddenWordsSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForbiddenWordsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root rather than the parent; attaching
    // is done separately just below.
    View root = inflater.inflate(R.layout.activity_forbidden_words_search, parent, false);
    if (attachToParent) {
      // The parent may be null only when attachToParent is false; otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForbiddenWordsSearchBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below, with its id kept in "id".
    int id;
    missingId: {
      id = R.id.edt_forbidden_keyword;
      // If the EditText is absent, id still holds R.id.edt_forbidden_keyword when the block is
      // left, and the cancel view is never checked.
      EditText edtForbiddenKeyword = ViewBindings.findChildViewById(rootView, id);
      if (edtForbiddenKeyword == null) {
        break missingId;
      }

      id = R.id.tv_forbidden_cancel;
      TextView tvForbiddenCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvForbiddenCancel == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the bound view is not a LinearLayout.
      return new ActivityForbiddenWordsSearchBinding((LinearLayout) rootView, edtForbiddenKeyword,
          tvForbiddenCancel);
    }
    // getResourceName gives the full package:type/entry form, which makes the error message
    // identify the exact layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
