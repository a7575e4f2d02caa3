/*
 * Binds the activity_location layout to fields on one object: a search box, a send image, a map
 * view, a list and two text views. Each inflate overload ends in bind, which looks up each child
 * by id under the given root. It builds the object only when all six exist; otherwise it throws
 * with the name of the first absent id.
 */
package com.veltaza.torrelia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.veltaza.torrelia.im.R;

public final class ActivityLocationBinding implements ViewBinding {
  /**
   * The same view that bind searched and that getRoot hands back to callers.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoCompleteTextView editSearch;

  @NonNull
  public final ImageView imgSend;

  @NonNull
  public final MapView mapview;

  @NonNull
  public final RecyclerView rvPot;

  @NonNull
  public final TextView txtBack;

  @NonNull
  public final TextView txtCancel;

  /**
   * All six references arrive already null-checked by bind, which is the only caller.
   */
  private ActivityLocationBinding(@NonNull LinearLayout rootView,
      @NonNull AutoCompleteTextView editSearch, @NonNull ImageView imgSend,
      @NonNull MapView mapview, @NonNull RecyclerView rvPot, @NonNull TextView txtBack,
      @NonNull TextView txtCancel) {
    this.rootView = rootView;
    this.editSearch = editSearch;
    this.imgSend = imgSend;
    this.mapview = mapview;
    this.rvPot = rvPot;
    this.txtBack = txtBack;
    this.txtCancel = txtCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_* attributes produce no layout params and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given it is used only to build the root's layout params; attaching is a
    // separate step, so root stays the top of the inflated layout.
    View root = inflater.inflate(R.layout.activity_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocationBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // Each break skips the return while id still holds the child just looked up, so the code after
    // the block knows which lookup failed. Example: if edit_search and txt_back are both absent,
    // the search stops at edit_search, and only that id is reported.
    missingId: {
      id = R.id.edit_search;
      AutoCompleteTextView editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.img_send;
      ImageView imgSend = ViewBindings.findChildViewById(rootView, id);
      if (imgSend == null) {
        break missingId;
      }

      id = R.id.mapview;
      MapView mapview = ViewBindings.findChildViewById(rootView, id);
      if (mapview == null) {
        break missingId;
      }

      id = R.id.rv_pot;
      RecyclerView rvPot = ViewBindings.findChildViewById(rootView, id);
      if (rvPot == null) {
        break missingId;
      }

      id = R.id.txt_back;
      TextView txtBack = ViewBindings.findChildViewById(rootView, id);
      if (txtBack == null) {
        break missingId;
      }

      id = R.id.txt_cancel;
      TextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast requires the layout root to be a
      // LinearLayout.
      return new ActivityLocationBinding((LinearLayout) rootView, editSearch, imgSend, mapview,
          rvPot, txtBack, txtCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
