/*
 * Holds typed references to the 24 required child views of the fragment_video_follow_new layout,
 * whose root is a ConstraintLayout. The inflate overloads inflate the layout unattached, add it to
 * parent when asked, and pass the root to bind. bind looks up each child by id in field order. The
 * first lookup that returns null breaks out of the labelled block, and the id left in the local
 * variable becomes the name in a NullPointerException. A returned binding therefore has every
 * field set.
 */
package com.veltaza.torrelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.veltaza.library.ui.textview.UIShapeTextView;
import com.veltaza.library.view.NoScrollFollowViewPager;
import com.veltaza.torrelia.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentVideoFollowNewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a plain View, so any view type found under R.id.bg_bottom is accepted.
   */
  @NonNull
  public final View bgBottom;

  @NonNull
  public final View bgTop;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivUpMore;

  @NonNull
  public final LottieAnimationView lavFollow;

  @NonNull
  public final RelativeLayout layoutEmpty;

  /**
   * Together with bgTop, bgBottom, rlPay, tv1, tvTime and tvValue, this field uses an id that also
   * appears in the id table of the short-video follow data binding.
   */
  @NonNull
  public final RelativeLayout layoutVideoVip;

  @NonNull
  public final LinearLayout llLav;

  @NonNull
  public final ConstraintLayout llTab;

  @NonNull
  public final LinearLayout llTypes;

  @NonNull
  public final LinearLayout llmore;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlPay;

  /**
   * Filled from R.id.tv_1. The view with id R.id.tv1 goes to tv11 instead.
   */
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv11;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final UIShapeTextView tvTime;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final NoScrollFollowViewPager viewPager;

  @NonNull
  public final View viewTopLine;

  @NonNull
  public final View viewbg;

  /**
   * Only bind calls this, after every lookup has succeeded, so none of the 25 arguments is null.
   */
  private FragmentVideoFollowNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bgBottom, @NonNull View bgTop, @NonNull ImageView iv,
      @NonNull ImageView ivUpMore, @NonNull LottieAnimationView lavFollow,
      @NonNull RelativeLayout layoutEmpty, @NonNull RelativeLayout layoutVideoVip,
      @NonNull LinearLayout llLav, @NonNull ConstraintLayout llTab, @NonNull LinearLayout llTypes,
      @NonNull LinearLayout llmore, @NonNull MagicIndicator magicIndicator,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlPay, @NonNull TextView tv1,
      @NonNull TextView tv11, @NonNull TextView tv2, @NonNull TextView tvMore,
      @NonNull TextView tvOk, @NonNull UIShapeTextView tvTime, @NonNull TextView tvValue,
      @NonNull NoScrollFollowViewPager viewPager, @NonNull View viewTopLine, @NonNull View viewbg) {
    this.rootView = rootView;
    this.bgBottom = bgBottom;
    this.bgTop = bgTop;
    this.iv = iv;
    this.ivUpMore = ivUpMore;
    this.lavFollow = lavFollow;
    this.layoutEmpty = layoutEmpty;
    this.layoutVideoVip = layoutVideoVip;
    this.llLav = llLav;
    this.llTab = llTab;
    this.llTypes = llTypes;
    this.llmore = llmore;
    this.magicIndicator = magicIndicator;
    this.recyclerView = recyclerView;
    this.rlPay = rlPay;
    this.tv1 = tv1;
    this.tv11 = tv11;
    this.tv2 = tv2;
    this.tvMore = tvMore;
    this.tvOk = tvOk;
    this.tvTime = tvTime;
    this.tvValue = tvValue;
    this.viewPager = viewPager;
    this.viewTopLine = viewTopLine;
    this.viewbg = viewbg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoFollowNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoFollowNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the view is added at most once. When attachToParent is true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_video_follow_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoFollowNewBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id that failed.
    int id;
    // Any failed lookup jumps past the return to the exception code after this block.
    missingId: {
      id = R.id.bg_bottom;
      View bgBottom = ViewBindings.findChildViewById(rootView, id);
      if (bgBottom == null) {
        break missingId;
      }

      id = R.id.bg_top;
      View bgTop = ViewBindings.findChildViewById(rootView, id);
      if (bgTop == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ivUpMore;
      ImageView ivUpMore = ViewBindings.findChildViewById(rootView, id);
      if (ivUpMore == null) {
        break missingId;
      }

      id = R.id.lav_follow;
      LottieAnimationView lavFollow = ViewBindings.findChildViewById(rootView, id);
      if (lavFollow == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      RelativeLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.layout_video_vip;
      RelativeLayout layoutVideoVip = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideoVip == null) {
        break missingId;
      }

      id = R.id.llLav;
      LinearLayout llLav = ViewBindings.findChildViewById(rootView, id);
      if (llLav == null) {
        break missingId;
      }

      id = R.id.llTab;
      ConstraintLayout llTab = ViewBindings.findChildViewById(rootView, id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.ll_types;
      LinearLayout llTypes = ViewBindings.findChildViewById(rootView, id);
      if (llTypes == null) {
        break missingId;
      }

      id = R.id.llmore;
      LinearLayout llmore = ViewBindings.findChildViewById(rootView, id);
      if (llmore == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_pay;
      RelativeLayout rlPay = ViewBindings.findChildViewById(rootView, id);
      if (rlPay == null) {
        break missingId;
      }

      // R.id.tv_1 and R.id.tv1 are different ids. Swapping these two lookups would still compile
      // but put each text view in the other field.
      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv11 = ViewBindings.findChildViewById(rootView, id);
      if (tv11 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_time;
      // The lookup result is assigned to a UIShapeTextView, so a view of another type under this
      // id throws ClassCastException.
      UIShapeTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // As with tvTime, the view under R.id.view_pager must be a NoScrollFollowViewPager for this
      // assignment to succeed.
      NoScrollFollowViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_top_line;
      View viewTopLine = ViewBindings.findChildViewById(rootView, id);
      if (viewTopLine == null) {
        break missingId;
      }

      id = R.id.viewbg;
      View viewbg = ViewBindings.findChildViewById(rootView, id);
      if (viewbg == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. Several parameters share a
      // type, so a swap would compile but bind the wrong views.
      return new FragmentVideoFollowNewBinding((ConstraintLayout) rootView, bgBottom, bgTop, iv,
          ivUpMore, lavFollow, layoutEmpty, layoutVideoVip, llLav, llTab, llTypes, llmore,
          magicIndicator, recyclerView, rlPay, tv1, tv11, tv2, tvMore, tvOk, tvTime, tvValue,
          viewPager, viewTopLine, viewbg);
    }
    // For example, if R.id.viewbg is absent, the first 23 lookups succeed, id still equals
    // R.id.viewbg, and the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
