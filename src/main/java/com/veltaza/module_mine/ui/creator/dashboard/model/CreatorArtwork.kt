/*
 * Holds one artwork entry with its counts, flags, author details and media links, all as nullable
 * strings mapped from the JSON keys named in each SerializedName. Parcelable is implemented by
 * hand. writeToParcel writes the seventeen fields in declaration order, and the nested Creator
 * reads them back by position in that same order. Adding, removing or reordering a field means
 * changing both lists together, or values land in the wrong properties.
 */
package com.veltaza.module_mine.ui.creator.dashboard.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CreatorArtwork(
    @SerializedName("commentNum") val commentNum: String? = "0",
    @SerializedName("createDate") val createDate: String? = "",
    @SerializedName("duration") val duration: String? = "",
    @SerializedName("durationFilter") val durationFilter: String? = "0",
    @SerializedName("isLikes") val isLikes: String? = "0",
    @SerializedName("likesNum") val likesNum: String? = "0",
    @SerializedName("lookNum") val lookNum: String? = "0",
    @SerializedName("memberId") val memberId: String? = "",
    @SerializedName("mrAvatar") val mrAvatar: String? = "",
    @SerializedName("nickName") val nickName: String? = "",
    @SerializedName("shareNum") val shareNum: String? = "0",
    @SerializedName("starRating") val starRating: String? = "0",
    @SerializedName("title") val title: String? = "",
    @SerializedName("vid") val vid: String? = "",
    @SerializedName("vodId") val vodId: String? = "",
    @SerializedName("vodImg") val vodImg: String? = "",
    @SerializedName("vodUrl") val vodUrl: String? = ""
) : Parcelable {
    /**
     * True only for the exact string "1"; null, "0", "true" or any other value gives false.
     */
    fun isLikesBool() = isLikes == "1"

    /**
     * The order here must match the positional reads in createFromParcel. writeString accepts null
     * and readString returns it as null, so null fields come back null rather than taking the
     * constructor defaults.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(commentNum)
        parcel.writeString(createDate)
        parcel.writeString(duration)
        parcel.writeString(durationFilter)
        parcel.writeString(isLikes)
        parcel.writeString(likesNum)
        parcel.writeString(lookNum)
        parcel.writeString(memberId)
        parcel.writeString(mrAvatar)
        parcel.writeString(nickName)
        parcel.writeString(shareNum)
        parcel.writeString(starRating)
        parcel.writeString(title)
        parcel.writeString(vid)
        parcel.writeString(vodId)
        parcel.writeString(vodImg)
        parcel.writeString(vodUrl)
    }

    /**
     * Zero, since only strings are written and no file descriptors are involved.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<CreatorArtwork> {
        override fun createFromParcel(parcel: Parcel): CreatorArtwork {
            // Each readString fills the next constructor parameter in declaration order, so the
            // first read is commentNum and the last is vodUrl.
            return CreatorArtwork(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CreatorArtwork?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField makes CREATOR a static field, which Android looks up by that name when
         * unparceling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CreatorArtwork> = Creator()
    }
}
