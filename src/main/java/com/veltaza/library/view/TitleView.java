/*
 * Builds a reusable title bar by inflating include_titlebar into this RelativeLayout and caching
 * its child views in bindView, which also wires each clickable child to a private dispatcher that
 * forwards to an optional listener. The two-argument constructor then applies the TitleView
 * styleable attributes (title, right text, colours, immersive padding, back button) through the
 * same public setters callers use later. Setters generally both change content and make the target
 * view VISIBLE, so a caller shows a button just by configuring it or registering its listener.
 * Listener fields are read at click time, so they can be set or replaced in any order after
 * construction.
 */
package com.veltaza.library.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.veltaza.library.R;
import com.veltaza.library.common.SystemBarTintManager;

public class TitleView extends RelativeLayout {

    private TextView tvTitle;
    private TextView tvLeft;
    private TextView tvColose;
    private TextView tvRight;
    private ImageView ivLeft;
    private ImageView ivRight;
    private ImageView ivShare;
    private RelativeLayout rlTitleBar;
    private LinearLayout rlNavigationBar;
    private TextView tvBtnRight;

    private LinearLayout yw_right_ll;
    private ImageView yw_right_iv;
    private TextView yw_right_tv;

    /**
     * The defaults below are kept unless the XML supplies the matching TitleView attribute, and
     * only the two-argument constructor reads those attributes.
     */
    private boolean isImmerse = true; //是否沉浸式
    private boolean showBack = false;
    private String title;
    private String rightText;
    private int bgColor = Color.WHITE;
    private int titleColor = 0XFF333333;

    /**
     * These are second references to the same clickable children as ivLeft, tvRight and the rest,
     * looked up by the same ids; bindView uses them only to attach the forwarding click listeners.
     */
    private View mTvBtnRight;
    private View mIvLeft;
    private View mTvColose;
    private View mTvRight;
    private View mIvShare;
    private View mTvLeft;
    private View mIvRight;

    /**
     * Each listener may stay null, in which case the matching private dispatcher ignores the
     * click.
     */
    private OnTvBtnRightClickedListener onTvBtnRightClickedListener;
    private OnTvColoseClickedListener onTvColoseClickedListener;
    private OnTvRightClickedListener onTvRightClickedListener;
    private OnIvLeftClickedListener onIvLeftClickedListener;
    private OnIvShareClickedListener onIvShareClickedListener;
    private OnIvRightClickedListener onIvRightClickedListener;
    private OnTvLeftClickedListener onTvLeftClickedListener;

    public TitleView(Context context) {
        // Passes null attrs, so no layout XML values reach the attribute reads in the two-argument
        // constructor and the field defaults apply, including isImmerse being true.
        this(context, null);
    }

