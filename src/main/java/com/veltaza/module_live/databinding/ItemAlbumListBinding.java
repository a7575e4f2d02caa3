/*
 * Inflates the item_album_list layout and keeps typed references to its root LinearLayout and four
 * required descendant views. Both inflate overloads end in bind, and bind can also be handed an
 * already inflated view. bind looks the views up in a fixed order and stops at the first one it
 * cannot find, throwing a NullPointerException that names that id. All fields are final and set
 * once by the private constructor, so each binding stays tied to a single view tree.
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

import com.veltaza.library.ui.viewgroup.UIShapeLinearLayout;
import com.veltaza.library.view.RoundImageView;
import com.veltaza.module_live.R;

public final class ItemAlbumListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView ivAlbum;

  @NonNull
  public final UIShapeLinearLayout layoutAlbum;

  @NonNull
  public final TextView tvAlbumName;

  @NonNull
  public final View view1;

  private ItemAlbumListBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView ivAlbum,
      @NonNull UIShapeLinearLayout layoutAlbum, @NonNull TextView tvAlbumName,
      @NonNull View view1) {
    this.rootView = rootView;
    this.ivAlbum = ivAlbum;
    this.layoutAlbum = layoutAlbum;
    this.tvAlbumName = tvAlbumName;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlbumListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout params are not built for any container and the
    // view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlbumListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. parent is passed only so the root's layout
    // params are created for it, and the attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_album_list, parent, false);
    // If attachToParent is true while parent is null, the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlbumListBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress, so breaking out of this block leaves it
    // pointing at the missing view. For example, if ivAlbum is found but layout_album is not, the
    // exception message ends with the resource name of R.id.layout_album.
    missingId: {
      id = R.id.ivAlbum;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // and returns null when no view has the id.
      RoundImageView ivAlbum = ViewBindings.findChildViewById(rootView, id);
      if (ivAlbum == null) {
        break missingId;
      }

      id = R.id.layout_album;
      UIShapeLinearLayout layoutAlbum = ViewBindings.findChildViewById(rootView, id);
      if (layoutAlbum == null) {
        break missingId;
      }

      id = R.id.tvAlbumName;
      TextView tvAlbumName = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumName == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // This is reached only after all four lookups succeed. The cast throws ClassCastException if
      // the inflated root is not a LinearLayout.
      return new ItemAlbumListBinding((LinearLayout) rootView, ivAlbum, layoutAlbum, tvAlbumName,
          view1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
