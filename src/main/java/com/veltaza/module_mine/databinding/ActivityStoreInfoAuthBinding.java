/*
 * Binds the activity_store_info_auth layout, a LinearLayout root with a CheckBox, three
 * AutoClearEditText fields, a TitleView and two TextViews, to final public fields. inflate builds
 * the view tree and passes its root to bind. bind resolves all seven children by id and either
 * returns a complete instance or throws, naming the missing id.
 */
package com.veltaza.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.view.AutoClearEditText;
import com.veltaza.library.view.TitleView;
import com.veltaza.module_mine.R;

public final class ActivityStoreInfoAuthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final AutoClearEditText etStoreAddr;

  @NonNull
  public final AutoClearEditText etStoreName;

  @NonNull
  public final AutoClearEditText etStoreTel;

  @NonNull
  public final TitleView title;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvConfirm;

  private ActivityStoreInfoAuthBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbAgree,
      @NonNull AutoClearEditText etStoreAddr, @NonNull AutoClearEditText etStoreName,
      @NonNull AutoClearEditText etStoreTel, @NonNull TitleView title,
      @NonNull TextView tvAgreement, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.cbAgree = cbAgree;
    this.etStoreAddr = etStoreAddr;
    this.etStoreName = etStoreName;
    this.etStoreTel = etStoreTel;
    this.title = title;
    this.tvAgreement = tvAgreement;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreInfoAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root comes back detached, and the caller
    // must add it, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreInfoAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the call returns the layout root; when attachToParent is true
    // the root is added to parent next, so parent must not be null.
    View root = inflater.inflate(R.layout.activity_store_info_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreInfoAuthBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The returned view is cast to the declared local type, so a view of another class under
      // this id fails with a ClassCastException rather than at the null check.
      id = R.id.cb_agree;
      CheckBox cbAgree = ViewBindings.findChildViewById(rootView, id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.et_store_addr;
      AutoClearEditText etStoreAddr = ViewBindings.findChildViewById(rootView, id);
      if (etStoreAddr == null) {
        break missingId;
      }

      id = R.id.et_store_name;
      AutoClearEditText etStoreName = ViewBindings.findChildViewById(rootView, id);
      if (etStoreName == null) {
        break missingId;
      }

      id = R.id.et_store_tel;
      AutoClearEditText etStoreTel = ViewBindings.findChildViewById(rootView, id);
      if (etStoreTel == null) {
        break missingId;
      }

      id = R.id.title;
      TitleView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the root must be a LinearLayout for this
      // cast to pass.
      return new ActivityStoreInfoAuthBinding((LinearLayout) rootView, cbAgree, etStoreAddr,
          etStoreName, etStoreTel, title, tvAgreement, tvConfirm);
    }
    // id still holds the last id tried, for example R.id.et_store_name if cb_agree and
    // et_store_addr were found but it was not, so the message names exactly that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
