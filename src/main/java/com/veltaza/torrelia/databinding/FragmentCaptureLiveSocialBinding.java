/*
 * Gives typed access to the views of the fragment_capture_live_social layout, so callers do not
 * look them up by id themselves. Both inflate overloads inflate the layout and hand its root to
 * bind. bind looks up each required id in turn and passes the found views to the private
 * constructor, which is the only way an instance is created. If any id finds no view, bind throws
 * instead of returning a partly filled binding, so every public field is non-null once an instance
 * exists. All fields are final and set once.
 */
package com.veltaza.torrelia.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kuaishou.magicengine.MagicEngineView;
import com.veltaza.library.ui.textview.UIShapeTextView;
import com.veltaza.library.ui.viewgroup.UIShapeLinearLayout;
import com.veltaza.library.view.RoundImageView;
import com.veltaza.torrelia.R;

/**
 * Implements ViewBinding, whose contract here is only getRoot, so code holding the interface type
 * can reach the root without knowing these fields.
 */
public final class FragmentCaptureLiveSocialBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is typed FrameLayout because bind casts the root
   * to FrameLayout, so the layout's top element must be a FrameLayout or a subclass.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field's declared type must match the view class the layout uses for that id,
   * because bind assigns each found view to a variable of this type. A mismatch fails with
   * ClassCastException while binding, not with the missing-view exception.
   */
  @NonNull
  public final EditText etPay;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final FrameLayout flZegoLiveVideo;

  @NonNull
  public final MagicEngineView fuBeautyControl;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView ivBeautyClose;

  @NonNull
  public final ImageView ivBeautyOpen;

  @NonNull
  public final RoundImageView ivCover;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final LinearLayout layoutBeautiClose;

  @NonNull
  public final LinearLayout layoutBeautiOpen;

  @NonNull
  public final LinearLayout layoutClarity;

  @NonNull
  public final UIShapeLinearLayout layoutContent;

  @NonNull
  public final UIShapeLinearLayout layoutMsg;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final LinearLayout llAd;

  @NonNull
  public final LinearLayout llBeauty;

  @NonNull
  public final LinearLayout llChannel;

  @NonNull
  public final LinearLayout llCharge;

  @NonNull
  public final LinearLayout llClarity;

  /**
   * Declared as TextView although the name begins with ll, so the view with id ll_pretty_face must
   * be a TextView or a subclass for bind to succeed.
   */
  @NonNull
  public final TextView llPrettyFace;

  @NonNull
  public final LinearLayout llRules;

  @NonNull
  public final LinearLayout llSelectChannel;

  @NonNull
  public final RelativeLayout rlPreView;

  @NonNull
  public final TextView tvClarity;

  @NonNull
  public final UIShapeTextView tvNumberTotal;

  @NonNull
  public final TextView tvOpenLive;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvRule1;

  @NonNull
  public final TextView tvRule2;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  /**
   * Its id, videoView, is the only one in this class not written with underscores, so the constant
   * bind uses is R.id.videoView.
   */
  @NonNull
  public final TextureView videoView;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is non-null. The
   * references are stored as given, with no checks.
   */
  private FragmentCaptureLiveSocialBinding(@NonNull FrameLayout rootView, @NonNull EditText etPay,
      @NonNull EditText etTitle, @NonNull FrameLayout flZegoLiveVideo,
      @NonNull MagicEngineView fuBeautyControl, @NonNull ImageView imgClose,
      @NonNull ImageView ivBeautyClose, @NonNull ImageView ivBeautyOpen,
      @NonNull RoundImageView ivCover, @NonNull ImageView ivLogo, @NonNull ImageView ivSwitch,
      @NonNull ImageView ivTitle, @NonNull ImageView ivType,
      @NonNull LinearLayout layoutBeautiClose, @NonNull LinearLayout layoutBeautiOpen,
      @NonNull LinearLayout layoutClarity, @NonNull UIShapeLinearLayout layoutContent,
      @NonNull UIShapeLinearLayout layoutMsg, @NonNull LinearLayout layoutTitle,
      @NonNull LinearLayout llAd, @NonNull LinearLayout llBeauty, @NonNull LinearLayout llChannel,
      @NonNull LinearLayout llCharge, @NonNull LinearLayout llClarity,
      @NonNull TextView llPrettyFace, @NonNull LinearLayout llRules,
      @NonNull LinearLayout llSelectChannel, @NonNull RelativeLayout rlPreView,
      @NonNull TextView tvClarity, @NonNull UIShapeTextView tvNumberTotal,
      @NonNull TextView tvOpenLive, @NonNull TextView tvRemark, @NonNull TextView tvRule1,
      @NonNull TextView tvRule2, @NonNull TextView tvTag, @NonNull TextView tvTime,
      @NonNull TextView tvType, @NonNull TextureView videoView) {
    this.rootView = rootView;
    this.etPay = etPay;
    this.etTitle = etTitle;
    this.flZegoLiveVideo = flZegoLiveVideo;
    this.fuBeautyControl = fuBeautyControl;
    this.imgClose = imgClose;
    this.ivBeautyClose = ivBeautyClose;
    this.ivBeautyOpen = ivBeautyOpen;
    this.ivCover = ivCover;
    this.ivLogo = ivLogo;
    this.ivSwitch = ivSwitch;
    this.ivTitle = ivTitle;
    this.ivType = ivType;
    this.layoutBeautiClose = layoutBeautiClose;
    this.layoutBeautiOpen = layoutBeautiOpen;
    this.layoutClarity = layoutClarity;
    this.layoutContent = layoutContent;
    this.layoutMsg = layoutMsg;
    this.layoutTitle = layoutTitle;
    this.llAd = llAd;
    this.llBeauty = llBeauty;
    this.llChannel = llChannel;
    this.llCharge = llCharge;
    this.llClarity = llClarity;
    this.llPrettyFace = llPrettyFace;
    this.llRules = llRules;
    this.llSelectChannel = llSelectChannel;
    this.rlPreView = rlPreView;
    this.tvClarity = tvClarity;
    this.tvNumberTotal = tvNumberTotal;
    this.tvOpenLive = tvOpenLive;
    this.tvRemark = tvRemark;
    this.tvRule1 = tvRule1;
    this.tvRule2 = tvRule2;
    this.tvTag = tvTag;
    this.tvTime = tvTime;
    this.tvType = tvType;
    this.videoView = videoView;
  }

  /**
   * Returns the same FrameLayout that bind received, so attaching or removing it changes the live
   * hierarchy that every field points into.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root element's layout_ attributes produce no LayoutParams and
   * the view is left detached for the caller to place.
   */
  @NonNull
  public static FragmentCaptureLiveSocialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCaptureLiveSocialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams for the root. attachToRoot
    // stays false because an attached inflate returns the parent instead of the layout root, and
    // bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_capture_live_social, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view already inflated from this layout. The lookups search rootView's children,
   * and rootView itself is cast to FrameLayout at the end.
   */
  @NonNull
  public static FragmentCaptureLiveSocialBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first null lookup breaks out of this labeled block with id still holding the id that
    // failed, so the error below names exactly that view. The block ends normally only by
    // returning.
    missingId: {
      // Lookups run in field order. If both et_pay and et_title are absent, only et_pay is
      // reported, because the break happens at the first miss.
      id = R.id.et_pay;
      EditText etPay = ViewBindings.findChildViewById(rootView, id);
      if (etPay == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.fl_zego_live_video;
      FrameLayout flZegoLiveVideo = ViewBindings.findChildViewById(rootView, id);
      if (flZegoLiveVideo == null) {
        break missingId;
      }

      id = R.id.fu_beauty_control;
      MagicEngineView fuBeautyControl = ViewBindings.findChildViewById(rootView, id);
      if (fuBeautyControl == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.iv_beauty_close;
      ImageView ivBeautyClose = ViewBindings.findChildViewById(rootView, id);
      if (ivBeautyClose == null) {
        break missingId;
      }

      id = R.id.iv_beauty_open;
      ImageView ivBeautyOpen = ViewBindings.findChildViewById(rootView, id);
      if (ivBeautyOpen == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      RoundImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_switch;
      ImageView ivSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.layout_beauti_close;
      LinearLayout layoutBeautiClose = ViewBindings.findChildViewById(rootView, id);
      if (layoutBeautiClose == null) {
        break missingId;
      }

      id = R.id.layout_beauti_open;
      LinearLayout layoutBeautiOpen = ViewBindings.findChildViewById(rootView, id);
      if (layoutBeautiOpen == null) {
        break missingId;
      }

      id = R.id.layout_clarity;
      LinearLayout layoutClarity = ViewBindings.findChildViewById(rootView, id);
      if (layoutClarity == null) {
        break missingId;
      }

      id = R.id.layout_content;
      UIShapeLinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_msg;
      UIShapeLinearLayout layoutMsg = ViewBindings.findChildViewById(rootView, id);
      if (layoutMsg == null) {
        break missingId;
      }

      id = R.id.layout_title;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.ll_ad;
      LinearLayout llAd = ViewBindings.findChildViewById(rootView, id);
      if (llAd == null) {
        break missingId;
      }

      id = R.id.ll_beauty;
      LinearLayout llBeauty = ViewBindings.findChildViewById(rootView, id);
      if (llBeauty == null) {
        break missingId;
      }

      id = R.id.ll_channel;
      LinearLayout llChannel = ViewBindings.findChildViewById(rootView, id);
      if (llChannel == null) {
        break missingId;
      }

      id = R.id.ll_charge;
      LinearLayout llCharge = ViewBindings.findChildViewById(rootView, id);
      if (llCharge == null) {
        break missingId;
      }

      id = R.id.ll_clarity;
      LinearLayout llClarity = ViewBindings.findChildViewById(rootView, id);
      if (llClarity == null) {
        break missingId;
      }

      id = R.id.ll_pretty_face;
      TextView llPrettyFace = ViewBindings.findChildViewById(rootView, id);
      if (llPrettyFace == null) {
        break missingId;
      }

      id = R.id.ll_rules;
      LinearLayout llRules = ViewBindings.findChildViewById(rootView, id);
      if (llRules == null) {
        break missingId;
      }

      id = R.id.ll_select_channel;
      LinearLayout llSelectChannel = ViewBindings.findChildViewById(rootView, id);
      if (llSelectChannel == null) {
        break missingId;
      }

      id = R.id.rl_pre_view;
      RelativeLayout rlPreView = ViewBindings.findChildViewById(rootView, id);
      if (rlPreView == null) {
        break missingId;
      }

      id = R.id.tv_clarity;
      TextView tvClarity = ViewBindings.findChildViewById(rootView, id);
      if (tvClarity == null) {
        break missingId;
      }

      id = R.id.tv_number_total;
      UIShapeTextView tvNumberTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberTotal == null) {
        break missingId;
      }

      id = R.id.tv_open_live;
      TextView tvOpenLive = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenLive == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_rule1;
      TextView tvRule1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRule1 == null) {
        break missingId;
      }

      id = R.id.tv_rule2;
      TextView tvRule2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRule2 == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // This is the last required lookup. The binding is built only after it succeeds.
      id = R.id.videoView;
      TextureView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Reached only when all lookups found a view. The cast here is the one assumption bind makes
      // about the root's own type.
      return new FragmentCaptureLiveSocialBinding((FrameLayout) rootView, etPay, etTitle,
          flZegoLiveVideo, fuBeautyControl, imgClose, ivBeautyClose, ivBeautyOpen, ivCover, ivLogo,
          ivSwitch, ivTitle, ivType, layoutBeautiClose, layoutBeautiOpen, layoutClarity,
          layoutContent, layoutMsg, layoutTitle, llAd, llBeauty, llChannel, llCharge, llClarity,
          llPrettyFace, llRules, llSelectChannel, rlPreView, tvClarity, tvNumberTotal, tvOpenLive,
          tvRemark, tvRule1, tvRule2, tvTag, tvTime, tvType, videoView);
    }
    // Converts the numeric id left by the break into its package:type/entry name, for example one
    // ending in id/tv_tag when tv_tag was the first absent view. getResourceName throws
    // Resources.NotFoundException for an id it cannot resolve.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns null, which the non-null fields and callers depend
    // on.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
