/*
 * Loads the list of AI models, keeps a copy of it on disk, and downloads model archives, which are
 * unpacked into per-key directories. fetchModelInfos requests the list, writes the response to
 * model_data.json and then replaces the shared models list. If that request fails,
 * addInitStatusListener reads the same file back instead. Every name-to-directory map sent to
 * listeners comes from collectDownloadedPaths. SharedPreferences keep the last installed version
 * of each model name so that removeOldVersions can delete the previous version's directory.
 * addNecessaryModelStatusListener only starts downloads once an init call has filled the models
 * list.
 */
package com.kwai.magic.platform.android.resource.ai

import android.content.Context
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.kwai.magic.platform.android.download.DownloadError
import com.kwai.magic.platform.android.download.DownloadTask
import com.kwai.magic.platform.android.download.DownloadTaskListener
import com.kwai.magic.platform.android.network.utils.RxSchedulers
import com.kwai.magic.platform.android.resource.FMResourceManager
import com.kwai.magic.platform.android.resource.FMResourceType
import com.kwai.magic.platform.android.resource.InitStatusListener
import com.kwai.magic.platform.android.resource.NecessaryModelStatusListener
import com.kwai.magic.platform.android.resource.internal.download.MultiDownloadTask
import com.kwai.magic.platform.android.resource.internal.download.ResourceDownloadListenerAdapter
import com.kwai.magic.platform.android.resource.internal.download.ResourceDownloadManager
import com.kwai.magic.platform.android.resource.internal.download.ResourceDownloadType
import com.kwai.magic.platform.android.resource.internal.download.createDownloadTask
import com.kwai.magic.platform.android.resource.net.api.parameter.AIModelParam
import com.kwai.magic.platform.android.utils.AppContextHolder
import com.kwai.magic.platform.android.utils.CharsetHelper
import com.kwai.magic.platform.android.utils.DeviceInfo
import com.kwai.magic.platform.android.utils.FileUtils2
import com.kwai.magic.platform.android.utils.executor.MainThreadUtils
import com.kwai.magic.platform.android.utils.json.JsonCodec
import io.reactivex.Observable
import java.io.File

class AIModelManager : AIModelManager2() {

  /**
   * Shared by every lookup and callback here. Only updateModels and the cached-file fallback in
   * addInitStatusListener replace its contents, and both replace it completely.
   */
  private val models = mutableListOf<AIModelInfo>()
  /**
   * Each key is a model name. Its value is a string set that saveVersion always overwrites with a
   * single element, the last installed version.
   */
  private val preferences =
    AppContextHolder.getContext().getSharedPreferences("ai_model_sp", Context.MODE_PRIVATE)

  /**
   * Holds only the listener from the latest addInitStatusListener call. Finished single-model
   * tasks from createDownloadTask report through it.
   */
  private var statusListener: InitStatusListener? = null

  /**
   * Linear search that returns the first model with this name. It returns null before any list has
   * been loaded.
   */
  override fun getModelInfo(modelName: String): AIModelInfo? = models.find { it.name == modelName }

