/*
 * Binds the item_video_tab_select_follow layout: a LinearLayout root whose children are found by
 * the ids iv, llSelect and title_text. bind checks these three in that order and throws a
 * NullPointerException naming the first id that is missing. Both inflate overloads end in bind.
 */
package com.veltaza.torrelia.databinding;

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

import com.veltaza.torrelia.R;

/**
 * Has the same fields and lookup order as ItemVideoTabSelectVipBinding but inflates a different
 * layout. The two are separate final classes, so neither can stand in for the other.
 */
public final class ItemVideoTabSelectFollowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final TextView titleText;

  private ItemVideoTabSelectFollowBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
      @NonNull LinearLayout llSelect, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.iv = iv;
    this.llSelect = llSelect;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoTabSelectFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoTabSelectFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off so that bind gets the layout root. With attachToParent true, parent
    // must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.item_video_tab_select_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoTabSelectFollowBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    // If llSelect is missing, iv is found first, id moves on to llSelect, and the message names
    // that resource; title_text is then not checked.
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.llSelect;
      LinearLayout llSelect = ViewBindings.findChildViewById(rootView, id);
      if (llSelect == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemVideoTabSelectFollowBinding((LinearLayout) rootView, iv, llSelect, titleText);
    }
    // getResourceName yields the full resource name of the failing id, or throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
