/*
 * Keeps one Aliyun downloader per download in a map keyed by the download's info. Each
 * downloader's callbacks become status changes that are saved through DatabaseManager and sent to
 * every listener. prepareDownload probes a video, makes one downloader per quality, starts
 * preparing each, and reports the qualities. startDownload picks the track by quality index and
 * starts it, either at once or when preparing ends. stopDownload and deleteFile end a download.
 * findDatasByDb reloads saved downloads, which startDownload resumes with the setmVidSts
 * credentials. Only findDatasByDb posts to the main thread.
 */
package com.veltaza.torrelia.aliyun_player.aliyunplayerbase.util.download;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.work.WorkContinuation;

import com.aliyun.downloader.AliDownloaderFactory;
import com.aliyun.downloader.AliMediaDownloader;
import com.aliyun.downloader.DownloaderConfig;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.nativeclass.TrackInfo;
import com.aliyun.player.source.VidSts;
import com.veltaza.torrelia.aliyun_player.aliyunplayerbase.util.database.DatabaseManager;
import com.veltaza.torrelia.aliyun_player.aliyunplayerbase.util.database.LoadDbDatasListener;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Runs the video downloads over Aliyun's downloader: prepareDownload lists the qualities of a
 * video, startDownload/stopDownload/deleteFile act on one of them, every state change is written
 * to the download database (DatabaseManager, opened by the caller first) and reported to the
 * listeners. One manager per process.
 */
public class AliyunDownloadManager {
    private static AliyunDownloadManager instance;

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Lookups use AliyunDownloadMediaInfo's equals and hashCode, so the info a caller passes must
     * match the one stored here.
     */
    private final Map<AliyunDownloadMediaInfo, AliMediaDownloader> downloaders = new HashMap<>();
    private List<AliyunDownloadInfoListener> outListenerList = new ArrayList<>();
    private DownloaderConfig downloaderConfig;
    private String downloadDir;
    private VidSts mVidSts;
    /**
     * Only stored and handed back; nothing in this class runs it.
     */
    private WorkContinuation workContinuation;

    private AliyunDownloadManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized AliyunDownloadManager getInstance(Context context) {
        if (instance == null) {
            instance = new AliyunDownloadManager(context);
        }
        return instance;
    }

    public void setDownloaderConfig(DownloaderConfig config) {
        this.downloaderConfig = config;
    }

    public void setDownloadDir(String downloadDir) {
        this.downloadDir = downloadDir;
        // Makes the folder and any missing parents; an existing folder is left as it is.
        new File(downloadDir).mkdirs();
    }

    public void addDownloadInfoListener(AliyunDownloadInfoListener listener) {
        // Null and a listener that is already present are ignored, so each listener is called once
        // per event.
        if (listener != null && !outListenerList.contains(listener)) {
            outListenerList.add(listener);
        }
    }

    public void removeDownloadInfoListener(AliyunDownloadInfoListener listener) {
        outListenerList.remove(listener);
    }

    public List<AliyunDownloadInfoListener> getOutListenerList() {
        return outListenerList;
    }

    public void setOutListenerList(List<AliyunDownloadInfoListener> list) {
        // The given list itself becomes the listener list, so the caller's later changes to it
        // take effect; null starts an empty list.
        outListenerList = list != null ? list : new ArrayList<>();
    }

    public VidSts getmVidSts() {
        return mVidSts;
    }

    public void setmVidSts(VidSts vidSts) {
        this.mVidSts = vidSts;
    }

    public WorkContinuation getWorkContinuation() {
        return workContinuation;
    }

    public void setWorkContinuation(WorkContinuation workContinuation) {
        this.workContinuation = workContinuation;
    }

    private List<AliyunDownloadInfoListener> listeners() {
        // Returns a copy, so a listener that adds or removes listeners during a callback does not
        // disturb the loop.
        return new ArrayList<>(outListenerList);
    }

