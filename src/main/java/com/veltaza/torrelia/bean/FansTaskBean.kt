/*
 * Holds a single mutable count, num, as a data class.
 */
package com.veltaza.torrelia.bean

data class FansTaskBean(var num : Int)
