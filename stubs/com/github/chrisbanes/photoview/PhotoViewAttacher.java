/* Stand-in for PhotoView, which is not served: the zoom attacher; update re-fits the picture. */
package com.github.chrisbanes.photoview;

import android.widget.ImageView;

public class PhotoViewAttacher {
    private final ImageView view;

    public PhotoViewAttacher(ImageView view) {
        this.view = view;
    }

    public void update() {
        view.setScaleType(ImageView.ScaleType.FIT_CENTER);
        view.requestLayout();
    }
}
