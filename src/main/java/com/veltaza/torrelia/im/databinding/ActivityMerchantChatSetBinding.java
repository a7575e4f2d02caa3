/*
 * Binds the activity_merchant_chat_set layout to typed fields: a back image, a FrameLayout title
 * bar, two SwitchCompat toggles and three text views under a LinearLayout root. inflate produces
 * the view tree and passes its root to bind. bind looks up the seven children by id in a fixed
 * order and constructs the object only if none is missing; otherwise it throws naming the first
 * missing id.
 */
package com.veltaza.torrelia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.torrelia.im.R;

public final class ActivityMerchantChatSetBinding implements ViewBinding {
  /**
   * Holds the LinearLayout that bind received; getRoot exposes it so callers can place the whole
   * tree.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final FrameLayout rlTitleBar;

  /**
   * The two SwitchCompat fields come from different ids, switchDisturb and switchTop; bind checks
   * switchDisturb first.
   */
  @NonNull
  public final SwitchCompat switchDisturb;

  @NonNull
  public final SwitchCompat switchTop;

  @NonNull
  public final TextView tvClearMessage;

  @NonNull
  public final TextView tvComplaint;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, with all seven references already checked for null.
   */
  private ActivityMerchantChatSetBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgBack, @NonNull FrameLayout rlTitleBar,
      @NonNull SwitchCompat switchDisturb, @NonNull SwitchCompat switchTop,
      @NonNull TextView tvClearMessage, @NonNull TextView tvComplaint, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.rlTitleBar = rlTitleBar;
    this.switchDisturb = switchDisturb;
    this.switchTop = switchTop;
    this.tvClearMessage = tvClearMessage;
    this.tvComplaint = tvComplaint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMerchantChatSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment; the root's layout_* attributes then produce no layout
    // params until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMerchantChatSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's top view rather than the parent,
    // which is the view bind must search.
    View root = inflater.inflate(R.layout.activity_merchant_chat_set, parent, false);
    // With attachToParent set to true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMerchantChatSetBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // A break from any check lands after this block with id set to the failed lookup; a normal
    // finish returns from inside and never reaches the throw.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      // The id name rl_TitleBar is kept exactly as declared; the lookup expects a FrameLayout
      // under it.
      id = R.id.rl_TitleBar;
      FrameLayout rlTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleBar == null) {
        break missingId;
      }

      id = R.id.switchDisturb;
      SwitchCompat switchDisturb = ViewBindings.findChildViewById(rootView, id);
      if (switchDisturb == null) {
        break missingId;
      }

      id = R.id.switchTop;
      SwitchCompat switchTop = ViewBindings.findChildViewById(rootView, id);
      if (switchTop == null) {
        break missingId;
      }

      id = R.id.tv_clear_message;
      TextView tvClearMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvClearMessage == null) {
        break missingId;
      }

      id = R.id.tv_complaint;
      TextView tvComplaint = ViewBindings.findChildViewById(rootView, id);
      if (tvComplaint == null) {
        break missingId;
      }

      id = R.id.tv_Title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other root type fails
      // here with ClassCastException.
      return new ActivityMerchantChatSetBinding((LinearLayout) rootView, imgBack, rlTitleBar,
          switchDisturb, switchTop, tvClearMessage, tvComplaint, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never get a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
