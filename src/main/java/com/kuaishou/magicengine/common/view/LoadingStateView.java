/*
 * Shows one of three states in a vertical layout: loading, empty or error. Each state is built
 * from a ViewStub the first time it is requested. The stubs come from the container layout
 * inflated in init. The layouts they are swapped to, the loading style and the empty text come
 * from XML attributes or defaults, and they must be set before the matching show method first
 * inflates its stub. Each show method makes the view visible, inflates its stub if needed, hides
 * the other two containers and records the state. Clicks on the error or empty container go to the
 * single registered listener.
 */
package com.kuaishou.magicengine.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kuaishou.magicengine.R;
import com.kwai.magic.platform.android.utils.AppContextHolder;
import com.kuaishou.magicengine.common.utils.DensityUtil;
import com.kuaishou.magicengine.common.utils.ResourceUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * LoadingStateView 用一个视图来显示 加载中、空、错误 状态.
 * <p>
 */
public class LoadingStateView extends LinearLayout {

    private static final String TAG = LoadingStateView.class.getSimpleName();

    /**
     * Values for mStyle. intLoadingStyle maps them to ball radii of 3, 4 and 2 dp, and any other
     * value leaves the radii as the layout set them.
     */
    public static final int STYLE_NORMAL = 0;
    public static final int STYLE_LARGE = 1;
    public static final int STYLE_SMALL = 2;
    /**
     * Codes held in state. NONE_STATE is restored by every setVisibility call, including the one
     * each show method makes first.
     */
    private static final int NONE_STATE = 0;
    private static final int LOADING_STATE = 1;
    private static final int EMPTY_STATE = 2;
    private static final int ERROR_STATE = 3;
    /**
     * Found in init. Each stub is consumed by the first inflate of its state, and from then on the
     * inflated container is cached in the matching field.
     */
    ViewStub mCustomLoadingStub;
    ViewStub mEmptyStub;
    ViewStub mErrorStub;
    /**
     * Null until the first showErrorView. The show and hide methods null-check it, so it may stay
     * null for the life of the view.
     */
    protected View mErrorViewContainer = null;
    /**
     * While this is null, clicks on the error and empty containers do nothing.
     */
    protected LoadingErrorListener mListener = null;
    private TextView mErrorText;
    private TextView mEmptyTextView;
    private View mErrorIcon;
    private View mEmptyIcon;
    private View mCustomLoadingContainer;
    /**
     * 加载动画中的小球，用于动态转动。
     */
    private RotateBallLoadingView mLoadingIconView;
    private TextView mLoadingText;
    /**
     * 标记当前加载状态是： 空still | 失败error | 加载loading
     */
    private int state = NONE_STATE;
    private String mEmptyText;
    /**
     * Read from XML with a default of true. The Context-only constructor leaves it false, so an
     * empty view created in code gets no click handler.
     */
    private boolean isEmptyCanClickable;
    private int mLoadingLayoutId;
    private int mEmptyLayoutId;
    private int mErrorLayoutId;
    private int mStyle;

    public LoadingStateView(Context context) {
        super(context);
        // init runs before the ids below are assigned. This order works because init only inflates
        // the container and finds the stubs.
        init(context);
        mLoadingLayoutId = R.layout.widget_loading_view_state_loading;
        mEmptyLayoutId = R.layout.widget_loading_view_state_empty;
        mErrorLayoutId = R.layout.include_empty_layout;
        mStyle = STYLE_NORMAL;
        mEmptyText = ResourceUtils.getString(R.string.loading_state_empty);
    }

