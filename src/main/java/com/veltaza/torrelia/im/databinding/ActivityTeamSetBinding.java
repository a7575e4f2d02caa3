/*
 * Gives callers typed references to the views of the activity_team_set layout, so they need no
 * lookups of their own. The two inflate methods build the view tree and pass its root to bind;
 * bind can also be called directly on a tree inflated elsewhere. bind looks up each required view
 * by id in a fixed order and throws at the first id it cannot find. Otherwise it passes every view
 * to the private constructor in one call. A binding therefore exists only when all 39 views were
 * found, so every public field is non-null and never reassigned.
 */
package com.veltaza.torrelia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.torrelia.im.R;

public final class ActivityTeamSetBinding implements ViewBinding {
  /**
   * Root of the tree. bind casts the view it was given to NestedScrollView, so a layout whose root
   * is any other class fails at that cast with ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView arrowGroupAvatar;

  @NonNull
  public final ImageView arrowGroupMembertName;

  @NonNull
  public final ImageView arrowGroupName;

  @NonNull
  public final ImageView arrowGroupNotice;

  @NonNull
  public final TextView clearMessageTv;

  @NonNull
  public final ImageView imgBack;

  /**
   * Declared as ImageFilterView, so the view at img_head must be that class or a subclass. The
   * typed lookup in bind assigns it without a visible cast, and any other class there makes that
   * assignment throw ClassCastException.
   */
  @NonNull
  public final ImageFilterView imgHead;

  @NonNull
  public final ImageView imgQrcode;

  @NonNull
  public final RelativeLayout layoutStore;

  @NonNull
  public final LinearLayout llGroupAvatar;

  @NonNull
  public final LinearLayout llGroupname;

  @NonNull
  public final LinearLayout llMembername;

  @NonNull
  public final LinearLayout llNotNeed;

  @NonNull
  public final LinearLayout llNotice;

  @NonNull
  public final LinearLayout llSwitchTop;

  @NonNull
  public final FrameLayout rlTitleBar;

  @NonNull
  public final RecyclerView rvTeamUser;

  /**
   * Both switches are stored as found in the tree. Their checked state is whatever the layout
   * sets, and this class attaches no listener to them.
   */
  @NonNull
  public final SwitchCompat switchDisturb;

  @NonNull
  public final SwitchCompat switchTop;

  @NonNull
  public final TextView tvBgSetting;

  @NonNull
  public final TextView tvComplaint;

  @NonNull
  public final TextView tvDeleteGroup;

  @NonNull
  public final TextView tvDissolutionGroup;

  @NonNull
  public final TextView tvGroupMembertName;

  @NonNull
  public final TextView tvGroupNameTip;

  @NonNull
  public final TextView tvManage;

  @NonNull
  public final TextView tvMemNameTip;

  @NonNull
  public final TextView tvMuteSetting;

  @NonNull
  public final TextView tvNoticeTip;

  @NonNull
  public final TextView tvQuitGroup;

  @NonNull
  public final TextView tvSearchRecord;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvStoreTag;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtAnnouncement;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtTeamMore;

  /**
   * The two divider fields are typed as plain View, so their lookups can never fail on type; only
   * a missing id stops bind for them.
   */
  @NonNull
  public final View viewLineManage;

  @NonNull
  public final View viewLineMute;

