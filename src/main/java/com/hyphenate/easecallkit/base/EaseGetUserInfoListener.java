/*
 * Receives the EaseUser once user information has been fetched.
 */
package com.hyphenate.easecallkit.base;

import com.selrilio.ease_im_kit.common.bean.EaseUser;

public interface EaseGetUserInfoListener {
    /**
     * success callback
     */
    void onSuccess(EaseUser user);
}