    public LoadingStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs, 0);
        init(context);
    }

    public LoadingStateView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttrs(context, attrs, defStyle);
        init(context);
    }

    private void initAttrs(Context context, AttributeSet attrs, int defStyle) {
        // When attrs is null, the layout ids, style and empty text keep their field defaults of 0
        // and null. Only the Context-only constructor assigns the resource defaults.
        if (context == null || attrs == null) {
            return;
        }
        // Resolves the attributes with defStyle as the default style attribute. Each lookup falls
        // back to the same resource that the Context-only constructor uses.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LoadingStateView, defStyle, 0);
        if (a != null) {
            mLoadingLayoutId = a.getResourceId(R.styleable.LoadingStateView_loading_layout,
                    R.layout.widget_loading_view_state_loading);
            mEmptyLayoutId = a.getResourceId(R.styleable.LoadingStateView_empty_layout,
                    R.layout.widget_loading_view_state_empty);
            mErrorLayoutId = a.getResourceId(R.styleable.LoadingStateView_error_layout,
                    R.layout.include_empty_layout);
            mStyle = a.getInt(R.styleable.LoadingStateView_lib_loading_style, STYLE_NORMAL);
            // empty_text is read as a resource id and turned into a string here. A later
            // setEmptyText still replaces it if it is called before the empty stub inflates.
            mEmptyText = ResourceUtils.getString(a.getResourceId(R.styleable.LoadingStateView_empty_text,
                    R.string.loading_state_empty));
            isEmptyCanClickable = a.getBoolean(R.styleable.LoadingStateView_empty_clickable, true);
            a.recycle();
        }
    }

    /**
     * A subclass may return another container, but it must still hold ViewStubs with ids
     * stub_custom_loading, stub_empty and stub_error. init looks them up, and the inflate methods
     * use them without null checks.
     */
    protected int getLayoutRes() {
        return R.layout.widget_loading_view_layout;
    }

    protected void init(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With attachToRoot true, inflate returns this view itself, so the stubs are looked up
        // among its new children.
        View root = inflater.inflate(getLayoutRes(), this, true);

        mCustomLoadingStub = root.findViewById(R.id.stub_custom_loading);
        mEmptyStub = root.findViewById(R.id.stub_empty);
        mErrorStub = root.findViewById(R.id.stub_error);
        this.setOrientation(LinearLayout.VERTICAL);
    }

    /**
     * Affects only stubs not yet inflated. A ViewStub inflates once, so a state already shown
     * keeps its old layout.
     */
    public void setCustomLayoutId(int loading_layout, int empty_layout, int error_layout) {
        this.mLoadingLayoutId = loading_layout;
        this.mEmptyLayoutId = empty_layout;
        this.mErrorLayoutId = error_layout;
    }

    public int getLoadingLayoutId() {
        return mLoadingLayoutId;
    }

    public int getEmptyLayoutId() {
        return mEmptyLayoutId;
    }

    public int getErrorLayoutId() {
        return mErrorLayoutId;
    }

    /**
     * Read only when the loading stub inflates, so a change after the first showLoadingView does
     * not alter the ball radii.
     */
    public void setStyleMode(@StyleMode int styleMode) {
        this.mStyle = styleMode;
    }

    @Override
    public void setVisibility(int visibility) {
        // Every visibility change, including the ones the show methods make, forgets the current
        // state.
        state = NONE_STATE;
        super.setVisibility(visibility);
    }

    /**
     * loading 或无状态时隐藏整个视图，否则只隐藏加载视图
     */
    public void hideLoadingView() {
        // Hides the whole view unless the empty or error state is currently recorded; in that case
        // only the loading container is hidden.
        if (state == LOADING_STATE || state == NONE_STATE) {
            hide();
        } else {
            if (mCustomLoadingContainer != null) {
                mCustomLoadingContainer.setVisibility(View.GONE);
            }
        }
    }

    public void showLoadingView() {
        setVisibility(View.VISIBLE);
        if (mCustomLoadingContainer == null) {
            inflateLoadingStub();
        }
        // setVisibility above has just reset state to NONE_STATE, so this block runs on every call
        // and starts the ball again each time.
        if (state != LOADING_STATE) {
            mCustomLoadingContainer.setVisibility(View.VISIBLE);
            if (mLoadingIconView != null) {
                mLoadingIconView.start();
            }
            if (mErrorViewContainer != null) {
                mErrorViewContainer.setVisibility(View.GONE);
            }
            if (mEmptyViewContainer != null) {
                mEmptyViewContainer.setVisibility(View.GONE);
            }
            state = LOADING_STATE;
        }
    }

    public void showErrorView() {
        showErrorView(true);
    }

    /**
     * isShowRetry toggles tv_error_retry_connect when the error layout has it. Layouts without
     * that id skip this step.
     */
    public void showErrorView(boolean isShowRetry) {
        setVisibility(View.VISIBLE);
        if (mErrorViewContainer == null) {
            inflateErrorStub();
        }
        if (state != ERROR_STATE) {
            if (mCustomLoadingContainer != null) {
                // The ball is stopped before its container is hidden. Only showLoadingView starts
                // it again.
                if (mLoadingIconView != null) {
                    mLoadingIconView.stop();
                }
                mCustomLoadingContainer.setVisibility(View.GONE);
            }
            if (mErrorViewContainer != null) {
                mErrorViewContainer.setVisibility(View.VISIBLE);
                View errorRetry = mErrorViewContainer.findViewById(R.id.tv_error_retry_connect);
                if (errorRetry != null) {
                    errorRetry.setVisibility(isShowRetry ? View.VISIBLE : View.GONE);
                }
            }
            if (mEmptyViewContainer != null) {
                mEmptyViewContainer.setVisibility(View.GONE);
            }
            state = ERROR_STATE;
        }
    }

    public void showEmptyView() {
        setVisibility(View.VISIBLE);
        if (mEmptyViewContainer == null) {
            inflateEmptyStub();
        }
        if (state != EMPTY_STATE) {
            if (mCustomLoadingContainer != null) {
                if (null != mLoadingIconView) {
                    mLoadingIconView.stop();
                }
                mCustomLoadingContainer.setVisibility(View.GONE);
            }
            if (mErrorViewContainer != null) {
                mErrorViewContainer.setVisibility(View.GONE);
            }
            if (mEmptyViewContainer != null) {
                mEmptyViewContainer.setVisibility(View.VISIBLE);
            }
            state = EMPTY_STATE;
        }
    }

    public void hide() {
        setVisibility(View.GONE);
    }

    public void setEmptyIcon(int resId) {
        // Ignores ids of zero or below. It also ignores any call made before the empty stub has
        // inflated, because mEmptyIcon is still null then.
        if (mEmptyIcon != null && resId > 0) {
            mEmptyIcon.setBackgroundResource(resId);
            ViewUtils.setVisible(mEmptyIcon);
        }
    }

    public void setEmptyText(String text) {
        // Only stored here. It is shown when the empty stub first inflates, so after that use
        // updateEmptyText.
        this.mEmptyText = text;
    }

    public void updateEmptyText(String text) {
        // Null or empty text is ignored and the current text stays on screen.
        if (mEmptyTextView != null && !TextUtils.isEmpty(text)) {
            mEmptyTextView.setText(text);
        }
    }

    public void updateEmptyTextColor(int color) {
        if (mEmptyTextView != null) {
            mEmptyTextView.setTextColor(color);
        }
    }

    public void setEmptyLoadingText() {
        // Does nothing until showLoadingView has inflated the loading layout.
        if (mLoadingText != null) {
            mLoadingText.setText("");
        }
    }

    public void updateLoadingText(String text) {
        if (mLoadingText != null && !TextUtils.isEmpty(text)) {
            mLoadingText.setText(text);
        }
    }

    public void updateLoadingTextColor(int color) {
        if (mLoadingText != null) {
            mLoadingText.setTextColor(color);
        }
    }

    public void setErrorIcon(int resId) {
        if (mErrorIcon != null && resId > 0) {
            mErrorIcon.setBackgroundResource(resId);
            ViewUtils.setVisible(mErrorIcon);
        }
    }

    public void updateErrorText(String text) {
        if (mErrorText != null && !TextUtils.isEmpty(text)) {
            mErrorText.setText(text);
        }
    }

    public void updateErrorTextColor(int color) {
        if (mErrorText != null) {
            mErrorText.setTextColor(color);
        }
    }

    protected void inflateErrorStub() {
        // Swaps the stub for mErrorLayoutId. The click handler reads mListener when the click
        // happens, so a listener set later still gets clicks.
        mErrorStub.setLayoutResource(mErrorLayoutId);
        mErrorViewContainer = mErrorStub.inflate();
        mErrorViewContainer.setOnClickListener(view -> {
            if (mListener != null) {
                mListener.onErrorViewClicked(view);
            }
        });
        // Either view may be null in a custom error layout; the setters and update methods check
        // for that.
        mErrorText = mErrorViewContainer.findViewById(R.id.tv_error_prompt);
        mErrorIcon = mErrorViewContainer.findViewById(R.id.iv_error_view);
    }

    private void inflateLoadingStub() {
        mCustomLoadingStub.setLayoutResource(mLoadingLayoutId);
        mCustomLoadingContainer = mCustomLoadingStub.inflate();
        // loading view
        mLoadingIconView = mCustomLoadingContainer.findViewById(R.id.loading_rotate_ball);
        mLoadingText = mCustomLoadingContainer.findViewById(R.id.loading_text);
        // The style is applied once, right after inflation, so it uses mStyle as it is at that
        // moment.
        intLoadingStyle();
    }

    private void intLoadingStyle() {
        if (mLoadingIconView == null) {
            return;
        }
        switch (mStyle) {
            case STYLE_NORMAL:
                // All three radius arguments get the same 3 dp value, converted to pixels with the
                // application context.
                mLoadingIconView.setRadius(DensityUtil.dp2px(AppContextHolder.getAppContext(), 3.0f),
                        DensityUtil.dp2px(AppContextHolder.getAppContext(), 3.0f),
                        DensityUtil.dp2px(AppContextHolder.getAppContext(), 3.0f));
                break;
            case STYLE_LARGE:
                mLoadingIconView.setRadius(DensityUtil.dp2px(AppContextHolder.getAppContext(), 4.0f),
                        DensityUtil.dp2px(AppContextHolder.getAppContext(), 4.0f),
                        DensityUtil.dp2px(AppContextHolder.getAppContext(), 4.0f));
                break;
            case STYLE_SMALL:
                mLoadingIconView.setRadius(DensityUtil.dp2px(AppContextHolder.getAppContext(), 2.0f),
                        DensityUtil.dp2px(AppContextHolder.getAppContext(), 2.0f),
                        DensityUtil.dp2px(AppContextHolder.getAppContext(), 2.0f));
                break;
            default:
                break;
        }
    }

    private void inflateEmptyStub() {
        mEmptyStub.setLayoutResource(mEmptyLayoutId);
        mEmptyViewContainer = mEmptyStub.inflate();
        mEmptyTextView = mEmptyViewContainer.findViewById(R.id.empty_view);
        mEmptyIcon = mEmptyViewContainer.findViewById(R.id.iv_empty_view);
        if (mEmptyTextView != null) {
            mEmptyTextView.setText(mEmptyText);
        }
        // When this is false, the empty container gets no click listener at all.
        if (isEmptyCanClickable) {
            mEmptyViewContainer.setOnClickListener(view -> {
                if (mListener != null) {
                    // A listener that implements only LoadingErrorListener receives empty-view
                    // clicks through onErrorViewClicked, so one retry handler can cover both
                    // states.
                    if (mListener instanceof LoadingEmptyListener) {
                        ((LoadingEmptyListener) mListener).onEmptyViewClicked(view);
                    } else {
                        mListener.onErrorViewClicked(view);
                    }
                }
            });
        }
    }

    private View mEmptyViewContainer;

    public void setLoadingListener(LoadingErrorListener listener) {
        this.mListener = listener;
    }

    /**
     * Null until showLoadingView first inflates the loading stub.
     */
    public View getLoadingView() {
        return mCustomLoadingContainer;
    }

    /**
     * Source-only marker for setStyleMode. It lists no allowed values, so nothing checks that the
     * int is one of the STYLE_ constants.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface StyleMode {
    }

    public interface LoadingErrorListener {
        /**
         * 加载到错误视图时的监听
         *
         * @param view view
         */
        void onErrorViewClicked(View view);
    }

    public interface LoadingEmptyListener {
        /**
         * 加载到空视图时的监听
         *
         * @param view view
         */
        void onEmptyViewClicked(View view);
    }

    /**
     * Because it is also a LoadingEmptyListener, empty-view clicks reach onEmptyViewClicked rather
     * than onErrorViewClicked.
     */
    public interface LoadingClickListener extends LoadingErrorListener, LoadingEmptyListener {
    }

    /**
     * Routes both error and empty clicks to onRetry, which does nothing unless a subclass
     * overrides it.
     */
    public static abstract class LoadingClickListenerAdapter implements LoadingClickListener {
        @Override
        public void onErrorViewClicked(View view) {
            onRetry();
        }

        @Override
        public void onEmptyViewClicked(View view) {
            onRetry();
        }

        public void onRetry() {
        }
    }
}
