package com.veltaza.torrelia.aliyun_editor.editor.publish

import com.aliyun.svideosdk.editor.impl.AliyunVodCompose

/** Hands out the SDK's compose client; each caller gets its own and releases it. */
object ComposeFactory {
    fun getAliyunVodCompose(): AliyunVodCompose = AliyunVodCompose()
}
