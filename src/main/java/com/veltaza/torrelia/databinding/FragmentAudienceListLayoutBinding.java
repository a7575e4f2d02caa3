/*
 * Binds fragment_audience_list_layout, a LinearLayout root whose only required child is a
 * RecyclerView. inflate creates the layout and passes the root to bind, which builds the binding
 * once rcv_audience is found.
 */
package com.veltaza.torrelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.torrelia.R;

public final class FragmentAudienceListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The one bound child; bind throws rather than leaving it null.
   */
  @NonNull
  public final RecyclerView rcvAudience;

  private FragmentAudienceListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcvAudience) {
    this.rootView = rootView;
    this.rcvAudience = rcvAudience;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAudienceListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAudienceListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView rather than by the inflater, so when it is true parent
    // must be non-null; with false, parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_audience_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAudienceListLayoutBinding bind(@NonNull View rootView) {
    // Looks up the required view; if it is missing, it is reported by its id.
    int id;
    missingId: {
      id = R.id.rcv_audience;
      RecyclerView rcvAudience = ViewBindings.findChildViewById(rootView, id);
      if (rcvAudience == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even though rcv_audience was
      // found.
      return new FragmentAudienceListLayoutBinding((LinearLayout) rootView, rcvAudience);
    }
    // Only one lookup exists, so the reported id is always rcv_audience, e.g.
    // "com.veltaza.torrelia:id/rcv_audience".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
