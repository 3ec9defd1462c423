/*
 * The main activity's view model. In init it starts collectors on the config, deep link, toast,
 * notification and emergency-flag flows, and hands each collector this view model; it exposes one
 * MainActivityViewState stream. Branch referral data writes a pending-link state flow that is
 * observed separately. User and bookmark flows are combined twice: once to consolidate user
 * attributes and once to push user data to the SDK manager. A process-lifecycle observer is added
 * in init and removed in onCleared, and every coroutine runs in viewModelScope, so all collection
 * stops when the view model is cleared.
 */
package com.brinotix.games.app

import android.app.Application
import android.content.Intent
import androidx.compose.ui.geometry.Offset
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.viewModelScope
import com.android.app.entity.AnalyticsEvent4 as AnalyticsEvent
import com.android.app.entity.AnalyticsEventType
import com.android.app.entity.TemplateType
import com.android.app.usecase.ClearDeepLinkUseCase
import com.android.app.usecase.ClearRepositoryUseCase
import com.android.app.usecase.ConfigFlagObserver
import com.android.app.usecase.DeepLinkFlowUseCase
import com.android.app.usecase.ObserveUserUseCase
import com.android.app.usecase.OmegaCountdownUseCase
import com.android.app.usecase.SaveDeepLinkUseCase
import com.android.app.usecase.SaveNotificationUseCase
import com.android.app.usecase.UserVerificationUseCase
import com.android.coreui.modelnew.items.LinkItem
import com.android.coreui.modelnew.items.ToastItemModel
import com.android.coreui.translations.TranslationsProvider
import com.android.coreui.translations.createTranslations
import com.android.coreui.usecase.BookmarkEventsUseCase
import com.android.coreui.usecase.DeepLinkUseCase
import com.android.coreui.usecase.GetConfigModelUseCase
import com.android.coreui.usecase.NotificationFlowUseCase
import com.android.coreui.usecase.DeepLinkUseCase2
import com.android.coreui.usecase.ResolveUrlUseCase
import com.android.coreui.usecase.UserAttributeConsolidator
import com.brinotix.common.framework.ext.handleBranchLinkData
import com.brinotix.common.framework.manager.analytics.AnalyticsManager
import com.brinotix.common.framework.manager.sdk.BlazeSdkIntegration
import com.brinotix.common.framework.manager.sdk.SdkManager
import com.brinotix.common.framework.manager.toast.ToastManager
import com.brinotix.common.ui.navigation.DialogAnimationType
import com.brinotix.common.ui.navigation.ExternalNavigator
import com.brinotix.common.ui.navigation.RootNavigator
import com.brinotix.common.ui.navigation.Routes
import com.brinotix.common.ui.utils.LifecycleObservers
import dagger.hilt.android.lifecycle.HiltViewModel
import io.branch.referral.BranchError
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import org.json.JSONObject
import timber.log.Timber

/**
 * rootNavigator is a var, but init hands its value at construction time to
 * sdkManager.attachNavigator, so replacing it later does not change what the SDK manager holds.
 */
