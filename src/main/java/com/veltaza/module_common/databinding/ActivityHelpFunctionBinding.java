/*
 * Binds a LinearLayout root holding a help image and a TitleView, both required. inflate builds
 * the view tree and passes its root to bind. bind finds each child by id and throws, naming the
 * missing id, if either is absent.
 */
package com.veltaza.module_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.view.TitleView;
import com.veltaza.module_common.R;

public final class ActivityHelpFunctionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final TitleView titleView;

  private ActivityHelpFunctionBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHelp,
      @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.ivHelp = ivHelp;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to size the layout parameters, and the manual addView below does
    // the attaching. Asking to attach with a null parent therefore throws.
    View root = inflater.inflate(R.layout.activity_help_function, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpFunctionBinding bind(@NonNull View rootView) {
    int id;
    // The block ends in a return on success, and any break falls through to the exception with id
    // naming the view whose lookup returned null. iv_help is checked before title_view.
    missingId: {
      id = R.id.iv_help;
      ImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of a different type fails here.
      return new ActivityHelpFunctionBinding((LinearLayout) rootView, ivHelp, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
