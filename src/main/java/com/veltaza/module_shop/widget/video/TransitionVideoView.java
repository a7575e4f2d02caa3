/*
 * Custom frame view that inflates its video-area layout into itself once, at construction, and
 * holds the generated binding; it adds no behaviour of its own.
 */
package com.veltaza.module_shop.widget.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.veltaza.module_shop.databinding.LayoutTransitionVideoBinding;

/**
 * The campaign video area of the red-packet transition page: cover, play button, buffering
 * prompt (layout_transition_video).
 */
public class TransitionVideoView extends FrameLayout {
    private final LayoutTransitionVideoBinding binding;

    public TransitionVideoView(Context context) {
        this(context, null);
    }

    public TransitionVideoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // attachToParent true makes the inflated views direct children of this frame.
        binding = LayoutTransitionVideoBinding.inflate(LayoutInflater.from(context), this, true);
    }
}
