/*
 * Callback that receives a newly selected music file together with a start time in milliseconds.
 */
package com.veltaza.torrelia.aliyun_player.recorder.view.music;

import com.veltaza.torrelia.aliyun_player.base.http.MusicFileBean;

public interface MusicSelectListener {

    /**
     * 当音乐选择发生变化
     * @param musicFileBean
     */
    public void onMusicSelect(MusicFileBean musicFileBean, long startTime);
}
