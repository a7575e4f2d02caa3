/*
 * Shared activity request and result codes, plus a storage permission list.
 */
package com.veltaza.library.base;

import android.Manifest;

public class IConstant {
    public static final int REQUEST_LOGINN_RESULT = 1901;
    public static final int RESPONSE_LOGINN_RESULT = 1902;
    public static final int MAIN_RESULT = 1906;
    public static final int STRANGER_RESULT = 1907;//邂逅
    public static final int PUBLISH_DYNAMIC = 1908;//发布动态

    public static final int SELECT_LOCATION = 1909;//动态选择地址
    public static final int SHOP_ADDRS = 1910;//编辑地址列表
    /**
     * Read and write external storage permissions, requested together as one array.
     */
    public static final String[] needDynamicPermissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };


}
