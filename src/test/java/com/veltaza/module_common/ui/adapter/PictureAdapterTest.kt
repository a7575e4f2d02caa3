/*
 * Binds the pages of two video messages from the picture adapter into a RecyclerView on an
 * AppCompat activity and watches the adapter's player, read from its private mAliListPlayer field
 * by reflection, through a state listener. Each test attaches the listener only after the binds it
 * has to get past, so an empty list means that player reported no state change afterwards. In the
 * first test that is after binding the second page, in the second after pressing the first page's
 * play button.
 */
package com.veltaza.module_common.ui.adapter

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.aliyun.player.AliPlayer
import com.hyphenate.chat.EMMessage
import com.veltaza.module_common.R
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// The preview pages of a chat's picture and video messages.
@RunWith(RobolectricTestRunner::class)
class PictureAdapterTest {

    // Binding the next video message's page releases the player of the one before, so it does not
    // go on to play beside the new one.
    @Test
    fun bindingTheNextVideoReleasesThePreviousPlayer() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The video paths point into the cache dir and need not exist; the other arguments are no
        // thumbnail, a length of 3 and the receiver u2.
        val video = { name: String -> EMMessage.createVideoSendMessage(File(activity.cacheDir, name).path, null, 3, "u2") }
        // Both items are videos, so getItemViewType gives the same video page type for each.
        val adapter = PictureAdapter(mutableListOf(video("a.mp4"), video("b.mp4")))
        val rv = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            this.adapter = adapter
        }
        // Creating and binding holders by hand skips layout, so each call binds exactly one page.
        adapter.bindViewHolder(adapter.createViewHolder(rv, adapter.getItemViewType(0)), 0)
        val player = PictureAdapter::class.java.getDeclaredField("mAliListPlayer").apply { isAccessible = true }
        val states = mutableListOf<Int>()
        (player.get(adapter) as AliPlayer).setOnStateChangedListener { states.add(it) }

        adapter.bindViewHolder(adapter.createViewHolder(rv, adapter.getItemViewType(1)), 1)
        // Drains work the second bind posted, so a delayed start or stop on the watched player
        // would be recorded.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf<Int>(), states)
    }

    // The play button of a page starts that page's own video, not the one a later bind made.
    @Test
    fun thePlayButtonOfAPageDoesNotStartTheNextPagesVideo() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val video = { name: String -> EMMessage.createVideoSendMessage(File(activity.cacheDir, name).path, null, 3, "u2") }
        val adapter = PictureAdapter(mutableListOf(video("a.mp4"), video("b.mp4")))
        val rv = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            this.adapter = adapter
        }
        // The first holder is kept so its own play button can be pressed after the second bind.
        val first = adapter.createViewHolder(rv, adapter.getItemViewType(0))
        adapter.bindViewHolder(first, 0)
        adapter.bindViewHolder(adapter.createViewHolder(rv, adapter.getItemViewType(1)), 1)
        shadowOf(Looper.getMainLooper()).idle()
        // Read after both binds, the field holds whatever player the second bind left in it.
        val player = PictureAdapter::class.java.getDeclaredField("mAliListPlayer").apply { isAccessible = true }
        val states = mutableListOf<Int>()
        (player.get(adapter) as AliPlayer).setOnStateChangedListener { states.add(it) }

        first.itemView.findViewById<View>(R.id.iv_play_video).performClick()

        assertEquals(listOf<Int>(), states)
    }
}
