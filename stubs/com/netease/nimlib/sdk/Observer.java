// Stand-in for the NetEase NIM SDK, which runs only with its native libraries (the served 3.2.0 also lacks the calls used): an event observer.
package com.netease.nimlib.sdk;

public interface Observer<T> {
    void onEvent(T t);
}
