package com.veltaza.module_common.ui.mvp.modle;

import java.io.Serializable;

/**
 * A store's details.
 */
public class StoreDetailsBean implements Serializable {
    public static class ListBean implements Serializable {
    }
}
