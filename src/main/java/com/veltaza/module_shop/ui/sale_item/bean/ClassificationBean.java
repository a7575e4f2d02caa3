package com.veltaza.module_shop.ui.sale_item.bean;

import java.util.List;

/**
 * One page (up to 8 items) of the category grid on a mall tab header.
 */
public class ClassificationBean {
    private List<Classification> classifications;

    public List<Classification> getClassifications() {
        return classifications;
    }

    public void setClassifications(List<Classification> classifications) {
        this.classifications = classifications;
    }
}
