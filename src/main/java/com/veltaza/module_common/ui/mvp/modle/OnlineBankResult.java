/*
 * Mirrors the nested reply response.msgBody.tradeStatus. Every level is null unless the reply
 * fills it, so each getter in the chain can return null before the status is reached.
 */
package com.veltaza.module_common.ui.mvp.modle;

import java.io.Serializable;

/**
 * The online banking order query's reply; tradeStatus "00" or "01" means paid.
 */
public class OnlineBankResult implements Serializable {
    private ResponseBean response;

    public ResponseBean getResponse() {
        return response;
    }

    public static class ResponseBean implements Serializable {
        private MsgBodyBean msgBody;

        public MsgBodyBean getMsgBody() {
            return msgBody;
        }
    }

    public static class MsgBodyBean implements Serializable {
        private String tradeStatus;

        public String getTradeStatus() {
            return tradeStatus;
        }
    }
}
