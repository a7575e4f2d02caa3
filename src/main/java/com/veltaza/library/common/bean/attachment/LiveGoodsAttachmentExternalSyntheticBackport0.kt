/*
 * Declares an empty class that holds no state and no behaviour.
 */
package com.veltaza.library.common.bean.attachment

class `LiveGoodsAttachment$$ExternalSyntheticBackport0` {
}
