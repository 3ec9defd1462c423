/*
 * Polls a live-blog feed on a repeating timer and reduces each fetched feed to a pair of a time
 * code and an optional live-blog cluster section. loadData pushes an (interval in seconds, string)
 * pair into a relay. The chain that bind() sets up reads the config, then starts an immediate and
 * repeating tick that resolves a URL, fetches the feed and turns it into a FeedModel. Results and
 * errors are routed to liveBlogResource as Either values. A separate hasNewPosts flag is raised by
 * setStatusNew, cleared by reset and mirrored into newStatusResource on every change and on every
 * loadData call.
 */
package com.android.app.ui.viewmodel

import android.content.Context

import com.android.app.framework.datasource.TokyoFeedUrlResolver
import com.android.app.framework.manager.ConfigManager
import com.android.app.ui.model.FeedModel
import com.android.app.ui.model.TokyoSectionLayout
import com.android.app.ui.model.adapter.SectionModel
import com.jakewharton.rxrelay2.BehaviorRelay

import handroix.arch.Either
import handroix.arch.ui.viewmodel.BindableEitherViewModel

import io.reactivex.Observable

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class LiveBlogWidgetViewModel @Inject constructor(
    private val context: Context,
    private val configManager: ConfigManager,
    private val schedulerProvider: handroix.arch.SchedulerProvider,
    private val getFeedUseCase: com.renrovo.android.feed.usecase.GetFeedUseCase,
    private val tokyoFeedUrlResolver: TokyoFeedUrlResolver): BindableEitherViewModel() {

    /**
     * A BehaviorRelay keeps the latest pair, so a pair accepted before bind() still reaches the
     * chain once it subscribes. first is the poll interval in seconds, and second is handed to
     * resolverUrl.
     */
    private val reloadRelay = BehaviorRelay.create<Pair<Int, String>>()
    val liveBlogResource = handroix.arch.ui.model.Resource<Pair<Long, SectionModel?>>()
    val newStatusResource = handroix.arch.ui.model.Resource<Boolean>()

    var hasNewPosts = false

    override fun bind() {
        super.bind()
        addEitherDisposable(
            reloadRelay
                .switchMap { timer ->
                    configManager
                        .get()
                        .switchMap {
                            // Because both outer operators are switchMap, a new relay pair or a
                            // new config emission disposes the running interval, so only one poll
                            // loop is active at a time.
                            when (it) {
                                is Either.Success -> {
                                    val configModel = it.a()
                                    // The initial delay of 0 makes the first fetch start at once;
                                    // with timer.first = 30, ticks fire at 0, 30, 60 seconds and
                                    // so on.
                                    Observable.interval(0, timer.first.toLong(), TimeUnit.SECONDS)
                                        .concatMap {
                                            // concatMap runs one resolve-and-fetch per tick in
                                            // order, so a tick that arrives while a fetch is still
                                            // running waits for that fetch to finish.
                                            tokyoFeedUrlResolver
                                                .resolverUrl(
                                                    configModel.config,
                                                    timer.second)
                                                .flatMap { url ->
                                                    getFeedUseCase
                                                        .execute(
                                                            com.renrovo.android.feed.usecase.GetFeedUseCase.a_2(
                                                                url,
                                                                configModel.config))
                                                }
                                                .map {
                                                    // Any case other than Either.Success is passed through
                                                    // unchanged, so only the Either.Success payload is turned
                                                    // into a FeedModel.
                                                    when (it) {
                                                        is Either.Success -> {
                                                            Either.Success(
                                                                FeedModel.create(
                                                                    context,
                                                                    configModel,
                                                                    it.a()))
                                                        }
                                                        is Either.Error -> it
                                                    }
                                                }
                                                .onErrorReturn { Either.a.a(it) }
                                        }
                                }
                                is Either.Error -> Observable.just(it)
                            }
                        }
                        .onErrorReturn { Either.Error(it) }
                        .map { either ->
                            when (either) {
                                is Either.Success -> {
                                    val feedModel = either.a()
                                    // The time code stays at the sentinel unless a container
                                    // section supplies a parseable number.
                                    var timeCode: Long = FIRS_TIME_CODE
                                    var sectionModel: SectionModel? = null
                                    // Only the first two sections are inspected for the live blog number and cluster
                                    feedModel.sections.forEachIndexed { index, sm ->
                                        if (index < 2) {
                                            if (sm.type() == TokyoSectionLayout.CONTAINER) {
                                                // A "liveBlogNumber" of "1234" yields 1234, while
                                                // "abc", a missing key or an empty section yields
                                                // -1. If both inspected sections are containers, the
                                                // second one's value wins.
                                                timeCode = sm.itemModels.firstOrNull()?.entity?.c()
                                                    ?.get("liveBlogNumber")
                                                    ?.toLongOrNull() ?: FIRS_TIME_CODE
                                            }

                                            if (sm.type() == TokyoSectionLayout.CLUSTER_LIVE_BLOG) {
                                                // If both inspected sections are live-blog clusters,
                                                // the later one overwrites the earlier.
                                                sectionModel = sm
                                            }

                                        }
                                    }
                                    // The section is null when neither of the first two sections
                                    // is a live-blog cluster.
                                    Either.Success(Pair(timeCode, sectionModel))
                                }
                                is Either.Error -> either
                            }
                        }
                        .onErrorReturn { Either.a.a(it) }
                        .subscribeOn(schedulerProvider.b())
                        .observeOn(schedulerProvider.a())
                },
            liveBlogResource
        )
    }

    override fun unbind() {
        super.unbind()
    }

    /**
     * Accepting even an identical pair restarts the poll loop through switchMap, so every call
     * triggers an immediate fetch.
     */
    fun loadData(timer: Int, url: String) {
        reloadRelay.accept(Pair(timer, url))
        // Re-sends the current flag unchanged; loading data by itself never sets or clears it.
        newStatusResource.g(hasNewPosts)
    }

    /**
     * Keeps the field and newStatusResource in step; setStatusNew below is the mirror case.
     */
    fun reset() {
        hasNewPosts = false
        newStatusResource.g(false)
    }

    fun setStatusNew() {
        hasNewPosts = true
        newStatusResource.g(true)
    }

    companion object {
        /**
         * Returned as the time code when no number could be read from the feed.
         */
        const val FIRS_TIME_CODE: Long = -1L
    }
}
