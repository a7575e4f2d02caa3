/*
 * Member role that sends custom messages; getInstance builds a new AudienceImpl each time.
 */
package com.veltaza.module_live.activity.newlive.control;

public interface Audience extends Member {

    static Audience getInstance(){
        return new AudienceImpl();
    }

    void sendCustomMessage(String event);
}
