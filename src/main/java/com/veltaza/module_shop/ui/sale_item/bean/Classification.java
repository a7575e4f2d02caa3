/*
 * Mirrors one category node as plain fields with getters and setters, with no logic or validation.
 * children holds a list of the same type, so instances can nest to any depth.
 * ClassificationAdapter reads only the app icon URL for its image, the id for navigation and the
 * goods classification name for its label.
 */
package com.veltaza.module_shop.ui.sale_item.bean;

import java.util.List;

public class Classification {

    /**
     * ClassificationAdapter loads appIconUrl, not this field, for its tile icon.
     */
    private String appIconSltUrl;
    private String appIconUrl;
    private String classificationId;
    private String classificationImageSltUrl;
    private String classificationImageUrl;
    private String goodsClassificationName;
    /**
     * An int rather than a boolean; nothing in this class ties its value to whether children is
     * null or empty, so the two can disagree.
     */
    private int hasChildren;
    /**
     * Also an int; ClassificationAdapter displays every item regardless of this value.
     */
    private int isShow;
    private int level;
    private String quantityUnit;
    /**
     * Held as given; neither this class nor the adapters reorder items by it, so list order comes
     * from whoever builds the list.
     */
    private int sort;
    private String superiorClassificationId;
    private String superiorClassificationName;
    /**
     * Null until set; getChildren returns this same list, so changes made through it alter this
     * node.
     */
    private List<Classification> children;

    public String getAppIconSltUrl() {
        return appIconSltUrl;
    }

    public void setAppIconSltUrl(String appIconSltUrl) {
        this.appIconSltUrl = appIconSltUrl;
    }

    public String getAppIconUrl() {
        return appIconUrl;
    }

    public void setAppIconUrl(String appIconUrl) {
        this.appIconUrl = appIconUrl;
    }

    public List<Classification> getChildren() {
        return children;
    }

    public void setChildren(List<Classification> children) {
        this.children = children;
    }

    public String getClassificationId() {
        return classificationId;
    }

    public void setClassificationId(String classificationId) {
        this.classificationId = classificationId;
    }

    public String getClassificationImageSltUrl() {
        return classificationImageSltUrl;
    }

    public void setClassificationImageSltUrl(String classificationImageSltUrl) {
        this.classificationImageSltUrl = classificationImageSltUrl;
    }

    public String getClassificationImageUrl() {
        return classificationImageUrl;
    }

    public void setClassificationImageUrl(String classificationImageUrl) {
        this.classificationImageUrl = classificationImageUrl;
    }

    public String getGoodsClassificationName() {
        return goodsClassificationName;
    }

    public void setGoodsClassificationName(String goodsClassificationName) {
        this.goodsClassificationName = goodsClassificationName;
    }

    public int getHasChildren() {
        return hasChildren;
    }

    public void setHasChildren(int hasChildren) {
        this.hasChildren = hasChildren;
    }

    public int getIsShow() {
        return isShow;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getQuantityUnit() {
        return quantityUnit;
    }

    public void setQuantityUnit(String quantityUnit) {
        this.quantityUnit = quantityUnit;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getSuperiorClassificationId() {
        return superiorClassificationId;
    }

    public void setSuperiorClassificationId(String superiorClassificationId) {
        this.superiorClassificationId = superiorClassificationId;
    }

    public String getSuperiorClassificationName() {
        return superiorClassificationName;
    }

    public void setSuperiorClassificationName(String superiorClassificationName) {
        this.superiorClassificationName = superiorClassificationName;
    }
}
