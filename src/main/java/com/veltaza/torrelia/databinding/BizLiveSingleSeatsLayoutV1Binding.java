/*
 * Binds the biz_live_single_seats_layout_v1 layout, whose root is a RelativeLayout, without
 * looking up any children. bind casts the root and keeps it both as the value of getRoot and as
 * audienceSeatsView, so the two references are the same view.
 */
package com.veltaza.torrelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veltaza.torrelia.R;

public final class BizLiveSingleSeatsLayoutV1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout audienceSeatsView;

  private BizLiveSingleSeatsLayoutV1Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout audienceSeatsView) {
    this.rootView = rootView;
    this.audienceSeatsView = audienceSeatsView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BizLiveSingleSeatsLayoutV1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BizLiveSingleSeatsLayoutV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.biz_live_single_seats_layout_v1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BizLiveSingleSeatsLayoutV1Binding bind(@NonNull View rootView) {
    // Casting null would not throw, so without this check a null root would yield a binding whose
    // two fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RelativeLayout throws a ClassCastException at this cast.
    RelativeLayout audienceSeatsView = (RelativeLayout) rootView;

    // The same object is passed twice, so callers can use either field for the root view.
    return new BizLiveSingleSeatsLayoutV1Binding((RelativeLayout) rootView, audienceSeatsView);
  }
}
