/*
 * Maps resource ids to file locations under the app data directory, and tracks running
 * MultiDownloadTask objects by taskId. getResourceDir picks a subfolder per type, and
 * getResourcePath appends the MD5 of the id. isResourceReady compares ProgressCache with the file
 * system and rewrites the cached progress when they disagree. Access to the task map is
 * synchronized on the object; path lookups are not.
 */
package com.kwai.magic.platform.android.resource.internal.download

import android.content.Context
import androidx.core.content.ContextCompat
import com.kwai.magic.platform.android.utils.AppContextHolder
import com.kwai.magic.platform.android.utils.FileUtils2
import com.kwai.magic.platform.android.utils.codec.FileHashes
import java.io.File

internal object ResourceDownloadManager {

  private fun getAppContext2(): Context {
    return AppContextHolder.getAppContext()
  }

  private fun getKwaiFmDir(context: Context): String {
    // Throws NullPointerException if getDataDir returns null. The result ends with a slash, so
    // subfolder names are appended without a separator.
    return ContextCompat.getDataDir(context)!!.absolutePath + File.separator + "kwai_fm/"
  }

  fun getResourceDir(resourceDownloadType: ResourceDownloadType): String {
    var childContentDir: String = getKwaiFmDir(getAppContext2())
    //对于每个资源子类，保持自己的文件夹
    childContentDir += when (resourceDownloadType) {
      ResourceDownloadType.DOWNLOAD_TYPE_STICKER -> "fm_sticker_resources/"
      ResourceDownloadType.DOWNLOAD_TYPE_FILTER -> "fm_filter_resources/"
      ResourceDownloadType.DOWNLOAD_TYPE_MAKEUP -> "fm_makeup_resource/"
      ResourceDownloadType.DOWNLOAD_TYPE_AI_MODEL -> "fm_ai_resource/"
      ResourceDownloadType.DOWNLOAD_TYPE_BEAUTY -> "fm_beauty_resource/"
      ResourceDownloadType.DOWNLOAD_TYPE_SLIMMING -> "fm_slimming_resource/"
      else -> throw IllegalArgumentException("不支持的 resourceDownloadType")
    }
    FileUtils2.ensureNoMedia(childContentDir)
    return childContentDir
  }

  fun getResourcePath(id: String, downloadType: ResourceDownloadType, ext: String? = null): String {
    var result = getResourceDir(downloadType) + FileHashes.stringMd5(id)
    // 滤镜资源的路径末尾加上文件名
    if (downloadType == ResourceDownloadType.DOWNLOAD_TYPE_FILTER) result = "$result/$id.png"
    // An ext of zip or .zip both yield a .zip suffix, and a null or empty ext adds nothing.
    return if (ext.isNullOrEmpty()) result else "$result${if (ext.startsWith(".")) ext else ".$ext"}"
  }

  private val tasks = mutableMapOf<String, MultiDownloadTask>()

  @Synchronized
  fun removeTask(task: MultiDownloadTask) {
    if (tasks.containsKey(task.taskId)) {
      tasks.remove(task.taskId)
    }
  }

  @Synchronized
  fun addTask(task: MultiDownloadTask) {
    tasks[task.taskId] = task
  }

  @Synchronized
  fun hasTask(id: String): Boolean = tasks[id] != null

  // 进度 3 表示资源已就绪，0 表示未就绪
  fun isResourceReady(id: String, downloadType: ResourceDownloadType): Boolean {
    // Only the cached values 0 and 3 are checked against disk; any other value is returned as not
    // ready without looking at the file.
    var progress = ProgressCache.getProgress(id, downloadType)
    if (progress == 0) {
      // The path is built without ext, so only the base file or folder is checked.
      val resourceExists = FileUtils2.exists2(getResourcePath(id, downloadType))
      // 即使资源已存在，进度也可能仍为初始状态，所以要修正进度
      progress = if (resourceExists) 3 else 0
      ProgressCache.saveProgress(id, downloadType, progress)
    } else if (progress == 3) {
      if (!FileUtils2.exists2(getResourcePath(id, downloadType))) {
        ProgressCache.saveProgress(id, downloadType, 0)
        progress = 0
      }
    }
    return progress == 3
  }
}
