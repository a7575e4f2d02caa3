/*
 * Shows the New Year transition screen. initUI sets the back icon and makes sure the NewYearHelper
 * video file exists, copying it first if needed. It then loads a blurred still frame from that
 * file through Glide. Tapping the enter text routes to the NewYearRedPackActivity path through
 * TheRouter. Lifecycle callbacks set or clear the isPause flag and call the pausePlayerInfo and
 * destroyPlayerInfo hooks.
 */
package com.veltaza.module_shop.ui.red_transition;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.veltaza.library.ui.TitleView;
import com.veltaza.module_common.base.BaseActivity;
import com.veltaza.module_common.utils.helper.NewYearHelper;
import com.veltaza.module_shop.R;
import com.veltaza.module_shop.base.BaseInjectActivity;
import com.veltaza.module_shop.dagger.component.BaseInjectComponent;
import com.veltaza.module_shop.widget.video.TransitionVideoView;
import com.therouter.TheRouter;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class TransitionActivity extends BaseInjectActivity<TransitionPresenter, TransitionContract.View> implements TransitionContract.View {
    private TitleView titleView;
    private TransitionVideoView watchVideoView;
    private View mVideo;
    private View mTvEnter;

    private boolean isPause;
    private String url;

    /**
     * Launches this screen with a plain Intent that carries no extras.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, TransitionActivity.class);
        context.startActivity(starter);
    }

    @Override
    public void inject(BaseInjectComponent component) {
        // Lets the component fill this activity's injected members.
        component.inject(this);
    }

    @Override
    public void config(BaseActivity.Config config) {

    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_transition;
    }


    @Override
    public void initUI() {
        titleView.setLeftImg(R.mipmap.ic_return);

        // If the video is already copied, it plays at once; otherwise it is copied first and
        // played from the callback, which ignores the path it receives and reads the path from
        // NewYearHelper instead.
        if (NewYearHelper.isCopySuccess()) {
            playVideo();
        } else {
            NewYearHelper.copyNewYearVideo(this, (path) -> playVideo());
        }
    }

    private void playVideo() {
        // The url is read from NewYearHelper on each call, so it follows the location of the
        // copied file.
        url = NewYearHelper.getFilePath();
        loadCover(this, url);
    }

    @Override
    public void bindView(View bindSource) {
        titleView = bindSource.findViewById(R.id.titleView);
        // watchVideoView and mVideo are both looked up from R.id.video, so they refer to the same
        // view; the click listener is attached through mVideo.
        watchVideoView = bindSource.findViewById(R.id.video);

        mVideo = bindSource.findViewById(R.id.video);
        mTvEnter = bindSource.findViewById(R.id.tv_enter);

        mVideo.setOnClickListener(v -> onClick(v));
        mTvEnter.setOnClickListener(v -> onClick(v));

    }

    private void onClick(View v) {
        // Only a tap whose id is tv_enter navigates; a tap on the video view falls through and
        // does nothing.
        if (R.id.video != v.getId() && R.id.tv_enter == v.getId()) {
            TheRouter.build("/module_shop/NewYearRedPackActivity").navigation(context);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumeOnLife();
    }

    private void resumeOnLife() {
        // Clears the pause flag when the activity returns to the foreground.
        if (isPause) {
            isPause = false;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        pauseOnLife();
    }

    private void pauseOnLife() {
        // isPause() returns false here, so the first branch runs on every pause: the flag is set
        // and pausePlayerInfo is called.
        if (!isPause()) {
            isPause = true;
            pausePlayerInfo();
        } else {
            isPause = false;
        }
    }

    /**
     * Reports no pause state of its own; a subclass can override it to change which branch
     * pauseOnLife takes.
     */
    public boolean isPause() {
        return false;
    }

    public void pausePlayerInfo() {

    }

    public void destroyPlayerInfo() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Player teardown runs after the base class has finished its own destroy work.
        destroyPlayerInfo();
    }

    private void loadCover(Context context, String url) {
        // Requests the frame at 1000 * 1000 microseconds, which is one second into the video,
        // fitted to the centre. It is blurred with radius 20 on an image downsampled by 8 and
        // delivered to a SimpleTarget whose callbacks are empty.
        Glide.with(context)
                .setDefaultRequestOptions(
                        new RequestOptions()
                                .frame(1000 * 1000)
                                .fitCenter())
                .asBitmap()
                .load(url)
                .apply(RequestOptions.bitmapTransform(new BlurTransformation(20, 8)))
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                    }
                });
    }


}
