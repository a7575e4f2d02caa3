package com.veltaza.module_shop.ui.sale_search.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A search keyword chip, or (control) the fold/unfold entry after the chips. The item type follows
 * control: SearchAdapter.TYPE_CONTROL for the control entry, TYPE_NORMAL otherwise.
 */
public class ShopKeywordEntity implements MultiItemEntity {
    private String wordName;
    private boolean control;

    public String getWordName() {
        return wordName;
    }

    public void setWordName(String wordName) {
        this.wordName = wordName;
    }

    public boolean isControl() {
        return control;
    }

    public void setControl(boolean control) {
        this.control = control;
    }

    @Override
    public int getItemType() {
        return control ? 1 : 0;
    }
}
