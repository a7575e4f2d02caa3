/*
 * Binds the eight named child views of the view_audience_message layout, whose root must be a
 * LinearLayout, into final fields for direct access. inflate creates the layout and passes its
 * root to bind; bind resolves each child by id in a fixed order and either returns a fully
 * populated binding or throws naming the first id it could not find. Several fields use view
 * classes from this project's own libraries, so the layout must declare those classes or
 * subclasses under these ids.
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

import com.veltaza.library.ui.textview.UIShapeTextView;
import com.veltaza.library.ui.viewgroup.UIShapeRelativeLayout;
import com.veltaza.library.view.MentionEditText;
import com.veltaza.module_common.R;
import com.veltaza.module_common.view.subview.InteceptRecycleView;
import com.veltaza.module_common.view.subview.PanelLinearLayout;

public final class ViewAudienceMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MentionEditText etRoomMsgInput;

  @NonNull
  public final ImageView ivAt;

  @NonNull
  public final ImageView ivEmoji;

  @NonNull
  public final UIShapeRelativeLayout layoutFriend;

  @NonNull
  public final PanelLinearLayout layoutPanel;

  @NonNull
  public final InteceptRecycleView rv;

  @NonNull
  public final InteceptRecycleView rvFirend;

  @NonNull
  public final UIShapeTextView tvSend;

  private ViewAudienceMessageBinding(@NonNull LinearLayout rootView,
      @NonNull MentionEditText etRoomMsgInput, @NonNull ImageView ivAt, @NonNull ImageView ivEmoji,
      @NonNull UIShapeRelativeLayout layoutFriend, @NonNull PanelLinearLayout layoutPanel,
      @NonNull InteceptRecycleView rv, @NonNull InteceptRecycleView rvFirend,
      @NonNull UIShapeTextView tvSend) {
    this.rootView = rootView;
    this.etRoomMsgInput = etRoomMsgInput;
    this.ivAt = ivAt;
    this.ivEmoji = ivEmoji;
    this.layoutFriend = layoutFriend;
    this.layoutPanel = layoutPanel;
    this.rv = rv;
    this.rvFirend = rvFirend;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAudienceMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Form for a standalone root with no parent container; the caller attaches the result later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAudienceMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the layout root; the parent only supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.view_audience_message, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAudienceMessageBinding bind(@NonNull View rootView) {
    int id;
    // The block is left early with id set to the failing id; it cannot fall through, because its
    // last statement is a return.
    missingId: {
      id = R.id.et_room_msg_input;
      // A view of a different class under this id surfaces as ClassCastException at this
      // assignment, not as a missing-view error.
      MentionEditText etRoomMsgInput = ViewBindings.findChildViewById(rootView, id);
      if (etRoomMsgInput == null) {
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

      id = R.id.layout_panel;
      PanelLinearLayout layoutPanel = ViewBindings.findChildViewById(rootView, id);
      if (layoutPanel == null) {
        break missingId;
      }

      id = R.id.rv;
      InteceptRecycleView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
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

      // The root is cast only after all children are found, so a missing child is reported before
      // a wrong root type.
      return new ViewAudienceMessageBinding((LinearLayout) rootView, etRoomMsgInput, ivAt, ivEmoji,
          layoutFriend, layoutPanel, rv, rvFirend, tvSend);
    }
    // Reached only by a break; id then names the first absent view, in the order checked above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
