package com.ixsafen.blazesdk.features.moments.players.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixsafen.blazesdk.ads.models.ui.BlazeMomentsAdsConfigType
import com.ixsafen.blazesdk.features.moments.models.args.MomentsPlayerArgs
import com.ixsafen.blazesdk.features.moments.models.ui.MomentModel
import com.ixsafen.blazesdk.features.moments.repos.MomentsDataProvider
import com.ixsafen.blazesdk.features.moments.repos.MomentsRepository
import com.ixsafen.blazesdk.shared.results.BlazeInternalRemoteResponseSuccess
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Plays the moments of the player's entry, opening at the moment asked for. A moment selected is marked viewed
 * through the repository; a like toggled goes to the API and, once accepted, to the moment.
 */
internal class MomentsPlayerViewModel(private val args: MomentsPlayerArgs) : ViewModel() {

    val momentsRepository: MomentsDataProvider = MomentsRepository
    val pendingMomentId: String? get() = args.momentId
    var currentIndex = 0

    private val momentsState = MutableStateFlow<List<MomentModel>>(emptyList())
    val moments: StateFlow<List<MomentModel>> = momentsState

    private val currentState = MutableStateFlow<MomentModel?>(null)
    val currentMoment: StateFlow<MomentModel?> = currentState

    // The position of a moment whose like changed.
    private val likedState = MutableSharedFlow<Int>(extraBufferCapacity = 8)
    val likeChanges: SharedFlow<Int> = likedState

    fun currentEntryId(): String = args.entryId

    fun initialize() {
        viewModelScope.launch { RefreshCurrentMomentIndex(this@MomentsPlayerViewModel, args.momentsAdsConfigType).run() }
    }

    fun select(position: Int) {
        val moment = momentsState.value.getOrNull(position) ?: return
        if (moment === currentState.value) return
        currentIndex = position
        momentsRepository.markMomentViewed(moment.id, true, position, args.entryId)
        currentState.value = moment
    }

    fun toggleLike(moment: MomentModel) {
        viewModelScope.launch {
            val liked = !moment.isLiked
            // The repository updates the other entries' copies; this entry's moment is updated here.
            if (momentsRepository.updateMomentLike(args.entryId, moment.id, liked) is BlazeInternalRemoteResponseSuccess) {
                moment.isLiked = liked
                likedState.tryEmit(momentsState.value.indexOf(moment))
            }
        }
    }

    companion object {
        fun applyMoments(viewModel: MomentsPlayerViewModel, moments: List<MomentModel>, adsConfigType: BlazeMomentsAdsConfigType) {
            viewModel.momentsState.value = moments
        }
    }
}
