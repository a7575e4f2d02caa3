/*
 * Binds popup_vip_author_tab: a LinearLayout root holding a MagicIndicator and a plain View with
 * id viewbg. bind finds both children by id and either builds the holder or throws, naming the
 * missing one. inflate produces the tree and then defers to bind.
 */
package com.veltaza.torrelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.veltaza.torrelia.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/** View binding for R.layout.popup_vip_author_tab. */
public final class PopupVipAuthorTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final View viewbg;

  private PopupVipAuthorTabBinding(@NonNull LinearLayout rootView, @NonNull MagicIndicator magicIndicator, @NonNull View viewbg) {
    this.rootView = rootView;
    this.magicIndicator = magicIndicator;
    this.viewbg = viewbg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupVipAuthorTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupVipAuthorTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false here, the returned view is the inflated layout root.
    // Attaching, if asked for, follows with parent.addView, so parent may be null only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.popup_vip_author_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupVipAuthorTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.viewbg;
      // viewbg is looked up as a plain View, so any view type with that id satisfies the binding.
      View viewbg = ViewBindings.findChildViewById(rootView, id);
      if (viewbg == null) {
        break missingId;
      }

      // A ClassCastException is thrown here if the root passed to bind is not a LinearLayout.
      return new PopupVipAuthorTabBinding((LinearLayout) rootView, magicIndicator, viewbg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
