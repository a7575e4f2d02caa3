/*
 * Inflates the dialog_poster_share layout and keeps references to eight LinearLayout entries and
 * two TextViews under its LinearLayout root. The inflate overloads only inflate the layout and
 * optionally attach the root to a parent; they leave binding to bind. bind checks each required id
 * below the root in a fixed order, returning a binding built by the private constructor when all
 * are found. Otherwise it throws an exception naming the first absent id. Fields are final, so
 * each binding refers to exactly one inflated tree.
 */
package com.veltaza.module_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.module_common.R;

/**
 * 海报分享对话框视图绑定类
 * 使用ViewBinding将XML布局转换为类型安全的视图引用
 */
public final class DialogPosterShareBinding implements ViewBinding {

    /** 根视图 */
    @NonNull
    private final LinearLayout rootView;

    /** 复制链接按钮布局 */
    @NonNull
    public final LinearLayout llCopyLink;

    /** 生成海报按钮布局 */
    @NonNull
    public final LinearLayout llPoster;

    /** 第一个分享按钮布局 */
    @NonNull
    public final LinearLayout llShare1;

    /** 第二个分享按钮布局 */
    @NonNull
    public final LinearLayout llShare2;

    /** IM分享按钮布局 */
    @NonNull
    public final LinearLayout llShareIm;

    /** 分享QQ按钮布局 */
    @NonNull
    public final LinearLayout llShareQq;

    /** QQ空间分享按钮布局 */
    @NonNull
    public final LinearLayout llShareQqZone;

    /** 新浪微博分享按钮布局 */
    @NonNull
    public final LinearLayout llShareSina;

    /** 取消按钮 */
    @NonNull
    public final TextView tvCancel;

    /** 标题文本框 */
    @NonNull
    public final TextView tvTitle;

    /**
     * 构造函数，初始化所有视图引用
     * @param rootView 根视图
     * @param llCopyLink 复制链接按钮布局
     * @param llPoster 生成海报按钮布局
     * @param llShare1 第一个分享按钮布局
     * @param llShare2 第二个分享按钮布局
     * @param llShareIm IM分享按钮布局
     * @param llShareQq 分享QQ按钮布局
     * @param llShareQqZone QQ空间分享按钮布局
     * @param llShareSina 新浪微博分享按钮布局
     * @param tvCancel 取消按钮
     * @param tvTitle 标题文本框
     */
    private DialogPosterShareBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llCopyLink,
                                    @NonNull LinearLayout llPoster, @NonNull LinearLayout llShare1,
                                    @NonNull LinearLayout llShare2, @NonNull LinearLayout llShareIm,
                                    @NonNull LinearLayout llShareQq, @NonNull LinearLayout llShareQqZone,
                                    @NonNull LinearLayout llShareSina, @NonNull TextView tvCancel,
                                    @NonNull TextView tvTitle) {
        // Called only by bind once all ten lookups returned non-null. Seven parameters share the
        // LinearLayout type, so argument order alone decides which view lands in which field.
        this.rootView = rootView;
        this.llCopyLink = llCopyLink;
        this.llPoster = llPoster;
        this.llShare1 = llShare1;
        this.llShare2 = llShare2;
        this.llShareIm = llShareIm;
        this.llShareQq = llShareQq;
        this.llShareQqZone = llShareQqZone;
        this.llShareSina = llShareSina;
        this.tvCancel = tvCancel;
        this.tvTitle = tvTitle;
    }

    /**
     * 获取根视图
     * @return 根视图
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the LinearLayout root that bind cast, so callers get it without a cast.
        return rootView;
    }

    /**
     * 使用默认参数膨胀布局并绑定
     * @param inflater 布局膨胀器
     * @return 绑定实例
     */
    @NonNull
    public static DialogPosterShareBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the XML root's layout attributes yield no LayoutParams until the
        // root is added to a container.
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
    public static DialogPosterShareBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns this layout's root rather than the parent; the
        // parent, if given, still provides LayoutParams.
        View root = inflater.inflate(R.layout.dialog_poster_share, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The same lookups run whether the view was just inflated or passed to bind directly.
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
    public static DialogPosterShareBinding bind(@NonNull View root) {
        // 使用标签跳转进行null检查
        int id;
        // A failed check breaks out of this labeled block, skipping the return; id then still
        // holds the failing resource id for the message.
        missingId: {
            // 复制链接按钮布局
            id = R.id.ll_copy_link;
            // findChildViewById searches only the root's descendants and returns null when nothing
            // carries the id. A view of the wrong class fails the assignment with
            // ClassCastException instead of being reported as missing.
            LinearLayout llCopyLink = ViewBindings.findChildViewById(root, id);
            if (llCopyLink == null) {
                break missingId;
            }

            // 生成海报按钮布局
            id = R.id.ll_poster;
            LinearLayout llPoster = ViewBindings.findChildViewById(root, id);
            if (llPoster == null) {
                break missingId;
            }

            // 第一个分享按钮布局
            id = R.id.ll_share1;
            // ll_share1 and ll_share2 are distinct required ids, so a layout with only one of them
            // fails bind.
            LinearLayout llShare1 = ViewBindings.findChildViewById(root, id);
            if (llShare1 == null) {
                break missingId;
            }

            // 第二个分享按钮布局
            id = R.id.ll_share2;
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

            // QQ空间分享按钮布局
            id = R.id.ll_share_qq_zone;
            LinearLayout llShareQqZone = ViewBindings.findChildViewById(root, id);
            if (llShareQqZone == null) {
                break missingId;
            }

            // 新浪微博分享按钮布局
            id = R.id.ll_share_sina;
            LinearLayout llShareSina = ViewBindings.findChildViewById(root, id);
            if (llShareSina == null) {
                break missingId;
            }

            // 取消按钮
            id = R.id.tv_cancel;
            // Text views are checked after all the LinearLayout entries, so a missing
            // ll_share_sina is reported before a missing tv_cancel.
            TextView tvCancel = ViewBindings.findChildViewById(root, id);
            if (tvCancel == null) {
                break missingId;
            }

            // 标题文本框
            id = R.id.tv_title;
            // The lookup is confined to this root, so a tv_title id shared with other layouts
            // causes no mix-up.
            TextView tvTitle = ViewBindings.findChildViewById(root, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The arguments must keep the constructor's parameter order, which matches the lookup
            // order above. The root cast expects a LinearLayout and throws ClassCastException
            // otherwise.
            return new DialogPosterShareBinding((LinearLayout) root, llCopyLink, llPoster,
                    llShare1, llShare2, llShareIm, llShareQq, llShareQqZone, llShareSina,
                    tvCancel, tvTitle);
        }
        // If tv_cancel is the first missing id, the message reads "Missing required view with ID:
        // package:id/tv_cancel", with getResourceName supplying the real package.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
