/*
 * Describes one download: the target directory and file name, CDN URLs tried in rotation, a
 * priority, a retry limit, a checksum, resume and cache flags, and progress and timing fields. A
 * task is built through Builder, then DownloadDispatcher.enqueue gives it a sequence and a
 * dispatcher, and compareTo orders it in the dispatcher's queue. Each notify method calls the
 * registered listeners in turn. An exception from one listener is printed and skipped, so the rest
 * still get the event. equals and hashCode use the original download URL, while getUrl reports the
 * current CDN URL.
 */
package com.kwai.magic.platform.android.download;

import android.text.TextUtils;

import com.kwai.magic.platform.android.utils.NetworkUtils2;

import java.util.ArrayList;
import java.util.List;

public class DownloadTask implements Comparable<DownloadTask> {

    /**
     * Null when the builder had neither a URL nor a CDN list. In that case getUrl returns an empty
     * string and isLastCdn returns false.
     */
    private RoundRobinList<CdnInfo> cdnInfos;

    /**
     * Set only by Builder.setUrl. hashCode dereferences it, so it needs setUrl to have been
     * called.
     */
    private final String downloadUrl;

    /**
     * target file directory, not include filename
     */
    private final String filePath;

    private final String fileName;

    private Priority priorityLevel = Priority.NORMAL;

    // 下载进度变化监听
    private List<DownloadTaskListener> listeners;

    /**
     * Boxed so that an unset value is null. getSequence throws until enqueue sets it.
     */
    private Integer sequence;

    private DownloadDispatcher dispatcher;

    private volatile float progress;

    private long downloadedBytes;

    private long totalBytes;

    private String tag;

    private boolean canceled;

    /**
     * Stays -1 unless the builder sets a value.
     */
    private int maxRetries = -1;

    private String checksum;

    // 是否支持断点续传
    private boolean supportResume;

    private boolean useCache;

    public long connectTime;
    public long firstByteTime;
    public long readTime;
    public long finishTime;


    private DownloadTask(Builder builder) {
        this.downloadUrl = builder.downloadUrl;
        this.filePath = builder.filePath;
        this.fileName = builder.fileName;
        this.priorityLevel = builder.priority;
        this.listeners = new ArrayList<>();
        if (builder.listener != null) {
            this.listeners.add(builder.listener);
        }
        this.supportResume = builder.supportResume;
        this.checksum = builder.checksum;
        this.useCache = builder.useCache;

        // An empty list is skipped because RoundRobinList.addAll rejects one.
        if (builder.cdnInfos != null && !builder.cdnInfos.isEmpty()) {
            this.setCdnInfos(builder.cdnInfos);
        }

        this.tag = builder.tag;
        this.maxRetries = builder.maxRetries;
    }

