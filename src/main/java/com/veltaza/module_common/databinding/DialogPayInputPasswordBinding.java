/*
 * Inflates the dialog_pay_input_password layout and keeps direct references to its close
 * container, GridPasswordView and three TextViews. Both inflate overloads end in bind. bind looks
 * up each required id below the root, then either builds the instance through the private
 * constructor or throws naming the first id it could not find. Every field is final and set once,
 * so a binding stays tied to the view tree it was built from.
 */
package com.veltaza.module_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.module_common.R;
import com.veltaza.module_common.widget.passwordview.GridPasswordView;

/**
 * 支付输入密码对话框布局视图绑定类
 * 包含密码输入框和相关控件
 */
public final class DialogPayInputPasswordBinding implements ViewBinding {

    /** 根布局 */
    private final LinearLayout rootView;

    /** 关闭按钮布局 */
    @NonNull
    public final FrameLayout flClose;

    /** 密码输入框 */
    @NonNull
    public final GridPasswordView gridPasswordView;

    /** 显示支付金额的文本框 */
    @NonNull
    public final TextView textMoney;

    /** 忘记密码提示的文本框 */
    @NonNull
    public final TextView tvForget;

    /** 标题文本框 */
    @NonNull
    public final TextView tvTitle;

    /**
     * 构造函数，初始化所有控件引用
     * @param rootView 根布局
     * @param flClose 关闭按钮布局
     * @param gridPasswordView 密码输入框
     * @param textMoney 显示支付金额的文本框
     * @param tvForget 忘记密码提示的文本框
     * @param tvTitle 标题文本框
     */
    private DialogPayInputPasswordBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flClose,
                                         @NonNull GridPasswordView gridPasswordView,
                                         @NonNull TextView textMoney, @NonNull TextView tvForget,
                                         @NonNull TextView tvTitle) {
        // Only bind calls this constructor, and only after every lookup returned non-null, so the
        // NonNull fields hold for the binding's whole life.
        this.rootView = rootView;
        this.flClose = flClose;
        this.gridPasswordView = gridPasswordView;
        this.textMoney = textMoney;
        this.tvForget = tvForget;
        this.tvTitle = tvTitle;
    }

    /**
     * 获取根布局
     * @return 根布局
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Narrows ViewBinding's View return type to LinearLayout, so callers get the typed root
        // without a cast.
        return rootView;
    }

    /**
     * 创建该类的实例
     * @param inflater 布局填充器
     * @return 当前类的实例
     */
    @NonNull
    public static DialogPayInputPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the XML root's layout attributes produce no LayoutParams; the root
        // only gets them once something adds it to a container.
        return inflate(inflater, null, false);
    }

    /**
     * 创建该类的实例并可选地附加到父视图
     * @param inflater 布局填充器
     * @param parent 父容器
     * @param attachToParent 是否附加到父容器
     * @return 当前类的实例
     */
    @NonNull
    public static DialogPayInputPasswordBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // attachToRoot is false even when attaching, so that the parent still supplies
        // LayoutParams while inflate returns the new root rather than the parent, which is what
        // bind needs.
        View root = inflater.inflate(R.layout.dialog_pay_input_password, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * 绑定视图到布局
     * @param rootView 根视图
     * @return 当前类的实例
     * @throws NullPointerException 如果缺少必需的视图
     */
    @NonNull
    public static DialogPayInputPasswordBinding bind(@NonNull View rootView) {
        // id holds the resource id most recently tried, so after a failed lookup it names the
        // missing view for the error message.
        int id;
        // A failed lookup breaks out of this labeled block, skipping the return and falling
        // through to the throw below. Checks run in a fixed order, so only the first missing id is
        // reported.
        missingId: {
            // 关闭按钮布局
            id = R.id.fl_close;
            // ViewBindings.findChildViewById searches the root's descendants, not the root itself.
            // It returns null when the id is absent or the root is not a ViewGroup.
            FrameLayout flClose = ViewBindings.findChildViewById(rootView, id);
            if (flClose == null) {
                break missingId;
            }

            // 密码输入框
            id = R.id.grid_password_view;
            GridPasswordView gridPasswordView = ViewBindings.findChildViewById(rootView, id);
            if (gridPasswordView == null) {
                break missingId;
            }

            // 显示支付金额的文本框
            id = R.id.text_money;
            TextView textMoney = ViewBindings.findChildViewById(rootView, id);
            if (textMoney == null) {
                break missingId;
            }

            // 忘记密码提示的文本框
            id = R.id.tv_forget;
            TextView tvForget = ViewBindings.findChildViewById(rootView, id);
            if (tvForget == null) {
                break missingId;
            }

            // 标题文本框
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast expects the layout's root to be a LinearLayout; any other root type fails
            // here with ClassCastException even though every lookup passed.
            return new DialogPayInputPasswordBinding(
                    (LinearLayout) rootView,
                    flClose,
                    gridPasswordView,
                    textMoney,
                    tvForget,
                    tvTitle);
        }
        // 如果缺少视图，抛出异常
        String missingIdName = rootView.getResources().getResourceName(id);
        // getResourceName gives a package:type/entry name, so a layout lacking text_money yields
        // "Missing required view with ID: package:id/text_money" with its real package.
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
