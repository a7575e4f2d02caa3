/*
 * Event object carrying one public boolean close flag, given at construction.
 */
package com.veltaza.module_common.event;

public class BankPayEvent {

    public boolean close;

    public BankPayEvent(boolean close) {
        this.close = close;
    }
}
