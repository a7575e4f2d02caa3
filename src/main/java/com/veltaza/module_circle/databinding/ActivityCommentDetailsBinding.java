/*
 * Binds the activity_comment_details layout, exposing its root LinearLayout and thirty-six
 * descendant views as public typed fields. Both inflate overloads create the view tree and pass it
 * to bind, and bind can also be called directly on a tree inflated elsewhere. bind looks each id
 * up in a fixed order and constructs the binding only when every lookup succeeds; otherwise it
 * throws, naming the first missing id. Because the constructor is private and reached only from
 * bind, every field of a returned binding is non-null.
 */
package com.veltaza.module_circle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.ui.viewgroup.WrapwordLayout;
import com.veltaza.library.view.TitleView;
import com.veltaza.module_circle.R;
import com.veltaza.module_circle.widget.ArtEditext;
import com.veltaza.module_common.utils.icezutils.widget.AutoFixedHeightGridView;
import com.veltaza.module_common.utils.icezutils.widget.KeyboardLayout;
import com.veltaza.module_common.view.refresh.RefreshView;
import com.veltaza.module_common.widget.EmptyView;

/**
 * Holds references only: nothing here sets listeners, adapters or text, so any view setup has to
 * follow bind.
 */
public final class ActivityCommentDetailsBinding implements ViewBinding {
    /**
     * Root of the inflated tree, kept private and exposed through getRoot as the ViewBinding
     * interface requires; bind never looks this view up by id, because it is the object passed in.
     */
    private final LinearLayout rootView;

    /**
     * Each public field is final and assigned once in the constructor, so a binding always refers
     * to the views of one tree and never to a later inflation.
     */
    public final LinearLayout commentDetailsArll;

    public final LinearLayout commentDetailsBqll;

    public final TextView commentDetailsContent;

    public final TextView commentDetailsDate;

    public final ImageView commentDetailsDziv;

    public final TextView commentDetailsDzsl;

    public final ArtEditext commentDetailsFbplet;

    public final AutoFixedHeightGridView commentDetailsGridview;

    public final ImageView commentDetailsHead;

    public final KeyboardLayout commentDetailsKbl;

    public final TextView commentDetailsName;

    public final TextView commentDetailsPlan;

    public final LinearLayout commentDetailsPlll;

    public final LinearLayout commentDetailsPlll2;

    public final TextView commentDetailsPlsl;

    public final TextView commentDetailsPlsltv;

    /**
     * bind attaches no adapter or layout manager, and a RecyclerView shows no items until both are
     * set; the same holds for commentZanRv and postNewsBqrv.
     */
    public final RecyclerView commentDetailsRv;

    public final ImageView commentDetailsSex;

    public final TextView commentDetailsZantv;

    public final RecyclerView commentZanRv;

    public final EmptyView emptyZan;

    public final ImageView fbdtDel;

    public final LinearLayout layoutLike;

    public final RelativeLayout llCommentDetailsProfile;

    public final LinearLayout llPlQy;

    public final LinearLayout llZanQy;

    public final LinearLayout postNewsBqll;

    public final RecyclerView postNewsBqrv;

    public final RelativeLayout reZan;

    public final RefreshView refresh;

    public final ImageView refreshDynamicItemBj;

    public final LinearLayout sdICzll;

    public final TitleView title;

    /**
     * Declared as plain View, so any view class carrying view_bottom_pl satisfies the lookup; the
     * same goes for viewBottomZan.
     */
    public final View viewBottomPl;

    public final View viewBottomZan;

    public final WrapwordLayout wlZan;

