// Stand-in for Aliyun's video editor media picker (a renderer that can't be had here): it opens
// for the caller's request code and takes the video the system property editor.video names, else
// asks the system's picker for one. As the editor's publish step would, it writes the video and
// its first frame (black where no frame can be decoded) into the cache's editor/ folder and opens
// UploadNewActivity with them, the video's ratio and duration; with no video it ends
// (RESULT_CANCELED).
package com.veltaza.torrelia.aliyun_editor.editor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;

import com.veltaza.torrelia.ui.shortvideo.upload.UploadNewActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class EditorMediaActivity extends Activity {
    private static final int PICK_VIDEO = 1;

    public static void selectMediaOnResult(Context context, int requestCode) {
        Intent intent = new Intent(context, EditorMediaActivity.class);
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String named = System.getProperty("editor.video");
        if (named != null) {
            publish(Uri.fromFile(new File(named)));
        } else if (savedInstanceState == null) {
            startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("video/*"), PICK_VIDEO);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        publish(resultCode == RESULT_OK && data != null ? data.getData() : null);
    }

    private void publish(Uri video) {
        File dir = new File(getCacheDir(), "editor");
        File out = new File(dir, "video-" + System.currentTimeMillis() + ".mp4");
        File frame = new File(dir, out.getName().replace(".mp4", ".png"));
        if (video == null || !copy(video, out)) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        int width = 720;
        int height = 1280;
        long duration = 0;
        Bitmap first = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(out.getPath());
            String w = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            String h = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            String d = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            if (w != null && h != null) {
                width = Integer.parseInt(w);
                height = Integer.parseInt(h);
            }
            duration = d == null ? 0 : Long.parseLong(d);
            first = retriever.getFrameAtTime(0);
        } catch (RuntimeException undecodable) {
            // no frame or metadata: a black frame of the default size
        } finally {
            try {
                retriever.release();
            } catch (IOException ignored) {
            }
        }
        if (first == null) {
            first = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            first.eraseColor(0xff000000);
        }
        try (OutputStream o = new FileOutputStream(frame)) {
            first.compress(Bitmap.CompressFormat.PNG, 100, o);
        } catch (IOException e) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        startActivity(new Intent(this, UploadNewActivity.class)
                .putExtra(UploadNewActivity.KEY_UPLOAD_VIDEO, out.getPath())
                .putExtra(UploadNewActivity.KEY_UPLOAD_THUMBNAIL, frame.getPath())
                .putExtra(UploadNewActivity.KEY_PARAM_VIDEO_RATIO, (float) width / height)
                .putExtra("video_duration", duration));
        setResult(RESULT_OK);
        finish();
    }

    private boolean copy(Uri from, File to) {
        to.getParentFile().mkdirs();
        try (InputStream in = getContentResolver().openInputStream(from);
             OutputStream out = new FileOutputStream(to)) {
            byte[] buffer = new byte[64 * 1024];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (IOException | RuntimeException e) {
            return false;
        }
    }
}