    private AliMediaDownloader newDownloader() {
        AliMediaDownloader downloader = AliDownloaderFactory.create(context);
        // downloadDir is read when the downloader is made, so setDownloadDir has to run before any
        // download.
        downloader.setSaveDir(downloadDir);
        if (downloaderConfig != null) {
            downloader.setDownloaderConfig(downloaderConfig);
        }
        return downloader;
    }

    /** Asks for the qualities of the video; listeners get onPrepared with one info per quality. */
    public void prepareDownload(VidSts vidSts) {
        AliMediaDownloader downloader = newDownloader();
        downloader.setOnPreparedListener(mediaInfo -> {
            List<AliyunDownloadMediaInfo> infos = new ArrayList<>();
            for (TrackInfo track : mediaInfo.getTrackInfos()) {
                AliyunDownloadMediaInfo info = toInfo(vidSts.getVid(), mediaInfo, track);
                infos.add(info);
                // Each quality not yet in the map gets its own downloader, already preparing, so
                // startDownload can begin without a second prepare. For three tracks, the
                // listeners get one list of three infos and the map gains up to three downloaders.
                if (!downloaders.containsKey(info)) {
                    AliMediaDownloader own = newDownloader();
                    own.prepare(vidSts);
                    downloaders.put(info, own);
                }
            }
            // The probe downloader is no longer needed once the tracks have been read.
            downloader.release();
            for (AliyunDownloadInfoListener l : listeners()) {
                l.onPrepared(infos);
            }
        });
        downloader.setOnErrorListener(error -> {
            downloader.release();
            // A failed probe has no track to read, so the error info carries only the vid.
            AliyunDownloadMediaInfo info = new AliyunDownloadMediaInfo();
            info.setVid(vidSts.getVid());
            reportError(info, error);
        });
        downloader.prepare(vidSts);
    }

    private static AliyunDownloadMediaInfo toInfo(String vid, MediaInfo mediaInfo, TrackInfo track) {
        AliyunDownloadMediaInfo info = new AliyunDownloadMediaInfo();
        info.setVid(vid);
        info.setTitle(mediaInfo.getTitle());
        info.setCoverUrl(mediaInfo.getCoverUrl());
        info.setDuration(mediaInfo.getDuration());
        info.setQuality(track.getVodDefinition());
        info.setQualityIndex(track.getIndex());
        info.setSize(track.getVodFileSize());
        info.setFormat(track.getVodFormat());
        return info;
    }

    /**
     * Starts (or resumes) the download of this quality. A download read back from the database
     * has no downloader yet: one is prepared with the credentials set by setmVidSts.
     */
    public void startDownload(AliyunDownloadMediaInfo info) {
        AliMediaDownloader downloader = downloaders.get(info);
        if (downloader == null || downloader.getState() == AliMediaDownloader.State.RELEASED) {
            if (mVidSts == null) {
                // Without credentials nothing happens: there is no status change, no row write and
                // no callback.
                return;
            }
            downloader = newDownloader();
            downloaders.put(info, downloader);
            // The stored credentials are reused with this download's own vid.
            VidSts sts = new VidSts();
            sts.setVid(info.getVid());
            sts.setRegion(mVidSts.getRegion());
            sts.setAccessKeyId(mVidSts.getAccessKeyId());
            sts.setAccessKeySecret(mVidSts.getAccessKeySecret());
            sts.setSecurityToken(mVidSts.getSecurityToken());
            downloader.prepare(sts);
        }
        final AliMediaDownloader d = downloader;
        // Runs when a prepare begun here or in prepareDownload finishes; it picks this quality's
        // track before starting.
        d.setOnPreparedListener(mediaInfo -> {
            d.selectItem(info.getQualityIndex());
            d.start();
        });
        d.setOnProgressListener(new AliMediaDownloader.OnProgressListener() {
            @Override
            public void onDownloadingProgress(int percent) {
                info.setProgress(percent);
                // Every progress tick rewrites the whole row.
                updateDb(info);
                for (AliyunDownloadInfoListener l : listeners()) {
                    l.onProgress(info, percent);
                }
            }

            @Override
            public void onProcessingProgress(int percent) {
                // Processing progress goes only to the listeners; toValues has no column for it,
                // so it is never saved.
                info.setFileProgress(percent);
                for (AliyunDownloadInfoListener l : listeners()) {
                    l.onFileProgress(info);
                }
            }
        });
        d.setOnCompletionListener(() -> {
            info.setSavePath(d.getFilePath());
            info.setProgress(100);
            info.setStatus(AliyunDownloadMediaInfo.Status.Complete);
            updateDb(info);
            for (AliyunDownloadInfoListener l : listeners()) {
                l.onCompletion(info);
            }
        });
        d.setOnErrorListener(error -> reportError(info, error));

        // Start is saved and reported before the downloader runs, even while it is still
        // preparing.
        info.setStatus(AliyunDownloadMediaInfo.Status.Start);
        updateDb(info);
        for (AliyunDownloadInfoListener l : listeners()) {
            l.onStart(info);
        }
        // A downloader already prepared, for example by prepareDownload, or one stopped earlier
        // will not send onPrepared again, so it is started here. A downloader that is still
        // preparing is started by the listener above.
        if (d.getState() == AliMediaDownloader.State.PREPARED
                || d.getState() == AliMediaDownloader.State.STOPPED) {
            d.selectItem(info.getQualityIndex());
            d.start();
        }
    }

