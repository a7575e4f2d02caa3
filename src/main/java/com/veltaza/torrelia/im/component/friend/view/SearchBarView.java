/*
 * A search bar widget that inflates layout_search_bar into itself and binds the icon, the edit
 * text, the search container and the navigation bar. The two-argument constructor reads the
 * TitleView attributes isImmerse and bgcolor, paints the navigation bar and can extend it under
 * the status bar. The three-argument constructor only inflates and binds, so neither attribute is
 * applied. Public setters reach the bound child views, and some of them skip the work when the
 * view was not found.
 */
package com.veltaza.torrelia.im.component.friend.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputType;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.veltaza.library.common.SystemBarTintManager;
import com.veltaza.library.view.AutoClearEditText;
import com.veltaza.library.view.ShopTitleBarView;
import com.veltaza.torrelia.im.R;

public class SearchBarView extends LinearLayout {




    private ShopTitleBarView.OnIvLeftClickedListener onIvLeftClickedListener;
    private ShopTitleBarView.OnTvRightClickedListener onTvRightClickedListener;
    private LinearLayout rlNavigationBar;


    public interface OnIvLeftClickedListener {
        void onIvLeftClicked();
    }

    public interface OnTvRightClickedListener {
        void onTvRightClicked();
    }

    /**
     * The defaults are used when the attribute is absent, and 0 as a color int is fully
     * transparent.
     */
    private boolean isImmerse = false;
    private int bgColor =0;
    private LinearLayout llSearch;
    private AutoClearEditText searchId;
    private ImageView ivSearch;

    public SearchBarView(Context context) {
        // With null attrs, obtainStyledAttributes returns no values, so the defaults false and 0
        // apply.
        this(context, null);

    }

    public SearchBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Because this view is passed as the root, the layout's children are attached to it and
        // the returned view is this.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_search_bar, this);
        bindView(view);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.TitleView);
        isImmerse = array.getBoolean(R.styleable.TitleView_isImmerse, isImmerse);
        bgColor = array.getColor(R.styleable.TitleView_bgcolor, bgColor);
        // The TypedArray is recycled once both values have been read.
        array.recycle();
        // Applied even without the attribute, which leaves a transparent bar.
        rlNavigationBar.setBackgroundColor(bgColor);

        if (isImmerse) {
            immerseTitle();
        }
    }

    public SearchBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        // This path skips the attribute reading, so bgcolor and isImmerse have no effect here.
        super(context, attrs, defStyleAttr);
        View view = LayoutInflater.from(context).inflate(R.layout.layout_search_bar, this);
        bindView(view);
    }


    /**
     * 沉浸式标题栏,适配状态栏高度
     */
    public void immerseTitle() {
        //获取屏幕宽度
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        // The bar is resized to the full screen width, and its top padding is set to the status
        // bar height so the content sits below the status bar.
        DisplayMetrics dm = new DisplayMetrics();
        //获取屏幕信息
        wm.getDefaultDisplay().getMetrics(dm);
        int mScreenWidth = dm.widthPixels;//宽度
        // 获取状态栏高度
        int statusBarHeight = SystemBarTintManager.getStatusBarHeight(getContext());
        //适配状态栏高度
        rlNavigationBar.setPadding(rlNavigationBar.getPaddingLeft(), statusBarHeight, rlNavigationBar.getPaddingRight(), rlNavigationBar.getPaddingBottom());
        //设置导航栏宽高
        LayoutParams params = new LayoutParams(mScreenWidth, (int) getResources().getDimension((R.dimen.dp_144)) + statusBarHeight);
        // The new params replace whatever the parent set. For example, if dp_144 resolves to 144
        // px and the status bar is 72 px, the height becomes 216 px with 72 px of top padding,
        // leaving 144 px for the content.
        rlNavigationBar.setLayoutParams(params);
    }









    /**
     * 设置标题栏背景
     */
    public void setNavigationBarBg(int color) {
        // Null-checked in case the layout has no rl_NavigationBar.
        if (rlNavigationBar != null) {
            rlNavigationBar.setBackgroundColor(color);
        }
    }

    /**
     * Gives callers direct access to the field, for example to attach text watchers.
     */
    public EditText getEditText() {
        return searchId;
    }


    public void setLinearLayoutSearchBg(int id) {
        if (llSearch == null) return;
        llSearch.setBackgroundResource(id);
    }

    public void setHintText(int id) {

        searchId.setHint(id);
    }

    public void setHintText(String hint) {

        searchId.setHint(hint);
    }

    /**
     * TYPE_NULL turns off text input and the soft keyboard, and TYPE_CLASS_TEXT restores plain
     * text entry. The call does nothing if the field was not bound.
     */
    public void setEditable(boolean editable) {
        if (searchId != null) {
            if (editable) {
                searchId.setInputType(InputType.TYPE_CLASS_TEXT);
            } else {
                searchId.setInputType(InputType.TYPE_NULL);
            }

        }
    }


    public void setOnTvRightClickedListener(ShopTitleBarView.OnTvRightClickedListener onTvRightClickedListener) {
        this.onTvRightClickedListener = onTvRightClickedListener;

    }

    /**
     * Must run before the setters, and the constructors call it right after inflating. An id
     * missing from the layout leaves its field null.
     */
    public void bindView(View v) {
        ivSearch = v.findViewById(R.id.iv_search);
        searchId = v.findViewById(R.id.search_id);
        llSearch = v.findViewById(R.id.ll_search);
        rlNavigationBar = v.findViewById(R.id.rl_NavigationBar);
    }
}
