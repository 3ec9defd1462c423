/*
 * Drives the details screen for one original series, identified by the id in the screen metadata.
 * All displayed content (title, thumbnail, description, seasons, trailer flag) is derived from one
 * state flow holding the loaded response, which stays null until the first successful load.
 * Favourite state is handled by a FavouriteHelper whose item is set each time a response
 * containing an original arrives. User actions and favourite confirmations are emitted as one-off
 * UiEvents. The init block sits after the favourite property because Kotlin runs initializers in
 * declaration order, and refreshData already uses favourite.
 */
package org.belratro.app.watch.original

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.belratro.app.analytics.AnalyticsScreen
import org.belratro.app.base.BaseViewModel
import org.belratro.app.base.navigation.metadata.OriginalDetailsMetadata
import org.belratro.app.data.model.Result
import org.belratro.app.data.model.content.Original
import org.belratro.app.data.model.content.Video
import org.belratro.app.data.model.watch.OriginalSeriesResponse
import org.belratro.app.domain.more.favourites.IsOriginalFavouriteUseCase
import org.belratro.app.domain.more.favourites.OriginalFavouritesUseCase
import org.belratro.app.domain.watch.GetOriginalDetailsScreenData
import org.belratro.app.shared.components.favourite.FavouriteHelper
import org.belratro.app.utilities.extensions.emitEvent
import org.belratro.app.utilities.helpers.createEventFlow

