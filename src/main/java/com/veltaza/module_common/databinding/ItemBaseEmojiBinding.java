/*
 * Binds the item_base_emoji layout, a LinearLayout root with a single required TextView,
 * post_news_bq_item_tv. inflate builds the tree and passes it to bind. bind returns the binding
 * when that child is found and otherwise throws a NullPointerException naming its id.
 */
package com.veltaza.module_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.module_common.R;

public final class ItemBaseEmojiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView postNewsBqItemTv;

  private ItemBaseEmojiBinding(@NonNull LinearLayout rootView,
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
  public static ItemBaseEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBaseEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_base_emoji, parent, false);
    // The root is attached only on request and only after inflation. A null parent with
    // attachToParent true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBaseEmojiBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // With one required child, the labelled block has a single break, so the only id that can be
    // reported is post_news_bq_item_tv.
    missingId: {
      id = R.id.post_news_bq_item_tv;
      TextView postNewsBqItemTv = ViewBindings.findChildViewById(rootView, id);
      if (postNewsBqItemTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new ItemBaseEmojiBinding((LinearLayout) rootView, postNewsBqItemTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
