/*
 * Binds layout activity_miao_dou_details, whose root is a LinearLayout, to six typed fields, among
 * them a RecyclerView and a RefreshView. inflate builds the tree and passes it to bind. bind
 * checks each id in turn and throws on the first one missing, so a returned binding always has
 * every field set. Callers reach the views through these fields and show getRoot.
 */
package com.veltaza.module_mine.databinding;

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

import com.veltaza.library.view.TitleView;
import com.veltaza.module_common.view.refresh.RefreshView;
import com.veltaza.module_mine.R;

public final class ActivityMiaoDouDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mdDate;

  @NonNull
  public final LinearLayout mdSelectDate;

  @NonNull
  public final TextView mdZcysr;

  @NonNull
  public final RecyclerView recyvleView;

  @NonNull
  public final RefreshView refresh;

  @NonNull
  public final TitleView titleview;

  private ActivityMiaoDouDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView mdDate,
      @NonNull LinearLayout mdSelectDate, @NonNull TextView mdZcysr,
      @NonNull RecyclerView recyvleView, @NonNull RefreshView refresh,
      @NonNull TitleView titleview) {
    this.rootView = rootView;
    this.mdDate = mdDate;
    this.mdSelectDate = mdSelectDate;
    this.mdZcysr = mdZcysr;
    this.recyvleView = recyvleView;
    this.refresh = refresh;
    this.titleview = titleview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMiaoDouDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMiaoDouDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root; attaching, when
    // requested, is done by addView. A true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_miao_dou_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMiaoDouDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so it names the view that failed when the block is left early.
    // md_date is checked first, so a layout lacking both md_date and titleview reports md_date.
    missingId: {
      id = R.id.md_date;
      TextView mdDate = ViewBindings.findChildViewById(rootView, id);
      if (mdDate == null) {
        break missingId;
      }

      id = R.id.md_select_date;
      LinearLayout mdSelectDate = ViewBindings.findChildViewById(rootView, id);
      if (mdSelectDate == null) {
        break missingId;
      }

      id = R.id.md_zcysr;
      TextView mdZcysr = ViewBindings.findChildViewById(rootView, id);
      if (mdZcysr == null) {
        break missingId;
      }

      id = R.id.recyvle_view;
      RecyclerView recyvleView = ViewBindings.findChildViewById(rootView, id);
      if (recyvleView == null) {
        break missingId;
      }

      id = R.id.refresh;
      RefreshView refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.titleview;
      TitleView titleview = ViewBindings.findChildViewById(rootView, id);
      if (titleview == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root element and throws ClassCastException otherwise.
      return new ActivityMiaoDouDetailsBinding((LinearLayout) rootView, mdDate, mdSelectDate,
          mdZcysr, recyvleView, refresh, titleview);
    }
    // Reached only on a break. getResourceName gives the readable id name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
