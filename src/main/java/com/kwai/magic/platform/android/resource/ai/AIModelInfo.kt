/*
 * Describes one model: a name read by Gson from the JSON key resourceKey, a version range, CDN
 * urls and a pre-download flag, plus mutable builtin and downloaded-path state set after
 * construction. The derived url, CDN list and version all come from the first url.
 */
package com.kwai.magic.platform.android.resource.ai

import android.net.Uri
import com.google.gson.annotations.SerializedName
import com.kwai.magic.platform.android.download.CdnInfo
import com.kwai.magic.platform.android.resource.model.CDNUrl
import com.kwai.magic.platform.android.resource.model.IModel
import com.kwai.magic.platform.android.utils.FileUtils2

data class AIModelInfo(
    @SerializedName("resourceKey")
    val name: String,
    val minVersion: String,
    val maxVersion: String,
    val urls: List<CDNUrl>,
    val needsPreDownload: Boolean
) : IModel {
    var isBuiltin: Boolean = false
    var downloadedPath: String? = null

    val resourceUrl: String?
        get() = if (urls.isEmpty()) null else urls[0].url

    val downloadCndInfos: List<CdnInfo>
        get() {
            val resourceUrl = resourceUrl!!
            val url = Uri.parse(resourceUrl)
            val host = url.host!!
            val cdns = urls.map { it.cdn }
            return cdns.map {
                CdnInfo(it, resourceUrl.replace(host, it))
            }
        }

    val version: String
        get() = FileUtils2.getFileName(resourceUrl)

    companion object {

        // E.g. name face and version v2 give face_v2.
        fun buildModelKey(modelName: String, version: String): String {
            return "${modelName}_$version"
        }
    }
}
