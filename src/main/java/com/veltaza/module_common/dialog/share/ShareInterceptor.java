/*
 * Hook consulted per share action through onIntercept; the friend hook defaults to false.
 */
package com.veltaza.module_common.dialog.share;

import com.selrilio.ease_im_kit.common.bean.EaseUser;

public interface ShareInterceptor {
    default boolean onInterceptToFriend(EaseUser userInfo) {
        return false;
    }

    boolean onIntercept(ShareEnum shareEnum);

}
