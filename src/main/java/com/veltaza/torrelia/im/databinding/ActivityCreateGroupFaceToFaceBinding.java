/*
 * Binds activity_create_group_face_to_face to its two required views, the FourCodeView code input
 * and the TitleView. inflate creates the tree from the layout and hands it to bind. bind looks up
 * code_input first and title second, so a layout missing both reports code_input. The result keeps
 * the LinearLayout root for getRoot and exposes the two views as public final fields.
 */
package com.veltaza.torrelia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.view.TitleView;
import com.veltaza.torrelia.im.R;
import com.veltaza.module_common.widget.passwordview.FourCodeView;

public final class ActivityCreateGroupFaceToFaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FourCodeView codeInput;

  @NonNull
  public final TitleView title;

  private ActivityCreateGroupFaceToFaceBinding(@NonNull LinearLayout rootView,
      @NonNull FourCodeView codeInput, @NonNull TitleView title) {
    this.rootView = rootView;
    this.codeInput = codeInput;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateGroupFaceToFaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching; the returned root is not in any hierarchy yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateGroupFaceToFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root, which bind needs, rather
    // than the parent.
    View root = inflater.inflate(R.layout.activity_create_group_face_to_face, parent, false);
    if (attachToParent) {
      // A true flag with a null parent would reach addView on null, so parent must be given
      // whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateGroupFaceToFaceBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block so the first missing view ID is reported.
    int id;
    missingId: {
      id = R.id.code_input;
      FourCodeView codeInput = ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }

      id = R.id.title;
      TitleView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Built only after both lookups succeed; the cast requires the layout root to be a
      // LinearLayout.
      return new ActivityCreateGroupFaceToFaceBinding((LinearLayout) rootView, codeInput, title);
    }
    // id is the constant from the failed lookup, for example R.id.title if only code_input was
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
