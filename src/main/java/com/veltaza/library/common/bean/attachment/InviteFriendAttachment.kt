/*
 * Immutable data holder for an invite message; only imID may be null.
 */
package com.veltaza.library.common.bean.attachment

data class InviteFriendAttachment(val mainTitle :String,val imgUrl:String,val imID:String?,val link:String,val selfLink:String)
