/*
 * Binds one item_store_audit row, whose root is an SCardView. inflate reads the layout and passes
 * the root to bind. bind resolves a status image, a logo and three text views by id, failing on
 * the first absent one. cardviewStore is the same object as the private root, so both getRoot()
 * and the field point at the whole card.
 */
package com.veltaza.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meetsl.scardview.SCardView;
import com.veltaza.module_mine.R;

public final class ItemStoreAuditBinding implements ViewBinding {
  @NonNull
  private final SCardView rootView;

  /**
   * Assigned from the root in bind, not looked up as a child, so it is identical to rootView.
   */
  @NonNull
  public final SCardView cardviewStore;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final ImageView ivStoreLogo;

  @NonNull
  public final TextView tvStoreAddr;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvStorePhone;

  private ItemStoreAuditBinding(@NonNull SCardView rootView, @NonNull SCardView cardviewStore,
      @NonNull ImageView ivStatus, @NonNull ImageView ivStoreLogo, @NonNull TextView tvStoreAddr,
      @NonNull TextView tvStoreName, @NonNull TextView tvStorePhone) {
    this.rootView = rootView;
    this.cardviewStore = cardviewStore;
    this.ivStatus = ivStatus;
    this.ivStoreLogo = ivStoreLogo;
    this.tvStoreAddr = tvStoreAddr;
    this.tvStoreName = tvStoreName;
    this.tvStorePhone = tvStorePhone;
  }

  @Override
  @NonNull
  public SCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreAuditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation. If attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_store_audit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreAuditBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id to the error below.
    int id;
    // id holds the lookup in progress, so a break carries the first missing id in the order
    // status, logo, address, name, phone.
    missingId: {
      // The root is cast before any lookup, so a root that is not an SCardView fails with
      // ClassCastException rather than the missing-view error.
      SCardView cardviewStore = (SCardView) rootView;

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.iv_store_logo;
      ImageView ivStoreLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivStoreLogo == null) {
        break missingId;
      }

      id = R.id.tv_store_addr;
      TextView tvStoreAddr = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreAddr == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tv_store_phone;
      TextView tvStorePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvStorePhone == null) {
        break missingId;
      }

      return new ItemStoreAuditBinding((SCardView) rootView, cardviewStore, ivStatus, ivStoreLogo,
          tvStoreAddr, tvStoreName, tvStorePhone);
    }
    // The missing id is turned into its resource name so the exception identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
