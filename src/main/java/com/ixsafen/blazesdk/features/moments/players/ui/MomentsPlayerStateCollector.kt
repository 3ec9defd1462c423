/*
 * Reacts to each player view state emitted by the moments view model. Loading is ignored and idle
 * is forwarded to the view. Ready does the whole setup: window and background styling, keeping the
 * screen on, passing the player factory, building the player views, and creating or reusing the
 * video manager and binding it to the renderer bridge. It then starts the view's flow collectors
 * and LiveData observers, and finally either prepares the current media again or starts a load
 * task on the view model's IO scope. Several of these steps are wrapped so that their exceptions
 * go to BlazeSDK.globalThrowableCatcher instead of being thrown out of the collector.
 */
package com.ixsafen.blazesdk.features.moments.players.ui

import android.view.View
import android.view.WindowManager
import androidx.lifecycle.Observer
import com.ixsafen.blazesdk.base_classes.PlayerRendererBridge
import com.ixsafen.blazesdk.delegates.models.BlazePlayerType
import com.ixsafen.blazesdk.extentions.applyWindowMode
import com.ixsafen.blazesdk.extentions.getMediaVolume
import com.ixsafen.blazesdk.extentions.isNotNull
import com.ixsafen.blazesdk.extentions.observeCancellable
import com.ixsafen.blazesdk.features.moments.players.viewmodels.LoadMomentsForIdTask
import com.ixsafen.blazesdk.features.moments.players.viewmodels.MomentsPlayerViewModel
import com.ixsafen.blazesdk.features.moments.players.viewmodels.RefreshCurrentMomentIndex
import com.ixsafen.blazesdk.players.viewmodels.IdleViewState
import com.ixsafen.blazesdk.players.viewmodels.LoadingViewState
import com.ixsafen.blazesdk.players.viewmodels.PlayerAction
import com.ixsafen.blazesdk.players.viewmodels.ReadyViewState
import com.ixsafen.blazesdk.shared.BlazeSDK

