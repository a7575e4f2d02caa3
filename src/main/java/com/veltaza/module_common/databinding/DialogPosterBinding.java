/*
 * Inflates the dialog_poster layout, whose root is a RelativeLayout, and keeps references to a
 * FrameLayout and five LinearLayouts inside it. Both inflate overloads end in bind. bind resolves
 * each id below the root in a fixed order and hands the views to the private constructor, or
 * throws naming the first id it could not find.
 */
package com.veltaza.module_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.module_common.R;

/**
 * 海报对话框视图绑定类
 * 使用ViewBinding将XML布局转换为类型安全的视图引用
 */
public final class DialogPosterBinding implements ViewBinding {

    /** 根视图 */
    private final RelativeLayout rootView;

    /** 海报框架布局 */
    @NonNull
    public final FrameLayout flPoster;

    /** 下载按钮布局 */
    @NonNull
    public final LinearLayout llDownload;

    /** 第二个分享按钮布局 */
    @NonNull
    public final LinearLayout llShare2;

    /** IM分享按钮布局 */
    @NonNull
    public final LinearLayout llShareIm;

    /** 分享QQ按钮布局 */
    @NonNull
    public final LinearLayout llShareQq;

    /** 分享微信按钮布局 */
    @NonNull
    public final LinearLayout llShareWx;

    /**
     * 构造函数，初始化所有视图引用
     * @param rootView 根视图
     * @param flPoster 海报框架布局
     * @param llDownload 下载按钮布局
     * @param llShare2 第二个分享按钮布局
     * @param llShareIm IM分享按钮布局
     * @param llShareQq 分享QQ按钮布局
     * @param llShareWx 分享微信按钮布局
     */
    private DialogPosterBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flPoster,
                               @NonNull LinearLayout llDownload, @NonNull LinearLayout llShare2,
                               @NonNull LinearLayout llShareIm, @NonNull LinearLayout llShareQq,
                               @NonNull LinearLayout llShareWx) {
        // Reached only from bind after all six lookups succeeded, so every field is non-null from
        // here on.
        this.rootView = rootView;
        this.flPoster = flPoster;
        this.llDownload = llDownload;
        this.llShare2 = llShare2;
        this.llShareIm = llShareIm;
        this.llShareQq = llShareQq;
        this.llShareWx = llShareWx;
    }

    /**
     * 获取根视图
     * @return 根视图
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Typed as RelativeLayout, matching the cast in bind, so callers need no cast.
        return rootView;
    }

    /**
     * 使用默认参数膨胀布局并绑定
     * @param inflater 布局膨胀器
     * @return 绑定实例
     */
    @NonNull
    public static DialogPosterBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root without LayoutParams until some container adds it.
        return inflate(inflater, null, false);
    }

    /**
     * 膨胀布局并绑定视图
     * @param inflater 布局膨胀器
     * @param parent 父视图组
     * @param attachToParent 是否将视图附加到父组
     * @return 绑定实例
     */
    @NonNull
    public static DialogPosterBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view the layout root, which bind
        // needs, while the parent still supplies its LayoutParams.
        View root = inflater.inflate(R.layout.dialog_poster, parent, false);
        // parent must be non-null whenever attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * 绑定视图到各个控件
     * 获取布局中各个ID对应的视图引用，并提供null检查
     * @param root 根视图
     * @return 绑定实例
     * @throws NullPointerException 当找不到所需ID的视图时抛出
     */
    @NonNull
    public static DialogPosterBinding bind(@NonNull View root) {
        // 使用标签跳转进行null检查
        int id;
        // A failed lookup breaks out of this block, skipping the return, and id then names the
        // view that was missing.
        missingId: {
            // 海报框架布局
            id = R.id.fl_poster;
            // findChildViewById looks only below the root, never at the root itself, and returns
            // null when the id is absent.
            FrameLayout flPoster = ViewBindings.findChildViewById(root, id);
            if (flPoster == null) {
                break missingId;
            }

            // 下载按钮布局
            id = R.id.ll_download;
            LinearLayout llDownload = ViewBindings.findChildViewById(root, id);
            if (llDownload == null) {
                break missingId;
            }

            // 第二个分享按钮布局
            id = R.id.ll_share2;
            // ll_share2 is checked before the other share ids, so if it and ll_share_wx are both
            // missing, only ll_share2 is reported.
            LinearLayout llShare2 = ViewBindings.findChildViewById(root, id);
            if (llShare2 == null) {
                break missingId;
            }

            // IM分享按钮布局
            id = R.id.ll_share_im;
            LinearLayout llShareIm = ViewBindings.findChildViewById(root, id);
            if (llShareIm == null) {
                break missingId;
            }

            // 分享QQ按钮布局
            id = R.id.ll_share_qq;
            LinearLayout llShareQq = ViewBindings.findChildViewById(root, id);
            if (llShareQq == null) {
                break missingId;
            }

            // 分享微信按钮布局
            id = R.id.ll_share_wx;
            LinearLayout llShareWx = ViewBindings.findChildViewById(root, id);
            if (llShareWx == null) {
                break missingId;
            }

            // This root is cast to RelativeLayout, unlike the LinearLayout roots of the other
            // dialogs in this package, so binding a view with a different root type throws
            // ClassCastException.
            return new DialogPosterBinding((RelativeLayout) root, flPoster, llDownload,
                    llShare2, llShareIm, llShareQq, llShareWx);
        }
        // A layout lacking fl_poster yields "Missing required view with ID: package:id/fl_poster",
        // with getResourceName filling in the real package.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
