/*
 * Holds one disguise entry as a serializable value object, with its display fields, required
 * level, sort order and the remote and local locations of its effects animation file. Apart from
 * plain accessors, isDownloadFinish checks the local file at effectsFilePath against effectsFile
 * and effectsFileSize to decide whether the animation is ready. isLottieGift and isSvgGift pick
 * the player format from the suffix of effectsFile. Equality and hashing use only the business id,
 * so copies with different innerId or other fields count as the same entry in sets and maps.
 */
package com.veltaza.module_common.module;

import android.text.TextUtils;

import com.veltaza.module_common.utils.FileUtil;

import java.io.File;
import java.io.Serializable;
import java.util.Objects;

/**
 * 伪装信息
 */
public class DisguiseEntity implements Serializable {


    /**
     * Kept fixed so serialized copies stay readable; changing it makes previously serialized
     * instances fail to deserialize.
     */
    private static final long serialVersionUID = -4621715087305128172L;

    /**
     * PRIMARY KEY  ID
     */
    private Long innerId;
    /**
     * 业务id
     */
    private String id;
    /**
     * 伪装名称
     */
    private String disguiseName;
    /**
     * 伪装名称icon
     */
    private String disguiseIcon;
    /**
     * 伪装图片detail
     */
    private String disguiseImg;
    /**
     * 伪装类型
     */
    private int disguiseType;
    /**
     * 顺序
     */
    private int sort;
    /**
     * 需要的等级
     */
    private int level;
    /**
     * 创建时间
     */
    private String createDate;
    /**
     * 更新时间
     */
    private String updateDate;
    /**
     * 特效文件类型
     */
    private int effectsFileType;
    /**
     * 礼物文件地址
     */
    private String effectsFile;
    /**
     * 礼物文件大小
     */
    private long effectsFileSize;
    /**
     * 礼物文件MD5
     */
    private String effectsFileMd5;
    /**
     * 礼物动画本地路径
     */
    private String effectsFilePath;


    public DisguiseEntity() {}

    /**
     * Assigns every field as given with no checks, so null strings and zero sizes pass straight
     * through; while effectsFileSize is zero, isDownloadFinish keeps returning false.
     */
    public DisguiseEntity(Long innerId, String id, String disguiseName, String disguiseIcon, String disguiseImg, int disguiseType, int sort, int level, String createDate, String updateDate, int effectsFileType, String effectsFile, long effectsFileSize, String effectsFileMd5, String effectsFilePath
    ) {
        this.innerId = innerId;
        this.id = id;
        this.disguiseName = disguiseName;
        this.disguiseIcon = disguiseIcon;
        this.disguiseImg = disguiseImg;
        this.disguiseType = disguiseType;
        this.sort = sort;
        this.level = level;
        this.createDate = createDate;
        this.updateDate = updateDate;
        this.effectsFileType = effectsFileType;
        this.effectsFile = effectsFile;
        this.effectsFileSize = effectsFileSize;
        this.effectsFileMd5 = effectsFileMd5;
        this.effectsFilePath = effectsFilePath;
    }

    public Long getInnerId() {
        return innerId;
    }

    public void setInnerId(Long innerId) {
        this.innerId = innerId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDisguiseName() {
        return disguiseName;
    }

    public void setDisguiseName(String disguiseName) {
        this.disguiseName = disguiseName;
    }

    public String getDisguiseIcon() {
        return disguiseIcon;
    }

    public void setDisguiseIcon(String disguiseIcon) {
        this.disguiseIcon = disguiseIcon;
    }

    public String getDisguiseImg() {
        return disguiseImg;
    }

    public void setDisguiseImg(String disguiseImg) {
        this.disguiseImg = disguiseImg;
    }

    public int getDisguiseType() {
        return disguiseType;
    }

    public void setDisguiseType(int disguiseType) {
        this.disguiseType = disguiseType;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public int getEffectsFileType() {
        return effectsFileType;
    }

    public void setEffectsFileType(int effectsFileType) {
        this.effectsFileType = effectsFileType;
    }

    public String getEffectsFile() {
        return effectsFile;
    }

    public void setEffectsFile(String effectsFile) {
        this.effectsFile = effectsFile;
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

    /**
     * Returns true only when all of these hold: effectsFilePath is non-empty; effectsFile is
     * non-null and contains the file name that FileUtil.getFileName derives from that path; and a
     * file exists at the path whose length is non-zero and equals effectsFileSize. For example, a
     * local file of 2048 bytes with effectsFileSize 2048 passes the size test, while a partial
     * file of 1000 bytes or a recorded size of 0 fails it.
     */
    public boolean isDownloadFinish() {
        if (TextUtils.isEmpty(effectsFilePath)) return false;
        String downloadFileName = FileUtil.getFileName(effectsFilePath);
        // Ties the local file to the current remote file: if effectsFile is replaced by an address
        // that no longer contains the derived name, the old local copy counts as not downloaded.
        boolean downloadFlag = effectsFile != null && effectsFile.contains(downloadFileName);
        File file = new File(effectsFilePath);
        // The non-zero test rejects an empty file even when the recorded size is also zero.
        boolean existsFlag = file.exists() && file.length() == getEffectsFileSize() && file.length() != 0;
        if (downloadFlag && existsFlag) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DisguiseEntity)) return false;
        DisguiseEntity that = (DisguiseEntity) o;
        return getId().equals(that.getId());
    }

    /**
     * Hashes the id alone, matching equals; adding a field to only one of the two would break
     * lookups in hash-based collections.
     */
    @Override
    public int hashCode() {
        return Objects.hash(getId());
    }

    /**
     * Reports the Lottie format only when the suffix FileUtil.getSuffix returns for effectsFile is
     * exactly "json"; the comparison is case-sensitive, and with the literal on the left a null
     * suffix simply gives false.
     */
    public boolean isLottieGift() {
        boolean isLottieGift = false;
        String giftFileUrl = getEffectsFile();
        String suffix = FileUtil.getSuffix(giftFileUrl);
        if ("json".equals(suffix)) {
            // lottie 格式
            isLottieGift = true;
        }
        return isLottieGift;
    }

    /**
     * Same test as isLottieGift for the exact lowercase suffix "svga"; an entity can never satisfy
     * both checks but may satisfy neither.
     */
    public boolean isSvgGift() {
        boolean isSvgGift = false;
        String giftFileUrl = getEffectsFile();
        String suffix = FileUtil.getSuffix(giftFileUrl);
        if ("svga".equals(suffix)) {
            // svga 格式
            isSvgGift = true;
        }
        return isSvgGift;
    }

    @Override
    public String toString() {
        return "DisguiseConfigsEntity{" +
                "innerId=" + innerId +
                ", id='" + id + '\'' +
                ", disguiseName='" + disguiseName + '\'' +
                ", disguiseIcon='" + disguiseIcon + '\'' +
                ", disguiseImg='" + disguiseImg + '\'' +
                ", disguiseType=" + disguiseType +
                ", sort=" + sort +
                ", level=" + level +
                ", createDate='" + createDate + '\'' +
                ", updateDate='" + updateDate + '\'' +
                ", effectsFileType=" + effectsFileType +
                ", effectsFile='" + effectsFile + '\'' +
                ", effectsFileSize=" + effectsFileSize +
                ", effectsFileMd5='" + effectsFileMd5 + '\'' +
                ", effectsFilePath='" + effectsFilePath + '\'' +
                '}';
    }
}
