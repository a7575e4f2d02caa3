/*
 * Abstract contract for AI models: look up a model's info by type, build a multi-file download
 * task for it, and check whether a model is downloaded or a list of types is available.
 */
package com.kwai.magic.platform.android.resource.ai;

import com.kwai.magic.platform.android.resource.internal.download.MultiDownloadTask;

import java.util.List;

public abstract class AIModelManager2 extends AIResourceManager {

    public abstract AIModelInfo getModelInfo(String type);

    public abstract MultiDownloadTask createDownloadTask(AIModelInfo modelInfo);

    public abstract boolean isModelDownloaded(AIModelInfo modelInfo);

    public abstract boolean hasModels(List<String> type);
}
