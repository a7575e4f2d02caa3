// Stand-in for the Hyphenate chat SDK, which is not served: presence listeners. The stand-in
// service publishes no presence, so listeners are kept but never called.
package com.hyphenate.chat;

import com.hyphenate.EMPresenceListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMPresenceManager {
    private final List<EMPresenceListener> listeners = new CopyOnWriteArrayList<>();

    public void addListener(EMPresenceListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void removeListener(EMPresenceListener listener) {
        listeners.remove(listener);
    }
}
