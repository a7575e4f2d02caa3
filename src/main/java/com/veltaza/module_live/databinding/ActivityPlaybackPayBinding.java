/*
 * Gives typed access to the root LinearLayout of the activity_playback_pay layout and to its five
 * required child views. The inflate methods inflate the layout and pass its root to bind. Bind
 * looks the children up by id in a fixed order and throws, naming the first one that is absent.
 * Otherwise it builds the instance through the private constructor.
 */
package com.veltaza.module_live.databinding;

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

import com.veltaza.library.ui.TitleView;
import com.veltaza.library.view.EmptyLayout;
import com.veltaza.module_live.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityPlaybackPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyLayout errorLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  /**
   * This TitleView comes from the library.ui package, a different class from the library.view
   * TitleView used by the other bindings.
   */
  @NonNull
  public final TitleView title;

  @NonNull
  public final TextView tvError;

  private ActivityPlaybackPayBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyLayout errorLayout, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rv, @NonNull TitleView title, @NonNull TextView tvError) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.title = title;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlaybackPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlaybackPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attach is false so inflate returns the layout root
    // that bind expects.
    View root = inflater.inflate(R.layout.activity_playback_pay, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, and the root is attached
      // before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlaybackPayBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.error_layout;
      EmptyLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // If error_layout and refreshLayout are found but rv is not, id still holds R.id.rv when the
      // block is left, so the message names rv.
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

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityPlaybackPayBinding((LinearLayout) rootView, errorLayout, refreshLayout, rv,
          title, tvError);
    }
    // Turns the id of the first absent view into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
