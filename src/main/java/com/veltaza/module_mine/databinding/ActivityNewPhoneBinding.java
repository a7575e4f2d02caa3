/*
 * Wraps the activity_new_phone layout: a LinearLayout root with a title bar, a selectable area
 * row, a phone input and next and private text views. inflate turns the layout resource into views
 * and passes the root to bind. bind resolves all seven children by id before creating the object,
 * so a caller either gets every reference filled or an exception naming the first view that could
 * not be found.
 */
package com.veltaza.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.view.TitleView;
import com.veltaza.module_mine.R;

public final class ActivityNewPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final TextView newPhoneNext;

  @NonNull
  public final EditText newphonePhone;

  @NonNull
  public final RelativeLayout rlSelect;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView txPrivate;

  private ActivityNewPhoneBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgSelect,
      @NonNull TextView newPhoneNext, @NonNull EditText newphonePhone,
      @NonNull RelativeLayout rlSelect, @NonNull TitleView titleView, @NonNull TextView tvArea,
      @NonNull TextView txPrivate) {
    this.rootView = rootView;
    this.imgSelect = imgSelect;
    this.newPhoneNext = newPhoneNext;
    this.newphonePhone = newphonePhone;
    this.rlSelect = rlSelect;
    this.titleView = titleView;
    this.tvArea = tvArea;
    this.txPrivate = txPrivate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for the detached case: no parent means no inherited layout params and nothing is
    // added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is added by hand afterwards when
    // requested, which keeps root pointing at the inflated layout for bind. attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_new_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewPhoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups follow the order of the constructor's parameters. If img_select and tv_area were
    // both absent, only img_select would be reported, because the block exits at the first null
    // and the later ids are never checked.
    missingId: {
      id = R.id.img_select;
      ImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgSelect == null) {
        break missingId;
      }

      id = R.id.new_phone_next;
      TextView newPhoneNext = ViewBindings.findChildViewById(rootView, id);
      if (newPhoneNext == null) {
        break missingId;
      }

      id = R.id.newphone_phone;
      // Looked up as an EditText; ViewBindings returns the view with this id as that type, so the
      // layout must declare an EditText or subclass here.
      EditText newphonePhone = ViewBindings.findChildViewById(rootView, id);
      if (newphonePhone == null) {
        break missingId;
      }

      id = R.id.rl_select;
      RelativeLayout rlSelect = ViewBindings.findChildViewById(rootView, id);
      if (rlSelect == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tx_private;
      TextView txPrivate = ViewBindings.findChildViewById(rootView, id);
      if (txPrivate == null) {
        break missingId;
      }

      // Requires the layout's root to be a LinearLayout; the cast throws ClassCastException for
      // any other root.
      return new ActivityNewPhoneBinding((LinearLayout) rootView, imgSelect, newPhoneNext,
          newphonePhone, rlSelect, titleView, tvArea, txPrivate);
    }
    // getResourceName yields the full resource name of the id left in id, giving a readable
    // message instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