    public TitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this as root attaches the layout's views as children of this view;
        // bindView must run before any setter, since every setter dereferences the cached child
        // fields.
        View view = LayoutInflater.from(context).inflate(R.layout.include_titlebar, this);
        bindView(view);
        // Values are copied into fields before recycle() because the TypedArray must not be read
        // after it is recycled.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TitleView);
        isImmerse = typedArray.getBoolean(R.styleable.TitleView_isImmerse, isImmerse);
        showBack = typedArray.getBoolean(R.styleable.TitleView_showBack, showBack);
        // getString returns null when the attribute is absent; setTitle then leaves the layout's
        // own text, and setTvRight hides the right text view.
        title = typedArray.getString(R.styleable.TitleView_title);
        rightText = typedArray.getString(R.styleable.TitleView_righttext);
        bgColor = typedArray.getColor(R.styleable.TitleView_bgcolor, bgColor);
        titleColor = typedArray.getColor(R.styleable.TitleView_titleColor, titleColor);
        typedArray.recycle();
        setTitle(title);
        tvTitle.setTextColor(titleColor);
        rlNavigationBar.setBackgroundColor(bgColor);
        setTvRight(rightText);
        if (isImmerse) {
            immerseTitle();
        }
        if (showBack) {
            // This listener replaces the forwarding one attached in bindView, so a left-icon tap
            // finishes the hosting Activity instead of reaching onIvLeftClickedListener; the
            // context must be an Activity or the cast throws ClassCastException on the click.
            ivLeft.setVisibility(VISIBLE);
            ivLeft.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    ((Activity) context).finish();
                }
            });
        }

    }

    /**
     * Only inflates and binds children; unlike the two-argument constructor it reads no
     * attributes, sets no colours and does not call immerseTitle.
     */
    public TitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = LayoutInflater.from(context).inflate(R.layout.include_titlebar, this);
        bindView(view);
    }

    public void setTitleColor(int color) {
        tvTitle.setTextColor(color);
    }


    /**
     * 沉浸式
     */
    public void immerseTitle() {
        // The width comes from the default display's metrics, so the bar is sized to the full
        // display width rather than to its parent.
        WindowManager wm = (WindowManager) getContext()
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        int mScreenWidth = dm.widthPixels;
        int statusBarHeight = SystemBarTintManager.getStatusBarHeight(getContext());
        // Top padding equal to the status bar height pushes the bar's content below the status bar
        // while the other three paddings stay as they were.
        rlNavigationBar.setPadding(rlNavigationBar.getPaddingLeft(),
                statusBarHeight, rlNavigationBar.getPaddingRight(),
                rlNavigationBar.getPaddingBottom());
        // The height grows by the same amount, so the content area keeps the dp_144 dimension;
        // with a 60 px status bar the height is that dimension plus 60 px. The fresh LayoutParams
        // drop any rules or margins the layout XML gave rl_NavigationBar.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                mScreenWidth, (int) getResources().getDimension(R.dimen.dp_144)
                + statusBarHeight);
        rlNavigationBar.setLayoutParams(params);
    }

    public TextView getTitle() {
        return tvTitle;
    }

    public void setTitle(String title) {
        // A null title keeps the current text, while an empty string clears it.
        if (title != null) {
            tvTitle.setText("" + title);
        }
    }
    public void setTitleBold(String title) {
        // Null or empty titles are ignored entirely, leaving both the text and its weight
        // unchanged.
        if (!TextUtils.isEmpty(title)) {
            // Fake bold is set on the TextView's paint and never reset here, so later setTitle
            // calls also render bold.
            tvTitle.getPaint().setFakeBoldText(true);
            tvTitle.setText("" + title);
        }
    }
    /**
     * Shows the yw_right group, makes the whole group the click target, and fills its background
     * (mi), icon (ii) and label (nn) from the arguments; calling it again overwrites all four.
     */
    public void setYwRight(int mi, int ii, String nn, OnClickListener onClickListener) {
        yw_right_ll.setVisibility(VISIBLE);
        yw_right_ll.setOnClickListener(onClickListener);
        yw_right_ll.setBackgroundResource(mi);
        yw_right_iv.setImageResource(ii);
        yw_right_tv.setText(nn);
    }

    /**
     * Same as the four-argument overload plus a label colour; the other overload does not reset a
     * colour set here.
     */
    public void setYwRight(int mi, int ii, String nn, int color, OnClickListener onClickListener) {
        yw_right_ll.setVisibility(VISIBLE);
        yw_right_ll.setOnClickListener(onClickListener);
        yw_right_ll.setBackgroundResource(mi);
        yw_right_iv.setImageResource(ii);
        yw_right_tv.setText(nn);
        yw_right_tv.setTextColor(color);
    }

    public void setIvLeftBg(int resId) {
        ivLeft.setImageResource(resId);
        ivLeft.setVisibility(VISIBLE);
    }

    /**
     * Takes View.VISIBLE, INVISIBLE or GONE, which lets a caller hide the icon that showBack,
     * setIvLeftBg or setOnIvLeftClickedListener made visible.
     */
    public void setLeftVisibility(int visibility) {
        ivLeft.setVisibility(visibility);
    }

    public void setTvLeft(String tv) {
        tvLeft.setText(tv);
        tvLeft.setVisibility(VISIBLE);
    }

    public void setIvRight(int resId) {
        ivRight.setImageResource(resId);
        ivRight.setVisibility(VISIBLE);
    }

    public ImageView getIvRight() {
        return ivRight;
    }

    /**
     * Null or empty text hides tvRight with GONE so it takes no space in the bar; the constructor
     * relies on this to hide it when no righttext attribute is set.
     */
    public void setTvRight(String right) {
        if (!TextUtils.isEmpty(right)) {
            tvRight.setText(right);
            tvRight.setVisibility(VISIBLE);
        } else {
            tvRight.setVisibility(GONE);
        }
    }

    /**
     * Unlike setTvRight, showing text here also hides the share icon so the two do not appear
     * together; hiding the text leaves ivShare as it was.
     */
    public void setTvRight2(String right) {
        if (!TextUtils.isEmpty(right)) {
            tvRight.setText("" + right);
            tvRight.setVisibility(VISIBLE);
            ivShare.setVisibility(GONE);
        } else {
            tvRight.setVisibility(GONE);
        }
    }

    public void setTvBtnRightText(String right) {
        if (!TextUtils.isEmpty(right)) {
            tvBtnRight.setText("" + right);
            tvBtnRight.setVisibility(VISIBLE);
        } else {
            tvBtnRight.setVisibility(GONE);
        }
    }

    public TextView getTvBtnRight() {
        return tvBtnRight;
    }

    /**
     * Makes the button visible even when it has no text yet.
     */
    public void setTvBtnRightTextBg(int resId) {
        tvBtnRight.setVisibility(VISIBLE);
        tvBtnRight.setBackgroundResource(resId);
    }

    public TextView getRightTextView() {
        return tvRight;
    }

    public TextView getLeftTextView() {
        return tvLeft;
    }

    public void setIvShareBg(int resId) {
        ivShare.setImageResource(resId);
        ivShare.setVisibility(VISIBLE);
    }

    public View getIvShareBg() {
        return ivShare;
    }

    public void setTvRightTitleColor(int color) {
        if (tvRight == null) return;
        tvRight.setTextColor(color);
    }

    /**
     * Private dispatchers called by the click listeners from bindView; each reads its listener
     * field at click time and does nothing when it is null.
     */
    private void onTvBtnRightClicked() {
        if (onTvBtnRightClickedListener != null) {
            onTvBtnRightClickedListener.onTvBtnRightClicked();
        }
    }

    private void onIvLeftClicked() {
        if (onIvLeftClickedListener != null) {
            onIvLeftClickedListener.onIvLeftClicked();
        }
    }

    private void onTxtColoseClicked() {
        if (onTvColoseClickedListener != null) {
            onTvColoseClickedListener.onTvColoseClicked();
        }
    }

    private void onTvRightClicked() {
        if (onTvRightClickedListener != null) {
            onTvRightClickedListener.onTvRightClicked();
        }
    }

    private void onIvShareClicked() {
        if (onIvShareClickedListener != null) {
            onIvShareClickedListener.onIvShareClicked();
        }
    }

    private void onTvLeftClicked() {
        if (onTvLeftClickedListener != null) {
            onTvLeftClickedListener.onTvLeftClicked();
        }
    }

    private void onIvRightClicked() {
        if (onIvRightClickedListener != null) {
            onIvRightClickedListener.onIvRightClicked();
        }
    }

    public void setOnTvBtnRightClickedListener(OnTvBtnRightClickedListener onTvBtnRightClickedListener) {
        this.onTvBtnRightClickedListener = onTvBtnRightClickedListener;
    }

    public void setIvLeft(int leftOne) {
        ivLeft.setImageResource(leftOne);
    }

    /**
     * The icon becomes visible even when the listener is null; if showBack was true in XML, taps
     * still finish the Activity and this listener is not called.
     */
    public void setOnIvLeftClickedListener(OnIvLeftClickedListener onIvLeftClickedListener) {
        ivLeft.setVisibility(VISIBLE);
        this.onIvLeftClickedListener = onIvLeftClickedListener;
    }

    public void setOnTvColoseClickedListener(OnTvColoseClickedListener onTvColoseClickedListener) {
        tvColose.setVisibility(VISIBLE);
        this.onTvColoseClickedListener = onTvColoseClickedListener;
    }

    public void setOnTvLeftClickedListener(OnTvLeftClickedListener onTvLeftClickedListener) {
        tvLeft.setVisibility(VISIBLE);
        this.onTvLeftClickedListener = onTvLeftClickedListener;
    }

    public void setOnTvRightClickedListener(OnTvRightClickedListener onTvRightClickedListener) {
        tvRight.setVisibility(VISIBLE);
        this.onTvRightClickedListener = onTvRightClickedListener;
    }

    public void setOnIvShareClickedListener(OnIvShareClickedListener onIvShareClickedListener) {
        ivShare.setVisibility(VISIBLE);
        this.onIvShareClickedListener = onIvShareClickedListener;
    }

    public void setOnIvRightClickedListener(OnIvRightClickedListener onIvRightClickedListener) {
        ivRight.setVisibility(VISIBLE);
        this.onIvRightClickedListener = onIvRightClickedListener;
    }

    /**
     * Routes both the right icon and the right text view to one listener by adapting it to
     * OnTvRightClickedListener with a method reference; null clears both, yet tvRight is made
     * visible either way. It overwrites whatever setOnTvRightClickedListener or
     * setOnIvRightClickedListener stored before.
     */
    public void setOnIvRightClickedListener2(OnIvRightClickedListener onIvRightClickedListener) {
        tvRight.setVisibility(VISIBLE);
        this.onIvRightClickedListener = onIvRightClickedListener;
        this.onTvRightClickedListener = onIvRightClickedListener == null ? null : onIvRightClickedListener::onIvRightClicked;
    }

    /**
     * The constructors already call this on the inflated layout; it caches children by id and then
     * attaches a forwarding click listener to each of the seven clickable ones. A layout missing
     * any of those ids leaves a null reference, and the setOnClickListener calls below then throw
     * NullPointerException.
     */
    public void bindView(View view) {
        ivLeft = (ImageView) view.findViewById(R.id.iv_left);
        tvLeft = (TextView) view.findViewById(R.id.tv_left);
        tvColose = (TextView) view.findViewById(R.id.tv_Colose);
        tvTitle = (TextView) view.findViewById(R.id.tv_Title);
        tvRight = (TextView) view.findViewById(R.id.tv_Right);
        ivShare = (ImageView) view.findViewById(R.id.iv_Share);
        ivRight = (ImageView) view.findViewById(R.id.iv_right);
        tvBtnRight = (TextView) view.findViewById(R.id.tvBtnRight);
        rlTitleBar = (RelativeLayout) view.findViewById(R.id.rl_TitleBar);
        rlNavigationBar = (LinearLayout) view.findViewById(R.id.rl_NavigationBar);

        yw_right_ll = (LinearLayout) view.findViewById(R.id.yw_right_ll);
        yw_right_iv = (ImageView) view.findViewById(R.id.yw_right_iv);
        yw_right_tv = (TextView) view.findViewById(R.id.yw_right_tv);

        mTvBtnRight = view.findViewById(R.id.tvBtnRight);
        mIvLeft = view.findViewById(R.id.iv_left);
        mTvColose = view.findViewById(R.id.tv_Colose);
        mTvRight = view.findViewById(R.id.tv_Right);
        mIvShare = view.findViewById(R.id.iv_Share);
        mTvLeft = view.findViewById(R.id.tv_left);
        mIvRight = view.findViewById(R.id.iv_right);

        // Listeners are attached once and read the listener fields only when clicked, so
        // registering a listener later needs no rewiring.
        mTvBtnRight.setOnClickListener(v -> onTvBtnRightClicked());
        mIvLeft.setOnClickListener(v -> onIvLeftClicked());
        mTvColose.setOnClickListener(v -> onTxtColoseClicked());
        mTvRight.setOnClickListener(v -> onTvRightClicked());
        mIvShare.setOnClickListener(v -> onIvShareClicked());
        mTvLeft.setOnClickListener(v -> onTvLeftClicked());
        mIvRight.setOnClickListener(v -> onIvRightClicked());
    }

    public interface OnTvBtnRightClickedListener {
        void onTvBtnRightClicked();
    }

    public interface OnTvLeftClickedListener {
        void onTvLeftClicked();
    }

    public interface OnIvLeftClickedListener {
        void onIvLeftClicked();
    }

    public interface OnTvColoseClickedListener {
        void onTvColoseClicked();
    }

    public interface OnTvRightClickedListener {
        void onTvRightClicked();
    }

    public interface OnIvShareClickedListener {
        void onIvShareClicked();
    }

    public interface OnIvRightClickedListener {
        void onIvRightClicked();
    }
}
