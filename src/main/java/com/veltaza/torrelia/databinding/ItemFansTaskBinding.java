/*
 * Binds the item_fans_task layout, exposing its logo image and five text views as fields under a
 * LinearLayout root. The inflate overloads create the tree and delegate to bind. bind looks up
 * each child under the root in a fixed order and constructs the binding only when all six are
 * found.
 */
package com.veltaza.torrelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.torrelia.R;

public final class ItemFansTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final TextView txtAudienceExtTask;

  @NonNull
  public final TextView txtAudienceTask;

  @NonNull
  public final TextView txtCloseValue;

  @NonNull
  public final TextView txtDone;

  @NonNull
  public final TextView txtTaskName;

  /**
   * Private, so bind, after its null checks, is the only way to obtain an instance.
   */
  private ItemFansTaskBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgLogo,
      @NonNull TextView txtAudienceExtTask, @NonNull TextView txtAudienceTask,
      @NonNull TextView txtCloseValue, @NonNull TextView txtDone, @NonNull TextView txtTaskName) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.txtAudienceExtTask = txtAudienceExtTask;
    this.txtAudienceTask = txtAudienceTask;
    this.txtCloseValue = txtCloseValue;
    this.txtDone = txtDone;
    this.txtTaskName = txtTaskName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFansTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes produce no layout params until
    // the view is added to a parent later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFansTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_fans_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFansTaskBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.txt_audienceExtTask;
      TextView txtAudienceExtTask = ViewBindings.findChildViewById(rootView, id);
      if (txtAudienceExtTask == null) {
        break missingId;
      }

      id = R.id.txt_audienceTask;
      TextView txtAudienceTask = ViewBindings.findChildViewById(rootView, id);
      if (txtAudienceTask == null) {
        break missingId;
      }

      id = R.id.txt_closeValue;
      TextView txtCloseValue = ViewBindings.findChildViewById(rootView, id);
      if (txtCloseValue == null) {
        break missingId;
      }

      id = R.id.txt_done;
      TextView txtDone = ViewBindings.findChildViewById(rootView, id);
      if (txtDone == null) {
        break missingId;
      }

      id = R.id.txt_taskName;
      TextView txtTaskName = ViewBindings.findChildViewById(rootView, id);
      if (txtTaskName == null) {
        break missingId;
      }

      // All six lookups have passed, so every argument is non-null. The root cast expects a
      // LinearLayout and throws ClassCastException otherwise.
      return new ItemFansTaskBinding((LinearLayout) rootView, imgLogo, txtAudienceExtTask,
          txtAudienceTask, txtCloseValue, txtDone, txtTaskName);
    }
    // With txt_done missing, for example, the thrown message ends in id/txt_done. getResourceName
    // itself throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