  /**
   * Wraps one subtask in a MultiDownloadTask. The zip file and the unzip directory both come from
   * toKey(modelInfo). requireNotNull throws IllegalArgumentException when resourceUrl is null.
   */
  override fun createDownloadTask(modelInfo: AIModelInfo): MultiDownloadTask? {
    // 下载成功的数据会解压到 getResourcePath(toKey(modelInfo), ResourceDownloadType.DOWNLOAD_TYPE_AI_MODEL) 目录下
    val zipFilePath = ResourceDownloadManager.getResourcePath(
      toKey(modelInfo),
      ResourceDownloadType.DOWNLOAD_TYPE_AI_MODEL,
      ".zip"
    )
    val unzipPath = ResourceDownloadManager.getResourcePath(
      toKey(modelInfo),
      ResourceDownloadType.DOWNLOAD_TYPE_AI_MODEL
    )
    val builder = MultiDownloadTask.newBuilder(
      toKey(modelInfo),
      ResourceDownloadType.DOWNLOAD_TYPE_AI_MODEL
    )
    val task = createDownloadTask(
      requireNotNull(modelInfo.resourceUrl),
      zipFilePath,
      modelInfo.name,
      ResourceDownloadType.DOWNLOAD_TYPE_AI_MODEL,
      unzipPath,
      null,
      modelInfo.downloadCndInfos
    )
    task.addListener(object : DownloadTaskListener {
      // The download worker reports a finished download through onStart and a cancel through
      // onComplete.
      override fun onStart(task: DownloadTask?) {
        Log.i("FMResourceManager", "single model downloadSuccess:" + task?.tag)
        if (task != null && task.tag != null) {
          val tag: String = task.tag!!
          // The task tag is looked up as a model name. An unknown tag ends the callback before
          // anything is saved.
          val modelInfo =
            getModelInfo(tag) ?: return
          modelInfo.downloadedPath =
            ResourceDownloadManager.getResourcePath(
              toKey(modelInfo),
              ResourceDownloadType.DOWNLOAD_TYPE_AI_MODEL
            )
          // Recording the version lets a later removeOldVersions call tell which stored directory
          // is outdated.
          saveVersion(modelInfo.name, modelInfo.version)
          if (statusListener != null) {
            // Reports every model whose directory exists, not just the one that finished.
            statusListener!!.onModelStateChanged(collectDownloadedPaths(models))
          }
        }
      }

      override fun onProgress(task: DownloadTask?, current: Int, total: Int) {}
      override fun onError(task: DownloadTask?, e: DownloadError?) {
        Log.i("FMResourceManager", "single model downloadFail:" + task?.tag + "  " + e?.message)
      }

      override fun onComplete(task: DownloadTask?) {}

      override fun onFailed(task: DownloadTask?, e: DownloadError?) {}

      override fun onCancel(task: DownloadTask?) {}
    })
    builder.addTask(task)
    return builder.build()
  }

  /**
   * Returns the live list itself, so callers see later replacements and any change they make
   * alters the manager's state.
   */
  fun getModelList(): MutableList<AIModelInfo> = models

  override fun addInitStatusListener(initStatusListener: InitStatusListener) {
    statusListener = initStatusListener
    // By the time the success lambda runs, the map step in fetchModelInfos has already updated
    // models on the main scheduler.
    fetchModelInfos().subscribe(
      {
        Log.i("FMResourceManager", " prepareAIModel success")
        initStatusListener.onInitState(true, null)
        initStatusListener.onModelStateChanged(collectDownloadedPaths(models))
      },
      { error ->
        Log.i("FMResourceManager", " prepareAIModel error:" + error.message)
        // Falls back to the JSON saved by an earlier successful fetch. models is replaced only
        // when that file parsed and contains a model list.
        val localData = loadModelDataWithPaths()
        if (localData != null && localData.models != null) {
          models.clear()
          models.addAll(localData.models)
        }
        // Failure is reported only when neither the cache nor an earlier fetch left any models.
        // Otherwise init counts as successful even though the request failed.
        if (models.isEmpty()) {
          initStatusListener.onInitState(false, error.message)
        } else {
          initStatusListener.onInitState(true, null)
          // A null localData gives an empty map here, because collectDownloadedPaths skips a null
          // list.
          initStatusListener.onModelStateChanged(collectDownloadedPaths(localData?.models))
        }
      })
  }

  override fun addNecessaryModelStatusListener(listener: NecessaryModelStatusListener) {
    // An empty list means no init has supplied models yet. The failure is posted to the main
    // thread without starting any download.
    if (models.isEmpty()) {
      MainThreadUtils.runOnMainThread {
        listener.onNecessaryModelPrepareFailed("invoke [downloadNecessaryAIModel] method when FMResourceManager.init() result is success ")
      }
    } else {
      downloadNecessaryModels(listener)
    }
  }

