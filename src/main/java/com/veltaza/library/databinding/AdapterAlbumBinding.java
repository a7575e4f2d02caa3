/*
 * Binds the adapter_album layout, whose root is a SquareFrameLayout, to six typed child
 * references: a check box with its touch area, an image, a player icon, a number label and a time
 * label. inflate creates the tree and delegates to bind. bind resolves the six children one by one
 * and builds the instance only when all are present, so no public field is ever null. Because the
 * constructor is private, inflate and bind are the only ways to obtain an instance.
 */
package com.veltaza.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.R;
import com.veltaza.library.ui.textview.UIShapeTextView;
import com.veltaza.library.ui.viewgroup.SquareFrameLayout;
import com.veltaza.library.ui.viewgroup.TouchFrameLayout;

public final class AdapterAlbumBinding implements ViewBinding {
  @NonNull
  private final SquareFrameLayout rootView;

  @NonNull
  public final CheckBox mCheckBox;

  @NonNull
  public final TouchFrameLayout mCheckLayout;

  @NonNull
  public final ImageView mDraweeView;

  @NonNull
  public final ImageView mIvPlayer;

  @NonNull
  public final TextView mTvNumber;

  @NonNull
  public final UIShapeTextView mTvTime;

  private AdapterAlbumBinding(@NonNull SquareFrameLayout rootView, @NonNull CheckBox mCheckBox,
      @NonNull TouchFrameLayout mCheckLayout, @NonNull ImageView mDraweeView,
      @NonNull ImageView mIvPlayer, @NonNull TextView mTvNumber, @NonNull UIShapeTextView mTvTime) {
    this.rootView = rootView;
    this.mCheckBox = mCheckBox;
    this.mCheckLayout = mCheckLayout;
    this.mDraweeView = mDraweeView;
    this.mIvPlayer = mIvPlayer;
    this.mTvNumber = mTvNumber;
    this.mTvTime = mTvTime;
  }

  @Override
  @NonNull
  public SquareFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's size comes only from the layout's own attributes, since no
    // parent-generated layout parameters are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the item root itself rather than parent. A
    // true attachToParent with a null parent throws NullPointerException on addView.
    View root = inflater.inflate(R.layout.adapter_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAlbumBinding bind(@NonNull View rootView) {
    // Leaving the block means a required view is missing; id holds its ID.
    int id;
    // Lookups run in field order, from mCheckBox through mTvTime. The first missing ID stops the
    // search, so later IDs are never checked in that call.
    missingId: {
      id = R.id.mCheckBox;
      CheckBox mCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (mCheckBox == null) {
        break missingId;
      }

      id = R.id.mCheckLayout;
      TouchFrameLayout mCheckLayout = ViewBindings.findChildViewById(rootView, id);
      if (mCheckLayout == null) {
        break missingId;
      }

      id = R.id.mDraweeView;
      ImageView mDraweeView = ViewBindings.findChildViewById(rootView, id);
      if (mDraweeView == null) {
        break missingId;
      }

      id = R.id.mIvPlayer;
      ImageView mIvPlayer = ViewBindings.findChildViewById(rootView, id);
      if (mIvPlayer == null) {
        break missingId;
      }

      id = R.id.mTvNumber;
      TextView mTvNumber = ViewBindings.findChildViewById(rootView, id);
      if (mTvNumber == null) {
        break missingId;
      }

      id = R.id.mTvTime;
      // mTvTime must be found as this project's UIShapeTextView; the assignment relies on the
      // generic return type, so a view of another class under this ID fails with
      // ClassCastException rather than the missing-view error.
      UIShapeTextView mTvTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvTime == null) {
        break missingId;
      }

      // The root cast succeeds only if the layout's top element is a SquareFrameLayout.
      return new AdapterAlbumBinding((SquareFrameLayout) rootView, mCheckBox, mCheckLayout,
          mDraweeView, mIvPlayer, mTvNumber, mTvTime);
    }
    // Reached only through a break, at which point id holds the ID of the first child that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
