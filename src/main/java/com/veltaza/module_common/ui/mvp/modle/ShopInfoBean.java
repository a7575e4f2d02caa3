package com.veltaza.module_common.ui.mvp.modle;

import com.veltaza.module_common.view.selector.view.IWheelEntity;
import java.io.Serializable;

/**
 * The member's shop: its id, name and main category; isClose and isBan are 1 when it is closed or banned. The picker wheel shows its name.
 */
public class ShopInfoBean implements IWheelEntity, Serializable {
    private String id;
    private String name;
    private String mainCategoryId;
    private int isClose;
    private int isBan;

    @Override
    public String getWheelText() {
        return name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getMainCategoryId() {
        return mainCategoryId;
    }

    public int getIsClose() {
        return isClose;
    }

    public int getIsBan() {
        return isBan;
    }
}
