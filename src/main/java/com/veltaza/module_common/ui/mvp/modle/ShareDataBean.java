/*
 * Holds an invitation to share: its type, its code, the target way, and a nested ContentBean with
 * title, poster, links and description. Type and content can be set from code, while code and way
 * have only getters.
 */
package com.veltaza.module_common.ui.mvp.modle;

import java.io.Serializable;

/**
 * An invitation being shared. type 0 and 2 show a poster with a title; 1 is an invitation to become friends.
 */
public class ShareDataBean implements Serializable {
    /**
     * 0 and 2 share one display, so a check for the poster case must test both values; 1 and any
     * other value fall outside it.
     */
    private int type;
    private String code;
    /**
     * Null until it is set or filled, so check it before reading the nested fields.
     */
    private ContentBean content;
    /** Where the web page shares it: 1 in the app, 2 to 5 the outside targets. */
    private int way;

    public int getWay() {
        return way;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getCode() {
        return code;
    }

    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    /**
     * Static and Serializable, so the outer bean serializes with its content attached. describe
     * has only a getter; the other four fields can also be set.
     */
    public static class ContentBean implements Serializable {
        private String title;
        private String poster;
        /**
         * link and selfLink are stored separately, and this class never substitutes one for the
         * other.
         */
        private String link;
        private String selfLink;
        private String describe;

        public String getDescribe() {
            return describe;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPoster() {
            return poster;
        }

        public void setPoster(String poster) {
            this.poster = poster;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public String getSelfLink() {
            return selfLink;
        }

        public void setSelfLink(String selfLink) {
            this.selfLink = selfLink;
        }
    }
}
