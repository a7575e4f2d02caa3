/*
 * Maps the activity_collection_code layout into a holder: a LinearLayout root containing three
 * TextViews, an ImageView, a nested LinearLayout and a TitleView. inflate builds the tree and
 * passes it to bind. bind searches for the six ids in a fixed order and breaks out at the first
 * one that is absent, throwing a NullPointerException with that resource name. Only when all six
 * are found does it build the holder, so every public field is non-null for the binding's
 * lifetime.
 */
package com.veltaza.module_mine.databinding;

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

import com.veltaza.library.view.TitleView;
import com.veltaza.module_mine.R;

public final class ActivityCollectionCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView collectionCodeBcskm;

  @NonNull
  public final ImageView collectionCodeEwm;

  @NonNull
  public final TextView collectionCodePrice;

  /**
   * A LinearLayout child that bind requires in addition to the TextViews around it; its id must
   * resolve to a LinearLayout or a subclass.
   */
  @NonNull
  public final LinearLayout collectionCodePricell;

  @NonNull
  public final TextView collectionCodeSzje;

  /**
   * Resolved from R.id.title inside this layout's root only, so an id shared with other layouts
   * does not collide.
   */
  @NonNull
  public final TitleView title;

  /**
   * Parameters follow the lookup order in bind, with title last even though the other fields share
   * the collection_code prefix.
   */
  private ActivityCollectionCodeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView collectionCodeBcskm, @NonNull ImageView collectionCodeEwm,
      @NonNull TextView collectionCodePrice, @NonNull LinearLayout collectionCodePricell,
      @NonNull TextView collectionCodeSzje, @NonNull TitleView title) {
    this.rootView = rootView;
    this.collectionCodeBcskm = collectionCodeBcskm;
    this.collectionCodeEwm = collectionCodeEwm;
    this.collectionCodePrice = collectionCodePrice;
    this.collectionCodePricell = collectionCodePricell;
    this.collectionCodeSzje = collectionCodeSzje;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectionCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent layout params, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectionCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false so bind runs on the root before any add. The parent is used only for
    // layout params, and the addView below throws NullPointerException if attachToParent is true
    // while parent is null.
    View root = inflater.inflate(R.layout.activity_collection_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if collection_code_price and title are both missing, collection_code_bcskm and
   * collection_code_ewm are found, id becomes R.id.collection_code_price, and the break reports
   * that id while title is never searched.
   */
  @NonNull
  public static ActivityCollectionCodeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.collection_code_bcskm;
      TextView collectionCodeBcskm = ViewBindings.findChildViewById(rootView, id);
      if (collectionCodeBcskm == null) {
        break missingId;
      }

      id = R.id.collection_code_ewm;
      ImageView collectionCodeEwm = ViewBindings.findChildViewById(rootView, id);
      if (collectionCodeEwm == null) {
        break missingId;
      }

      id = R.id.collection_code_price;
      TextView collectionCodePrice = ViewBindings.findChildViewById(rootView, id);
      if (collectionCodePrice == null) {
        break missingId;
      }

      id = R.id.collection_code_pricell;
      LinearLayout collectionCodePricell = ViewBindings.findChildViewById(rootView, id);
      if (collectionCodePricell == null) {
        break missingId;
      }

      id = R.id.collection_code_szje;
      TextView collectionCodeSzje = ViewBindings.findChildViewById(rootView, id);
      if (collectionCodeSzje == null) {
        break missingId;
      }

      id = R.id.title;
      TitleView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the LinearLayout cast throws ClassCastException
      // if the root is another view type.
      return new ActivityCollectionCodeBinding((LinearLayout) rootView, collectionCodeBcskm,
          collectionCodeEwm, collectionCodePrice, collectionCodePricell, collectionCodeSzje, title);
    }
    // id still holds the failed lookup's value, because each step sets it before searching and
    // nothing changes it after the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
