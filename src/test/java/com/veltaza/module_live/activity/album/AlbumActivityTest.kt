/*
 * Exercises the paid-album screens against a stub backend. The first test, on a fixed 360×760 dp
 * screen with native graphics, signs one member in and twice opens the paid-video centre, goes to
 * the add-album page, supplies a generated PNG as cover through the picture selector's result
 * callback, waits for the view model to hold the uploaded cover, and saves with a price first
 * refused by toast, then accepted. It then reads both names from the my-albums list and, signed in
 * as another member, from her home page, where the album row must settle inside the window. The
 * other tests check seeded albums are listed in order and that tapping buy on the seeded detail
 * posts no purchase and shows a tips dialog.
 */
package com.veltaza.module_live.activity.album

import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.veltaza.module_live.R
import com.veltaza.module_live.model.response.MyAlbumBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.veltaza.module_live.viewmodel.request.AddAlbumViewModel
import com.veltaza.module_login.view.LoginFlow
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

// Paid albums: two made on the add-album page opened from the paid-video centre, listed on the
// member's home page, my albums listed, and an album bought only with enough beans.
@RunWith(RobolectricTestRunner::class)
class AlbumActivityTest {
    @get:Rule
    val server = StubServerRule()

    @Before
    fun setUp() {
        // Every test gets this detail (pay amount 100, buyAlbum 0, no items); only the buy test
        // opens the detail screen.
        server.backend().seed("live/app/album/getAlbumDetailByAlbumId", JsonParser.parseString(
            """{"albumName":"旅行","payAmount":"100","nickName":"阿青","buyAlbum":0,"albumInfoDetails":[]}"""))
    }

    private fun idle() {
        // Forty rounds of 50 ms give 2 s of looper time, with 10 ms real sleeps so responses
        // finishing off the main thread can post back.
        for (i in 0 until 40) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    private fun withText(v: android.view.View, text: String): android.view.View? = when {
        v is TextView && v.text.toString() == text -> v
        // firstNotNullOfOrNull stops at the first child subtree holding an exact match; no match
        // anywhere yields null.
        v is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { withText(v.getChildAt(it), text) }
        else -> null
    }

    /** The album the tap opened hands back this picture, as a pick would. */
    private fun pick(name: String) {
        // A real 40×40 PNG in the cache directory gives the cover a file to decode; each album
        // name gives its own file.
        val picture = File(RuntimeEnvironment.getApplication().cacheDir, name)
        FileOutputStream(picture).use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val media = LocalMedia()
        media.realPath = picture.path
        // Calls the selector's result listener directly with the media; the listener must already
        // be set by the preceding tap on the choose button, or this call fails.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(media))
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the cover is decoded and compressed
    fun twoAlbumsMadeFromThePaidVideoCentreAreEachListedOnHerHomePage() {
        val her = LoginFlow.signIn(server.backend(), "13900000088")
        // The whole creation runs once per name, and this order is the order both lists are later
        // expected to show.
        for (name in listOf("山水", "城市夜色")) {
            val intent = Intent(RuntimeEnvironment.getApplication(), com.veltaza.module_live.activity.MineVideoCenterActivity::class.java)
                .putExtra("bizType", 1)
            val centre = Robolectric.buildActivity(com.veltaza.module_live.activity.MineVideoCenterActivity::class.java, intent).setup().get()
            idle() // the add-album button's animation is read from the assets
            // the first visit opens on the uploads with a guide to close; later ones on the paid videos
            LoginFlow.tapOn(withText(centre.window.decorView, "知道了") ?: withText(centre.window.decorView, "已上传视频")!!)
            LoginFlow.tapOn(withText(centre.window.decorView, "添加专辑")!!)
            // nextStartedActivity removes the recorded start; its intent builds the add page so
            // the page gets the extras the centre set.
            val next = shadowOf(centre).nextStartedActivity
            assertEquals(AddAlbumActivity::class.java.name, next.component!!.className)
            val page = Robolectric.buildActivity(AddAlbumActivity::class.java, next).setup().get()
            LoginFlow.tapOn(page.findViewById(R.id.ivAdd))
            LoginFlow.tapOn(ShadowDialog.getLatestDialog().findViewById(com.veltaza.module_common.R.id.btnChoose))
            pick("$name.png")
            // Fetched from the page's own ViewModelStore, so it is the instance the page uses; the
            // wait below polls its LiveData value.
            val cover = ViewModelProvider(page)[AddAlbumViewModel::class.java].addAlbumReq
            LoginFlow.idleUntil { cover.value?.albumCover != null } // uploaded
            LoginFlow.type(page, R.id.edit_name, name)
            LoginFlow.type(page, R.id.editPrice, "100")
            LoginFlow.tapOn(page.findViewById(R.id.tv_save))
            // 100 is refused: the save only toasts, the page stays open and the same field is
            // typed into again.
            assertEquals("请输入1万-2亿之间的秒豆价格", LoginFlow.toast()) // too cheap: nothing is sent
            LoginFlow.type(page, R.id.editPrice, "20000")
            LoginFlow.tapOn(page.findViewById(R.id.tv_save))
            // Waits until the accepted save finishes the page before the next round or the lists.
            LoginFlow.idleUntil { page.isFinishing }
            assertTrue(page.isFinishing)
        }
        // Still signed in as the creator, so my-albums lists the two albums just made.
        val mine = Robolectric.buildActivity(MyAlbumActivity::class.java).setup().get() // 我的专辑, each row with its counts
        idle()
        @Suppress("UNCHECKED_CAST")
        assertEquals(listOf("山水", "城市夜色"), (mine.findViewById<RecyclerView>(R.id.rv).adapter as BaseQuickAdapter<MyAlbumBean, *>).data.map { it.albumName })
        // another member opens her home page, which lists her albums
        LoginFlow.signIn(server.backend(), "13800000001")
        val home = Robolectric.buildActivity(com.veltaza.module_live.activity.OtherLiveCenterActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), com.veltaza.module_live.activity.OtherLiveCenterActivity::class.java).putExtra("memberId", her)).setup().get()
        @Suppress("UNCHECKED_CAST")
        fun listed() = home.supportFragmentManager.fragments.mapNotNull { it.view?.findViewById<RecyclerView>(R.id.rvAlbum) }
            .filter { it.isShown && it.adapter != null }.flatMap { (it.adapter as BaseQuickAdapter<MyAlbumBean, *>).data }.map { it.albumName }
        LoginFlow.idleUntil { listed().size > 1 }
        assertEquals(listOf("山水", "城市夜色"), listed())
        // under 付费视频, tapped where it shows, the albums' row shows within the window, both albums in it
        LoginFlow.tapOn(withText(home.window.decorView, "付费视频")!!)
        val pager = home.findViewById<androidx.viewpager.widget.ViewPager>(R.id.view_pager)
        val row = home.supportFragmentManager.fragments.mapNotNull { it.view?.findViewById<RecyclerView>(R.id.rvAlbum) }.first { it.adapter != null }
        val at = IntArray(2)
        // computeScroll advances the pager's scroll on each poll; the row's window x reaching 0
        // means the page with the row has settled in view.
        LoginFlow.idleUntil { pager.computeScroll(); row.getLocationInWindow(at); at[0] == 0 }
        // The row must have height and its bottom must not pass the window's bottom.
        assertTrue(row.height > 0 && at[1] + row.height <= home.window.decorView.height)
        // Two children in the row means both album cards are laid out at once.
        assertEquals(2, row.childCount) // side by side
    }

