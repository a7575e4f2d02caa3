/*
 * Binds the views of the advertisement-publishing layout to typed fields so callers avoid repeated
 * view lookups. A caller gets an instance either from inflate, which builds the layout and hands
 * its root to bind, or from bind directly on a hierarchy that already exists. bind looks up
 * thirteen required views by ID in a fixed order. It constructs the binding only when every lookup
 * succeeds, and otherwise throws with the resource name of the first absent view. The result
 * exposes those views as final fields, plus the LinearLayout root through getRoot.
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

import com.veltaza.library.view.AutoClearEditText;
import com.veltaza.library.view.HyperTextView;
import com.veltaza.library.view.TitleView;
import com.veltaza.module_mine.R;

public final class ActivityPublishAdvertisingBinding implements ViewBinding {
  /**
   * The root passed to bind, held so getRoot returns the exact view the fields were found under.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoClearEditText etAdvertisementContent;

  @NonNull
  public final AutoClearEditText etAdvertisingOffer;

  /**
   * Typed as HyperTextView rather than AutoClearEditText, so code using this field works through
   * the HyperTextView API even though most other et fields are AutoClearEditText.
   */
  @NonNull
  public final HyperTextView etCategory;

  @NonNull
  public final AutoClearEditText etMainHeading;

  @NonNull
  public final AutoClearEditText etNumberClicks;

  @NonNull
  public final AutoClearEditText etPromotionWebsite;

  @NonNull
  public final AutoClearEditText etSubheading;

  @NonNull
  public final RecyclerView imgRecyclerView;

  @NonNull
  public final ImageView ivAdvertisingCover;

  @NonNull
  public final ImageView ivArrowDown;

  @NonNull
  public final TitleView title;

  @NonNull
  public final TextView tvPaymentCommit;

  @NonNull
  public final HyperTextView tvTotalAmount;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after all
   * thirteen lookups returned non-null views.
   */
  private ActivityPublishAdvertisingBinding(@NonNull LinearLayout rootView,
      @NonNull AutoClearEditText etAdvertisementContent,
      @NonNull AutoClearEditText etAdvertisingOffer, @NonNull HyperTextView etCategory,
      @NonNull AutoClearEditText etMainHeading, @NonNull AutoClearEditText etNumberClicks,
      @NonNull AutoClearEditText etPromotionWebsite, @NonNull AutoClearEditText etSubheading,
      @NonNull RecyclerView imgRecyclerView, @NonNull ImageView ivAdvertisingCover,
      @NonNull ImageView ivArrowDown, @NonNull TitleView title, @NonNull TextView tvPaymentCommit,
      @NonNull HyperTextView tvTotalAmount) {
    this.rootView = rootView;
    this.etAdvertisementContent = etAdvertisementContent;
    this.etAdvertisingOffer = etAdvertisingOffer;
    this.etCategory = etCategory;
    this.etMainHeading = etMainHeading;
    this.etNumberClicks = etNumberClicks;
    this.etPromotionWebsite = etPromotionWebsite;
    this.etSubheading = etSubheading;
    this.imgRecyclerView = imgRecyclerView;
    this.ivAdvertisingCover = ivAdvertisingCover;
    this.ivArrowDown = ivArrowDown;
    this.title = title;
    this.tvPaymentCommit = tvPaymentCommit;
    this.tvTotalAmount = tvTotalAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishAdvertisingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, so the root gets no layout parameters
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishAdvertisingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; a given parent only supplies layout parameters, and
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_publish_advertising, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishAdvertisingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes id before searching, so when any check breaks out of this block, id still
    // names the view that was not found.
    missingId: {
      id = R.id.et_advertisement_content;
      // A null result stops the remaining lookups at once, so later views are not searched for.
      AutoClearEditText etAdvertisementContent = ViewBindings.findChildViewById(rootView, id);
      if (etAdvertisementContent == null) {
        break missingId;
      }

      id = R.id.et_advertising_offer;
      AutoClearEditText etAdvertisingOffer = ViewBindings.findChildViewById(rootView, id);
      if (etAdvertisingOffer == null) {
        break missingId;
      }

      id = R.id.et_category;
      HyperTextView etCategory = ViewBindings.findChildViewById(rootView, id);
      if (etCategory == null) {
        break missingId;
      }

      id = R.id.et_main_heading;
      AutoClearEditText etMainHeading = ViewBindings.findChildViewById(rootView, id);
      if (etMainHeading == null) {
        break missingId;
      }

      id = R.id.et_number_clicks;
      AutoClearEditText etNumberClicks = ViewBindings.findChildViewById(rootView, id);
      if (etNumberClicks == null) {
        break missingId;
      }

      id = R.id.et_promotion_website;
      AutoClearEditText etPromotionWebsite = ViewBindings.findChildViewById(rootView, id);
      if (etPromotionWebsite == null) {
        break missingId;
      }

      id = R.id.et_subheading;
      AutoClearEditText etSubheading = ViewBindings.findChildViewById(rootView, id);
      if (etSubheading == null) {
        break missingId;
      }

      id = R.id.img_recyclerView;
      RecyclerView imgRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (imgRecyclerView == null) {
        break missingId;
      }

      id = R.id.iv_advertising_cover;
      ImageView ivAdvertisingCover = ViewBindings.findChildViewById(rootView, id);
      if (ivAdvertisingCover == null) {
        break missingId;
      }

      id = R.id.iv_arrow_down;
      ImageView ivArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowDown == null) {
        break missingId;
      }

      id = R.id.title;
      TitleView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_payment_commit;
      TextView tvPaymentCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentCommit == null) {
        break missingId;
      }

      id = R.id.tv_total_amount;
      HyperTextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeeded; the cast requires rootView to be a
      // LinearLayout, or a ClassCastException is thrown instead of a binding.
      return new ActivityPublishAdvertisingBinding((LinearLayout) rootView, etAdvertisementContent,
          etAdvertisingOffer, etCategory, etMainHeading, etNumberClicks, etPromotionWebsite,
          etSubheading, imgRecyclerView, ivAdvertisingCover, ivArrowDown, title, tvPaymentCommit,
          tvTotalAmount);
    }
    // Only reached through a break, so id is the first missing view in lookup order; if
    // et_main_heading and tv_total_amount are both absent, the message names et_main_heading.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the package:type/entry form, so the message ends with
    // ":id/et_main_heading" in that example.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