  override fun hasModels(modelNames: List<String>): Boolean {
    // Starts true, so an empty name list returns true. Example: ["a", "b"] with "a" downloaded and
    // "b" unknown gives false at "b" and stops there.
    var has = true
    for (name in modelNames) {
      has = getModelInfo(name)?.let { isModelDownloaded(it) } ?: false
      if (!has) {
        break
      }
    }
    return has
  }

  private val modelRepository: AIModelRepository = AIModelRepositoryImpl()
  /**
   * Each post carries the same mutable list instance as models.
   */
  private val modelLiveData = MutableLiveData<List<AIModelInfo>>()

  private fun updateModels(data: AIModelData?) {
    // A null or empty response keeps the previous list, so a blank reply never erases known
    // models.
    if (data == null || data.models.isEmpty()) {
      return
    }
    models.clear()
    models.addAll(data.models)
    modelLiveData.postValue(models)
  }

  private fun saveVersion(name: String, version: String) {
    preferences.edit().putStringSet(name, mutableSetOf(version)).apply()
  }

  private fun getSavedVersions(name: String): Set<String> {
    // The empty default makes the non-null assertion hold when no version was ever saved.
    val versions = preferences.getStringSet(name, mutableSetOf())!!
    return versions
  }

  private fun saveModelDataToFile(data: AIModelData) {
    // Exceptions are printed and swallowed, so a failed cache write does not end the fetch stream.
    // readModelDataFile reads the same file.
    try {
      val json = JsonCodec.toJson(data)
      val resourceDir = ResourceDownloadManager.getResourceDir(
        ResourceDownloadType.DOWNLOAD_TYPE_AI_MODEL
      )
      val filePath = resourceDir + "model_data.json"
      val file = File(filePath)
      FileUtils2.writeText(file, json, CharsetHelper.defaultCharset, false)
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  /**
   * Makes two checks per model. First, downloadedPath is refreshed from the current key's
   * directory if that exists. Then any existing downloadedPath, including one set earlier, is put
   * in the map. Example: "seg" with its directory on disk gives map["seg"] = that directory.
   */
  private fun collectDownloadedPaths(models: List<AIModelInfo>?): Map<String, String> {
    val result = mutableMapOf<String, String>()
    models?.forEach { model ->
      // 检查模型是否已下载
      val modelPath = ResourceDownloadManager.getResourcePath(
        toKey(model),
        ResourceDownloadType.DOWNLOAD_TYPE_AI_MODEL
      )
      if (!TextUtils.isEmpty(modelPath) && FileUtils2.exists3(File(modelPath))) {
        model.downloadedPath = modelPath
      }
      if (!model.downloadedPath.isNullOrEmpty() && FileUtils2.exists3(
          File(
            model.downloadedPath!!
          )
        )
      ) {
        Log.i(
          "FMResourceManager",
          " prepareAIModel: put: " + model.name + "  " + model.downloadedPath
        )
        result[model.name] = model.downloadedPath!!
      }
    }
    return result
  }

  /**
   * Selects the models flagged needsPreDownload, deletes their outdated version directories, then
   * downloads only those that are not ready yet.
   */
  private fun downloadNecessaryModels(listener: NecessaryModelStatusListener) {
    val necessaryModels = mutableListOf<AIModelInfo>()
    getModelList().forEach {
      if (it.needsPreDownload) {
        necessaryModels.add(it)
      }
    }

    val iterator = necessaryModels.iterator()
    while (iterator.hasNext()) {
      val model = iterator.next()
      removeOldVersions(model)
    }
    val needDownload = mutableListOf<AIModelInfo>()
    necessaryModels.forEach { aiModel ->
      if (!isModelDownloaded(aiModel)) {
        needDownload.add(aiModel)
      }
    }
    // Nothing to download. Paths are refreshed for all models, not just the necessary ones, before
    // success is posted on the main thread.
    if (needDownload.isEmpty()) {
      models.forEach { model ->
        val modelPath = ResourceDownloadManager.getResourcePath(
          toKey(model),
          ResourceDownloadType.DOWNLOAD_TYPE_AI_MODEL
        )
        if (!TextUtils.isEmpty(modelPath) && FileUtils2.exists3(File(modelPath))) {
          model.downloadedPath = modelPath
        }
      }
      MainThreadUtils.runOnMainThread {
        listener.onNecessaryModelPrepareSuccess(collectDownloadedPaths(models))
      }
      return
    }

    // One batch task that holds a subtask for each missing model.
    val task = createBatchDownloadTask(needDownload)
    task.addListener(object : ResourceDownloadListenerAdapter() {
      override fun onDownloadFinished(value: String?, type: ResourceDownloadType?) {
        super.onDownloadFinished(value, type)
        // value is looked up as a model name, and the non-null assertion throws if it is null.
        // Unknown names are ignored.
        val modelInfo = getModelInfo(value!!) ?: return
        modelInfo.downloadedPath = ResourceDownloadManager.getResourcePath(
          toKey(modelInfo),
          ResourceDownloadType.DOWNLOAD_TYPE_AI_MODEL
        )
        saveVersion(modelInfo.name, modelInfo.version)
      }

      override fun onDownloadFailed(
        value: String?,
        resourceType: FMResourceType,
        error: DownloadError?
      ) {
        super.onDownloadFailed(value, resourceType, error)
        Log.i("FMResourceManager", "preDownloadAIModel onDownloadFailed: " + error?.message)
        // Download callbacks are moved to the main thread before the listener sees them.
        MainThreadUtils.runOnMainThread {
          listener.onNecessaryModelPrepareFailed(error?.message)
        }
      }

      override fun onDownloadProgress(
        value: String?,
        resourceType: FMResourceType,
        progress: Float
      ) {
        super.onDownloadProgress(value, resourceType, progress)
        MainThreadUtils.runOnMainThread {
          listener.onNecessaryModelPrepareProgress(progress)
        }
      }

      override fun onDownloadSuccess(value: String?, resourceType: FMResourceType) {
        super.onDownloadSuccess(value, resourceType)
        Log.i("FMResourceManager", "preDownloadAIModel onDownloadSuccess ")
        MainThreadUtils.runOnMainThread {
          // The success map covers every model with an existing directory, not only the necessary
          // ones.
          listener.onNecessaryModelPrepareSuccess(collectDownloadedPaths(models))
        }

      }
    })
    task.startAll()
  }

  /**
   * Returns true when any version had been saved for this name, whether or not a directory was
   * deleted.
   */
  private fun removeOldVersions(modelInfo: AIModelInfo): Boolean {
    // 拉取成功，则删除本地的旧版本数据
    var oldVersionIsEmpty = false
    val oldVersions = getSavedVersions(modelInfo.name)
    if (oldVersions.isEmpty()) {
      oldVersionIsEmpty = true
    }
    // Deletes the directory of every saved version that differs from the current one. Example:
    // saved {"1"} and current "2" deletes the path for buildModelKey(name, "1"). Because saveVersion
    // keeps a single entry, at most one directory is removed.
    if (!oldVersionIsEmpty) {
      oldVersions.forEach { item ->
        if (!TextUtils.equals(item, modelInfo.version)) {
          val oldKey = AIModelInfo.buildModelKey(modelInfo.name, item)
          val oldDownloadPath = ResourceDownloadManager.getResourcePath(
            oldKey, ResourceDownloadType.DOWNLOAD_TYPE_AI_MODEL
          )
          if (FileUtils2.exists2(oldDownloadPath)) {
            FileUtils2.deleteQuietly(oldDownloadPath)
          }
        }
      }
    }
    return !oldVersionIsEmpty
  }

  /**
   * 读取本地缓存的模型数据，并补全已下载模型的文件地址
   */
  private fun loadModelDataWithPaths(): AIModelData? {
    // Fills in downloadedPath only for models whose current-key directory already exists. Others
    // keep the value read from JSON.
    val modelData = readModelDataFile()
    return modelData?.also { data ->
      data.models?.forEach { model ->
        val modelPath = ResourceDownloadManager.getResourcePath(
          toKey(model),
          ResourceDownloadType.DOWNLOAD_TYPE_AI_MODEL
        )
        if (!TextUtils.isEmpty(modelPath) && FileUtils2.exists3(File(modelPath))) {
          model.downloadedPath = modelPath
        }
      }
    }
  }

  private fun readModelDataFile(): AIModelData? {
    // Returns null when the file is missing, when its text is empty, or when reading or parsing
    // throws.
    try {
      val resourceDir = ResourceDownloadManager.getResourceDir(
        ResourceDownloadType.DOWNLOAD_TYPE_AI_MODEL
      )
      val filePath = resourceDir + "model_data.json"
      val file = File(filePath)
      if (file.exists()) {
        val modelStr = FileUtils2.readTextDefault(file)
        if (!TextUtils.isEmpty(modelStr)) {
          return JsonCodec.fromJson(modelStr, AIModelData::class.java)
        }
      }
    } catch (e: Exception) {
      e.printStackTrace()
    }
    return null
  }

  private fun createBatchDownloadTask(models: List<AIModelInfo>): MultiDownloadTask {
    // Every listed model must have a resourceUrl. Otherwise requireNotNull throws before the batch
    // is built.
    val builder = MultiDownloadTask.newBuilder("", ResourceDownloadType.DOWNLOAD_TYPE_AI_MODEL)
    models.forEach { model ->
      val zipFilePath = ResourceDownloadManager.getResourcePath(
        toKey(model),
        ResourceDownloadType.DOWNLOAD_TYPE_AI_MODEL,
        ".zip"
      )
      val unzipPath = ResourceDownloadManager.getResourcePath(
        toKey(model),
        ResourceDownloadType.DOWNLOAD_TYPE_AI_MODEL
      )
      val task = createDownloadTask(
        requireNotNull(model.resourceUrl),
        zipFilePath,
        model.name,
        ResourceDownloadType.DOWNLOAD_TYPE_AI_MODEL,
        unzipPath,
        null,
        model.downloadCndInfos
      )
      builder.addTask(task)
    }
    return builder.build()
  }

  /**
   * 创建请求参数
   */
  fun createRequestParam(): AIModelParam {
    // Sends the CPU info together with the ycnn and mmu SDK versions from the init config as the
    // request parameters.
    val cpuInfo = DeviceInfo.getCpuInfo()
    val ycnnSDKVersion = FMResourceManager.getResourceSDKInitConfig().ycnnVersion
    val mmuSDKVersion = FMResourceManager.getResourceSDKInitConfig().mmuVersion
    val modelParam = AIModelParam(
      cpuInfo,
      ycnnSDKVersion,
      mmuSDKVersion
    )
    return modelParam
  }

  //检测指定的模型是否已经下载
  override fun isModelDownloaded(modelInfo: AIModelInfo): Boolean {
    // Readiness is decided by ResourceDownloadManager for the key that toKey produces. This class
    // keeps no record of it.
    return ResourceDownloadManager.isResourceReady(
      toKey(modelInfo),
      ResourceDownloadType.DOWNLOAD_TYPE_AI_MODEL
    )
  }

  /**
   * The response is written to disk on the IO scheduler, and the list is updated and subscribers
   * receive the result on the main scheduler. The file is written even when updateModels skipped
   * an empty response.
   */
  fun fetchModelInfos(): Observable<List<AIModelInfo>?> {
    // Saving the file before the list is updated means the fallback cache always holds the latest
    // response, even one that updateModels ignored.
    return modelRepository.getAIModelInfos(createRequestParam())
      .observeOn(RxSchedulers.getIoScheduler())
      .doOnNext { data -> saveModelDataToFile(data) }
      .observeOn(RxSchedulers.getMainScheduler())
      .map { modelData: AIModelData ->
        updateModels(modelData)
        modelData.models
      }
  }
}
