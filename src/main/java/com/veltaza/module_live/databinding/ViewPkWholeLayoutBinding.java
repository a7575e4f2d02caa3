/*
 * Collects typed references to the thirty child views of the view_pk_whole_layout layout, whose
 * root is a ConstraintLayout, so callers read fields instead of searching the tree. Both inflate
 * overloads build the tree from the layout resource and pass its root to bind. bind looks each
 * child up by id in a fixed order and either returns a binding holding all of them or throws a
 * NullPointerException naming the first id it could not find. The fields are final and assigned
 * only by the private constructor, which only bind calls, so every reference on a returned binding
 * is non-null.
 */
package com.veltaza.module_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.veltaza.library.ui.viewgroup.UIShapeLinearLayout;
import com.veltaza.library.view.CircleImageView;
import com.veltaza.module_common.widget.PkAgainView;
import com.veltaza.module_live.R;

public final class ViewPkWholeLayoutBinding implements ViewBinding {

    /**
     * Kept private and exposed through getRoot, which returns it already typed as
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout flGroup;

    /**
     * Guideline is a ConstraintLayout helper that is not drawn; it serves as an anchor that other
     * views are constrained to, so moving it through its layout params shifts those views.
     */
    @NonNull
    public final Guideline glHelper;

    @NonNull
    public final Guideline glPkRation;

    @NonNull
    public final CircleImageView ivHead;

    @NonNull
    public final ImageView ivOtherPkResult;

    @NonNull
    public final ImageView ivPj;

    @NonNull
    public final ImageView ivPkMiddle;

    /**
     * Typed as LottieAnimationView, which extends ImageView, so besides the image methods it
     * offers Lottie playback such as playAnimation.
     */
    @NonNull
    public final LottieAnimationView ivPkMiddleFlag;

    @NonNull
    public final ImageView ivPkResult;

    @NonNull
    public final ImageView ivPkStatus;

    @NonNull
    public final ImageView ivSofaLeft;

    @NonNull
    public final ImageView ivSofaRight;

    @NonNull
    public final ImageView ivStatusMy;

    @NonNull
    public final ImageView ivStatusOther;

    @NonNull
    public final ImageView ivVs;

    @NonNull
    public final LottieAnimationView lavPkAnim;

    @NonNull
    public final LinearLayout layoutLeaveMask;

    /**
     * Declared as a plain View, so only base View methods such as visibility, background or layout
     * params are available without a further cast.
     */
    @NonNull
    public final View otherPkProgress;

    /**
     * bind only checks that a view with this id exists and has this type.
     */
    @NonNull
    public final PkAgainView pkAgain;

    @NonNull
    public final View pkProgress;

    @NonNull
    public final UIShapeLinearLayout rlHead;

    @NonNull
    public final RecyclerView rvOtherPkRanking;

    @NonNull
    public final RecyclerView rvPkRanking;

    @NonNull
    public final TextView tvCountdownTime;

    @NonNull
    public final TextView tvFocus;

    @NonNull
    public final TextView tvOtherNickName;

    @NonNull
    public final TextView tvOtherPkScore;

    @NonNull
    public final TextView tvPkScore;

    /**
     * Plain View like the progress fields; the same applies to vRankBgRight.
     */
    @NonNull
    public final View vRankBgLeft;

    @NonNull
    public final View vRankBgRight;

