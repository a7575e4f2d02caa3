/*
 * Pairs a search keyword with a Long timestamp, and both are non-null.
 */
package com.veltaza.module_mine.ui.creator.course.model

data class SearchHistory (
        val keyword:String,
        val timeStamp: Long
)
