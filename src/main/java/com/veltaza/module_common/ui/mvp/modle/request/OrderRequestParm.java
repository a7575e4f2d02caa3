package com.veltaza.module_common.ui.mvp.modle.request;

import java.io.Serializable;
import java.util.List;

/**
 * An order to create: the delivery address, the delivery fee and the goods; sent as JSON.
 */
public class OrderRequestParm implements Serializable {
    private String addressId;
    private String dispatcherFee;
    private String memberId;
    private List<GoodsBean> goods;

    public String getAddressId() {
        return addressId;
    }

    public String getDispatcherFee() {
        return dispatcherFee;
    }

    public String getMemberId() {
        return memberId;
    }

    public List<GoodsBean> getGoods() {
        return goods;
    }

    public static class GoodsBean implements Serializable {
    }
}
