package com.veltaza.module_common.view.web.bean;

import java.io.Serializable;

/**
 * A delivery address of the shop's address book, as the server sends it and the address screens
 * pass it on in intents. isDefault is "1" for the default address; tag "0" means no label.
 */
public class AddressEntity implements Serializable {
    private String addressId;
    private String consignee;
    private String phone;
    private String addrProvince;
    private String addrCity;
    private String addrArea;
    private String addrStreet;
    /** The detail line under the region (street number, building...). */
    private String address;
    private String tag;
    private String isDefault;

    public String getAddressId() {
        return addressId;
    }

    public String getConsignee() {
        return consignee;
    }

    public String getPhone() {
        return phone;
    }

    public String getAddrProvince() {
        return addrProvince;
    }

    public void setAddrProvince(String addrProvince) {
        this.addrProvince = addrProvince;
    }

    public String getAddrCity() {
        return addrCity;
    }

    public void setAddrCity(String addrCity) {
        this.addrCity = addrCity;
    }

    public String getAddrArea() {
        return addrArea;
    }

    public void setAddrArea(String addrArea) {
        this.addrArea = addrArea;
    }

    public String getAddrStreet() {
        return addrStreet;
    }

    public void setAddrStreet(String addrStreet) {
        this.addrStreet = addrStreet;
    }

    public String getAddress() {
        return address;
    }

    public String getTag() {
        return tag;
    }

    public String isDefault() {
        return isDefault;
    }
}
