/*
 * Loads a feed for a stored URL and publishes its first section as a SectionModel through
 * feedModelsResource. Each reloadRelay emission restarts the chain: it reads the config, then
 * either builds an empty feed when no URL is set or runs GetFeedUseCase for that URL. Stream
 * errors at each stage become error values, so a failure ends only the current load and not the
 * relay subscription.
 */
package com.android.app.ui.viewmodel

import android.content.Context
import com.android.app.framework.manager.ConfigManager
import com.android.app.ui.model.FeedModel
import com.android.app.ui.model.adapter.SectionModel
import com.renrovo.android.feed.entity.u
import com.renrovo.android.feed.usecase.GetFeedUseCase
import com.jakewharton.rxrelay2.BehaviorRelay
import handroix.arch.Either
import handroix.arch.ui.model.Resource
import handroix.arch.ui.viewmodel.BindableEitherViewModel
import io.reactivex.Observable
import javax.inject.Inject

open class CarouselViewModel @Inject
constructor(private val context: Context,
            private val configManager: ConfigManager,
            private val getFeedUseCase: GetFeedUseCase): BindableEitherViewModel() {
    companion object {
        private val TAG = "CarouselViewModel"
    }

    private var modelResult: FeedModel? = null

    val feedModelsResource: Resource<SectionModel> = Resource<SectionModel>()

    private var feedUrl: String = ""
    // Seeded with true so bind starts a load at once; only the emission matters, not the value.
    private val reloadRelay = BehaviorRelay.createDefault<Boolean>(true)

    override fun bind() {
        super.bind()
        addEitherDisposable(reloadRelay
                .switchMap {
                    configManager.get()
                            .switchMap { ev ->
                                when (ev) {
                                    is Either.Success -> {
                                        val config = ev.a()
                                        // Blank covers both the initial empty string and
                                        // whitespace-only URLs; no feed request is made for them.
                                        if (feedUrl.isBlank())
                                            Observable.just(Either.a.b(SectionModel(context, u(), FeedModel.createEmpty(context, config))))
                                        else getFeedUseCase.execute(GetFeedUseCase.a_2(feedUrl, config.config))
                                                .take(1)
                                                .map { ev2 ->
                                                    when (ev2) {
                                                        is Either.Success -> {
                                                            val model = FeedModel.create(config.context, config, ev2.a())
                                                            modelResult = model
                                                            // An empty section list falls back to u(), so a
                                                            // SectionModel is still built.
                                                            Either.Success(SectionModel(config.context, ev2.a().e().firstOrNull() ?: u(), model))
                                                        }
                                                        is Either.Error -> ev2
                                                    }
                                                }
                                                .onErrorReturn { Either.a.a(it) }
                                    }
                                    is Either.Error -> Observable.just(ev)
                                }
                            }
                            .onErrorReturn { Either.Error(it) }
                },
                feedModelsResource)
    }

    fun loadFeedUrl(feedUrl: String) {
        // Assigned before accept because the switchMap lambda reads feedUrl when the relay emits.
        this.feedUrl = feedUrl
        reloadRelay.accept(true)
    }
}
