/*
 * Adds a scene-specific option list and an integer scene code to the common defaults.
 */
package com.veltaza.module_common.dialog.share;

import com.veltaza.module_common.ui.mvp.modle.ShareBean;

import java.util.List;

public interface ShareStrategy extends ParentStrategy {
    List<ShareBean> generateSpecList();

    int getScenes();
}
