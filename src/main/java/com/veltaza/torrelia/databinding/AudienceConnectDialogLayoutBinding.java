/*
 * Gives typed access to the views of the audience_connect_dialog_layout layout. Both inflate
 * methods build the view tree from that layout and pass its root to bind. bind looks up an image
 * view, a TabLayoutEx, a text view and a ViewPager under that root, and stores them together with
 * the LinearLayout root in one instance. Every field is set once in the private constructor, so a
 * binding stays tied to the tree it was built from.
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
import androidx.viewpager.widget.ViewPager;

import com.veltaza.torrelia.R;
import com.veltaza.module_common.widget.TabLayoutEx;

public final class AudienceConnectDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivToggle;

  @NonNull
  public final TabLayoutEx tabAudienceType;

  @NonNull
  public final TextView tvSwitch;

  @NonNull
  public final ViewPager vpAudience;

  private AudienceConnectDialogLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivToggle,
      @NonNull TabLayoutEx tabAudienceType, @NonNull TextView tvSwitch,
      @NonNull ViewPager vpAudience) {
    this.rootView = rootView;
    this.ivToggle = ivToggle;
    this.tabAudienceType = tabAudienceType;
    this.tvSwitch = tvSwitch;
    this.vpAudience = vpAudience;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudienceConnectDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes get no LayoutParams until the caller adds the
    // view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudienceConnectDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, so inflate returns the layout's own root rather than the
    // parent, and bind can search it. The parent only supplies LayoutParams here.
    View root = inflater.inflate(R.layout.audience_connect_dialog_layout, parent, false);
    if (attachToParent) {
      // This is reached only when attachToParent is true, and then parent must be non-null or this
      // line throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudienceConnectDialogLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_toggle;
      ImageView ivToggle = ViewBindings.findChildViewById(rootView, id);
      if (ivToggle == null) {
        break missingId;
      }

      id = R.id.tab_audience_type;
      TabLayoutEx tabAudienceType = ViewBindings.findChildViewById(rootView, id);
      if (tabAudienceType == null) {
        break missingId;
      }

      id = R.id.tv_switch;
      TextView tvSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitch == null) {
        break missingId;
      }

      id = R.id.vp_audience;
      ViewPager vpAudience = ViewBindings.findChildViewById(rootView, id);
      if (vpAudience == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type throws a
      // ClassCastException.
      return new AudienceConnectDialogLayoutBinding((LinearLayout) rootView, ivToggle,
          tabAudienceType, tvSwitch, vpAudience);
    }
    // For example, if the ViewPager is absent, id still holds R.id.vp_audience, and the message
    // ends with its full name in package:id/vp_audience form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
