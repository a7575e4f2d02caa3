/*
 * Holds one row of the file picker. Its mutable isSelect flag is flipped in place by the adapter
 * and, as a constructor field, takes part in equals. It is Parcelable by hand, so writeToParcel
 * and createFromParcel must keep the same field order.
 */
package com.veltaza.torrelia.im.component.send_file

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

data class SelectFileBean(
    var isSelect: Boolean = false,
    val msgId: String,
    val fileUrl: String,
    val fileName: String,
    val fileSize: String,
    val subTitle: String,
    val time: Long,
    val localUri: Uri? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (isSelect) 1 else 0)
        out.writeString(msgId)
        out.writeString(fileUrl)
        out.writeString(fileName)
        out.writeString(fileSize)
        out.writeString(subTitle)
        out.writeLong(time)
        out.writeParcelable(localUri, flags)
    }

    class Creator : Parcelable.Creator<SelectFileBean> {
        /**
         * Each !! holds because writeToParcel writes only the non-null String fields here;
         * localUri alone may be null.
         */
        override fun createFromParcel(parcel: Parcel): SelectFileBean {
            return SelectFileBean(
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readParcelable(SelectFileBean::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<SelectFileBean?> {
            return arrayOfNulls(size)
        }
    }


    companion object {
        private const val serialVersionUID = 1L
        @JvmField
        val CREATOR: Parcelable.Creator<SelectFileBean> = Creator()
    }
}
