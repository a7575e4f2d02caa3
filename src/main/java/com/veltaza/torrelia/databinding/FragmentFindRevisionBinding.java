/*
 * Gives typed access to the views of the fragment_find_revision layout, including a MotionLayout,
 * a TabLayout and a BounceViewPager. inflate inflates the layout detached and then calls bind.
 * bind looks up every required id in a fixed order and builds the binding through the private
 * constructor only if all lookups succeed. Otherwise it throws a NullPointerException naming the
 * first missing id, so a returned binding never has null fields. getRoot returns the FrameLayout
 * given to bind.
 */
package com.veltaza.torrelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.veltaza.library.view.BounceViewPager;
import com.veltaza.torrelia.R;

public final class FragmentFindRevisionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This field has the same name as its type. In expression contexts inside this class, a bare
   * MotionLayout refers to the field, so code that needs the class there must use its qualified
   * name.
   */
  @NonNull
  public final MotionLayout MotionLayout;

  @NonNull
  public final TextView cricleFdt;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final ImageView imgSetting;

  @NonNull
  public final ImageView imgTeam;

  /**
   * Typed as plain View, so any view class under the id ll_bg_header is accepted, and callers must
   * cast it themselves to use anything beyond View.
   */
  @NonNull
  public final View llBgHeader;

  @NonNull
  public final LinearLayout llPublish;

  @NonNull
  public final ImageView tabContacts;

  @NonNull
  public final TabLayout tabFind;

  @NonNull
  public final ImageView tabMessage;

  @NonNull
  public final TextView txtSearch;

  @NonNull
  public final BounceViewPager vpFind;

  private FragmentFindRevisionBinding(@NonNull FrameLayout rootView,
      @NonNull MotionLayout MotionLayout, @NonNull TextView cricleFdt, @NonNull ImageView imgAdd,
      @NonNull ImageView imgSearch, @NonNull ImageView imgSetting, @NonNull ImageView imgTeam,
      @NonNull View llBgHeader, @NonNull LinearLayout llPublish, @NonNull ImageView tabContacts,
      @NonNull TabLayout tabFind, @NonNull ImageView tabMessage, @NonNull TextView txtSearch,
      @NonNull BounceViewPager vpFind) {
    this.rootView = rootView;
    this.MotionLayout = MotionLayout;
    this.cricleFdt = cricleFdt;
    this.imgAdd = imgAdd;
    this.imgSearch = imgSearch;
    this.imgSetting = imgSetting;
    this.imgTeam = imgTeam;
    this.llBgHeader = llBgHeader;
    this.llPublish = llPublish;
    this.tabContacts = tabContacts;
    this.tabFind = tabFind;
    this.tabMessage = tabMessage;
    this.txtSearch = txtSearch;
    this.vpFind = vpFind;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindRevisionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindRevisionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that bind receives the layout root rather than parent.
    // When attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_find_revision, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's FrameLayout. The lookups search its children, and the
   * constructor call casts rootView, throwing ClassCastException for any other root type.
   */
  @NonNull
  public static FragmentFindRevisionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Ids are checked in this order, so if both img_add and txt_search are missing, the error
      // names img_add.
      id = R.id.MotionLayout;
      MotionLayout MotionLayout = ViewBindings.findChildViewById(rootView, id);
      if (MotionLayout == null) {
        break missingId;
      }

      id = R.id.cricle_fdt;
      TextView cricleFdt = ViewBindings.findChildViewById(rootView, id);
      if (cricleFdt == null) {
        break missingId;
      }

      id = R.id.img_add;
      ImageView imgAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.img_search;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.img_setting;
      ImageView imgSetting = ViewBindings.findChildViewById(rootView, id);
      if (imgSetting == null) {
        break missingId;
      }

      id = R.id.img_team;
      ImageView imgTeam = ViewBindings.findChildViewById(rootView, id);
      if (imgTeam == null) {
        break missingId;
      }

      id = R.id.ll_bg_header;
      View llBgHeader = ViewBindings.findChildViewById(rootView, id);
      if (llBgHeader == null) {
        break missingId;
      }

      id = R.id.ll_publish;
      LinearLayout llPublish = ViewBindings.findChildViewById(rootView, id);
      if (llPublish == null) {
        break missingId;
      }

      id = R.id.tab_contacts;
      ImageView tabContacts = ViewBindings.findChildViewById(rootView, id);
      if (tabContacts == null) {
        break missingId;
      }

      id = R.id.tab_find;
      TabLayout tabFind = ViewBindings.findChildViewById(rootView, id);
      if (tabFind == null) {
        break missingId;
      }

      id = R.id.tab_message;
      ImageView tabMessage = ViewBindings.findChildViewById(rootView, id);
      if (tabMessage == null) {
        break missingId;
      }

      id = R.id.txt_search;
      TextView txtSearch = ViewBindings.findChildViewById(rootView, id);
      if (txtSearch == null) {
        break missingId;
      }

      id = R.id.vp_find;
      BounceViewPager vpFind = ViewBindings.findChildViewById(rootView, id);
      if (vpFind == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups have returned non-null views.
      return new FragmentFindRevisionBinding((FrameLayout) rootView, MotionLayout, cricleFdt,
          imgAdd, imgSearch, imgSetting, imgTeam, llBgHeader, llPublish, tabContacts, tabFind,
          tabMessage, txtSearch, vpFind);
    }
    // id still holds the value from the lookup that broke out of the block, and getResourceName
    // turns it into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
