/*
 * Binds the fragment_mine_header layout to typed references so callers can reach its views without
 * repeated lookups. Either inflate overload builds the view tree from the layout and hands its
 * root to bind. bind finds every required child by id in a fixed order and passes them all to the
 * private constructor. Calling bind directly on an already inflated tree skips the inflation step.
 * The object only holds view references and keeps no other state; the root must be a LinearLayout
 * with every listed child beneath it, or bind throws before any binding exists.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.module_mine.R;

public final class FragmentMineHeaderBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind stores this same object here and in
   * clMain.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  /**
   * Not looked up by id: bind casts the root itself to LinearLayout, so this field and rootView
   * always point at one object.
   */
  @NonNull
  public final LinearLayout clMain;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView ivGuanfang;

  @NonNull
  public final ImageView ivMerchant;

  @NonNull
  public final ImageView ivMineAuthStatus;

  @NonNull
  public final ImageView ivMineType;

  @NonNull
  public final ImageView ivUserIdentity;

  @NonNull
  public final ImageView labelRecommend;

  @NonNull
  public final LinearLayoutCompat lltMineInfo;

  @NonNull
  public final TextView mineDtsl;

  @NonNull
  public final TextView mineFssl;

  @NonNull
  public final TextView mineLabelDynamic;

  @NonNull
  public final TextView mineLabelFans;

  @NonNull
  public final TextView mineLabelFollow;

  @NonNull
  public final TextView mineLabelFriend;

  @NonNull
  public final TextView mineLabelTeam;

  /**
   * Three RecyclerViews here plus rvScaffold are bound; this class sets no adapter or layout
   * manager on any of them, so that setup is left to the caller.
   */
  @NonNull
  public final RecyclerView mineNavCommon;

  @NonNull
  public final RecyclerView mineNavOrder;

  @NonNull
  public final RecyclerView mineNavOther;

  @NonNull
  public final TextView mineNickerName;

  @NonNull
  public final ImageView mineNickerSex;

  @NonNull
  public final TextView mineQbdd;

  @NonNull
  public final ImageView mineUserHeader;

  @NonNull
  public final ImageView mineUserHeaderOutline;

  @NonNull
  public final RecyclerView rvScaffold;

  @NonNull
  public final Space space2;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvbg;

  @NonNull
  public final TextView txFollowNum;

  @NonNull
  public final TextView txFriendNum;

  @NonNull
  public final TextView txTeamNum;

  /**
   * Private, so instances come only from bind, which has already checked every lookup for null;
   * the constructor only stores the references and does no checking of its own.
   */
  private FragmentMineHeaderBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull LinearLayout clMain, @NonNull ImageView imageView2, @NonNull ImageView ivGuanfang,
      @NonNull ImageView ivMerchant, @NonNull ImageView ivMineAuthStatus,
      @NonNull ImageView ivMineType, @NonNull ImageView ivUserIdentity,
      @NonNull ImageView labelRecommend, @NonNull LinearLayoutCompat lltMineInfo,
      @NonNull TextView mineDtsl, @NonNull TextView mineFssl, @NonNull TextView mineLabelDynamic,
      @NonNull TextView mineLabelFans, @NonNull TextView mineLabelFollow,
      @NonNull TextView mineLabelFriend, @NonNull TextView mineLabelTeam,
      @NonNull RecyclerView mineNavCommon, @NonNull RecyclerView mineNavOrder,
      @NonNull RecyclerView mineNavOther, @NonNull TextView mineNickerName,
      @NonNull ImageView mineNickerSex, @NonNull TextView mineQbdd,
      @NonNull ImageView mineUserHeader, @NonNull ImageView mineUserHeaderOutline,
      @NonNull RecyclerView rvScaffold, @NonNull Space space2, @NonNull TextView tvComment,
      @NonNull TextView tvbg, @NonNull TextView txFollowNum, @NonNull TextView txFriendNum,
      @NonNull TextView txTeamNum) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.clMain = clMain;
    this.imageView2 = imageView2;
    this.ivGuanfang = ivGuanfang;
    this.ivMerchant = ivMerchant;
    this.ivMineAuthStatus = ivMineAuthStatus;
    this.ivMineType = ivMineType;
    this.ivUserIdentity = ivUserIdentity;
    this.labelRecommend = labelRecommend;
    this.lltMineInfo = lltMineInfo;
    this.mineDtsl = mineDtsl;
    this.mineFssl = mineFssl;
    this.mineLabelDynamic = mineLabelDynamic;
    this.mineLabelFans = mineLabelFans;
    this.mineLabelFollow = mineLabelFollow;
    this.mineLabelFriend = mineLabelFriend;
    this.mineLabelTeam = mineLabelTeam;
    this.mineNavCommon = mineNavCommon;
    this.mineNavOrder = mineNavOrder;
    this.mineNavOther = mineNavOther;
    this.mineNickerName = mineNickerName;
    this.mineNickerSex = mineNickerSex;
    this.mineQbdd = mineQbdd;
    this.mineUserHeader = mineUserHeader;
    this.mineUserHeaderOutline = mineUserHeaderOutline;
    this.rvScaffold = rvScaffold;
    this.space2 = space2;
    this.tvComment = tvComment;
    this.tvbg = tvbg;
    this.txFollowNum = txFollowNum;
    this.txFriendNum = txFriendNum;
    this.txTeamNum = txTeamNum;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers get the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach, so the root's layout_ attributes have no container to resolve
   * against, and the caller must add the returned root to a hierarchy itself.
   */
  @NonNull
  public static FragmentMineHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToParent false and, when asked, added to parent
   * afterwards. This way parent still supplies layout params, but the inflater returns the
   * layout's own root rather than parent, which is what bind needs. A true flag with a null parent
   * fails with NullPointerException at addView.
   */
  @NonNull
  public static FragmentMineHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mine_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each required child below rootView and reports the first missing one by resource name;
   * any inflated view may be passed, but it must be a LinearLayout holding all of them.
   */
  @NonNull
  public static FragmentMineHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is declared outside the labelled block so it still holds the last attempted id after
    // break missingId; each lookup assigns id first, which makes the message after the block point
    // at the right view.
    missingId: {
      id = R.id.cardView;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // rather than throwing when nothing matches; the null checks turn that into an early break.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // The root is cast rather than found by id; a root of another type throws ClassCastException
      // here, before any later view is checked.
      LinearLayout clMain = (LinearLayout) rootView;

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.iv_guanfang;
      ImageView ivGuanfang = ViewBindings.findChildViewById(rootView, id);
      if (ivGuanfang == null) {
        break missingId;
      }

      id = R.id.iv_Merchant;
      ImageView ivMerchant = ViewBindings.findChildViewById(rootView, id);
      if (ivMerchant == null) {
        break missingId;
      }

      id = R.id.iv_MineAuthStatus;
      ImageView ivMineAuthStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivMineAuthStatus == null) {
        break missingId;
      }

      id = R.id.iv_MineType;
      ImageView ivMineType = ViewBindings.findChildViewById(rootView, id);
      if (ivMineType == null) {
        break missingId;
      }

      id = R.id.iv_user_identity;
      ImageView ivUserIdentity = ViewBindings.findChildViewById(rootView, id);
      if (ivUserIdentity == null) {
        break missingId;
      }

      id = R.id.label_recommend;
      ImageView labelRecommend = ViewBindings.findChildViewById(rootView, id);
      if (labelRecommend == null) {
        break missingId;
      }

      id = R.id.llt_MineInfo;
      LinearLayoutCompat lltMineInfo = ViewBindings.findChildViewById(rootView, id);
      if (lltMineInfo == null) {
        break missingId;
      }

      id = R.id.mine_dtsl;
      TextView mineDtsl = ViewBindings.findChildViewById(rootView, id);
      if (mineDtsl == null) {
        break missingId;
      }

      id = R.id.mine_fssl;
      TextView mineFssl = ViewBindings.findChildViewById(rootView, id);
      if (mineFssl == null) {
        break missingId;
      }

      id = R.id.mine_label_dynamic;
      TextView mineLabelDynamic = ViewBindings.findChildViewById(rootView, id);
      if (mineLabelDynamic == null) {
        break missingId;
      }

      id = R.id.mine_label_fans;
      TextView mineLabelFans = ViewBindings.findChildViewById(rootView, id);
      if (mineLabelFans == null) {
        break missingId;
      }

      id = R.id.mine_label_follow;
      TextView mineLabelFollow = ViewBindings.findChildViewById(rootView, id);
      if (mineLabelFollow == null) {
        break missingId;
      }

      id = R.id.mine_label_friend;
      TextView mineLabelFriend = ViewBindings.findChildViewById(rootView, id);
      if (mineLabelFriend == null) {
        break missingId;
      }

      id = R.id.mine_label_team;
      TextView mineLabelTeam = ViewBindings.findChildViewById(rootView, id);
      if (mineLabelTeam == null) {
        break missingId;
      }

      id = R.id.mine_nav_common;
      RecyclerView mineNavCommon = ViewBindings.findChildViewById(rootView, id);
      if (mineNavCommon == null) {
        break missingId;
      }

      id = R.id.mine_nav_order;
      RecyclerView mineNavOrder = ViewBindings.findChildViewById(rootView, id);
      if (mineNavOrder == null) {
        break missingId;
      }

      id = R.id.mine_nav_other;
      RecyclerView mineNavOther = ViewBindings.findChildViewById(rootView, id);
      if (mineNavOther == null) {
        break missingId;
      }

      id = R.id.mine_NickerName;
      TextView mineNickerName = ViewBindings.findChildViewById(rootView, id);
      if (mineNickerName == null) {
        break missingId;
      }

      id = R.id.mine_NickerSex;
      ImageView mineNickerSex = ViewBindings.findChildViewById(rootView, id);
      if (mineNickerSex == null) {
        break missingId;
      }

      id = R.id.mine_qbdd;
      TextView mineQbdd = ViewBindings.findChildViewById(rootView, id);
      if (mineQbdd == null) {
        break missingId;
      }

      id = R.id.mine_UserHeader;
      ImageView mineUserHeader = ViewBindings.findChildViewById(rootView, id);
      if (mineUserHeader == null) {
        break missingId;
      }

      id = R.id.mine_UserHeader_outline;
      ImageView mineUserHeaderOutline = ViewBindings.findChildViewById(rootView, id);
      if (mineUserHeaderOutline == null) {
        break missingId;
      }

      id = R.id.rv_scaffold;
      RecyclerView rvScaffold = ViewBindings.findChildViewById(rootView, id);
      if (rvScaffold == null) {
        break missingId;
      }

      id = R.id.space2;
      Space space2 = ViewBindings.findChildViewById(rootView, id);
      if (space2 == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvbg;
      TextView tvbg = ViewBindings.findChildViewById(rootView, id);
      if (tvbg == null) {
        break missingId;
      }

      id = R.id.tx_follow_num;
      TextView txFollowNum = ViewBindings.findChildViewById(rootView, id);
      if (txFollowNum == null) {
        break missingId;
      }

      id = R.id.tx_friend_num;
      TextView txFriendNum = ViewBindings.findChildViewById(rootView, id);
      if (txFriendNum == null) {
        break missingId;
      }

      id = R.id.tx_team_num;
      TextView txTeamNum = ViewBindings.findChildViewById(rootView, id);
      if (txTeamNum == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is passed twice, once as rootView and
      // once as clMain.
      return new FragmentMineHeaderBinding((LinearLayout) rootView, cardView, clMain, imageView2,
          ivGuanfang, ivMerchant, ivMineAuthStatus, ivMineType, ivUserIdentity, labelRecommend,
          lltMineInfo, mineDtsl, mineFssl, mineLabelDynamic, mineLabelFans, mineLabelFollow,
          mineLabelFriend, mineLabelTeam, mineNavCommon, mineNavOrder, mineNavOther, mineNickerName,
          mineNickerSex, mineQbdd, mineUserHeader, mineUserHeaderOutline, rvScaffold, space2,
          tvComment, tvbg, txFollowNum, txFriendNum, txTeamNum);
    }
    // For example, if cardView, imageView2 and iv_guanfang are found but iv_Merchant is not, id is
    // R.id.iv_Merchant at the break. getResourceName then returns a package:id/iv_Merchant style
    // name, so the message names exactly that view; views later in the order are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a half-filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
