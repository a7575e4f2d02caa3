package com.veltaza.module_common.ui.mvp.modle;

import java.io.Serializable;

/**
 * Shop categories of the live goods picker.
 */
public class ShopClassifyList implements Serializable {
    public static class ListBean implements Serializable {
    }
}
