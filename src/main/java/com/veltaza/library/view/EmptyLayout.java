/*
 * An overlay view whose state is a single int type. setErrorType derives the overlay's visibility,
 * the visible children, the texts and the background from that type alone. The custom message, the
 * background colour and the spinner switch are stored in fields, so they carry over to every later
 * setErrorType call. Clicks reach the caller's listener from the retry button at any time, but
 * from the overlay itself only in the error and no-data states.
 */
package com.veltaza.library.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.veltaza.library.R;
import com.veltaza.library.databinding.ViewEmptyLayoutBinding;

/**
 * Overlay over a list or page that shows its state. Types: 1 network error, 2 loading, 3 no data,
 * 4 hidden (content shown), 7 load failed, 8 loading over a transparent background, 10 the
 * success tip set by setLoadSuccessUi. Error and empty states call the layout click listener.
 */
public class EmptyLayout extends FrameLayout {
    public static final int NETWORK_ERROR = 1;
    public static final int NETWORK_LOADING = 2;
    public static final int NODATA = 3;
    public static final int HIDE_LAYOUT = 4;
    public static final int LOAD_FAILED = 7;
    public static final int TRANSPARENT_LOADING = 8;
    public static final int LOAD_SUCCESS = 10;

    /**
     * Inflated attached to this layout, so the overlay's children live inside this FrameLayout.
     */
    private final ViewEmptyLayoutBinding binding;
    private OnClickListener listener;
    private int errorType;
    private boolean loadingGone;
    private String errorMessage;
    private int backgroundColorRes = R.color.library_empty_layout_bg;

    public EmptyLayout(Context context) {
        this(context, null);
    }

    public EmptyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ViewEmptyLayoutBinding.inflate(LayoutInflater.from(context), this, true);
        // Taps on the overlay are passed on only in the error and no-data states, so taps during
        // loading or on the success tip do nothing.
        binding.getRoot().setOnClickListener(v -> {
            if (listener != null && isClickable(errorType)) {
                listener.onClick(v);
            }
        });
        // The retry button forwards without a state check; it is only visible in the two error
        // states.
        binding.btnRetry.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(v);
            }
        });
        // Starts loading, shown unless its layout hides it.
        int shown = getVisibility();
        setErrorType(NETWORK_LOADING);
        // setErrorType forces VISIBLE, so the visibility read from the layout attributes is put
        // back afterwards.
        setVisibility(shown);
    }

    private static boolean isClickable(int type) {
        return type == NETWORK_ERROR || type == NODATA || type == LOAD_FAILED;
    }

    public int getErrorType() {
        return errorType;
    }

    /**
     * Any type not listed above still makes the overlay visible, but every child is hidden,
     * leaving only the background.
     */
    public void setErrorType(int type) {
        errorType = type;
        setVisibility(type == HIDE_LAYOUT ? GONE : VISIBLE);
        boolean loading = type == NETWORK_LOADING || type == TRANSPARENT_LOADING;
        boolean error = type == NETWORK_ERROR || type == LOAD_FAILED;
        // The spinner shows only in the two loading types and only while setLoadingVGone(true) has
        // not been called.
        binding.animProgress.setVisibility(loading && !loadingGone ? VISIBLE : GONE);
        binding.imgErrorLayout.setVisibility(error || type == NODATA ? VISIBLE : GONE);
        binding.tvErrorLayout.setVisibility(error || type == NODATA ? VISIBLE : GONE);
        binding.btnRetry.setVisibility(error ? VISIBLE : GONE);
        binding.llSuccessItem.setVisibility(type == LOAD_SUCCESS ? VISIBLE : GONE);
        if (error) {
            // A custom message wins; otherwise type 1 shows the network error string and type 7
            // the load failed string.
            binding.tvErrorLayout.setText(errorMessage != null ? errorMessage
                    : getResources().getString(type == NETWORK_ERROR ? R.string.library_network_error : R.string.library_load_failed));
        } else if (type == NODATA) {
            binding.tvErrorLayout.setText(errorMessage != null ? errorMessage : getResources().getString(R.string.library_no_data));
        }
        // Type 8 clears the background to colour 0 (transparent); every other type re-applies the
        // stored colour resource, so leaving type 8 restores it.
        binding.getRoot().setBackgroundColor(type == TRANSPARENT_LOADING ? 0 : ContextCompat.getColor(getContext(), backgroundColorRes));
    }

    /** Text shown in the error and empty states instead of the default one. */
    public void setErrorMessage(String msg) {
        // Stored so the next setErrorType keeps this text instead of the default; setting null
        // brings the defaults back on that call.
        errorMessage = msg;
        binding.tvErrorLayout.setText(msg);
    }

    public void setErrorImag(int imgResource) {
        binding.imgErrorLayout.setImageResource(imgResource);
    }

    public void setOnLayoutClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    /** Background colour resource of the overlay. */
    public void setOverriveBackgroupColor(int colorRes) {
        // Stored so later setErrorType calls re-apply it instead of the default library colour.
        backgroundColorRes = colorRes;
        binding.getRoot().setBackgroundColor(ContextCompat.getColor(getContext(), colorRes));
    }

    /** When true the loading states show no spinner. */
    public void setLoadingVGone(boolean gone) {
        loadingGone = gone;
        // Only hides; passing false shows no spinner until the next setErrorType with a loading
        // type.
        if (gone) {
            binding.animProgress.setVisibility(GONE);
        }
    }

    public void setLoadSuccessUi(int iconRes, String tip) {
        binding.ivSuccessIcon.setImageResource(iconRes);
        binding.tvSuccessTip.setText(tip);
        // The icon and tip are set first so they are already in place when the success item
        // becomes visible.
        setErrorType(LOAD_SUCCESS);
    }
}
