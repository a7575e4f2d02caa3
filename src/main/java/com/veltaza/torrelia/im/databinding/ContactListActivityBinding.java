/*
 * Binds the contact list screen's layout. inflate() inflates contact_list_activity and passes its
 * root to bind(). bind() looks up the title, magic_indicator and view_pager children by id and
 * keeps them in final fields. If any child is absent, it fails with that id's resource name.
 */
package com.veltaza.torrelia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.view.NoScrollViewPager;
import com.veltaza.library.view.TitleView;
import com.veltaza.torrelia.im.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binds contact_list_activity: a title bar, a tab indicator and the pager of the contact lists
 * (my groups / my friends).
 */
public final class ContactListActivityBinding implements ViewBinding {
  /**
   * bind() casts the inflated root to this type, so the layout's top view must be a LinearLayout
   * or bind() throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleView title;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final NoScrollViewPager viewPager;

  private ContactListActivityBinding(@NonNull LinearLayout rootView, @NonNull TitleView title,
      @NonNull MagicIndicator magicIndicator, @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.title = title;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the layout's own root comes back for bind(). It is
    // added to parent afterwards, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.contact_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactListActivityBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, so after a break it names the first child that was not found.
    int id;
    missingId: {
      id = R.id.title;
      TitleView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.view_pager;
      NoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ContactListActivityBinding((LinearLayout) rootView, title, magicIndicator, viewPager);
    }
    // For example, if view_pager is absent, id is R.id.view_pager and the message ends with that
    // id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
