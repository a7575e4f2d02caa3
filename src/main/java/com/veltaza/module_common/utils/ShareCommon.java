/*
 * Reports a share of an item to the server through CommonModel, with the flag saying what kind of
 * item the id names.
 */
package com.veltaza.module_common.utils;

import com.veltaza.library.common.Session;
import com.veltaza.module_common.ui.mvp.modle.CommonModel;

import java.util.HashMap;
import java.util.Map;

public class ShareCommon {

    public static final int FLAG_SHOP = 1;       //店铺
    public static final int FLAG_GOODS = 2;      //商品
    public static final int FLAG_AD = 3;         //广告
    public static final int FLAG_DYNAMIC = 4;    //动态
    public static final int FLAG_LIVE = 5;       //直播
    public static final int FLAG_VIDEO = 6; //点播

    public static void shareCount(int flag, String id) {
        CommonModel m = new CommonModel();

        // Video shares use vodShareCount with only the id; every other flag sends memberId, the
        // flag as type, and the id under a flag-specific key.
        if (flag == FLAG_VIDEO) {
            m.vodShareCount(id, null, null);
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("memberId", Session.INSTANCE.getLoginResult().memberId);
        params.put("type", "" + flag);
        // An unlisted flag still sends memberId and type but no id, since no case matches it.
        switch (flag) {
            case FLAG_GOODS:
                params.put("goodsId", id);
                break;
            case FLAG_SHOP:
                params.put("shopsId", id);
                break;
            case FLAG_LIVE:
                params.put("roomId", id);
                break;
            case FLAG_AD:
                params.put("advertId", id);
                break;
            case FLAG_DYNAMIC:
                params.put("dynamicId", id);
                break;
        }
        m.shareCount(params, null, null);
    }
}
