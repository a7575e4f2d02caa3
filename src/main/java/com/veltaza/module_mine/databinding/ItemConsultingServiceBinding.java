/*
 * Gives typed access to the views of the item_consulting_service layout, whose root is a
 * LinearLayout. Both inflate overloads inflate the layout and then hand the root to bind, and
 * callers can also pass an already inflated view to bind directly. bind looks up every required
 * child by id and throws if any is absent, so a constructed instance has all fields filled.
 * getRoot returns that same root view for the caller to place in a list or screen.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.module_mine.R;

public final class ItemConsultingServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageConsult;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llTypeOne;

  @NonNull
  public final LinearLayout llTypeTwo;

  @NonNull
  public final RecyclerView rvImageList;

  @NonNull
  public final TextView tvTitleTypeOne;

  @NonNull
  public final TextView tvTitleTypeTwo;

  private ItemConsultingServiceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageConsult, @NonNull LinearLayout llTop,
      @NonNull LinearLayout llTypeOne, @NonNull LinearLayout llTypeTwo,
      @NonNull RecyclerView rvImageList, @NonNull TextView tvTitleTypeOne,
      @NonNull TextView tvTitleTypeTwo) {
    this.rootView = rootView;
    this.imageConsult = imageConsult;
    this.llTop = llTop;
    this.llTypeOne = llTypeOne;
    this.llTypeTwo = llTypeTwo;
    this.rvImageList = rvImageList;
    this.tvTitleTypeOne = tvTitleTypeOne;
    this.tvTitleTypeTwo = tvTitleTypeTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConsultingServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent from which to create layout params for the root,
    // and the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConsultingServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, because with attachment it would return the parent
    // instead of the layout root, and bind needs the root; attaching is done afterwards with
    // addView.
    View root = inflater.inflate(R.layout.item_consulting_service, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConsultingServiceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name below.
    int id;
    // Any break out of this labeled block skips the return and falls through to the throw below,
    // with id still holding the failed lookup; for example, if ll_type_two is absent, id is
    // R.id.ll_type_two and its resource name goes into the message.
    missingId: {
      id = R.id.image_consult;
      ImageView imageConsult = ViewBindings.findChildViewById(rootView, id);
      if (imageConsult == null) {
        break missingId;
      }

      // llTop is not searched for: it is the root view itself cast to LinearLayout, so llTop and
      // getRoot return the same object, and a root of another type fails here with a
      // ClassCastException.
      LinearLayout llTop = (LinearLayout) rootView;

      id = R.id.ll_type_one;
      LinearLayout llTypeOne = ViewBindings.findChildViewById(rootView, id);
      if (llTypeOne == null) {
        break missingId;
      }

      id = R.id.ll_type_two;
      LinearLayout llTypeTwo = ViewBindings.findChildViewById(rootView, id);
      if (llTypeTwo == null) {
        break missingId;
      }

      id = R.id.rv_image_list;
      RecyclerView rvImageList = ViewBindings.findChildViewById(rootView, id);
      if (rvImageList == null) {
        break missingId;
      }

      id = R.id.tv_title_type_one;
      TextView tvTitleTypeOne = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTypeOne == null) {
        break missingId;
      }

      id = R.id.tv_title_type_two;
      TextView tvTitleTypeTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTypeTwo == null) {
        break missingId;
      }

      return new ItemConsultingServiceBinding((LinearLayout) rootView, imageConsult, llTop,
          llTypeOne, llTypeTwo, rvImageList, tvTitleTypeOne, tvTitleTypeTwo);
    }
    // getResourceName gives the id's package:type/entry name, which is more readable in the error
    // than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
