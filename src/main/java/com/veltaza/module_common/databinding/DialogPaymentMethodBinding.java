/*
 * Inflates the dialog_payment_method layout and exposes every required child view as a public
 * final field: row containers, their icons and texts, a close container, a NestedScrollView and a
 * title. Both inflate overloads end in bind. bind resolves each id below the root in a fixed
 * sequence and passes the results to the private constructor. If any id is missing, bind instead
 * throws an exception naming the first absent id. Callers read the fields directly after inflate
 * or bind returns; no other state is shared.
 */
package com.veltaza.module_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.module_common.R;

/**
 * 支付方式选择对话框视图绑定类
 * 使用ViewBinding将XML布局转换为类型安全的视图引用
 */
public final class DialogPaymentMethodBinding implements ViewBinding {

    /** 根视图 */
    private final LinearLayout rootView;

    /** 支付宝支付选项布局 */
    @NonNull
    public final RelativeLayout flAlipay;


    /** 现金选项布局 */
    @NonNull
    public final RelativeLayout flCash;

    /** 关闭按钮布局 */
    @NonNull
    public final FrameLayout flClose;


    /** 余额支付选项布局 */
    @NonNull
    public final RelativeLayout flBalance;

    /** 微信支付选项布局 */
    @NonNull
    public final RelativeLayout flWx;


    /**
     * The fields from here on have no doc comment. Like those above, each is assigned once from a
     * lookup in bind that must succeed, so none is null on a constructed binding.
     */
    @NonNull
    public final RelativeLayout flAlipayMini;
    @NonNull
    public final RelativeLayout flAlipayQuick;
    @NonNull
    public final RelativeLayout flWxMini;
    @NonNull
    public final ImageView ivAlipayIcon;
    @NonNull
    public final ImageView ivAlipayIconMini;
    @NonNull
    public final ImageView ivAlipayIconQuick;
    @NonNull
    public final ImageView ivBalanceIcon;
    @NonNull
    public final ImageView ivCashIcon;
    @NonNull
    public final ImageView ivWxIcon;
    @NonNull
    public final ImageView ivWxIconMini;
    /**
     * Declared as a NestedScrollView, so the layout's scroll_view must be that class or a
     * subclass, otherwise bind fails when it assigns the lookup result.
     */
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView tvBalance;
    @NonNull
    public final TextView tvBalanceHint;
    @NonNull
    public final TextView tvCash;

    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvWx;
    @NonNull
    public final TextView tvWxMini;

    /**
     * flCommission, ivCommissionIcon and tvCommission are found by separate ids, as are the other
     * fl/iv/tv groups. All of them are required, so a layout that drops only one row's icon still
     * makes bind throw.
     */
    @NonNull
    public final RelativeLayout flCommission;

    @NonNull
    public final ImageView ivCommissionIcon;

    @NonNull
    public final TextView tvCommission;

    @NonNull
    public final RelativeLayout flUnionpay;

    @NonNull
    public final ImageView ivUnionpayIcon;

    @NonNull
    public final TextView tvUnionpay;


    /**
     * Adding or removing a field here means changing the constructor parameters, the assignments,
     * a lookup in bind and the final constructor call together, or the class will not compile.
     */
    @NonNull
    public final RelativeLayout flOnlineBanking;

    @NonNull
    public final ImageView ivOnlineBankingIcon;

    @NonNull
    public final TextView tvOnlineBanking;

