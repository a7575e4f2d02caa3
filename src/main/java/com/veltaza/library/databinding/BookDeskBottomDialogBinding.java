/*
 * Binds the bottom dialog layout with five TextView actions under a LinearLayout root. Its
 * lltBottomDialog field is not looked up by id: bind reuses the root itself for it, so getRoot()
 * and lltBottomDialog return the same object. inflate builds the layout detached, and bind then
 * resolves the five text ids in order, throwing on the first missing one.
 */
package com.veltaza.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.R;

public final class BookDeskBottomDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lltBottomDialog;

  @NonNull
  public final TextView tvAddDesk;

  @NonNull
  public final TextView tvCancelDesk;

  @NonNull
  public final TextView tvSeparateDesk;

  @NonNull
  public final TextView tvSpellDesk;

  @NonNull
  public final TextView tvTurnDesk;

  private BookDeskBottomDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lltBottomDialog, @NonNull TextView tvAddDesk,
      @NonNull TextView tvCancelDesk, @NonNull TextView tvSeparateDesk,
      @NonNull TextView tvSpellDesk, @NonNull TextView tvTurnDesk) {
    this.rootView = rootView;
    this.lltBottomDialog = lltBottomDialog;
    this.tvAddDesk = tvAddDesk;
    this.tvCancelDesk = tvCancelDesk;
    this.tvSeparateDesk = tvSeparateDesk;
    this.tvSpellDesk = tvSpellDesk;
    this.tvTurnDesk = tvTurnDesk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookDeskBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookDeskBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; with attachToParent true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.book_desk_bottom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookDeskBottomDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      // This cast comes before id is first set and cannot break out of the block, so id is always
      // assigned before the reporting code runs. A root of another type throws ClassCastException
      // here, before any lookup.
      LinearLayout lltBottomDialog = (LinearLayout) rootView;

      // Lookups run AddDesk, CancelDesk, SeparateDesk, SpellDesk, TurnDesk; if tv_SpellDesk were
      // the only one missing, the exception would name that id after three successful lookups.
      id = R.id.tv_AddDesk;
      TextView tvAddDesk = ViewBindings.findChildViewById(rootView, id);
      if (tvAddDesk == null) {
        break missingId;
      }

      id = R.id.tv_CancelDesk;
      TextView tvCancelDesk = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelDesk == null) {
        break missingId;
      }

      id = R.id.tv_SeparateDesk;
      TextView tvSeparateDesk = ViewBindings.findChildViewById(rootView, id);
      if (tvSeparateDesk == null) {
        break missingId;
      }

      id = R.id.tv_SpellDesk;
      TextView tvSpellDesk = ViewBindings.findChildViewById(rootView, id);
      if (tvSpellDesk == null) {
        break missingId;
      }

      id = R.id.tv_TurnDesk;
      TextView tvTurnDesk = ViewBindings.findChildViewById(rootView, id);
      if (tvTurnDesk == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so both the root and lltBottomDialog receive
      // the same LinearLayout.
      return new BookDeskBottomDialogBinding((LinearLayout) rootView, lltBottomDialog, tvAddDesk,
          tvCancelDesk, tvSeparateDesk, tvSpellDesk, tvTurnDesk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
