package com.kwai.magic.platform.android.resource

import com.kwai.magic.platform.android.resource.model.IModel

/**
 * 资源SDK初始化配置
 *
 * @property accessKeyId 密钥Id
 * @property accessKeySecret 密钥Key
 * @property engineVersion 引擎版本
 * @property ycnnVersion YCNN版本
 * @property mmuVersion MMU版本
 */
data class ResourceSDKInitConfig(
    val accessKeyId: String,
    val accessKeySecret: String,
    val engineVersion: String,
    val ycnnVersion: String,
    val mmuVersion: String
) : IModel
