package com.veltaza.module_common.network.api;

/**
 * describe:   常用接口
 *
 */
public class CommonContant {

    /**
     * OSS服务器图片上传单个
     */
    public static final String TOOL_OSS_UPLOAD = "tool/resources/upload";
    /**
     * OSS服务器图片上传多数
     */
    public static final String TOOL_OSS_UPLOADS = "tool/resources/uploads";
}
