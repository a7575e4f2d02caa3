/*
 * Binds the layout_empty_live_recomm layout: an image, a main text and a sub text inside a
 * LinearLayout. That LinearLayout is exposed both as the root and as listEmpty. inflate creates
 * the tree and gives it to bind, which looks up the three children. A missing child stops binding
 * with a NullPointerException naming its id.
 */
package com.veltaza.module_common.databinding;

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

import com.veltaza.module_common.R;

public final class LayoutEmptyLiveRecommBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  /**
   * Same object as rootView; it is not looked up separately.
   */
  @NonNull
  public final LinearLayout listEmpty;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvSub;

  private LayoutEmptyLiveRecommBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
      @NonNull LinearLayout listEmpty, @NonNull TextView tv, @NonNull TextView tvSub) {
    this.rootView = rootView;
    this.iv = iv;
    this.listEmpty = listEmpty;
    this.tv = tv;
    this.tvSub = tvSub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyLiveRecommBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyLiveRecommBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so bind always receives this layout's root view.
    View root = inflater.inflate(R.layout.layout_empty_live_recomm, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyLiveRecommBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      // Taken from the root itself, so it cannot be missing. The cast throws ClassCastException if
      // the root is not a LinearLayout.
      LinearLayout listEmpty = (LinearLayout) rootView;

      // From here the failure path can report tv, or tv_sub below, as the missing id.
      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_sub;
      TextView tvSub = ViewBindings.findChildViewById(rootView, id);
      if (tvSub == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as listEmpty.
      return new LayoutEmptyLiveRecommBinding((LinearLayout) rootView, iv, listEmpty, tv, tvSub);
    }
    // id names whichever of iv, tv or tv_sub was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
