/*
 * Wraps the beauty_dialog_layout layout: it holds its LinearLayout root and seventeen child views.
 * These are one ImageView, plus a RelativeLayout, a SeekBar and two TextViews for each of four
 * entries named beauty skin, beauty white, big eye and thin face. Both inflate overloads create
 * the view and pass it to bind. bind looks up all seventeen children in a fixed order and returns
 * a holder only when every one is found. The first missing id becomes a NullPointerException
 * naming that resource.
 */
package com.veltaza.module_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.module_live.R;

public final class BeautyDialogLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The only ImageView among the children, found under iv_reset.
     */
    @NonNull
    public final ImageView ivReset;

    /**
     * First of four RelativeLayout fields; because they share a type, only the id each is looked
     * up under in bind keeps them apart.
     */
    @NonNull
    public final RelativeLayout llyBeautySkin;

    @NonNull
    public final RelativeLayout llyBeautyWhite;

    @NonNull
    public final RelativeLayout llyBigEye;

    @NonNull
    public final RelativeLayout llyThinFace;

    /**
     * First of four SeekBar fields; like the containers, they share a type and differ only by the
     * id passed to findChildViewById for each.
     */
    @NonNull
    public final SeekBar sbBeautySkin;

    @NonNull
    public final SeekBar sbBeautyWhite;

    @NonNull
    public final SeekBar sbBigEye;

    @NonNull
    public final SeekBar sbThinFace;

    /**
     * The TextViews come in pairs per entry, one under the entry's id and one under the same id
     * with a _value suffix; for example, tv_beauty_skin and tv_beauty_skin_value.
     */
    @NonNull
    public final TextView tvBeautySkin;

    /**
     * Pairs with tvBeautySkin; it is looked up right after it in bind, so if both are missing,
     * only tv_beauty_skin is reported.
     */
    @NonNull
    public final TextView tvBeautySkinValue;

    @NonNull
    public final TextView tvBeautyWhite;

    @NonNull
    public final TextView tvBeautyWhiteValue;

    @NonNull
    public final TextView tvBigEye;

    @NonNull
    public final TextView tvBigEyeValue;

    @NonNull
    public final TextView tvThinFace;

    @NonNull
    public final TextView tvThinFaceValue;

    /**
     * Many adjacent parameters share a type (four RelativeLayouts, four SeekBars, eight
     * TextViews), so swapping two of them in the call from bind would compile and silently wire
     * the wrong view to a field.
     */
    private BeautyDialogLayoutBinding(@NonNull LinearLayout rootView,
                                      @NonNull ImageView ivReset,
                                      @NonNull RelativeLayout llyBeautySkin,
                                      @NonNull RelativeLayout llyBeautyWhite,
                                      @NonNull RelativeLayout llyBigEye,
                                      @NonNull RelativeLayout llyThinFace,
                                      @NonNull SeekBar sbBeautySkin,
                                      @NonNull SeekBar sbBeautyWhite,
                                      @NonNull SeekBar sbBigEye,
                                      @NonNull SeekBar sbThinFace,
                                      @NonNull TextView tvBeautySkin,
                                      @NonNull TextView tvBeautySkinValue,
                                      @NonNull TextView tvBeautyWhite,
                                      @NonNull TextView tvBeautyWhiteValue,
                                      @NonNull TextView tvBigEye,
                                      @NonNull TextView tvBigEyeValue,
                                      @NonNull TextView tvThinFace,
                                      @NonNull TextView tvThinFaceValue) {
        // Each assignment copies a reference to a view inside the root; the holder owns no views
        // of its own, and removing the root from its parent does not clear these fields.
        this.rootView = rootView;
        this.ivReset = ivReset;
        this.llyBeautySkin = llyBeautySkin;
        this.llyBeautyWhite = llyBeautyWhite;
        this.llyBigEye = llyBigEye;
        this.llyThinFace = llyThinFace;
        this.sbBeautySkin = sbBeautySkin;
        this.sbBeautyWhite = sbBeautyWhite;
        this.sbBigEye = sbBigEye;
        this.sbThinFace = sbThinFace;
        this.tvBeautySkin = tvBeautySkin;
        this.tvBeautySkinValue = tvBeautySkinValue;
        this.tvBeautyWhite = tvBeautyWhite;
        this.tvBeautyWhiteValue = tvBeautyWhiteValue;
        this.tvBigEye = tvBigEye;
        this.tvBigEyeValue = tvBigEyeValue;
        this.tvThinFace = tvThinFace;
        this.tvThinFaceValue = tvThinFaceValue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BeautyDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BeautyDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params without attaching; the manual addView below needs a
        // non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.beauty_dialog_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BeautyDialogLayoutBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which names it in the exception.
        int id;
        // The order is iv_reset, the four RelativeLayouts, the four SeekBars, then the text pairs;
        // a missing view reports only itself and skips everything after it.
        missingId:
        {
            id = R.id.iv_reset;
            ImageView ivReset = ViewBindings.findChildViewById(rootView, id);
            if (ivReset == null) {
                break missingId;
            }

            id = R.id.lly_beauty_skin;
            RelativeLayout llyBeautySkin = ViewBindings.findChildViewById(rootView, id);
            if (llyBeautySkin == null) {
                break missingId;
            }

            id = R.id.lly_beauty_white;
            RelativeLayout llyBeautyWhite = ViewBindings.findChildViewById(rootView, id);
            if (llyBeautyWhite == null) {
                break missingId;
            }

            id = R.id.lly_big_eye;
            RelativeLayout llyBigEye = ViewBindings.findChildViewById(rootView, id);
            if (llyBigEye == null) {
                break missingId;
            }

            id = R.id.lly_thin_face;
            RelativeLayout llyThinFace = ViewBindings.findChildViewById(rootView, id);
            if (llyThinFace == null) {
                break missingId;
            }

            id = R.id.sb_beauty_skin;
            SeekBar sbBeautySkin = ViewBindings.findChildViewById(rootView, id);
            if (sbBeautySkin == null) {
                break missingId;
            }

            id = R.id.sb_beauty_white;
            SeekBar sbBeautyWhite = ViewBindings.findChildViewById(rootView, id);
            if (sbBeautyWhite == null) {
                break missingId;
            }

            id = R.id.sb_big_eye;
            // Example: if sb_big_eye is missing, id holds R.id.sb_big_eye at the break, so the
            // message names sb_big_eye and sb_thin_face and all eight TextView lookups are
            // skipped.
            SeekBar sbBigEye = ViewBindings.findChildViewById(rootView, id);
            if (sbBigEye == null) {
                break missingId;
            }

            id = R.id.sb_thin_face;
            SeekBar sbThinFace = ViewBindings.findChildViewById(rootView, id);
            if (sbThinFace == null) {
                break missingId;
            }

            id = R.id.tv_beauty_skin;
            // From here to the end, each label lookup comes directly before its value lookup, so
            // within a pair the label is reported first when both are absent.
            TextView tvBeautySkin = ViewBindings.findChildViewById(rootView, id);
            if (tvBeautySkin == null) {
                break missingId;
            }

            id = R.id.tv_beauty_skin_value;
            TextView tvBeautySkinValue = ViewBindings.findChildViewById(rootView, id);
            if (tvBeautySkinValue == null) {
                break missingId;
            }

            id = R.id.tv_beauty_white;
            TextView tvBeautyWhite = ViewBindings.findChildViewById(rootView, id);
            if (tvBeautyWhite == null) {
                break missingId;
            }

            id = R.id.tv_beauty_white_value;
            TextView tvBeautyWhiteValue = ViewBindings.findChildViewById(rootView, id);
            if (tvBeautyWhiteValue == null) {
                break missingId;
            }

            id = R.id.tv_big_eye;
            TextView tvBigEye = ViewBindings.findChildViewById(rootView, id);
            if (tvBigEye == null) {
                break missingId;
            }

            id = R.id.tv_big_eye_value;
            TextView tvBigEyeValue = ViewBindings.findChildViewById(rootView, id);
            if (tvBigEyeValue == null) {
                break missingId;
            }

            id = R.id.tv_thin_face;
            TextView tvThinFace = ViewBindings.findChildViewById(rootView, id);
            if (tvThinFace == null) {
                break missingId;
            }

            id = R.id.tv_thin_face_value;
            TextView tvThinFaceValue = ViewBindings.findChildViewById(rootView, id);
            if (tvThinFaceValue == null) {
                break missingId;
            }

            // Arguments follow the constructor's order: reset image, containers, seek bars, then
            // label and value text for skin, white, big eye and thin face.
            return new BeautyDialogLayoutBinding((LinearLayout) rootView, ivReset, llyBeautySkin,
                    llyBeautyWhite, llyBigEye, llyThinFace, sbBeautySkin, sbBeautyWhite, sbBigEye,
                    sbThinFace, tvBeautySkin, tvBeautySkinValue, tvBeautyWhite, tvBeautyWhiteValue,
                    tvBigEye, tvBigEyeValue, tvThinFace, tvThinFaceValue);
        }
        // id holds whichever lookup failed last, so getResourceName returns that id's full
        // package:id/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
