/*
 * Binds new_msg_notify_item, a RelativeLayout row with a Switch, two text views, a LinearLayout
 * and two plain View lines. inflate produces the tree, and bind checks all six ids in order. A
 * binding exists only after every check passes.
 */
package com.veltaza.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.module_mine.R;

public final class NewMsgNotifyItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout ivEnter;

  /**
   * line and viewLine are typed as plain View, so any widget type in the layout satisfies their
   * lookup.
   */
  @NonNull
  public final View line;

  /**
   * The field name follows the id R.id.swich used in bind.
   */
  @NonNull
  public final Switch swich;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View viewLine;

  private NewMsgNotifyItemBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout ivEnter,
      @NonNull View line, @NonNull Switch swich, @NonNull TextView tvLanguage,
      @NonNull TextView tvName, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivEnter = ivEnter;
    this.line = line;
    this.swich = swich;
    this.tvLanguage = tvLanguage;
    this.tvName = tvName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewMsgNotifyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout size attributes give no layout params until it is added to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewMsgNotifyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the RelativeLayout root itself, which bind requires. addView
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.new_msg_notify_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewMsgNotifyItemBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    // If iv_enter and line resolve but swich does not, id holds R.id.swich on leaving the block.
    // tv_language, tv_name and view_line are then never searched.
    missingId: {
      id = R.id.iv_enter;
      LinearLayout ivEnter = ViewBindings.findChildViewById(rootView, id);
      if (ivEnter == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.swich;
      Switch swich = ViewBindings.findChildViewById(rootView, id);
      if (swich == null) {
        break missingId;
      }

      id = R.id.tv_language;
      TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException unless the layout's top element is a
      // RelativeLayout.
      return new NewMsgNotifyItemBinding((RelativeLayout) rootView, ivEnter, line, swich,
          tvLanguage, tvName, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
