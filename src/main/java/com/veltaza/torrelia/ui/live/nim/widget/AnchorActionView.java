/*
 * Inflates its bar into itself and keeps it hidden until show is called. The setters return this,
 * so the text and both buttons can be chained before show. Each button hides the bar first and
 * then runs the caller's listener, which may be null.
 */
package com.veltaza.torrelia.ui.live.nim.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.veltaza.torrelia.databinding.ViewAnchorAcitonBinding;

/**
 * A bar over the anchor's screen that tells of something to act on (a co-host request): a text,
 * an optional dark button and a coloured one. Either button runs its action and hides the bar.
 */
public class AnchorActionView extends FrameLayout {
    private final ViewAnchorAcitonBinding binding;

    public AnchorActionView(Context context) {
        this(context, null);
    }

    public AnchorActionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnchorActionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = ViewAnchorAcitonBinding.inflate(LayoutInflater.from(context), this, true);
        // The bar starts GONE, so nothing appears until show is called.
        setVisibility(View.GONE);
    }

    public AnchorActionView setText(String text) {
        binding.tvComment.setText(text);
        return this;
    }

    public AnchorActionView setBlackButton(boolean show, String text, View.OnClickListener listener) {
        // Text and listener are set even when show is false, and each call replaces the earlier
        // listener.
        binding.tvBlack.setVisibility(show ? View.VISIBLE : View.GONE);
        binding.tvBlack.setText(text);
        binding.tvBlack.setOnClickListener(v -> {
            hide();
            if (listener != null) {
                listener.onClick(v);
            }
        });
        return this;
    }

    public AnchorActionView setColorButton(String text, View.OnClickListener listener) {
        // Unlike the black button, this button has no show flag here, so its visibility is left as
        // it is.
        binding.tvColor.setText(text);
        binding.tvColor.setOnClickListener(v -> {
            hide();
            if (listener != null) {
                listener.onClick(v);
            }
        });
        return this;
    }

    public void show() {
        setVisibility(View.VISIBLE);
    }

    public void hide() {
        setVisibility(View.GONE);
    }

    /**
     * True only for VISIBLE. This class only ever sets VISIBLE or GONE.
     */
    public boolean isShowing() {
        return getVisibility() == View.VISIBLE;
    }
}
