// Stand-in for the Hyphenate chat SDK, which is not served: user attributes kept by
// EMLocalService. Only users the service knows are answered.
package com.hyphenate.chat;

import com.hyphenate.EMValueCallBack;
import com.hyphenate.exceptions.HyphenateException;

import java.util.Map;

public class EMUserInfoManager {
    private final EMClient client;

    EMUserInfoManager(EMClient client) {
        this.client = client;
    }

    public void fetchUserInfoByUserId(String[] userIds, EMValueCallBack<Map<String, EMUserInfo>> callback) {
        try {
            client.requireUser();
            Map<String, EMUserInfo> infos = EMLocalService.getInstance().fetchUserInfo(userIds);
            if (callback != null) callback.onSuccess(infos);
        } catch (HyphenateException e) {
            if (callback != null) callback.onError(e.getErrorCode(), e.getDescription());
        }
    }

    public void fetchUserInfoByAttribute(String[] userIds, EMUserInfo.EMUserInfoType[] types,
                                         EMValueCallBack<Map<String, EMUserInfo>> callback) {
        // The type list is ignored in this stub, so every stored attribute comes back. The SDK
        // answers only the attributes that were asked for.
        fetchUserInfoByUserId(userIds, callback);
    }

    public void updateOwnInfo(EMUserInfo info, EMValueCallBack<String> callback) {
        try {
            String user = client.requireUser();
            EMUserInfo own = info.copy();
            own.setUserId(user);
            EMLocalService.getInstance().setUserInfo(own);
            if (callback != null) callback.onSuccess(user);
        } catch (HyphenateException e) {
            if (callback != null) callback.onError(e.getErrorCode(), e.getDescription());
        }
    }
}
