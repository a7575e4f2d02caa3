/* Stand-in for ImageWatcher, which is not served: a small replacement that pages through the
   pictures with a ViewPager, loads each through the Loader, reports a long press, and on a tap
   reports the exit state (4) to the state listeners. */
package com.github.ielse.imagewatcher;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages through the pictures without the real ImageWatcher's zoom, drag or enter and exit
 * animations; it never reports an enter state, and a tap does not hide it.
 */
public class ImageWatcher extends FrameLayout {
    public static final int STATE_EXIT_HIDING = 4;

    public interface LoadCallback {
        void onResourceReady(Drawable resource);

        void onLoadStarted(Drawable placeholder);

        void onLoadFailed(Drawable errorDrawable);
    }

    public interface Loader {
        void load(Context context, Uri uri, LoadCallback callback);
    }

    public interface OnPictureLongPressListener {
        void onPictureLongPress(ImageView v, Uri uri, int pos);
    }

    public interface OnStateChangedListener {
        void onStateChangeUpdate(ImageWatcher imageWatcher, ImageView clicked, int position, Uri uri, float animatedValue, int actionTag);

        void onStateChanged(ImageWatcher imageWatcher, int position, Uri uri, int actionTag);
    }

    private final ViewPager pager;
    private final List<OnStateChangedListener> stateListeners = new ArrayList<>();
    private OnPictureLongPressListener longPressListener;
    private Loader loader;
    private int errorImageRes;
    private List<Uri> uris = new ArrayList<>();

    public ImageWatcher(Context context) {
        this(context, null);
    }

    public ImageWatcher(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        pager.setId(View.generateViewId());
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setTranslucentStatus(int statusBarHeight) {
        setPadding(0, statusBarHeight, 0, 0);
    }

    public void setErrorImageRes(int res) {
        errorImageRes = res;
    }

    public void setOnPictureLongPressListener(OnPictureLongPressListener l) {
        longPressListener = l;
    }

    public void setLoader(Loader loader) {
        this.loader = loader;
    }

    public void addOnStateChangedListener(OnStateChangedListener l) {
        stateListeners.add(l);
    }


    public void show(List<Uri> list, int position) {
        uris = list == null ? new ArrayList<>() : list;
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return uris.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int pos) {
                ImageView iv = new ImageView(container.getContext());
                iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
                Uri uri = uris.get(pos);
                iv.setOnClickListener(v -> {
                    for (OnStateChangedListener l : new ArrayList<>(stateListeners)) {
                        // Fires at once with animatedValue fixed at 1, where the real widget sends
                        // a run of updates while its exit animation plays.
                        l.onStateChangeUpdate(ImageWatcher.this, iv, pos, uri, 1f, STATE_EXIT_HIDING);
                        l.onStateChanged(ImageWatcher.this, pos, uri, STATE_EXIT_HIDING);
                    }
                });
                iv.setOnLongClickListener(v -> {
                    if (longPressListener != null) longPressListener.onPictureLongPress(iv, uri, pos);
                    return true;
                });
                container.addView(iv);
                if (loader != null) {
                    loader.load(getContext(), uri, new LoadCallback() {
                        @Override
                        public void onResourceReady(Drawable resource) {
                            iv.setImageDrawable(resource);
                        }

                        @Override
                        public void onLoadStarted(Drawable placeholder) {
                            if (placeholder != null) iv.setImageDrawable(placeholder);
                        }

                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            if (errorDrawable != null) iv.setImageDrawable(errorDrawable);
                            else if (errorImageRes != 0) iv.setImageResource(errorImageRes);
                        }
                    });
                }
                return iv;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int pos, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        pager.setCurrentItem(Math.max(0, Math.min(position, uris.size() - 1)), false);
    }
}
