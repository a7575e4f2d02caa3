/*
 * Shows one image full-screen with pinch-zoom, loaded by Glide from a path stored in the fragment
 * arguments. getInstance creates the fragment with that path. onCreateView starts a progress
 * spinner, requests the image, and swaps the spinner for either the image or an error icon when
 * the load ends. Long presses on the zoomable image go to an optional listener set with
 * setListener.
 */
package com.veltaza.module_common.view.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.github.chrisbanes.photoview.PhotoView;
import com.github.chrisbanes.photoview.PhotoViewAttacher;
import com.veltaza.module_common.R;
import com.veltaza.module_common.widget.ProgressView;

public class ImagePreviewFragment extends Fragment {
    private static final String PATH = "path";
    private ImagePreviewClickListener mListener;

    /**
     * onCreateView reads the path from these arguments, so the fragment needs to be built through
     * this method.
     */
    public static ImagePreviewFragment getInstance(String path) {

        ImagePreviewFragment fragment = new ImagePreviewFragment();
        Bundle bundle = new Bundle();
        bundle.putString(PATH, path);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setListener(ImagePreviewClickListener imagePreviewClickListener) {
        mListener = imagePreviewClickListener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.fragment_image_preview, container, false);
        ProgressView loading = contentView.findViewById(R.id.loading);
        loading.start();
        PhotoView preview_image = contentView.findViewById(R.id.preview_image);
        // The attacher handles the zoom gestures and must be told about a new drawable, which is
        // why update follows setting the image.
        PhotoViewAttacher mAttacher = new PhotoViewAttacher(preview_image);
        ImageView ivError = contentView.findViewById(R.id.iv_error);
        Glide.with(this)
                .load((getArguments().getString(PATH)))
                .fitCenter()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        preview_image.setImageDrawable(resource);
                        mAttacher.update();
                        hideLoading(loading);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        hideLoading(loading);
                        ivError.setVisibility(View.VISIBLE);
                    }
                });
        mAttacher.setOnLongClickListener(v -> {
            if (mListener != null) {
                mListener.onLongClick();
            }
            // Returning true consumes the long press whether or not a listener is set.
            return true;
        });
        return contentView;
    }

    /**
     * Stops the spinner animation and removes it from layout; both the success and failure paths
     * call this.
     */
    private void hideLoading(ProgressView loading) {
        loading.stop();
        loading.clearAnimation();
        loading.setVisibility(View.GONE);
    }

    public interface ImagePreviewClickListener {
        void onClick();

        void onLongClick();
    }
}
