/*
 * Builds a title bar entirely in code. It has a back image on the start side, a single-line
 * centred title and a text action on the end side that stays hidden until it is used; an icon
 * action is added on demand. All parts share one height of 44dp, with padding a quarter of that
 * height. The right-side listener is kept so that an icon added later gets it too.
 */
package com.veltaza.library.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.veltaza.library.R;

/**
 * Title bar: a back arrow that closes the screen, the title in the middle and an optional text
 * action on the right.
 */
public class TitleView extends RelativeLayout {
    private final ImageView ivLeft;
    private final TextView tvTitle;
    private final TextView tvRight;
    /**
     * Created only by setRightImg.
     */
    private ImageView ivRight;
    /**
     * Kept so that an icon made after the listener was set still receives it.
     */
    private View.OnClickListener rightListener;

    public TitleView(Context context) {
        this(context, null);
    }

    public TitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 44dp in pixels; at a density of 3 this is 132 px, which makes pad 33 px.
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 44, getResources().getDisplayMetrics());
        int pad = height / 4;
        setMinimumHeight(height);

        ivLeft = new ImageView(context);
        ivLeft.setImageResource(R.drawable.ic_common_back);
        ivLeft.setPadding(pad, pad, pad, pad);
        LayoutParams left = new LayoutParams(height, height);
        left.addRule(ALIGN_PARENT_START);
        left.addRule(CENTER_VERTICAL);
        addView(ivLeft, left);
        // The default back action finishes the hosting activity, if one is found.
        ivLeft.setOnClickListener(v -> {
            Activity activity = activity();
            if (activity != null) activity.finish();
        });

        tvTitle = new TextView(context);
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        tvTitle.setTextColor(0xFF333333);
        tvTitle.setSingleLine();
        LayoutParams center = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        center.addRule(CENTER_IN_PARENT);
        addView(tvTitle, center);

        tvRight = new TextView(context);
        tvRight.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tvRight.setTextColor(0xFF333333);
        tvRight.setGravity(Gravity.CENTER);
        tvRight.setPadding(pad, 0, pad, 0);
        tvRight.setVisibility(GONE);
        LayoutParams right = new LayoutParams(LayoutParams.WRAP_CONTENT, height);
        right.addRule(ALIGN_PARENT_END);
        right.addRule(CENTER_VERTICAL);
        addView(tvRight, right);
    }

    private Activity activity() {
        Context c = getContext();
        // Unwraps context wrappers, such as a theme wrapper, until an Activity turns up. It
        // returns null if none does, and the back click then does nothing.
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) return (Activity) c;
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }

    public void setTitle(CharSequence title) {
        tvTitle.setText(title);
    }

    public void setTitleFontColorRes(int colorRes) {
        tvTitle.setTextColor(ContextCompat.getColor(getContext(), colorRes));
    }

    public void setLeftImg(int resId) {
        ivLeft.setImageResource(resId);
    }

    /** Replaces the back arrow's default finish with the caller's action. */
    public void setLeftOnClickListener(View.OnClickListener listener) {
        ivLeft.setOnClickListener(listener);
    }

    public void setRightText(CharSequence text) {
        tvRight.setText(text);
        tvRight.setVisibility(VISIBLE);
    }

    /**
     * Set on the text action and, if it exists, on the icon.
     */
    public void setRightOnClickListener(View.OnClickListener listener) {
        rightListener = listener;
        tvRight.setOnClickListener(listener);
        if (ivRight != null) ivRight.setOnClickListener(listener);
    }

    /** An icon action on the right, in place of the text action; setRightOnClickListener serves both. */
    public void setRightImg(int resId) {
        if (ivRight == null) {
            // Takes the pixel height given to the back image in the constructor, so the icon
            // matches it.
            int height = ivLeft.getLayoutParams().height;
            ivRight = new ImageView(getContext());
            ivRight.setPadding(height / 4, height / 4, height / 4, height / 4);
            LayoutParams right = new LayoutParams(height, height);
            right.addRule(ALIGN_PARENT_END);
            right.addRule(CENTER_VERTICAL);
            addView(ivRight, right);
            if (rightListener != null) ivRight.setOnClickListener(rightListener);
        }
        ivRight.setImageResource(resId);
        ivRight.setVisibility(VISIBLE);
        // The text action is hidden so that the icon takes its place.
        tvRight.setVisibility(GONE);
    }

    /** Keeps only a strip as high as the status bar: back, title and actions are hidden. */
    public void showStatusBarOnly() {
        // Hides every child, including an icon added by setRightImg.
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(GONE);
        }
        // The height comes from the system's status bar dimension; if that cannot be found, the
        // minimum height becomes 0.
        int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
        setMinimumHeight(id > 0 ? getResources().getDimensionPixelSize(id) : 0);
    }
}
