/*
 * Hosts the whole UI in one Compose tree. onCreate passes the launch intent to the view model,
 * then sets content that collects its UI state, provides translations, registers a nav controller
 * with RootNavigator and builds the NavHost from Splash. Branch sessions start in onStart and
 * reinit in onNewIntent, and both report back to the view model. Toasts from the state are shown
 * once and then cleared, and the emergency dialog's only action restarts the app.
 */
package com.brinotix.games.app

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import com.android.componentscore.common.TopBarWrapper
import com.android.componentscore.common.asCompiled
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.lifecycle.lifecycleScope
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.dialog
import androidx.navigation.compose.rememberNavController
import androidx.navigation.toRoute
import com.android.coreui.model.NestingLevel
import com.android.translations.LocalTranslations
import com.android.componentscore.webview.WebViewCache
import com.android.componentscore.floating.OlympicAlertDialog
import com.brinotix.common.ui.navigation.DeepLinkRegistry
import com.brinotix.common.ui.navigation.ExternalNavigator
import com.brinotix.common.ui.navigation.RootNavigator
import com.brinotix.common.ui.navigation.Routes
import com.brinotix.common.ui.template.ComposableTemplate
import com.brinotix.common.ui.template.MainScreen
import com.brinotix.common.ui.template.VideoVerticalTemplate
import com.brinotix.common.ui.view.auth.authGraph
import com.brinotix.common.ui.view.onboarding.onBoardingGraph
import dagger.hilt.android.AndroidEntryPoint
import io.branch.referral.Branch
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The launcher activity: the navigation host of the splash, onboarding, the sign-in (auth) graph, main screen, detail pages, the video player, settings, reg wall, no-network and results screens, the message center and the dialog route, each inside
 * the top bar, under the Games theme; it shows the view model's emergency dialog and toasts, and hands intents
 * and Branch referrals to the view model.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    /**
     * Set by the Hilt base's injection before onCreate's body runs, so the content lambdas can
     * read it.
     */
    @Inject
    lateinit var rootNavigator: RootNavigator

    @Inject
    lateinit var externalNavigator: ExternalNavigator

    @Inject
    lateinit var webViewCache: WebViewCache

    /**
     * Created lazily through the default factory that the Hilt base replaces; handleIntent in
     * onCreate is its first use.
     */
    private val viewModel: MainViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before setContent, so the view model sees the launch intent before the first
        // composition.
        handleIntent(intent)
        setContent {
            // Each new UI state recomposes this block, which updates the dialog and toast
            // branches.
            val state by viewModel.uiState.collectAsState()
            GamesThemeWrapper {
                // Every screen and the dialog route read the config's translations (translatedString).
                CompositionLocalProvider(LocalTranslations provides viewModel.translationsProvider) {
                    // Remembered across recompositions, so the same controller and back stack
                    // survive state updates.
                    val navController = rememberNavController()
                    // Gives RootNavigator this controller, so navigation started outside the tree,
                    // such as NavigationEvents opening TabTwo or TabThree, reaches this host.
                    rootNavigator.RegisterNavController(navController)
                    NavHost(navController = navController, startDestination = Routes.Splash) {
                        composable<Routes.Splash> { TopBarWrapper(viewModel::onNavBarItemClick, content = MainActivityComposables.themedScreenContent) }
                        // Routes that carry a link model need DeepLinkRegistry's nav type to write
                        // it into the route's arguments and read it back.
                        composable<Routes.RegWall>(typeMap = mapOf(DeepLinkRegistry.linkModelType())) {
                            TopBarWrapper(viewModel::onNavBarItemClick, content = MainActivityComposables.regwallContent)
                        }
                        composable<Routes.NoNetwork>(typeMap = mapOf(DeepLinkRegistry.linkModelType())) {
                            TopBarWrapper(viewModel::onNavBarItemClick, content = MainActivityComposables.connectionContent)
                        }
                        onBoardingGraph()
                        authGraph()
                        // Main takes the nullable link type, so it can be opened without a link.
                        composable<Routes.Main>(typeMap = mapOf(DeepLinkRegistry.nullableLinkModelType())) { entry ->
                            TopBarWrapper(viewModel::onNavBarItemClick) { padding -> MainScreen(entry.toRoute(), entry, padding) }
                        }
                        composable<Routes.Detail>(typeMap = mapOf(DeepLinkRegistry.linkModelType())) { entry ->
                            TopBarWrapper(viewModel::onNavBarItemClick) { padding ->
                                ComposableTemplate(
                                    nestingLevel = NestingLevel.OutsideLevel,
                                    link = entry.toRoute<Routes.Detail>().linkModel,
                                    fragmentViewModelStoreOwner = entry,
                                    contentPadding = padding,
                                )
                            }
                        }
                        composable<Routes.Video>(typeMap = mapOf(DeepLinkRegistry.linkModelType())) { entry ->
                            TopBarWrapper(viewModel::onNavBarItemClick) { padding ->
                                ComposableTemplate(
                                    nestingLevel = NestingLevel.OutsideLevel,
                                    link = entry.toRoute<Routes.Video>().linkModel,
                                    fragmentViewModelStoreOwner = entry,
                                    contentPadding = padding,
                                )
                            }
                        }
                        // Reel has no top bar: the vertical player fills the screen and gets the
                        // link it was opened from as its parent link.
                        composable<Routes.Reel>(typeMap = mapOf(DeepLinkRegistry.linkModelType())) { entry ->
                            val reel = entry.toRoute<Routes.Reel>()
                            VideoVerticalTemplate(link = reel.linkModel, parentLink = reel.sourceLink, modifier = Modifier.fillMaxSize())
                        }
                        // These destinations use precompiled lambdas, each with its own fixed key,
                        // built with this activity.
                        composable<Routes.Settings>(content = destination(1874758714, TabOneDestination(this@MainActivity)))
                        // TabTwo and TabThree are the targets of NavigationEvents' filter screen
                        // and contextual menu.
                        composable<TabTwo>(content = destination(420433433, TabTwoDestination(this@MainActivity)))
                        composable<TabThree>(content = destination(-1033891848, TabThreeDestination(this@MainActivity)))
                        composable<Routes.MessageCenter>(content = destination(1806750167, MessageCenterDestination(this@MainActivity)))
                        // A dialog destination is drawn over the entry below it instead of
                        // replacing it, and it also carries route parameters.
                        dialog<Routes.Dialog>(
                            typeMap = mapOf(DeepLinkRegistry.linkModelType(), DeepLinkRegistry.routeParamsType()),
                            content = destination(-1620960812, DialogDestination(this@MainActivity)),
                        )
                    }
                    // Shown while the state holds an emergency dialog; no dismiss action is given,
                    // only the restart.
                    state.emergencyDialog?.let { dialog ->
                        OlympicAlertDialog(
                            text = dialog.title,
                            positiveBtnText = dialog.buttonConfirmLabel,
                            onPositiveClick = { externalNavigator.restartApp() },
                        )
                    }
                }
            }
            // Sits outside the theme wrapper and is keyed on the toast, so each distinct toast
            // shows once, and clearing it stops a repeat after recreation.
            state.toastDialog?.let { toast ->
                LaunchedEffect(toast) {
                    Toast.makeText(this@MainActivity, toast.title, Toast.LENGTH_SHORT).show()
                    viewModel.clearUiState(toast)
                }
            }
        }
    }

    /**
     * Starts a Branch session on every start with the current intent's data link; the callback
     * passes the referral parameters or the error to the view model.
     */
    override fun onStart() {
        super.onStart()
        Branch.sessionBuilder(this)
            .withCallback { referringParams, error -> viewModel.onBranchReferringParams(referringParams, error) }
            .withData(intent?.data)
            .init()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so later reads, including onStart's intent data, see the new
        // one.
        setIntent(intent)
        handleIntent(intent)
        // Reinitialises the Branch session for the new intent and reports through the same
        // view-model callback.
        Branch.sessionBuilder(this)
            .withCallback { referringParams, error -> viewModel.onBranchReferringParams(referringParams, error) }
            .reInit()
    }

    private fun handleIntent(intent: Intent) {
        // The lambda runs in lifecycleScope, so it is cancelled when the activity is destroyed;
        // the view model also gets the intent directly.
        lifecycleScope.launch(block = IntentHandlerLambda(intent, viewModel))
        viewModel.handleIntent(intent)
    }

    companion object {
        /**
         * Exposes the private delegated view model; the first read creates it.
         */
        fun mainViewModel(activity: MainActivity): MainViewModel = activity.viewModel

        // The destinations are the compiled forms of composable lambdas (they take the Composer by hand).
        private fun <T> destination(key: Int, block: Any): T = composableLambdaInstance(key, true, block).asCompiled()
    }
}

