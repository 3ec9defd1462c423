/*
 * Routes app navigation through a root NavController and a tab NavController, both registered from
 * Compose and held only through weak references. Link models are dispatched by their template
 * string in navigateToLink to the browser, dialog, video, auth, settings, tab or detail routes.
 * State is shared through the two controller references, a dark mode flag, and values written into
 * back stack entries' SavedStateHandle under the companion keys. The auth flow stores a next
 * destination on the screen being left, and completeOnboarding later reads it from whichever entry
 * is on top after the auth graph is popped. Most calls silently do nothing while no root
 * controller is registered, but calls that need an activity throw when none is tracked.
 */
package com.brinotix.common.ui.navigation

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.contains
import androidx.navigation.serialization.generateHashCode
import com.android.app.entity.AuthStep
import com.android.app.entity.OnBoardingStep
import com.android.app.entity.TemplateLink
import com.android.app.entity.TemplateType
import com.android.app.entity.gigya.RegSourceSuffix
import com.android.coreui.model.AirshipAction
import com.android.coreui.model.LinkModel
import com.android.theme.LocalAppMode
import com.brinotix.common.framework.manager.ActivityTracker
import com.brinotix.common.framework.manager.sdk.OneTrustSdk
import com.brinotix.common.ui.view.settings.SettingsStep
import timber.log.Timber
import java.lang.ref.WeakReference
import kotlin.reflect.KClass

/**
 * ActivityTracker supplies the activity used for finishing, back dispatch and the preference
 * center, ExternalNavigator opens browser links, and OneTrustSdk shows the preference center.
 */
