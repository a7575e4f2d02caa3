/*
 * Holds one page of red packets as a list of Entry records with sender, receiver, time, tag and
 * amount, all as text. This Entry matches the one in RedpackReceResult field for field, yet it is
 * a separate type and cannot be cast to that one.
 */
package com.veltaza.module_common.ui.mvp.modle;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the red packets the member sent (or received, then memberName is the sender).
 */
public class RedpackSendResult implements Serializable {
    private List<Entry> list;

    public List<Entry> getList() {
        return list;
    }

    public static class Entry implements Serializable {
        private String memberName;
        private String targetName;
        private String createTime;
        private String tagName;
        /**
         * The amount is text, unparsed; convert it before comparing or summing, and handle null.
         */
        private String amount;

        public String getMemberName() {
            return memberName;
        }

        public String getTargetName() {
            return targetName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getTagName() {
            return tagName;
        }

        public String getAmount() {
            return amount;
        }
    }
}
