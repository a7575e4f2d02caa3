/*
 * Holds everything known about one download, and the rows and download code read and update it as
 * the download runs. Identity rests only on vid and quality, and equals and hashCode use the same
 * pair, so an info can serve as a set element or map key while its status, progress and paths keep
 * changing. Changing vid or quality while the info is held in a hashed collection means later
 * lookups no longer find it. A new info starts in Idle with every number at zero.
 */
package com.veltaza.torrelia.aliyun_player.aliyunplayerbase.util.download;

import java.util.Objects;

/**
 * One download: a video (vid) in one quality, its state and progress, where it is saved, and the
 * author details the watermark pass draws. Two infos are the same download when vid and quality
 * match.
 */
public class AliyunDownloadMediaInfo {

    /** Download states; WaterOp and OpComplete are the watermark pass after the download. */
    public enum Status {
        Idle, Wait, Start, Stop, Complete, Error, Delete, File, WaterOp, OpComplete
    }

    private String vid;
    private String quality;
    private String title;
    private String coverUrl;
    private long duration;
    private long size;
    private String format;
    private int qualityIndex;
    private int progress;
    private int fileProgress;
    private String savePath;
    /**
     * Starts at Idle, so an info that no code has touched yet reads as idle and not as null.
     */
    private Status status = Status.Idle;
    /**
     * Any value other than 0, 1 or 2 is stored as given, because the setter does no range check.
     */
    private int saveType;
    private String vodId;
    private String account;
    private String avatar;
    private String nickName;
    private String uuid;
    private String waterMarkPath;
    private String tailWaterMarkPath;

    public String getVid() { return vid; }
    public void setVid(String vid) { this.vid = vid; }
    public String getQuality() { return quality; }
    public void setQuality(String quality) { this.quality = quality; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getCoverUrl() { return coverUrl; }
    public void setCoverUrl(String coverUrl) { this.coverUrl = coverUrl; }
    public long getDuration() { return duration; }
    public void setDuration(long duration) { this.duration = duration; }
    public long getSize() { return size; }
    public void setSize(long size) { this.size = size; }
    public String getFormat() { return format; }
    public void setFormat(String format) { this.format = format; }
    public int getQualityIndex() { return qualityIndex; }
    public void setQualityIndex(int qualityIndex) { this.qualityIndex = qualityIndex; }
    public int getProgress() { return progress; }
    public void setProgress(int progress) { this.progress = progress; }
    public int getFileProgress() { return fileProgress; }
    public void setFileProgress(int fileProgress) { this.fileProgress = fileProgress; }
    public String getSavePath() { return savePath; }
    public void setSavePath(String savePath) { this.savePath = savePath; }
    public Status getStatus() { return status; }
    public void setStatus(Status status) { this.status = status; }
    /** 0 watermark the saved video, 1 open the mixed recorder with it, 2 both. */
    public int getSaveType() { return saveType; }
    public void setSaveType(int saveType) { this.saveType = saveType; }
    public String getVodId() { return vodId; }
    public void setVodId(String vodId) { this.vodId = vodId; }
    public String getAccount() { return account; }
    public void setAccount(String account) { this.account = account; }
    public String getAvatar() { return avatar; }
    public void setAvatar(String avatar) { this.avatar = avatar; }
    public String getNickName() { return nickName; }
    public void setNickName(String nickName) { this.nickName = nickName; }
    /** Id of the watermark WorkRequest, once one is queued. */
    public String getUuid() { return uuid; }
    public void setUuid(String uuid) { this.uuid = uuid; }
    public String getWaterMarkPath() { return waterMarkPath; }
    public void setWaterMarkPath(String waterMarkPath) { this.waterMarkPath = waterMarkPath; }
    public String getTailWaterMarkPath() { return tailWaterMarkPath; }
    public void setTailWaterMarkPath(String tailWaterMarkPath) { this.tailWaterMarkPath = tailWaterMarkPath; }

    @Override
    public boolean equals(Object o) {
        // An object compared with itself returns true at once, without reading any fields.
        if (this == o) return true;
        // This check also covers null, so equals(null) is false; a subclass instance can still be
        // equal to a plain info.
        if (!(o instanceof AliyunDownloadMediaInfo)) return false;
        AliyunDownloadMediaInfo that = (AliyunDownloadMediaInfo) o;
        // Objects.equals lets either field be null: two infos with a null vid and the same quality
        // are equal.
        return Objects.equals(vid, that.vid) && Objects.equals(quality, that.quality);
    }

    @Override
    public int hashCode() {
        // Built from the same two fields as equals, so equal infos always hash alike, e.g. two
        // copies of vid "a" in quality "HD" with different progress.
        return Objects.hash(vid, quality);
    }
}
