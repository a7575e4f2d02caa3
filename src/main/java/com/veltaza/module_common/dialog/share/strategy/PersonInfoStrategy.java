/*
 * Scene 18 strategy whose specific list is empty, leaving only the inherited common entries.
 */
package com.veltaza.module_common.dialog.share.strategy;

import com.veltaza.module_common.dialog.share.ShareStrategy;
import com.veltaza.module_common.ui.mvp.modle.ShareBean;

import java.util.ArrayList;
import java.util.List;

//个人信息分享
public class PersonInfoStrategy implements ShareStrategy {
    @Override
    public int getScenes() {
        return 18;
    }

    @Override
    public List<ShareBean> generateSpecList() {
        // Empty but non-null, so callers can iterate over it without a null check.
        return new ArrayList<>();
    }

}
