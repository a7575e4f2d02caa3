/*
 * Wraps a read-only list of SlimmingInfo entries as its single data property.
 */
package com.kuaishou.magicengine.module.beauty.item.data

data class SlimmingData(val data: List<SlimmingInfo>) {

}
