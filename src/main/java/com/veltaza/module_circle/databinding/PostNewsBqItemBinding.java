/*
 * Binds the post_news_bq_item layout, a LinearLayout root holding one required TextView. inflate
 * creates the tree and bind looks up that TextView. bind either returns the binding or throws a
 * NullPointerException with the missing id's resource name.
 */
package com.veltaza.module_circle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.module_circle.R;

public final class PostNewsBqItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView postNewsBqItemTv;

  /**
   * Private, so bind is the only place an instance is created, and only after postNewsBqItemTv is
   * found.
   */
  private PostNewsBqItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView postNewsBqItemTv) {
    this.rootView = rootView;
    this.postNewsBqItemTv = postNewsBqItemTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostNewsBqItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so that the LinearLayout root, not the parent, is passed to bind.
   * It is added afterwards when attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static PostNewsBqItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.post_news_bq_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A single lookup decides the outcome. A failure always names post_news_bq_item_tv, and a root
   * that is not a LinearLayout fails on the cast.
   */
  @NonNull
  public static PostNewsBqItemBinding bind(@NonNull View rootView) {
    int id;
    // Leaves the block when the child is missing, with its id kept for the error message.
    missingId: {
      id = R.id.post_news_bq_item_tv;
      TextView postNewsBqItemTv = ViewBindings.findChildViewById(rootView, id);
      if (postNewsBqItemTv == null) {
        break missingId;
      }

      return new PostNewsBqItemBinding((LinearLayout) rootView, postNewsBqItemTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
