/*
 * Holds one gift row: the server's fields, the table's generated key and the local state of its
 * effects download. effectsFilePath and effectsFileSize are set through their setters.
 * isDownloadFinish then checks the file on disk against those two fields and against
 * effectsFileUrl, and the three is...Gift methods pick a player from the URL's suffix. progress is
 * marked @Ignore, so it is not stored and is back at 0 in any row read from the table.
 */
package com.veltaza.module_common.ui.mvp.modle;

import android.text.TextUtils;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.veltaza.module_common.utils.FileUtil;

import java.io.File;
import java.io.Serializable;

/**
 * A gift (or a disguise effect) as the server lists it and the gift table stores it: innerId is the
 * table's own key, effectsFileUrl the animation file and effectsFilePath/effectsFileSize its local
 * download. The column order is the one GiftEntityDao_Impl reads and writes.
 */
@Entity
public class GiftEntity implements Serializable {
    /**
     * Boxed Long so that a new entity with a null key gets a key generated by Room on insert; rows
     * read back carry the assigned value.
     */
    @PrimaryKey(autoGenerate = true)
    private Long innerId;
    private int orderNum;
    private String giftId;
    private String id;
    private String coinType;
    private String giftCode;
    private String name;
    private String image;
    private String price;
    private String type;
    private int sort;
    private int giftType;
    private int giftDisguiseType;
    private int level;
    private int status;
    private int isEffects;
    private String effectsFileUrl;
    private String createBy;
    private String createDate;
    private String updateBy;
    private String updateDate;
    /**
     * Expected byte count of the downloaded effects file. isDownloadFinish accepts the file only
     * when its length equals this value and is not zero, so the default 0 never counts as
     * finished.
     */
    private long effectsFileSize;
    private String effectsFileMd5;
    /**
     * Local path of the downloaded effects file. Null or empty means no download is recorded, and
     * isDownloadFinish returns false for it before touching the disk.
     */
    private String effectsFilePath;
    /**
     * Drawable resource id used by local grid items from the two-argument constructor; it stays 0
     * for rows that are not given one.
     */
    private int resIcon;
    private int giftPosition;
    private boolean isAnchor;
    private boolean isShortVideo;

    /**
     * Leaves every field at its default: null for references, 0 for numbers, false for flags.
     */
    public GiftEntity() {
    }

    /**
     * A local item of the gift grid (no server gift), shown with a drawable of the app.
     */
    @Ignore
    public GiftEntity(String name, int resIcon) {
        // All other fields keep their defaults. With effectsFilePath null, isDownloadFinish
        // returns false for such an item.
        this.name = name;
        this.resIcon = resIcon;
    }

    /**
     * Sets every stored field, in the order the fields are declared. progress is not a parameter
     * and starts at 0.
     */
    public GiftEntity(Long innerId, int orderNum, String giftId, String id, String coinType, String giftCode, String name, String image, String price, String type, int sort, int giftType, int giftDisguiseType, int level, int status, int isEffects, String effectsFileUrl, String createBy, String createDate, String updateBy, String updateDate, long effectsFileSize, String effectsFileMd5, String effectsFilePath, int resIcon, int giftPosition, boolean isAnchor, boolean isShortVideo) {
        this.innerId = innerId;
        this.orderNum = orderNum;
        this.giftId = giftId;
        this.id = id;
        this.coinType = coinType;
        this.giftCode = giftCode;
        this.name = name;
        this.image = image;
        this.price = price;
        this.type = type;
        this.sort = sort;
        this.giftType = giftType;
        this.giftDisguiseType = giftDisguiseType;
        this.level = level;
        this.status = status;
        this.isEffects = isEffects;
        this.effectsFileUrl = effectsFileUrl;
        this.createBy = createBy;
        this.createDate = createDate;
        this.updateBy = updateBy;
        this.updateDate = updateDate;
        this.effectsFileSize = effectsFileSize;
        this.effectsFileMd5 = effectsFileMd5;
        this.effectsFilePath = effectsFilePath;
        this.resIcon = resIcon;
        this.giftPosition = giftPosition;
        this.isAnchor = isAnchor;
        this.isShortVideo = isShortVideo;
    }

