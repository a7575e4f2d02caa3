/*
 * Binds the activity_promotion_agent layout: a LinearLayout root with a title bar, a
 * MagicIndicator tab strip and a ViewPager. inflate produces the view tree and bind resolves the
 * three children in the order magicIndicator, title, view_pager, throwing a NullPointerException
 * that names the first absent ID. The indicator and pager are held as separate references, and
 * nothing in this class links them to each other.
 */
package com.veltaza.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.veltaza.library.view.TitleView;
import com.veltaza.module_mine.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * A view binding class for the layout R.layout.activity_promotion_agent.
 */
@SuppressWarnings("ALL")
public final class ActivityPromotionAgentBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MagicIndicator magicIndicator;

    @NonNull
    public final TitleView title;

    /**
     * This is the androidx ViewPager, not ViewPager2, so any adapter set on it must be a
     * PagerAdapter.
     */
    @NonNull
    public final ViewPager viewPager;

    /**
     * Private; instances are created only by bind after all three lookups succeed.
     */
    private ActivityPromotionAgentBinding(@NonNull LinearLayout rootView,
                                          @NonNull MagicIndicator magicIndicator, @NonNull TitleView title,
                                          @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.magicIndicator = magicIndicator;
        this.title = title;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityPromotionAgentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is used only for layout params; a null parent with attachToParent true throws at
     * addView.
     */
    public static ActivityPromotionAgentBinding inflate(LayoutInflater inflater,
                                                        ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_promotion_agent, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ActivityPromotionAgentBinding.bind(root);
    }

    public static ActivityPromotionAgentBinding bind(View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its ID.
        int id;
        missingId:
        {
            // magicIndicator is checked first, so it is the ID reported when several bound views
            // are absent.
            id = R.id.magicIndicator;
            MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
            if (magicIndicator == null) {
                break missingId;
            }

            id = R.id.title;
            TitleView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast to LinearLayout throws a ClassCastException if the root of the given view
            // tree is of another type.
            return new ActivityPromotionAgentBinding((LinearLayout) rootView, magicIndicator, title,
                    viewPager);
        }
        // getResourceName returns the package:id/entry form, so an absent pager is reported as
        // "<package>:id/view_pager".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
