package com.veltaza.module_common.ui.mvp.modle;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the member's shops.
 */
public class ShopListBean implements Serializable {
    public List<ShopBean> list;
}
