/*
 * Mutable holder of one shop's details, with a getter and setter per field and no checks; strings
 * read null and ints zero until set.
 */
package com.veltaza.module_shop.ui.shop_detail.bean;

/**
 * A shop's details as the shop page shows them; accid is the shop's chat account, isClose 1 means closed.
 */
public class ShopInfo {
    private String id;
    private String name;
    private String logo;
    private String mainCategoryName;
    private String description;
    /**
     * Null until set, so a caller opening a chat with the shop has to check it first.
     */
    private String accid;
    /**
     * Only the value 1 has a stated meaning; zero, the default, is what an unset field reads.
     */
    private int isClose;
    /**
     * An int with no range enforced; the bean does not map it to any label.
     */
    private int level;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getMainCategoryName() {
        return mainCategoryName;
    }

    public void setMainCategoryName(String mainCategoryName) {
        this.mainCategoryName = mainCategoryName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getAccid() {
        return accid;
    }

    public void setAccid(String accid) {
        this.accid = accid;
    }

    public int getIsClose() {
        return isClose;
    }

    public void setIsClose(int isClose) {
        this.isClose = isClose;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }
}
