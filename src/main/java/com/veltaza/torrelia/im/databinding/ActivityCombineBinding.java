/*
 * Binds the activity_combine layout, whose root is a ConstraintLayout. inflate hands the inflated
 * root to bind, which collects two ImageViews, a RecyclerView and a TextView and stores them in
 * final fields. If any of the four IDs is missing under the root, bind throws.
 */
package com.veltaza.torrelia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.torrelia.im.R;

public final class ActivityCombineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgMenu;

  @NonNull
  public final RecyclerView reMessage;

  @NonNull
  public final TextView txtTitle;

  private ActivityCombineBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgBack,
      @NonNull ImageView imgMenu, @NonNull RecyclerView reMessage, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgMenu = imgMenu;
    this.reMessage = reMessage;
    this.txtTitle = txtTitle;
  }

  /**
   * Returns the same ConstraintLayout instance passed to the constructor, typed as
   * ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCombineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCombineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root for bind. With attachToParent
    // true but parent null, the addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_combine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCombineBinding bind(@NonNull View rootView) {
    int id;
    // A view whose ID matches but whose class differs, such as a re_message that is not a
    // RecyclerView, fails with ClassCastException at the assignment instead of reaching the
    // missing-ID path.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_menu;
      ImageView imgMenu = ViewBindings.findChildViewById(rootView, id);
      if (imgMenu == null) {
        break missingId;
      }

      id = R.id.re_message;
      RecyclerView reMessage = ViewBindings.findChildViewById(rootView, id);
      if (reMessage == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Requires the inflated root to be a ConstraintLayout; any other class throws
      // ClassCastException.
      return new ActivityCombineBinding((ConstraintLayout) rootView, imgBack, imgMenu, reMessage,
          txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
