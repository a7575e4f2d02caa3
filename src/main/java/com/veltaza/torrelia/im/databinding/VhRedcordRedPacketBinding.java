/*
 * Binds one row of the vh_redcord_red_packet layout to seven typed fields: an ImageView, two
 * LinearLayouts and four TextViews. Instances are built only through bind, reached directly or via
 * inflate, which looks up each id beneath the ConstraintLayout root in declaration order. A
 * binding is returned only if all seven views are present; otherwise a NullPointerException names
 * the first one absent.
 */
package com.veltaza.torrelia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.torrelia.im.R;

public final class VhRedcordRedPacketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRecordRedPacket;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvIsBest;

  @NonNull
  public final TextView tvMemberName;

  @NonNull
  public final TextView tvSnatchMoney;

  private VhRedcordRedPacketBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRecordRedPacket, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llTime, @NonNull TextView tvDate, @NonNull TextView tvIsBest,
      @NonNull TextView tvMemberName, @NonNull TextView tvSnatchMoney) {
    this.rootView = rootView;
    this.ivRecordRedPacket = ivRecordRedPacket;
    this.llContent = llContent;
    this.llTime = llTime;
    this.tvDate = tvDate;
    this.tvIsBest = tvIsBest;
    this.tvMemberName = tvMemberName;
    this.tvSnatchMoney = tvSnatchMoney;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VhRedcordRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhRedcordRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the result is the row root itself. When a parent is given it
    // shapes the layout parameters, and attachToParent then adds the row to it.
    View root = inflater.inflate(R.layout.vh_redcord_red_packet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VhRedcordRedPacketBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first, so a break leaves id pointing at the view that was not found.
    // If ll_content and ll_time are both absent, the message names only ll_content, because
    // lookups stop at the first failure.
    missingId: {
      id = R.id.iv_record_red_packet;
      // findChildViewById searches the descendants of rootView, and its generic result is cast to
      // the declared type, so a view with this id but another class fails with ClassCastException.
      ImageView ivRecordRedPacket = ViewBindings.findChildViewById(rootView, id);
      if (ivRecordRedPacket == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_is_best;
      TextView tvIsBest = ViewBindings.findChildViewById(rootView, id);
      if (tvIsBest == null) {
        break missingId;
      }

      id = R.id.tv_member_name;
      TextView tvMemberName = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberName == null) {
        break missingId;
      }

      id = R.id.tv_snatch_money;
      TextView tvSnatchMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvSnatchMoney == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new VhRedcordRedPacketBinding((ConstraintLayout) rootView, ivRecordRedPacket,
          llContent, llTime, tvDate, tvIsBest, tvMemberName, tvSnatchMoney);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
