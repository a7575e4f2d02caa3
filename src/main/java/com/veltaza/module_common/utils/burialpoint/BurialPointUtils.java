/*
 * Sends one analytics event code to the server as a GET request, only while the IM helper reports
 * a logged-in user. Any exception thrown while checking login or sending is caught and ignored.
 */
package com.veltaza.module_common.utils.burialpoint;

import com.selrilio.ease_im_kit.EaseImHelper;
import com.veltaza.library.net.HttpHelper;
import com.veltaza.module_common.network.api.TorreLiaApi;

import java.util.HashMap;
import java.util.Map;

/**
 * 说明 : APP 埋点工具
 */

public class BurialPointUtils {
    public final static void burialPoint(String code){
        try {
            if (EaseImHelper.INSTANCE.isLoggedIn()) {
                Map<String, String> params = new HashMap<>();
                params.put("code", code);
                HttpHelper.get(TorreLiaApi.FIND_BURIAL_POINT, params, null);
            }
        } catch (Exception e) {
        }
    }
}
