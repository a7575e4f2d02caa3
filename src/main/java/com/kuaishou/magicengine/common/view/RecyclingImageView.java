/*
 * A Fresco drawee view whose setters reach into its GenericDraweeHierarchy to change the progress
 * bar, placeholder, rounding, border, overlay colour, scale type and focus point. Every hierarchy
 * setter does nothing when getHierarchy() returns null. The progress bar style comes from the
 * progress_bar_mode XML attribute at construction and can be changed later with
 * setProgressBarMode. Border and overlay setters only edit RoundingParams that already exist, so
 * they take effect only after rounding has been set up, for example by setRoundedCornerRadius;
 * setting a radius afterwards builds fresh params and drops the earlier border and overlay. Load
 * progress is pushed in through onProgressUpdate and forwarded to a softly held listener, and
 * drawing exceptions are caught and printed.
 */
package com.kuaishou.magicengine.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.facebook.drawee.drawable.ProgressBarDrawable;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.GenericDraweeView;
import com.kuaishou.magicengine.R;

import java.lang.ref.SoftReference;

public class RecyclingImageView extends GenericDraweeView {


    private static final String TAG = RecyclingImageView.class.getSimpleName();

    /**
     * 不显示进度条
     */
    public static final int PROGRESS_BAR_MODE_NONE = 0;
    /**
     * 显示中心旋转进度条
     */
    public static final int PROGRESS_BAR_MODE_CIRCLE = 1;
    /**
     * 显示线性进度条
     */
    public static final int PROGRESS_BAR_MODE_LINEAR = 2;

    // 需要避免activity或其他对象的直接引用因素导致的内存泄漏情况
    private SoftReference<ImgLoadProgressListener> mLoadProgressListener;

    // 进度条相关设置
    private int mProgressBarMode = PROGRESS_BAR_MODE_NONE;

    // 加载全图
    private boolean mForceLoadFullSizeImage = false;


