/*
 * Wraps the sub_live_fragment layout under a RelativeLayout root. It exposes an EmptyLayout, the
 * imgPs image, a MagicIndicator, the RelativeLayouts rl and rlLive, and a NoScrollViewPager.
 * inflate builds the tree and bind resolves the six children in declaration order. Callers receive
 * either a binding with all six fields set or a NullPointerException naming the first missing id.
 */
package com.veltaza.module_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.view.EmptyLayout;
import com.veltaza.library.view.NoScrollViewPager;
import com.veltaza.module_live.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class SubLiveFragmentBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final EmptyLayout emptyLayout;

    @NonNull
    public final ImageView imgPs;

    @NonNull
    public final MagicIndicator magicIndicator;

    @NonNull
    public final RelativeLayout rl;

    @NonNull
    public final RelativeLayout rlLive;

    @NonNull
    public final NoScrollViewPager viewPager;

    private SubLiveFragmentBinding(@NonNull RelativeLayout rootView,
            @NonNull EmptyLayout emptyLayout, @NonNull ImageView imgPs,
            @NonNull MagicIndicator magicIndicator, @NonNull RelativeLayout rl,
            @NonNull RelativeLayout rlLive, @NonNull NoScrollViewPager viewPager) {
        this.rootView = rootView;
        this.emptyLayout = emptyLayout;
        this.imgPs = imgPs;
        this.magicIndicator = magicIndicator;
        this.rl = rl;
        this.rlLive = rlLive;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SubLiveFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the caller places the returned root
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SubLiveFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is kept out of inflate and done by hand below, so attachToParent true with a
        // null parent throws from addView.
        View root = inflater.inflate(R.layout.sub_live_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SubLiveFragmentBinding bind(@NonNull View rootView) {
        int id;
        // findChildViewById returns null rather than throwing when an id is absent, so each result
        // is tested and a null breaks to the shared error path.
        missingId: {
            id = R.id.emptyLayout;
            EmptyLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
            if (emptyLayout == null) {
                break missingId;
            }

            id = R.id.img_ps;
            ImageView imgPs = ViewBindings.findChildViewById(rootView, id);
            if (imgPs == null) {
                break missingId;
            }

            id = R.id.magicIndicator;
            MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
            if (magicIndicator == null) {
                break missingId;
            }

            // Looked up like the others; a missing rl stops the search before rl_live and
            // viewPager are tried.
            id = R.id.rl;
            RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
            if (rl == null) {
                break missingId;
            }

            id = R.id.rl_live;
            RelativeLayout rlLive = ViewBindings.findChildViewById(rootView, id);
            if (rlLive == null) {
                break missingId;
            }

            id = R.id.viewPager;
            NoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // All six lookups have succeeded here. The root cast throws ClassCastException if the
            // layout's root is not a RelativeLayout.
            return new SubLiveFragmentBinding((RelativeLayout) rootView, emptyLayout, imgPs,
                    magicIndicator, rl, rlLive, viewPager);
        }
        // For example, if viewPager is the only absent view, id was last set to R.id.viewPager, so
        // that name is reported after the five earlier lookups succeeded.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
