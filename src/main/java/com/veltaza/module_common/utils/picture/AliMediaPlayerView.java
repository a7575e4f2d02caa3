package com.veltaza.module_common.utils.picture;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.source.UrlSource;

/**
 * Video view of the picture selector's preview: a TextureView that an AliPlayer renders into.
 * The player is made by initMediaPlayer() and let go by release().
 */
public class AliMediaPlayerView extends FrameLayout implements TextureView.SurfaceTextureListener {
    private final TextureView textureView;
    private AliPlayer mediaPlayer;
    private Surface surface;

    public AliMediaPlayerView(Context context) {
        this(context, null);
    }

    public AliMediaPlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AliMediaPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textureView = new TextureView(context);
        textureView.setSurfaceTextureListener(this);
        addView(textureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    /** Makes the player if there is none and hands it the view's surface when it exists. */
    public AliPlayer initMediaPlayer() {
        if (mediaPlayer == null) {
            mediaPlayer = AliPlayerFactory.createAliPlayer(getContext());
            if (surface != null) {
                mediaPlayer.setSurface(surface);
            }
        }
        return mediaPlayer;
    }

    public AliPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    /** Plays url: the player is made if needed, given the source and prepared. */
    public void start(String url) {
        AliPlayer player = initMediaPlayer();
        UrlSource source = new UrlSource();
        source.setUri(url);
        player.setDataSource(source);
        player.prepare();
    }

    /** Clears the last frame after playback ends by handing the player a fresh surface. */
    public void clearCanvas() {
        if (mediaPlayer != null) {
            mediaPlayer.setSurface(null);
            if (surface != null) {
                mediaPlayer.setSurface(surface);
            }
        }
    }

    public void release() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.setSurface(null);
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public void onSurfaceTextureAvailable(@NonNull SurfaceTexture texture, int width, int height) {
        surface = new Surface(texture);
        if (mediaPlayer != null) {
            mediaPlayer.setSurface(surface);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture texture, int width, int height) {
        if (mediaPlayer != null) {
            mediaPlayer.surfaceChanged();
        }
    }

    @Override
    public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture texture) {
        if (mediaPlayer != null) {
            mediaPlayer.setSurface(null);
        }
        if (surface != null) {
            surface.release();
            surface = null;
        }
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(@NonNull SurfaceTexture texture) {
    }
}
