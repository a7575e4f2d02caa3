package com.veltaza.module_live.util.autolinktextview;

/**
 * One recognised piece of the text: where it stands, what it reads and the id its mode gave it.
 */
public class AutoLinkItem {

    private final int startPoint;
    private final int endPoint;
    private final String matchedText;
    private final String id;
    private final AutoLinkMode autoLinkMode;

    public AutoLinkItem(int startPoint, int endPoint, String matchedText, String id, AutoLinkMode autoLinkMode) {
        this.startPoint = startPoint;
        this.endPoint = endPoint;
        this.matchedText = matchedText;
        this.id = id;
        this.autoLinkMode = autoLinkMode;
    }

    public int getStartPoint() {
        return startPoint;
    }

    public int getEndPoint() {
        return endPoint;
    }

    public String getMatchedtext() {
        return matchedText;
    }

    public String getId() {
        return id;
    }

    public AutoLinkMode getAutoLinkMode() {
        return autoLinkMode;
    }
}
