/*
 * Carries a list of VideoClassifyBean entries in the same way as LiveClassifyListEvent; the list
 * is stored as given and not copied.
 */
package com.veltaza.module_live.eventbus;

import com.veltaza.module_live.model.VideoClassifyBean;

import java.util.List;

public class VideoClassifyListEvent {
    public List<VideoClassifyBean> classifiList;
    public VideoClassifyListEvent(List<VideoClassifyBean> classifiList) {
        this.classifiList = classifiList;
    }
}
