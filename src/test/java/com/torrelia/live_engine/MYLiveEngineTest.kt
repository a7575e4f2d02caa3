/*
 * Checks that MYLiveEngine keeps a single ZegoExpressEngine. createLiveEngine and
 * createDefaultEngine return the same instance that ZegoExpressEngine.getEngine reports,
 * destroyEngine clears it, and the next create builds a new one. tearDown destroys the engine so
 * each test starts without one.
 */
package com.torrelia.live_engine

import org.robolectric.RuntimeEnvironment
import com.torrelia.live_engine.entity.EngineProfile
import im.zego.zegoexpress.ZegoExpressEngine
import org.junit.After
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MYLiveEngineTest {

    private fun profile() = EngineProfile().apply { application = RuntimeEnvironment.getApplication() }

    @After
    fun tearDown() = MYLiveEngine.destroyEngine()

    @Test
    fun createReusesTheEngineUntilDestroyed() {
        val first = MYLiveEngine.createLiveEngine(profile())
        assertSame(first, MYLiveEngine.createDefaultEngine(profile()))
        assertSame(first, ZegoExpressEngine.getEngine())

        MYLiveEngine.destroyEngine()
        assertNull(ZegoExpressEngine.getEngine())
        assertNotSame(first, MYLiveEngine.createLiveEngine(profile()))
    }

    @Test(expected = NullPointerException::class)
    fun nullProfileIsRejected() {
        // A null profile must throw NullPointerException rather than produce an engine.
        MYLiveEngine.createLiveEngine(null)
    }
}
