/*
 * Event carrying a public String key, given at construction.
 */
package com.veltaza.module_common.event;

public class LoginEvent {

    public String key;

    public LoginEvent(String key) {
        this.key = key;
    }
}
