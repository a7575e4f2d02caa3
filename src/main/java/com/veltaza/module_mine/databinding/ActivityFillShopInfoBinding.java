/*
 * Gives the shop information form screen typed references to its eight required child views and
 * its LinearLayout root. Both inflate overloads build the view tree from the
 * activity_fill_shop_info layout and pass it to bind. bind looks each child up by id in a fixed
 * order and calls the private constructor only after every lookup succeeds. Code that already
 * holds an inflated tree can call bind itself. Because bind is the only way to get an instance,
 * every public field is non-null once one exists.
 */
package com.veltaza.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.view.TitleView;
import com.veltaza.module_mine.R;

/**
 * <p>
 * 填写店铺信息界面
 */
public final class ActivityFillShopInfoBinding implements ViewBinding {
    /**
     * Top of the bound tree, returned by getRoot to satisfy ViewBinding. bind casts the incoming
     * view to LinearLayout, so a layout with a different root type fails there with
     * ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etShopDetail;

    @NonNull
    public final EditText etShopName;

    @NonNull
    public final FrameLayout fltCamera;

    @NonNull
    public final FrameLayout fltShopTypeSelect;

    @NonNull
    public final ImageView ivShopLogo;

    @NonNull
    public final TitleView titleView;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvShopType;

    /**
     * Private, so an instance can only come from bind after all eight lookups have succeeded. It
     * stores the references as given and does no checks of its own.
     */
    private ActivityFillShopInfoBinding(@NonNull LinearLayout rootView, @NonNull EditText etShopDetail,
            @NonNull EditText etShopName, @NonNull FrameLayout fltCamera,
            @NonNull FrameLayout fltShopTypeSelect, @NonNull ImageView ivShopLogo,
            @NonNull TitleView titleView, @NonNull TextView tvConfirm, @NonNull TextView tvShopType) {
        this.rootView = rootView;
        this.etShopDetail = etShopDetail;
        this.etShopName = etShopName;
        this.fltCamera = fltCamera;
        this.fltShopTypeSelect = fltShopTypeSelect;
        this.ivShopLogo = ivShopLogo;
        this.titleView = titleView;
        this.tvConfirm = tvConfirm;
        this.tvShopType = tvShopType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFillShopInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and false give a detached root, which is the form an activity passes from
        // getRoot to setContentView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFillShopInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent but is told not to attach, so layout params come from parent
        // when it is non-null and adding stays a separate step. With attachToParent true the
        // caller must supply a non-null parent, otherwise addView runs on null and throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_fill_shop_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFillShopInfoBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each step writes its id into id before searching. Breaking out of this labeled block
        // therefore leaves id naming the first view that was not found, and only the return at the
        // end of the block avoids the throw below. The label and the later String can share a name
        // because labels have their own namespace.
        missingId: {
            id = R.id.et_shop_detail;
            EditText etShopDetail = ViewBindings.findChildViewById(rootView, id);
            if (etShopDetail == null) {
                break missingId;
            }

            id = R.id.et_shop_name;
            EditText etShopName = ViewBindings.findChildViewById(rootView, id);
            if (etShopName == null) {
                break missingId;
            }

            id = R.id.flt_camera;
            FrameLayout fltCamera = ViewBindings.findChildViewById(rootView, id);
            if (fltCamera == null) {
                break missingId;
            }

            id = R.id.flt_shop_type_select;
            FrameLayout fltShopTypeSelect = ViewBindings.findChildViewById(rootView, id);
            if (fltShopTypeSelect == null) {
                break missingId;
            }

            id = R.id.iv_shop_logo;
            ImageView ivShopLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivShopLogo == null) {
                break missingId;
            }

            id = R.id.title_view;
            TitleView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_shop_type;
            TextView tvShopType = ViewBindings.findChildViewById(rootView, id);
            if (tvShopType == null) {
                break missingId;
            }

            return new ActivityFillShopInfoBinding((LinearLayout) rootView, etShopDetail, etShopName,
                    fltCamera, fltShopTypeSelect, ivShopLogo, titleView, tvConfirm, tvShopType);
        }
        // Example: if et_shop_detail and et_shop_name are found but flt_camera is not, id still
        // holds R.id.flt_camera here. getResourceName turns it into its package:id/flt_camera
        // form, which is appended to the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
