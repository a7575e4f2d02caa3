/*
 * Shared base model for downloadable resources: fields are filled from JSON through Gson, passed
 * between components as a Parcelable, and the download flags are derived from the integer
 * downloadStatus.
 */
package com.kwai.magic.platform.android.resource.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

open class BaseEntity : Parcelable, Serializable, IModel {
    //业务侧id，接口返回的字段名为materialId或id
    @SerializedName(alternate = ["id"], value = "materialId")
    open var materialId: String = ""

    open var zip: String? = null

    //最后的资源文件夹是否需要再包一层zip
    open var isNeedZip = false
    /**
     * Open so subclasses can change when packing applies; here it simply mirrors isNeedZip.
     */
    open val actNeedZip: Boolean
        get() = isNeedZip

    open var resourceUrl: String? = null
    open var resourceMd5: String? = null

    /**
     * Transient, so Java serialization and, by default, Gson skip it; it is also not written to
     * the parcel, so a parceled copy arrives with false.
     */
    @Transient
    var selected: Boolean = false
    var versionId: String? = null

    var downloadStatus: Int = 0
        get() = field

    //模型的更新策略 包括强制更新、wifi下载更新及默认更新
    var upgradeStrategy: Int = 0


    /**资源关联的模型列表信息**/
    var models: MutableList<String>? = null
    /**资源id**/
    open var resourceId: String? = null

    /**
     * Compares with the enum's number, so a status of 2 reads as done and 1 as downloading; any
     * other value, including the default 0, makes both flags false.
     */
    val isDownloadDone: Boolean
        get() = downloadStatus == DownloadStatus.DOWNLOAD_DONE.number

    val isDownloading: Boolean
        get() = downloadStatus == DownloadStatus.DOWNLOAD_ING.number

    constructor()

    protected constructor(id: String) : this() {
        this.materialId = id
    }

    override fun toString(): String {
        return "BaseMakeupEntity(materialId='$materialId', zip=$zip, isNeedZip=$isNeedZip, resourceUrl=$resourceUrl, resourceMd5=$resourceMd5, selected=$selected, versionId=$versionId downloadStatus=$downloadStatus "
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order must match the Parcel constructor exactly; selected, upgradeStrategy and models
     * are not written, so they reset to their defaults in the copy.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(materialId)
        parcel.writeString(zip)
        parcel.writeByte((if (isNeedZip) 1 else 0).toByte())
        parcel.writeString(resourceUrl)
        parcel.writeString(resourceMd5)
        parcel.writeString(versionId)
        parcel.writeInt(downloadStatus)
        parcel.writeString(resourceId)
    }

    constructor(parcel: Parcel) : this() {
        // The non-null assertion throws if the parcel holds null here, which writeToParcel cannot
        // produce because materialId is non-null.
        this.materialId = parcel.readString()!!
        this.zip = parcel.readString()
        this.isNeedZip = parcel.readByte().toInt() != 0
        this.resourceUrl = parcel.readString()
        this.resourceMd5 = parcel.readString()
        this.versionId = parcel.readString()
        this.downloadStatus = parcel.readInt()
        this.resourceId = parcel.readString()
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BaseEntity> = object : Parcelable.Creator<BaseEntity> {
            override fun createFromParcel(parcel: Parcel): BaseEntity {
                return BaseEntity(parcel)
            }

            override fun newArray(size: Int): Array<BaseEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
