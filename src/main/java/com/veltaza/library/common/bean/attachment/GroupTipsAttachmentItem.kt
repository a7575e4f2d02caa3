/*
 * Pairs an account id with tip text; equality compares both strings.
 */
package com.veltaza.library.common.bean.attachment

data class GroupTipsAttachmentItem(val accid:String,
                                   val content:String)
