package com.veltaza.module_live.activity.album

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.veltaza.module_live.R
import com.veltaza.module_live.model.response.MyAlbumBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.JsonParser
import com.veltaza.stubserver.StubServerRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

// D11: paid albums: the add-album page opened from the paid-video centre, my albums listed, and an
// album bought only with enough beans.
@RunWith(RobolectricTestRunner::class)
class AlbumActivityTest {
    @get:Rule
    val server = StubServerRule()

    @Before
    fun setUp() {
        server.backend().seed("live/app/album/albumList", JsonParser.parseString(
            """{"rows":[{"id":"a1","albumName":"旅行","payAmount":"100","albumVodCount":"3","totalPayIncome":1200},{"id":"a2","albumName":"美食","payAmount":"50","albumVodCount":"1","totalPayIncome":0}],"total":2}"""))
        server.backend().seed("live/app/album/getAlbumDetailByAlbumId", JsonParser.parseString(
            """{"albumName":"旅行","payAmount":"100","nickName":"阿青","buyAlbum":0,"albumInfoDetails":[]}"""))
    }

    private fun idle() {
        for (i in 0 until 40) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    private fun withText(v: android.view.View, text: String): android.view.View? = when {
        v is TextView && v.text.toString() == text -> v
        v is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { withText(v.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun thePaidVideoCentreOpensTheAddAlbumPage() {
        val intent = Intent(RuntimeEnvironment.getApplication(), com.veltaza.module_live.activity.MineVideoCenterActivity::class.java)
            .putExtra("bizType", 1)
        val centre = Robolectric.buildActivity(com.veltaza.module_live.activity.MineVideoCenterActivity::class.java, intent).setup().get()
        idle() // the add-album button's animation is read from the assets
        // the entry is found by its word, as the member sees it, and the tap lands on its group
        val word = withText(centre.window.decorView, "添加专辑")!!
        assertTrue(word.width > 0)
        (word.parent as android.view.View).performClick()
        val next = shadowOf(centre).nextStartedActivity
        assertEquals(AddAlbumActivity::class.java.name, next.component!!.className)
        val page = Robolectric.buildActivity(AddAlbumActivity::class.java, next).setup().get()
        assertTrue(!page.isFinishing)
    }

    @Test
    fun myAlbumsAreListedWithTheirPrices() {
        val screen = Robolectric.buildActivity(MyAlbumActivity::class.java).setup().get()
        idle()
        val rv = screen.findViewById<RecyclerView>(R.id.rv)
        @Suppress("UNCHECKED_CAST")
        val shown = (rv.adapter as BaseQuickAdapter<MyAlbumBean, *>).data
        assertEquals(listOf("旅行", "美食"), shown.map { it.albumName })
        assertNotNull(server.backend().lastPosted("live/app/album/albumList"))
    }

    @Test
    fun withTooFewBeansTheBuyButtonOffersATopUpAndBuysNothing() {
        val intent = Intent(RuntimeEnvironment.getApplication(), AlbumDetailsActivity::class.java).putExtra("albumId", "a1")
        val screen = Robolectric.buildActivity(AlbumDetailsActivity::class.java, intent).setup().get()
        idle()
        assertEquals("旅行", screen.findViewById<TextView>(R.id.tvName).text.toString())

        screen.findViewById<android.view.View>(R.id.llBuy).performClick()
        idle()

        assertNull(server.backend().lastPosted("member/app/album/buy"))
        val tip = screen.supportFragmentManager.fragments.map { it.javaClass.simpleName }
        assertTrue(tip.toString(), tip.any { it.contains("TipsDialog") })
    }
}
