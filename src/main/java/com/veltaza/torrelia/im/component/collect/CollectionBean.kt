/*
 * Holds one saved collection entry for the collection list and carries it between Android
 * components as a Parcelable. Its type field also serves as the list item type, so the adapter's
 * layout choice follows it directly. writeToParcel and Creator must keep the same field order,
 * because parcels are read back by position.
 */
package com.veltaza.torrelia.im.component.collect

import android.os.Parcel
import android.os.Parcelable
import com.chad.library.adapter.base.entity.MultiItemEntity

data class CollectionBean(
    val collectionId: String,
    val accid: String,//*你的云信accid
    val date: String,//*日期
    val goodsId: Int,//*商品id
    val goodsStatus: Int,//*商品上架状态
    val groupId: String,//*所属群聊id
    val imgUrl: String,//*图片地址
    val price: Double,//*商品价格
    val size: Long = 0,//*文件大小
    val title: String,//*收藏内容
    val groupName: String,//*所属群聊名称
    val type: Int,//*2：商品，3：图片，4：视频，5：文件，6：链接
    val url: String?,//*收藏内容
    var subTitle: String = ""
):MultiItemEntity, Parcelable {

    /**
     * Values outside 2 to 6 have no matching branch in the adapter's convert.
     */
    override val itemType: Int
        get() = type

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(collectionId)
        parcel.writeString(accid)
        parcel.writeString(date)
        parcel.writeInt(goodsId)
        parcel.writeInt(goodsStatus)
        parcel.writeString(groupId)
        parcel.writeString(imgUrl)
        parcel.writeDouble(price)
        parcel.writeLong(size)
        parcel.writeString(title)
        parcel.writeString(groupName)
        parcel.writeInt(type)
        // url is the only field read back as nullable, and every other string is read with !!, so
        // a null written there makes unpacking throw a NullPointerException.
        parcel.writeString(url)
        parcel.writeString(subTitle)
    }


    companion object {
        private const val serialVersionUID = 1L

        @JvmField
        val CREATOR: Parcelable.Creator<CollectionBean> = Creator()
    }

    class Creator : Parcelable.Creator<CollectionBean> {
        override fun createFromParcel(parcel: Parcel): CollectionBean {
            return CollectionBean(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<CollectionBean?> {
            return arrayOfNulls(size)
        }
    }
}
