/*
 * Holds a red envelope's type, id, status and content as four Strings behind plain getters and
 * setters; all are null until set, and none is checked or converted.
 */
package com.veltaza.module_common.ui.mvp.modle;

import java.io.Serializable;

public class RedPacketPoResult implements Serializable {


    private String type;
    private String redEnvelopeId;
    /**
     * The status stays a raw String, so any comparison against status codes has to use equals.
     */
    private String redEnvelopeStatus;
    private String content;

   public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getRedEnvelopeId() {
        return redEnvelopeId;
    }

    public void setRedEnvelopeId(String redEnvelopeId) {
        this.redEnvelopeId = redEnvelopeId;
    }

    public String getRedEnvelopeStatus() {
        return redEnvelopeStatus;
    }

    public void setRedEnvelopeStatus(String redEnvelopeStatus) {
        this.redEnvelopeStatus = redEnvelopeStatus;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
