/*
 * Shows the upload settings dialog and the local draft list in bare FragmentActivity hosts and
 * reads their views directly. The settings tests check that each choice is written straight into
 * the UploadVideoSettingBean handed to the dialog, that the watch and duet choices share one
 * selection layout but keep separate values, and that turning downloads off hides the duet
 * choices. A rebuild test checks that the dialog does not come back after its host is recreated.
 * The draft test lays out the list by hand so its rows can be read.
 */
package com.veltaza.torrelia.ui.shortvideo.upload

import android.os.Looper
import android.view.View
import android.widget.Switch
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.aliyun.svideosdk.editor.draft.AliyunDraft
import com.aliyun.svideosdk.editor.draft.AliyunDraftManager
import com.veltaza.module_shop.ShopTestSupport
import com.veltaza.torrelia.R
import com.veltaza.torrelia.aliyun_editor.editor.draft.LocalDraftFragment
import com.veltaza.torrelia.bean.UploadVideoSettingBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// Uploading (the parts in the build until the upload screen is): the upload's privacy settings, who may
// watch and who may duet, and the drafts kept on the device.
@RunWith(RobolectricTestRunner::class)
class UploadSettingsAndDraftsTest {

    @Before
    fun setUp() {
        ShopTestSupport.start()
    }

    /**
     * A new resumed host on each call, so each dialog or fragment starts in an empty fragment
     * manager.
     */
    private fun host(): FragmentActivity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    /**
     * Idles the main looper after the click so work the dialog posts has run before the test
     * asserts.
     */
    private fun SettingDialog.click(id: Int) {
        requireView().findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * A label counts as checked when it has a right-hand drawable, which is index 2 of
     * compoundDrawables (left, top, right, bottom).
     */
    private fun SettingDialog.checked(id: Int) = requireView().findViewById<TextView>(id).compoundDrawables[2] != null

    @Test
    fun whoMayWatchAndWhoMayDuetAreKeptOnTheUpload() {
        val settings = UploadVideoSettingBean()
        val dialog = SettingDialog(settings)
        dialog.show(host().supportFragmentManager, "setting")
        // show commits the dialog's transaction asynchronously, so the looper is idled before
        // requireView is used.
        shadowOf(Looper.getMainLooper()).idle()

        dialog.click(R.id.tv_watch)
        assertEquals("谁可以看", dialog.requireView().findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals(View.VISIBLE, dialog.requireView().findViewById<View>(R.id.layout_select).visibility)
        // The choice lands in the bean given to the constructor, and the tick moves from the all
        // label to the follow label.
        dialog.click(R.id.label_follow)
        assertEquals(UploadVideoSettingBean.TYPE_FOLLOW, settings.watchType)
        assertEquals(true, dialog.checked(R.id.label_follow))
        assertFalse(dialog.checked(R.id.label_all))

        // The duet entry reuses the same selection layout under a new title; picking self there
        // leaves the earlier watch choice of follow untouched.
        dialog.click(R.id.tv_compose)
        assertEquals("谁可以合拍", dialog.requireView().findViewById<TextView>(R.id.tv_title).text.toString())
        dialog.click(R.id.label_self)
        assertEquals(UploadVideoSettingBean.TYPE_SELF, settings.composeType)
        assertEquals(UploadVideoSettingBean.TYPE_FOLLOW, settings.watchType)
    }

    @Test
    fun withDownloadsOffNobodyMayDuet() {
        val settings = UploadVideoSettingBean()
        val dialog = SettingDialog(settings)
        dialog.show(host().supportFragmentManager, "setting")
        shadowOf(Looper.getMainLooper()).idle()

        // The bean is already updated with no looper idle, so the switch's listener runs
        // synchronously on the click.
        dialog.requireView().findViewById<Switch>(R.id.switch_download).performClick()
        assertFalse(settings.isDownload)
        dialog.click(R.id.tv_compose)
        // With downloads off, the duet entry shows no selection and the duet type stays TYPE_ALL.
        assertEquals(View.GONE, dialog.requireView().findViewById<View>(R.id.layout_select).visibility)
        assertEquals(UploadVideoSettingBean.TYPE_ALL, settings.composeType)
    }

    // Shown while the screen is rebuilt by the system, the settings close: the screen's settings are its own again.
    @Test
    fun theSettingsShownWhileTheScreenIsRebuiltClose() {
        val screen = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        SettingDialog(UploadVideoSettingBean()).show(screen.get().supportFragmentManager, "setting")
        shadowOf(Looper.getMainLooper()).idle()

        // recreate destroys the host and restores its fragments from saved state, so the null
        // lookup after idling shows the dialog did not stay.
        screen.recreate()
        shadowOf(Looper.getMainLooper()).idle()

        assertNull(screen.get().supportFragmentManager.findFragmentByTag("setting"))
    }

    @Test
    fun theDraftBoxListsTheDraftsKeptOnTheDevice() {
        // The first draft has 75_000 as its duration, which its row below shows as 01:15, that is
        // 75 seconds written as minutes and seconds.
        AliyunDraftManager.getInstance(RuntimeEnvironment.getApplication()).add(AliyunDraft(1, "海边", 75_000))
        AliyunDraftManager.getInstance(RuntimeEnvironment.getApplication()).add(AliyunDraft(2, "夜景", 9_000))
        val drafts = LocalDraftFragment()
        host().supportFragmentManager.beginTransaction().add(android.R.id.content, drafts).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        val list = drafts.requireView().findViewById<RecyclerView>(R.id.alivc_draft_list)
        assertNotNull(list.adapter)
        // A RecyclerView only binds rows once it is measured and laid out, and measure(0, 0)
        // passes unspecified specs; without these calls findViewHolderForAdapterPosition would
        // return null for every position.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        assertEquals(2, list.adapter!!.itemCount)
        val first = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("海边", first.findViewById<TextView>(R.id.alivc_draft_name).text.toString())
        assertEquals("01:15", first.findViewById<TextView>(R.id.alivc_draft_duration).text.toString())
        // No holder exists past the two drafts, so the list adds no extra row.
        assertNull(list.findViewHolderForAdapterPosition(2))
    }
}
