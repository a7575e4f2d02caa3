/*
 * Draws a horizontal slider whose track, optional fill and thumb are painted in onDraw from a 0..1
 * fraction, mCurrentProgress, and reports values in the range mMin..mMax. Touch events and the
 * public setters both go through updateProgress, which clamps the fraction, rounds it to a whole
 * value, snaps it to the "most suitable" point within interval, notifies OnSeekArcChangeListener
 * and invalidates. onDraw reads that fraction again, recomputes the displayed value and draws the
 * value text above the thumb. When show_text is off, releasing a drag waits
 * PROGRESS_TEXT_ALPHA_ANIM_DELAY ms and then fades the text out with a ValueAnimator; a new press
 * cancels the fade. UIBean is a serializable holder for progress, most-suitable progress, middle
 * mode and range.
 */
package com.kuaishou.magicengine.common.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.kuaishou.magicengine.R;
import com.kwai.magic.platform.android.utils.AppContextHolder;
import com.kuaishou.magicengine.common.utils.DensityUtil;
import com.kuaishou.magicengine.common.utils.ResourceUtils;
import com.kuaishou.magicengine.common.utils.async.UIThreadUtils;

import java.io.Serializable;

public class RSeekBar extends AutoFadeView {
    private static final String TAG = RSeekBar.class.getSimpleName();

    /**
     * Half the thumb's side in dp; the bounds run from -16 to +16 dp around the origin.
     */
    private static final int THUMB_BOUNDS_SIZE = 16;

    private static final float TOTAL_LINE_WIDTH = 2;
    private static final float PROGRESS_LINE_WIDTH = 2;

    private OnSeekArcChangeListener mOnSeekArcChangeListener;

    /**
     * Output range; each fraction maps to mMin + fraction * (mMax - mMin), and the fraction math
     * assumes mMax differs from mMin.
     */
    private int mMin = 0;
    private int mMax = 100;

    /**
     * Progress value captured when a drag starts or setProgress is called.
     */
    private float beginValue;
    private int mProgressWidth = 10;
    private int mProgressColor = Color.WHITE;
    private int mTotalWidth = 4;
    private int mTotalColor = ResourceUtils.getColor(R.color.color_E1E1E1);

    private int mTrackGradientStartColor;
    private int mTrackGradientMiddleColor;
    private int mTrackGradientEndColor;
    private LinearGradient mTrackLinearGradient;

    private int mStrokeWidth = 2;
    private int mStrokeColor = ResourceUtils.getColor(R.color.white);
    private boolean isPressed;

    private Paint mStrokePaint;
    private Paint mTotalPaint;
    private Paint mProgressPaint;
    private Drawable mThumb;

    private int mProgressTextSize = 13;
    private int mProgressTextColor = ResourceUtils.getColor(R.color.white);
    private Paint mProgressTextPaint;
    private int mProgressTextShadowSize = 2;
    private int mProgressTextShadowColor = ResourceUtils.getColor(R.color.color_4C000000);
    private boolean mShadowProgressText;

    /**
     * Last whole value derived from mCurrentProgress; it is stored as a float but always holds an
     * integer.
     */
    private float mProgressValue;
    private String mValue;

    // 是否在中间
    private boolean mMiddle;

    // 最适进度
    private float mMostSuitableProgress;
    // 当前进度
    private float mCurrentProgress;
    /**
     * Snap tolerance as a fraction of the track: 0.02 on a 1000 px track means within 20 px.
     */
    private float interval = 0.02f;

    private Rect mRect = new Rect();
    /**
     * Diameter of the most-suitable marker circle.
     */
    private int diff = DensityUtil.dp2px(AppContextHolder.getAppContext(), 4);
    /**
     * Distance from the view's bottom edge to the track line, leaving room below the thumb.
     */
    private int bottomDiff = DensityUtil.dp2px(AppContextHolder.getAppContext(), 21);

