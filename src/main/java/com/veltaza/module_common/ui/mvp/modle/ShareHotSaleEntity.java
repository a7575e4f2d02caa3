/*
 * Stores a superior classification's id and name for sharing, and derives a main title from the
 * name.
 */
package com.veltaza.module_common.ui.mvp.modle;

import java.io.Serializable;

//所有共同的 分享 需要自定义显示的字段
public class ShareHotSaleEntity implements Serializable {
    private String superiorClassificationId;
    private String superiorClassificationName;
    /**
     * 主标题
     */
    private String mainTitle;

    public String getSuperiorClassificationId() {
        return superiorClassificationId;
    }

    public void setSuperiorClassificationId(String superiorClassificationId) {
        this.superiorClassificationId = superiorClassificationId;
    }

    public String getSuperiorClassificationName() {
        return superiorClassificationName;
    }

    /**
     * Also overwrites mainTitle with the name plus the fixed suffix "热销榜", so "Shoes" gives
     * "Shoes热销榜" and a null name gives "null热销榜"; a later setMainTitle call replaces that title.
     */
    public void setSuperiorClassificationName(String superiorClassificationName) {
        this.superiorClassificationName = superiorClassificationName;
        setMainTitle(superiorClassificationName + "热销榜");
    }

    public String getMainTitle() {
        return mainTitle;
    }

    public void setMainTitle(String mainTitle) {
        this.mainTitle = mainTitle;
    }
}
