/*
 * Wraps the inflated dialog_goods_share layout in an object that holds its root RelativeLayout and
 * nineteen required child views as final public fields. Callers get an instance either through
 * inflate, which builds the view tree from the layout resource and then hands it to bind, or by
 * calling bind on a tree that already exists. bind finds every child by id in a fixed order and
 * builds the binding only when all of them are present, so a returned instance never has a null
 * field. The first absent id ends binding with a NullPointerException that names that resource.
 */
package com.veltaza.module_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.ui.viewgroup.EvaluationLevelView;
import com.veltaza.library.view.RoundImageView;
import com.veltaza.module_common.R;

public final class DialogGoodsShareBinding implements ViewBinding {
  /**
   * Root of the inflated tree; it is private and callers reach it only through getRoot, the
   * ViewBinding contract method.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View divider2;

  /**
   * Declared as an EditText, so the view under et_desc in the layout must be an editable text view
   * for bind's assignment to succeed.
   */
  @NonNull
  public final EditText etDesc;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final RoundImageView ivGoods;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final RoundImageView ivPoster;

  @NonNull
  public final ImageView ivShareImg;

  @NonNull
  public final RoundImageView ivStore;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final RelativeLayout layoutNormal;

  @NonNull
  public final RelativeLayout layoutStore;

  /**
   * Typed as the library's EvaluationLevelView; bind's generic lookup infers this class, so a
   * different view type under level_view fails at the assignment with a ClassCastException.
   */
  @NonNull
  public final EvaluationLevelView levelView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvStoreDesc;

  @NonNull
  public final TextView tvStoreTitle;

  /**
   * Only called from bind after every lookup has succeeded, so each argument is already non-null
   * and the constructor just stores the references.
   */
  private DialogGoodsShareBinding(@NonNull RelativeLayout rootView, @NonNull View divider2,
      @NonNull EditText etDesc, @NonNull FrameLayout flContainer, @NonNull RoundImageView ivGoods,
      @NonNull ImageView ivPlay, @NonNull RoundImageView ivPoster, @NonNull ImageView ivShareImg,
      @NonNull RoundImageView ivStore, @NonNull LinearLayout layoutContainer,
      @NonNull RelativeLayout layoutNormal, @NonNull RelativeLayout layoutStore,
      @NonNull EvaluationLevelView levelView, @NonNull TextView tvAmount, @NonNull TextView tvCancel,
      @NonNull TextView tvDesc, @NonNull TextView tvNum, @NonNull TextView tvSend,
      @NonNull TextView tvStoreDesc, @NonNull TextView tvStoreTitle) {
    this.rootView = rootView;
    this.divider2 = divider2;
    this.etDesc = etDesc;
    this.flContainer = flContainer;
    this.ivGoods = ivGoods;
    this.ivPlay = ivPlay;
    this.ivPoster = ivPoster;
    this.ivShareImg = ivShareImg;
    this.ivStore = ivStore;
    this.layoutContainer = layoutContainer;
    this.layoutNormal = layoutNormal;
    this.layoutStore = layoutStore;
    this.levelView = levelView;
    this.tvAmount = tvAmount;
    this.tvCancel = tvCancel;
    this.tvDesc = tvDesc;
    this.tvNum = tvNum;
    this.tvSend = tvSend;
    this.tvStoreDesc = tvStoreDesc;
    this.tvStoreTitle = tvStoreTitle;
  }

  /**
   * The return type is narrowed to RelativeLayout rather than View, so callers get the concrete
   * root without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload that inflates with no parent, so the root's layout_ attributes have no
   * parent to build layout params from and the root stays detached.
   */
  @NonNull
  public static DialogGoodsShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoodsShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than parent, while a
    // non-null parent still lets it build matching layout params.
    View root = inflater.inflate(R.layout.dialog_goods_share, parent, false);
    // Attaching is done by hand so that bind still receives the inflated root; when attachToParent
    // is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a tree inflated elsewhere from this layout; rootView must be that layout's root, not one
   * of its children.
   */
  @NonNull
  public static DialogGoodsShareBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The labeled block gives a single error path: any failed lookup breaks to the code after the
    // block and skips the constructor call, and because id is assigned before each search it still
    // holds the failing id.
    missingId: {
      id = R.id.divider2;
      // Searches only the views beneath rootView; a null result means no view with this id exists
      // in that tree.
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.et_desc;
      EditText etDesc = ViewBindings.findChildViewById(rootView, id);
      if (etDesc == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.iv_goods;
      RoundImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_poster;
      RoundImageView ivPoster = ViewBindings.findChildViewById(rootView, id);
      if (ivPoster == null) {
        break missingId;
      }

      id = R.id.iv_share_img;
      ImageView ivShareImg = ViewBindings.findChildViewById(rootView, id);
      if (ivShareImg == null) {
        break missingId;
      }

      id = R.id.iv_store;
      RoundImageView ivStore = ViewBindings.findChildViewById(rootView, id);
      if (ivStore == null) {
        break missingId;
      }

      id = R.id.layout_container;
      LinearLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.layout_normal;
      RelativeLayout layoutNormal = ViewBindings.findChildViewById(rootView, id);
      if (layoutNormal == null) {
        break missingId;
      }

      id = R.id.layout_store;
      RelativeLayout layoutStore = ViewBindings.findChildViewById(rootView, id);
      if (layoutStore == null) {
        break missingId;
      }

      // Lookups run in declared field order, so when several views are missing only the earliest
      // is reported; with both level_view and tv_send absent, the message names level_view.
      id = R.id.level_view;
      EvaluationLevelView levelView = ViewBindings.findChildViewById(rootView, id);
      if (levelView == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_store_desc;
      TextView tvStoreDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreDesc == null) {
        break missingId;
      }

      id = R.id.tv_store_title;
      TextView tvStoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreTitle == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a RelativeLayout; any other root type throws
      // ClassCastException here, even after all nineteen lookups have succeeded.
      return new DialogGoodsShareBinding((RelativeLayout) rootView, divider2, etDesc, flContainer,
          ivGoods, ivPlay, ivPoster, ivShareImg, ivStore, layoutContainer, layoutNormal, layoutStore,
          levelView, tvAmount, tvCancel, tvDesc, tvNum, tvSend, tvStoreDesc, tvStoreTitle);
    }
    // Turns the numeric id into its full resource name, of the form package:id/tv_num, so the
    // error names the layout entry instead of an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a missing view fail at binding time rather than later as a null
    // dereference on one of the fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