    /**
     * Text opacity from 0 to 1; it is only applied to the paint when mShowText is false.
     */
    private float mProgressTextAlpha = 0;
    private ValueAnimator mProgressTextAlphaAnim;
    private static final int PROGRESS_TEXT_ALPHA_ANIM_DELAY = 2000;
    /**
     * Gap between the thumb centre and the baseline of the value text.
     */
    private int heightDiff = DensityUtil.dp2px(AppContextHolder.getAppContext(), 3);
    /**
     * Set by cancelProgressTextAlphaAnimation so that a cancelled animator's late updates do not
     * change the alpha.
     */
    boolean mStopProgressTextAnim;
    private boolean mDrawMostSuitable;
    private boolean mShowText;


    public RSeekBar(Context context) {
        super(context);
        getAttribute(context, null);
        init();
    }

    public RSeekBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        getAttribute(context, attributeSet);
        init();
    }

    public RSeekBar(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        getAttribute(context, attributeSet);
        init();
    }

    /**
     * Reads the XML attributes before init() builds the paints, because init copies these colors
     * into them; with a null AttributeSet every default applies.
     */
    private void getAttribute(Context context, AttributeSet attributeSet) {
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.RSeekBar);
        mShowText = typedArray.getBoolean(R.styleable.RSeekBar_show_text, true);
        mShadowProgressText = typedArray.getBoolean(R.styleable.RSeekBar_shadow_progress_text, false);
        mTrackGradientStartColor = typedArray.getColor(R.styleable.RSeekBar_colorStart, context.getResources().getColor(R.color.color_ACFFFF));
        mTrackGradientMiddleColor = typedArray.getColor(R.styleable.RSeekBar_colorMid, context.getResources().getColor(R.color.color_E3D2FB));
        mTrackGradientEndColor = typedArray.getColor(R.styleable.RSeekBar_colorEnd, context.getResources().getColor(R.color.color_FF79B5));

        mStrokeColor = typedArray.getColor(R.styleable.RSeekBar_colorStroke, context.getResources().getColor(R.color.white));
        mTotalColor = typedArray.getColor(R.styleable.RSeekBar_colorTotal, context.getResources().getColor(R.color.color_E1E1E1));

        mProgressTextColor = typedArray.getColor(R.styleable.RSeekBar_progressTextColor, context.getResources().getColor(R.color.white));
        // The thumb's bounds are not set here; init() sets them through setThumbBoundsSize.
        mThumb = typedArray.getDrawable(R.styleable.RSeekBar_m2u_thumb);
        if (mThumb == null) {
            mThumb = ResourceUtils.getDrawable(R.drawable.seek_arc_control_selector);
        }
        // Passes the auto_fade flag, default false, to the base class.
        boolean autoFade = typedArray.getBoolean(R.styleable.RSeekBar_auto_fade, false);
        setAutoFadeEnable(autoFade);

        typedArray.recycle();
    }

    /**
     * Resets the bounds to the default 16 dp half-size, replacing any bounds the drawable had.
     */
    public void setThumb(Drawable thumb) {
        mThumb = thumb;
        setThumbBoundsSize(THUMB_BOUNDS_SIZE);
        invalidate();
    }

    public void setThumbUnSetBounds(Drawable thumb, int boundsSize) {
        mThumb = thumb;
        setThumbBoundsSize(boundsSize);
        invalidate();
    }

    /**
     * Bounds are centered on (0,0) because onDraw translates the canvas to the thumb position
     * before drawing. For example, at density 2.0 a size of 16 gives a 64 px square from -32 to
     * 32.
     */
    private void setThumbBoundsSize(int size) {
        if (mThumb != null) {
            mThumb.setBounds(dp2px(getContext(), -size), dp2px(getContext(), -size),
                    dp2px(getContext(), size), dp2px(getContext(), size));
        }
    }

    /**
     * The line widths in dp are converted to pixels through the app context, not the view's
     * context.
     */
    private void init() {
        mTotalWidth = DensityUtil.dp2px(AppContextHolder.getAppContext(), (int) TOTAL_LINE_WIDTH);
        mStrokeWidth = DensityUtil.dp2px(AppContextHolder.getAppContext(), 1);
        mProgressWidth = DensityUtil.dp2px(AppContextHolder.getAppContext(), (int) PROGRESS_LINE_WIDTH);

        // thumb bounds
        setThumbBoundsSize(THUMB_BOUNDS_SIZE);

        // total paint
        mTotalPaint = new Paint();
        mTotalPaint.setColor(mTotalColor);
        mTotalPaint.setAntiAlias(true);
        mTotalPaint.setStyle(Paint.Style.FILL);
        mTotalPaint.setStrokeWidth(mTotalWidth);
        mTotalPaint.setStrokeCap(Paint.Cap.ROUND);


        // stroke paint
        mStrokePaint = new Paint();
        mStrokePaint.setColor(mStrokeColor);
        mStrokePaint.setAntiAlias(true);
        mStrokePaint.setStyle(Paint.Style.FILL);
        mStrokePaint.setStrokeWidth(mStrokeWidth);
        mStrokePaint.setStrokeCap(Paint.Cap.SQUARE);

        // progress paint
        mProgressPaint = new Paint();
        mProgressPaint.setColor(mProgressColor);
        mProgressPaint.setAntiAlias(true);
        mProgressPaint.setStyle(Paint.Style.FILL);
        mProgressPaint.setStrokeWidth(mProgressWidth);
        mProgressPaint.setStrokeCap(Paint.Cap.ROUND);
        // Soft shadow under the progress fill; its shader is attached later in onDraw.
        mProgressPaint.setShadowLayer(4, 0, 0, ResourceUtils.getColor(R.color.black20));

        // progress text
        mProgressTextPaint = new TextPaint();
        mProgressTextPaint.setColor(mProgressTextColor);
        mProgressTextPaint.setAntiAlias(true);
        mProgressTextPaint.setTextAlign(Paint.Align.CENTER);
        // Text size is converted with this class's dp2px, which rounds to the nearest pixel.
        mProgressTextPaint.setTextSize(dp2px(getContext(), mProgressTextSize));
        mProgressTextPaint.setTypeface(Typeface.SANS_SERIF);
        initProgressTextShadow();

    }

    /**
     * Adds a shadow only when shadowing is enabled; otherwise any shadow on the paint stays as it
     * is.
     */
    private void initProgressTextShadow() {
        if (mShadowProgressText) {
            mProgressTextPaint.setShadowLayer(4, 0, 3, mProgressTextShadowColor);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {

        // Built on the first draw, and again after a gradient color setter, from the view size
        // and the three colors at that time.
        if (mTrackLinearGradient == null) {
            // Diagonal gradient across the whole view, with the middle color at the halfway point;
            // CLAMP keeps the end colors past the ends.
            mTrackLinearGradient = new LinearGradient(
                    0, 0, getWidth(), getHeight(),
                    new int[]{
                            mTrackGradientStartColor,
                            mTrackGradientMiddleColor,
                            mTrackGradientEndColor
                    },
                    new float[]{0, 0.5f, 1f},
                    Shader.TileMode.CLAMP
            );
            mProgressPaint.setShader(mTrackLinearGradient);
        }

        // The track spans the horizontal padding box; with padding 20 and width 220 it covers x =
        // 20..200 and progressW = 180.
        int left = getPaddingLeft();
        final int right = getMeasuredWidth() - getPaddingRight();
        final int progressW = right - left;

        // The track centre line sits bottomDiff above the bottom, shifted up by half the track
        // width.
        float cy = getHeight() - bottomDiff - mTotalWidth / 2f;
        float centerX = left + progressW / 2f;
        canvas.drawLine(left, cy, right, cy, mTotalPaint);

        // The marker is drawn at the most-suitable fraction's x on the track.
        if (mDrawMostSuitable) {
            mStrokePaint.setColor(mStrokeColor);
            // 绘制最适状态圆圈
            canvas.drawCircle(mMostSuitableProgress * progressW + left, cy, diff / 2f, mStrokePaint);
        }


        // 设置最适进度值多一份误差，当前位置达到后认为到达目标位置
        if (Math.abs(mMostSuitableProgress - mCurrentProgress) <= interval) {
            // Snaps the stored fraction, not only the drawing, so later draws and value text use
            // the snapped value.
            mCurrentProgress = mMostSuitableProgress;
        }
        // 设置中点值多一份误差，滑动到指定区域后会吸附到中点
        float endX = Math.abs(mCurrentProgress * progressW + left - centerX) < progressW * interval
                ? centerX
                : mCurrentProgress * progressW + left;
        // 判断是否按中点拆分，画进度涵盖不到的区域
        if (!mMiddle) {
            // endX snaps to the centre when it is within progressW * interval of it, e.g. within
            // 3.6 px when progressW = 180 and interval = 0.02. In normal mode the fill runs from
            // the left end to endX.
            canvas.drawLine(left, cy, endX, cy, mProgressPaint);
        } else {
            // Middle mode fills from the centre toward endX, which may lie left or right of it.
            canvas.drawLine(centerX, cy, endX, cy, mProgressPaint);
        }

        // Recomputed from the possibly snapped fraction; e.g. min 0, max 100 and 0.537 give 53.7,
        // shown as "53".
        mProgressValue = (mMax - mMin) * mCurrentProgress + mMin;
        mValue = String.valueOf((int) mProgressValue);

        mProgressTextPaint.getTextBounds(mValue, 0, mValue.length(), mRect);
        // setColor also resets the paint's alpha to the color's alpha, so the faded alpha must be
        // applied after it on every draw.
        mProgressTextPaint.setColor(mProgressTextColor);
        if (mShowText) {
            initProgressTextShadow();
        } else {
            // While the text is hidden or fading, alpha 0..1 is scaled to 0..255; at full opacity
            // the shadow is restored.
            if (mProgressTextAlpha < 1f) {
                mProgressTextPaint.setAlpha((int) (255 * mProgressTextAlpha));
            } else {
                initProgressTextShadow();
            }
        }

        // Moves the origin to the thumb centre so that the centered thumb bounds and the text at x
        // = 0 follow the progress.
        canvas.translate(endX, cy);

        if (mThumb != null) {
            mThumb.draw(canvas);
        }

        Rect valueRect = new Rect();
        String value = String.valueOf((int) mProgressValue);
        mProgressTextPaint.getTextBounds(value, 0, value.length(), valueRect);
        // The baseline is placed the text's height plus heightDiff above the thumb centre, so the
        // centered text stays clear of it.
        canvas.drawText(value, 0, -valueRect.height() - heightDiff, mProgressTextPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Asks the parent not to intercept while this view handles the gesture; it is released on
        // up, cancel or a refused down.
        getParent().requestDisallowInterceptTouchEvent(true);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A listener can veto touches with isCanTouch; returning false then means this
                // view gets no further events of that gesture.
                if (mOnSeekArcChangeListener == null || mOnSeekArcChangeListener.isCanTouch()) {
                    //开始跟踪，展示气泡
                    startShowProgressText();
                    onStartTrackingTouch();
                    updateOnTouch(event);
                } else {
                    getParent().requestDisallowInterceptTouchEvent(false);
                    return false;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                updateOnTouch(event);
                break;
            case MotionEvent.ACTION_UP:
                updateOnTouch(event);
                onStopTrackingTouch();
                setPressed(false);
                startHideProgressText();
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            case MotionEvent.ACTION_CANCEL:
                updateOnTouch(event);
                onStopTrackingTouch();
                setPressed(false);
                startHideProgressText();
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            default:
                break;
        }
        // Every event after an accepted down is consumed.
        return true;
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        // Forwards pressed and other states so a selector thumb can change its look; setPressed in
        // the touch code triggers this.
        if (mThumb != null && mThumb.isStateful()) {
            int[] state = getDrawableState();
            mThumb.setState(state);
        }
        invalidate();
    }

    /**
     * The listener is notified before beginValue is read, so it sees the value from before the
     * first touch update.
     */
    private void onStartTrackingTouch() {
        if (mOnSeekArcChangeListener != null) {
            mOnSeekArcChangeListener.onStartTrackingTouch(this);
        }
        // 记录开始改变时的进度值
        beginValue = getProgressValue();
    }

    /**
     * Always passes false as the second argument to the listener.
     */
    private void onStopTrackingTouch() {
        isPressed = false;
        if (mOnSeekArcChangeListener != null) {
            mOnSeekArcChangeListener.onStopTrackingTouch(this, false);
        }
    }

    /**
     * Marks the view pressed and moves the progress to the touch x, even on ACTION_CANCEL.
     */
    private void updateOnTouch(MotionEvent event) {
        isPressed = true;
        setPressed(true);
        float horizontal = getTouchProgress(event.getX(), event.getY());
        onProgressRefresh(horizontal, true);
    }

    //获取触摸点处于进度条轨迹的值
    //前面偏移量
    private float getTouchProgress(float x, float y) {
        // Depends only on x; the result can fall outside 0..1 when the finger passes the padding
        // and is clamped later. With padding 20 and width 220, x = 110 gives 90/180 = 0.5.
        float progress = (x - getPaddingLeft()) /
                (getMeasuredWidth() - getPaddingRight() - getPaddingLeft());

        return progress;
    }

    private void onProgressRefresh(float progress, boolean fromUser) {
        updateProgress(progress, fromUser);
    }

    /**
     * Rounds down to a whole value step before snapping. For example, with range 0..100,
     * most-suitable 0.5 and interval 0.02, 0.515 gives value 51 and per 0.51; |0.5 - 0.51| <=
     * 0.02, so per becomes 0.5 and the reported value is 50.
     */
    private void updateProgress(float progress, boolean fromUser) {
        if (progress > 1.f) {
            progress = 1.f;
        } else if (progress < 0.f) {
            progress = 0.f;
        }

        // Cast to int drops the fraction, so the fill moves in whole value steps rather than
        // following the exact finger position.
        float value = (int) (progress * (mMax - mMin) + mMin);
        float per = (value - mMin) / (mMax - mMin) * 1f;

        // 设置最适进度值多一份误差，当前位置达到后认为到达目标位置
        if (Math.abs(mMostSuitableProgress - per) <= interval) {
            per = mMostSuitableProgress;
        }

        mProgressValue = (int) (per * (mMax - mMin) + mMin);

        // User drags report only when the stepped fraction changes, at most once per whole value;
        // programmatic calls always report, even with an unchanged value.
        if (mOnSeekArcChangeListener != null && (mCurrentProgress != per || !fromUser)) {
            mOnSeekArcChangeListener.onProgressChanged(this, mProgressValue, fromUser);
        }
        // Stored after the listener runs, so the listener can still compare against the old state.
        mCurrentProgress = per;
        invalidate();
    }

    /**
     * The argument is a color resource ID, resolved through ResourceUtils, not a color value.
     */
    public void setStokerColor(int StokerColor) {
        mStrokeColor = ResourceUtils.getColor(StokerColor);
        mStrokePaint.setColor(mStrokeColor);
    }

    public float getProgressValue() {
        return mProgressValue;
    }

    /**
     * Maps a value in min..max to 0..1; e.g. 25 in 0..100 gives 0.25. There is no clamping, so
     * values outside the range give results outside 0..1.
     */
    public float getPercent(float value) {
        return (value - getMin()) / (getMax() - getMin()) * 1f;
    }

    public void setOnSeekArcChangeListener(OnSeekArcChangeListener onSeekArcChangeListener) {
        this.mOnSeekArcChangeListener = onSeekArcChangeListener;
    }

    public int getProgressWidth() {
        return mProgressWidth;
    }

    /**
     * Updates the paint stroke width at once; the fill is only redrawn on the next invalidate.
     */
    public void setProgressWidth(int mProgressWidth) {
        this.mProgressWidth = mProgressWidth;
        mProgressPaint.setStrokeWidth(mProgressWidth);
    }

    public int getMax() {
        return mMax;
    }

    /**
     * The current fraction is kept, so the shown value is rescaled on the next draw.
     */
    public void setMax(int mMax) {
        this.mMax = mMax;
        postInvalidate();
    }

    public void setMin(int mMin) {
        this.mMin = mMin;
        postInvalidate();
    }

    public int getMin() {
        return mMin;
    }

    public void setMiddle(boolean middle) {
        this.mMiddle = middle;
        postInvalidate();
    }


    /**
     * Callbacks for progress and drag changes from RSeekBar; progress is the whole value in
     * mMin..mMax.
     */
    public interface OnSeekArcChangeListener {

        /**
         * @param seekArc  控制view
         * @param progress 当前进度值
         * @param isUser   是否用户触发
         */
        void onProgressChanged(RSeekBar seekArc, float progress, boolean isUser);

        /**
         * 开始回调（按下）
         *
         * @param seekArc 控制view
         */
        void onStartTrackingTouch(RSeekBar seekArc);

        /**
         * 结束回调（抬起）
         *
         * @param seekArc 控制view
         */
        void onStopTrackingTouch(RSeekBar seekArc, boolean isSdkCallback);

        /**
         * Default allows touches; returning false makes ACTION_DOWN decline the whole gesture.
         */
        default boolean isCanTouch() {
            return true;
        }
    }


    /**
     * Restarts the delayed fade: any pending run is removed before posting, so only the last
     * release's delay counts.
     */
    private void startHideProgressText() {
        cancelProgressTextAlphaAnimation();
        UIThreadUtils.removeUiThreadCallbacks(progressTextAlphaAnimRunnable);
        UIThreadUtils.postDelay(progressTextAlphaAnimRunnable, PROGRESS_TEXT_ALPHA_ANIM_DELAY);
    }

    /**
     * Runs after the delay and starts a fresh 1-to-0 fade, cancelling any animator still held.
     */
    Runnable progressTextAlphaAnimRunnable = () -> {
        cancelProgressTextAlphaAnimation();
        startTextAlphaAnimation();

    };

    /**
     * Called on press; it stops any pending or running fade and shows the text at full opacity.
     */
    private void startShowProgressText() {
        cancelProgressTextAlphaAnimation();
        UIThreadUtils.removeUiThreadCallbacks(progressTextAlphaAnimRunnable);
        mProgressTextAlpha = 1;
        postInvalidate();
    }

    private void startTextAlphaAnimation() {
        mStopProgressTextAnim = false;
        mProgressTextAlphaAnim = ValueAnimator.ofFloat(1.0f, 0.0f);
        // Shadows are cleared once the fade starts so they do not remain while the glyphs fade;
        // onDraw restores them when the text is at full opacity or mShowText is true.
        mProgressTextAlphaAnim.addUpdateListener(animation -> {
            if (!mStopProgressTextAnim) {
                mProgressTextAlpha = (float) animation.getAnimatedValue();
                if (mProgressTextAlpha < 1.0) {
                    mProgressTextPaint.clearShadowLayer();
                }
                invalidate();
            }

        });
        mProgressTextAlphaAnim.setInterpolator(new AccelerateDecelerateInterpolator());
        // A 300 ms fade, so with the 2000 ms delay the text is fully gone about 2.3 s after
        // release.
        mProgressTextAlphaAnim.setDuration(300);
        mProgressTextAlphaAnim.start();
    }

    private void cancelProgressTextAlphaAnimation() {
        if (mProgressTextAlphaAnim != null) {
            mProgressTextAlphaAnim.cancel();
            mProgressTextAlphaAnim = null;
        }
        // Set even when no animator exists, so stale updates from any earlier animator are ignored
        // until startTextAlphaAnimation clears the flag.
        mStopProgressTextAnim = true;
    }

    /**
     * The tolerance is shared by the most-suitable snap, both in updateProgress and onDraw, and by
     * the centre snap.
     */
    public void setMostSuitableInterval(float interval) {
        this.interval = interval;
    }

    /**
     * Takes a value in min..max, not a fraction; e.g. 30 in 0..100 becomes 0.3. The fraction is
     * assigned before updateProgress, which therefore reports the value only because fromUser is
     * false.
     */
    public void setProgress(float progress) {
        beginValue = getProgressValue();
        mCurrentProgress = (progress - mMin) / (mMax - mMin) * 1f;
        updateProgress(mCurrentProgress, false);
        tryStartAlphaAnimation();
    }

    /**
     * Takes the 0..1 fraction directly, skipping the min/max conversion that setProgress performs.
     */
    public void updateProcessPecent(float percent) {
        mCurrentProgress = percent;
        updateProgress(percent, false);
        tryStartAlphaAnimation();
    }

    /**
     * Stored as a fraction of the current range; a later setMin or setMax does not recompute it.
     */
    public void setMostSuitable(float most) {
        mMostSuitableProgress = (most - mMin) / (mMax - mMin);
        postInvalidate();
    }

    public void setDrawMostSuitable(boolean drawMostSuitable) {
        mDrawMostSuitable = drawMostSuitable;
        postInvalidate();
    }

    /**
     * Adding 0.5 before truncating rounds to the nearest pixel for positive input; 16 dp at
     * density 2.75 gives 44.5, which truncates to 44.
     */
    public static int dp2px(Context context, float dpVal) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpVal * scale + 0.5f);
    }

    /**
     * Inverse of dp2px, using the same round-half-up truncation.
     */
    public static int px2dp(Context context, float pxVal) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxVal / scale + 0.5f);
    }

    /**
     * Enables the text shadow from now on; the paint takes it at the next initProgressTextShadow
     * call in onDraw.
     */
    public void setProgressTextShadowColor(int mProgressTextShadowColor) {
        this.mShadowProgressText = true;
        this.mProgressTextShadowColor = mProgressTextShadowColor;
    }

    public void setProgressTextColor(int color) {
        mProgressTextColor = color;
        mProgressTextPaint.setColor(mProgressColor);
        postInvalidate();
    }

    public void setTotalColor(int color) {
        mTotalColor = color;
        mTotalPaint.setColor(color);
        postInvalidate();
    }

    /**
     * Uses one color for all three stops, which gives a flat fill; clearing the gradient makes the
     * next onDraw rebuild the shader.
     */
    public void setTrackGradientColor(int color) {
        mTrackGradientStartColor = color;
        mTrackGradientMiddleColor = color;
        mTrackGradientEndColor = color;
        mTrackLinearGradient = null;
        postInvalidate();
    }

    /**
     * Sets all three gradient stops; the shader is rebuilt on the next onDraw with the view's size
     * at that moment.
     */
    public void setTrackGradientColor(int startColor, int middleColor, int endColor) {
        mTrackGradientStartColor = startColor;
        mTrackGradientMiddleColor = middleColor;
        mTrackGradientEndColor = endColor;
        mTrackLinearGradient = null;
        postInvalidate();
    }

    /**
     * Stops the fade and its pending run so neither touches the view after it is detached.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        cancelProgressTextAlphaAnimation();
        UIThreadUtils.removeUiThreadCallbacks(progressTextAlphaAnimRunnable);
        // From here on onDraw skips the thumb until setThumb or setThumbUnSetBounds supplies a
        // drawable again.
        mThumb = null;
    }

    /**
     * Immutable snapshot of slider settings; private constructor, built only through the create
     * factories.
     */
    public static class UIBean implements Serializable {

        public final int progress;
        public final int mostProgress;
        public final boolean middle;
        public final int min;
        public final int max;

        private UIBean(int progress, int mostProgress, boolean middle, int min, int max) {
            this.progress = progress;
            this.mostProgress = mostProgress;
            this.middle = middle;
            this.min = min;
            this.max = max;
        }



        public static UIBean create(int progress, int mostProgress, boolean middle, int min, int max) {
            return new UIBean(progress, mostProgress, middle, min, max);
        }

        /**
         * Uses the default range 0..100.
         */
        public static UIBean create(int progress, int mostProgress, boolean middle) {
            return new UIBean(progress, mostProgress, middle, 0, 100);
        }
    }

}
