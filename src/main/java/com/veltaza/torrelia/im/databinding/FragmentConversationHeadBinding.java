/*
 * Inflates fragment_conversation_head and binds its ConstraintLayout root to eleven descendants: a
 * LinearLayout, a Flow helper, an ImageView and eight TextViews. Both inflate paths feed bind,
 * which resolves each id one after another into locals. The binding is built only once all of them
 * are present. Any absent id stops the sequence and raises a NullPointerException that names it,
 * so a returned binding has no null fields.
 */
package com.veltaza.torrelia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.torrelia.im.R;

public final class FragmentConversationHeadBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout emptyView;

    /**
     * Flow is a ConstraintLayout helper that arranges other views by reference rather than holding
     * them as children. It is bound like any other view, and its id must be on a descendant of the
     * root.
     */
    @NonNull
    public final Flow flow;

    @NonNull
    public final ImageView iv;

    @NonNull
    public final TextView tv;

    @NonNull
    public final TextView tvSub;

    @NonNull
    public final TextView txtFriend;

    @NonNull
    public final TextView txtFriendNum;

    @NonNull
    public final TextView txtMsg;

    @NonNull
    public final TextView txtMsgNum;

    @NonNull
    public final TextView txtSystem;

    @NonNull
    public final TextView txtSystemNum;

    /**
     * Parameters follow the field order, and bind must pass them in this order. Many adjacent ones
     * share the TextView type, so a swap would still compile and bind the wrong views.
     */
    private FragmentConversationHeadBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout emptyView,
            @NonNull Flow flow, @NonNull ImageView iv, @NonNull TextView tv, @NonNull TextView tvSub,
            @NonNull TextView txtFriend, @NonNull TextView txtFriendNum, @NonNull TextView txtMsg,
            @NonNull TextView txtMsgNum, @NonNull TextView txtSystem, @NonNull TextView txtSystemNum) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.flow = flow;
        this.iv = iv;
        this.tv = tv;
        this.tvSub = tvSub;
        this.txtFriend = txtFriend;
        this.txtFriendNum = txtFriendNum;
        this.txtMsg = txtMsg;
        this.txtMsgNum = txtMsgNum;
        this.txtSystem = txtSystem;
        this.txtSystemNum = txtSystemNum;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentConversationHeadBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with no parent, so the XML root's layout parameters are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentConversationHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so root is the inflated ConstraintLayout, not the parent; a
        // true attachToParent needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.fragment_conversation_head, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentConversationHeadBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is assigned before each of the eleven lookups, so after a break it holds the
            // first id in this order whose view was not found.
            id = R.id.empty_view;
            LinearLayout emptyView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.flow;
            // The flow id must be on a Flow; another widget type there gives ClassCastException,
            // not the missing-view message.
            Flow flow = (Flow) ViewBindings.findChildViewById(rootView, id);
            if (flow == null) {
                break missingId;
            }

            id = R.id.iv;
            ImageView iv = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iv == null) {
                break missingId;
            }

            id = R.id.tv;
            TextView tv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tv == null) {
                break missingId;
            }

            id = R.id.tv_sub;
            TextView tvSub = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSub == null) {
                break missingId;
            }

            id = R.id.txt_friend;
            TextView txtFriend = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtFriend == null) {
                break missingId;
            }

            id = R.id.txt_friend_num;
            TextView txtFriendNum = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtFriendNum == null) {
                break missingId;
            }

            id = R.id.txt_msg;
            TextView txtMsg = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtMsg == null) {
                break missingId;
            }

            id = R.id.txt_msg_num;
            TextView txtMsgNum = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtMsgNum == null) {
                break missingId;
            }

            id = R.id.txt_system;
            TextView txtSystem = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtSystem == null) {
                break missingId;
            }

            id = R.id.txt_system_num;
            TextView txtSystemNum = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtSystemNum == null) {
                break missingId;
            }

            // Reached only when all eleven locals are non-null; the root must be a
            // ConstraintLayout for this cast to succeed.
            return new FragmentConversationHeadBinding((ConstraintLayout) rootView, emptyView, flow, iv, tv, tvSub,
                    txtFriend, txtFriendNum, txtMsg, txtMsgNum, txtSystem, txtSystemNum);
        }
        // For example, if everything through txt_msg is found but txt_msg_num is not, id equals
        // R.id.txt_msg_num and the message ends with its package:id/txt_msg_num name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
