/*
 * Simple holder for one recognizable entry: the id handed back on click and the text to match.
 */
package com.veltaza.module_live.util.autolinktextview;

/**
 * 识别详细信息类
 */
public class AutoLinkModeInfo {

    public String id;   //此识别的id，为点击回调时所给出
    public String text; //此识别的文本内容

    public AutoLinkModeInfo(String id, String text)
    {
        this.id = id;
        this.text = text;
    }
}
