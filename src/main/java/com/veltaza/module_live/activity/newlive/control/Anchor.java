/*
 * Member role that can send cmd and custom messages; getInstance returns a new AnchorImpl on each
 * call.
 */
package com.veltaza.module_live.activity.newlive.control;

public interface Anchor extends Member {

    static Anchor getInstance(){
        return new AnchorImpl();
    }

    void sendCmdMessage(String action);

    void sendCustomMessage(String event);
}
