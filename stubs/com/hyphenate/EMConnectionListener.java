// Stand-in for the Hyphenate chat SDK, which is not served: connection state of the client.
package com.hyphenate;

public interface EMConnectionListener {
    void onConnected();

    void onDisconnected(int errorCode);

    default void onTokenExpired() {
    }

    default void onTokenWillExpire() {
    }

    /** The account was logged out by the service (errorCode from EMError). */
    default void onLogout(int errorCode) {
    }
}
