/*
 * Inflates fragment_contacts_header and binds its LinearLayout root to three TextViews found by
 * id. Each inflate overload produces the view and passes it to bind. bind either returns a binding
 * with every field set or throws naming the first id it could not find.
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

public final class FragmentContactsHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView txtConcern;

    @NonNull
    public final TextView txtFriend;

    @NonNull
    public final TextView txtGroup;

    private FragmentContactsHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView txtConcern,
            @NonNull TextView txtFriend, @NonNull TextView txtGroup) {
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
    public static FragmentContactsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is returned unattached and its XML layout parameters are
        // dropped.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentContactsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Not attaching here keeps the returned View the layout root; attachToParent true with a
        // null parent fails at addView.
        View root = inflater.inflate(R.layout.fragment_contacts_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentContactsHeaderBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run txt_concern, txt_friend, txt_group; the first null result exits the
            // labeled block with id still set to that view's id.
            id = R.id.txt_concern;
            TextView txtConcern = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtConcern == null) {
                break missingId;
            }

            id = R.id.txt_friend;
            TextView txtFriend = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtFriend == null) {
                break missingId;
            }

            id = R.id.txt_group;
            TextView txtGroup = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtGroup == null) {
                break missingId;
            }

            return new FragmentContactsHeaderBinding((LinearLayout) rootView, txtConcern, txtFriend, txtGroup);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // With txt_friend absent, the text after "Missing required view with ID: " is the
        // package:id/txt_friend resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
