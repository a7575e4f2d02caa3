/*
 * Gives typed access to the dialog_chat_item_menu layout: a ConstraintLayout root with a Flow
 * helper, a line view and nine TextView entries. inflate builds the tree and hands its root to
 * bind, and bind resolves eleven ids one after another, building the binding only if all are
 * found. The first id that resolves to nothing ends the search and goes into the exception
 * message, so later ids are never checked.
 */
package com.veltaza.torrelia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.torrelia.im.R;

/**
 * All eleven view fields are final and filled by the private constructor, which bind calls only
 * after each lookup has succeeded.
 */
public final class DialogChatItemMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Flow flow2;

  /**
   * line is typed as plain View, so any view class under that id passes the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView txtCite;

  @NonNull
  public final TextView txtCollect;

  @NonNull
  public final TextView txtCopy;

  @NonNull
  public final TextView txtDelete;

  @NonNull
  public final TextView txtMicrophone;

  @NonNull
  public final TextView txtMultipleChoice;

  @NonNull
  public final TextView txtRevocation;

  @NonNull
  public final TextView txtSave;

  @NonNull
  public final TextView txtTransmit;

  private DialogChatItemMenuBinding(@NonNull ConstraintLayout rootView, @NonNull Flow flow2,
      @NonNull View line, @NonNull TextView txtCite, @NonNull TextView txtCollect,
      @NonNull TextView txtCopy, @NonNull TextView txtDelete, @NonNull TextView txtMicrophone,
      @NonNull TextView txtMultipleChoice, @NonNull TextView txtRevocation,
      @NonNull TextView txtSave, @NonNull TextView txtTransmit) {
    this.rootView = rootView;
    this.flow2 = flow2;
    this.line = line;
    this.txtCite = txtCite;
    this.txtCollect = txtCollect;
    this.txtCopy = txtCopy;
    this.txtDelete = txtDelete;
    this.txtMicrophone = txtMicrophone;
    this.txtMultipleChoice = txtMultipleChoice;
    this.txtRevocation = txtRevocation;
    this.txtSave = txtSave;
    this.txtTransmit = txtTransmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChatItemMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChatItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. When attachToParent is true the root is added
    // to parent afterward, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_chat_item_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChatItemMenuBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.flow2;
      // The lookup's return type is inferred from the variable, so a view of another class under
      // this id throws ClassCastException here rather than returning null.
      Flow flow2 = ViewBindings.findChildViewById(rootView, id);
      if (flow2 == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.txt_cite;
      TextView txtCite = ViewBindings.findChildViewById(rootView, id);
      if (txtCite == null) {
        break missingId;
      }

      id = R.id.txt_collect;
      TextView txtCollect = ViewBindings.findChildViewById(rootView, id);
      if (txtCollect == null) {
        break missingId;
      }

      id = R.id.txt_copy;
      TextView txtCopy = ViewBindings.findChildViewById(rootView, id);
      if (txtCopy == null) {
        break missingId;
      }

      id = R.id.txt_delete;
      TextView txtDelete = ViewBindings.findChildViewById(rootView, id);
      if (txtDelete == null) {
        break missingId;
      }

      id = R.id.txt_microphone;
      TextView txtMicrophone = ViewBindings.findChildViewById(rootView, id);
      if (txtMicrophone == null) {
        break missingId;
      }

      id = R.id.txt_multiple_choice;
      TextView txtMultipleChoice = ViewBindings.findChildViewById(rootView, id);
      if (txtMultipleChoice == null) {
        break missingId;
      }

      id = R.id.txt_revocation;
      TextView txtRevocation = ViewBindings.findChildViewById(rootView, id);
      if (txtRevocation == null) {
        break missingId;
      }

      id = R.id.txt_save;
      TextView txtSave = ViewBindings.findChildViewById(rootView, id);
      if (txtSave == null) {
        break missingId;
      }

      id = R.id.txt_transmit;
      TextView txtTransmit = ViewBindings.findChildViewById(rootView, id);
      if (txtTransmit == null) {
        break missingId;
      }

      // Reached only when none of the eleven lookups broke out; the cast requires the root to be a
      // ConstraintLayout.
      return new DialogChatItemMenuBinding((ConstraintLayout) rootView, flow2, line, txtCite,
          txtCollect, txtCopy, txtDelete, txtMicrophone, txtMultipleChoice, txtRevocation, txtSave,
          txtTransmit);
    }
    // Example: if txt_copy is absent, flow2, line, txt_cite and txt_collect are found and id is
    // set to R.id.txt_copy. The break lands here, and the message ends with that id's resource
    // name, of the form package:id/txt_copy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
