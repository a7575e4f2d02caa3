/*
 * Reports scene code 10 to the share dialog and supplies an empty, newly created option list, so
 * this scene contributes no entries of its own.
 */
package com.veltaza.module_common.dialog.share.strategy;

import com.veltaza.module_common.dialog.share.ShareStrategy;
import com.veltaza.module_common.ui.mvp.modle.ShareBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:商品自定义策略
 */
public class ShopStrategy implements ShareStrategy {


    @Override
    public int getScenes() {
        return 10;
    }


    @Override
    public List<ShareBean> generateSpecList() {
        List<ShareBean> shareBeans = new ArrayList<>();
        return shareBeans;
    }


}
