/*
 * A payment entry of the wallet, either a bank card or an Alipay account, that also serves as a
 * row of a multi-type list. getItemType comes from the adapter library's MultiItemEntity interface
 * and picks the row layout. Only itemType and selected have setters, so they are the state a list
 * screen changes, while the card data stays as loaded.
 */
package com.veltaza.module_common.ui.mvp.modle;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.io.Serializable;

/**
 * A bank card or Alipay account of the wallet (isAliPay 1). In the card picker, itemType 1 and 2 mark the two extra rows the picker adds; cards are 0.
 */
public class CardInfoEntity implements MultiItemEntity, Serializable {
    private String cardId;
    private String bankId;
    private String bankName;
    private String bankLogo;
    private String bankBackground;
    private String cardBank;
    private String desc;
    /**
     * isAliPay and isDefault are int flags, and a field that was never set reads 0.
     */
    private int isAliPay;
    private int isDefault;
    private String firstPayWay;
    private int itemType;
    private boolean selected;

    public String getCardId() {
        return cardId;
    }

    public String getBankId() {
        return bankId;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankLogo() {
        return bankLogo;
    }

    public String getBankBackground() {
        return bankBackground;
    }

    public String getCardBank() {
        return cardBank;
    }

    public String getDesc() {
        return desc;
    }

    public int getIsAliPay() {
        return isAliPay;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public String getFirstPayWay() {
        return firstPayWay;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