    /**
     * Private so instances come only from bind, after each of the thirty lookups has succeeded.
     * The parameter order must match the argument list in bind, because many neighbouring
     * parameters share a type and a swap would still compile.
     */
    private ViewPkWholeLayoutBinding(@NonNull
    ConstraintLayout rootView, @NonNull
    FrameLayout flGroup, @NonNull
    Guideline glHelper, @NonNull
    Guideline glPkRation, @NonNull
    CircleImageView ivHead, @NonNull
    ImageView ivOtherPkResult, @NonNull
    ImageView ivPj, @NonNull
    ImageView ivPkMiddle, @NonNull
    LottieAnimationView ivPkMiddleFlag, @NonNull
    ImageView ivPkResult, @NonNull
    ImageView ivPkStatus, @NonNull
    ImageView ivSofaLeft, @NonNull
    ImageView ivSofaRight, @NonNull
    ImageView ivStatusMy, @NonNull
    ImageView ivStatusOther, @NonNull
    ImageView ivVs, @NonNull
    LottieAnimationView lavPkAnim, @NonNull
    LinearLayout layoutLeaveMask, @NonNull
    View otherPkProgress, @NonNull
    PkAgainView pkAgain, @NonNull
    View pkProgress, @NonNull
    UIShapeLinearLayout rlHead, @NonNull
    RecyclerView rvOtherPkRanking, @NonNull
    RecyclerView rvPkRanking, @NonNull
    TextView tvCountdownTime, @NonNull
    TextView tvFocus, @NonNull
    TextView tvOtherNickName, @NonNull
    TextView tvOtherPkScore, @NonNull
    TextView tvPkScore, @NonNull
    View vRankBgLeft, @NonNull
    View vRankBgRight) {
        this.rootView = rootView;
        this.flGroup = flGroup;
        this.glHelper = glHelper;
        this.glPkRation = glPkRation;
        this.ivHead = ivHead;
        this.ivOtherPkResult = ivOtherPkResult;
        this.ivPj = ivPj;
        this.ivPkMiddle = ivPkMiddle;
        this.ivPkMiddleFlag = ivPkMiddleFlag;
        this.ivPkResult = ivPkResult;
        this.ivPkStatus = ivPkStatus;
        this.ivSofaLeft = ivSofaLeft;
        this.ivSofaRight = ivSofaRight;
        this.ivStatusMy = ivStatusMy;
        this.ivStatusOther = ivStatusOther;
        this.ivVs = ivVs;
        this.lavPkAnim = lavPkAnim;
        this.layoutLeaveMask = layoutLeaveMask;
        this.otherPkProgress = otherPkProgress;
        this.pkAgain = pkAgain;
        this.pkProgress = pkProgress;
        this.rlHead = rlHead;
        this.rvOtherPkRanking = rvOtherPkRanking;
        this.rvPkRanking = rvPkRanking;
        this.tvCountdownTime = tvCountdownTime;
        this.tvFocus = tvFocus;
        this.tvOtherNickName = tvOtherNickName;
        this.tvOtherPkScore = tvOtherPkScore;
        this.tvPkScore = tvPkScore;
        this.vRankBgLeft = vRankBgLeft;
        this.vRankBgRight = vRankBgRight;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewPkWholeLayoutBinding inflate(@NonNull
    LayoutInflater inflater) {
        // With a null parent, LayoutInflater cannot build layout params for the root, so its
        // layout_ attributes are ignored and the container it is later added to applies its
        // defaults.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewPkWholeLayoutBinding inflate(@NonNull
    LayoutInflater inflater, @Nullable
    ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false lets LayoutInflater build layout params of
        // the parent's type without attaching. Attaching is done below only on request, and then
        // parent must not be null or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.view_pk_whole_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attaching, so if a child is missing the exception is thrown with the
        // root already added to the parent.
        return bind(root);
    }

    @NonNull
    public static ViewPkWholeLayoutBinding bind(@NonNull
    View rootView) {
        // id holds the id of the lookup in progress, so after a break it identifies the view that
        // was not found.
        int id;
        // A failed lookup breaks out of this block to the shared error path below; only a complete
        // set of thirty views reaches the return inside it.
        missingId: {
            // Lookups follow the field order. If both fl_group and v_rank_bg_right are absent,
            // only fl_group is reported, because the first break ends the search.
            id = R.id.fl_group;
            FrameLayout flGroup = ViewBindings.findChildViewById(rootView, id);
            if (flGroup == null) {
                break missingId;
            }
            id = R.id.gl_helper;
            // A Guideline is a View subclass, so it is found the same way as visible children.
            Guideline glHelper = ViewBindings.findChildViewById(rootView, id);
            if (glHelper == null) {
                break missingId;
            }
            id = R.id.gl_pk_ration;
            Guideline glPkRation = ViewBindings.findChildViewById(rootView, id);
            if (glPkRation == null) {
                break missingId;
            }
            id = R.id.iv_head;
            CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }
            id = R.id.iv_other_pk_result;
            ImageView ivOtherPkResult = ViewBindings.findChildViewById(rootView, id);
            if (ivOtherPkResult == null) {
                break missingId;
            }
            id = R.id.iv_pj;
            ImageView ivPj = ViewBindings.findChildViewById(rootView, id);
            if (ivPj == null) {
                break missingId;
            }
            id = R.id.iv_pk_middle;
            ImageView ivPkMiddle = ViewBindings.findChildViewById(rootView, id);
            if (ivPkMiddle == null) {
                break missingId;
            }
            id = R.id.iv_pk_middle_flag;
            // findChildViewById returns its result cast to the declared type. A view with this id
            // that is not a LottieAnimationView therefore fails here with ClassCastException
            // rather than the missing-id error.
            LottieAnimationView ivPkMiddleFlag = ViewBindings.findChildViewById(rootView, id);
            if (ivPkMiddleFlag == null) {
                break missingId;
            }
            id = R.id.iv_pk_result;
            ImageView ivPkResult = ViewBindings.findChildViewById(rootView, id);
            if (ivPkResult == null) {
                break missingId;
            }
            id = R.id.iv_pk_status;
            ImageView ivPkStatus = ViewBindings.findChildViewById(rootView, id);
            if (ivPkStatus == null) {
                break missingId;
            }
            id = R.id.iv_sofa_left;
            ImageView ivSofaLeft = ViewBindings.findChildViewById(rootView, id);
            if (ivSofaLeft == null) {
                break missingId;
            }
            id = R.id.iv_sofa_right;
            ImageView ivSofaRight = ViewBindings.findChildViewById(rootView, id);
            if (ivSofaRight == null) {
                break missingId;
            }
            id = R.id.iv_status_my;
            ImageView ivStatusMy = ViewBindings.findChildViewById(rootView, id);
            if (ivStatusMy == null) {
                break missingId;
            }
            id = R.id.iv_status_other;
            ImageView ivStatusOther = ViewBindings.findChildViewById(rootView, id);
            if (ivStatusOther == null) {
                break missingId;
            }
            id = R.id.iv_vs;
            ImageView ivVs = ViewBindings.findChildViewById(rootView, id);
            if (ivVs == null) {
                break missingId;
            }
            id = R.id.lav_pk_anim;
            LottieAnimationView lavPkAnim = ViewBindings.findChildViewById(rootView, id);
            if (lavPkAnim == null) {
                break missingId;
            }
            id = R.id.layout_leave_mask;
            LinearLayout layoutLeaveMask = ViewBindings.findChildViewById(rootView, id);
            if (layoutLeaveMask == null) {
                break missingId;
            }
            id = R.id.other_pk_progress;
            // Only View is required here, so a widget of any type with this id is accepted.
            View otherPkProgress = ViewBindings.findChildViewById(rootView, id);
            if (otherPkProgress == null) {
                break missingId;
            }
            id = R.id.pk_again;
            PkAgainView pkAgain = ViewBindings.findChildViewById(rootView, id);
            if (pkAgain == null) {
                break missingId;
            }
            id = R.id.pk_progress;
            View pkProgress = ViewBindings.findChildViewById(rootView, id);
            if (pkProgress == null) {
                break missingId;
            }
            id = R.id.rl_head;
            UIShapeLinearLayout rlHead = ViewBindings.findChildViewById(rootView, id);
            if (rlHead == null) {
                break missingId;
            }
            id = R.id.rv_other_pk_ranking;
            RecyclerView rvOtherPkRanking = ViewBindings.findChildViewById(rootView, id);
            if (rvOtherPkRanking == null) {
                break missingId;
            }
            id = R.id.rv_pk_ranking;
            RecyclerView rvPkRanking = ViewBindings.findChildViewById(rootView, id);
            if (rvPkRanking == null) {
                break missingId;
            }
            id = R.id.tv_countdown_time;
            TextView tvCountdownTime = ViewBindings.findChildViewById(rootView, id);
            if (tvCountdownTime == null) {
                break missingId;
            }
            id = R.id.tv_focus;
            TextView tvFocus = ViewBindings.findChildViewById(rootView, id);
            if (tvFocus == null) {
                break missingId;
            }
            id = R.id.tv_other_nick_name;
            TextView tvOtherNickName = ViewBindings.findChildViewById(rootView, id);
            if (tvOtherNickName == null) {
                break missingId;
            }
            id = R.id.tv_other_pk_score;
            TextView tvOtherPkScore = ViewBindings.findChildViewById(rootView, id);
            if (tvOtherPkScore == null) {
                break missingId;
            }
            id = R.id.tv_pk_score;
            TextView tvPkScore = ViewBindings.findChildViewById(rootView, id);
            if (tvPkScore == null) {
                break missingId;
            }
            id = R.id.v_rank_bg_left;
            View vRankBgLeft = ViewBindings.findChildViewById(rootView, id);
            if (vRankBgLeft == null) {
                break missingId;
            }
            // Last lookup; reaching the return below means all thirty views were found.
            id = R.id.v_rank_bg_right;
            View vRankBgRight = ViewBindings.findChildViewById(rootView, id);
            if (vRankBgRight == null) {
                break missingId;
            }
            // The root is cast to ConstraintLayout only after all lookups, so a root of another
            // type throws ClassCastException once every child has been found.
            return new ViewPkWholeLayoutBinding((ConstraintLayout) rootView, flGroup, glHelper,
                glPkRation, ivHead, ivOtherPkResult, ivPj, ivPkMiddle, ivPkMiddleFlag, ivPkResult,
                ivPkStatus, ivSofaLeft, ivSofaRight, ivStatusMy, ivStatusOther, ivVs, lavPkAnim,
                layoutLeaveMask, otherPkProgress, pkAgain, pkProgress, rlHead, rvOtherPkRanking,
                rvPkRanking, tvCountdownTime, tvFocus, tvOtherNickName, tvOtherPkScore, tvPkScore,
                vRankBgLeft, vRankBgRight);
        }
        // getResourceName maps the numeric id to its package:type/entry name, for example one
        // ending in id/pk_again if that view is absent, so the message names the layout id rather
        // than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
