package com.veltaza.module_common.ui.mvp.modle

import java.io.Serializable

/**
 * A column (tab) of the consulting service page.
 */
class ConsultServiceEntity : Serializable {
    var consultingColumnId: String = ""

    var consultingColumnName: String = ""
}
