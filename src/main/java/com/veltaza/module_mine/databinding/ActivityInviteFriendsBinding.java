/*
 * Binds the invite friends screen, a LinearLayout root with one required TitleView whose id is
 * title. Either inflate overload builds the tree from activity_invite_friends and passes it to
 * bind. bind returns a binding only when that TitleView is found and throws NullPointerException
 * naming the id otherwise.
 */
package com.veltaza.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.view.TitleView;
import com.veltaza.module_mine.R;

/**
 * <p>
 * 邀请好友界面
 */
public final class ActivityInviteFriendsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TitleView title;

    /**
     * Private, so the title field is set only after bind has found a non-null TitleView.
     */
    private ActivityInviteFriendsBinding(@NonNull LinearLayout rootView,
            @NonNull TitleView title) {
        this.rootView = rootView;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityInviteFriendsBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attaching, so the returned root is standalone.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInviteFriendsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent for layout params without attaching. A true attachToParent with
        // a null parent makes addView throw NullPointerException.
        View root = inflater.inflate(R.layout.activity_invite_friends, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityInviteFriendsBinding bind(@NonNull View rootView) {
        int id;
        // A single lookup: finding title leads straight to the return, and a null breaks out to
        // the throw below.
        missingId: {
            id = R.id.title;
            TitleView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new ActivityInviteFriendsBinding((LinearLayout) rootView, title);
        }
        // Only R.id.title can reach this point, so the message ends with the package:id/title
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