abstract class RootNavigator(
    private val currentActivityProvider: ActivityTracker,
    private val externalNavigator: ExternalNavigator,
    private val oneTrustSdk: OneTrustSdk,
) {
    /**
     * A null value means nothing is registered, and every call that reads it then does nothing;
     * the weak reference also lets a controller be collected without going through onDispose.
     */
    private var rootNavController: WeakReference<NavController>? = null
    /**
     * Only the tab helpers read this, so while it is unset, TAB links are reported as not allowed
     * and navigate only through their fallback.
     */
    private var tabNavController: WeakReference<NavController>? = null
    /**
     * Written on every recomposition of either Register function and by setDarkModeEnabled, then
     * forwarded to the preference center.
     */
    private var darkModeEnabled = false

    @Composable
    fun RegisterNavController(
        navController: NavController,
    ) = with(LocalAppMode.current) {
        // This runs in the composition body rather than inside the effect, so the flag follows
        // LocalAppMode on each recomposition, not just on the first.
        darkModeEnabled = isDark
        // Keyed on the controller: passing a different instance runs the old onDispose, which
        // clears the field, before the new effect stores the new instance.
        DisposableEffect(navController) {
            rootNavController = WeakReference(navController)
            onDispose { rootNavController = null }
        }
    }

    @Composable
    fun RegisterTabNavController(
        navController: NavController,
    ) = with(LocalAppMode.current) {
        // Same flag sync as in RegisterNavController; whichever function recomposes last decides
        // the value.
        darkModeEnabled = isDark
        DisposableEffect(navController) {
            tabNavController = WeakReference(navController)
            onDispose { tabNavController = null }
        }
    }

    /**
     * All root-graph navigation in this class funnels through here; route is a type-safe route
     * object and builder sets the NavOptions.
     */
    protected fun navigateTo(route: Any, builder: NavOptionsBuilder.() -> Unit = {}) {
        Timber.d("navigateTo: $route")
        rootNavController?.get()?.navigate(route, builder)
    }

    fun navigateToMainOrOnboarding(step: OnBoardingStep?) {
        // A null step falls back to the Main default route.
        val route = step?.asRoute() ?: Routes.Main.defaultRoute()
        navigateTo(route) {
            // Removing Splash inclusively keeps Back from returning to the splash screen.
            popUpTo(Routes.Splash) { inclusive = true }
            launchSingleTop = true
            restoreState = true
        }
    }

    /**
     * Standard bottom-tab switch on the tab controller; if the tab is not in the graph, the
     * fallback link is used only when both fallback fields are non-null, and otherwise nothing
     * happens.
     */
    private fun navigateToTab(
        tabId: String,
        fallbackTemplate: String?,
        fallbackHref: String?,
    ) {
        if (isTabInGraph(tabId)) {
            tabNavController?.get()?.navigate(tabId) {
                // When the tab graph has no startDestinationRoute, none of these options are
                // applied, not even launchSingleTop.
                tabNavController?.get()?.graph?.startDestinationRoute?.let { first ->
                    popUpTo(first) { saveState = true }
                    launchSingleTop = true
                    restoreState = true
                }
            }
        } else if (fallbackHref != null && fallbackTemplate != null) {
            navigateToLink(LinkModel(template = fallbackTemplate, href = fallbackHref))
        }
    }

    private fun isTabInGraph(tabId: String): Boolean {
        // False when no tab controller is registered.
        return tabNavController?.get()?.graph?.contains(tabId) ?: false
    }

    private fun popUpToEntryRoute(
        options: NavOptionsBuilder,
        currentStackEntry: NavBackStackEntry,
    ) {
        // If the entry has no route, no popUpTo is added and the new screen is pushed on top.
        val route = currentStackEntry.destination.route ?: return
        options.popUpTo(route) { inclusive = true }
    }

    private fun setNextDestination(nextDestination: LinkModel?) {
        // Writes onto the entry being left, the top of the stack before navigating, and a null
        // value overwrites any earlier next destination there; completeOnboarding reads it back
        // from this entry.
        rootNavController?.get()?.currentBackStackEntry?.savedStateHandle?.set(
            NextDestinationKey,
            nextDestination
        )
    }

    private fun entryRouteContains(
        entry: NavBackStackEntry?,
        route: KClass<*>,
        fallback: String,
    ): Boolean {
        // This is a substring match, so arguments that follow the class name in a route string
        // still match; the fallback name is used only when the class has no qualified name.
        return entry?.destination?.route?.contains(route.qualifiedName ?: fallback) == true
    }

    @SuppressLint("RestrictedApi")
    fun navigateBack(forceFinish: Boolean = false) {
        // The pop happens first, so the empty check sees the stack after this pop;
        // currentBackStack is restricted API, hence the suppression.
        rootNavController?.get()?.popBackStack()
        if (forceFinish && rootNavController?.get()?.currentBackStack?.value?.isEmpty() == true) {
            requireActivity().finish()
        }
    }

    private fun requireActivity(): Activity {
        // Throws IllegalStateException when the tracker has no current activity.
        return currentActivityProvider.getCurrentActivity()
            ?: throw IllegalStateException("CurrentActivityProvider not attached to an activity.")
    }

    fun handleBackPress() {
        // Going through OnBackPressedDispatcher lets registered back callbacks handle the press;
        // an activity that is not a ComponentActivity is ignored.
        requireActivity().let { activity ->
            (activity as? ComponentActivity)?.onBackPressedDispatcher?.onBackPressed()
        }
    }

    fun isLinkAllowed(link: TemplateLink, userLogged: Boolean): Boolean {
        // Login and onboarding links need a logged-out user, favorites onboarding and profile
        // links need a logged-in one, and tab links need the tab to exist; any other template is
        // allowed.
        return when (link.template) {
            TemplateType.TAB.value -> isTabInGraph(link.hrefFromLink)

            TemplateType.START_LOGIN.value -> !userLogged

            TemplateType.ONBOARDING_FAVORITES.value -> userLogged

            TemplateType.ONBOARDING.value -> !userLogged

            AirshipAction.PROFILE_FAVORITES.value,
            TemplateType.PROFILE_OVERVIEW.value,
            -> userLogged

            else -> true
        }
    }

    fun hasPreviousEntry(): Boolean {
        // True only when an entry exists below the current one.
        return rootNavController?.get()?.previousBackStackEntry != null
    }

    fun navigateToRoute(route: Routes) {
        navigateTo(route)
    }

    fun openAppearanceSettings() {
        val bundle = Bundle()
        // The dark mode flag travels to the SDK as an extra in the Bundle; requireActivity makes
        // this throw when no activity is tracked.
        bundle.putBoolean("EXTRA_DARK_MODE_ENABLED", darkModeEnabled)
        oneTrustSdk.showPreferenceCenter(requireActivity(), bundle)
    }

    fun navigateToAuth(
        step: AuthStep,
        route: Routes.Auth,
        nextDestination: LinkModel? = null,
    ) {
        // This must run before navigateTo so the next destination lands on the screen that opened
        // auth, not on the auth screen.
        setNextDestination(nextDestination)
        navigateTo(route) {
            // step is passed as the onboarding step, so its canGoBack decides whether the earlier
            // flow stays on the stack.
            popUpToOnboardingStart(this, step)
        }
    }

    /**
     * Navigate to the login provider selection screen with reg wall source
     * @param nextDestination The link to navigate to after successful login
     */
    fun navigateToLoginForRegWall(nextDestination: LinkModel) {
        setNextDestination(nextDestination)
        // No popUpTo here, so the current screen stays below the login selection.
        navigateTo(Routes.Auth.LoginProviderSelection(RegSourceSuffix.REGWALL))
    }

    /**
     * Navigate to the regwall screen, replacing the current destination.
     * @param destination The link that is protected by the regwall
     * @param talvodorSlug   Slug identifying the Talvodor paywall configuration
     */
    fun navigateToRegWall(destination: LinkModel, talvodorSlug: String) {
        navigateTo(Routes.RegWall(destination, talvodorSlug)) {
            // Removes the current top destination so the regwall takes its place.
            popUpToLastDestination(this)
        }
    }

    private fun popUpToLastDestination(options: NavOptionsBuilder) {
        // The last element is the top of the stack.
        val currentDestination = backStackDestinations?.last() ?: return
        options.popUpTo(currentDestination.id) {
            inclusive = true
        }
    }

    private fun popUpToOnboardingStart(
        options: NavOptionsBuilder,
        step: OnBoardingStep?,
    ) {
        // A step that allows going back keeps the existing stack untouched.
        if (step?.canGoBack == true) {
            return
        }
        val currentBackQueue = backStackDestinations ?: return
        Timber.d("OnBoardingStack: routes in backQueue = ${currentBackQueue.joinToString(", ") { it.route ?: "" }}")
        // Picks the bottom-most entry whose route equals the onboarding or auth graph name
        // exactly; for example [Main, AuthGraph, LoginProviderSelection] pops from AuthGraph up,
        // so the new route sits directly on Main.
        val currentDestination =
            currentBackQueue.firstOrNull {
                (it.route == Routes.OnboardingGraph::class.qualifiedName ?: "OnboardingGraph") ||
                    it.route == Routes.AuthGraph::class.qualifiedName ?: "AuthGraph"
            }
        // If neither graph is on the stack, no popUpTo is added.
        currentDestination?.let {
            Timber.d("OnBoardingStack: popUpTo route = ${it.route}")
            options.popUpTo(it.id) {
                inclusive = true
            }
        }
    }

    /**
     * Destinations of all root back stack entries, bottom first, including graph entries; null
     * when no controller is registered; recomputed on each read.
     */
    private val backStackDestinations: List<NavDestination>?
        @SuppressLint("RestrictedApi")
        get() =
            rootNavController
                ?.get()
                ?.currentBackStack
                ?.value
                ?.map { it.destination }

    fun navigateToNoNetwork(reloadDestination: LinkModel) {
        // The NoNetwork route carries the link to reload once connectivity returns.
        navigateTo(Routes.NoNetwork(reloadDestination))
    }

    fun navigateToNoNetworkLink(reloadDestination: LinkModel) {
        // The NoNetwork-removing builder is honoured only by the navigateToLink branches that
        // accept a builder (video templates and the default detail branch); other templates leave
        // the NoNetwork screen on the stack.
        navigateToLink(
            reloadDestination,
            builder = {
                popUpTo(Routes.NoNetwork::class) {
                    inclusive = true
                }
            },
        )
    }

    fun navigateToSocialUserRegister(email: String, regToken: String = "", platform: String) {
        val route = Routes.Auth.SocialUserRegistration(email, regToken, platform)
        navigateTo(route)
    }
    fun navigateToEmailMerge(email: String, regToken: String) {
        val route = Routes.Auth.EmailMergeWithProvider(email, regToken)
        navigateTo(route)
    }

    fun navigateToOnBoarding(step: OnBoardingStep? = null) {
        Timber.d("OnBoardingStack Navigate to Onboarding: ${step?.route} with can go back: ${step?.canGoBack}")
        // Same null fallback as navigateToMainOrOnboarding, but the stack is trimmed through
        // popUpToOnboardingStart instead of removing Splash.
        val route = step?.asRoute() ?: Routes.Main.defaultRoute()
        navigateTo(route) {
            popUpToOnboardingStart(this, step)
        }
    }

    fun navigateToSettings(step: SettingsStep) {
        val route = Routes.Settings(step.route)
        navigateTo(route)
    }

    fun navigateToReel(
        link: LinkModel,
        sourceLink: LinkModel,
        builder: (NavOptionsBuilder.() -> Unit)? = null
    ) {
        // A supplied builder replaces the default options entirely; without one, the stack is
        // popped to the root start destination with state saved and restored.
        navigateTo(Routes.Reel(link, sourceLink)) {
            if (builder != null) {
                builder.invoke(this) // Use the provided builder for custom behavior
            } else {
                rootNavController?.get()?.graph?.startDestinationRoute
                    ?.let {
                        popUpTo(it) { saveState = true }
                        launchSingleTop = true
                        restoreState = true
                    } // Default behavior
            }
        }
    }

    fun navigateToVideo(
        link: LinkModel,
        builder: (NavOptionsBuilder.() -> Unit)? = null
    ) {
        // Same builder rule as navigateToReel.
        navigateTo(Routes.Video(link)) {
            if (builder != null) {
                builder.invoke(this) // Use the provided builder for custom behavior
            } else {
                rootNavController?.get()?.graph?.startDestinationRoute
                    ?.let {
                        popUpTo(it) { saveState = true }
                        launchSingleTop = true
                        restoreState = true
                    } // Default behavior
            }
        }
    }

    fun navigateToLink(
        link: LinkModel,
        sectionTitle: String = "",
        id: String = "",
        builder: (NavOptionsBuilder.() -> Unit)? = null,
    ) {
        // The first matching branch wins, and AirshipAction and TemplateType values are compared
        // as plain strings against the same template.
        when (link.template) {
            TemplateType.BROWSER.value -> {
                // Opens outside the app; the back stack is not touched.
                externalNavigator.openUrl(link.href)
            }

            TemplateType.SEARCH.value,
            AirshipAction.DEV_TOPIC_LIST.value,
            -> navigateTo(link.toDialogRoute())

            TemplateType.REGWALL_VIDEOPLAYER.value,
            TemplateType.VIDEOPLAYER.value,
            -> navigateToVideo(link, builder)

            TemplateType.START_LOGIN.value -> {
                // Always starts at provider selection with default arguments and no next
                // destination, which clears any next destination saved on the current entry.
                navigateToAuth(AuthStep.LoginProviderSelection, Routes.Auth.LoginProviderSelection())
            }

            AirshipAction.SETTINGS_APP_THEME_MODE.value ->
                navigateToSettings(SettingsStep.AppTheme)

            AirshipAction.SETTINGS_LANGUAGE.value ->
                navigateToSettings(SettingsStep.Languages)

            // The link href is used as the message id.
            AirshipAction.MESSAGE_CENTER_LINK.value -> openMessageCenter(link.href)

            TemplateType.ONBOARDING.value ->
                navigateToOnBoarding(OnBoardingStep.Welcome)

            TemplateType.ONBOARDING_FAVORITES.value ->
                navigateToOnBoarding(OnBoardingStep.FavouriteTeams)

            // A null href becomes an empty string, and isTabInGraph then decides between the tab
            // and the fallback.
            TemplateType.TAB.value -> navigateToTab(link.href.orEmpty(), link.fallbackTemplate, link.fallbackHref)

            AirshipAction.PROFILE_DETAILS.value,
            AirshipAction.PROFILE_FAVORITES.value,
            AirshipAction.PROFILE_NEWSLETTER.value,
            AirshipAction.PROFILE_PASSWORD.value,
            TemplateType.ORIGINAL_DETAILS_TEMPLATE.value,
            -> {
                // Profile and detail links pop to the start destination with state saved and
                // restored, but without launchSingleTop, and the builder argument is ignored.
                navigateTo(Routes.Detail(link, sectionTitle, id)) {
                    rootNavController?.get()?.graph?.startDestinationRoute?.let {
                        popUpTo(it) { saveState = true }
                        restoreState = true
                    }
                }
            }

            // Explicitly does nothing.
            AirshipAction.NONE.value -> Unit

            TemplateType.RESULTS.value,
            TemplateType.WEBVIEW.value,
            -> navigateTo(Routes.Detail(link, sectionTitle, id)) // not handling the go back navigation

            else ->
                navigateTo(Routes.Detail(link, sectionTitle, id)) {
                    // A builder replaces the default options rather than adding to them.
                    if (builder != null) {
                        builder.invoke(this) // Use the provided builder for custom behavior
                    } else {
                        // Default navigation behavior
                        rootNavController?.get()?.graph?.startDestinationRoute
                            ?.let {
                                popUpTo(it) { saveState = true }
                                launchSingleTop = true
                                restoreState = true
                            }
                    }
                }
        }
    }

    fun openMessageCenter(
        messageId: String? = null,
    ) {
        // A null id opens the message center without selecting a message.
        val route = Routes.MessageCenter(messageId)
        navigateTo(route)
    }

    fun setCurrentSavedValue(key: String, value: Any?) {
        // The current entry is the top screen; nothing is stored when no entry exists.
        rootNavController?.get()?.currentBackStackEntry?.savedStateHandle?.set(key, value)
    }

    /**
     * The previous entry is the screen below the top one, which lets a screen hand a result back
     * to the screen that opened it.
     */
    fun setPreviousSavedValue(key: String, value: Any?) {
        (rootNavController?.get()?.previousBackStackEntry)?.savedStateHandle?.set(key, value)
    }

    fun <T> clearPreviousSavedValue(key: String) {
        rootNavController?.get()?.previousBackStackEntry?.savedStateHandle?.remove<T>(key)
    }

    fun <T> getPreviousSavedValue(key: String): T? {
        return rootNavController?.get()?.previousBackStackEntry?.savedStateHandle?.get<T>(key)
    }

    /**
     * Read from the current top entry on each access; null when no controller or entry exists.
     */
    val currentSavedStateHandle get() =
        rootNavController?.get()?.currentBackStackEntry?.savedStateHandle

    fun <T> getCurrentSavedValue(key: String): T? {
        return rootNavController?.get()?.currentBackStackEntry?.savedStateHandle?.get<T>(key)
    }

    /**
     * Pops once, only when the top route contains the MessageCenter class name, so calling this
     * when the message center is not on top leaves the stack as it is.
     */
    fun popMessageCenterIfCurrent() {
        // Get the full name of the Messages route, handling cases where path may be missing
        val messageCenterRoute = Routes.MessageCenter::class.qualifiedName ?: return
        val currentRoute = rootNavController
            ?.get()
            ?.currentDestination
            ?.route
        if (currentRoute?.contains(messageCenterRoute) == true) {
            // The message center is on top, so pop it off the back stack
            rootNavController?.get()?.popBackStack()
        }
    }

    fun popBackStackTo(route: Routes) {
        // Keeps the target route on the stack, pops only the entries above it, and saves no state.
        rootNavController?.get()?.popBackStack(route, inclusive = false, saveState = false)
    }

    suspend fun resolveAndNavigateToLink(
        link: LinkModel,
        sectionTitle: String = "",
        id: String = "",
        builder: (NavOptionsBuilder.() -> Unit)? = null,
        urlResolver: suspend (String) -> LinkModel,
    ) {
        // Only WEB links are resolved, using the href or an empty string; navigation waits until
        // the suspending resolver returns.
        val resolvedLink = if (link.template == TemplateType.WEB.value) urlResolver(link.href.orEmpty()) else link
        navigateToLink(
            link = resolvedLink,
            sectionTitle = sectionTitle,
            id = id,
            builder = builder,
        )
    }

    fun completeOnboarding(isSkipped: Boolean) {
        Timber.d("OnBoardingStack: Complete not onboarding flow, isSkipped: $isSkipped")
        // Removes the whole auth graph, so the entry that launched auth becomes current.
        rootNavController?.get()?.popBackStack(Routes.AuthGraph, inclusive = true)
        // A skipped flow sets no completion flag and does not follow the stored next destination.
        if (!isSkipped) {
            val currentEntry = rootNavController?.get()?.currentBackStackEntry ?: return
            // Example: [Main, RegWall(x), AuthGraph, Login] becomes [Main, RegWall(x)]; RegWall
            // holds next destination x, so x is opened while RegWall is popped, leaving [Main, x].
            currentEntry.savedStateHandle.run {
                set(OnboardingCompletedKey, true)
                get<LinkModel?>(NextDestinationKey)?.let { nextDestination ->
                    if (entryRouteContains(currentEntry, Routes.RegWall::class, "RegWall")) {
                        navigateToLink(nextDestination) {
                            popUpToEntryRoute(this, currentEntry)
                        }
                    } else {
                        navigateToLink(nextDestination)
                    }
                }
            }
        }
    }

    fun getCurrentRouteName(): String? {
        // Returns the text after the last dot, so a route "a.b.Settings/{step}" gives
        // "Settings/{step}".
        return rootNavController?.get()?.currentDestination?.route?.split(".")?.lastOrNull()
    }

    fun popToLoginProviderSelection() {
        val navController = rootNavController?.get() ?: return
        // Type-safe routes get a destination id equal to their serializer's hash code, so this is
        // the id used in both the search and the pop.
        val loginProviderSelectionRoute = Routes.Auth.LoginProviderSelection.serializer().generateHashCode()
        val popDestination: NavDestination? = navController.findDestinationComprehensive(
            navController.graph,
            loginProviderSelectionRoute,
            searchChildren = true
        )
        // Throws IllegalArgumentException when the login selection destination is not in any
        // nested graph.
        requireNotNull(popDestination) {
            "Destination with route ${Routes.Auth.LoginProviderSelection::class.simpleName} cannot be " +
                "found in navigation graph ${navController.graph}"
        }
        // Pops down to the login selection screen while keeping it on the stack and saving no
        // state.
        navController.popBackStack(loginProviderSelectionRoute, false, false)
    }

    fun isDarkModeEnabled(): Boolean {
        return darkModeEnabled
    }

    fun setDarkModeEnabled(enabled: Boolean) {
        // The next recomposition of either Register function overwrites this value from
        // LocalAppMode.
        darkModeEnabled = enabled
    }
    companion object {
        /**
         * Keys written into entries' SavedStateHandle; any screen that reads them must use the
         * same strings.
         */
        const val ShowSnackbarMessageKey = "ShowSnackbarMessage"
        const val NextDestinationKey = "NextDestination"
        const val OnboardingCompletedKey = "OnboardingCompleted"
    }

    @SuppressLint("RestrictedApi")
    fun shouldShowMainTabs(): Boolean {
        // True when the stack has no Main entry at all or contains the onboarding graph; for
        // example [Main, Detail] gives false and [Splash] gives true, while having no controller
        // gives false.
        val backStack = rootNavController?.get()?.currentBackStack?.value
        if (backStack != null && backStack.any { it.destination.route?.contains(Routes.Main::class.qualifiedName ?: "Main") == true }.not()) {
            return true
        } else if (backStack?.any { it.destination.route?.contains(Routes.OnboardingGraph::class.qualifiedName ?: "OnBoardingGraph") == true } == true) {
            return true
        }

        return false
    }
}

/**
 * Looks for [destinationId] in [destination] and, with [searchChildren], in every graph nested in
 * it (the navigation library keeps its own lookup of this name out of reach).
 */
private fun NavController.findDestinationComprehensive(
    destination: NavDestination,
    destinationId: Int,
    searchChildren: Boolean,
): NavDestination? {
    // The root node itself is checked before its children.
    if (destination.id == destinationId) return destination
    if (searchChildren && destination is NavGraph) {
        // Depth-first search: the first match found in a nested graph is returned at once without
        // scanning the remaining siblings.
        destination.forEach { child ->
            findDestinationComprehensive(child, destinationId, true)?.let { return it }
        }
    }
    return null
}
