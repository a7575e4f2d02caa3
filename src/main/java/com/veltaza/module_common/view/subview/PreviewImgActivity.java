/*
 * Shows one or more images full screen in an ImageWatcher gallery, starting at a given index.
 * Callers use show with a list and an index, or start with a single Uri. Both put the list and
 * position into intent extras, which initView reads back once the watcher is configured. The
 * activity itself is the watcher's loader and fetches each Uri as a bitmap through Glide. It
 * finishes when the watcher reports action tag 4.
 */
package com.veltaza.module_common.view.subview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.github.ielse.imagewatcher.ImageWatcher;
import com.veltaza.library.common.UiUtil;
import com.veltaza.module_common.R;
import com.veltaza.module_common.utils.GlideSimpleTarget;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PreviewImgActivity extends Activity implements ImageWatcher.OnPictureLongPressListener, ImageWatcher.Loader {

    private ImageWatcher imageWatcher;
    private List<Uri> urlList;
    private int position;
    private static final String KEY_POSITION = "position";
    private static final String KEY_URLLIST = "urlList";

    public static void show(Context context, int position, List<Uri> urlList) {
        Intent intent = new Intent(context, PreviewImgActivity.class);
        intent.putExtra(KEY_POSITION, position);
        // The list is copied into an ArrayList, so any List implementation can be passed.
        intent.putParcelableArrayListExtra(KEY_URLLIST, new ArrayList<>(urlList));
        context.startActivity(intent);
    }

    /**
     * Wraps the single Uri in a one-element list opened at index 0.
     */
    public static void start(Context context, Uri uri) {
        List<Uri> uris = new ArrayList<>();
        uris.add(uri);
        show(context, 0, uris);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview_img);
        imageWatcher = findViewById(R.id.imageWatcher);
        initView();
    }

    protected void initView() {
        // The watcher is configured before show, so the loader and listeners are in place when the
        // first image is requested.
        initImageWatcher();
        // Falls back to the first image when no position extra is present.
        position = getIntent().getIntExtra(KEY_POSITION, 0);
        urlList = getIntent().getParcelableArrayListExtra(KEY_URLLIST);
        imageWatcher.show(urlList, position);
    }

    private void initImageWatcher() {
        // Passes the status bar height so the watcher can lay out under a translucent status bar.
        imageWatcher.setTranslucentStatus(UiUtil.calcStatusBarHeight(this));
        imageWatcher.setErrorImageRes(com.veltaza.module_common.R.mipmap.error_picture);
        imageWatcher.setOnPictureLongPressListener(this);
        imageWatcher.setLoader(this);
        imageWatcher.addOnStateChangedListener(new ImageWatcher.OnStateChangedListener() {
            @Override
            public void onStateChangeUpdate(ImageWatcher imageWatcher, ImageView clicked, int position, Uri uri, float animatedValue, int actionTag) {
                if (actionTag == 4) {
                    finish();
                }
            }

            @Override
            public void onStateChanged(ImageWatcher imageWatcher, int position, Uri uri, int actionTag) {

            }
        });
    }

    @Override
    public void onPictureLongPress(ImageView v, Uri uri, int pos) {

    }

    @Override
    public void load(Context context, Uri uri, ImageWatcher.LoadCallback loadCallback) {
        // Loads by the Uri's string form and hands the watcher's callback to GlideSimpleTarget,
        // which receives the decoded bitmap.
        Glide.with(context)
             .asBitmap()
             .load(uri.toString())
             .into(new GlideSimpleTarget(loadCallback));
    }
}
