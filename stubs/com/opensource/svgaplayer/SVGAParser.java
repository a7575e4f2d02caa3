/* Stand-in for SVGAPlayer, which is not served: a small replacement that reads the file but draws no frames; a started animation runs its length (one second a loop) and then reports finished; reads the bytes on a worker thread and answers on the main thread. */
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SVGAParser {
    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    public interface PlayCallback {
        void onPlay(List<? extends File> files);
    }

    public static final class Companion {
        public SVGAParser shareParser() {
            return SHARED;
        }
    }

    public static final Companion Companion = new Companion();
    private static final SVGAParser SHARED = new SVGAParser();
    private static final ExecutorService POOL = Executors.newSingleThreadExecutor();
    private final Handler main = new Handler(Looper.getMainLooper());
    private Context context;

    public static SVGAParser shareParser() {
        return SHARED;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public void decodeFromInputStream(InputStream in, String cacheKey, ParseCompletion callback, boolean closeInputStream, PlayCallback playCallback, String alias) {
        POOL.execute(() -> {
            try {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
                if (closeInputStream) in.close();
                // Any readable bytes complete here without being parsed, so a file that is not
                // SVGA never reaches onError, unlike SVGAPlayer, which parses the file; cacheKey,
                // playCallback and alias are ignored in this stub.
                SVGAVideoEntity entity = new SVGAVideoEntity(out.toByteArray());
                main.post(() -> callback.onComplete(entity));
            } catch (Exception e) {
                main.post(callback::onError);
            }
        });
    }

    public void decodeFromAssets(String name, ParseCompletion callback) {
        if (context == null) {
            main.post(callback::onError);
            return;
        }
        try {
            decodeFromInputStream(context.getAssets().open(name), name, callback, true, null, name);
        } catch (Exception e) {
            main.post(callback::onError);
        }
    }
}