    /**
     * Every other constructor ends here, and initAttr runs only after super has returned.
     */
    public RecyclingImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttr(context, attrs);
    }

    public RecyclingImageView(final Context context) {
        // A null AttributeSet makes initAttr skip the styled-attribute read, leaving the mode at
        // PROGRESS_BAR_MODE_NONE.
        this(context, null);
    }

    public RecyclingImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Reads progress_bar_mode, defaulting to PROGRESS_BAR_MODE_NONE, and applies it. The drawable
     * update runs even without attributes, so a view created in code gets its progress bar image
     * cleared.
     */
    private void initAttr(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RecyclingImageView);
            mProgressBarMode = typedArray.getInt(R.styleable.RecyclingImageView_progress_bar_mode, PROGRESS_BAR_MODE_NONE);
            // The TypedArray is recycled as soon as the single value is read and must not be
            // touched after this.
            typedArray.recycle();
        }
        updateProgressBarDrawable();
    }

    /**
     * Forwards a load percentage to the listener only while the soft reference still holds one.
     * The second get() result is checked again because the referent can be cleared between the two
     * calls.
     */
    public void onProgressUpdate(int percent) {
        if (mLoadProgressListener != null && mLoadProgressListener.get() != null) {
            ImgLoadProgressListener tLoadProgressListener = mLoadProgressListener.get();
            if (tLoadProgressListener != null) {
                tLoadProgressListener.onProgressUpdate(this, percent);
            }
        }
    }

    /**
     * Re-applies the drawable only when the mode actually changes, so repeated calls with the same
     * value leave the current progress image alone.
     */
    public void setProgressBarMode(int progressBarMode) {
        if (mProgressBarMode != progressBarMode) {
            mProgressBarMode = progressBarMode;
            updateProgressBarDrawable();
        }
    }

    /**
     * 更新进度条样式
     */
    private void updateProgressBarDrawable() {
        // Mode LINEAR installs a new ProgressBarDrawable, and mode CIRCLE leaves whatever progress
        // image the hierarchy already has. Any other value, including NONE or an unknown number
        // such as 7, clears the progress image.
        GenericDraweeHierarchy hierarchy = getHierarchy();
        if (hierarchy != null) {
            if (mProgressBarMode == PROGRESS_BAR_MODE_LINEAR) {
                hierarchy.setProgressBarImage(new ProgressBarDrawable());
            } else if (mProgressBarMode != PROGRESS_BAR_MODE_CIRCLE) {
                hierarchy.setProgressBarImage(null);
            }
        }

    }

    /**
     * 设置圆角与覆盖色
     */
    public void setOverlayColor(int overlayColor) {
        GenericDraweeHierarchy hierarchy = getHierarchy();
        if (hierarchy != null) {
            // If no rounding has been set up there are no params to edit, and the overlay colour
            // is silently not applied.
            RoundingParams roundingParams = hierarchy.getRoundingParams();
            if (roundingParams != null) {
                roundingParams.setOverlayColor(overlayColor);
                // The edited params are passed back through setRoundingParams so the hierarchy
                // applies the change.
                hierarchy.setRoundingParams(roundingParams);
            }
        }
    }

    /**
     * Unlike setPlaceHolder(int), the drawable is handed to the hierarchy without any check.
     */
    public void setPlaceHolderDrawable(Drawable placeholderImage) {
        GenericDraweeHierarchy hierarchy = getHierarchy();
        if (hierarchy != null) {
            hierarchy.setPlaceholderImage(placeholderImage);
        }
    }

    /**
     * 更新默认占位图片
     */
    public void setPlaceHolder(int placeHolder) {
        GenericDraweeHierarchy hierarchy = getHierarchy();
        // Resource ids of zero or below are ignored, so this overload cannot remove a placeholder.
        if (hierarchy != null && placeHolder > 0) {
            hierarchy.setPlaceholderImage(placeHolder);
        }
    }

    public void setPlaceHolder(int placeHolder, ScalingUtils.ScaleType scaleType) {
        GenericDraweeHierarchy hierarchy = getHierarchy();
        // Both a positive id and a non-null scale type are required; otherwise the call is
        // ignored.
        if (hierarchy != null && placeHolder > 0 && scaleType != null) {
            hierarchy.setPlaceholderImage(placeHolder, scaleType);
        }
    }

    /**
     * 设置圆角边框宽度与颜色
     *
     * @param borderColor 颜色
     * @param borderWidth 边框宽度
     */
    public void setBorder(int borderColor, float borderWidth) {
        // Changes colour and width on the existing RoundingParams. Without prior rounding there is
        // nothing to change, and the call is ignored.
        GenericDraweeHierarchy hierarchy = getHierarchy();
        if (hierarchy != null) {
            RoundingParams roundingParams = hierarchy.getRoundingParams();
            if (roundingParams != null) {
                roundingParams.setBorder(borderColor, borderWidth);
                hierarchy.setRoundingParams(roundingParams);
            }
        }
    }

    /**
     * Same rule as setBorder, changing only the width and only when rounding params exist.
     */
    public void setBorderWidth(float borderWidth) {
        GenericDraweeHierarchy hierarchy = getHierarchy();
        if (hierarchy != null) {
            RoundingParams roundingParams = hierarchy.getRoundingParams();
            if (roundingParams != null) {
                roundingParams.setBorderWidth(borderWidth);
                hierarchy.setRoundingParams(roundingParams);
            }
        }
    }

    public void setBorderColor(int borderColor) {
        GenericDraweeHierarchy hierarchy = getHierarchy();
        if (hierarchy != null) {
            RoundingParams roundingParams = hierarchy.getRoundingParams();
            if (roundingParams != null) {
                roundingParams.setBorderColor(borderColor);
                hierarchy.setRoundingParams(roundingParams);
            }
        }
    }

    /**
     * A positive radius replaces the whole RoundingParams with new ones from fromCornersRadius, so
     * a border or overlay set earlier is lost and must be set again afterwards. A zero or negative
     * radius removes rounding entirely.
     */
    public void setRoundedCornerRadius(int roundedCornerRadius) {
        GenericDraweeHierarchy hierarchy = getHierarchy();
        if (hierarchy != null) {
            if (roundedCornerRadius > 0) {
                RoundingParams roundingParams = RoundingParams.fromCornersRadius(roundedCornerRadius);
                if (roundingParams != null) {
                    hierarchy.setRoundingParams(roundingParams);
                }
            } else {
                hierarchy.setRoundingParams(null);
            }
        }
    }

    /**
     * Per-corner variant: a non-null array replaces the params just like the int overload, and
     * null removes rounding.
     */
    public void setRoundedCornerRadius(float[] cornerRadii) {
        GenericDraweeHierarchy hierarchy = getHierarchy();
        if (hierarchy != null) {
            if (cornerRadii != null) {
                RoundingParams roundingParams = RoundingParams.fromCornersRadii(cornerRadii);
                if (roundingParams != null) {
                    hierarchy.setRoundingParams(roundingParams);
                }
            } else {
                hierarchy.setRoundingParams(null);
            }
        }
    }

    public void setActualImageScaleType(ScalingUtils.ScaleType scaleType) {
        GenericDraweeHierarchy hierarchy = getHierarchy();
        // A null scale type is ignored rather than passed on, so the current scale type stays.
        if (hierarchy != null && scaleType != null) {
            hierarchy.setActualImageScaleType(scaleType);
        }
    }

    public void setActualImageFocusPoint(PointF focusPoint) {
        GenericDraweeHierarchy hierarchy = getHierarchy();
        if (hierarchy != null && focusPoint != null) {
            hierarchy.setActualImageFocusPoint(focusPoint);
        }
    }

    /**
     * Same effect as setRoundedCornerRadius(0): the rounding params are cleared.
     */
    public void disableRoundCorner() {
        GenericDraweeHierarchy hierarchy = getHierarchy();
        if (hierarchy != null) {
            hierarchy.setRoundingParams(null);
        }
    }

    public boolean isForceLoadFullSizeImage() {
        return mForceLoadFullSizeImage;
    }

    public void setForceLoadFullSizeImage(boolean forceLoadFullSizeImage) {
        mForceLoadFullSizeImage = forceLoadFullSizeImage;
    }

    @Override
    public String toString() {
        // Identity-based label such as RecyclingImageView_123456, built from hashCode.
        return "RecyclingImageView_" + this.hashCode();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Swallow drawing errors instead of crashing
        try {
            super.onDraw(canvas);
        } catch (Exception e) {
            // Only Exception is caught; Errors such as OutOfMemoryError still propagate out of
            // onDraw.
            e.printStackTrace();
        }
    }

    /**
     * Receives the view along with the percentage, so one listener can serve several views.
     */
    public interface ImgLoadProgressListener {

        void onProgressUpdate(View view, int progress);

    }

}