    /**
     * 构造函数，初始化所有视图引用
     * @param rootView 根视图
     * @param flAlipay 支付宝支付选项布局
     * @param flBalance 余额支付选项布局
     * @param flCash 现金选项布局
     * @param flClose 关闭按钮布局
     * @param flWx 微信支付选项布局
     */
    private DialogPaymentMethodBinding(@NonNull LinearLayout rootView,
                                     @NonNull RelativeLayout flAlipay,
                                      @NonNull RelativeLayout flAlipayMini, @NonNull RelativeLayout flAlipayQuick,
                                      @NonNull RelativeLayout flBalance, @NonNull RelativeLayout flCash,
                                      @NonNull FrameLayout flClose, @NonNull RelativeLayout flCommission,
                                      @NonNull RelativeLayout flOnlineBanking, @NonNull RelativeLayout flUnionpay,
                                      @NonNull RelativeLayout flWx, @NonNull RelativeLayout flWxMini,
                                      @NonNull ImageView ivAlipayIcon, @NonNull ImageView ivAlipayIconMini,
                                      @NonNull ImageView ivAlipayIconQuick, @NonNull ImageView ivBalanceIcon,
                                      @NonNull ImageView ivCashIcon, @NonNull ImageView ivCommissionIcon,
                                      @NonNull ImageView ivOnlineBankingIcon, @NonNull ImageView ivUnionpayIcon,
                                      @NonNull ImageView ivWxIcon, @NonNull ImageView ivWxIconMini,
                                      @NonNull NestedScrollView scrollView, @NonNull TextView tvBalance,
                                      @NonNull TextView tvBalanceHint, @NonNull TextView tvCash,
                                      @NonNull TextView tvCommission, @NonNull TextView tvOnlineBanking,
                                       @NonNull TextView tvTitle, @NonNull TextView tvUnionpay,
                                      @NonNull TextView tvWx, @NonNull TextView tvWxMini) {
        // Order matters because most parameters share a type (RelativeLayout, ImageView,
        // TextView). Swapping two same-typed arguments in the call at the end of bind would
        // compile and silently wire the wrong view to a field.
        this.rootView = rootView;
        this.flAlipay = flAlipay;
        this.flAlipayMini = flAlipayMini;
        this.flAlipayQuick = flAlipayQuick;
        this.flBalance = flBalance;
        this.flCash = flCash;
        this.flClose = flClose;
        this.flCommission = flCommission;
        this.flOnlineBanking = flOnlineBanking;
        this.flUnionpay = flUnionpay;
        this.flWx = flWx;
        this.flWxMini = flWxMini;
        this.ivAlipayIcon = ivAlipayIcon;
        this.ivAlipayIconMini = ivAlipayIconMini;
        this.ivAlipayIconQuick = ivAlipayIconQuick;
        this.ivBalanceIcon = ivBalanceIcon;
        this.ivCashIcon = ivCashIcon;
        this.ivCommissionIcon = ivCommissionIcon;
        this.ivOnlineBankingIcon = ivOnlineBankingIcon;
        this.ivUnionpayIcon = ivUnionpayIcon;
        this.ivWxIcon = ivWxIcon;
        this.ivWxIconMini = ivWxIconMini;
        this.scrollView = scrollView;
        this.tvBalance = tvBalance;
        this.tvBalanceHint = tvBalanceHint;
        this.tvCash = tvCash;
        this.tvCommission = tvCommission;
        this.tvOnlineBanking = tvOnlineBanking;

        this.tvTitle = tvTitle;
        this.tvUnionpay = tvUnionpay;
        this.tvWx = tvWx;
        this.tvWxMini = tvWxMini;
    }

