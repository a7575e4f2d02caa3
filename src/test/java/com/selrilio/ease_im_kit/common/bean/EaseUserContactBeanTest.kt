/*
 * Checks that a user's initial letter follows the nickname, and that a contact made from that user
 * by changeContact with a remark takes its initial letter from the remark instead.
 */
package com.selrilio.ease_im_kit.common.bean

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EaseUserContactBeanTest {

    @Test
    fun contactSortsByItsRemarkAfterTheUserLetterWasWorkedOut() {
        val user = EaseUser("bob")
        user.nickname = "Zed"
        // The nickname "Zed" gives "Z".
        assertEquals("Z", user.initialLetter)

        val contact = user.changeContact("Anna")
        // The remark "Anna" gives "A", even though the user's letter was already worked out as
        // "Z".
        assertEquals("A", contact.getInitialLetterContact())
    }
}
