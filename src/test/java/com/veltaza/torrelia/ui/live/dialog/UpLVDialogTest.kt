/*
 * A Robolectric test that shows UpLVDialog under tag "up" with a title and description, recreates
 * the host activity, and checks that the dialog found again by that tag still shows both texts.
 * The main looper is idled after show and after recreate so the fragment transaction and the
 * restore have run before the views are read.
 */
package com.veltaza.torrelia.ui.live.dialog

import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.veltaza.library.common.bean.attachment.UpLevelAttachment
import com.veltaza.torrelia.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// A level-up notice shown while the screen is rebuilt by the system (turned, or its process restored).
@RunWith(RobolectricTestRunner::class)
class UpLVDialogTest {

    @Test
    fun aLevelUpShownWhileTheScreenIsRebuiltKeepsItsText() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        UpLVDialog(UpLevelAttachment(level = "5", title = "恭喜升级", desc = "你已升到5级")).show(controller.get().supportFragmentManager, "up")
        shadowOf(Looper.getMainLooper()).idle()
        // recreate() destroys the activity and builds a new one, so the dialog and its texts come
        // from the system's restore, not from the constructor call above.
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        val view = (controller.get().supportFragmentManager.findFragmentByTag("up") as UpLVDialog).requireView()
        assertEquals("恭喜升级", view.findViewById<TextView>(R.id.txt_title_level).text.toString())
        assertEquals("你已升到5级", view.findViewById<TextView>(R.id.txt_content_level).text.toString())
    }
}
