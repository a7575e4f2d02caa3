/*
 * Final subclass of FMResourceManager for slimming that adds no members.
 */
package com.kwai.magic.platform.android.resource.slimming;

import com.kwai.magic.platform.android.resource.FMResourceManager;

public final class SlimmingResourceManager extends FMResourceManager {
}
