/*
 * Gives typed access to the item_video_author layout: its LinearLayout root, exposed a second time
 * as loadCustom2, and its title text view. inflate creates the tree and calls bind. bind casts the
 * root first and then looks up title_text, building the holder only if that view exists.
 */
package com.veltaza.torrelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.torrelia.R;

public final class ItemVideoAuthorBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  /**
   * Not found by ID; bind assigns the root itself, so loadCustom2 and getRoot return the same
   * view.
   */
  @NonNull
  public final LinearLayout loadCustom2;

  @NonNull
  public final TextView titleText;

  private ItemVideoAuthorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout loadCustom2, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.loadCustom2 = loadCustom2;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoAuthorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added with addView on request; a true attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_video_author, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoAuthorBinding bind(@NonNull View rootView) {
    // Cast before any lookup, so a root that is not a LinearLayout fails with ClassCastException
    // before title_text is checked.
    LinearLayout loadCustom2 = (LinearLayout) rootView;

    int id;
    missingId: {
      // The only lookup here; if title_text is absent, the block is left and the exception names
      // this ID.
      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ItemVideoAuthorBinding((LinearLayout) rootView, loadCustom2, titleText);
    }
    // Resolves the failed ID to its resource name so the message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