    /**
     * The priority queue takes the lower result first, so a higher priority value wins, and within
     * one priority the larger sequence wins. For example, with sequences 3 and 7 the task with 3
     * gets 7 - 3 = 4, so 7 goes ahead. An unset sequence fails to unbox with a
     * NullPointerException, which is printed and treated as equal.
     */
    @Override
    public int compareTo(DownloadTask other) {
        try {
            if (this.getPriority() == other.getPriority()) {
                return other.sequence - this.sequence;
            } else {
                return other.getPriority() - this.getPriority();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 标记该任务已取消
     */
    public void cancel() {
        // Only sets the flag. isCanceled is how other code reads it.
        this.canceled = true;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }

    public final void setSequence(int sequence) {
        this.sequence = sequence;
    }

    /**
     * Forwards both numbers unchanged as the listener's second and third arguments.
     */
    public void notifyProgress(int taskId, int progress) {
        for (DownloadTaskListener downloadTaskListener : listeners) {
            try {
                downloadTaskListener.onProgress(this, taskId, progress);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }

    public void setDownloadedBytes(long downloadedBytes) {
        this.downloadedBytes = downloadedBytes;
    }

    public void notifyFailed(DownloadError error) {
        for (DownloadTaskListener downloadTaskListener : listeners) {
            try {
                downloadTaskListener.onFailed(this, error);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }

    public void addListener(DownloadTaskListener listener) {
        this.listeners.add(listener);
    }

    public void setDispatcher(DownloadDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    public void notifyStart(String url) {
        for (DownloadTaskListener downloadTaskListener : listeners) {
            try {
                downloadTaskListener.onStart(this);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }

    /**
     * Reuses the existing list, clearing it and resetting its index to the first CDN. An empty
     * argument makes addAll throw IllegalArgumentException after the old entries are already gone.
     */
    public void setCdnInfos(List<CdnInfo> cdnInfos) {
        if (this.cdnInfos == null) {
            this.cdnInfos = new RoundRobinList<>();
        } else {
            this.cdnInfos.clear();
        }
        this.cdnInfos.addAll(cdnInfos);
    }

    public void setTotalBytes(long totalBytes) {
        this.totalBytes = totalBytes;
    }

    public void notifyComplete() {
        for (DownloadTaskListener downloadTaskListener : listeners) {
            try {
                downloadTaskListener.onComplete(this);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }

    public void notifyError(DownloadError error) {
        for (DownloadTaskListener downloadTaskListener : listeners) {
            try {
                downloadTaskListener.onError(this, error);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }

    /**
     * Needs the dispatcher that enqueue sets. Clearing the listeners afterwards means later notify
     * calls reach no one.
     */
    public void remove(String url) {
        this.dispatcher.finishTask(this);
        listeners.clear();
    }

    public void notifyCanceled() {
        for (DownloadTaskListener downloadTaskListener : listeners) {
            try {
                downloadTaskListener.onCancel(this);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }

    public CdnInfo getCurrentCdnInfo() {
        if (cdnInfos != null) {
            return cdnInfos.getCurrent();
        }
        return null;
    }

    public String getTag() {
        return tag;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The classes must match exactly, so an instance of a subclass never equals a
        // DownloadTask.
        if (other == null || DownloadTask.class != other.getClass()) {
            return false;
        }
        DownloadTask otherTask = ((DownloadTask) other);
        return TextUtils.equals(downloadUrl, otherTask.downloadUrl);
    }

    public float getProgress() {
        return progress;
    }

    public int getMaxRetries() {
        return maxRetries;
    }

    /**
     * The dispatcher finds duplicates by this value, so switching CDN changes which tasks count as
     * the same one.
     */
    public String getUrl() {
        CdnInfo cdnInfo = getCurrentCdnInfo();
        if (cdnInfo != null) {
            return cdnInfo.url;
        }
        return "";
    }

    @Override
    public int hashCode() {
        return downloadUrl.hashCode();
    }

    public long getDownloadedBytes() {
        return downloadedBytes;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getChecksum() {
        return checksum;
    }

    public int getPriority() {
        return priorityLevel.getPriority();
    }

    public final int getSequence() {
        if (null == sequence) {
            throw new IllegalStateException("getSequence called before setSequence");
        }
        return sequence;
    }

    public String getFileName() {
        return fileName;
    }

    public long getTotalBytes() {
        return totalBytes;
    }

    public boolean isCanceled() {
        return canceled;
    }

    /**
     * With three CDNs this becomes true once the index reaches 2, after two switchToNextCdn calls.
     * With a single CDN it is true from the start.
     */
    public boolean isLastCdn() {
        return cdnInfos != null && cdnInfos.getIndex() == cdnInfos.size() - 1;
    }

    public boolean isUseCache() {
        return useCache;
    }

    public boolean isSupportResume() {
        return supportResume;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public String toString() {
        return "DownloadTask{" +
                "mDownloadUrl='" + downloadUrl + '\'' +
                '}';
    }

    /**
     * Wraps back to the first CDN after the last one, so isLastCdn is how to tell that a full pass
     * is done.
     */
    public void switchToNextCdn() {
        if (this.cdnInfos != null) {
            this.cdnInfos.advance();
        }
    }

    public static final class Builder {
        private DownloadTaskListener listener;
        private String downloadUrl;

        private String filePath;

        private String fileName;

        private List<CdnInfo> cdnInfos;

        private Priority priority = Priority.NORMAL;

        private String tag;

        private String checksum;

        private boolean supportResume;

        private boolean useCache;

        private int maxRetries = -1;

        private Builder() {
        }

        public Builder setMaxRetries(int maxRetries) {
            this.maxRetries = maxRetries;
            return this;
        }

        public Builder setPriority(Priority priority) {
            this.priority = priority;
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder setCdnInfos(List<CdnInfo> cdnInfos) {
            this.cdnInfos = cdnInfos;
            return this;
        }

        public Builder setUseCache(boolean useCache) {
            this.useCache = useCache;
            return this;
        }

        public DownloadTask build() {
            return new DownloadTask(this);
        }

        /**
         * Replaces any earlier CDN list with one entry for this URL. A later setCdnInfos call
         * replaces that list again but keeps downloadUrl.
         */
        public Builder setUrl(String url) {
            List<CdnInfo> tmpCdnInfos = new ArrayList<>();
            CdnInfo cdnInfo = new CdnInfo();
            cdnInfo.host = NetworkUtils2.getHost2(url);
            cdnInfo.url = url;
            tmpCdnInfos.add(cdnInfo);
            this.downloadUrl = url;
            this.cdnInfos = tmpCdnInfos;
            return this;
        }

        public Builder setSupportResume(boolean supportResume) {
            this.supportResume = supportResume;
            return this;
        }

        public Builder setFilePath(String filePath) {
            this.filePath = filePath;
            return this;
        }

        public Builder setChecksum(String checksum) {
            this.checksum = checksum;
            return this;
        }

        public Builder setFileName(String fileName) {
            this.fileName = fileName;
            return this;
        }
    }

    /**
     * The number drives compareTo, where a larger value is taken first, so IMMEDIATE (4) goes
     * before LOW (1).
     */
    public enum Priority {
        /**
         * Immediate priority level.
         */
        IMMEDIATE(4),

        /**
         * High priority level.
         */
        HIGH(3),

        /**
         * Normal priority level.
         */
        NORMAL(2),

        /**
         * Low priority level.
         */
        LOW(1);

        int priority;

        Priority(int pri) {
            this.priority = pri;
        }

        public int getPriority() {
            return priority;
        }
    }
}
