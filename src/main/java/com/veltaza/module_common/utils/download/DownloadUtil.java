/*
 * Downloads a URL into a local file on OkHttp's background threads and reports start, progress,
 * completion and errors to an IDownloadCallback on the main thread. One shared instance keys its
 * in-flight downloads by URL, so a second request for the same URL is rejected until the first
 * ends. download() checks its input, prepares an empty target file, registers an Entity and
 * enqueues the call; process() streams the response body into that file. removeFile() and reset()
 * drop the map entry, and removeFile() also deletes the partial file. stopDownload() only removes
 * the entry and detaches the listener; it does not cancel the HTTP call.
 */
package com.veltaza.module_common.utils.download;

import android.accounts.NetworkErrorException;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.veltaza.library.util.CloseUtil;
import com.veltaza.library.util.FileStorageManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadUtil {
    /**
     * Maps each in-progress URL to its target file and listener. An entry lives from just before
     * the enqueue until success, failure or stopDownload().
     */
    private Map<String, Entity> entityMap = new ConcurrentHashMap();
    private Context application;
    /**
     * Bound to the main looper; every listener callback is posted through it, so callers may touch
     * UI inside their callbacks.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    private OkHttpClient OKHTTPCLIENT = new OkHttpClient().newBuilder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build();

    private DownloadUtil() {
    }

    /**
     * Returns the holder singleton and overwrites its context on every call, reducing whatever was
     * passed to its application context; that context is used only to build default file paths.
     */
    public static DownloadUtil getInstance(Context application) {
        DownloadUtil downloadUtil = Holder.INSTANCE;
        downloadUtil.application = application.getApplicationContext();
        return downloadUtil;
    }

    public void download(final String url, final String filePath, final IDownloadCallback listener) {
        // Only null is rejected here. An empty string passes this check and fails later when
        // OkHttp builds the request.
        if (url == null) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (null != listener) {
                        listener.onError(new Exception("url is empty!"));
                    }
                }
            });
            return;
        }
        // A URL already in the map is still downloading, so this second request gets an error and
        // the first one is left alone.
        if (entityMap.containsKey(url)) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (null != listener) {
                        listener.onError(new Exception("url " + url + "  is downloading .."));
                    }
                }
            });
            return;
        }
        File file = null;
        // With no explicit path, FileStorageManager derives the target file from the URL.
        if (TextUtils.isEmpty(filePath)) {
            file = FileStorageManager.getPathByName(application, url);
        } else {
            file = new File(filePath);
        }
        // Any existing file is deleted and then recreated empty, so an earlier download never
        // survives. If creation throws, file becomes null and the error branch below reports it.
        if (file.exists()) {
            file.delete();
        }
        try {
            file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
            file = null;
        }
        if (null == file) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (null != listener) {
                        listener.onError(new Exception("file create error!"));
                    }
                }
            });
            return;
        }
        final Entity entity = new Entity();
        entity.mFile = file;
        entity.mListener = listener;
        // The entity is registered before enqueueing, because process() looks it up by URL and
        // treats a missing entry as a failure.
        entityMap.put(url, entity);
        // The URL is also the request tag, which is how process() recovers the map key from the
        // response.
        Request request = new Request.Builder().url(url).tag(url).build();
        OKHTTPCLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                // On a network failure the entry is removed and the empty file deleted before
                // onError is posted.
                removeFile(url, entity);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.onError(e);
                        }
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                process(response);
            }
        });
    }

    public void stopDownload(String url) {
        Entity entity = entityMap.remove(url);
        if (entity != null) {
            entity.mListener = null;
        }
    }

    private void process(Response response) throws IOException {
        String url = (String) response.request().tag();
        final Entity entity = entityMap.get(url);
        // A null entity means stopDownload() removed the entry before the response arrived; no
        // listener is notified, and removeFile() with a null entity deletes nothing.
        if (!response.isSuccessful() || entity == null) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (entity != null && entity.mListener != null) {
                        entity.mListener.onError(new NetworkErrorException("response is not successful."));
                    }
                }
            });
            removeFile(url, entity);
            response.close();
            return;
        }
        InputStream is = null;
        FileOutputStream fos = null;
        byte[] buf = new byte[2048];
        int len = 0;
        if (!entity.mFile.exists()) {
            entity.mFile.createNewFile();
        }
        try {
            is = response.body().byteStream();
            final long total = response.body().contentLength();
            // download() left the file empty, so its length here is 0. This shortcut therefore
            // fires when the server reports a content length of 0, and it reports finished without
            // calling onStarted.
            if (total == entity.mFile.length()) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (entity.mListener != null) {
                            entity.mListener.onFinished(entity.mFile);
                        }
                    }
                });
                reset(url);
                return;
            }
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (entity.mListener != null) {
                        entity.mListener.onStarted(total);
                    }
                }
            });
            fos = new FileOutputStream(entity.mFile);
            long sum = 0;
            while ((len = is.read(buf)) != -1) {
                fos.write(buf, 0, len);
                sum += len;
                // An unknown length, reported as -1, skips progress updates, and the file is still
                // written in full.
                if (total <= 0) {
                    continue;
                }
                // Example: 1024 bytes read of a total of 4096 gives 0.25 × 100 = 25.
                final int progress = (int) (sum * 1.0f / total * 100);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (entity.mListener != null) {
                            entity.mListener.onProgressChanged(progress);
                        }
                    }
                });
            }
            fos.flush();
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (entity.mListener != null) {
                        entity.mListener.onFinished(entity.mFile);
                    }
                }
            });
            reset(url);
        } catch (final Exception e) {
            e.printStackTrace();
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (entity.mListener != null) {
                        entity.mListener.onError(e);
                    }
                }
            });
            removeFile(url, entity);
        } finally {
            CloseUtil.close(is, fos);
        }

    }

    /**
     * Always clears the map entry first, so the URL can be downloaded again even when there is no
     * file to delete.
     */
    private void removeFile(String url, Entity entity) {
        reset(url);
        if (entity == null) {
            return;
        }
        if (entity.mFile != null && entity.mFile.exists()) {
            entity.mFile.delete();
        }
    }

    private void reset(String url) {
        entityMap.remove(url);
    }


    /**
     * The JVM creates INSTANCE once, on first access, so the singleton needs no locking.
     */
    private static class Holder {
        private static final DownloadUtil INSTANCE = new DownloadUtil();
    }

    /**
     * Per-download state. stopDownload() sets mListener to null, which makes every later posted
     * callback skip the call.
     */
    private class Entity {
        File mFile;
        IDownloadCallback mListener;
    }

}
