/*
 * Binds the item_playback layout, a CardView root holding a FullGridView, a logo ConnerImageView,
 * an image and four text views. The inflate overloads inflate the layout without letting the
 * inflater attach it and pass the root to bind. bind resolves each of the seven children by id and
 * fails with NullPointerException naming the first absent one. All public fields are final and set
 * once, so a binding stays tied to the views it was bound to.
 */
package com.veltaza.module_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.ui.gridview.FullGridView;
import com.veltaza.library.view.ConnerImageView;
import com.veltaza.module_live.R;

public final class ItemPlaybackBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FullGridView gvPayMoney;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ConnerImageView ivLogo;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tvTeCount;

  @NonNull
  public final TextView tvTimeout;

  @NonNull
  public final TextView tvTitle;

  private ItemPlaybackBinding(@NonNull CardView rootView, @NonNull FullGridView gvPayMoney,
      @NonNull ImageView imageView3, @NonNull ConnerImageView ivLogo, @NonNull TextView textView3,
      @NonNull TextView tvTeCount, @NonNull TextView tvTimeout, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.gvPayMoney = gvPayMoney;
    this.imageView3 = imageView3;
    this.ivLogo = ivLogo;
    this.textView3 = textView3;
    this.tvTeCount = tvTeCount;
    this.tvTimeout = tvTimeout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlaybackBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes from the XML are not applied as
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlaybackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, and attaching is done with addView when requested, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_playback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlaybackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, from gv_pay_money through tv_title, and id is set just before
    // each one. After a break, id holds the first id with no matching descendant: for example,
    // iv_logo when both iv_logo and tv_title are missing.
    missingId: {
      id = R.id.gv_pay_money;
      FullGridView gvPayMoney = ViewBindings.findChildViewById(rootView, id);
      if (gvPayMoney == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ConnerImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tv_te_count;
      TextView tvTeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTeCount == null) {
        break missingId;
      }

      id = R.id.tv_timeout;
      TextView tvTimeout = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast comes last, so a root that is not a CardView throws ClassCastException only when
      // all seven children exist.
      return new ItemPlaybackBinding((CardView) rootView, gvPayMoney, imageView3, ivLogo, textView3,
          tvTeCount, tvTimeout, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
