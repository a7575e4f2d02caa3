package com.veltaza.module_common.ui.mvp.modle

import java.io.Serializable

/**
 * A kind of wallet record the detail list can be filtered by: its trade type and name.
 */
class TypeModel : Serializable {
    var type: Int = 0

    var title: String = ""
}
