/*
 * Holds typed references to the views of the activity_post_news layout and fills them all in one
 * pass. inflate turns the layout into a view tree and hands its root to bind. bind looks up each
 * of the 23 required children by id in a fixed order. Only when every lookup succeeds does it call
 * the private constructor, which stores the views in final fields that never change afterwards.
 * The first lookup that returns null stops the search and becomes a NullPointerException naming
 * that id, so a half-filled instance is never returned.
 */
package com.veltaza.module_circle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.view.TitleView;
import com.veltaza.module_circle.R;
import com.veltaza.module_common.utils.icezutils.widget.KeyboardLayout;

public final class ActivityPostNewsBinding implements ViewBinding {
  /**
   * Root of the tree that bind was given; it is private, so callers reach it through getRoot,
   * which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dyncLocationIcon;

  @NonNull
  public final ImageView emojiIcon;

  @NonNull
  public final LinearLayout fbdtBmLl;

  @NonNull
  public final ImageView fbdtDel;

  @NonNull
  public final EditText fbdtNr;

  /**
   * Despite its name this field is a plain LinearLayout; the view of the KeyboardLayout type is
   * postNewsNrkl below.
   */
  @NonNull
  public final LinearLayout keyboardLayout;

  @NonNull
  public final LinearLayout postNewsBqll;

  @NonNull
  public final RecyclerView postNewsBqrv;

  @NonNull
  public final TextView postNewsDzxz;

  @NonNull
  public final LinearLayout postNewsDzxzll;

  @NonNull
  public final LinearLayout postNewsFbbq;

  @NonNull
  public final LinearLayout postNewsFbpz;

  @NonNull
  public final LinearLayout postNewsFbsp;

  @NonNull
  public final LinearLayout postNewsFbtp;

  @NonNull
  public final LinearLayout postNewsJgts;

  @NonNull
  public final TextView postNewsNick;

  /**
   * Typed as KeyboardLayout, so bind needs a view of that class under this id, not just any
   * LinearLayout.
   */
  @NonNull
  public final KeyboardLayout postNewsNrkl;

  @NonNull
  public final LinearLayout postNewsPublicLayout;

  @NonNull
  public final TextView postNewsPublicTxt;

  @NonNull
  public final RecyclerView postNewsRv;

  @NonNull
  public final ImageView postNewsTx;

  @NonNull
  public final TitleView title;

  @NonNull
  public final ImageView whereDelImg;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each argument is non-null.
   * The parameter order must match the argument order in bind's return statement, or views would
   * be stored under the wrong fields.
   */
  private ActivityPostNewsBinding(@NonNull LinearLayout rootView, @NonNull ImageView dyncLocationIcon,
      @NonNull ImageView emojiIcon, @NonNull LinearLayout fbdtBmLl, @NonNull ImageView fbdtDel,
      @NonNull EditText fbdtNr, @NonNull LinearLayout keyboardLayout,
      @NonNull LinearLayout postNewsBqll, @NonNull RecyclerView postNewsBqrv,
      @NonNull TextView postNewsDzxz, @NonNull LinearLayout postNewsDzxzll,
      @NonNull LinearLayout postNewsFbbq, @NonNull LinearLayout postNewsFbpz,
      @NonNull LinearLayout postNewsFbsp, @NonNull LinearLayout postNewsFbtp,
      @NonNull LinearLayout postNewsJgts, @NonNull TextView postNewsNick,
      @NonNull KeyboardLayout postNewsNrkl, @NonNull LinearLayout postNewsPublicLayout,
      @NonNull TextView postNewsPublicTxt, @NonNull RecyclerView postNewsRv,
      @NonNull ImageView postNewsTx, @NonNull TitleView title, @NonNull ImageView whereDelImg) {
    this.rootView = rootView;
    this.dyncLocationIcon = dyncLocationIcon;
    this.emojiIcon = emojiIcon;
    this.fbdtBmLl = fbdtBmLl;
    this.fbdtDel = fbdtDel;
    this.fbdtNr = fbdtNr;
    this.keyboardLayout = keyboardLayout;
    this.postNewsBqll = postNewsBqll;
    this.postNewsBqrv = postNewsBqrv;
    this.postNewsDzxz = postNewsDzxz;
    this.postNewsDzxzll = postNewsDzxzll;
    this.postNewsFbbq = postNewsFbbq;
    this.postNewsFbpz = postNewsFbpz;
    this.postNewsFbsp = postNewsFbsp;
    this.postNewsFbtp = postNewsFbtp;
    this.postNewsJgts = postNewsJgts;
    this.postNewsNick = postNewsNick;
    this.postNewsNrkl = postNewsNrkl;
    this.postNewsPublicLayout = postNewsPublicLayout;
    this.postNewsPublicTxt = postNewsPublicTxt;
    this.postNewsRv = postNewsRv;
    this.postNewsTx = postNewsTx;
    this.title = title;
    this.whereDelImg = whereDelImg;
  }

  /**
   * Returns the same root view that was passed to bind; no lookup is done here.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root comes back detached and its root layout_ attributes are
   * not resolved against any container until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityPostNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets attachToRoot false. Passing parent still lets it build layout
   * parameters that fit that parent, and the view is then added by hand only when attachToParent
   * is true. If attachToParent is true, parent must be non-null, since addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityPostNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_post_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing view throws only after the root has
    // already been attached to parent.
    return bind(root);
  }

  /**
   * Works on any view tree that already holds these ids, not only one built by inflate. rootView
   * itself must be a LinearLayout, because the cast at the end would otherwise throw
   * ClassCastException.
   */
  @NonNull
  public static ActivityPostNewsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups run in the listed order and stop at the first null. When several views are absent,
      // the error names the earliest one: with both fbdt_del and whereDelImg absent, it reports
      // fbdt_del.
      id = R.id.dyncLocationIcon;
      // Each result is cast to the declared type on assignment. A view found under this id but of
      // another class throws ClassCastException here, not the missing-view error.
      ImageView dyncLocationIcon = ViewBindings.findChildViewById(rootView, id);
      if (dyncLocationIcon == null) {
        break missingId;
      }

