/*
 * Holds typed references to the btn_manage text view and the recycler_view list of the
 * fragment_live_goods_manage layout. inflate creates the layout detached, optionally adds it to
 * the parent, and hands the root to bind. bind looks up btn_manage first, then recycler_view, and
 * throws a NullPointerException naming the first one it cannot find.
 */
package com.veltaza.torrelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.torrelia.R;

public final class FragmentLiveGoodsManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnManage;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentLiveGoodsManageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnManage, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnManage = btnManage;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveGoodsManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveGoodsManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind works on this layout's root; attaching, if asked for, is
    // done by hand next and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_live_goods_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveGoodsManageBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block, and id then holds the ID that was missing.
    missingId: {
      id = R.id.btn_manage;
      TextView btnManage = ViewBindings.findChildViewById(rootView, id);
      if (btnManage == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the passed view is not a LinearLayout.
      return new FragmentLiveGoodsManageBinding((LinearLayout) rootView, btnManage, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
