/*
 * Groups several download tasks for one resource under a single id and type, and merges their
 * callbacks into one event stream. A Builder collects the tasks, and build fixes the list and its
 * count; startAll then attaches a listener to each task and submits it. Every callback goes
 * through dispatchEvent, which fans a numeric code out to each registered listener. The shared
 * progress field holds the mean of the tasks' progress. The group removes itself from
 * ResourceDownloadManager when progress reaches 100, on complete and on error.
 */
package com.kwai.magic.platform.android.resource.internal.download

import com.kwai.magic.platform.android.download.DownloadError
import com.kwai.magic.platform.android.download.DownloadManager
import com.kwai.magic.platform.android.download.DownloadTask
import com.kwai.magic.platform.android.download.DownloadTaskListener
import java.util.concurrent.CopyOnWriteArrayList

class MultiDownloadTask(builder: Builder) {

    companion object {

        /** 获得一个 Build 对象. */
        fun newBuilder(taskId: String, resourceDownloadType: ResourceDownloadType): MultiDownloadTask.Builder {
            return MultiDownloadTask.Builder(taskId, resourceDownloadType)
        }
    }

    val taskId = builder.taskId
    //noinspection MutableCollectionMutableMember
    private val tasks: MutableList<DownloadTask> = ArrayList()
    /**
     * Fixed at construction from the copied builder list, so tasks added to the builder later are
     * not counted; it is the divisor in computeProgress.
     */
    private val taskCount: Int

    private val listeners = CopyOnWriteArrayList<ResourceDownloadTypeListener>()

    private val resourceType = requireNotNull(builder.resourceType)

    /**
     * Last aggregate progress; compared with the new value so that unchanged progress sends no
     * event.
     */
    private var progress = 0f

    /**
     * Mean of task progress, e.g. tasks at 40 and 80 give 60; returns -1 when there are no tasks,
     * which avoids a zero divisor.
     */
    private fun computeProgress(): Float {
        if (tasks.isEmpty()) return -1f
        var target = 0f
        for (task in tasks) {
            target += task.progress
        }
        return target / taskCount.toFloat()
    }

    init {
        tasks.addAll(builder.tasks)
        taskCount = tasks.size
    }

    /** 用于配置 [MultiDownloadTask] 的建造者类. */
    class Builder(val taskId: String, val resourceType: ResourceDownloadType) {

        init {
            // Fails at builder creation unless hasFmResourceType holds, because dispatchEvent
            // converts the type with a non-null assertion.
            require(resourceType.hasFmResourceType())
        }

        //noinspection MutableCollectionMutableMember
        val tasks: MutableList<DownloadTask> = ArrayList()

        fun addTask(task: DownloadTask): Builder {
            tasks.add(task)
            return this
        }

        /**
         * Copies references to another group's tasks, so both groups share the same DownloadTask
         * instances.
         */
        fun addTasks(multiDownloadTask: MultiDownloadTask): Builder {
            multiDownloadTask.tasks.forEach { task ->
                addTask(task)
            }
            return this
        }

        fun build(): MultiDownloadTask {
            return MultiDownloadTask(this)
        }

    }

    fun addListener(listener: ResourceDownloadTypeListener) {
        // Ignores a listener that is already registered, so it is not called twice per event.
        if (listener !in listeners) {
            listeners.add(listener)
        }
    }

    /**
     * Codes are 1 start, 2 progress, 3 success, 4 finished for a single task, 5 failed and 6
     * canceled; any other code does nothing. Event 4 reports the task's tag and the type whose
     * number equals the task's maxRetries; both are null when task is null.
     */
    internal fun dispatchEvent(method: Int, error: DownloadError?, task: DownloadTask?) {
        val finalType = resourceType.toFmResourceType()!!
        for (item in listeners) {
            // An exception from one listener is printed, and the other listeners still run.
            try {
                when (method) {
                    1 -> item.onDownloadStart(taskId, finalType)
                    2 -> item.onDownloadProgress(taskId, finalType, progress)
                    3 -> item.onDownloadSuccess(taskId, finalType)
                    4 -> item.onDownloadFinished(task?.tag, task?.maxRetries?.let { ResourceDownloadType.fromNumber(it) })
                    5 -> item.onDownloadFailed(taskId, finalType, error)
                    6 -> item.onDownloadCanceled(taskId, finalType)
                    else -> {
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun cancelAll() {
        for (item in tasks) {
            item.cancel()
        }
    }

    fun startAll() {
        // Shared by all tasks' listeners, so event 1 is sent once per startAll call.
        var startDispatched = false
        for (task in tasks) {
            task.addListener(object : DownloadTaskListener.BaseListener() {

                override fun onStart(downloadTask: DownloadTask?) {
                    dispatchEvent(4, null, downloadTask)
                    val lastProgress = progress
                    // With two tasks at 100 and 50 the mean is 75, so a progress event goes out.
                    // At 100 or above the group is removed and success is sent instead; at exactly
                    // 100 this happens even if the value did not change.
                    progress = computeProgress()
                    if (lastProgress != progress || progress == 100F) {
                        if (progress < 100) {
                            dispatchEvent(2, null, null)
                        } else {
                            ResourceDownloadManager.removeTask(this@MultiDownloadTask)
                            dispatchEvent(3, null, null)
                        }
                    }
                }

                override fun onComplete(downloadTask: DownloadTask) {
                    ResourceDownloadManager.removeTask(this@MultiDownloadTask)
                    dispatchEvent(6, null, null)
                }

                override fun onError(downloadTask: DownloadTask, error: DownloadError?) {
                    ResourceDownloadManager.removeTask(this@MultiDownloadTask)
                    dispatchEvent(5, error, null)
                }

                override fun onFailed(downloadTask: DownloadTask?, error: DownloadError?) {
                }

                override fun onCancel(downloadTask: DownloadTask) {
                    if (!startDispatched) {
                        startDispatched = true
                        dispatchEvent(1, null, null)
                    }
                }

                override fun onProgress(
                    downloadTask: DownloadTask,
                    readBytes: Int,
                    totalBytes: Int
                ) {
                    val lastProgress = progress
                    progress = computeProgress()
                    if (lastProgress != progress) {
                        dispatchEvent(2, null, null)
                    }
                }
            })
            // Submitted only after its listener is attached, so callbacks from the run reach it.
            DownloadManager.submit(task)
        }
    }

    /**
     * Identity is taskId plus resourceType only; the task lists are ignored, which matches
     * hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as MultiDownloadTask

        if (resourceType != other.resourceType) return false
        if (taskId != other.taskId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = taskId.hashCode()
        result = 31 * result + resourceType.hashCode()
        return result
    }

}
