// Stand-in for the Hyphenate chat SDK, which is not served: a merged-forward message that carries
// the ids of the messages it combines.
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.List;

public class EMCombineMessageBody extends EMMessageBody {
    private String title;
    private String summary;
    private String compatibleText;
    private List<String> messageIdList = new ArrayList<>();

    public EMCombineMessageBody(String title, String summary, List<String> messageIdList) {
        this.title = title;
        this.summary = summary;
        if (messageIdList != null) this.messageIdList = new ArrayList<>(messageIdList);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getCompatibleText() {
        return compatibleText;
    }

    public void setCompatibleText(String compatibleText) {
        this.compatibleText = compatibleText;
    }

    public List<String> getMessageIdList() {
        return messageIdList;
    }

    public void setMessageIdList(List<String> messageIdList) {
        this.messageIdList = messageIdList;
    }
}
