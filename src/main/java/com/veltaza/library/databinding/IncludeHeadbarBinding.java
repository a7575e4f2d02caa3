/*
 * Binds the views of the include_headbar layout, whose root element is itself an androidx Toolbar.
 * bind looks up six children by id and takes the seventh reference, tollbar, directly from the
 * root, so tollbar and getRoot() return the same object. Both inflate overloads end in bind. A
 * missing child stops the lookups and raises a NullPointerException that names that child's id.
 */
package com.veltaza.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.R;

public final class IncludeHeadbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final View bottomShortdivide;

  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final ImageView imgRight;

  /**
   * Same object as rootView; this field is never looked up by id.
   */
  @NonNull
  public final Toolbar tollbar;

  @NonNull
  public final TextView txtLeft;

  @NonNull
  public final TextView txtRight;

  @NonNull
  public final TextView txtTitle;

  private IncludeHeadbarBinding(@NonNull Toolbar rootView, @NonNull View bottomShortdivide,
      @NonNull ImageView imgLeft, @NonNull ImageView imgRight, @NonNull Toolbar tollbar,
      @NonNull TextView txtLeft, @NonNull TextView txtRight, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.bottomShortdivide = bottomShortdivide;
    this.imgLeft = imgLeft;
    this.imgRight = imgRight;
    this.tollbar = tollbar;
    this.txtLeft = txtLeft;
    this.txtRight = txtRight;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeHeadbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller must add getRoot() to a view
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHeadbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching is done separately. With
    // attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.include_headbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHeadbarBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.bottom_shortdivide;
      // Each result is cast to the declared type when it is assigned, so a view that has the right
      // id but another class throws ClassCastException instead of breaking out.
      View bottomShortdivide = ViewBindings.findChildViewById(rootView, id);
      if (bottomShortdivide == null) {
        break missingId;
      }

      id = R.id.img_left;
      ImageView imgLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgLeft == null) {
        break missingId;
      }

      id = R.id.img_Right;
      ImageView imgRight = ViewBindings.findChildViewById(rootView, id);
      if (imgRight == null) {
        break missingId;
      }

      // The root is used as the toolbar rather than searched for, so this step cannot fail on a
      // missing id, but it throws ClassCastException if the root is not a Toolbar. id is left
      // unchanged, and the next lookup resets it before any further check.
      Toolbar tollbar = (Toolbar) rootView;

      id = R.id.txt_left;
      TextView txtLeft = ViewBindings.findChildViewById(rootView, id);
      if (txtLeft == null) {
        break missingId;
      }

      id = R.id.txt_Right;
      TextView txtRight = ViewBindings.findChildViewById(rootView, id);
      if (txtRight == null) {
        break missingId;
      }

      id = R.id.txt_Title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root fills both the rootView slot and the tollbar slot.
      return new IncludeHeadbarBinding((Toolbar) rootView, bottomShortdivide, imgLeft, imgRight,
          tollbar, txtLeft, txtRight, txtTitle);
    }
    // For instance, if img_Right is missing, the lookups stop right after img_left succeeds, id
    // holds R.id.img_Right, and that name is reported; the text views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
