/*
 * Submits a user's answer for a moment. Only when the submission succeeds and the current playable
 * is a moment rather than an ad does it post an INTERACTION_ANSWER event built from that moment's
 * interaction properties.
 */
package com.ixsafen.blazesdk.features.moments.players.viewmodels

import com.ixsafen.blazesdk.analytics.enums.EventActionName
import com.ixsafen.blazesdk.interactions.InteractionRepository
import com.ixsafen.blazesdk.players.models.PlayerItem
import com.ixsafen.blazesdk.shared.results.BlazeInternalRemoteResponseSuccess

internal class SendAnswerInteractionTask(
    private val userId: String,
    private val momentId: String,
    private val answerId: String,
    private val viewModel: MomentsPlayerViewModel,
) {
    suspend fun run() {
        when (val res = InteractionRepository.submitAnswer(userId, momentId, answerId)) {
            is BlazeInternalRemoteResponseSuccess -> {
                // The current playable is read after the request returns, so the event describes
                // whatever item is current then, which may not be momentId.
                val playerItem = viewModel.currentPlayable()?.type
                when (playerItem) {
                    is PlayerItem.MomentItem -> {
                        val properties =
                            viewModel.createMomentPlayerInteractionProps(playerItem)
                        postInteractionEvent(
                            viewModel,
                            EventActionName.INTERACTION_ANSWER,
                            properties
                        )
                    }

                    is PlayerItem.AdItem, null -> Unit
                }
            }
            else -> Unit
        }
    }
}
