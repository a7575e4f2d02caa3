/*
 * Binds the live_select_pop layout, a LinearLayout root with nine child views: three
 * RelativeLayouts, three ImageViews and three TextViews, named in matching sets for live, social
 * and take. Both inflate methods end in bind, which checks the nine ids in a fixed order and
 * throws on the first absent one. Otherwise all nine views plus the root go to the private
 * constructor and stay fixed in final fields.
 */
package com.veltaza.module_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.module_live.R;

public final class LiveSelectPopBinding implements ViewBinding {
  /**
   * Root of the inflated layout; getRoot returns it typed as LinearLayout because bind casts the
   * view to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgOpenLive;

  @NonNull
  public final ImageView imgOpenSocial;

  @NonNull
  public final ImageView imgOpenTake;

  @NonNull
  public final RelativeLayout rlOpenLive;

  @NonNull
  public final RelativeLayout rlOpenSocial;

  @NonNull
  public final RelativeLayout rlOpenTake;

  @NonNull
  public final TextView tvOpenLive;

  @NonNull
  public final TextView tvOpenSocial;

  @NonNull
  public final TextView tvOpenTake;

  /**
   * Reached only from bind, after every lookup has succeeded.
   */
  private LiveSelectPopBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgOpenLive,
      @NonNull ImageView imgOpenSocial, @NonNull ImageView imgOpenTake,
      @NonNull RelativeLayout rlOpenLive, @NonNull RelativeLayout rlOpenSocial,
      @NonNull RelativeLayout rlOpenTake, @NonNull TextView tvOpenLive,
      @NonNull TextView tvOpenSocial, @NonNull TextView tvOpenTake) {
    this.rootView = rootView;
    this.imgOpenLive = imgOpenLive;
    this.imgOpenSocial = imgOpenSocial;
    this.imgOpenTake = imgOpenTake;
    this.rlOpenLive = rlOpenLive;
    this.rlOpenSocial = rlOpenSocial;
    this.rlOpenTake = rlOpenTake;
    this.tvOpenLive = tvOpenLive;
    this.tvOpenSocial = tvOpenSocial;
    this.tvOpenTake = tvOpenTake;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller adds getRoot() where needed.
   */
  @NonNull
  public static LiveSelectPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise parent.addView throws
   * NullPointerException.
   */
  @NonNull
  public static LiveSelectPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so inflate returns the layout's root rather than the parent, which
    // bind needs; a given parent still shapes the layout params.
    View root = inflater.inflate(R.layout.live_select_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveSelectPopBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    // id is updated before each lookup, so a break leaves it holding the id that came back null;
    // checks stop at the first miss, so with img_open_take and tv_open_live both absent only
    // img_open_take is reported.
    missingId: {
      id = R.id.img_open_live;
      // findChildViewById looks only below rootView, not at rootView itself.
      ImageView imgOpenLive = ViewBindings.findChildViewById(rootView, id);
      if (imgOpenLive == null) {
        break missingId;
      }

      id = R.id.img_open_social;
      ImageView imgOpenSocial = ViewBindings.findChildViewById(rootView, id);
      if (imgOpenSocial == null) {
        break missingId;
      }

      id = R.id.img_open_take;
      ImageView imgOpenTake = ViewBindings.findChildViewById(rootView, id);
      if (imgOpenTake == null) {
        break missingId;
      }

      id = R.id.rl_open_live;
      RelativeLayout rlOpenLive = ViewBindings.findChildViewById(rootView, id);
      if (rlOpenLive == null) {
        break missingId;
      }

      id = R.id.rl_open_social;
      RelativeLayout rlOpenSocial = ViewBindings.findChildViewById(rootView, id);
      if (rlOpenSocial == null) {
        break missingId;
      }

      id = R.id.rl_open_take;
      RelativeLayout rlOpenTake = ViewBindings.findChildViewById(rootView, id);
      if (rlOpenTake == null) {
        break missingId;
      }

      id = R.id.tv_open_live;
      TextView tvOpenLive = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenLive == null) {
        break missingId;
      }

      id = R.id.tv_open_social;
      TextView tvOpenSocial = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenSocial == null) {
        break missingId;
      }

      id = R.id.tv_open_take;
      TextView tvOpenTake = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenTake == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayout, even
      // when all nine children were found.
      return new LiveSelectPopBinding((LinearLayout) rootView, imgOpenLive, imgOpenSocial,
          imgOpenTake, rlOpenLive, rlOpenSocial, rlOpenTake, tvOpenLive, tvOpenSocial, tvOpenTake);
    }
    // Converts the missing numeric id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
