/*
 * Gives typed access to the views of the dialog_red_packet_history layout. Inflate builds the view
 * tree and passes it to bind. Bind looks up the close icon, the title and the ViewPager, in that
 * order. It then either wraps them with the root in a holder whose fields never change, or throws
 * an error naming the first id it could not find.
 */
package com.veltaza.module_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.veltaza.module_live.R;

public final class DialogRedPacketHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDialogRedPacketHistoryClose;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager vpDialogRedPacketHistory;

  private DialogRedPacketHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDialogRedPacketHistoryClose, @NonNull TextView tvTitle,
      @NonNull ViewPager vpDialogRedPacketHistory) {
    this.rootView = rootView;
    this.ivDialogRedPacketHistoryClose = ivDialogRedPacketHistoryClose;
    this.tvTitle = tvTitle;
    this.vpDialogRedPacketHistory = vpDialogRedPacketHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRedPacketHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRedPacketHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout params and the
    // view is added by hand afterwards; a true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_red_packet_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRedPacketHistoryBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the id of the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.iv_dialog_red_packet_history_close;
      ImageView ivDialogRedPacketHistoryClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogRedPacketHistoryClose == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vp_dialog_red_packet_history;
      ViewPager vpDialogRedPacketHistory = ViewBindings.findChildViewById(rootView, id);
      if (vpDialogRedPacketHistory == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout; this cast runs only after all
      // three children were found.
      return new DialogRedPacketHistoryBinding((LinearLayout) rootView,
          ivDialogRedPacketHistoryClose, tvTitle, vpDialogRedPacketHistory);
    }
    // Example: with the icon and title found but no ViewPager, id holds the ViewPager's id and its
    // full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
