/*
 * Binds the item_video_tab_select layout, whose LinearLayout root holds one required text view,
 * title_text. bind reuses the root itself as loadCustom2, so getRoot() and loadCustom2 return the
 * same object, and the only child it looks up is title_text.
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

public final class ItemVideoTabSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout loadCustom2;

  @NonNull
  public final TextView titleText;

  private ItemVideoTabSelectBinding(@NonNull LinearLayout rootView,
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
  public static ItemVideoTabSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoTabSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done by hand below, so a null parent is
    // allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.item_video_tab_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoTabSelectBinding bind(@NonNull View rootView) {
    // The root view itself is the loadCustom2 layout; a missing child breaks out to the exception below.
    LinearLayout loadCustom2 = (LinearLayout) rootView;

    int id;
    missingId: {
      // This is the only lookup, so a break here always leaves id naming title_text for the
      // exception.
      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // rootView is passed twice, as the private root and as loadCustom2. A root that is not a
      // LinearLayout has already failed at the earlier cast.
      return new ItemVideoTabSelectBinding((LinearLayout) rootView, loadCustom2, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
