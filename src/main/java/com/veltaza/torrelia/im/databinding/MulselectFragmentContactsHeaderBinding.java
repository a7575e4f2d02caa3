/*
 * Binds the mulselect_fragment_contacts_header layout, a LinearLayout root holding three
 * TextViews. Both inflate overloads end in bind, which finds the three TextViews in turn and wraps
 * them with the root. bind throws on the first one missing, so no partly filled binding is ever
 * returned.
 */
package com.veltaza.torrelia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.torrelia.im.R;

public final class MulselectFragmentContactsHeaderBinding implements ViewBinding {
  /**
   * Declared as LinearLayout, so getRoot gives callers that type without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtConcern;

  @NonNull
  public final TextView txtFriend;

  @NonNull
  public final TextView txtGroup;

  private MulselectFragmentContactsHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtConcern, @NonNull TextView txtFriend, @NonNull TextView txtGroup) {
    this.rootView = rootView;
    this.txtConcern = txtConcern;
    this.txtFriend = txtFriend;
    this.txtGroup = txtGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MulselectFragmentContactsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that leaves the root detached and without parent LayoutParams, as the
    // three-argument overload does when given null and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MulselectFragmentContactsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mulselect_fragment_contacts_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MulselectFragmentContactsHeaderBinding bind(@NonNull View rootView) {
    int id;
    // txt_concern is checked first, then txt_friend, then txt_group, and whichever is the first to
    // be missing is the one named in the exception.
    missingId: {
      id = R.id.txt_concern;
      TextView txtConcern = ViewBindings.findChildViewById(rootView, id);
      if (txtConcern == null) {
        break missingId;
      }

      id = R.id.txt_friend;
      TextView txtFriend = ViewBindings.findChildViewById(rootView, id);
      if (txtFriend == null) {
        break missingId;
      }

      id = R.id.txt_group;
      TextView txtGroup = ViewBindings.findChildViewById(rootView, id);
      if (txtGroup == null) {
        break missingId;
      }

      // The cast means bind accepts only a tree whose root is a LinearLayout and throws
      // ClassCastException for any other root type.
      return new MulselectFragmentContactsHeaderBinding((LinearLayout) rootView, txtConcern,
          txtFriend, txtGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
