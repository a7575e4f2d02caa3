/*
 * Binds the em_contacts_select layout, a LinearLayout root with twenty-two required descendants,
 * to typed public fields. inflate creates the tree from that layout and hands it to bind, and bind
 * can also wrap a tree inflated elsewhere. bind checks every descendant in a fixed order and
 * constructs the holder only after all are found, so a constructed instance never holds a null
 * field. The first absent ID stops the checks and is reported by resource name in a
 * NullPointerException.
 */
package com.veltaza.torrelia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.view.AutoClearEditText;
import com.veltaza.torrelia.im.R;
import com.veltaza.torrelia.im.component.contact.view.SidebarView;

public final class EmContactsSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView backPressIcon;

  @NonNull
  public final ImageView backPressIv;

  @NonNull
  public final Button btnSelect;

  /**
   * Both this field and horSelected are RecyclerViews; only their IDs, contact_list_view and
   * hor_selected, tell them apart.
   */
  @NonNull
  public final RecyclerView contactListView;

  @NonNull
  public final HorizontalScrollView contactSelectArea;

  @NonNull
  public final LinearLayout contactSelectAreaGrid;

  @NonNull
  public final RelativeLayout contactsLayout;

  @NonNull
  public final RecyclerView horSelected;

  @NonNull
  public final ImageView imgHitLetter;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final FrameLayout llSearch;

  @NonNull
  public final LinearLayout llSearchNot;

  @NonNull
  public final RelativeLayout replaceLayout;

  @NonNull
  public final TextView rightTextView;

  @NonNull
  public final RelativeLayout rlCtrl;

  /**
   * The generic result of the lookup is assigned to this library widget type, so a different
   * widget under search_id fails with ClassCastException during bind.
   */
  @NonNull
  public final AutoClearEditText searchId;

  /**
   * Uses the same R.id.side_bar_contact as EmContactsNewBinding. Lookups are confined to this
   * binding's root, so the two layouts do not interfere.
   */
  @NonNull
  public final SidebarView sideBarContact;

  /**
   * Declared as plain View, so a widget of any type under splitorView satisfies bind.
   */
  @NonNull
  public final View splitorView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvHitLetter;

  /**
   * Also a plain View, and the last ID that bind checks.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only from bind, which has already verified every argument as
   * non-null. The arguments follow the field order.
   */
  private EmContactsSelectBinding(@NonNull LinearLayout rootView,
      @NonNull TextView backPressIcon, @NonNull ImageView backPressIv, @NonNull Button btnSelect,
      @NonNull RecyclerView contactListView, @NonNull HorizontalScrollView contactSelectArea,
      @NonNull LinearLayout contactSelectAreaGrid, @NonNull RelativeLayout contactsLayout,
      @NonNull RecyclerView horSelected, @NonNull ImageView imgHitLetter,
      @NonNull ImageView ivSearch, @NonNull FrameLayout llSearch,
      @NonNull LinearLayout llSearchNot, @NonNull RelativeLayout replaceLayout,
      @NonNull TextView rightTextView, @NonNull RelativeLayout rlCtrl,
      @NonNull AutoClearEditText searchId, @NonNull SidebarView sideBarContact,
      @NonNull View splitorView, @NonNull TextView titleView, @NonNull TextView tvHint,
      @NonNull TextView tvHitLetter, @NonNull View viewLine) {
    this.rootView = rootView;
    this.backPressIcon = backPressIcon;
    this.backPressIv = backPressIv;
    this.btnSelect = btnSelect;
    this.contactListView = contactListView;
    this.contactSelectArea = contactSelectArea;
    this.contactSelectAreaGrid = contactSelectAreaGrid;
    this.contactsLayout = contactsLayout;
    this.horSelected = horSelected;
    this.imgHitLetter = imgHitLetter;
    this.ivSearch = ivSearch;
    this.llSearch = llSearch;
    this.llSearchNot = llSearchNot;
    this.replaceLayout = replaceLayout;
    this.rightTextView = rightTextView;
    this.rlCtrl = rlCtrl;
    this.searchId = searchId;
    this.sideBarContact = sideBarContact;
    this.splitorView = splitorView;
    this.titleView = titleView;
    this.tvHint = tvHint;
    this.tvHitLetter = tvHitLetter;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmContactsSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmContactsSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, but the inflater never attaches it.
    // Attaching happens below only when requested, and that needs a non-null parent; otherwise
    // addView is called on null and throws a NullPointerException.
    View root = inflater.inflate(R.layout.em_contacts_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmContactsSelectBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its ID in id before the lookup, so breaking out of this labeled block
    // leaves id set to the first child not found. The order here decides which ID is reported when
    // several are absent.
    missingId: {
      id = R.id.backPressIcon;
      TextView backPressIcon = ViewBindings.findChildViewById(rootView, id);
      if (backPressIcon == null) {
        break missingId;
      }

      id = R.id.backPressIv;
      ImageView backPressIv = ViewBindings.findChildViewById(rootView, id);
      if (backPressIv == null) {
        break missingId;
      }

      id = R.id.btnSelect;
      Button btnSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnSelect == null) {
        break missingId;
      }

      id = R.id.contact_list_view;
      RecyclerView contactListView = ViewBindings.findChildViewById(rootView, id);
      if (contactListView == null) {
        break missingId;
      }

      id = R.id.contact_select_area;
      // contactSelectAreaGrid below is also searched from the root, not from inside this view, so
      // its nesting in the tree is not checked.
      HorizontalScrollView contactSelectArea = ViewBindings.findChildViewById(rootView, id);
      if (contactSelectArea == null) {
        break missingId;
      }

      id = R.id.contact_select_area_grid;
      LinearLayout contactSelectAreaGrid = ViewBindings.findChildViewById(rootView, id);
      if (contactSelectAreaGrid == null) {
        break missingId;
      }

      id = R.id.contactsLayout;
      RelativeLayout contactsLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactsLayout == null) {
        break missingId;
      }

      id = R.id.hor_selected;
      RecyclerView horSelected = ViewBindings.findChildViewById(rootView, id);
      if (horSelected == null) {
        break missingId;
      }

      id = R.id.img_hit_letter;
      ImageView imgHitLetter = ViewBindings.findChildViewById(rootView, id);
      if (imgHitLetter == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_search;
      FrameLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.ll_search_not;
      LinearLayout llSearchNot = ViewBindings.findChildViewById(rootView, id);
      if (llSearchNot == null) {
        break missingId;
      }

      id = R.id.replaceLayout;
      RelativeLayout replaceLayout = ViewBindings.findChildViewById(rootView, id);
      if (replaceLayout == null) {
        break missingId;
      }

      id = R.id.rightTextView;
      TextView rightTextView = ViewBindings.findChildViewById(rootView, id);
      if (rightTextView == null) {
        break missingId;
      }

      id = R.id.rlCtrl;
      RelativeLayout rlCtrl = ViewBindings.findChildViewById(rootView, id);
      if (rlCtrl == null) {
        break missingId;
      }

      id = R.id.search_id;
      AutoClearEditText searchId = ViewBindings.findChildViewById(rootView, id);
      if (searchId == null) {
        break missingId;
      }

      id = R.id.side_bar_contact;
      SidebarView sideBarContact = ViewBindings.findChildViewById(rootView, id);
      if (sideBarContact == null) {
        break missingId;
      }

      id = R.id.splitorView;
      View splitorView = ViewBindings.findChildViewById(rootView, id);
      if (splitorView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_hit_letter;
      TextView tvHitLetter = ViewBindings.findChildViewById(rootView, id);
      if (tvHitLetter == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all twenty-two lookups succeed. A root of
      // another type throws ClassCastException here instead of a missing-ID error.
      return new EmContactsSelectBinding((LinearLayout) rootView, backPressIcon, backPressIv,
          btnSelect, contactListView, contactSelectArea, contactSelectAreaGrid, contactsLayout,
          horSelected, imgHitLetter, ivSearch, llSearch, llSearchNot, replaceLayout, rightTextView,
          rlCtrl, searchId, sideBarContact, splitorView, titleView, tvHint, tvHitLetter, viewLine);
    }
    // getResourceName turns the int ID into a package:id/entry string, so the message names the
    // view rather than a number. For example, if only tv_hint were absent, it would give
    // package:id/tv_hint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
