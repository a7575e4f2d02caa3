// Stand-in for the Hyphenate chat SDK, which is not served: hears the push binding results. The
// stand-in binds no push service, so only isSupportPush is ever asked.
package com.hyphenate.push;

public abstract class PushListener {
    public abstract void onError(EMPushType pushType, long errorCode);

    public void onBindTokenSuccess(EMPushType pushType, String token) {
    }

    /** By default a push type is supported when the config enables it. */
    public boolean isSupportPush(EMPushType pushType, EMPushConfig pushConfig) {
        return pushConfig != null && pushConfig.getEnabledPushTypes().contains(pushType);
    }
}
