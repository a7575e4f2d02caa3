/*
 * Immutable profile card payload: image URL, main title and IM id, none nullable.
 */
package com.veltaza.library.common.bean.attachment

data class ProfileCardAttachment( val imgUrl: String,val mainTitle: String, val imID: String) {

}
