/*
 * Holds one mentioned person's id, name and text span bounds.
 */
package com.veltaza.library.view.at

data class Person(
    var id: String,
    var name: String,
    /**
     * 在文本中的索引
     */
    var startIndex: Int = 0,
    var endIndex: Int = 0
)
