// Stand-in for the Hyphenate chat SDK, which is not served: presence updates of subscribed users.
package com.hyphenate;

import com.hyphenate.chat.EMPresence;

import java.util.List;

public interface EMPresenceListener {
    void onPresenceUpdated(List<EMPresence> presences);
}
