/*
 * Relays callbacks from an interaction element on a story page into the stories player. Dismiss
 * and error events post playlist page events, shown and hidden events move between items, pause
 * and resume toggle playback, and URL, app-context and completion events record data. Each
 * callback reaches the player through the fragment behind the view holder's listener, then through
 * that fragment's viewModel. Most callbacks are dropped unless the pager reports idle. The URL and
 * completion callbacks instead require that this handler's story matches the page the view holder
 * is showing.
 */
package com.ixsafen.blazesdk.features.stories.players.ui

import android.view.View
import android.view.animation.AnimationUtils
import com.ixsafen.blazesdk.BlazeAnimations
import com.ixsafen.blazesdk.analytics.enums.EventActionName
import com.ixsafen.blazesdk.base_classes.safeViewModelScopeIO
import com.ixsafen.blazesdk.extentions.isIdle
import com.ixsafen.blazesdk.features.stories.players.viewmodels.StoryPageDirection
import com.ixsafen.blazesdk.features.stories.players.viewmodels.createStoryPlayerInteractionProps
import com.ixsafen.blazesdk.features.stories.players.viewmodels.postInteractionEvent
import com.ixsafen.blazesdk.interactions.InteractionListener
import com.ixsafen.blazesdk.interactions.models.ui.InteractionModel
import com.ixsafen.blazesdk.players.models.BlazePlayableItem
import com.ixsafen.blazesdk.players.models.PlayerItem
import com.ixsafen.blazesdk.players.viewmodels.PlayerDirection
import com.ixsafen.blazesdk.shared.BlazeSDK

/**
 * story is matched by id against parent.page, and interactionModel supplies the element id and
 * type sent with URL submissions.
 */
internal class InteractionHandler(
    val parent: StoryPageViewHolder,
    val story: BlazePlayableItem?,
    val interactionModel: InteractionModel
) : InteractionListener {

    /**
     * Re-read on every access; parent.listener must be a StoriesPlayerFragment, or the cast throws
     * ClassCastException.
     */
    private val fragment get() = parent.listener as StoriesPlayerFragment

    override fun onDismiss() {
        with(fragment) {
            if (binding.blazeStoriesViewPager.isIdle()) {
                with(viewModel) {
                    currentPlaylist()?.let { currentPlaylist ->
                        val isLastPlaylist = playlists.indexOf(currentPlaylist) == playlists.size - 1
                        pageEvents.postValue(Pair(isLastPlaylist, StoryPageDirection.NEXT))
                    }
                }
            }
        }
    }

    override fun onShown() {
        with(fragment) {
            if (binding.blazeStoriesViewPager.isIdle()) {
                with(viewModel) {
                    val playable = currentPlayableItem()
                    // A null current item counts as skippable, so navigation still happens; only a
                    // non-skippable item blocks it.
                    if (playable == null || playable.isSkippable) {
                        navigate(PlayerDirection.PREVIOUS)
                    }
                }
            }
        }
    }

    override fun onError() {
        with(fragment) {
            if (binding.blazeStoriesViewPager.isIdle()) {
                with(viewModel) {
                    currentPlaylist()?.let { currentPlaylist ->
                        val isFirstPlaylist = playlists.indexOf(currentPlaylist) == 0
                        pageEvents.postValue(Pair(isFirstPlaylist, StoryPageDirection.PREV))
                    }
                }
            }
        }
    }

    override fun onHidden() {
        with(fragment) {
            if (binding.blazeStoriesViewPager.isIdle()) {
                with(viewModel) {
                    val playable = currentPlayableItem()
                    if (playable == null || playable.isSkippable) {
                        navigate(PlayerDirection.NEXT)
                    }
                }
            }
        }
    }

    /**
     * Resume and pause both do nothing while the pager is not idle.
     */
    override fun onResume() {
        with(fragment) {
            if (binding.blazeStoriesViewPager.isIdle()) {
                viewModel.setPaused(false)
            }
        }
    }

    override fun onPause() {
        with(fragment) {
            if (binding.blazeStoriesViewPager.isIdle()) {
                viewModel.setPaused(true)
            }
        }
    }

    override fun onUrlOpened(response: String) {
        // Only react when this interaction belongs to the page currently shown
        val page = parent.page
        if (page != null && story?.id == page.id) {
            with(fragment) {
                val elementId = interactionModel.id
                val elementType = interactionModel.type
                try {
                    with(viewModel) {
                        safeViewModelScopeIO {
                            submitInteraction(elementId, elementType, extra = response)
                        }
                    }
                } catch (e: Throwable) {
                    // Anything thrown while starting the submission goes to the SDK's global
                    // catcher with a null second argument and does not reach the caller.
                    BlazeSDK.globalThrowableCatcher.invoke(e, null)
                }
            }
        }
    }

    override fun onEventReceived(appContext: Map<*, *>) {
        with(fragment) {
            if (binding.blazeStoriesViewPager.isIdle()) {
                with(viewModel) {
                    // Keys are stringified, so a null key is passed as the string "null"; values
                    // pass through unchanged, and an empty map changes nothing.
                    appContext.forEach { (key, value) -> BlazeSDK.hostingAppContext.setValue(key.toString(), value) }
                }
            }
        }
    }

    override fun onComplete() {
        // Only react when this interaction belongs to the page currently shown
        val page = parent.page
        if (page != null && story?.id == page.id) {
            // Unlike most callbacks here, this path does not wait for an idle pager.
            parent.interactionView.let { interactionView ->
                interactionView.visibility = View.VISIBLE
                interactionView.startAnimation(
                    AnimationUtils.loadAnimation(interactionView.context, BlazeAnimations.Anim.FADE_IN)
                        .apply { duration = 250 }
                )

                with(fragment) {
                    try {
                        with(viewModel) {
                            // Only story pages post the INTERACTION_VIEW event; ads, other types
                            // and a missing current item post nothing.
                            when (val playerItem = currentPlayableItem()?.type) {
                                is PlayerItem.StoryPageItem -> {
                                    val properties = createStoryPlayerInteractionProps(playerItem)
                                    postInteractionEvent(
                                        eventAction = EventActionName.INTERACTION_VIEW,
                                        interactionProps = properties
                                    )
                                }

                                is PlayerItem.AdItem -> Unit
                                else -> Unit
                            }
                        }
                    } catch (e: Throwable) {
                        BlazeSDK.globalThrowableCatcher.invoke(e, null)
                    }
                }
            }
        }
    }

}
