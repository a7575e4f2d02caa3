/*
 * Marks beauty resources as handled by the shared FMResourceManager base, adding nothing.
 */
package com.kwai.magic.platform.android.resource.beauty

import com.kwai.magic.platform.android.resource.FMResourceManager

class BeautyResourceManager : FMResourceManager() {

}
