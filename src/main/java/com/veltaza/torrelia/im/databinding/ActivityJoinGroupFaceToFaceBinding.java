/*
 * Holds typed references to the face-to-face join group screen: a TextView with id btn_join, a
 * code TextView, a RecyclerView and a title. inflate builds the tree and passes it to bind. bind
 * resolves the four children in order and builds an instance only when all four are present.
 */
package com.veltaza.torrelia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.view.TitleView;
import com.veltaza.torrelia.im.R;

/**
 * Binds R.layout.activity_join_group_face_to_face, whose root must be a LinearLayout. Its
 * TitleView is com.veltaza.library.view.TitleView, not the com.veltaza.library.ui.TitleView used by
 * ActivityGroupRedPacketBinding. The view with id title must be of this class.
 */
public final class ActivityJoinGroupFaceToFaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A TextView rather than a Button, so callers attach any click handling to it as a plain
   * TextView.
   */
  @NonNull
  public final TextView btnJoin;

  /**
   * bind only locates this list; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TitleView title;

  @NonNull
  public final TextView tvCode;

  private ActivityJoinGroupFaceToFaceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnJoin, @NonNull RecyclerView rv, @NonNull TitleView title,
      @NonNull TextView tvCode) {
    this.rootView = rootView;
    this.btnJoin = btnJoin;
    this.rv = rv;
    this.title = title;
    this.tvCode = tvCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJoinGroupFaceToFaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only shapes the root's layout params during inflation; attaching is a separate addView
   * step that needs parent to be non-null whenever attachToParent is true.
   */
  @NonNull
  public static ActivityJoinGroupFaceToFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_join_group_face_to_face, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJoinGroupFaceToFaceBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Lookups stop at the first absent id: with rv and tv_code both missing, the message names rv.
    missingId: {
      id = R.id.btn_join;
      TextView btnJoin = ViewBindings.findChildViewById(rootView, id);
      if (btnJoin == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.title;
      TitleView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException here, only after
      // all four children were found.
      return new ActivityJoinGroupFaceToFaceBinding((LinearLayout) rootView, btnJoin, rv, title,
          tvCode);
    }
    // A missing tv_code is reported as the app package followed by :id/tv_code, the form
    // getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
