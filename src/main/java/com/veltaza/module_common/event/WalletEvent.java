/*
 * Event carrying a public int code, with CODE_CARD (0) and CODE_AMOUNT (1) defined as its named
 * values.
 */
package com.veltaza.module_common.event;

public class WalletEvent {
    public int    code;
    public static final int CODE_CARD   = 0;
    public static final int CODE_AMOUNT = 1;

    public WalletEvent(int code) {
        this.code = code;
    }


}