    /**
     * Stores each view as given without checks, relying on bind to have rejected nulls; many
     * neighbouring parameters share a type, so a swapped argument in bind would still compile and
     * bind the wrong view.
     */
    private ActivityCommentDetailsBinding(LinearLayout rootView, LinearLayout commentDetailsArll,
            LinearLayout commentDetailsBqll, TextView commentDetailsContent,
            TextView commentDetailsDate, ImageView commentDetailsDziv,
            TextView commentDetailsDzsl, ArtEditext commentDetailsFbplet,
            AutoFixedHeightGridView commentDetailsGridview, ImageView commentDetailsHead,
            KeyboardLayout commentDetailsKbl, TextView commentDetailsName,
            TextView commentDetailsPlan, LinearLayout commentDetailsPlll,
            LinearLayout commentDetailsPlll2, TextView commentDetailsPlsl,
            TextView commentDetailsPlsltv, RecyclerView commentDetailsRv,
            ImageView commentDetailsSex, TextView commentDetailsZantv, RecyclerView commentZanRv,
            EmptyView emptyZan, ImageView fbdtDel, LinearLayout layoutLike,
            RelativeLayout llCommentDetailsProfile, LinearLayout llPlQy, LinearLayout llZanQy,
            LinearLayout postNewsBqll, RecyclerView postNewsBqrv, RelativeLayout reZan,
            RefreshView refresh, ImageView refreshDynamicItemBj, LinearLayout sdICzll,
            TitleView title, View viewBottomPl, View viewBottomZan, WrapwordLayout wlZan) {
        this.rootView = rootView;
        this.commentDetailsArll = commentDetailsArll;
        this.commentDetailsBqll = commentDetailsBqll;
        this.commentDetailsContent = commentDetailsContent;
        this.commentDetailsDate = commentDetailsDate;
        this.commentDetailsDziv = commentDetailsDziv;
        this.commentDetailsDzsl = commentDetailsDzsl;
        this.commentDetailsFbplet = commentDetailsFbplet;
        this.commentDetailsGridview = commentDetailsGridview;
        this.commentDetailsHead = commentDetailsHead;
        this.commentDetailsKbl = commentDetailsKbl;
        this.commentDetailsName = commentDetailsName;
        this.commentDetailsPlan = commentDetailsPlan;
        this.commentDetailsPlll = commentDetailsPlll;
        this.commentDetailsPlll2 = commentDetailsPlll2;
        this.commentDetailsPlsl = commentDetailsPlsl;
        this.commentDetailsPlsltv = commentDetailsPlsltv;
        this.commentDetailsRv = commentDetailsRv;
        this.commentDetailsSex = commentDetailsSex;
        this.commentDetailsZantv = commentDetailsZantv;
        this.commentZanRv = commentZanRv;
        this.emptyZan = emptyZan;
        this.fbdtDel = fbdtDel;
        this.layoutLike = layoutLike;
        this.llCommentDetailsProfile = llCommentDetailsProfile;
        this.llPlQy = llPlQy;
        this.llZanQy = llZanQy;
        this.postNewsBqll = postNewsBqll;
        this.postNewsBqrv = postNewsBqrv;
        this.reZan = reZan;
        this.refresh = refresh;
        this.refreshDynamicItemBj = refreshDynamicItemBj;
        this.sdICzll = sdICzll;
        this.title = title;
        this.viewBottomPl = viewBottomPl;
        this.viewBottomZan = viewBottomZan;
        this.wlZan = wlZan;
    }

    /**
     * Returns the same object that was passed to bind, narrowed to LinearLayout so callers need no
     * cast.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflated root receives no layout params from a parent and stays
     * unattached.
     */
    public static ActivityCommentDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating against parent while not attaching lets the root take layout params generated by
     * parent, so its width and height attributes apply.
     */
    public static ActivityCommentDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false, so the inflater returns the layout's own root rather than
        // parent; that root is the view bind must receive, and attaching is done separately below.
        View root = inflater.inflate(R.layout.activity_comment_details, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so on a missing id the root has already been added to parent
        // when the exception is thrown.
        return bind(root);
    }

