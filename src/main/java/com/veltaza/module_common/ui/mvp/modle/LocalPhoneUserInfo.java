/*
 * Carries a user name and a phone number and can cross Android component boundaries as a
 * Parcelable. writeToParcel writes the two strings, and CREATOR rebuilds an instance through the
 * protected Parcel constructor.
 */
package com.veltaza.module_common.ui.mvp.modle;

import android.os.Parcel;
import android.os.Parcelable;

public class LocalPhoneUserInfo implements Parcelable {

    private String userName;
    private String phoneNumber;

    public LocalPhoneUserInfo() {

    }

    public LocalPhoneUserInfo(String userName, String phoneNumber) {
        this.userName = userName;
        this.phoneNumber = phoneNumber;
    }

    /**
     * Reads must follow the write order in writeToParcel: userName first, then phoneNumber.
     * Swapping either side would put each value into the other field.
     */
    protected LocalPhoneUserInfo(Parcel in) {
        userName = in.readString();
        phoneNumber = in.readString();
    }

    /**
     * Android looks up this static field by the name CREATOR when unmarshalling, so it must stay
     * public, static and keep that name.
     */
    public static final Creator<LocalPhoneUserInfo> CREATOR = new Creator<LocalPhoneUserInfo>() {
        @Override
        public LocalPhoneUserInfo createFromParcel(Parcel in) {
            return new LocalPhoneUserInfo(in);
        }

        @Override
        public LocalPhoneUserInfo[] newArray(int size) {
            return new LocalPhoneUserInfo[size];
        }
    };

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    /**
     * Returns 0 because the object holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(userName);
        parcel.writeString(phoneNumber);
    }

}
