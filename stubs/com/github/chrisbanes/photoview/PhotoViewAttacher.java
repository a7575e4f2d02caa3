/* Stand-in for PhotoView, which is not served: the zoom attacher; update re-fits the picture, a long press goes to the view. */
package com.github.chrisbanes.photoview;

import android.view.View;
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

    public void setOnLongClickListener(View.OnLongClickListener listener) {
        view.setOnLongClickListener(listener);
    }
}
