/*
 * Video search title bar built like the plain search bar but from its own layout, with an extra
 * check box and two display states. showFilerView shows the left view and the check box and hides
 * the right text. hideFilerView and the edit text's clear interceptor both return to the search
 * state: they clear the text, uncheck and hide the box, hide the left view and show the right
 * text. The interceptor also notifies an optional OnClearClickedListener. Right-text taps are
 * swallowed, and left taps go to OnIvLeftClickedListener.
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

import androidx.appcompat.widget.AppCompatCheckBox;

import com.veltaza.library.R;
import com.veltaza.library.common.SystemBarTintManager;

public class SearchVideoTitleBarView extends LinearLayout {

    private TextView ivLeft;// 左边箭头按钮
    private AutoClearEditText searchId;// 搜索输入框
    private LinearLayout llSearch;// 搜索区


    private ImageView ivSearch;// 放大镜
    private TextView tvCancel;
    /**
     * Visible only in the filter state; callers reach it through getCheckBox.
     */
    private AppCompatCheckBox cbSelect;
    private LinearLayout rlNavigationBar;// 整个导航栏

    private boolean isImmerse = false;// 是否开启沉浸式状态栏
    private int bgColor = Color.WHITE;//导航栏背景颜色

    private OnIvLeftClickedListener onIvLeftClickedListener;


    public SearchVideoTitleBarView(Context context) {
        this(context, null);
    }

    /**
     * Reads no attributes and sets no clear icon; only the two-argument constructor does either.
     */
    public SearchVideoTitleBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = LayoutInflater.from(context).inflate(R.layout.search_titlebar_video, this);
        bindView(view);
    }

    public void immerseTitle() {
        if (Build.VERSION.SDK_INT >= 19) {
            WindowManager manager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics outMetrics = new DisplayMetrics();
            manager.getDefaultDisplay().getMetrics(outMetrics);
            int mScreenWidth = outMetrics.widthPixels;
            // The status bar height becomes the top padding, keeping the other three paddings.
            int padding = SystemBarTintManager.getStatusBarHeight(getContext());
            rlNavigationBar.setPadding(rlNavigationBar.getPaddingLeft(), padding, rlNavigationBar.getPaddingRight(), rlNavigationBar.getPaddingBottom());
            // Height is the base dimension plus the status bar height. For example, 120 px plus 60
            // px gives 180 px.
            LayoutParams layoutParams = new LayoutParams(mScreenWidth, (int) getResources().getDimension(R.dimen.dp_144) + padding);
            rlNavigationBar.setLayoutParams(layoutParams);
        }
    }

    // 动态设置导航栏的背景
    public void setNavigationBarBg(int bgColor) {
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
        // The text is cleared so only the background image shows.
        tvCancel.setText("");
        tvCancel.setBackgroundResource(resId);
    }

    public SearchVideoTitleBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = LayoutInflater.from(context).inflate(R.layout.search_titlebar_video, this);
        bindView(view);
        // This must follow bindView, which assigns searchId.
        searchId.setClearIcon(R.mipmap.icon_search_close);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TitleView);
        isImmerse = typedArray.getBoolean(R.styleable.TitleView_isImmerse, isImmerse);
        // A missing attribute yields transparent, which is then applied below whether or not
        // immersion is on.
        bgColor = typedArray.getColor(R.styleable.TitleView_bgcolor, Color.TRANSPARENT);
        typedArray.recycle();


        rlNavigationBar.setBackgroundColor(bgColor);
        if (isImmerse) {
            immerseTitle();
        }
    }

    public TextView getIvLeft() {
        return ivLeft;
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

    /**
     * Shows the left view at once, even in the search state; a later hideFilerView or clear hides
     * it again.
     */
    public void setOnIvLeftClickedListener(OnIvLeftClickedListener l) {
        ivLeft.setVisibility(View.VISIBLE);
        this.onIvLeftClickedListener = l;
    }

    public interface OnIvLeftClickedListener {
        void onIvLeftClicked();
    }

    public interface OnTvRightClickedListener {
        void onTvRightClicked();
    }

    /**
     * Notified only from the clear interceptor, after the views are reset; hideFilerView does not
     * notify it.
     */
    private OnClearClickedListener onClearClickedListener;

    public void setOnClearClickedListener(OnClearClickedListener onClearClickedListener) {
        this.onClearClickedListener = onClearClickedListener;
    }

    public interface OnClearClickedListener {
        void onClearClicked();
    }


    public void bindView(View view) {


        // The casts fail with ClassCastException if the layout uses other view types for these
        // ids.
        ivLeft = (TextView) view.findViewById(R.id.iv_left);
        ivSearch = (ImageView) view.findViewById(R.id.iv_search);
        searchId = (AutoClearEditText) view.findViewById(R.id.search_id);
        llSearch = (LinearLayout) view.findViewById(R.id.ll_search);
        tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        rlNavigationBar = (LinearLayout) view.findViewById(R.id.rl_NavigationBar);
        cbSelect = view.findViewById(R.id.cbSelect);
        // The lambda reads the listener at tap time, so a listener set later is used.
        ivLeft.setOnClickListener(v -> onIvLeftClicked());
        // 拦截点击事件，不做处理
        tvCancel.setOnClickListener(v -> {
        });


        // Clears the text itself and resets the bar with the same steps as hideFilerView, then
        // notifies the clear listener.
        searchId.setOnClearTxtInterceptor(() -> {
            searchId.setText("");
            cbSelect.setVisibility(GONE);
            ivLeft.setVisibility(GONE);
            tvCancel.setVisibility(VISIBLE);

            // A change listener attached through getCheckBox fires here if the box was checked,
            // and at that point the box is already hidden.
            cbSelect.setChecked(false);

            // Runs last so the listener sees the bar already in the search state.
            if (null != onClearClickedListener){
                onClearClickedListener.onClearClicked();
            }

        });

    }

    /**
     * Changes only visibility; the search text and check state stay as they are.
     */
    public void showFilerView() {
        ivLeft.setVisibility(VISIBLE);
        cbSelect.setVisibility(VISIBLE);
        tvCancel.setVisibility(GONE);
    }

    /**
     * The same reset as the clear interceptor, but without notifying onClearClickedListener.
     */
    public void hideFilerView() {
        searchId.setText("");
        cbSelect.setVisibility(GONE);
        ivLeft.setVisibility(GONE);
        tvCancel.setVisibility(VISIBLE);

        cbSelect.setChecked(false);
    }


    /**
     * Gives callers the box so they can read its state or attach their own listeners.
     */
    public AppCompatCheckBox getCheckBox() {
        return cbSelect;
    }
}
