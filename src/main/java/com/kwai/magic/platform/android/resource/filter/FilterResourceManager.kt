/*
 * Base for filter resource managers, typed to FilterInfo, adding no members.
 */
package com.kwai.magic.platform.android.resource.filter

import com.kwai.magic.platform.android.resource.BaseResourceManager

abstract class FilterResourceManager : BaseResourceManager<FilterInfo>() {

}
