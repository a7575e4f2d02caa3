package com.veltaza.library.util;

import android.media.MediaMetadataRetriever;

/**
 * Facts about a local video file.
 */
public final class VideoUtils {

    private VideoUtils() {
    }

    public static class VideoInfo {
        private final String duration;

        VideoInfo(String duration) {
            this.duration = duration;
        }

        /** Length in milliseconds, as the file's metadata gives it; null when it gives none. */
        public String getDuration() {
            return duration;
        }
    }

    /** The video's facts; null when the file cannot be read. */
    public static VideoInfo getVideoInfo(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            return new VideoInfo(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
        } catch (Exception e) {
            return null;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
