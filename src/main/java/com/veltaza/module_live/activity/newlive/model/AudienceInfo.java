/*
 * Describes one audience member. The identity fields are final and set only through the three
 * constructors, while sex stays mutable and is 0 unless the sex constructor is used. Equality and
 * hashing rest on the ids alone.
 */
package com.veltaza.module_live.activity.newlive.model;

import com.google.gson.annotations.SerializedName;

/**
 * 观众信息，字段名与服务器保持一致
 */
public class AudienceInfo {
    @SerializedName("imAccid")
    public final String imAccid;
    @SerializedName("accountId")
    public final String accountId;
    @SerializedName("nickname")
    public final String nickname;
    @SerializedName("avatar")
    public final String avatar;
    @SerializedName("rewardCoin")
    public final String rewardCoin;
    @SerializedName("sex")
    public int sex;

    /**
     * Without a reward argument, rewardCoin becomes the empty string rather than null, and sex
     * keeps its default of 0.
     */
    public AudienceInfo(String accountId, String imAccid, String nickname, String avatar) {
        this.accountId = accountId;
        this.nickname = nickname;
        this.imAccid = imAccid;
        this.avatar = avatar;
        this.rewardCoin = "";
    }

    public AudienceInfo(String accountId, String imAccid, String nickname, String avatar, String rewardCoin) {
        this.accountId = accountId;
        this.nickname = nickname;
        this.imAccid = imAccid;
        this.avatar = avatar;
        this.rewardCoin = rewardCoin;
    }


    /**
     * Sets sex explicitly; rewardCoin again falls back to the empty string.
     */
    public AudienceInfo(String accountId, String imAccid, String nickname, String avatar, int sex) {
        this.accountId = accountId;
        this.nickname = nickname;
        this.imAccid = imAccid;
        this.avatar = avatar;
        this.rewardCoin = "";
        this.sex = sex;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AudienceInfo that = (AudienceInfo) o;

        // Both imAccid and accountId must match, with null matching only null; nickname, avatar,
        // rewardCoin and sex are ignored.
        if (imAccid != null ? !imAccid.equals(that.imAccid) : that.imAccid != null) return false;
        return accountId != null ? accountId.equals(that.accountId) : that.accountId == null;

    }

    @Override
    public int hashCode() {
        // Hashes accountId alone, which stays consistent with equals because equal objects share
        // accountId. For example, accountId "a" gives 97, then 31 * 97 = 3007; a null accountId
        // gives 0.
        int result = accountId != null ? accountId.hashCode() : 0;
        result = 31 * result;
        return result;
    }
}
