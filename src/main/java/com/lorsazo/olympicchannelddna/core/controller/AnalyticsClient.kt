package com.lorsazo.olympicchannelddna.core.controller

import android.app.Activity
import android.content.Context
import com.lorsazo.olympicchannelddna.core.AnalyticsCallback
import kotlinx.coroutines.Job
import java.util.Properties

/**
 * Contract for the analytics client; enable is expected before the other calls since it supplies
 * the context, write key and server url they rely on.
 */
interface AnalyticsClient {

    /**
     * This method enables the analytics in your application
     * @param context Context of the application or activity
     * @param writeKey Write key of the application
     * @param url Server url
     * @param lifecycleObserver Boolean If you want to use ActivityLifecycleCallbacks this value must be true,
     * true by default
     */
    fun initialize(
        context: Context,
        writeKey: String,
        url: String,
        lifecycleObserver: Boolean = true,
        callbacks: AnalyticsCallback = AnalyticsCallback()
    )

    /**
     * This method sends the stored events to the server
     */
    fun flush(): Job

    /**
     * This method creates a new anonymous Id and restarts every saved event
     */
    fun reset()

    /**
     * This method stops receiving events
     */
    fun stop()

    /**
     * This method starts receiving events and sending them to the server
     */
    fun start()

    /**
     * This method disables all features in the Analytics instance
     */
    fun disable()

    /**
     * Identify lets you tie one of your users and their actions to a recognizable [userId] and
     * [traits]. You can give the person a user ID, like their email address, and/or traits, like
     * their name and email address or their plan.
     *
     * @param userId The user's ID.
     * @param traits A dictionary of traits you know about the user, such as their name or age.
     */
    fun identify(
        userId: String? = null,
        traits: Map<String, Any>? = null
    )

    /**
     * Returns the anonymous id currently held by the client, which reset replaces with a new one.
     */
    fun getAnonymousId(): String

    /**
     * Passing null clears the user id, so later events carry only the anonymous id.
     */
    fun setUserId(id: String?)

    /**
     * The track method lets you record the actions your users perform. Every action triggers an
     * event, which also has associated properties you can track.
     *
     * @param name           The event name you are tracking.
     * @param properties     Properties attached to the event.
     */
    fun track(
        name: String,
        properties: Properties? = null
    )

    /**
     * The screen methods let you record whenever a user sees a screen in your mobile app, along
     * with record optional extra information about the page being viewed.
     *
     * @param name Current Screen
     * @param properties Properties describing the route to send along
     */
    fun screen(
        name: String,
        properties: Properties? = null
    )

    /**
     * This method verifies whether the action within the Notification was passed to the listener
     * @param action Action selected in the notification
     */
    fun handleAction(action: String, activity: Activity)
}
