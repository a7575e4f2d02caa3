// Stand-in for the Hyphenate chat SDK, which is not served: the push settings of the logged-in
// account.
package com.hyphenate.chat;

public class EMPushConfigs {
    private final EMPushManager.DisplayStyle displayStyle;

    EMPushConfigs(EMPushManager.DisplayStyle displayStyle) {
        this.displayStyle = displayStyle;
    }

    public EMPushManager.DisplayStyle getDisplayStyle() {
        return displayStyle;
    }
}
