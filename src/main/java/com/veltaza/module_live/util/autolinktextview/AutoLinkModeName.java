package com.veltaza.module_live.util.autolinktextview;

/**
 * What a recognised piece of text is: a "#topic" or an "@member".
 */
public enum AutoLinkModeName {
    MODE_HASHTAG,
    MODE_MENTION
}
