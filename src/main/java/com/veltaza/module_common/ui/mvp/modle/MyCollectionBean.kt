package com.veltaza.module_common.ui.mvp.modle

import java.io.Serializable

/**
 * The member's collected items.
 */
class MyCollectionBean : Serializable {

    /**
     * A collected file: its size in bytes (fileBit, may be missing or "0") and its subtitle,
     * whose last "[#]"-separated part is the size as text.
     */
    class ListBean : Serializable {
        var fileBit: String? = null

        var subTitle: String = ""
    }
}
