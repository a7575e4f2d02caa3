/*
 * Gives typed access to the views of the dialog_find_home_edit_comment layout, whose root is a
 * PanelLinearLayout. The layout holds an input field, two icons, a friend layout, a mask view, two
 * InteceptRecycleView lists and a send view. inflate builds the tree and passes its root to bind.
 * bind resolves each child by id in a fixed order and throws a NullPointerException naming the
 * first id it cannot find. The resulting instance exposes the views as final fields that are never
 * null.
 */
package com.veltaza.module_circle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.csz.core.view.PanelFrameLayout;
import com.csz.core.view.PanelLinearLayout;
import com.veltaza.library.ui.textview.UIShapeTextView;
import com.veltaza.library.ui.viewgroup.UIShapeRelativeLayout;
import com.veltaza.library.view.MentionEditText;
import com.veltaza.module_circle.R;
import com.veltaza.module_common.view.subview.InteceptRecycleView;

/**
 * Built only through bind, because the constructor is private.
 */
public final class DialogFindHomeEditCommentBinding implements ViewBinding {
  @NonNull
  private final PanelLinearLayout rootView;

  @NonNull
  public final PanelFrameLayout childPanel;

  @NonNull
  public final MentionEditText editInput;

  @NonNull
  public final ImageView ivAt;

  @NonNull
  public final ImageView ivEmoji;

  @NonNull
  public final UIShapeRelativeLayout layoutFriend;

  /**
   * Typed as plain View, so any view class carrying the id mask satisfies the lookup.
   */
  @NonNull
  public final View mask;

  /**
   * The same object as rootView: bind fills it from the cast root rather than from a lookup, which
   * exposes the root through a public field.
   */
  @NonNull
  public final PanelLinearLayout root;

  @NonNull
  public final InteceptRecycleView rvEmoji;

  @NonNull
  public final InteceptRecycleView rvFirend;

  @NonNull
  public final UIShapeTextView tvSend;

  private DialogFindHomeEditCommentBinding(@NonNull PanelLinearLayout rootView,
      @NonNull PanelFrameLayout childPanel, @NonNull MentionEditText editInput,
      @NonNull ImageView ivAt, @NonNull ImageView ivEmoji,
      @NonNull UIShapeRelativeLayout layoutFriend, @NonNull View mask,
      @NonNull PanelLinearLayout root, @NonNull InteceptRecycleView rvEmoji,
      @NonNull InteceptRecycleView rvFirend, @NonNull UIShapeTextView tvSend) {
    this.rootView = rootView;
    this.childPanel = childPanel;
    this.editInput = editInput;
    this.ivAt = ivAt;
    this.ivEmoji = ivEmoji;
    this.layoutFriend = layoutFriend;
    this.mask = mask;
    this.root = root;
    this.rvEmoji = rvEmoji;
    this.rvFirend = rvFirend;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public PanelLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFindHomeEditCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFindHomeEditCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, and attaching happens separately at addView.
    // With attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_find_home_edit_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFindHomeEditCommentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // There are ten public fields but only nine lookups, because the root field is the one view
    // not found by id.
    missingId: {
      id = R.id.childPanel;
      PanelFrameLayout childPanel = ViewBindings.findChildViewById(rootView, id);
      if (childPanel == null) {
        break missingId;
      }

      id = R.id.edit_input;
      MentionEditText editInput = ViewBindings.findChildViewById(rootView, id);
      if (editInput == null) {
        break missingId;
      }

      id = R.id.iv_at;
      ImageView ivAt = ViewBindings.findChildViewById(rootView, id);
      if (ivAt == null) {
        break missingId;
      }

      id = R.id.iv_emoji;
      ImageView ivEmoji = ViewBindings.findChildViewById(rootView, id);
      if (ivEmoji == null) {
        break missingId;
      }

      id = R.id.layout_friend;
      UIShapeRelativeLayout layoutFriend = ViewBindings.findChildViewById(rootView, id);
      if (layoutFriend == null) {
        break missingId;
      }

      id = R.id.mask;
      View mask = ViewBindings.findChildViewById(rootView, id);
      if (mask == null) {
        break missingId;
      }

      // This cast sits between the mask and rv_emoji lookups. A root that is not a
      // PanelLinearLayout throws ClassCastException only after the first six lookups succeed.
      PanelLinearLayout root = (PanelLinearLayout) rootView;

      id = R.id.rv_emoji;
      InteceptRecycleView rvEmoji = ViewBindings.findChildViewById(rootView, id);
      if (rvEmoji == null) {
        break missingId;
      }

      id = R.id.rv_firend;
      InteceptRecycleView rvFirend = ViewBindings.findChildViewById(rootView, id);
      if (rvFirend == null) {
        break missingId;
      }

      id = R.id.tv_send;
      UIShapeTextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      return new DialogFindHomeEditCommentBinding((PanelLinearLayout) rootView, childPanel,
          editInput, ivAt, ivEmoji, layoutFriend, mask, root, rvEmoji, rvFirend, tvSend);
    }
    // For example, with tv_send absent, all eight earlier lookups succeed and id still holds
    // R.id.tv_send, so the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
