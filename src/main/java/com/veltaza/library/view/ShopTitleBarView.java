/*
 * Builds a shop title bar: a LinearLayout that inflates a layout with a left view, a search field
 * and a search icon. The two-argument constructor reads an immersion flag and a background color
 * from XML, paints the bar, and calls immerseTitle when the flag is set. On API 19 and above
 * immerseTitle pads the bar by the status bar height and grows it by the same amount. Taps on the
 * left view and the search icon go to optional listeners, read at click time, so they can be set
 * at any point after construction.
 */
package com.veltaza.library.view;

import android.content.Context;
import android.content.res.TypedArray;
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

public class ShopTitleBarView extends LinearLayout {

    /**
     * A TextView used as the left button; setLeftImg sets its background, not an image.
     */
    private TextView ivLeft;

    private ImageView ivSearch;

    private AutoClearEditText searchId;

    private LinearLayout llSearch;

    private OnIvLeftClickedListener onIvLeftClickedListener;

    private OnTvRightClickedListener onTvRightClickedListener;

    private LinearLayout rlNavigationBar;

    private boolean isImmerse = false;

    private int bgColor = 0;

    public ShopTitleBarView(Context context) {
        this(context, null);
    }

    /**
     * Inflates and binds but reads no attributes, so neither the background color nor immersion is
     * applied here.
     */
    public ShopTitleBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Passing this as the root attaches the inflated children to this view, so bindView finds
        // them by id.
        View view = LayoutInflater.from(context).inflate(R.layout.shop_home_titlebar, this);
        bindView(view);
    }

    /**
     * Only this constructor reads attributes. The one-argument constructor delegates here with
     * null attrs, so the defaults apply: no immersion and a bgColor of 0, which is a fully
     * transparent color.
     */
    public ShopTitleBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = LayoutInflater.from(context).inflate(R.layout.shop_home_titlebar, this);
        bindView(view);
        // Each attribute falls back to the field's current value; the array must be recycled only
        // after both reads.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TitleView);
        isImmerse = ta.getBoolean(R.styleable.TitleView_isImmerse, isImmerse);
        bgColor = ta.getColor(R.styleable.TitleView_bgcolor, bgColor);
        ta.recycle();

        // Applied even when the attribute is absent, so the bar then gets color 0, which is fully
        // transparent.
        rlNavigationBar.setBackgroundColor(bgColor);

        if (isImmerse) {
            immerseTitle();
        }
    }

    /**
     * 处理透明状态栏
     */
    public void immerseTitle() {
        // Below API 19 the method does nothing.
        if (Build.VERSION.SDK_INT >= 19) {
            // 获得当前窗体
            WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics outMetrics = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(outMetrics);
            int mScreenWidth = outMetrics.widthPixels;

            int statusBarHeight = SystemBarTintManager.getStatusBarHeight(getContext());

            // The top padding is set, not added, so calling this twice does not push the contents
            // further down.
            rlNavigationBar.setPadding(rlNavigationBar.getPaddingLeft(), statusBarHeight,
                    rlNavigationBar.getPaddingRight(), rlNavigationBar.getPaddingBottom());
            // Height is the dimension plus the status bar, e.g. 200 px plus 60 px gives 260 px;
            // width is the screen width in pixels.
            LinearLayout.LayoutParams layoutParams = new LayoutParams(mScreenWidth, (int) getResources().getDimension(R.dimen.dp_144) + statusBarHeight);
            rlNavigationBar.setLayoutParams(layoutParams);
        }
    }

    public void setNavigationBarBg(int color) {
        if (rlNavigationBar != null) {
            rlNavigationBar.setBackgroundColor(color);
        }
    }

    public EditText getEditText() {
        return searchId;
    }

    /**
     * 设置搜索框内Layout背景
     */
    public void setLinearLayoutSearchBg(int bgColor) {
        // The argument goes to setBackgroundResource, so it must be a resource id, not a color
        // value.
        if (llSearch == null) {
            return;
        }
        llSearch.setBackgroundResource(bgColor);
    }

    /**
     * 设置左侧图片
     */
    public void setLeftImg(int imgResId) {
        if (ivLeft == null) {
            return;
        }
        // The left view is shown whenever an image is set.
        ivLeft.setVisibility(VISIBLE);
        ivLeft.setBackgroundResource(imgResId);
    }

    public void setOnIvLeftClickedListener(OnIvLeftClickedListener onIvLeftClickedListener) {
        // Also shows the left view, even if the listener passed is null; taps then do nothing.
        ivLeft.setVisibility(VISIBLE);
        this.onIvLeftClickedListener = onIvLeftClickedListener;
    }

    /**
     * Despite its name, this listener is fired by the search icon.
     */
    public void setOnTvRightClickedListener(OnTvRightClickedListener onTvRightClickedListener) {
        this.onTvRightClickedListener = onTvRightClickedListener;
    }

    /**
     * The click handlers read the listener fields only when tapped, so listeners set later still
     * take effect.
     */
    public void bindView(View root) {
        ivLeft = (TextView) root.findViewById(R.id.tv_left);
        ivSearch = (ImageView) root.findViewById(R.id.iv_search);
        searchId = (AutoClearEditText) root.findViewById(R.id.search_id);
        llSearch = (LinearLayout) root.findViewById(R.id.ll_search);
        rlNavigationBar = (LinearLayout) root.findViewById(R.id.rl_NavigationBar);
        if (ivLeft != null) {
            ivLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onIvLeftClickedListener != null) {
                        onIvLeftClickedListener.onIvLeftClicked();
                    }
                }
            });
        }
        if (ivSearch != null) {
            ivSearch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onTvRightClickedListener != null) {
                        onTvRightClickedListener.onTvRightClicked();
                    }
                }
            });
        }
    }

    /**
     * Fired by a tap on the left view.
     */
    public interface OnIvLeftClickedListener {
        void onIvLeftClicked();
    }

    /**
     * Fired by a tap on the search icon.
     */
    public interface OnTvRightClickedListener {
        void onTvRightClicked();
    }

}