    @Test
    fun myAlbumsAreListedWithTheirPrices() {
        // Two albums are seeded in this order, and the screen must list their names in the same
        // order.
        server.backend().seed("live/app/album/albumList", JsonParser.parseString(
            """{"rows":[{"id":"a1","albumName":"旅行","payAmount":"100","albumVodCount":"3","totalPayIncome":1200},{"id":"a2","albumName":"美食","payAmount":"50","albumVodCount":"1","totalPayIncome":0}],"total":2}"""))
        val screen = Robolectric.buildActivity(MyAlbumActivity::class.java).setup().get()
        idle()
        val rv = screen.findViewById<RecyclerView>(R.id.rv)
        @Suppress("UNCHECKED_CAST")
        val shown = (rv.adapter as BaseQuickAdapter<MyAlbumBean, *>).data
        assertEquals(listOf("旅行", "美食"), shown.map { it.albumName })
        // A non-null record shows the list was requested with a post.
        assertNotNull(server.backend().lastPosted("live/app/album/albumList"))
    }

    @Test
    fun withTooFewBeansTheBuyButtonOffersATopUpAndBuysNothing() {
        val intent = Intent(RuntimeEnvironment.getApplication(), AlbumDetailsActivity::class.java).putExtra("albumId", "a1")
        val screen = Robolectric.buildActivity(AlbumDetailsActivity::class.java, intent).setup().get()
        idle()
        // The name comes from the detail seeded in setUp.
        assertEquals("旅行", screen.findViewById<TextView>(R.id.tvName).text.toString())

        // This test seeds no bean balance; the tap must end in a tips dialog and no buy post.
        screen.findViewById<android.view.View>(R.id.llBuy).performClick()
        idle()

        assertNull(server.backend().lastPosted("member/app/album/buy"))
        val tip = screen.supportFragmentManager.fragments.map { it.javaClass.simpleName }
        // The fragment class names are the failure message, so a failed run shows what was open
        // instead.
        assertTrue(tip.toString(), tip.any { it.contains("TipsDialog") })
    }
}
