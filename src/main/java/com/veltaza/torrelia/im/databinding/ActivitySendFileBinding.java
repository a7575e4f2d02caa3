/*
 * Wraps the view tree inflated from R.layout.activity_send_file and exposes its ConstraintLayout
 * root plus ten required children as typed final fields. Callers start from either inflate
 * overload, which ends in bind, or call bind directly on a view inflated elsewhere. bind checks
 * the IDs in a fixed order and calls the private constructor only when all ten are found, so no
 * field of a built instance is null. Fields are final and set once, so a binding stays tied to the
 * one view tree it was made from.
 */
package com.veltaza.torrelia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.torrelia.im.R;

public final class ActivitySendFileBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type is narrowed to
   * ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AutoCompleteTextView editSearch;

  @NonNull
  public final FrameLayout flSelect;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RadioButton rbSelectChattingRecords;

  @NonNull
  public final RadioButton rbSelectCollect;

  @NonNull
  public final RadioButton rbSelectFile;

  @NonNull
  public final RadioGroup rgSelect;

  @NonNull
  public final RecyclerView rvFiles;

  @NonNull
  public final TextView txtSend;

  @NonNull
  public final TextView txtTitle;

  private ActivitySendFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextView editSearch, @NonNull FrameLayout flSelect,
      @NonNull ImageView imgBack, @NonNull RadioButton rbSelectChattingRecords,
      @NonNull RadioButton rbSelectCollect, @NonNull RadioButton rbSelectFile,
      @NonNull RadioGroup rgSelect, @NonNull RecyclerView rvFiles, @NonNull TextView txtSend,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.editSearch = editSearch;
    this.flSelect = flSelect;
    this.imgBack = imgBack;
    this.rbSelectChattingRecords = rbSelectChattingRecords;
    this.rbSelectCollect = rbSelectCollect;
    this.rbSelectFile = rbSelectFile;
    this.rgSelect = rgSelect;
    this.rvFiles = rvFiles;
    this.txtSend = txtSend;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySendFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for callers that attach the root themselves, such as passing getRoot() to an
    // activity's setContentView; with no parent, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument makes the inflater return the layout's own root instead of parent.
    // Passing parent still lets the root's layout params be resolved against it. The manual
    // addView below then attaches only when asked, and needs parent to be non-null in that case.
    View root = inflater.inflate(R.layout.activity_send_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendFileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The IDs are looked up in this order, and the first null breaks to the throw, so only the
    // first missing view is reported. For example, with both rb_selectCollect and rv_files absent,
    // id still equals R.id.rb_selectCollect at the break, and the message names that one alone.
    missingId: {
      id = R.id.edit_search;
      AutoCompleteTextView editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.fl_select;
      FrameLayout flSelect = ViewBindings.findChildViewById(rootView, id);
      if (flSelect == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.rb_selectChattingRecords;
      RadioButton rbSelectChattingRecords = ViewBindings.findChildViewById(rootView, id);
      if (rbSelectChattingRecords == null) {
        break missingId;
      }

      id = R.id.rb_selectCollect;
      RadioButton rbSelectCollect = ViewBindings.findChildViewById(rootView, id);
      if (rbSelectCollect == null) {
        break missingId;
      }

      id = R.id.rb_selectFile;
      RadioButton rbSelectFile = ViewBindings.findChildViewById(rootView, id);
      if (rbSelectFile == null) {
        break missingId;
      }

      id = R.id.rg_select;
      RadioGroup rgSelect = ViewBindings.findChildViewById(rootView, id);
      if (rgSelect == null) {
        break missingId;
      }

      id = R.id.rv_files;
      RecyclerView rvFiles = ViewBindings.findChildViewById(rootView, id);
      if (rvFiles == null) {
        break missingId;
      }

      id = R.id.txt_send;
      TextView txtSend = ViewBindings.findChildViewById(rootView, id);
      if (txtSend == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast assumes the root view is a ConstraintLayout. If bind is given a view of another
      // type, it fails here with ClassCastException even after all ten lookups succeed.
      return new ActivitySendFileBinding((ConstraintLayout) rootView, editSearch, flSelect, imgBack,
          rbSelectChattingRecords, rbSelectCollect, rbSelectFile, rgSelect, rvFiles, txtSend,
          txtTitle);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name so the message is
    // readable. It is reached only through a break, with id set to the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
