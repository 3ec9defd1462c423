/*
 * Loads the startup link feed and turns its bottom-navigation sections into a Compose state that
 * UI code reads as Loading, Loaded or Error. On creation it records a home-tab notification event
 * and then loads the feed in one coroutine. Separately, and without waiting for the feed, it
 * checks for consent updates. The first menu item is selected automatically after a successful
 * load. Calling refresh resets the state and repeats the same load.
 */
package com.brinotix.common.ui.viewmodel

import android.app.Application
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import com.android.app.entity.AnalyticsEvent2
import com.android.app.entity.RemoteConfigKey
import com.android.app.usecase.DeepLinkUseCase
import com.android.app.usecase.SaveNotificationUseCase
import com.android.app.usecase.SaveOtPreferencesUseCase
import com.android.coreui.model.FeedModel
import com.android.coreui.modelnew.items.BottomNavItemModel
import com.android.coreui.modelnew.sections.BottomNavigationFromMenuSection
import com.android.coreui.modelnew.sections.BottomNavigationSection
import com.android.coreui.usecase.GetConfigModelUseCase
import com.android.coreui.usecase.LinkFeedUseCase
import com.brinotix.common.framework.manager.analytics.AnalyticsManager
import com.brinotix.common.framework.manager.sdk.OneTrustSdk
import com.brinotix.common.framework.manager.sdk.launchOneTrustConsent
import com.brinotix.common.ui.navigation.DialogAnimationType
import com.brinotix.common.ui.navigation.ExternalNavigationHandler
import com.brinotix.common.ui.navigation.Routes
import com.brinotix.common.ui.navigation.RootNavigator
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class FlowStartupViewModel @Inject constructor(
    application: Application,
    private val getConfigModel: GetConfigModelUseCase,
    private val getFeedModel: LinkFeedUseCase,
    private val navigator: ExternalNavigationHandler,
    private val analyticsManager: AnalyticsManager,
    private val rootNavigator: RootNavigator,
    private val updateOneTrustConsent: SaveOtPreferencesUseCase,
    private val enableDeepLink: DeepLinkUseCase,
    private val oneTrustSdk: OneTrustSdk,
    private val trackAirshipEvent: SaveNotificationUseCase
) : AndroidViewModel(application) {

    /**
     * Starts as Loading and is reassigned only by refresh and fetchStartupMenu.
     */
    private val _startupViewState = mutableStateOf<StartupViewState>(StartupViewState.Loading)
    /**
     * Callers get a read-only State, so Compose recomposes on each assignment while only this
     * class can write it.
     */
    val startupViewState: State<StartupViewState> get() = _startupViewState

    init {
        // The event is saved before the feed load starts, because both run in sequence inside one
        // coroutine.
        viewModelScope.launch {
            trackAirshipEvent.saveNotification(AnalyticsEvent2.BottomNavEvent.HomeTab)
            fetchStartupMenu()
        }
        // Runs directly in init, outside the launched coroutine, so the consent check does not
        // depend on the feed result.
        checkOneTrustUpdates()
    }

    @Composable
    fun RegisterTabNavController(navController: NavHostController) {
        rootNavigator.RegisterTabNavController(navController)
        // Keyed on navController, so deep links are fetched once per controller instance and again
        // only if a different controller is registered.
        LaunchedEffect(navController) {
            enableDeepLink.fetchDeepLinks()
        }
    }

    fun selectMenuItem(item: BottomNavItemModel) {
        // Tracking runs in its own coroutine, so navigation below does not wait for it.
        viewModelScope.launch {
            trackAirshipEvent.saveNotification(AnalyticsEvent2.BottomNavEvent.BottomNav(item.id))
        }
        // Only Snapchat items that have a link open a dialog, animated as a circle from offset (0,
        // 0); every other item is only tracked.
        if (item.isSnapchat) {
            item.link?.run {
                rootNavigator.navigateToRoute(
                    Routes.Dialog(
                        linkModel = this,
                        animationType = DialogAnimationType.Circle(
                            x = Offset.Zero.x,
                            y = Offset.Zero.y
                        )
                    )
                )
            }
        }
    }

    fun navigateBack(isFinishedFlow: Boolean) {
        navigator.launchSplash()
    }

    fun refresh() {
        viewModelScope.launch {
            _startupViewState.value = StartupViewState.Loading
            fetchStartupMenu()
        }
    }

    private fun checkOneTrustUpdates() {
        Timber.i("Check OneTrust updates")
        // The appearance settings open first, then the consent flow is launched with the use cases
        // it needs.
        if (oneTrustSdk.hasUpdates()) {
            rootNavigator.openAppearanceSettings()
            launchOneTrustConsent(
                oneTrustSdk = oneTrustSdk,
                updateOneTrustConsentUseCase = updateOneTrustConsent,
                getConfigModelUseCase = getConfigModel,
                analyticsManager = analyticsManager
            )
        }
    }

    /**
     * stateIn with a null initial value, followed by first { it != null }, suspends until the feed
     * or the fallback default arrives. The resulting first value is the one used.
     */
    private suspend fun fetchStartupMenu() {
        // Falls back to an empty feed when loading the startup feed fails
        val feed = getFeedModel.observeLinkFeed(endpoint = RemoteConfigKey.STARTUP_F2F).catch {
            Timber.e(it, "Error getting startup feed")
            emit(FeedModel.createDefault())
        }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)
            .first { it != null }

        // Only the first section of each type is read; a missing section yields an empty item
        // list.
        val bottomMenu = feed?.sectionModels
            ?.filterIsInstance<BottomNavigationFromMenuSection>()
            ?.firstOrNull()

        val items = bottomMenu?.items.orEmpty()
        val isHideUnselectedLabels = bottomMenu?.hideUnselectedLabels ?: false

        val bottomNav = feed?.sectionModels
            ?.filterIsInstance<BottomNavigationSection>()
            ?.firstOrNull()

        val bottomMenuItems = bottomNav?.items.orEmpty()

        // Either list being non-empty is enough. For example, a menu section with 0 items plus a
        // navigation section with 3 still gives Loaded, with an empty first list and selected
        // index 0.
        if (items.isNotEmpty() || bottomMenuItems.isNotEmpty()) {
            val isFeatureEnabled = feed?.configModel?.isTrackingEnabled ?: false
            _startupViewState.value =
                StartupViewState.Loaded(
                    items,
                    bottomMenuItems,
                    0,
                    isDeveloperModeActive = isFeatureEnabled,
                    isHideUnselectedLabels = isHideUnselectedLabels
                )
            // Only the menu-section list is auto-selected; if just the navigation section has
            // items, nothing is selected.
            items.firstOrNull()?.let { selectMenuItem(it) }
        } else {
            // This call is awaited, so the state stays Loading until the config fetch returns or
            // fails.
            logMissingMenuItems()
            _startupViewState.value =
                StartupViewState.Error(Throwable("No menu items found"))
        }
    }

    private suspend fun logMissingMenuItems() {
        try {
            val eventInfo = getConfigModel.fetchConfigModel().eventInfo
            Timber.d("NoBottomMenuItemsException: calling the menu endpoint from:=${eventInfo}")
        } catch (e: Exception) {
            Timber.d("NoBottomMenuItemsException: No menu items found")
        }
    }
}