    public Long getInnerId() {
        return innerId;
    }

    public void setInnerId(Long innerId) {
        this.innerId = innerId;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }

    public String getGiftId() {
        return giftId;
    }

    public void setGiftId(String giftId) {
        this.giftId = giftId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCoinType() {
        return coinType;
    }

    public String getGiftCode() {
        return giftCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getPrice() {
        return price;
    }

    public String getType() {
        return type;
    }

    public int getSort() {
        return sort;
    }

    public int getGiftType() {
        return giftType;
    }

    public int getGiftDisguiseType() {
        return giftDisguiseType;
    }

    public void setGiftDisguiseType(int giftDisguiseType) {
        this.giftDisguiseType = giftDisguiseType;
    }

    public int getLevel() {
        return level;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getIsEffects() {
        return isEffects;
    }

    public String getEffectsFileUrl() {
        return effectsFileUrl;
    }

    public void setEffectsFileUrl(String effectsFileUrl) {
        this.effectsFileUrl = effectsFileUrl;
    }

    public String getCreateBy() {
        return createBy;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public long getEffectsFileSize() {
        return effectsFileSize;
    }

    public void setEffectsFileSize(long effectsFileSize) {
        this.effectsFileSize = effectsFileSize;
    }

    public String getEffectsFileMd5() {
        return effectsFileMd5;
    }

    public void setEffectsFileMd5(String effectsFileMd5) {
        this.effectsFileMd5 = effectsFileMd5;
    }

    public String getEffectsFilePath() {
        return effectsFilePath;
    }

    public void setEffectsFilePath(String effectsFilePath) {
        this.effectsFilePath = effectsFilePath;
    }

    public int getResIcon() {
        return resIcon;
    }

    public int getGiftPosition() {
        return giftPosition;
    }

    public boolean isAnchor() {
        return isAnchor;
    }

    public boolean isShortVideo() {
        return isShortVideo;
    }

    public void setShortVideo(boolean isShortVideo) {
        this.isShortVideo = isShortVideo;
    }

    public void setGiftCode(String giftCode) {
        this.giftCode = giftCode;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setGiftType(int giftType) {
        this.giftType = giftType;
    }

    public void setGiftPosition(int giftPosition) {
        this.giftPosition = giftPosition;
    }

    public void setAnchor(boolean isAnchor) {
        this.isAnchor = isAnchor;
    }

    /** Download progress of the effects file, 0 to 100; kept in memory only. */
    @Ignore
    private int progress;

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    /**
     * True when a local file is recorded for the current effects URL (its name appears in the URL)
     * and it exists with exactly effectsFileSize bytes, which must not be zero.
     */
    public boolean isDownloadFinish() {
        // Returns early when no path is recorded, before any File is built or the name is looked
        // up.
        if (TextUtils.isEmpty(effectsFilePath)) return false;
        String downloadFileName = FileUtil.getFileName(effectsFilePath);
        // A null URL gives false here. The name check also means a file downloaded for an earlier
        // URL stops counting as finished once the URL no longer contains that file's name.
        boolean downloadFlag = effectsFileUrl != null && effectsFileUrl.contains(downloadFileName);
        File file = new File(effectsFilePath);
        // Example: with effectsFileSize 2048, a 1024-byte partial file gives false. A 0-byte file
        // with effectsFileSize 0 also gives false because of the final length test.
        boolean existsFlag = file.exists() && file.length() == effectsFileSize && file.length() != 0;
        return downloadFlag && existsFlag;
    }

    /** A Lottie animation: the effects file ends in "json". */
    public boolean isLottieGift() {
        // The constant is the receiver of equals, so a null suffix yields false rather than an
        // exception. The match is exact, so "JSON" does not count; the same holds for the svga and
        // mp4 checks.
        return "json".equals(FileUtil.getSuffix(effectsFileUrl));
    }

    /** An SVGA animation: the effects file ends in "svga". */
    public boolean isSvgGift() {
        return "svga".equals(FileUtil.getSuffix(effectsFileUrl));
    }

    /** A video effect played by the alpha-video player: the effects file ends in "mp4". */
    public boolean isVideoGift() {
        return "mp4".equals(FileUtil.getSuffix(effectsFileUrl));
    }
}
