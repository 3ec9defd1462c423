/*
 * Keeps the feed library as one shared instance. b builds it from the app's configuration URL, URL
 * resolver and view factory and stores it, and a returns it afterwards. Building it also builds a
 * FeedServiceLocator over a new FeedRepository, so every use case handed out through f works on
 * that one repository. b must run before a or FeedServiceLocator.getInstance, because both throw
 * ConfigException until it has.
 */
package com.renrovo.android.feed

import android.content.Context
import com.renrovo.android.feed.datasource.c_2
import com.renrovo.android.feed.repository.FeedRepository
import handroix.arch.SchedulerProvider

/**
 * The feed library: started once by the app ([e.b]) with the configuration's URL, the app's URL resolver and view
 * factory; it gives the view factory ([d]) and the use cases ([f]).
 */
class FeedLibrary private constructor(
    context: Context,
    configUrl: String,
    urlResolver: c_2,
    private val viewFactory: com.renrovo.android.feed.ui.adapter.c_2,
    schedulerProvider: SchedulerProvider
) {
    /**
     * The repository is given the application context rather than the context passed in.
     */
    private val serviceLocator = FeedServiceLocator(FeedRepository(context.applicationContext, configUrl, urlResolver), schedulerProvider)

    fun d(): com.renrovo.android.feed.ui.adapter.c_2 = viewFactory

    fun f(): FeedServiceLocator = serviceLocator

    companion object e {
        /**
         * Each call to b replaces it, so a always returns the library from the latest b.
         */
        private var instance: FeedLibrary? = null

        /** The library; the app starts it first. */
        fun a(): FeedLibrary = instance ?: throw ConfigException("The feed library is not started")

        /** Starts the library. */
        fun b(
            context: Context,
            configUrl: String,
            urlResolver: c_2,
            viewFactory: com.renrovo.android.feed.ui.adapter.c_2,
            schedulerProvider: SchedulerProvider = handroix.arch.AppSchedulerProvider()
        ): FeedLibrary = FeedLibrary(context, configUrl, urlResolver, viewFactory, schedulerProvider).also { instance = it }
    }
}
