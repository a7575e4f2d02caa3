/*
 * Holds the root and eight required descendants of the view_group_chat layout, two of the
 * descendants being UIShape types. The inflate overloads and bind form one path: inflate builds
 * the tree, and bind resolves eight ids in a fixed order, constructing the binding only when all
 * resolve. The root must be a UIShapeLinearLayout, and a missing child stops binding with an
 * exception naming that child's resource.
 */
package com.veltaza.torrelia.im.databinding;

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

import com.veltaza.library.ui.textview.UIShapeTextView;
import com.veltaza.library.ui.viewgroup.UIShapeLinearLayout;
import com.veltaza.torrelia.im.R;

public final class ViewGroupChatBinding implements ViewBinding {
  @NonNull
  private final UIShapeLinearLayout rootView;

  @NonNull
  public final ImageView icImPhone;

  @NonNull
  public final ImageView ivUpDown;

  @NonNull
  public final UIShapeLinearLayout llExtra;

  @NonNull
  public final LinearLayout llPeople1;

  @NonNull
  public final LinearLayout llPeople2;

  @NonNull
  public final LinearLayout llUpDown;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final UIShapeTextView tvJoinGroup;

  private ViewGroupChatBinding(@NonNull UIShapeLinearLayout rootView, @NonNull ImageView icImPhone,
      @NonNull ImageView ivUpDown, @NonNull UIShapeLinearLayout llExtra,
      @NonNull LinearLayout llPeople1, @NonNull LinearLayout llPeople2,
      @NonNull LinearLayout llUpDown, @NonNull TextView tvContent,
      @NonNull UIShapeTextView tvJoinGroup) {
    this.rootView = rootView;
    this.icImPhone = icImPhone;
    this.ivUpDown = ivUpDown;
    this.llExtra = llExtra;
    this.llPeople1 = llPeople1;
    this.llPeople2 = llPeople2;
    this.llUpDown = llUpDown;
    this.tvContent = tvContent;
    this.tvJoinGroup = tvJoinGroup;
  }

  @Override
  @NonNull
  public UIShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGroupChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGroupChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so inflate returns the layout root, not the parent. The
    // optional attach below then adds it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_group_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGroupChatBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress and is what the error path reports.
    int id;
    // A break from any check skips the constructor. For example, with every view present except
    // tv_join_group, seven lookups succeed, id is R.id.tv_join_group, and the exception message
    // ends with that name.
    missingId: {
      id = R.id.ic_im_phone;
      ImageView icImPhone = ViewBindings.findChildViewById(rootView, id);
      if (icImPhone == null) {
        break missingId;
      }

      id = R.id.iv_up_down;
      ImageView ivUpDown = ViewBindings.findChildViewById(rootView, id);
      if (ivUpDown == null) {
        break missingId;
      }

      id = R.id.ll_extra;
      // The declared type is UIShapeLinearLayout, so a plain LinearLayout with this id would fail
      // the cast at this assignment.
      UIShapeLinearLayout llExtra = ViewBindings.findChildViewById(rootView, id);
      if (llExtra == null) {
        break missingId;
      }

      id = R.id.ll_people1;
      LinearLayout llPeople1 = ViewBindings.findChildViewById(rootView, id);
      if (llPeople1 == null) {
        break missingId;
      }

      id = R.id.ll_people2;
      LinearLayout llPeople2 = ViewBindings.findChildViewById(rootView, id);
      if (llPeople2 == null) {
        break missingId;
      }

      id = R.id.ll_up_down;
      LinearLayout llUpDown = ViewBindings.findChildViewById(rootView, id);
      if (llUpDown == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_join_group;
      UIShapeTextView tvJoinGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinGroup == null) {
        break missingId;
      }

      // rootView is cast to UIShapeLinearLayout, so getRoot() can return that type without further
      // casts by callers.
      return new ViewGroupChatBinding((UIShapeLinearLayout) rootView, icImPhone, ivUpDown, llExtra,
          llPeople1, llPeople2, llUpDown, tvContent, tvJoinGroup);
    }
    // Resolves the numeric id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
