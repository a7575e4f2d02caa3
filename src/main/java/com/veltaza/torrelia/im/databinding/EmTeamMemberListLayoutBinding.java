/*
 * Wraps a whole screen whose root is a LinearLayout with seven required children. Among them are a
 * title bar with an image and a title text, a FrameLayout, a RecyclerView, a SidebarView, and a
 * SmartRefreshLayout from the SmartRefreshLayout library. inflate builds the screen from its
 * layout and hands the root to bind, which also accepts a root built elsewhere. bind finds each
 * child in a fixed order and throws naming the first absent one. Otherwise it returns a holder
 * whose final public fields give direct access to these views.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.torrelia.im.R;
import com.veltaza.torrelia.im.component.contact.view.SidebarView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class EmTeamMemberListLayoutBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's top element must be that class or binding
   * fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final RecyclerView memberList;

  @NonNull
  public final RelativeLayout rlTitleBar;

  /**
   * Typed as the app's own SidebarView, so the layout must declare that exact class (or a
   * subclass) under side_bar_contact for the cast in bind to succeed.
   */
  @NonNull
  public final SidebarView sideBarContact;

  @NonNull
  public final SmartRefreshLayout srlContact;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as a FrameLayout, so only container methods are available on it, not TextView ones.
   */
  @NonNull
  public final FrameLayout txtSearch;

  private EmTeamMemberListLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLeft,
      @NonNull RecyclerView memberList, @NonNull RelativeLayout rlTitleBar,
      @NonNull SidebarView sideBarContact, @NonNull SmartRefreshLayout srlContact,
      @NonNull TextView tvTitle, @NonNull FrameLayout txtSearch) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.memberList = memberList;
    this.rlTitleBar = rlTitleBar;
    this.sideBarContact = sideBarContact;
    this.srlContact = srlContact;
    this.tvTitle = tvTitle;
    this.txtSearch = txtSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmTeamMemberListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not applied and the view is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmTeamMemberListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the screen root that bind casts; attaching
    // happens through addView below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.em_team_member_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmTeamMemberListLayoutBinding bind(@NonNull View rootView) {
    // Every required child view must exist; otherwise the missing ID is reported.
    int id;
    // The seven lookups run in field order and the first null breaks out; with iv_left,
    // member_list and rl_TitleBar found but side_bar_contact absent, id holds
    // R.id.side_bar_contact and the last three lookups never run.
    missingId: {
      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.member_list;
      RecyclerView memberList = ViewBindings.findChildViewById(rootView, id);
      if (memberList == null) {
        break missingId;
      }

      // This ID and tv_Title below mix upper and lower case, so references to them must match that
      // case exactly.
      id = R.id.rl_TitleBar;
      RelativeLayout rlTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleBar == null) {
        break missingId;
      }

      id = R.id.side_bar_contact;
      // The generic return is cast to SidebarView on assignment, so a different view class under
      // this ID throws ClassCastException rather than the missing-view error.
      SidebarView sideBarContact = ViewBindings.findChildViewById(rootView, id);
      if (sideBarContact == null) {
        break missingId;
      }

      id = R.id.srl_contact;
      SmartRefreshLayout srlContact = ViewBindings.findChildViewById(rootView, id);
      if (srlContact == null) {
        break missingId;
      }

      id = R.id.tv_Title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txt_search;
      FrameLayout txtSearch = ViewBindings.findChildViewById(rootView, id);
      if (txtSearch == null) {
        break missingId;
      }

      // Arguments are positional and must follow the constructor's parameter order; since the
      // types differ here, most swaps would fail to compile.
      return new EmTeamMemberListLayoutBinding((LinearLayout) rootView, ivLeft, memberList,
          rlTitleBar, sideBarContact, srlContact, tvTitle, txtSearch);
    }
    // Reached only after a break, so id names the one lookup that returned null, converted to its
    // package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
