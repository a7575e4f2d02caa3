/*
 * Abstract resource manager that adds registration points for listeners on the init status and on
 * the status of necessary models.
 */
package com.kwai.magic.platform.android.resource.ai;

import com.kwai.magic.platform.android.resource.FMResourceManager;
import com.kwai.magic.platform.android.resource.InitStatusListener;
import com.kwai.magic.platform.android.resource.NecessaryModelStatusListener;

public abstract class AIResourceManager extends FMResourceManager {

    public abstract void addInitStatusListener(final InitStatusListener l);

    public abstract void addNecessaryModelStatusListener(final NecessaryModelStatusListener l);

}
