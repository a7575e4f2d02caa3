/*
 * Holds one selectable cash-out account. isSelect starts false because the constructor leaves it
 * unset.
 */
package com.veltaza.module_mine.ui.wallet.model;

public class WalletCashOutBean {
    public int img;
    public String name;
    public String cardNum;
    public boolean isSelect;

    public WalletCashOutBean(int img, String name, String cardNum) {
        this.img = img;
        this.name = name;
        this.cardNum = cardNum;
    }
}
