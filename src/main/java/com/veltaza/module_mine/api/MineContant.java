/*
 * Picks the face recognition SDK app id and its license string once, at class load, depending on
 * whether EnvirConfiguration reports the production environment.
 */
package com.veltaza.module_mine.api;

import com.veltaza.library.net.EnvirConfiguration;

public class MineContant {

    //人脸识别SDK的appId
    public static final String FACE_APP_ID = EnvirConfiguration.isProEnvir() ? "YOUR_FACE_APP_ID_PRO" : "YOUR_FACE_APP_ID_DEV";
    //App Id对应的LicenceData 签名文件内容字符串
    public static final String FACE_SDK_LICENSE = EnvirConfiguration.isProEnvir() ? "YOUR_FACE_SDK_LICENSE_PRO" :
            "YOUR_FACE_SDK_LICENSE_DEV"
            ;
}