      id = R.id.emojiIcon;
      ImageView emojiIcon = ViewBindings.findChildViewById(rootView, id);
      if (emojiIcon == null) {
        break missingId;
      }

      id = R.id.fbdt_bm_ll;
      LinearLayout fbdtBmLl = ViewBindings.findChildViewById(rootView, id);
      if (fbdtBmLl == null) {
        break missingId;
      }

      id = R.id.fbdt_del;
      ImageView fbdtDel = ViewBindings.findChildViewById(rootView, id);
      if (fbdtDel == null) {
        break missingId;
      }

      id = R.id.fbdt_nr;
      EditText fbdtNr = ViewBindings.findChildViewById(rootView, id);
      if (fbdtNr == null) {
        break missingId;
      }

      id = R.id.keyboardLayout;
      LinearLayout keyboardLayout = ViewBindings.findChildViewById(rootView, id);
      if (keyboardLayout == null) {
        break missingId;
      }

      id = R.id.post_news_bqll;
      LinearLayout postNewsBqll = ViewBindings.findChildViewById(rootView, id);
      if (postNewsBqll == null) {
        break missingId;
      }

      id = R.id.post_news_bqrv;
      RecyclerView postNewsBqrv = ViewBindings.findChildViewById(rootView, id);
      if (postNewsBqrv == null) {
        break missingId;
      }

      id = R.id.post_news_dzxz;
      TextView postNewsDzxz = ViewBindings.findChildViewById(rootView, id);
      if (postNewsDzxz == null) {
        break missingId;
      }

      id = R.id.post_news_dzxzll;
      LinearLayout postNewsDzxzll = ViewBindings.findChildViewById(rootView, id);
      if (postNewsDzxzll == null) {
        break missingId;
      }

      id = R.id.post_news_fbbq;
      LinearLayout postNewsFbbq = ViewBindings.findChildViewById(rootView, id);
      if (postNewsFbbq == null) {
        break missingId;
      }

      id = R.id.post_news_fbpz;
      LinearLayout postNewsFbpz = ViewBindings.findChildViewById(rootView, id);
      if (postNewsFbpz == null) {
        break missingId;
      }

      id = R.id.post_news_fbsp;
      LinearLayout postNewsFbsp = ViewBindings.findChildViewById(rootView, id);
      if (postNewsFbsp == null) {
        break missingId;
      }

      id = R.id.post_news_fbtp;
      LinearLayout postNewsFbtp = ViewBindings.findChildViewById(rootView, id);
      if (postNewsFbtp == null) {
        break missingId;
      }

      id = R.id.post_news_jgts;
      LinearLayout postNewsJgts = ViewBindings.findChildViewById(rootView, id);
      if (postNewsJgts == null) {
        break missingId;
      }

      id = R.id.post_news_nick;
      TextView postNewsNick = ViewBindings.findChildViewById(rootView, id);
      if (postNewsNick == null) {
        break missingId;
      }

      id = R.id.post_news_nrkl;
      KeyboardLayout postNewsNrkl = ViewBindings.findChildViewById(rootView, id);
      if (postNewsNrkl == null) {
        break missingId;
      }

      id = R.id.post_news_publicLayout;
      LinearLayout postNewsPublicLayout = ViewBindings.findChildViewById(rootView, id);
      if (postNewsPublicLayout == null) {
        break missingId;
      }

      id = R.id.post_news_publicTxt;
      TextView postNewsPublicTxt = ViewBindings.findChildViewById(rootView, id);
      if (postNewsPublicTxt == null) {
        break missingId;
      }

      id = R.id.post_news_rv;
      RecyclerView postNewsRv = ViewBindings.findChildViewById(rootView, id);
      if (postNewsRv == null) {
        break missingId;
      }

      id = R.id.post_news_tx;
      ImageView postNewsTx = ViewBindings.findChildViewById(rootView, id);
      if (postNewsTx == null) {
        break missingId;
      }

      id = R.id.title;
      TitleView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.whereDelImg;
      ImageView whereDelImg = ViewBindings.findChildViewById(rootView, id);
      if (whereDelImg == null) {
        break missingId;
      }

      // Reached only when all 23 lookups returned non-null views; the root is cast only here,
      // after the children are found.
      return new ActivityPostNewsBinding((LinearLayout) rootView, dyncLocationIcon, emojiIcon,
          fbdtBmLl, fbdtDel, fbdtNr, keyboardLayout, postNewsBqll, postNewsBqrv, postNewsDzxz,
          postNewsDzxzll, postNewsFbbq, postNewsFbpz, postNewsFbsp, postNewsFbtp, postNewsJgts,
          postNewsNick, postNewsNrkl, postNewsPublicLayout, postNewsPublicTxt, postNewsRv,
          postNewsTx, title, whereDelImg);
    }
    // id still holds the last id tried, which is the one that was missing. getResourceName gives a
    // name of the form package:id/fbdt_del for the message. Throwing instead of returning null
    // keeps callers from ever seeing a partly bound object.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
