/*
 * Binds the item_mine_buy_abulm layout to typed fields for its eight required children, with a
 * UIShapeLinearLayout as root. Callers get an instance from inflate, which builds the view and
 * passes it on, or from bind on an existing view of that layout. bind looks up each id in turn. It
 * either returns a fully populated instance or throws a NullPointerException naming the first
 * missing id, so no partly bound instance is returned.
 */
package com.veltaza.module_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.veltaza.library.ui.viewgroup.UIShapeLinearLayout;
import com.veltaza.library.view.RoundImageView;
import com.veltaza.module_live.R;

public final class ItemMineBuyAbulmBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot as UIShapeLinearLayout. bind casts to that type, so
   * the layout's top element must be one.
   */
  @NonNull
  private final UIShapeLinearLayout rootView;

  @NonNull
  public final RoundImageView ivImg;

  /**
   * lvCreateAlbum is a Lottie LottieAnimationView, so the layout must declare that class under
   * lv_create_album.
   */
  @NonNull
  public final LottieAnimationView lvCreateAlbum;

  @NonNull
  public final TextView tvAbulmAlbumIntro;

  @NonNull
  public final TextView tvAbulmAuthor;

  @NonNull
  public final TextView tvAbulmPrice;

  @NonNull
  public final TextView tvAbulmTitle;

  @NonNull
  public final TextView tvAbulmVideosize;

  @NonNull
  public final TextView tvLookAbulmEn;

  private ItemMineBuyAbulmBinding(@NonNull UIShapeLinearLayout rootView,
      @NonNull RoundImageView ivImg, @NonNull LottieAnimationView lvCreateAlbum,
      @NonNull TextView tvAbulmAlbumIntro, @NonNull TextView tvAbulmAuthor,
      @NonNull TextView tvAbulmPrice, @NonNull TextView tvAbulmTitle,
      @NonNull TextView tvAbulmVideosize, @NonNull TextView tvLookAbulmEn) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.lvCreateAlbum = lvCreateAlbum;
    this.tvAbulmAlbumIntro = tvAbulmAlbumIntro;
    this.tvAbulmAuthor = tvAbulmAuthor;
    this.tvAbulmPrice = tvAbulmPrice;
    this.tvAbulmTitle = tvAbulmTitle;
    this.tvAbulmVideosize = tvAbulmVideosize;
    this.tvLookAbulmEn = tvLookAbulmEn;
  }

  @Override
  @NonNull
  public UIShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineBuyAbulmBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineBuyAbulmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached: the parent, if any, supplies layout params, and attachment happens
    // only through addView. That call throws on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_mine_buy_abulm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineBuyAbulmBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.iv_img;
      RoundImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.lv_create_album;
      LottieAnimationView lvCreateAlbum = ViewBindings.findChildViewById(rootView, id);
      if (lvCreateAlbum == null) {
        break missingId;
      }

      // The id tv_abulm_albumIntro mixes snake_case and camelCase, and R.id must match it exactly
      // as written.
      id = R.id.tv_abulm_albumIntro;
      TextView tvAbulmAlbumIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvAbulmAlbumIntro == null) {
        break missingId;
      }

      id = R.id.tv_abulm_author;
      TextView tvAbulmAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAbulmAuthor == null) {
        break missingId;
      }

      id = R.id.tv_abulm_price;
      TextView tvAbulmPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAbulmPrice == null) {
        break missingId;
      }

      id = R.id.tv_abulm_title;
      TextView tvAbulmTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAbulmTitle == null) {
        break missingId;
      }

      id = R.id.tv_abulm_videosize;
      TextView tvAbulmVideosize = ViewBindings.findChildViewById(rootView, id);
      if (tvAbulmVideosize == null) {
        break missingId;
      }

      id = R.id.tv_look_abulm_en;
      TextView tvLookAbulmEn = ViewBindings.findChildViewById(rootView, id);
      if (tvLookAbulmEn == null) {
        break missingId;
      }

      // All eight lookups passed. The root cast fails with ClassCastException if the top element
      // is not a UIShapeLinearLayout.
      return new ItemMineBuyAbulmBinding((UIShapeLinearLayout) rootView, ivImg, lvCreateAlbum,
          tvAbulmAlbumIntro, tvAbulmAuthor, tvAbulmPrice, tvAbulmTitle, tvAbulmVideosize,
          tvLookAbulmEn);
    }
    // Converts the failed id to its resource name: for example, the lv_create_album entry if the
    // Lottie view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
