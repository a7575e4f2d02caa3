/*
 * Carries a password digest, an int encryption type and a random key string, and can cross Android
 * component boundaries as a Parcelable. The password setter stores a digest, not the input: an
 * HMAC-MD5 keyed with RequestHeaderChain.nonce over the MD5 hex of the password.
 */
package com.veltaza.module_common.ui.mvp.modle;

import android.os.Parcel;
import android.os.Parcelable;

import com.blankj.utilcode.util.EncryptUtils;
import com.veltaza.library.interceptor.chain.RequestHeaderChain;

public class PGEInfo implements Parcelable {

    private String encryptPwd;
    private int encryptType;
    private String plugRandomKey;


    public PGEInfo() {
    }

    protected PGEInfo(Parcel in) {
        encryptPwd = in.readString();
        encryptType = in.readInt();
        plugRandomKey = in.readString();
    }

    public static final Creator<PGEInfo> CREATOR = new Creator<PGEInfo>() {
        @Override
        public PGEInfo createFromParcel(Parcel in) {
            return new PGEInfo(in);
        }

        @Override
        public PGEInfo[] newArray(int size) {
            return new PGEInfo[size];
        }
    };

    public String getEncryptPwd() {
        return encryptPwd;
    }

    /**
     * The nonce is read when this runs, so the stored value depends on it at that moment, and
     * getEncryptPwd returns the digest, which cannot give the input back.
     */
    public void setEncryptPwd(String encryptPwd) {
        this.encryptPwd = encryptPwd;
        this.encryptPwd = EncryptUtils.encryptHmacMD5ToString(EncryptUtils.encryptMD5ToString(encryptPwd), RequestHeaderChain.nonce);
    }

    public int getEncryptType() {
        return encryptType;
    }

    public void setEncryptType(int encryptType) {
        this.encryptType = encryptType;
    }

    public String getPlugRandomKey() {
        return plugRandomKey;
    }

    public void setPlugRandomKey(String plugRandomKey) {
        this.plugRandomKey = plugRandomKey;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(encryptPwd);
        parcel.writeInt(encryptType);
        parcel.writeString(plugRandomKey);
    }
}