    /**
     * Each lookup searches the children of rootView and their descendants and returns null when no
     * view carries the id; the first null ends the search.
     */
    public static ActivityCommentDetailsBinding bind(View rootView) {
        // Declared outside the labeled block so the failing id stays readable on the error path
        // after a break.
        int id;
        // Any break jumps past the final return to the throw below, so the code reaches the
        // exception only through a failed lookup.
        missingId: {
            // Lookups run in alphabetical order of id names, and only the first missing one is
            // reported: if comment_details_rv and wl_zan were both absent, the message would name
            // comment_details_rv.
            id = R.id.comment_details_arll;
            // findChildViewById is generic, so the target type comes from this declaration; a view
            // carrying this id but of another class throws ClassCastException here instead of
            // yielding null.
            LinearLayout commentDetailsArll = ViewBindings.findChildViewById(rootView, id);
            if (commentDetailsArll == null) {
                break missingId;
            }

            id = R.id.comment_details_bqll;
            LinearLayout commentDetailsBqll = ViewBindings.findChildViewById(rootView, id);
            if (commentDetailsBqll == null) {
                break missingId;
            }

            id = R.id.comment_details_content;
            TextView commentDetailsContent = ViewBindings.findChildViewById(rootView, id);
            if (commentDetailsContent == null) {
                break missingId;
            }

            id = R.id.comment_details_date;
            TextView commentDetailsDate = ViewBindings.findChildViewById(rootView, id);
            if (commentDetailsDate == null) {
                break missingId;
            }

            id = R.id.comment_details_dziv;
            ImageView commentDetailsDziv = ViewBindings.findChildViewById(rootView, id);
            if (commentDetailsDziv == null) {
                break missingId;
            }

            id = R.id.comment_details_dzsl;
            TextView commentDetailsDzsl = ViewBindings.findChildViewById(rootView, id);
            if (commentDetailsDzsl == null) {
                break missingId;
            }

            id = R.id.comment_details_fbplet;
            // A custom widget class is resolved the same way as the framework views; the view in
            // the layout must be an ArtEditext or a subclass of it.
            ArtEditext commentDetailsFbplet = ViewBindings.findChildViewById(rootView, id);
            if (commentDetailsFbplet == null) {
                break missingId;
            }

            id = R.id.comment_details_gridview;
            AutoFixedHeightGridView commentDetailsGridview = ViewBindings.findChildViewById(rootView, id);
            if (commentDetailsGridview == null) {
                break missingId;
            }

            id = R.id.comment_details_head;
            ImageView commentDetailsHead = ViewBindings.findChildViewById(rootView, id);
            if (commentDetailsHead == null) {
                break missingId;
            }

            id = R.id.comment_details_kbl;
            KeyboardLayout commentDetailsKbl = ViewBindings.findChildViewById(rootView, id);
            if (commentDetailsKbl == null) {
                break missingId;
            }

            id = R.id.comment_details_name;
            TextView commentDetailsName = ViewBindings.findChildViewById(rootView, id);
            if (commentDetailsName == null) {
                break missingId;
            }

            id = R.id.comment_details_plan;
            TextView commentDetailsPlan = ViewBindings.findChildViewById(rootView, id);
            if (commentDetailsPlan == null) {
                break missingId;
            }

            // comment_details_plll and comment_details_plll2 are separate required ids; dropping
            // either from the layout makes every bind call throw.
            id = R.id.comment_details_plll;
            LinearLayout commentDetailsPlll = ViewBindings.findChildViewById(rootView, id);
            if (commentDetailsPlll == null) {
                break missingId;
            }

            id = R.id.comment_details_plll2;
            LinearLayout commentDetailsPlll2 = ViewBindings.findChildViewById(rootView, id);
            if (commentDetailsPlll2 == null) {
                break missingId;
            }

            id = R.id.comment_details_plsl;
            TextView commentDetailsPlsl = ViewBindings.findChildViewById(rootView, id);
            if (commentDetailsPlsl == null) {
                break missingId;
            }

            id = R.id.comment_details_plsltv;
            TextView commentDetailsPlsltv = ViewBindings.findChildViewById(rootView, id);
            if (commentDetailsPlsltv == null) {
                break missingId;
            }

            id = R.id.comment_details_rv;
            RecyclerView commentDetailsRv = ViewBindings.findChildViewById(rootView, id);
            if (commentDetailsRv == null) {
                break missingId;
            }

            id = R.id.comment_details_sex;
            ImageView commentDetailsSex = ViewBindings.findChildViewById(rootView, id);
            if (commentDetailsSex == null) {
                break missingId;
            }

            id = R.id.comment_details_zantv;
            TextView commentDetailsZantv = ViewBindings.findChildViewById(rootView, id);
            if (commentDetailsZantv == null) {
                break missingId;
            }

            // A different id from comment_details_rv, giving a second independent list.
            id = R.id.comment_zan_rv;
            RecyclerView commentZanRv = ViewBindings.findChildViewById(rootView, id);
            if (commentZanRv == null) {
                break missingId;
            }

            id = R.id.empty_zan;
            // Required like every other view here; bind leaves its visibility exactly as the
            // layout declares it.
            EmptyView emptyZan = ViewBindings.findChildViewById(rootView, id);
            if (emptyZan == null) {
                break missingId;
            }

            id = R.id.fbdt_del;
            ImageView fbdtDel = ViewBindings.findChildViewById(rootView, id);
            if (fbdtDel == null) {
                break missingId;
            }

            id = R.id.layout_like;
            LinearLayout layoutLike = ViewBindings.findChildViewById(rootView, id);
            if (layoutLike == null) {
                break missingId;
            }

            id = R.id.ll_comment_details_profile;
            RelativeLayout llCommentDetailsProfile = ViewBindings.findChildViewById(rootView, id);
            if (llCommentDetailsProfile == null) {
                break missingId;
            }

            id = R.id.ll_pl_qy;
            LinearLayout llPlQy = ViewBindings.findChildViewById(rootView, id);
            if (llPlQy == null) {
                break missingId;
            }

            id = R.id.ll_zan_qy;
            LinearLayout llZanQy = ViewBindings.findChildViewById(rootView, id);
            if (llZanQy == null) {
                break missingId;
            }

            id = R.id.post_news_bqll;
            LinearLayout postNewsBqll = ViewBindings.findChildViewById(rootView, id);
            if (postNewsBqll == null) {
                break missingId;
            }

            id = R.id.post_news_bqrv;
            RecyclerView postNewsBqrv = ViewBindings.findChildViewById(rootView, id);
            if (postNewsBqrv == null) {
                break missingId;
            }

            id = R.id.re_zan;
            RelativeLayout reZan = ViewBindings.findChildViewById(rootView, id);
            if (reZan == null) {
                break missingId;
            }

            // If the layout held this id twice, the first match found while walking the tree is
            // bound and the other is ignored.
            id = R.id.refresh;
            RefreshView refresh = ViewBindings.findChildViewById(rootView, id);
            if (refresh == null) {
                break missingId;
            }

            id = R.id.refresh_dynamic_item_bj;
            ImageView refreshDynamicItemBj = ViewBindings.findChildViewById(rootView, id);
            if (refreshDynamicItemBj == null) {
                break missingId;
            }

            id = R.id.sd_i_czll;
            LinearLayout sdICzll = ViewBindings.findChildViewById(rootView, id);
            if (sdICzll == null) {
                break missingId;
            }

            id = R.id.title;
            TitleView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.view_bottom_pl;
            View viewBottomPl = ViewBindings.findChildViewById(rootView, id);
            if (viewBottomPl == null) {
                break missingId;
            }

            // Last of the two plain View lookups; for these, a null result is the only way to
            // fail.
            id = R.id.view_bottom_zan;
            View viewBottomZan = ViewBindings.findChildViewById(rootView, id);
            if (viewBottomZan == null) {
                break missingId;
            }

            // Last lookup; passing it means all thirty-six views were found and the binding can be
            // built.
            id = R.id.wl_zan;
            WrapwordLayout wlZan = ViewBindings.findChildViewById(rootView, id);
            if (wlZan == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout; another root class throws
            // ClassCastException here, after every lookup has already succeeded.
            return new ActivityCommentDetailsBinding((LinearLayout) rootView, commentDetailsArll,
                    commentDetailsBqll, commentDetailsContent, commentDetailsDate,
                    commentDetailsDziv, commentDetailsDzsl, commentDetailsFbplet,
                    commentDetailsGridview, commentDetailsHead, commentDetailsKbl,
                    commentDetailsName, commentDetailsPlan, commentDetailsPlll, commentDetailsPlll2,
                    commentDetailsPlsl, commentDetailsPlsltv, commentDetailsRv, commentDetailsSex,
                    commentDetailsZantv, commentZanRv, emptyZan, fbdtDel, layoutLike,
                    llCommentDetailsProfile, llPlQy, llZanQy, postNewsBqll, postNewsBqrv, reZan,
                    refresh, refreshDynamicItemBj, sdICzll, title, viewBottomPl, viewBottomZan,
                    wlZan);
        }
        // getResourceName turns the numeric id back into its resource name of the form
        // package:id/entry, so a missing comment_details_date is reported by name rather than
        // number.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as an unchecked NullPointerException, so callers are not forced to catch it; a
        // missing view surfaces at bind time, not later at first use.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
