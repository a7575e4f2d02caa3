package com.veltaza.module_live.mvp.activity;

import com.veltaza.module_common.dialog.share.ShareEnum;
import com.veltaza.module_common.dialog.share.ShareInterceptor;

/**
 * Share-panel actions of the replay screen: delete asks to delete the replay, the WeChat and QQ
 * channels share the replay's page; other actions are left to the share panel.
 */
public class LivePlayerShareInterceptor implements ShareInterceptor {

    private final LiveVideoPlayerActivity activity;
    private final LiveVideoPlayerActivity.LivePlayerStrategy strategy;

    public LivePlayerShareInterceptor(LiveVideoPlayerActivity activity,
                                      LiveVideoPlayerActivity.LivePlayerStrategy strategy) {
        this.activity = activity;
        this.strategy = strategy;
    }

    @Override
    public boolean onIntercept(ShareEnum shareEnum) {
        if (activity.isFinishing()) {
            return true;
        }
        if (shareEnum == ShareEnum.DELETE) {
            strategy.deleteVideo();
            return true;
        }
        if (shareEnum == ShareEnum.WECHAT || shareEnum == ShareEnum.WECHAT_FRIRND
                || shareEnum == ShareEnum.QQ || shareEnum == ShareEnum.QQZONE) {
            return strategy.shareCommon(shareEnum);
        }
        return false;
    }
}
