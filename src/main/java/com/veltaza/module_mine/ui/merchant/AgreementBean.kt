package com.veltaza.module_mine.ui.merchant

/**
 * An agreement or rule page fetched by page type: its title and its HTML content.
 */
class AgreementBean {
    var title: String? = null
    var content: String? = null
}
