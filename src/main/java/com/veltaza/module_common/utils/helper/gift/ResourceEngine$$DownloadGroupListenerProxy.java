/*
 * Relays Aria's whole-group task events to ResourceEngine, mapping completion, failure, resume,
 * running and cancel each to one package-private method there. setListener must supply the
 * instance before any event arrives, since each callback dereferences obj.
 */
package com.veltaza.module_common.utils.helper.gift;

import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadGroupTask;

/**
 * 框架自动生成的任务监听适配器
 */

public final class ResourceEngine$$DownloadGroupListenerProxy extends AptNormalTaskListener<DownloadGroupTask> {

    private ResourceEngine obj;

    @Override
    public void onTaskComplete(final DownloadGroupTask task) {
        obj.complete(task);
    }

    @Override
    public void onTaskFail(final DownloadGroupTask task, Exception e) {
        obj.taskFail(task, e);
    }

    @Override
    public void onTaskResume(final DownloadGroupTask task) {
        obj.onTaskResume(task);
    }

    @Override
    public void onTaskRunning(final DownloadGroupTask task) {
        obj.running(task);
    }

    @Override
    public void onTaskCancel(final DownloadGroupTask task) {
        // Cancel is not only logged: ResourceEngine uses it to build a replacement group after it
        // has removed the old tasks.
        obj.taskCancel(task);
    }

    @Override
    public void setListener(final Object obj) {
        this.obj = (ResourceEngine) obj;
    }
}
