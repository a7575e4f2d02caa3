/*
 * Receives either a map of loaded resource paths or the load error.
 */
package com.kuaishou.magicengine.common.listener;

import java.util.HashMap;

public interface ResourceFileListener {

    void onLoadSuccess(HashMap<String, String> resourcePathMap);

    void onLoadFailed(Throwable t);
}
