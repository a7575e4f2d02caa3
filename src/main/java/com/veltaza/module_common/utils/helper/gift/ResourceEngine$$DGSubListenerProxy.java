/*
 * Forwards Aria's per-file callbacks inside a download group (failure, progress, completion)
 * unchanged to the matching ResourceEngine methods. setListener must supply the target first,
 * because every callback dereferences obj.
 */
package com.veltaza.module_common.utils.helper.gift;

import com.arialyy.aria.core.download.DownloadEntity;
import com.arialyy.aria.core.scheduler.AptSubTaskListener;
import com.arialyy.aria.core.task.DownloadGroupTask;

/**
 * 框架自动生成的任务监听适配器
 */

public final class ResourceEngine$$DGSubListenerProxy extends AptSubTaskListener<DownloadGroupTask, DownloadEntity> {

    private ResourceEngine obj;

    @Override
    public void onSubTaskFail(final DownloadGroupTask task, final DownloadEntity subEntity, Exception e) {
        obj.onSubTaskFail(task, subEntity, e);
    }

    @Override
    public void onSubTaskRunning(final DownloadGroupTask task, final DownloadEntity subEntity) {
        obj.onSubTaskRunning(task, subEntity);

    }

    @Override
    public void onSubTaskComplete(final DownloadGroupTask task, final DownloadEntity subEntity) {
        obj.onSubTaskComplete(task, subEntity);
    }

    @Override
    public void setListener(final Object obj) {
        // The cast means any listener object other than a ResourceEngine fails here with
        // ClassCastException.
        this.obj = (ResourceEngine) obj;
    }
}
