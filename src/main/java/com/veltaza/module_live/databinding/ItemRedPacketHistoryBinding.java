/*
 * Wraps the red-packet history row layout, exposing its root LinearLayout and three TextViews as
 * typed fields. Both inflate overloads end in bind. bind searches the root for each required child
 * by ID. It builds the binding through the private constructor only when all three are found, and
 * otherwise throws naming the first absent one.
 */
package com.veltaza.module_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.module_live.R;

public final class ItemRedPacketHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvRedPacketHistoryMoney;

  @NonNull
  public final TextView tvRedPacketHistoryName;

  @NonNull
  public final TextView tvRedPacketHistoryTime;

  private ItemRedPacketHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvRedPacketHistoryMoney, @NonNull TextView tvRedPacketHistoryName,
      @NonNull TextView tvRedPacketHistoryTime) {
    this.rootView = rootView;
    this.tvRedPacketHistoryMoney = tvRedPacketHistoryMoney;
    this.tvRedPacketHistoryName = tvRedPacketHistoryName;
    this.tvRedPacketHistoryTime = tvRedPacketHistoryTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a detached row. No parent is given, so the root gets no parent-derived layout
   * params and nothing is attached.
   */
  @NonNull
  public static ItemRedPacketHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRedPacketHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater use its layout params while leaving
    // attachment to the explicit addView below. If attachToParent is true and parent is null, that
    // addView call fails.
    View root = inflater.inflate(R.layout.item_red_packet_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRedPacketHistoryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by ID.
    int id;
    missingId: {
      id = R.id.tv_red_packet_history_money;
      TextView tvRedPacketHistoryMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPacketHistoryMoney == null) {
        break missingId;
      }

      id = R.id.tv_red_packet_history_name;
      TextView tvRedPacketHistoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPacketHistoryName == null) {
        break missingId;
      }

      id = R.id.tv_red_packet_history_time;
      TextView tvRedPacketHistoryTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPacketHistoryTime == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, and it runs only after all three
      // children were found.
      return new ItemRedPacketHistoryBinding((LinearLayout) rootView, tvRedPacketHistoryMoney,
          tvRedPacketHistoryName, tvRedPacketHistoryTime);
    }
    // This is reached only through a break, so id still holds the ID being tried. For example, if
    // the name view is absent, the message names tv_red_packet_history_name and the time view is
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
