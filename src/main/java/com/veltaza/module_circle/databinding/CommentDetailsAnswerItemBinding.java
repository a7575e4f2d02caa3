/*
 * Binds a comment-reply item layout with a LinearLayout root and seven required children: text
 * fields, two images and an inner LinearLayout. inflate inflates the layout and passes the root to
 * bind. bind looks up each child by ID, stops at the first missing one and throws a
 * NullPointerException naming it. The root is exposed twice, through getRoot and through
 * commentDetailsItem, and both refer to the same object. Callers that change one therefore change
 * the other.
 */
package com.veltaza.module_circle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.module_circle.R;

public final class CommentDetailsAnswerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commentDetailsAge;

  /**
   * Holds the same object as rootView rather than a separate child view.
   */
  @NonNull
  public final LinearLayout commentDetailsItem;

  @NonNull
  public final TextView commentDetailsItemContent;

  @NonNull
  public final TextView commentDetailsItemDate;

  @NonNull
  public final ImageView commentDetailsItemIv;

  @NonNull
  public final TextView commentDetailsItemName;

  @NonNull
  public final ImageView commentDetailsItemSex;

  @NonNull
  public final LinearLayout sexLayout;

  private CommentDetailsAnswerItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commentDetailsAge, @NonNull LinearLayout commentDetailsItem,
      @NonNull TextView commentDetailsItemContent, @NonNull TextView commentDetailsItemDate,
      @NonNull ImageView commentDetailsItemIv, @NonNull TextView commentDetailsItemName,
      @NonNull ImageView commentDetailsItemSex, @NonNull LinearLayout sexLayout) {
    this.rootView = rootView;
    this.commentDetailsAge = commentDetailsAge;
    this.commentDetailsItem = commentDetailsItem;
    this.commentDetailsItemContent = commentDetailsItemContent;
    this.commentDetailsItemDate = commentDetailsItemDate;
    this.commentDetailsItemIv = commentDetailsItemIv;
    this.commentDetailsItemName = commentDetailsItemName;
    this.commentDetailsItemSex = commentDetailsItemSex;
    this.sexLayout = sexLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentDetailsAnswerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentDetailsAnswerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.comment_details_answer_item, parent, false);
    // If attachToParent is true, a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentDetailsAnswerItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.comment_details_age;
      // This is the first lookup, so a layout without comment_details_age fails before the root is
      // ever cast.
      TextView commentDetailsAge = ViewBindings.findChildViewById(rootView, id);
      if (commentDetailsAge == null) {
        break missingId;
      }

      // The root view itself is the comment item container
      LinearLayout commentDetailsItem = (LinearLayout) rootView;

      // The cast of the root has already run by here. A root that is not a LinearLayout throws
      // ClassCastException before any later lookup.
      id = R.id.comment_details_item_content;
      TextView commentDetailsItemContent = ViewBindings.findChildViewById(rootView, id);
      if (commentDetailsItemContent == null) {
        break missingId;
      }

      id = R.id.comment_details_item_date;
      TextView commentDetailsItemDate = ViewBindings.findChildViewById(rootView, id);
      if (commentDetailsItemDate == null) {
        break missingId;
      }

      id = R.id.comment_details_item_iv;
      ImageView commentDetailsItemIv = ViewBindings.findChildViewById(rootView, id);
      if (commentDetailsItemIv == null) {
        break missingId;
      }

      id = R.id.comment_details_item_name;
      TextView commentDetailsItemName = ViewBindings.findChildViewById(rootView, id);
      if (commentDetailsItemName == null) {
        break missingId;
      }

      id = R.id.comment_details_item_sex;
      ImageView commentDetailsItemSex = ViewBindings.findChildViewById(rootView, id);
      if (commentDetailsItemSex == null) {
        break missingId;
      }

      id = R.id.sexLayout;
      // The last required lookup. Once it passes, every constructor argument is non-null.
      LinearLayout sexLayout = ViewBindings.findChildViewById(rootView, id);
      if (sexLayout == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as commentDetailsItem, both cast to
      // LinearLayout.
      return new CommentDetailsAnswerItemBinding((LinearLayout) rootView, commentDetailsAge,
          commentDetailsItem, commentDetailsItemContent, commentDetailsItemDate,
          commentDetailsItemIv, commentDetailsItemName, commentDetailsItemSex, sexLayout);
    }
    // Example: if the content, date and image views exist but comment_details_item_name does not,
    // id holds that ID. The exception then names it, and the sex image and sexLayout are never
    // searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
