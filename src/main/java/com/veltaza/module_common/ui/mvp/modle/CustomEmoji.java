/*
 * Holds one custom emoji's ids, image path, name and thumbnail as public fields, read and written
 * directly.
 */
package com.veltaza.module_common.ui.mvp.modle;

public class CustomEmoji {

    public long id;
    public long expressionId;
    public String expressionImage;
    /**
     * 自定义表情名称
     */
    public String expressionName;
    /**
     * 自定义表情缩略图
     */
    public String expressionThumbnail;
}