internal class MomentsPlayerStateCollector(
    private val activity: MomentsPlayerView
) : suspend (PlayerAction) -> Unit {

    override suspend fun invoke(action: PlayerAction) {
        when (action) {
            // Loading leaves the view as it is.
            LoadingViewState -> {}
            IdleViewState -> {
                activity.onIdleState()
            }
            ReadyViewState -> {
                activity.onReadyState()

                // Hide first time slide
                activity.binding.blazeMomentsFirstTimeSlide.visibility = View.GONE

                // Window mode is applied only when the config does not skip window setup;
                // otherwise the window is left as the host configured it.
                if (!activity.config.skipWindowSetup) {
                    applyWindowMode(activity.activity, true)
                }

                // Set the background color
                val backgroundColor = activity.config.playerStyle?.backgroundColor
                // With no style or no background color, the container keeps its current
                // background.
                backgroundColor?.let { activity.binding.momentsPlayerContainer.setBackgroundColor(it) }

                activity.reportPlayerType(BlazePlayerType.MOMENTS)
                // Keep the screen on while the player is shown
                activity.activity!!.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                // The factory is assigned before the player views and video manager are set up. If
                // assigning it fails, the error is reported and setup carries on.
                try {
                    (activity.viewModel as MomentsPlayerViewModel).playerFactory = activity.videoManagerFactory
                } catch (e: Throwable) {
                    BlazeSDK.globalThrowableCatcher(e, null)
                }
                activity.initPlayerViews()

                // Create the video manager if there is none yet
                if ((activity.viewModel as MomentsPlayerViewModel).videoManager == null) {
                    (activity.viewModel as MomentsPlayerViewModel).setupVideoManager(
                        true,
                        activity.context?.getMediaVolume() == 0
                    )
                }
                // The video manager is read again after the optional setup. If it is still null,
                // the renderer bridge is detached instead of attached.
                val videoManager = (activity.viewModel as MomentsPlayerViewModel).videoManager
                if (videoManager != null) {
                    (activity.playerRendererBridge as PlayerRendererBridge).attachPlayer(videoManager)
                } else {
                    activity.playerRendererBridge.detachPlayer()
                }

                // The collectors are launched in this order. Then observers for UI state, player
                // events, interaction, navigation and errors are registered on the lifecycle owner
                // and added to the view's cancellables. An exception at any point skips the
                // remaining registrations in this block and is reported.
                try {
                    activity.launchSafe(ActivityStartedCollector(activity))
                    activity.launchSafe(FlowLifecycleCollector(activity))
                    activity.launchSafe(MomentsListCollector(activity))
                    activity.launchSafe(StartedFlowLauncher(activity))
                    activity.launchSafe(FlowStartedCollector(activity))
                    activity.launchSafe(LifecycleStartCollector(activity))
                    (activity.viewModel as MomentsPlayerViewModel).momentsUiState.observeCancellable(
                        activity.lifecycleOwner,
                        activity.cancellables,
                        Observer(activity.momentsUiStateObserver)
                    )
                    (activity.viewModel as MomentsPlayerViewModel).playerEvent.observeCancellable(
                        activity.lifecycleOwner,
                        activity.cancellables,
                        Observer(activity.playerEventObserver)
                    )
                    (activity.viewModel as MomentsPlayerViewModel).interactionState.observeCancellable(
                        activity.lifecycleOwner,
                        activity.cancellables,
                        Observer(activity.interactionStateObserver)
                    )
                    (activity.viewModel as MomentsPlayerViewModel).navigationEvent.observeCancellable(
                        activity.lifecycleOwner,
                        activity.cancellables,
                        Observer(activity.navigationEventObserver)
                    )
                    (activity.viewModel as MomentsPlayerViewModel).errorEvent.observeCancellable(
                        activity.lifecycleOwner,
                        activity.cancellables,
                        Observer(activity.errorEventObserver)
                    )
                    activity.launchSafe(StartedUiStateCollector(activity))
                    // This inner try keeps a failure in these last two launches from reaching the
                    // outer handler. Everything registered above stays in place.
                    try {
                        activity.launchSafe(StartedFlowCollector(activity))
                        activity.launchSafe(PageStateCollector(activity))
                    } catch (e: Throwable) {
                        BlazeSDK.globalThrowableCatcher(e, null)
                    }
                } catch (e: Throwable) {
                    BlazeSDK.globalThrowableCatcher(e, null)
                }

                // Prepare the current media if there is one, otherwise load the moments
                val adsConfigType = activity.config.momentsAdsConfigType
                val viewModel = activity.viewModel as MomentsPlayerViewModel
                // Both a player mode and a current media must be present for the resume path. In
                // that case the current media is prepared again and no load task is started.
                if (viewModel.playerMode.isNotNull() && viewModel.getCurrentMedia().isNotNull()) {
                    viewModel.basePrepareMediaFor(viewModel.getCurrentMedia(), true, true)
                } else {
                    // The outer catch covers failures while reading loadSpecificMoment,
                    // requestedMomentId or getContentSource. The inner catches cover only the task
                    // launch.
                    try {
                        // A specific-moment request loads by the requested id, the content source
                        // and the ads config type. Otherwise RefreshCurrentMomentIndex runs with
                        // the same ads config type.
                        if (viewModel.loadSpecificMoment) {
                            val momentId = viewModel.requestedMomentId
                            val source = viewModel.getContentSource()
                            try {
                                viewModel.safeViewModelScopeIO(
                                    block = LoadMomentsForIdTask(momentId, viewModel, source, adsConfigType)
                                )
                            } catch (e: Throwable) {
                                BlazeSDK.globalThrowableCatcher(e, null)
                            }
                        } else {
                            try {
                                viewModel.safeViewModelScopeIO(
                                    block = RefreshCurrentMomentIndex(viewModel, adsConfigType)
                                )
                            } catch (e: Throwable) {
                                BlazeSDK.globalThrowableCatcher(e, null)
                            }
                        }
                    } catch (e: Throwable) {
                        BlazeSDK.globalThrowableCatcher(e, null)
                    }
                }
            }
        }
    }
}
