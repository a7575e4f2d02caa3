/*
 * Holds typed references to the views of the live_preview layout, so callers can reach them
 * without repeated lookups. Callers either inflate the layout through one of the two inflate
 * methods or wrap an already inflated view with bind, and both routes end in bind. bind looks up
 * every required child by id and throws if any is absent. Otherwise it passes them all to the
 * private constructor, and the binding keeps the root plus twenty-three final view fields that
 * stay fixed for its lifetime.
 */
package com.veltaza.module_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.ui.textview.UIShapeTextView;
import com.veltaza.library.view.RoundImageView;
import com.veltaza.module_live.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class LivePreviewBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; it is the same object as
   * liveInteractionLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnCloseRoom;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageView ivAdvertising;

  @NonNull
  public final ImageView ivBeauty;

  @NonNull
  public final RoundImageView ivCover;

  /**
   * Not looked up by id: bind fills it with the root view itself, so this field and getRoot()
   * point at one RelativeLayout.
   */
  @NonNull
  public final RelativeLayout liveInteractionLayout;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlChannel;

  @NonNull
  public final RelativeLayout rlCountDownBg;

  @NonNull
  public final LinearLayout shareHyqz;

  @NonNull
  public final LinearLayout sharePyq;

  @NonNull
  public final LinearLayout shareQqhy;

  @NonNull
  public final LinearLayout shareQqkj;

  @NonNull
  public final LinearLayout shareWxhy;

  @NonNull
  public final Button startLiveBtn;

  @NonNull
  public final ImageButton startSwitchBtn;

  @NonNull
  public final TextView tvChannel;

  @NonNull
  public final TextView tvCountdowm;

  @NonNull
  public final UIShapeTextView tvNumberTotal;

  @NonNull
  public final TextView tvProtocol;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument reaches it as null.
   */
  private LivePreviewBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton btnCloseRoom,
      @NonNull EditText etTitle, @NonNull ImageView ivAdvertising, @NonNull ImageView ivBeauty,
      @NonNull RoundImageView ivCover, @NonNull RelativeLayout liveInteractionLayout,
      @NonNull LinearLayout llShare, @NonNull MagicIndicator magicIndicator, @NonNull RelativeLayout rl,
      @NonNull RelativeLayout rlBottom, @NonNull RelativeLayout rlChannel,
      @NonNull RelativeLayout rlCountDownBg, @NonNull LinearLayout shareHyqz,
      @NonNull LinearLayout sharePyq, @NonNull LinearLayout shareQqhy,
      @NonNull LinearLayout shareQqkj, @NonNull LinearLayout shareWxhy,
      @NonNull Button startLiveBtn, @NonNull ImageButton startSwitchBtn,
      @NonNull TextView tvChannel, @NonNull TextView tvCountdowm,
      @NonNull UIShapeTextView tvNumberTotal, @NonNull TextView tvProtocol) {
    this.rootView = rootView;
    this.btnCloseRoom = btnCloseRoom;
    this.etTitle = etTitle;
    this.ivAdvertising = ivAdvertising;
    this.ivBeauty = ivBeauty;
    this.ivCover = ivCover;
    this.liveInteractionLayout = liveInteractionLayout;
    this.llShare = llShare;
    this.magicIndicator = magicIndicator;
    this.rl = rl;
    this.rlBottom = rlBottom;
    this.rlChannel = rlChannel;
    this.rlCountDownBg = rlCountDownBg;
    this.shareHyqz = shareHyqz;
    this.sharePyq = sharePyq;
    this.shareQqhy = shareQqhy;
    this.shareQqkj = shareQqkj;
    this.shareWxhy = shareWxhy;
    this.startLiveBtn = startLiveBtn;
    this.startSwitchBtn = startSwitchBtn;
    this.tvChannel = tvChannel;
    this.tvCountdowm = tvCountdowm;
    this.tvNumberTotal = tvNumberTotal;
    this.tvProtocol = tvProtocol;
  }

  /**
   * Returns the outermost view of live_preview, typed as RelativeLayout because bind casts the
   * root to that type.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a parent; the result is detached and gets no layout params from
   * any container, so the caller must add getRoot() to a view hierarchy itself.
   */
  @NonNull
  public static LivePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates live_preview and binds it; parent may be null only when attachToParent is false,
   * because a true flag with a null parent reaches parent.addView and throws NullPointerException.
   */
  @NonNull
  public static LivePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false so that inflate returns the layout's own root rather than
    // the parent; a non-null parent still supplies layout params, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.live_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the layout's own root in both cases, so the same id checks apply whether or
    // not it was attached.
    return bind(root);
  }

  /**
   * Wraps an existing view tree, which must be a RelativeLayout holding every required id among
   * its descendants; a missing descendant fails with NullPointerException naming it, and a root of
   * another type fails at the cast.
   */
  @NonNull
  public static LivePreviewBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    // id is written before each lookup, so when a lookup returns null and breaks out of this
    // block, id still holds that view's id for the code after the block; lookups run in a fixed
    // order, so with both et_title and iv_beauty absent only et_title is reported.
    missingId: {
      id = R.id.btn_close_room;
      // findChildViewById searches beneath rootView and skips rootView itself, which is why the
      // root's own entry is taken by a cast further down instead.
      ImageButton btnCloseRoom = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseRoom == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.iv_advertising;
      ImageView ivAdvertising = ViewBindings.findChildViewById(rootView, id);
      if (ivAdvertising == null) {
        break missingId;
      }

      id = R.id.iv_beauty;
      ImageView ivBeauty = ViewBindings.findChildViewById(rootView, id);
      if (ivBeauty == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      RoundImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      // The root is reused for this field rather than searched for; the cast throws
      // ClassCastException if the view passed to bind is not a RelativeLayout.
      RelativeLayout liveInteractionLayout = (RelativeLayout) rootView;

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_channel;
      RelativeLayout rlChannel = ViewBindings.findChildViewById(rootView, id);
      if (rlChannel == null) {
        break missingId;
      }

      id = R.id.rl_count_down_bg;
      RelativeLayout rlCountDownBg = ViewBindings.findChildViewById(rootView, id);
      if (rlCountDownBg == null) {
        break missingId;
      }

      id = R.id.share_hyqz;
      LinearLayout shareHyqz = ViewBindings.findChildViewById(rootView, id);
      if (shareHyqz == null) {
        break missingId;
      }

      id = R.id.share_pyq;
      LinearLayout sharePyq = ViewBindings.findChildViewById(rootView, id);
      if (sharePyq == null) {
        break missingId;
      }

      id = R.id.share_qqhy;
      LinearLayout shareQqhy = ViewBindings.findChildViewById(rootView, id);
      if (shareQqhy == null) {
        break missingId;
      }

      id = R.id.share_qqkj;
      LinearLayout shareQqkj = ViewBindings.findChildViewById(rootView, id);
      if (shareQqkj == null) {
        break missingId;
      }

      id = R.id.share_wxhy;
      LinearLayout shareWxhy = ViewBindings.findChildViewById(rootView, id);
      if (shareWxhy == null) {
        break missingId;
      }

      id = R.id.start_live_btn;
      Button startLiveBtn = ViewBindings.findChildViewById(rootView, id);
      if (startLiveBtn == null) {
        break missingId;
      }

      id = R.id.start_switch_btn;
      ImageButton startSwitchBtn = ViewBindings.findChildViewById(rootView, id);
      if (startSwitchBtn == null) {
        break missingId;
      }

      id = R.id.tv_channel;
      TextView tvChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvChannel == null) {
        break missingId;
      }

      id = R.id.tv_countdowm;
      TextView tvCountdowm = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdowm == null) {
        break missingId;
      }

      id = R.id.tv_number_total;
      UIShapeTextView tvNumberTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberTotal == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      TextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups returned non-null views; the root is cast again
      // for the private rootView field.
      return new LivePreviewBinding((RelativeLayout) rootView, btnCloseRoom, etTitle,
          ivAdvertising, ivBeauty, ivCover, liveInteractionLayout, llShare, magicIndicator, rl,
          rlBottom, rlChannel, rlCountDownBg, shareHyqz, sharePyq, shareQqhy, shareQqkj, shareWxhy,
          startLiveBtn, startSwitchBtn, tvChannel, tvCountdowm, tvNumberTotal, tvProtocol);
    }
    // getResourceName turns the numeric id into its full name of the form package:type/entry so
    // the message is readable; it throws Resources.NotFoundException if the id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as an unchecked NullPointerException, which surfaces to callers
    // of bind and of both inflate methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
