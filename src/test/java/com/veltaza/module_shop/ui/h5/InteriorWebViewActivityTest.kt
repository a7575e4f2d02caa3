/*
 * Checks the web screen for the mall's pages. Intent extras or a deep link choose the page URL,
 * and JSON routes from the page's script start native screens. Routes enter through the Js
 * object's toAppRoute, and their params are a JSON string nested inside the route JSON. Links are
 * loaded only when they start with the app's own site URL.
 */
package com.veltaza.module_shop.ui.h5

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import com.veltaza.library.net.EnvirConfiguration
import com.veltaza.module_common.view.web.bean.AddressEntity
import com.veltaza.module_shop.ShopTestSupport
import com.veltaza.module_shop.ui.address.ShopAddressListActivity
import com.veltaza.module_shop.ui.shop_detail.ShopDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// The mall's goods pages are web pages; their script asks the app for addresses and screens.
@RunWith(RobolectricTestRunner::class)
class InteriorWebViewActivityTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        ShopTestSupport.start()
    }

    /**
     * The component is set here, so tests supply only extras or data.
     */
    private fun open(intent: Intent): InteriorWebViewActivity =
        Robolectric.buildActivity(InteriorWebViewActivity::class.java,
            intent.setClass(app, InteriorWebViewActivity::class.java)).setup().get()

    /**
     * Idling the main looper after the call lets anything the route posted run before the test
     * checks what was started.
     */
    private fun InteriorWebViewActivity.route(json: String) {
        (onJsInterface as InteriorWebViewActivity.Js).toAppRoute(json)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theGoodsPagePicksAnAddressAndOpensTheShop() {
        val page = open(Intent().putExtra("goodsId", "12").putExtra("roomId", "r9"))
        val web = shadowOf(page.mWebView.view as android.webkit.WebView)
        // Extras become query parameters of the goods page fragment, with entrance fixed at 0.
        assertTrue(web.lastLoadedUrl.endsWith("#/sc/torrelia-goods-detail?goodsId=12&entrance=0&roomId=r9"))

        page.route("""{"name":"selectAddress","params":"{\"addressId\":\"a1\"}"}""")
        val pick = shadowOf(page).nextStartedActivityForResult
        // The address list is started for a result under request code 999, carrying the address id
        // the page sent.
        assertEquals(999, pick.requestCode)
        assertEquals(ShopAddressListActivity::class.java.name, pick.intent.component!!.className)
        assertEquals("a1", pick.intent.getStringExtra("addressId"))
        // The address picked goes back to the page's script.
        val picked = AddressEntity()
        // Only addressId is set, through the field itself, so the JSON sent to the script holds
        // just that key.
        AddressEntity::class.java.getDeclaredField("addressId").apply { isAccessible = true }.set(picked, "a2")
        shadowOf(page).receiveResult(pick.intent, Activity.RESULT_OK, Intent().putExtra("address", picked))
        assertEquals("javascript:getMsgFromApp('{\"addressId\":\"a2\"}')", web.lastEvaluatedJavascript)

        page.route("""{"name":"shop","params":"{\"shopId\":\"31\"}"}""")
        val shop = ShopTestSupport.nextStarted()
        assertEquals(ShopDetailActivity::class.java.name, shop.component!!.className)
        assertEquals("31", shop.getStringExtra("shopsId"))
    }

    @Test
    fun otherPagesByCodeAndARouteWithBrokenParamsIsIgnored() {
        // Without goodsId the numeric code extra picks the page: 9 for order detail with orderSn,
        // 3 for the order list with status.
        val order = open(Intent().putExtra("code", 9).putExtra("orderSn", "S100"))
        assertTrue(shadowOf(order.mWebView.view as android.webkit.WebView).lastLoadedUrl.endsWith("#/sc/order-detail?orderSn=S100"))
        val list = open(Intent().putExtra("code", 3).putExtra("status", 2))
        assertTrue(shadowOf(list.mWebView.view as android.webkit.WebView).lastLoadedUrl.endsWith("#/sc/torrelia-order-list?status=2"))

        // Params that are not JSON make the route start nothing.
        list.route("""{"name":"shop","params":"shopId=31"}""")
        assertNull(ShopTestSupport.nextStarted())
    }

    /**
     * A code-6 deep link names the page to open in its url query parameter.
     */
    private fun link(page: String): Intent = Intent().setData(Uri.parse("torrelia://h5").buildUpon()
        .appendQueryParameter("code", "6").appendQueryParameter("url", page).build())

    @Test
    fun aLinkOpensOnlyThePagesOfTheAppsOwnSite() {
        val activityPage = "${EnvirConfiguration.getTreatyUrl()}#/activity"
        val own = open(link(activityPage))
        assertEquals(activityPage, shadowOf(own.mWebView.view as android.webkit.WebView).lastLoadedUrl)
        assertFalse(own.isFinishing)

        // A link outside the app's site is refused with a toast, and the screen finishes instead
        // of loading it.
        val other = open(link("https://www.example.com/activity"))
        assertEquals("参数不正确", ShopTestSupport.toast())
        assertTrue(other.isFinishing)
        assertEquals("", shadowOf(other.mWebView.view as android.webkit.WebView).lastLoadedUrl)
    }
}
