/*
 * Hosts FindRevisionFreament in a plain activity and checks its two tabs and its publish button.
 * Host acts as a Hilt component manager: generatedComponent returns a proxy entry point that hands
 * out a builder proxy. The builder returns itself from every call except build, which returns a
 * fragment-component proxy that answers every injection call with null, so the fragment's Hilt
 * hooks run without a real graph. The stub server rule and CircleTestSupport provide the backend,
 * and setUp signs out of chat so each test starts signed out.
 */
package com.veltaza.torrelia.fragment

import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.hyphenate.chat.EMClient
import com.veltaza.module_circle.CircleTestSupport
import com.veltaza.module_circle.component.find.FindFragmentNewRevision
import com.veltaza.module_circle.component.friend.FriendsCircleFragment
import com.veltaza.stubserver.StubServerRule
import com.veltaza.torrelia.R
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy

// The Discover tab opens on the tiles page; its second tab is the friends' circle, where the
// publish button shows.
@RunWith(RobolectricTestRunner::class)
class FindRevisionFreamentTest {

    /** Stands where MainActivity hosts the Discover tab, with the Hilt pieces the tab asks for. */
    class Host : AppCompatActivity(), GeneratedComponentManager<Any> {
        override fun onCreate(savedInstanceState: Bundle?) {
            // The theme is set before super.onCreate because this test activity has no theme of
            // its own.
            setTheme(R.style.Theme_AppCompat_Light_NoActionBar)
            super.onCreate(savedInstanceState)
        }

        /**
         * Every proxy also implements GeneratedComponent and answers equals, hashCode and toString
         * by identity and type name, so it can be compared and logged. Every other call is passed
         * to answer with the method name and its arguments.
         */
        private fun component(vararg types: Class<*>, answer: (String, Array<Any?>?) -> Any?): Any =
            Proxy.newProxyInstance(javaClass.classLoader, arrayOf(*types, GeneratedComponent::class.java)) { proxy, method, args ->
                when (method.name) {
                    "equals" -> proxy === args?.get(0)
                    "hashCode" -> System.identityHashCode(proxy)
                    "toString" -> method.declaringClass.simpleName
                    else -> answer(method.name, args)
                }
            }

        /**
         * Implements the fragment's generated injector, so injecting the fragment calls a method
         * here that does nothing and returns null.
         */
        private val fragmentComponent = component(FragmentComponent::class.java, FindRevisionFreament_GeneratedInjector::class.java) { _, _ -> null }

        /**
         * Returns the fragment component from build and itself from any other call, so chained
         * builder calls keep going.
         */
        private val builder: Any = component(FragmentComponentBuilder::class.java) { name, _ ->
            if (name == "build") fragmentComponent else builderSelf()
        }

        /**
         * A function rather than a direct reference, because builder is not yet assigned while its
         * own initializer runs; the lambda reads it only when it is called.
         */
        private fun builderSelf() = builder

        /**
         * Hilt's fragment code reads the builder from this entry point; each call makes a new
         * entry-point proxy, but all of them return the one builder.
         */
        override fun generatedComponent(): Any =
            component(FragmentComponentManager.FragmentComponentBuilderEntryPoint::class.java) { _, _ -> builder }
    }

    @get:Rule
    val server = StubServerRule()

    @Before
    fun setUp() {
        // Started with the same member id that the publish test later uses for the chat login.
        CircleTestSupport.start("20001")
        EMClient.getInstance().logout(true)
    }

    private fun idle() {
        // Ten rounds of idling with short real sleeps, so work finished on other threads can post
        // back and run.
        for (i in 0 until 10) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun theTabOpensOnTheTilesAndTurnsToTheCircle() {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val tab = FindRevisionFreament()
        // commitNow adds the fragment synchronously, so its view exists as soon as this returns.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        idle()
        val view = tab.requireView() as android.view.ViewGroup
        // The tab's own publish button (the circle page holds one of its own).
        val publish = (0 until view.childCount).map(view::getChildAt).single { it.id == R.id.ll_publish }
        val tabs = view.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tab_find)
        // Two tabs, with the first one (the tiles) selected.
        assertEquals(2, tabs.tabCount)
        assertEquals(0, tabs.selectedTabPosition)
        val pages = tab.childFragmentManager.fragments
        assertTrue(pages.any { it is FindFragmentNewRevision })
        assertEquals(View.GONE, publish.visibility)

        // The circle tab turns the pages and shows the publish button; back on the tiles it hides.
        tabs.getTabAt(1)!!.select()
        idle()
        val pager = view.findViewById<com.veltaza.library.view.BounceViewPager>(R.id.vp_find)
        // Selecting the second tab turns the pager to page 1.
        assertEquals(1, pager.currentItem)
        assertTrue(pages.any { it is FriendsCircleFragment })
        assertEquals(View.VISIBLE, publish.visibility)
        tabs.getTabAt(0)!!.select()
        idle()
        assertEquals(0, pager.currentItem)
        assertEquals(View.GONE, publish.visibility)
    }

    @Test
    fun publishingAsksForCameraAndLocationOnlyOfASignedInUser() {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val tab = FindRevisionFreament()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        idle()
        val view = tab.requireView() as android.view.ViewGroup
        val publish = (0 until view.childCount).map(view::getChildAt).single { it.id == R.id.ll_publish }

        // Signed out: the login prompt, no permission asked.
        publish.performClick()
        idle()
        // While signed out, no permission request reached the activity.
        assertEquals(null, shadowOf(host).lastRequestedPermission)

        // A chat login with the id CircleTestSupport started with makes the fragment treat the
        // user as signed in.
        EMClient.getInstance().loginWithToken("20001", "t", null)
        publish.performClick()
        idle()
        // The last request must include camera and fine location; containsAll still allows other
        // permissions in it.
        val asked = shadowOf(host).lastRequestedPermission.requestedPermissions.toList()
        assertTrue(asked.containsAll(listOf(android.Manifest.permission.CAMERA, android.Manifest.permission.ACCESS_FINE_LOCATION)))
        // Signs out so the static chat client does not carry this login into later tests.
        EMClient.getInstance().logout(true)
    }
}
