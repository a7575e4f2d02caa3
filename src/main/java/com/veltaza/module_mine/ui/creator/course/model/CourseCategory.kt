/*
 * Course category read by Gson from JSON and passed between components as a Parcelable.
 * writeToParcel and the private Parcel constructor must keep the same field order. Each nullable
 * Int is written as a 0/1 presence flag, followed by the value only when it is present.
 */
package com.veltaza.module_mine.ui.creator.course.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CourseCategory(
    @SerializedName("categoryName")
    val categoryName: String?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("isShow")
    val isShow: Int?,
    @SerializedName("sort")
    val sort: Int?
) : Parcelable {

    /*伴生对象的书写: class Parcelable's 一套固定的写法*/
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CourseCategory> = Creator()
    }

    class Creator : Parcelable.Creator<CourseCategory> {
        /*从序列化后的对象中创建原始对象*/
        override fun createFromParcel(parcel: Parcel): CourseCategory {
            // Delegates to the private constructor, which reads the fields back in writeToParcel
            // order.
            return CourseCategory(parcel)
        }

        /*创建指定长度的原始对象数组*/
        override fun newArray(size: Int): Array<CourseCategory?> {
            return arrayOfNulls(size)
        }
    }

    // isShow 为 1 时返回 true
    val show : Boolean get() = isShow == 1

    /*内容接口描述，默认返回0就可以*/
    override fun describeContents(): Int {
        return 0
    }

    /*接收一个包裹，将代码里面所有的字段按照顺序一次写入*/
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(categoryName)
        out.writeString(id)
        // Example: isShow = 1 writes 1 and then 1, while null writes only 0. The reader sees the 0
        // and skips reading a value, giving null again.
        if (isShow == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(isShow)
        }

        if (sort == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(sort)
        }
    }

    /*从序列化后的对象中创建原始对象：将从包裹中读取我们上面写出的内容*/
    private constructor(parcel : Parcel):this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null
        else parcel.readInt(),
        if (parcel.readInt() == 0) null
        else parcel.readInt()
    )
}
