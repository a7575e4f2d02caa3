/*
 * Holds a single text field that starts empty instead of null.
 */
package com.veltaza.module_mine.ui.merchant

class MerchantSigningBean {
    var aliPayData:String=""
}
