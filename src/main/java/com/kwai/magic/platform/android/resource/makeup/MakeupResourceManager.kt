/*
 * Declares an abstract resource manager specialised to MakeupMaterial, with no members of its own.
 */
package com.kwai.magic.platform.android.resource.makeup

import com.kwai.magic.platform.android.resource.BaseResourceManager

abstract class MakeupResourceManager : BaseResourceManager<MakeupMaterial>()