    private void reportError(AliyunDownloadMediaInfo info, ErrorInfo error) {
        info.setStatus(AliyunDownloadMediaInfo.Status.Error);
        // The info from a failed probe has no quality and is written only if the map holds a
        // downloader for it, so a probe failure adds no row.
        if (info.getQuality() != null || downloaders.containsKey(info)) {
            updateDb(info);
        }
        for (AliyunDownloadInfoListener l : listeners()) {
            l.onError(info, error.getCode(), error.getMsg(), null);
        }
    }

    public void stopDownload(AliyunDownloadMediaInfo info) {
        AliMediaDownloader downloader = downloaders.get(info);
        if (downloader != null) {
            downloader.stop();
        }
        // The status and the row change even when no downloader exists, as for a download loaded
        // from the database.
        info.setStatus(AliyunDownloadMediaInfo.Status.Stop);
        updateDb(info);
        for (AliyunDownloadInfoListener l : listeners()) {
            l.onStop(info);
        }
    }

    /** Stops the download, deletes its file and its row. */
    public void deleteFile(AliyunDownloadMediaInfo info) {
        // Removed from the map first, so a later startDownload for this info builds a fresh
        // downloader.
        AliMediaDownloader downloader = downloaders.remove(info);
        if (downloader != null) {
            downloader.stop();
            downloader.deleteFile();
            downloader.release();
        }
        if (info.getSavePath() != null) {
            // Also covers downloads loaded from the database, which may have a save path but no
            // downloader.
            new File(info.getSavePath()).delete();
        }
        info.setStatus(AliyunDownloadMediaInfo.Status.Delete);
        // Only this quality's row goes; the video's other qualities stay.
        DatabaseManager.getInstance().delete(info);
        for (AliyunDownloadInfoListener l : listeners()) {
            l.onDelete(info);
        }
    }

    public void updateDb(AliyunDownloadMediaInfo info) {
        DatabaseManager.getInstance().insertOrUpdate(info);
    }

    /** Sets the status of the video's downloads in the database (the watermark pass uses it). */
    public void updateDb(String vid, AliyunDownloadMediaInfo.Status status) {
        DatabaseManager.getInstance().updateStatus(vid, status);
    }

    /** Reads every download from the database; the listener gets them on the main thread. */
    public void findDatasByDb(LoadDbDatasListener listener) {
        // The query runs on the calling thread; only the result is posted to the main thread.
        List<AliyunDownloadMediaInfo> list = DatabaseManager.getInstance().selectAll();
        mainHandler.post(() -> listener.onLoadSuccess(list));
    }
}