    /**
     * 获取根视图
     * @return 根视图
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the root as LinearLayout instead of View, so callers need no cast.
        return rootView;
    }

    /**
     * 使用默认参数膨胀布局并绑定
     * @param inflater 布局膨胀器
     * @return 绑定实例
     */
    @NonNull
    public static DialogPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent means the XML root's layout attributes produce no LayoutParams
        // until the returned root is added to some container.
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
    public static DialogPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the parent can still generate LayoutParams while inflate
        // returns the new root itself; with true, inflate would return the parent and bind would
        // search the wrong tree.
        View root = inflater.inflate(R.layout.dialog_payment_method, parent, false);
        // attachToParent true requires a non-null parent, since addView is called on it without a
        // check.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind does all the lookups, so inflating and binding an already inflated view share one
        // code path.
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
    public static DialogPaymentMethodBinding bind(@NonNull View root) {
        // 使用标签跳转进行null检查
        int id;
        // A failed lookup leaves this labeled block through break and skips the return, falling
        // through to the throw with id still holding the failing resource id.
        missingId: {
            // 支付宝支付选项布局
            id = R.id.fl_alipay;
            // findChildViewById searches the root's descendants only and returns null when the id
            // is absent. Its result is cast to the declared local type here, so a view of the
            // wrong class fails with ClassCastException rather than being treated as missing.
            RelativeLayout flAlipay = ViewBindings.findChildViewById(root, id);
            if (flAlipay == null) {
                break missingId;
            }

            id = R.id.fl_alipay_mini;
            RelativeLayout flAlipayMini = ViewBindings.findChildViewById(root, id);
            if (flAlipayMini == null) {
                break missingId;
            }

            id = R.id.fl_alipay_quick;
            RelativeLayout flAlipayQuick = ViewBindings.findChildViewById(root, id);
            if (flAlipayQuick == null) {
                break missingId;
            }

            // 余额支付选项布局
            id = R.id.fl_balance;
            RelativeLayout flBalance = ViewBindings.findChildViewById(root, id);
            if (flBalance == null) {
                break missingId;
            }

            // 现金选项布局
            id = R.id.fl_cash;
            RelativeLayout flCash = ViewBindings.findChildViewById(root, id);
            if (flCash == null) {
                break missingId;
            }

            // 关闭按钮布局
            id = R.id.fl_close;
            // The close container is the one FrameLayout among the fl ids; every other fl lookup
            // expects a RelativeLayout.
            FrameLayout flClose = ViewBindings.findChildViewById(root, id);
            if (flClose == null) {
                break missingId;
            }

            // 佣金选项布局
            id = R.id.fl_commission;
            RelativeLayout flCommission = ViewBindings.findChildViewById(root, id);
            if (flCommission == null) {
                break missingId;
            }

            id = R.id.fl_online_banking;
            RelativeLayout flOnlineBanking = ViewBindings.findChildViewById(root, id);
            if (flOnlineBanking == null) {
                break missingId;
            }

            id = R.id.fl_unionpay;
            RelativeLayout flUnionpay = ViewBindings.findChildViewById(root, id);
            if (flUnionpay == null) {
                break missingId;
            }

            // 微信支付选项布局
            id = R.id.fl_wx;
            RelativeLayout flWx = ViewBindings.findChildViewById(root, id);
            if (flWx == null) {
                break missingId;
            }

            id = R.id.fl_wx_mini;
            RelativeLayout flWxMini = ViewBindings.findChildViewById(root, id);
            if (flWxMini == null) {
                break missingId;
            }

            // Icon lookups run after all containers, so a layout missing both fl_wx and iv_wx_icon
            // reports fl_wx.
            id = R.id.iv_alipay_icon;
            ImageView ivAlipayIcon = ViewBindings.findChildViewById(root, id);
            if (ivAlipayIcon == null) {
                break missingId;
            }

            id = R.id.iv_alipay_icon_mini;
            ImageView ivAlipayIconMini = ViewBindings.findChildViewById(root, id);
            if (ivAlipayIconMini == null) {
                break missingId;
            }

            id = R.id.iv_alipay_icon_quick;
            ImageView ivAlipayIconQuick = ViewBindings.findChildViewById(root, id);
            if (ivAlipayIconQuick == null) {
                break missingId;
            }

            id = R.id.iv_balance_icon;
            ImageView ivBalanceIcon = ViewBindings.findChildViewById(root, id);
            if (ivBalanceIcon == null) {
                break missingId;
            }

            // Bind to the cash icon ImageView
            id = R.id.iv_cash_icon;
            ImageView ivCashIcon = ViewBindings.findChildViewById(root, id);
            if (ivCashIcon == null) {
                break missingId;
            }

            // Bind to the commission icon ImageView
            id = R.id.iv_commission_icon;
            ImageView ivCommissionIcon = ViewBindings.findChildViewById(root, id);
            if (ivCommissionIcon == null) {
                break missingId;
            }

            id = R.id.iv_online_banking_icon;
            ImageView ivOnlineBankingIcon = ViewBindings.findChildViewById(root, id);
            if (ivOnlineBankingIcon == null) {
                break missingId;
            }

            id = R.id.iv_unionpay_icon;
            ImageView ivUnionpayIcon = ViewBindings.findChildViewById(root, id);
            if (ivUnionpayIcon == null) {
                break missingId;
            }

            id = R.id.iv_wx_icon;
            ImageView ivWxIcon = ViewBindings.findChildViewById(root, id);
            if (ivWxIcon == null) {
                break missingId;
            }

            id = R.id.iv_wx_icon_mini;
            ImageView ivWxIconMini = ViewBindings.findChildViewById(root, id);
            if (ivWxIconMini == null) {
                break missingId;
            }

            // scroll_view is required like the rows; its lookup sits between the icons and the
            // texts.
            id = R.id.scroll_view;
            NestedScrollView scrollView = ViewBindings.findChildViewById(root, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.tv_balance;
            TextView tvBalance = ViewBindings.findChildViewById(root, id);
            if (tvBalance == null) {
                break missingId;
            }

            id = R.id.tv_balance_hint;
            TextView tvBalanceHint = ViewBindings.findChildViewById(root, id);
            if (tvBalanceHint == null) {
                break missingId;
            }

            // Bind to the cash text TextView
            id = R.id.tv_cash;
            TextView tvCash = ViewBindings.findChildViewById(root, id);
            if (tvCash == null) {
                break missingId;
            }

            // Bind to the commission text TextView
            id = R.id.tv_commission;
            TextView tvCommission = ViewBindings.findChildViewById(root, id);
            if (tvCommission == null) {
                break missingId;
            }

            id = R.id.tv_online_banking;
            TextView tvOnlineBanking = ViewBindings.findChildViewById(root, id);
            if (tvOnlineBanking == null) {
                break missingId;
            }

            // Lookups are scoped to this root, so a tv_title id also used by other layouts cannot
            // be picked up from a different dialog.
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(root, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_unionpay;
            TextView tvUnionpay = ViewBindings.findChildViewById(root, id);
            if (tvUnionpay == null) {
                break missingId;
            }

            id = R.id.tv_wx;
            TextView tvWx = ViewBindings.findChildViewById(root, id);
            if (tvWx == null) {
                break missingId;
            }

            id = R.id.tv_wx_mini;
            TextView tvWxMini = ViewBindings.findChildViewById(root, id);
            if (tvWxMini == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order, which here is also the lookup
            // order above. The cast expects a LinearLayout root and throws ClassCastException for
            // any other type.
            return new DialogPaymentMethodBinding((LinearLayout) root, flAlipay,
                    flAlipayMini, flAlipayQuick, flBalance, flCash, flClose, flCommission,
                    flOnlineBanking, flUnionpay,
                    flWx, flWxMini, ivAlipayIcon,
                    ivAlipayIconMini, ivAlipayIconQuick, ivBalanceIcon,
                    ivCashIcon, ivCommissionIcon,
                    ivOnlineBankingIcon, ivUnionpayIcon,
                    ivWxIcon, ivWxIconMini, scrollView, tvBalance, tvBalanceHint,
                    tvCash, tvCommission, tvOnlineBanking,
                    tvTitle, tvUnionpay, tvWx, tvWxMini);
        }
        // Since the checks are ordered, a layout missing both fl_cash and tv_wx reports only
        // fl_cash: "Missing required view with ID: package:id/fl_cash", with getResourceName
        // supplying the real package.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
