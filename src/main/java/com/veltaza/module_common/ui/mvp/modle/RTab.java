/*
 * Pairs a head string with a link string; each is kept as given behind a getter and setter and is
 * null until set.
 */
package com.veltaza.module_common.ui.mvp.modle;

public class RTab {

    private String head;
    private String link;

    public void setHead(String head) {
        this.head = head;
    }

    public String getHead() {
        return head;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getLink() {
        return link;
    }

}
