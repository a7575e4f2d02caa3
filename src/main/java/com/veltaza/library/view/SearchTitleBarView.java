/*
 * Search title bar that inflates a search layout into itself, finds its child views in bindView
 * and forwards taps on the left and right views to optional listeners. The two-argument
 * constructor, also reached from the one-argument one, reads the TitleView attributes and paints
 * the bar background. When immersion is on, it also calls immerseTitle to push the bar content
 * below the status bar. Most other methods act on the views bindView found, so it must run first;
 * every constructor calls it before touching any view.
 */
package com.veltaza.library.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veltaza.library.R;
import com.veltaza.library.common.SystemBarTintManager;

/**
 * Search title bar: back button, search box and a right-hand text. The view fields are filled by
 * bindView in the two- and three-argument constructors.
 */
public class SearchTitleBarView extends LinearLayout {

    private TextView ivLeft;// 左边箭头按钮
    private AutoClearEditText searchId;// 搜索输入框
    private LinearLayout llSearch;// 搜索区


    private ImageView ivSearch;// 放大镜
    private TextView tvCancel;
    private LinearLayout rlNavigationBar;// 整个导航栏

    /**
     * These are the same views as ivLeft and tvCancel, found by the same ids, and are used only to
     * attach the click listeners.
     */
    private View mIvLeft;
    private View mTvCancel;
    private boolean isImmerse = false;// 是否开启沉浸式状态栏
    /**
     * The two-argument constructor replaces this with the attribute value or transparent; the
     * three-argument constructor never applies it.
     */
    private int bgColor = Color.WHITE;//导航栏背景颜色

    private OnIvLeftClickedListener onIvLeftClickedListener;
    private OnTvRightClickedListener onTvRightClickedListener;

    public SearchTitleBarView(Context context) {
        this(context, null);
    }

    /**
     * Unlike the two-argument constructor, this one reads no attributes, so background and
     * immersion stay as the layout defines them.
     */
    public SearchTitleBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = LayoutInflater.from(context).inflate(R.layout.search_titlebar, this);
        bindView(view);
    }

    public void immerseTitle() {
        // On older platform versions the bar is left unchanged.
        if (Build.VERSION.SDK_INT >= 19) {
            WindowManager manager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics outMetrics = new DisplayMetrics();
            manager.getDefaultDisplay().getMetrics(outMetrics);
            int mScreenWidth = outMetrics.widthPixels;
            // The status bar height becomes the top padding, so the content sits below the status
            // bar while the bar's background extends behind it.
            int padding = SystemBarTintManager.getStatusBarHeight(getContext());
            rlNavigationBar.setPadding(rlNavigationBar.getPaddingLeft(), padding, rlNavigationBar.getPaddingRight(), rlNavigationBar.getPaddingBottom());
            // Width is the screen width in pixels and height is the base dimension plus the
            // padding. For example, a 120 px base and a 60 px status bar give 180 px, which keeps
            // the content area at its base height.
            LayoutParams layoutParams = new LayoutParams(mScreenWidth, (int) getResources().getDimension(R.dimen.dp_144) + padding);
            rlNavigationBar.setLayoutParams(layoutParams);
        }
    }

    // 动态设置导航栏的背景
    public void setNavigationBarBg(int bgColor) {
        // Does nothing if bindView found no navigation bar view.
        if (rlNavigationBar != null) {
            rlNavigationBar.setBackgroundColor(bgColor);
        }
    }

    public EditText getEditText() {
        return searchId;
    }

    // 设置导航栏右边文字是否可见
    public void setTvRightVisibility(int visible) {
        if (tvCancel == null) {
            return;
        }
        tvCancel.setVisibility(visible);
    }

    // 设置线性布局搜索区域的背景
    public void setLinearLayoutSearchBg(int resId) {
        if (llSearch == null) {
            return;
        }
        llSearch.setBackgroundResource(resId);
    }

    // 设置导航左边的返回图标
    public void setLeftImg(int resId) {
        if (ivLeft == null) {
            return;
        }
        ivLeft.setVisibility(View.VISIBLE);//icon
        ivLeft.setBackgroundResource(resId);
    }

    // 设置导航条右边文字的颜色
    public void setTvRightTextColor(int tvRightTextColor) {
        if (tvCancel == null) {
            return;
        }
        tvCancel.setTextColor(tvRightTextColor);
    }


    public void hideCancel() {
        if (null != tvCancel) {
            tvCancel.setVisibility(View.GONE);
        }
    }

    public void setTvRightImg(int resId) {
        if (tvCancel == null) {
            return;
        }
        // The text is cleared so the background image shows without a label over it.
        tvCancel.setText("");
        tvCancel.setBackgroundResource(resId);
    }

    public SearchTitleBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = LayoutInflater.from(context).inflate(R.layout.search_titlebar, this);
        bindView(view);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TitleView);
        isImmerse = typedArray.getBoolean(R.styleable.TitleView_isImmerse, isImmerse);
        // A missing attribute yields transparent, not the field's white initial value.
        bgColor = typedArray.getColor(R.styleable.TitleView_bgcolor, Color.TRANSPARENT);
        // The TypedArray must not be read after recycle.
        typedArray.recycle();


        // Applied unconditionally, so a layout without bgcolor gets a transparent bar.
        rlNavigationBar.setBackgroundColor(bgColor);
        if (isImmerse) {
            immerseTitle();
        }
    }

    // 获取右边文字view
    public TextView getRightTextView() {
        return tvCancel;
    }

    /**
     * Taps do nothing while no listener is set.
     */
    private void onIvLeftClicked() {
        if (onIvLeftClickedListener != null) {
            onIvLeftClickedListener.onIvLeftClicked();
        }
    }

    private void onIvShareClicked() {
        // The right view is made visible only when a listener exists, and then the listener runs.
        // With no listener the tap has no effect.
        if (onTvRightClickedListener != null) {
            tvCancel.setVisibility(View.VISIBLE);
            onTvRightClickedListener.onTvRightClicked();
        }
    }

    public void setOnIvLeftClickedListener(OnIvLeftClickedListener l) {
        // This makes the left view visible whenever a listener is set, including null.
        ivLeft.setVisibility(View.VISIBLE);
        this.onIvLeftClickedListener = l;
    }

    /**
     * 单击可设置本监听器
     */
    public void setOnTvRightClickedListener(OnTvRightClickedListener l) {
        // Passing null stops the forwarding. Unlike the left setter, this one leaves visibility
        // alone.
        this.onTvRightClickedListener = l;
    }

    public interface OnIvLeftClickedListener {
        void onIvLeftClicked();
    }

    public interface OnTvRightClickedListener {
        void onTvRightClicked();
    }

    /**
     * The constructors pass what inflate returned, which is this bar itself because it was the
     * attach root. Calling this again rebinds the fields and click listeners to the given view's
     * children.
     */
    public void bindView(View view) {


        ivLeft = view.findViewById(R.id.iv_left);
        ivSearch = view.findViewById(R.id.iv_search);
        searchId = view.findViewById(R.id.search_id);
        llSearch = view.findViewById(R.id.ll_search);
        tvCancel = view.findViewById(R.id.tv_cancel);
        rlNavigationBar = view.findViewById(R.id.rl_NavigationBar);

        mIvLeft = view.findViewById(R.id.iv_left);
        mTvCancel = view.findViewById(R.id.tv_cancel);

        // The lambdas call the private handlers, which read the listener fields on each tap, so
        // listeners set after construction still take effect.
        mIvLeft.setOnClickListener(view1 -> onIvLeftClicked());

        mTvCancel.setOnClickListener(view12 -> onIvShareClicked());


    }
}
