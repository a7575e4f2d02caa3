package com.veltaza.module_mine.ui.collection;

/**
 * What the receive-money QR code carries, as JSON: the payee's member id, the code type (1002 for
 * receiving money) and the amount ("" when the payer enters it).
 */
public class CollectionCodeModel {
    private String id;
    private int type;
    private String money;

    public void setId(String id) {
        this.id = id;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setMoney(String money) {
        this.money = money;
    }
}
