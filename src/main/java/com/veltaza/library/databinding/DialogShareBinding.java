/*
 * Binds R.layout.dialog_share to final fields for its LinearLayout root, six LinearLayout rows and
 * six TextViews. The inflate overloads create the view tree and hand it to bind. bind resolves all
 * twelve children by id in a fixed sequence. The first child that is missing ends binding with a
 * NullPointerException that names its id, and the root cast runs only after every lookup has
 * passed, so a returned instance never holds a null field.
 */
package com.veltaza.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.R;

public final class DialogShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llShareBrowser;

  @NonNull
  public final LinearLayout llShareCopy;

  @NonNull
  public final LinearLayout llShareMoments;

  @NonNull
  public final LinearLayout llShareQq;

  @NonNull
  public final LinearLayout llShareWechat;

  @NonNull
  public final LinearLayout llShareWeibo;

  @NonNull
  public final TextView tvShareBrowser;

  @NonNull
  public final TextView tvShareCopy;

  @NonNull
  public final TextView tvShareMoments;

  @NonNull
  public final TextView tvShareQq;

  @NonNull
  public final TextView tvShareSina;

  @NonNull
  public final TextView tvShareWx;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private DialogShareBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llShareBrowser,
      @NonNull LinearLayout llShareCopy, @NonNull LinearLayout llShareMoments,
      @NonNull LinearLayout llShareQq, @NonNull LinearLayout llShareWechat,
      @NonNull LinearLayout llShareWeibo, @NonNull TextView tvShareBrowser,
      @NonNull TextView tvShareCopy, @NonNull TextView tvShareMoments, @NonNull TextView tvShareQq,
      @NonNull TextView tvShareSina, @NonNull TextView tvShareWx) {
    this.rootView = rootView;
    this.llShareBrowser = llShareBrowser;
    this.llShareCopy = llShareCopy;
    this.llShareMoments = llShareMoments;
    this.llShareQq = llShareQq;
    this.llShareWechat = llShareWechat;
    this.llShareWeibo = llShareWeibo;
    this.tvShareBrowser = tvShareBrowser;
    this.tvShareCopy = tvShareCopy;
    this.tvShareMoments = tvShareMoments;
    this.tvShareQq = tvShareQq;
    this.tvShareSina = tvShareSina;
    this.tvShareWx = tvShareWx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, inflate returns the inflated layout root rather than parent,
    // and that root is what bind expects. parent only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    // parent.addView is called without a null check, so callers that ask for attachment must
    // supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up at that moment. After a break out of missingId it
    // names the child that was not found.
    int id;
    missingId: {
      // The six LinearLayout rows are resolved first and the six TextViews afterwards. The first
      // absent view in this order is the one reported. For example, with both ll_share_qq and
      // tv_share_qq missing, the message names ll_share_qq.
      id = R.id.ll_share_browser;
      LinearLayout llShareBrowser = ViewBindings.findChildViewById(rootView, id);
      if (llShareBrowser == null) {
        break missingId;
      }

      id = R.id.ll_share_copy;
      LinearLayout llShareCopy = ViewBindings.findChildViewById(rootView, id);
      if (llShareCopy == null) {
        break missingId;
      }

      id = R.id.ll_share_moments;
      LinearLayout llShareMoments = ViewBindings.findChildViewById(rootView, id);
      if (llShareMoments == null) {
        break missingId;
      }

      id = R.id.ll_share_qq;
      LinearLayout llShareQq = ViewBindings.findChildViewById(rootView, id);
      if (llShareQq == null) {
        break missingId;
      }

      id = R.id.ll_share_wechat;
      LinearLayout llShareWechat = ViewBindings.findChildViewById(rootView, id);
      if (llShareWechat == null) {
        break missingId;
      }

      id = R.id.ll_share_weibo;
      LinearLayout llShareWeibo = ViewBindings.findChildViewById(rootView, id);
      if (llShareWeibo == null) {
        break missingId;
      }

      // The TextView lookups follow the same pattern. A view with a matching id but a different
      // class would fail at the assignment with ClassCastException, not with the missing-view
      // error.
      id = R.id.tv_share_browser;
      TextView tvShareBrowser = ViewBindings.findChildViewById(rootView, id);
      if (tvShareBrowser == null) {
        break missingId;
      }

      id = R.id.tv_share_copy;
      TextView tvShareCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvShareCopy == null) {
        break missingId;
      }

      id = R.id.tv_share_moments;
      TextView tvShareMoments = ViewBindings.findChildViewById(rootView, id);
      if (tvShareMoments == null) {
        break missingId;
      }

      id = R.id.tv_share_qq;
      TextView tvShareQq = ViewBindings.findChildViewById(rootView, id);
      if (tvShareQq == null) {
        break missingId;
      }

      id = R.id.tv_share_sina;
      TextView tvShareSina = ViewBindings.findChildViewById(rootView, id);
      if (tvShareSina == null) {
        break missingId;
      }

      id = R.id.tv_share_wx;
      TextView tvShareWx = ViewBindings.findChildViewById(rootView, id);
      if (tvShareWx == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The root must be a LinearLayout, or this
      // cast throws ClassCastException.
      return new DialogShareBinding((LinearLayout) rootView, llShareBrowser, llShareCopy,
          llShareMoments, llShareQq, llShareWechat, llShareWeibo, tvShareBrowser, tvShareCopy,
          tvShareMoments, tvShareQq, tvShareSina, tvShareWx);
    }
    // Shared failure path for every break above. getResourceName gives the package:id/entry form
    // of the id that was stored last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
