/*
 * Function object that returns true for a string exactly equal to the stored user id.
 */
package com.selrilio.ease_im_kit

internal class EaseImRemoveInBlackListPredicate(private val userId: String) : (String) -> Boolean {
    override fun invoke(item: String): Boolean {
        return userId == item
    }

}
