// Stand-in for the Hyphenate chat SDK, which is not served: the push services the SDK can bind.
package com.hyphenate.push;

public enum EMPushType {
    NORMAL, FCM, MIPUSH, HMSPUSH, MEIZUPUSH, OPPOPUSH, VIVOPUSH, HONORPUSH
}
