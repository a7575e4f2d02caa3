/*
 * Mutable account record that the caller fills through setters and passes between screens as a
 * Parcelable. writeToParcel and the Parcel constructor handle the eight fields in the same order.
 * That order is the wire format, so each read must match each write field for field.
 */
package com.veltaza.module_common.ui.mvp.modle;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A bank or Alipay account being added to the wallet (cardType 1: Alipay). Parcelable: it is handed to the SMS code page.
 */
public class BankAccountModel implements Parcelable {
    private String bankAcctNo;
    private int bankId;
    private String bankName;
    /**
     * Stored as an int and parcelled with writeInt.
     */
    private int isDefault;
    private String authCode;
    private String verifyId;
    private String mobileNo;
    private int cardType;

    public BankAccountModel() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Adding, removing or
     * reordering a field in one method without the other shifts every later read and yields wrong
     * values.
     */
    protected BankAccountModel(Parcel in) {
        bankAcctNo = in.readString();
        bankId = in.readInt();
        bankName = in.readString();
        isDefault = in.readInt();
        authCode = in.readString();
        verifyId = in.readString();
        mobileNo = in.readString();
        cardType = in.readInt();
    }

    /**
     * Required by the Parcelable contract: Android looks up this static field by name to rebuild
     * the object on the receiving side.
     */
    public static final Creator<BankAccountModel> CREATOR = new Creator<BankAccountModel>() {
        @Override
        public BankAccountModel createFromParcel(Parcel in) {
            return new BankAccountModel(in);
        }

        @Override
        public BankAccountModel[] newArray(int size) {
            // Returns an array of nulls that the framework then fills.
            return new BankAccountModel[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any string may be null; writeString records the null and readString restores it.
        dest.writeString(bankAcctNo);
        dest.writeInt(bankId);
        dest.writeString(bankName);
        dest.writeInt(isDefault);
        dest.writeString(authCode);
        dest.writeString(verifyId);
        dest.writeString(mobileNo);
        // A new field is easiest added after this one, with its matching read added last in the
        // Parcel constructor.
        dest.writeInt(cardType);
    }

    public String getBankAcctNo() {
        return bankAcctNo;
    }

    public void setBankAcctNo(String bankAcctNo) {
        this.bankAcctNo = bankAcctNo;
    }

    public int getBankId() {
        return bankId;
    }

    public void setBankId(int bankId) {
        this.bankId = bankId;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    public String getAuthCode() {
        return authCode;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public String getVerifyId() {
        return verifyId;
    }

    public void setVerifyId(String verifyId) {
        this.verifyId = verifyId;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public int getCardType() {
        return cardType;
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
    }
}
