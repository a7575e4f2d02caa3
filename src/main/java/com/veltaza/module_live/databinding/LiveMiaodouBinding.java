/*
 * Binds the live_miaodou layout to typed fields: a LinearLayout root, which is also exposed as
 * rlMiaobean, and a TextView named tvMiaobean. inflate builds the tree and passes the root to
 * bind. bind casts the root and looks up the single child by id, throwing if it is absent.
 */
package com.veltaza.module_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.module_live.R;

public final class LiveMiaodouBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView; bind fills it from the root itself, not from a child
   * lookup.
   */
  @NonNull
  public final LinearLayout rlMiaobean;

  @NonNull
  public final TextView tvMiaobean;

  private LiveMiaodouBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rlMiaobean,
      @NonNull TextView tvMiaobean) {
    this.rootView = rootView;
    this.rlMiaobean = rlMiaobean;
    this.tvMiaobean = tvMiaobean;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveMiaodouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveMiaodouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root rather than parent; attachToParent
    // true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.live_miaodou, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveMiaodouBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; id then names that view.
    int id;
    missingView: {
      // The cast runs before any id is assigned, so a root of the wrong type throws
      // ClassCastException here instead of reaching the missing-view path.
      LinearLayout rlMiaobean = (LinearLayout) rootView;

      id = R.id.tv_miaobean;
      TextView tvMiaobean = ViewBindings.findChildViewById(rootView, id);
      if (tvMiaobean == null) {
        break missingView;
      }

      return new LiveMiaodouBinding((LinearLayout) rootView, rlMiaobean, tvMiaobean);
    }
    // tv_miaobean is the only id looked up, so any exception thrown here names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
