package org.belratro.app.more.sport

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import org.belratro.app.base.BaseViewModel
import org.belratro.app.base.navigation.metadata.SportDetailsMetadata
import org.belratro.app.data.model.Result
import org.belratro.app.data.model.content.Sport
import org.belratro.app.data.model.more.SportDetailsPayload
import org.belratro.app.domain.more.favourites.FavouritesUseCase

/**
 * The sport metadata is supplied at runtime through the assisted factory, while the use cases come
 * from injection.
 */
internal class SportDetailsViewModel @AssistedInject constructor(
    @Assisted internal val sportDetailsMetadata: SportDetailsMetadata,
    private val favouritesUseCase: FavouritesUseCase,
    getSportDetailsUseCase: GetSportDetailsUseCase
) : BaseViewModel() {
    @AssistedFactory
    interface Factory {
        fun create(sportDetailsMetadata: SportDetailsMetadata): SportDetailsViewModel
    }

    internal class SportDetailsViewModelFactory(
        private val factory: Factory,
        private val metadata: SportDetailsMetadata
    ) : ViewModelProvider.Factory {
        /**
         * The requested class is ignored; this factory only ever builds a SportDetailsViewModel
         * for the stored metadata.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T = factory.create(metadata) as T
    }

    sealed class UiEvent {
        /**
         * The payload may be null. The title and thumbnail flows then fall back to the metadata
         * values.
         */
        data class SportPayloadObtained(val sportPayload: SportDetailsPayload?) : UiEvent()
        data class LoadingVisibilityChanged(val isVisible: Boolean) : UiEvent()
    }

    val secondaryBannerAd: Ad = Ad.SecondaryAd(TrackAdLoadedReference(this), TrackAdClickedReference(this))

    /**
     * Each toggle sent to favouriteChannel runs the use case in order, one at a time. Nothing is
     * sent downstream from this flow.
     */
    private val favouritesCommander = channelFlow<UiEvent> {
        for (favourite in favouriteChannel) {
            favouritesUseCase(favourite.first, favourite.second)
        }
    }.launchedInViewModelScope()

    private val favouriteChannel = Channel<Pair<Sport, Boolean>>()

    /**
     * Each Unit received starts one full fetch. The next request is only taken after the current
     * response flow completes.
     */
    private val requestsGenerator: Flow<UiEvent> = channelFlow {
        for (Unit in requestsChannel) {
            getSportDetailsUseCase(sportDetailsMetadata.code)
                .collect { dataResponse ->
                    when (dataResponse) {
                        is DataResponse.Progress -> send(UiEvent.LoadingVisibilityChanged(dataResponse.isLoading))
                        is DataResponse.Error -> emitError(dataResponse.throwable)
                        is DataResponse.Success -> send(UiEvent.SportPayloadObtained(dataResponse.data))
                    }
                }
        }
    }.launchedInViewModelScope()

    private val requestsChannel = Channel<Unit>().apply { performRefreshLockedUsing(requestsChannel = this) }

    /**
     * Both sources feed one stream, so favourites and loading events reach collectors together.
     */
    val uiEvents = merge(favouritesCommander, requestsGenerator)
    /**
     * The title is derived only from payload events. For example, a null payload or a sport
     * without a name yields the metadata name.
     */
    val sportTitle: Flow<String> = TitleFlow(uiEvents.filterIsInstance<UiEvent.SportPayloadObtained>().map(UiEvent.SportPayloadObtained::sportPayload), this)
    val sportThumbnailUrl: Flow<String> = ThumbnailFlow(uiEvents.filterIsInstance<UiEvent.SportPayloadObtained>().map(UiEvent.SportPayloadObtained::sportPayload), this)

    /**
     * Triggers a new fetch by pushing a Unit into requestsChannel.
     */
    fun refresh() = replayUnitOf(requestsChannel = requestsChannel)

    fun toggleFavourite(sport: Sport, isFavourite: Boolean) {
        // Queued and handled one at a time by favouritesCommander.
        favouriteChannel.replay(sport to isFavourite)
    }

    private class FavouriteToggler(private val favouritesUseCase: FavouritesUseCase) : suspend (Sport, Boolean) -> Result<Unit> {
        override suspend fun invoke(sport: Sport, isFavourite: Boolean): Result<Unit> = favouritesUseCase(sport, isFavourite)
    }

    private class TrackAdLoadedReference(private val viewModel: SportDetailsViewModel) : () -> Unit {
        override fun invoke() = viewModel.trackAdLoaded()
    }

    private class TrackAdClickedReference(private val viewModel: SportDetailsViewModel) : () -> Unit {
        override fun invoke() = viewModel.trackAdClicked()
    }

    private class TitleFlow(private val upstream: Flow<SportDetailsPayload?>, private val viewModel: SportDetailsViewModel) : Flow<String> {
        override suspend fun collect(collector: FlowCollector<String>) = upstream.collect(TitleCollector(collector, viewModel))
    }

    // Falls back to the metadata's name while no sport was loaded
    private class TitleCollector(
        private val collector: FlowCollector<String>,
        private val viewModel: SportDetailsViewModel
    ) : FlowCollector<SportDetailsPayload?> {
        /**
         * A missing payload, sport or name all fall back to the metadata name.
         */
        override suspend fun emit(value: SportDetailsPayload?) = collector.emit(value?.sport?.name ?: viewModel.sportDetailsMetadata.name)
    }

    private class ThumbnailFlow(private val upstream: Flow<SportDetailsPayload?>, private val viewModel: SportDetailsViewModel) : Flow<String> {
        override suspend fun collect(collector: FlowCollector<String>) = upstream.collect(ThumbnailCollector(collector, viewModel))
    }

    // Falls back to the metadata's thumbnail while no sport was loaded
    private class ThumbnailCollector(
        private val collector: FlowCollector<String>,
        private val viewModel: SportDetailsViewModel
    ) : FlowCollector<SportDetailsPayload?> {
        /**
         * A missing payload, sport or URL all fall back to the metadata thumbnail.
         */
        override suspend fun emit(value: SportDetailsPayload?) = collector.emit(value?.sport?.thumbnailUrl ?: viewModel.sportDetailsMetadata.thumbnailUrl)
    }
}
