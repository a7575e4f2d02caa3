/*
 * Gives typed access to each view of the comment_details_item_mine layout: one root LinearLayout
 * plus eighteen children that are found by id. The inflate overloads build the view tree and hand
 * its root to bind. bind looks up every child in a fixed order and fills a new instance only when
 * all of them exist. If any child is missing, bind stops at the first one and throws a
 * NullPointerException naming that id, so no instance is ever returned partly filled.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.module_circle.R;

/**
 * The constructor is private, so instances come only from bind. Every field therefore holds a
 * non-null view once an instance exists.
 */
public final class CommentDetailsItemMineBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as commentDetailsItem, because bind passes the cast
   * root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView answerRecyclerView;

  @NonNull
  public final LinearLayout answerSliderLayout;

  @NonNull
  public final TextView anwserCountTipTxt;

  @NonNull
  public final TextView commentDetailsAge;

  /**
   * Not found by id: bind fills it with the root view itself.
   */
  @NonNull
  public final LinearLayout commentDetailsItem;

  @NonNull
  public final ImageView commentDetailsItemAuthor;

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
  public final TextView firstAge;

  @NonNull
  public final TextView firstItemContent;

  @NonNull
  public final TextView firstItemDate;

  @NonNull
  public final ImageView firstItemIv;

  @NonNull
  public final LinearLayout firstItemLl;

  @NonNull
  public final TextView firstItemName;

  @NonNull
  public final ImageView firstItemSex;

  @NonNull
  public final LinearLayout levelOneSexLayout;

  @NonNull
  public final LinearLayout sexLayout;

  /**
   * The constructor only assigns fields; all checks happen in bind, which passes the views in this
   * parameter order. Adding a view means changing the field, this signature and the call in bind
   * together.
   */
  private CommentDetailsItemMineBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView answerRecyclerView, @NonNull LinearLayout answerSliderLayout,
      @NonNull TextView anwserCountTipTxt, @NonNull TextView commentDetailsAge,
      @NonNull LinearLayout commentDetailsItem, @NonNull ImageView commentDetailsItemAuthor,
      @NonNull TextView commentDetailsItemContent, @NonNull TextView commentDetailsItemDate,
      @NonNull ImageView commentDetailsItemIv, @NonNull TextView commentDetailsItemName,
      @NonNull ImageView commentDetailsItemSex, @NonNull TextView firstAge,
      @NonNull TextView firstItemContent, @NonNull TextView firstItemDate,
      @NonNull ImageView firstItemIv, @NonNull LinearLayout firstItemLl,
      @NonNull TextView firstItemName, @NonNull ImageView firstItemSex,
      @NonNull LinearLayout levelOneSexLayout, @NonNull LinearLayout sexLayout) {
    this.rootView = rootView;
    this.answerRecyclerView = answerRecyclerView;
    this.answerSliderLayout = answerSliderLayout;
    this.anwserCountTipTxt = anwserCountTipTxt;
    this.commentDetailsAge = commentDetailsAge;
    this.commentDetailsItem = commentDetailsItem;
    this.commentDetailsItemAuthor = commentDetailsItemAuthor;
    this.commentDetailsItemContent = commentDetailsItemContent;
    this.commentDetailsItemDate = commentDetailsItemDate;
    this.commentDetailsItemIv = commentDetailsItemIv;
    this.commentDetailsItemName = commentDetailsItemName;
    this.commentDetailsItemSex = commentDetailsItemSex;
    this.firstAge = firstAge;
    this.firstItemContent = firstItemContent;
    this.firstItemDate = firstItemDate;
    this.firstItemIv = firstItemIv;
    this.firstItemLl = firstItemLl;
    this.firstItemName = firstItemName;
    this.firstItemSex = firstItemSex;
    this.levelOneSexLayout = levelOneSexLayout;
    this.sexLayout = sexLayout;
  }

  /**
   * Narrows the return type to LinearLayout, so callers can use the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's own layout_ attributes produce no layout params. Params are then
   * assigned by whatever container the view is later added to.
   */
  @NonNull
  public static CommentDetailsItemMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only so the inflater can turn the root's layout attributes into params of
   * the parent's type; attaching is a separate step. If attachToParent is true, parent must be
   * non-null, or addView throws NullPointerException.
   */
  @NonNull
  public static CommentDetailsItemMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the inflated root rather than the parent, and bind
    // needs that root.
    View root = inflater.inflate(R.layout.comment_details_item_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any addView, so if bind throws, the inflated view stays attached to the
    // parent.
    return bind(root);
  }

  /**
   * Lookups run in declaration order, and the first absent view ends the search.
   */
  @NonNull
  public static CommentDetailsItemMineBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // break missingId leaves the block with id still holding the failed lookup. The block always
    // ends in return when every lookup succeeds, so the code after it runs only on a miss.
    missingId: {
      id = R.id.answerRecyclerView;
      RecyclerView answerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (answerRecyclerView == null) {
        break missingId;
      }

      id = R.id.answerSliderLayout;
      LinearLayout answerSliderLayout = ViewBindings.findChildViewById(rootView, id);
      if (answerSliderLayout == null) {
        break missingId;
      }

      id = R.id.anwserCountTipTxt;
      TextView anwserCountTipTxt = ViewBindings.findChildViewById(rootView, id);
      if (anwserCountTipTxt == null) {
        break missingId;
      }

      id = R.id.comment_details_age;
      TextView commentDetailsAge = ViewBindings.findChildViewById(rootView, id);
      if (commentDetailsAge == null) {
        break missingId;
      }

      // The root needs no lookup. This cast throws ClassCastException if the layout's root is not
      // a LinearLayout, which can only happen after the first four lookups succeed.
      LinearLayout commentDetailsItem = (LinearLayout) rootView;

      id = R.id.comment_details_item_author;
      ImageView commentDetailsItemAuthor = ViewBindings.findChildViewById(rootView, id);
      if (commentDetailsItemAuthor == null) {
        break missingId;
      }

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

      id = R.id.first_age;
      TextView firstAge = ViewBindings.findChildViewById(rootView, id);
      if (firstAge == null) {
        break missingId;
      }

      id = R.id.first_item_content;
      TextView firstItemContent = ViewBindings.findChildViewById(rootView, id);
      if (firstItemContent == null) {
        break missingId;
      }

      id = R.id.first_item_date;
      TextView firstItemDate = ViewBindings.findChildViewById(rootView, id);
      if (firstItemDate == null) {
        break missingId;
      }

      id = R.id.first_item_iv;
      ImageView firstItemIv = ViewBindings.findChildViewById(rootView, id);
      if (firstItemIv == null) {
        break missingId;
      }

      id = R.id.first_item_ll;
      LinearLayout firstItemLl = ViewBindings.findChildViewById(rootView, id);
      if (firstItemLl == null) {
        break missingId;
      }

      id = R.id.first_item_name;
      TextView firstItemName = ViewBindings.findChildViewById(rootView, id);
      if (firstItemName == null) {
        break missingId;
      }

      id = R.id.first_item_sex;
      ImageView firstItemSex = ViewBindings.findChildViewById(rootView, id);
      if (firstItemSex == null) {
        break missingId;
      }

      id = R.id.levelOneSexLayout;
      LinearLayout levelOneSexLayout = ViewBindings.findChildViewById(rootView, id);
      if (levelOneSexLayout == null) {
        break missingId;
      }

      id = R.id.sexLayout;
      LinearLayout sexLayout = ViewBindings.findChildViewById(rootView, id);
      if (sexLayout == null) {
        break missingId;
      }

      // The root is cast again for rootView, so rootView and commentDetailsItem are one view.
      return new CommentDetailsItemMineBinding((LinearLayout) rootView, answerRecyclerView,
          answerSliderLayout, anwserCountTipTxt, commentDetailsAge, commentDetailsItem,
          commentDetailsItemAuthor, commentDetailsItemContent, commentDetailsItemDate,
          commentDetailsItemIv, commentDetailsItemName, commentDetailsItemSex, firstAge,
          firstItemContent, firstItemDate, firstItemIv, firstItemLl, firstItemName, firstItemSex,
          levelOneSexLayout, sexLayout);
    }
    // For example, if comment_details_age is absent, the first three lookups pass and id still
    // holds R.id.comment_details_age. The message then ends with its package-qualified name, of
    // the form package:id/comment_details_age.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a binding
    // with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