class OriginalDetailsViewModel @AssistedInject constructor(
    @Assisted private val originalsDetailsMetadata: OriginalDetailsMetadata,
    private val getOriginalDetailScreenDataUseCase: GetOriginalDetailsScreenData,
    private val isOriginalFavourite: IsOriginalFavouriteUseCase,
    setOriginalFavourite: OriginalFavouritesUseCase
) : BaseViewModel() {

    /**
     * Exposed through referrer, whose setter discards any value, so analytics always see the Watch
     * screen name.
     */
    private var referrerName = AnalyticsScreen.WATCH.screenName

    private val _events = createEventFlow<UiEvent>()
    /**
     * Exposed as a read-only Flow so that only this class can emit events.
     */
    val events = _events as Flow<UiEvent>

    private val _hasError = MutableStateFlow(false)
    val hasError = _hasError.asLiveData()

    private val _isLoading = MutableStateFlow(false)
    val isLoading = _isLoading.asLiveData()

    /**
     * Single source for the derived flows and for watchData; a failed refresh leaves the previous
     * response in place.
     */
    private val _watchData = MutableStateFlow<OriginalSeriesResponse?>(null)

    /**
     * If watchData emits a change it gets mapped to be of type List<SeasonMode>
     */
    val seasonList: Flow<List<OriginalDetailsFragment.SeasonMode>> = SeasonListFlow(_watchData)

    /**
     * If watchData emits a change it gets mapped to be of type String?
     */
    val thumbnail: LiveData<String?> = ThumbnailFlow(_watchData, this).asLiveData()

    val title: LiveData<String?> = TitleFlow(_watchData, this).asLiveData()
    val description: LiveData<String?> = DescriptionFlow(_watchData).asLiveData()

    /**
     * If seasonList emits a change it gets mapped to a Boolean.
     */
    val hasSeasons: LiveData<Boolean> = HasSeasonsFlow(seasonList).asLiveData()

    private val _hasTrailer = MutableStateFlow(false)
    val hasTrailer: LiveData<Boolean> = _hasTrailer.asLiveData()

    private val _hasData = MutableStateFlow(false)
    val hasData = _hasData.asLiveData()

    val watchData: OriginalSeriesResponse?
        get() = _watchData.value

    /** The original as the screen was opened with it (id, title, thumbnail), shown until its details load. */
    val args: OriginalDetailsMetadata
        get() = originalsDetailsMetadata

    /**
     * The snackbar callbacks read title.value when they run, so before the title has loaded they
     * send an empty name.
     */
    val favourite: FavouriteHelper<Original> = FavouriteHelper(
        scope = viewModelScope,
        setFavouriteUseCase = { original, isFavourite -> setOriginalFavourite(original, isFavourite) },
        onAdded = { undoAction: () -> Unit -> _events.emitEvent(UiEvent.ShowFavouriteAddedSnackbar(title.value ?: "", undoAction)) },
        onRemoved = { undoAction: () -> Unit -> _events.emitEvent(UiEvent.ShowFavouriteRemovedSnackbar(title.value ?: "", undoAction)) }
    )

    @AssistedFactory
    interface DetailsViewModelFactory {
        fun create(metadata: OriginalDetailsMetadata): OriginalDetailsViewModel
    }

    companion object {
        fun provideFactory(
            assistedFactory: DetailsViewModelFactory,
            originalsDetailsMetadata: OriginalDetailsMetadata
        ): ViewModelProvider.Factory {
            // Returns the assisted-factory instance whatever modelClass is asked for, so this
            // factory must only be used to obtain OriginalDetailsViewModel.
            return object : ViewModelProvider.Factory{
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return assistedFactory.create(originalsDetailsMetadata) as T
                }
            }
        }
    }

    init {
        refreshData()
        // Runs on every emission, including each later successful refresh, so the helper always
        // tracks the latest original; null responses are skipped.
        _watchData.onEach { response ->
            response?.series?.original?.let {
                favourite.setItem(it)
            }
        }.launchIn(viewModelScope)
    }

    override var referrer: String?
        get() = referrerName
        set(_) {}

    fun onEpisodeOneClicked() {
        _events.emitEvent(UiEvent.EpisodeOneClicked(findEpisodeOne(_watchData.value)))
    }

    fun onTrailerClicked() {
        _events.emitEvent(UiEvent.TrailerClicked(findTrailer(_watchData.value)))
    }

    /**
     * Only the first season is searched, for the first video whose attributes have an "episode"
     * key; returns null if there are no seasons or no match.
     */
    fun findEpisodeOne(response: OriginalSeriesResponse?) =
        response?.series?.seasons?.firstOrNull()?.videos?.find { it.attributes.containsKey("episode") }

    /**
     * Unlike findEpisodeOne, this searches the videos of every season in order and returns the
     * first carrying the "originalseriestrailer" key.
     */
    fun findTrailer(response: OriginalSeriesResponse?) : Video? {
        return response?.series?.seasons?.flatMap { it.videos }?.find {
            it.attributes.containsKey("originalseriestrailer")
        }
    }

    fun containsTrailer(response: OriginalSeriesResponse?) = findTrailer(response) != null

    fun refreshData() {
        val id = originalsDetailsMetadata.id
        // Skips the whole refresh, including the favourite lookup, while a load is already marked
        // as running.
        if (!_isLoading.value) {
            favourite.load { isOriginalFavourite(id) }

            viewModelScope.launch {
                _isLoading.value = true
                // Clearing the error first lets a retry hide the error state while it loads.
                _hasError.value = false
                when (val result = getOriginalDetailScreenDataUseCase(id)) {
                    is Result.Success -> {
                        _watchData.value = result.data
                            _hasData.value = true
                            // Computed from the response just stored, so hasTrailer matches the
                            // data that is now displayed.
                            _hasTrailer.value = containsTrailer(_watchData.value)
                            _isLoading.value = false
                        }
                        is Result.Failure -> {
                            // Only the flags change here; watchData and hasData keep their earlier
                            // values.
                            _isLoading.value = false
                            _hasError.value = true
                        }


                }
            }
        }
    }

    /**
     * Events consumed once by the screen; the snackbar events carry the undo callback from
     * FavouriteHelper.
     */
    sealed class UiEvent {
        object Idle : UiEvent()
        data class EpisodeOneClicked(val video: Video?) : UiEvent()
        data class TrailerClicked(val trailer: Video?) : UiEvent()
        data class ShowFavouriteAddedSnackbar(val name: String, val undoAction: () -> Unit) : UiEvent()
        data class ShowFavouriteRemovedSnackbar(val name: String, val undoAction: () -> Unit) : UiEvent()
    }
}
