/* Stand-in for the AliyunPlayer SDK, which is not served (it needs native decoders): makes players. */
package com.aliyun.player;

import android.content.Context;

public class AliPlayerFactory {
    public static AliPlayer createAliPlayer(Context context) {
        return new AliPlayer();
    }
}
