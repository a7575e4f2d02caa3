/* Stand-in for the Umeng Share SDK, which is not served: no platform is reachable, so every share answers cancelled. */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    QQ, QZONE, WEIXIN, WEIXIN_CIRCLE, SINA
}
