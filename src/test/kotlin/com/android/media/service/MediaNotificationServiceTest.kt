/*
 * Checks that MediaNotificationService gets its Hilt injection in onCreate, moves to the
 * foreground on a play intent and stops itself on a stop intent. TestApp stands in for the
 * generated Hilt application: one dynamic proxy implements every component and builder interface
 * that the service's injection path casts to. Every call except inject returns the proxy itself,
 * so any chain of builder calls ends on the same object. Calls to inject are recorded in order in
 * TestApp.injected.
 */
package com.android.media.service

import android.app.Application
import dagger.hilt.android.components.ServiceComponent
import dagger.hilt.android.internal.builders.ServiceComponentBuilder
import dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = MediaNotificationServiceTest.TestApp::class)
class MediaNotificationServiceTest {

    /** An application whose Hilt component builds the service component and records the injection. */
    class TestApp : Application(), GeneratedComponentManager<Any> {
        /**
         * One entry is added per inject call, in call order, so a single created service must show
         * up exactly once.
         */
        val injected = mutableListOf<MediaNotificationService>()

        override fun generatedComponent(): Any = Proxy.newProxyInstance(
            javaClass.classLoader,
            arrayOf(GeneratedComponent::class.java, ServiceComponentBuilderEntryPoint::class.java, ServiceComponentBuilder::class.java, ServiceComponent::class.java, MediaServiceInjector::class.java)
        ) { proxy, method, args ->
            if (method.name == "inject") injected += args[0] as MediaNotificationService
            // Non-inject methods answer with the proxy, so chained builder and build calls keep
            // working. inject answers null.
            proxy.takeIf { method.name != "inject" }
        }
    }

    @Test
    fun serviceIsInjectedOnCreate_playIntentPutsItInTheForeground_stopIntentStopsIt() {
        val app = RuntimeEnvironment.getApplication() as TestApp
        val service = Robolectric.buildService(MediaNotificationService::class.java).create().get()
        // Creating the service alone must inject it exactly once, and into this same instance.
        assertEquals(listOf(service), app.injected)

        // createPlayIntent returns a nullable Intent, hence !!. The start id 1 is the first start
        // request.
        service.onStartCommand(MediaNotificationService.createPlayIntent(app, "Final", "", true)!!, 0, 1)
        val shadow = shadowOf(service)
        // The foreground notification must be posted on the service's own CHANNEL_ID channel.
        assertEquals(MediaNotificationService.CHANNEL_ID, shadow.lastForegroundNotification.channelId)
        assertFalse(shadow.isStoppedBySelf)

        // A later stop intent with start id 2 must make the service call stopSelf, which the
        // shadow reports through isStoppedBySelf.
        service.onStartCommand(MediaNotificationService.createStopIntent(app), 0, 2)
        assertTrue(shadow.isStoppedBySelf)
    }
}
