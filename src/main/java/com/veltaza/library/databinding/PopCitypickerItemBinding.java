/*
 * Binds the pop_citypicker_item layout: a RelativeLayout root holding the TextView name and the
 * ImageView selectImg. Both inflate paths end in bind. bind can also wrap a view that was inflated
 * elsewhere. It resolves both children by id, or throws an exception that names the first one it
 * could not find.
 */
package com.veltaza.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.R;

public final class PopCitypickerItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView selectImg;

  private PopCitypickerItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView name,
      @NonNull ImageView selectImg) {
    this.rootView = rootView;
    this.name = name;
    this.selectImg = selectImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCitypickerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent. The root's layout parameters are not applied, and the caller must
    // add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCitypickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to make layout parameters, and attaching is never done by inflate. This
    // keeps the returned view as the RelativeLayout that bind casts.
    View root = inflater.inflate(R.layout.pop_citypicker_item, parent, false);
    // A null parent with attachToParent true throws NullPointerException when addView is called.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCitypickerItemBinding bind(@NonNull View rootView) {
    int id;
    // name is checked before selectImg. A failed lookup breaks out of the block with id still set
    // to the failed id.
    missingId: {
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.selectImg;
      ImageView selectImg = ViewBindings.findChildViewById(rootView, id);
      if (selectImg == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other type throws ClassCastException.
      return new PopCitypickerItemBinding((RelativeLayout) rootView, name, selectImg);
    }
    // Only a break reaches this line; the stored id is turned into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
