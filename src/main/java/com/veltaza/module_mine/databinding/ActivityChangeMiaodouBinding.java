/*
 * Wraps the activity_change_miaodou layout, rooted in a FrameLayout, in a holder with one final
 * public field per required child: an AutoClearEditText, a NumberInputPanel, a TitleView and four
 * TextViews. inflate builds the view tree and delegates to bind. bind resolves the seven ids in a
 * fixed order and creates the holder only when every lookup succeeds, so no instance ever carries
 * a null view.
 */
package com.veltaza.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.view.AutoClearEditText;
import com.veltaza.library.view.TitleView;
import com.veltaza.module_common.widget.NumberInputPanel;
import com.veltaza.module_mine.R;

public final class ActivityChangeMiaodouBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AutoClearEditText acetChangeNum;

  @NonNull
  public final NumberInputPanel numInputPanel;

  @NonNull
  public final TextView rechargeMiaodouJg;

  @NonNull
  public final TitleView tlvMiaodouChangeBar;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvChangeType;

  @NonNull
  public final TextView tvCommission;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null
   * before calling this.
   */
  private ActivityChangeMiaodouBinding(@NonNull FrameLayout rootView,
      @NonNull AutoClearEditText acetChangeNum, @NonNull NumberInputPanel numInputPanel,
      @NonNull TextView rechargeMiaodouJg, @NonNull TitleView tlvMiaodouChangeBar,
      @NonNull TextView tvAmount, @NonNull TextView tvChangeType, @NonNull TextView tvCommission) {
    this.rootView = rootView;
    this.acetChangeNum = acetChangeNum;
    this.numInputPanel = numInputPanel;
    this.rechargeMiaodouJg = rechargeMiaodouJg;
    this.tlvMiaodouChangeBar = tlvMiaodouChangeBar;
    this.tvAmount = tvAmount;
    this.tvChangeType = tvChangeType;
    this.tvCommission = tvCommission;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeMiaodouBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's own layout_* attributes are not resolved against any
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeMiaodouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attach and adds the root itself when asked, so bind sees
    // the same root either way.
    View root = inflater.inflate(R.layout.activity_change_miaodou, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if tv_amount and tv_commission are both absent, the first four lookups succeed, id
   * becomes R.id.tv_amount, its lookup returns null and the break skips the remaining two. The
   * exception then names tv_amount only; tv_commission is reported only once tv_amount exists.
   */
  @NonNull
  public static ActivityChangeMiaodouBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.acet_ChangeNum;
      AutoClearEditText acetChangeNum = ViewBindings.findChildViewById(rootView, id);
      if (acetChangeNum == null) {
        break missingId;
      }

      id = R.id.num_input_panel;
      NumberInputPanel numInputPanel = ViewBindings.findChildViewById(rootView, id);
      if (numInputPanel == null) {
        break missingId;
      }

      id = R.id.recharge_miaodou_jg;
      TextView rechargeMiaodouJg = ViewBindings.findChildViewById(rootView, id);
      if (rechargeMiaodouJg == null) {
        break missingId;
      }

      id = R.id.tlv_MiaodouChangeBar;
      TitleView tlvMiaodouChangeBar = ViewBindings.findChildViewById(rootView, id);
      if (tlvMiaodouChangeBar == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_ChangeType;
      TextView tvChangeType = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeType == null) {
        break missingId;
      }

      id = R.id.tv_commission;
      TextView tvCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvCommission == null) {
        break missingId;
      }

      // The FrameLayout cast comes after all seven lookups, so a missing child is reported before
      // a wrong root type would be.
      return new ActivityChangeMiaodouBinding((FrameLayout) rootView, acetChangeNum, numInputPanel,
          rechargeMiaodouJg, tlvMiaodouChangeBar, tvAmount, tvChangeType, tvCommission);
    }
    // id still holds the value set just before the failed lookup, because each step assigns it
    // before searching; getResourceName turns it into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
