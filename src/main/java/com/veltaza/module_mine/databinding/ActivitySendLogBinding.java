/*
 * Binds the views of the activity_send_log layout to typed fields so callers reach them without
 * repeated lookups. Either inflate overload builds the view tree and passes it to bind. bind finds
 * a title view and three text views under the root and keeps them with the LinearLayout root. bind
 * also works on a tree inflated elsewhere, and it throws if any of the four views is absent.
 */
package com.veltaza.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.view.TitleView;
import com.veltaza.module_mine.R;

public final class ActivitySendLogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleView title;

  @NonNull
  public final TextView tvSendNertc;

  @NonNull
  public final TextView tvSendNim;

  @NonNull
  public final TextView tvSendPlayer;

  private ActivitySendLogBinding(@NonNull LinearLayout rootView, @NonNull TitleView title,
      @NonNull TextView tvSendNertc, @NonNull TextView tvSendNim, @NonNull TextView tvSendPlayer) {
    this.rootView = rootView;
    this.title = title;
    this.tvSendNertc = tvSendNertc;
    this.tvSendNim = tvSendNim;
    this.tvSendPlayer = tvSendPlayer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySendLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout root itself, which
    // bind needs, while a given parent still supplies its layout params; attachToParent true
    // therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_send_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendLogBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.title;
      TitleView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_send_nertc;
      TextView tvSendNertc = ViewBindings.findChildViewById(rootView, id);
      if (tvSendNertc == null) {
        break missingId;
      }

      id = R.id.tv_send_nim;
      TextView tvSendNim = ViewBindings.findChildViewById(rootView, id);
      if (tvSendNim == null) {
        break missingId;
      }

      id = R.id.tv_send_player;
      TextView tvSendPlayer = ViewBindings.findChildViewById(rootView, id);
      if (tvSendPlayer == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivitySendLogBinding((LinearLayout) rootView, title, tvSendNertc, tvSendNim,
          tvSendPlayer);
    }
    // id still holds the failed lookup, so if tv_send_nim and tv_send_player are both absent the
    // message names tv_send_nim.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