  private ActivityTeamSetBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView arrowGroupAvatar, @NonNull ImageView arrowGroupMembertName,
      @NonNull ImageView arrowGroupName, @NonNull ImageView arrowGroupNotice,
      @NonNull TextView clearMessageTv, @NonNull ImageView imgBack,
      @NonNull ImageFilterView imgHead, @NonNull ImageView imgQrcode,
      @NonNull RelativeLayout layoutStore, @NonNull LinearLayout llGroupAvatar,
      @NonNull LinearLayout llGroupname, @NonNull LinearLayout llMembername,
      @NonNull LinearLayout llNotNeed, @NonNull LinearLayout llNotice,
      @NonNull LinearLayout llSwitchTop, @NonNull FrameLayout rlTitleBar,
      @NonNull RecyclerView rvTeamUser, @NonNull SwitchCompat switchDisturb,
      @NonNull SwitchCompat switchTop, @NonNull TextView tvBgSetting, @NonNull TextView tvComplaint,
      @NonNull TextView tvDeleteGroup, @NonNull TextView tvDissolutionGroup,
      @NonNull TextView tvGroupMembertName, @NonNull TextView tvGroupNameTip,
      @NonNull TextView tvManage, @NonNull TextView tvMemNameTip, @NonNull TextView tvMuteSetting,
      @NonNull TextView tvNoticeTip, @NonNull TextView tvQuitGroup, @NonNull TextView tvSearchRecord,
      @NonNull TextView tvStoreName, @NonNull TextView tvStoreTag, @NonNull TextView tvTitle,
      @NonNull TextView txtAnnouncement, @NonNull TextView txtName, @NonNull TextView txtTeamMore,
      @NonNull View viewLineManage, @NonNull View viewLineMute) {
    this.rootView = rootView;
    this.arrowGroupAvatar = arrowGroupAvatar;
    this.arrowGroupMembertName = arrowGroupMembertName;
    this.arrowGroupName = arrowGroupName;
    this.arrowGroupNotice = arrowGroupNotice;
    this.clearMessageTv = clearMessageTv;
    this.imgBack = imgBack;
    this.imgHead = imgHead;
    this.imgQrcode = imgQrcode;
    this.layoutStore = layoutStore;
    this.llGroupAvatar = llGroupAvatar;
    this.llGroupname = llGroupname;
    this.llMembername = llMembername;
    this.llNotNeed = llNotNeed;
    this.llNotice = llNotice;
    this.llSwitchTop = llSwitchTop;
    this.rlTitleBar = rlTitleBar;
    this.rvTeamUser = rvTeamUser;
    this.switchDisturb = switchDisturb;
    this.switchTop = switchTop;
    this.tvBgSetting = tvBgSetting;
    this.tvComplaint = tvComplaint;
    this.tvDeleteGroup = tvDeleteGroup;
    this.tvDissolutionGroup = tvDissolutionGroup;
    this.tvGroupMembertName = tvGroupMembertName;
    this.tvGroupNameTip = tvGroupNameTip;
    this.tvManage = tvManage;
    this.tvMemNameTip = tvMemNameTip;
    this.tvMuteSetting = tvMuteSetting;
    this.tvNoticeTip = tvNoticeTip;
    this.tvQuitGroup = tvQuitGroup;
    this.tvSearchRecord = tvSearchRecord;
    this.tvStoreName = tvStoreName;
    this.tvStoreTag = tvStoreTag;
    this.tvTitle = tvTitle;
    this.txtAnnouncement = txtAnnouncement;
    this.txtName = txtName;
    this.txtTeamMore = txtTeamMore;
    this.viewLineManage = viewLineManage;
    this.viewLineMute = viewLineMute;
  }

  /**
   * Returns the same NestedScrollView object that bind received. This is the view to hand to
   * setContentView or to add to a parent.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout_ attributes produce no
   * LayoutParams. Placing the returned root is left to the caller.
   */
  @NonNull
  public static ActivityTeamSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With attachToParent true the method
   * calls parent.addView, so a null parent then ends in a NullPointerException.
   */
  @NonNull
  public static ActivityTeamSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when the caller asked to attach. parent still serves
    // to build LayoutParams for the root from its attributes. Attaching happens separately just
    // below, so bind always receives the inflated root rather than the parent, which inflate
    // returns when it attaches itself.
    View root = inflater.inflate(R.layout.activity_team_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already added to parent before bind runs, so if a view is missing the exception
    // comes from here and the root stays attached.
    return bind(root);
  }

  @NonNull
  public static ActivityTeamSetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id of the lookup in progress. Breaking out of the labeled block skips
    // the constructor call and lands on the error code with id still set to the view that was not
    // found.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so the error reports only the
      // earliest missing id. If ll_notice and tv_title were both absent, the first thirteen
      // lookups would succeed, the fourteenth would find nothing for ll_notice, and tv_title would
      // never be searched.
      id = R.id.arrow_group_avatar;
      // findChildViewById searches the views below rootView and returns null when no descendant
      // has the id. The result type comes from the assignment target, so a view of the wrong class
      // throws ClassCastException here instead of yielding null.
      ImageView arrowGroupAvatar = ViewBindings.findChildViewById(rootView, id);
      if (arrowGroupAvatar == null) {
        break missingId;
      }

      id = R.id.arrow_groupMembertName;
      ImageView arrowGroupMembertName = ViewBindings.findChildViewById(rootView, id);
      if (arrowGroupMembertName == null) {
        break missingId;
      }

      id = R.id.arrow_group_name;
      ImageView arrowGroupName = ViewBindings.findChildViewById(rootView, id);
      if (arrowGroupName == null) {
        break missingId;
      }

      id = R.id.arrow_group_notice;
      ImageView arrowGroupNotice = ViewBindings.findChildViewById(rootView, id);
      if (arrowGroupNotice == null) {
        break missingId;
      }

      id = R.id.clearMessageTv;
      TextView clearMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (clearMessageTv == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_head;
      ImageFilterView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.img_qrcode;
      ImageView imgQrcode = ViewBindings.findChildViewById(rootView, id);
      if (imgQrcode == null) {
        break missingId;
      }

      id = R.id.layout_store;
      RelativeLayout layoutStore = ViewBindings.findChildViewById(rootView, id);
      if (layoutStore == null) {
        break missingId;
      }

      id = R.id.ll_group_avatar;
      LinearLayout llGroupAvatar = ViewBindings.findChildViewById(rootView, id);
      if (llGroupAvatar == null) {
        break missingId;
      }

      id = R.id.ll_groupname;
      LinearLayout llGroupname = ViewBindings.findChildViewById(rootView, id);
      if (llGroupname == null) {
        break missingId;
      }

      id = R.id.ll_membername;
      LinearLayout llMembername = ViewBindings.findChildViewById(rootView, id);
      if (llMembername == null) {
        break missingId;
      }

      id = R.id.ll_not_need;
      LinearLayout llNotNeed = ViewBindings.findChildViewById(rootView, id);
      if (llNotNeed == null) {
        break missingId;
      }

      id = R.id.ll_notice;
      LinearLayout llNotice = ViewBindings.findChildViewById(rootView, id);
      if (llNotice == null) {
        break missingId;
      }

      id = R.id.ll_switch_top;
      LinearLayout llSwitchTop = ViewBindings.findChildViewById(rootView, id);
      if (llSwitchTop == null) {
        break missingId;
      }

      id = R.id.rl_TitleBar;
      FrameLayout rlTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleBar == null) {
        break missingId;
      }

      id = R.id.rv_team_user;
      RecyclerView rvTeamUser = ViewBindings.findChildViewById(rootView, id);
      if (rvTeamUser == null) {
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

      id = R.id.tv_bg_setting;
      TextView tvBgSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvBgSetting == null) {
        break missingId;
      }

      id = R.id.tv_complaint;
      TextView tvComplaint = ViewBindings.findChildViewById(rootView, id);
      if (tvComplaint == null) {
        break missingId;
      }

      id = R.id.tv_delete_group;
      TextView tvDeleteGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteGroup == null) {
        break missingId;
      }

      id = R.id.tv_dissolution_group;
      TextView tvDissolutionGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvDissolutionGroup == null) {
        break missingId;
      }

      id = R.id.tv_groupMembertName;
      TextView tvGroupMembertName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupMembertName == null) {
        break missingId;
      }

      id = R.id.tv_group_name_tip;
      TextView tvGroupNameTip = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupNameTip == null) {
        break missingId;
      }

      id = R.id.tv_manage;
      TextView tvManage = ViewBindings.findChildViewById(rootView, id);
      if (tvManage == null) {
        break missingId;
      }

      id = R.id.tv_mem_name_tip;
      TextView tvMemNameTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMemNameTip == null) {
        break missingId;
      }

      id = R.id.tv_mute_setting;
      TextView tvMuteSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvMuteSetting == null) {
        break missingId;
      }

      id = R.id.tv_notice_tip;
      TextView tvNoticeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeTip == null) {
        break missingId;
      }

      id = R.id.tv_quit_group;
      TextView tvQuitGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvQuitGroup == null) {
        break missingId;
      }

      id = R.id.tv_search_record;
      TextView tvSearchRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchRecord == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tv_store_tag;
      TextView tvStoreTag = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreTag == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txt_announcement;
      TextView txtAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (txtAnnouncement == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_team_more;
      TextView txtTeamMore = ViewBindings.findChildViewById(rootView, id);
      if (txtTeamMore == null) {
        break missingId;
      }

      id = R.id.view_line_manage;
      View viewLineManage = ViewBindings.findChildViewById(rootView, id);
      if (viewLineManage == null) {
        break missingId;
      }

      id = R.id.view_line_mute;
      View viewLineMute = ViewBindings.findChildViewById(rootView, id);
      if (viewLineMute == null) {
        break missingId;
      }

      // Reached only when all 39 lookups returned views. The cast of rootView runs after the
      // searches, so a tree that has every id but a root that is not a NestedScrollView throws
      // ClassCastException here, not the missing-view exception.
      return new ActivityTeamSetBinding((NestedScrollView) rootView, arrowGroupAvatar,
          arrowGroupMembertName, arrowGroupName, arrowGroupNotice, clearMessageTv, imgBack, imgHead,
          imgQrcode, layoutStore, llGroupAvatar, llGroupname, llMembername, llNotNeed, llNotice,
          llSwitchTop, rlTitleBar, rvTeamUser, switchDisturb, switchTop, tvBgSetting, tvComplaint,
          tvDeleteGroup, tvDissolutionGroup, tvGroupMembertName, tvGroupNameTip, tvManage,
          tvMemNameTip, tvMuteSetting, tvNoticeTip, tvQuitGroup, tvSearchRecord, tvStoreName,
          tvStoreTag, tvTitle, txtAnnouncement, txtName, txtTeamMore, viewLineManage, viewLineMute);
    }
    // getResourceName turns the numeric id into its package:type/entry name. In the case traced
    // above, that is the package followed by id/ll_notice, so the message names the layout id
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException carrying that name. bind never returns
    // null, so callers that must cope with an incomplete layout have to catch this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
