package com.veltaza.module_common.ui.mvp.modle

import java.io.Serializable

/**
 * A member's profile card being shared: the IM account it stands for.
 */
data class ShareProfileEntity(val account: String?) : Serializable
