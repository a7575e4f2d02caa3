/*
 * Holds typed references to the views of the dialog_live_edit_comment_2 layout. Its
 * PanelLinearLayout root contains a PanelFrameLayout child panel, a MentionEditText input, two
 * ImageView icons, a UIShapeRelativeLayout, a mask view, two InteceptRecycleView lists and a
 * UIShapeTextView send button. inflate builds the tree and passes its root to bind, which resolves
 * each child by id in a fixed order and hands them to the private constructor. The root view
 * appears twice: as the private rootView returned by getRoot and as the public root field. Both
 * hold the same object.
 */
package com.veltaza.module_live.databinding;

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
import com.veltaza.module_common.view.subview.InteceptRecycleView;
import com.veltaza.module_live.R;

public final class DialogLiveEditComment2Binding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same instance as the public root field.
   */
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

  @NonNull
  public final View mask;

  /**
   * Not looked up by id. bind fills it by casting the root view, so it always equals rootView.
   */
  @NonNull
  public final PanelLinearLayout root;

  @NonNull
  public final InteceptRecycleView rvEmoji;

  @NonNull
  public final InteceptRecycleView rvFirend;

  @NonNull
  public final UIShapeTextView tvSend;

  /**
   * Only bind calls this, and only once the nine lookups have all returned non-null views.
   */
  private DialogLiveEditComment2Binding(@NonNull PanelLinearLayout rootView,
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
  public static DialogLiveEditComment2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is created detached and its XML layout params are not
    // applied to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveEditComment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call so the root is added to parent only when asked. A
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_live_edit_comment_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveEditComment2Binding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    // The id variable is set before each lookup, so breaking out leaves it holding the id that
    // failed. For example, if iv_emoji is absent, childPanel, edit_input and iv_at are found, id
    // is R.id.iv_emoji, and the exception names it.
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

      // ViewBindings.findChildViewById searches below the root, not the root itself, so root comes
      // from a cast of rootView instead. This cast runs before the last three lookups and throws
      // ClassCastException if the root is not a PanelLinearLayout.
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

      // The first argument and root are the same cast of rootView, so getRoot() and the root field
      // refer to one view.
      return new DialogLiveEditComment2Binding((PanelLinearLayout) rootView, childPanel, editInput,
          ivAt, ivEmoji, layoutFriend, mask, root, rvEmoji, rvFirend, tvSend);
    }
    // Resolves the failing numeric id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