@HiltViewModel
class MainViewModel @Inject constructor(
    application: Application,
    private val sdkManager: SdkManager,
    private val getConfigModel: GetConfigModelUseCase,
    private val pickNewHeaderColor: ClearRepositoryUseCase,
    private val externalNavigator: ExternalNavigator,
    private val getEmergencyFlow: ConfigFlagObserver,
    internal val analyticsManager: AnalyticsManager,
    internal val deepLinkConsumed: SaveDeepLinkUseCase,
    private val listenDeeplinkFlow: DeepLinkFlowUseCase,
    internal val deeplinkDestinationMissing: ClearDeepLinkUseCase,
    internal val resolveInternalUrl: ResolveUrlUseCase,
    internal val isUserLogged: UserVerificationUseCase,
    private val listenAirshipDeepLink: NotificationFlowUseCase,
    internal var rootNavigator: RootNavigator,
    private val onUserUpdate: UserAttributeConsolidator,
    private val getUserFlow: ObserveUserUseCase,
    private val getBookmarkedEvents: BookmarkEventsUseCase,
    private val toastStateProvider: ToastManager,
    internal val registerDeepLink: DeepLinkUseCase2,
    internal val registerBlazeDeepLink: DeepLinkUseCase,
    internal val trackAirshipEvent: SaveNotificationUseCase,
    private val getOmegaCountdown: OmegaCountdownUseCase,
) : AndroidViewModel(application) {

    /**
     * Internal and mutable, so code in this module can write state. clearUiState is the only
     * writer in this class.
     */
    internal val uiStateFlow = MutableStateFlow(
        MainActivityViewState()
    )


    /**
     * Returns the same instance typed as read-only StateFlow, so callers outside the module can
     * observe the state but not assign it.
     */
    val uiState: StateFlow<MainActivityViewState>
        get() = uiStateFlow

    internal val translationsProvider: TranslationsProvider by createTranslations(getConfigModel)

    /**
     * Starts as null. The Branch callback in onBranchReferringParams sets it, and
     * observePendingDeepLink reads it.
     */
    private val pendingDeepLink = MutableStateFlow<String?>(null)

    /**
     * Picks a new header colour from the process lifecycle callback.
     */
    private val lifecycleObserver = LifecycleObservers.createResumeObserver {
        pickNewHeaderColor.clear()
    }

    /**
     * The safe cast yields null when no "blaze" integration exists or it has another type. Callers
     * use ?. so Blaze links are then ignored.
     */
    internal val blazeSdk: BlazeSdkIntegration? =
        sdkManager.findIntegration("blaze") as? BlazeSdkIntegration

    /**
     * viewModelScope dispatches on Dispatchers.Main.immediate, so each launch below starts at once
     * on the main thread and runs until its first suspension before the next statement runs.
     */
    init {
        // The process lifecycle outlives this view model, so the observer must be removed in
        // onCleared or it would keep the view model alive.
        ProcessLifecycleOwner.get().lifecycle.addObserver(lifecycleObserver)
        observeNotifications()

        viewModelScope.launch {
            // syncSdkState reads uiState.value.config each time its combine emits, so the SDK gets
            // whatever config is in the state at that moment.
            getConfigModel.getConfigFlow().collect(ConfigCollector(viewModel = this@MainViewModel))
        }

        viewModelScope.launch {
            listenDeeplinkFlow.observeDeepLinks().collect(DeeplinkCollector(viewModel = this@MainViewModel))
        }

        viewModelScope.launch {
            toastStateProvider.toast.collect(ToastCollector(viewModel = this@MainViewModel))
        }

        sdkManager.attachNavigator(rootNavigator)
        startOmegaCountdown()
        observeEmergencyFlow()
        observeUserUpdates()
        syncSdkState()
        observePendingDeepLink()
    }

    private fun observeNotifications() {
        viewModelScope.launch {
            // filterNotNull means the collector only ever receives non-null strings.
            listenAirshipDeepLink
                .observeNotifications()
                .filterNotNull()
                .collect(StringCollector(viewModel = this@MainViewModel))
        }
    }

    /**
     * Called through the trackEvent callback of handleBranchLinkData, and records a
     * BranchLinkOpened event for the given link.
     */
    private fun handleBranchLink(link: String) {
        analyticsManager.storeEvent(
            event = AnalyticsEvent.BranchLinkOpened(link)
        )
        viewModelScope.launch {
        }
    }

    private fun observePendingDeepLink() {
        viewModelScope.launch {
            // Null values are dropped, and a link equal to the previous one is not delivered
            // again. For example, null, "a", "a", "b", "a" reaches the collector as "a", "b", "a".
            pendingDeepLink
                .mapNotNull { it }
                .distinctUntilChanged()
                .collect(BranchKeyCollector(viewModel = this@MainViewModel))
        }
    }

    private fun observeEmergencyFlow() {
        viewModelScope.launch {
            getEmergencyFlow.observeFlag().collect(RestartAlertCollector(viewModel = this@MainViewModel))
        }
    }

    /**
     * Both inputs wait 2000 ms of quiet before passing their latest value. If the user emits at 0
     * and 500 ms, only the 500 ms value passes, at 2500 ms. combine runs only after both flows
     * have emitted once, and the bookmark value serves only as a trigger.
     */
    private fun observeUserUpdates() {
        val userFlow = getUserFlow()
            .filterNotNull()
            .debounce(2000L)
        val bookmarkedEventsFlow = getBookmarkedEvents.observeBookmarkEvents()
            .debounce(2000L)

        userFlow.combine(bookmarkedEventsFlow) { user, _ ->
            onUserUpdate.consolidateUserAttributes(user)
        }.launchIn(viewModelScope)
    }

    /**
     * The SDK status value is ignored and acts only as a trigger. Nothing is sent until the
     * status, user and bookmark flows have each emitted at least once. Only the user flow is
     * debounced, by 200 ms.
     */
    private fun syncSdkState() {
        val sdkStatesFlow = sdkManager.observeStatus()
        val sdkLatestUserFlow = getUserFlow()
            .filterNotNull()
            .debounce(200L)
        val sdkBookmarkedEventsFlow = getBookmarkedEvents.observeBookmarkEvents()

        combine(sdkStatesFlow, sdkLatestUserFlow, sdkBookmarkedEventsFlow) { _, user, bookmarkedEvents ->
            sdkManager.notifyUserDataUpdated(
                user = user,
                events = bookmarkedEvents,
                configModel = uiState.value.config
            )
        }.launchIn(viewModelScope)
    }

    private fun openDialog(
        tapOffset: Offset,
        item: LinkItem
    ) {
        // A null link opens nothing. Otherwise the dialog's circle animation is centred on the tap
        // position.
        item.link?.let {
            rootNavigator.navigateToRoute(
                route = Routes.Dialog(
                    linkModel = it,
                    animationType = DialogAnimationType.Circle(
                        x = tapOffset.x,
                        y = tapOffset.y
                    )
                )
            )
        }
    }

    fun startOmegaCountdown() {
        // The handler logs any uncaught failure from the endpoint call instead of letting it crash
        // the scope. The function is public, so it can be started again.
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            Timber.e(throwable, "Failed to start omega countdown service")
        }) {
            getOmegaCountdown.getOmegaCountdownEndpoint()
        }
    }

    fun onBranchReferringParams(referringParams: JSONObject?, error: BranchError?) {
        // On error only the message and code are logged, and pendingDeepLink stays unchanged.
        if (error != null) {
            Timber.d("BranchSDK_Tester + " + error.message + " + " + error.errorCode)
        } else {
            if (referringParams != null) {
                // The helper gets two callbacks: updateState stores the link for
                // observePendingDeepLink, and trackEvent records analytics through
                // handleBranchLink.
                referringParams.handleBranchLinkData(
                    updateState = { link ->
                        pendingDeepLink.value = link
                    },
                    trackEvent = { route ->
                        handleBranchLink(route)
                    }
                )
            }
            Timber.d("BranchSDK_Tester + referringParams: $referringParams")
        }
    }

    fun clearUiState(model: ToastItemModel) {
        // Resets only toastDialog; copy keeps every other field of the current state.
        uiStateFlow.value = uiStateFlow.value.copy(
            toastDialog = null
        )
    }

    fun onNavBarItemClick(
        tapOffset: Offset,
        item: LinkItem
    ) {
        // The click event is recorded before any navigation, on every tap.
        handleLinkClicked(item)
        // Only CLOSE_WEBVIEW acts differently: SEARCH and every other type, including a null link
        // type, go to openDialog, which does nothing when the link is null.
        when (item.link?.type) {
            TemplateType.SEARCH.value -> {
                openDialog(
                    tapOffset,
                    item
                )
            }

            TemplateType.CLOSE_WEBVIEW.value -> {
                // Pops the top entry and finishes the activity when nothing is left under it.
                rootNavigator.navigateBack(forceFinish = true)
            }

            else -> openDialog(
                item = item,
                tapOffset = tapOffset
            )
        }
    }

    private fun handleLinkClicked(item: LinkItem) {
        (item.analytics[AnalyticsEventType.LinkClicked.serializedName] as AnalyticsEvent?)?.let {
            analyticsManager.storeEvent(it)
        }
    }

    fun handleIntent(intent: Intent) {
        viewModelScope.launch {
            // Nothing happens when the intent has no data string or when no Blaze integration was
            // found.
            intent.dataString?.let { blazeSdk?.handleUniversalLink(it) }
        }
    }

    fun navigateBack() {
        // Opens the splash screen through the external navigator instead of popping
        // rootNavigator's back stack.
        externalNavigator.launchSplash()
    }

    override fun onCleared() {
        super.onCleared()
        // Removes the observer that init registered.
        ProcessLifecycleOwner.get().lifecycle.removeObserver(lifecycleObserver)
    }
}
