/*
 * Runs the onboarding start screen. When the view is created, it tints the system bars light,
 * resets two bound views and starts collecting two flows for as long as the view exists:
 * view-model events and the consent manager's consent state. A ButtonsUpdate event flushes
 * analytics and requests the consent UI. If that request returns false, a dialog offers to run the
 * same request again. When consent becomes true, the screen navigates to main or to account setup.
 * Destroying the view sets the bars back to the dark colour.
 */
package org.belratro.app.onboarding.rebrand

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.belratro.app.analytics.AnalyticsManager
import org.belratro.app.base.navigation.metadata.AccountSetupMetadata
import org.belratro.app.base.navigation.metadata.accountSetup.AccountIdentifier
import org.belratro.app.base.navigation.metadata.accountSetup.AccountSetupStep
import org.belratro.app.base.BaseFragment
import org.belratro.app.base.utilities.findNavigator
import org.belratro.app.base.utilities.navigateToAccountSetup
import org.belratro.app.base.utilities.navigateToMain
import org.belratro.app.consent.ConsentManager
import org.belratro.app.onboarding.ColorRes
import org.belratro.app.onboarding.OnboardingLayouts
import org.belratro.app.more.AthletesStrings
import org.belratro.app.onboarding.databinding.FragmentStartBinding
import org.belratro.app.utilities.extensions.isActivityGone
import org.belratro.app.utilities.extensions.resetState
import org.belratro.app.utilities.extensions.setEnabledState

/**
 * Start screen of the onboarding flow.
 */
class StartFragment : BaseFragment<StartViewModel, FragmentStartBinding>(OnboardingLayouts.FRAGMENT_START) {
    /**
     * The view model is looked up without locking on the first read of viewModel and then cached.
     * ViewModelProvider(this) scopes it to this fragment.
     */
    private val viewModelLazy: StartViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[StartViewModel::class.java]
    }

    override val viewModel: StartViewModel
        get() = viewModelLazy

    /**
     * Injected before the view is created. Reading either lateinit field before injection throws.
     */
    @Inject
    lateinit var consentManager: ConsentManager

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    /**
     * True sets the light colour and the light-status-bar appearance; false sets the dark colour
     * and clears that appearance. Nothing happens when the activity is null or gone, for example
     * during activity teardown.
     */
    private fun updateSystemBars(setRoundedView: Boolean) {
        activity?.takeIf { !it.isActivityGone() }?.apply {
            val color = getColor(if (setRoundedView) {
                ColorRes.light
            } else {
                ColorRes.dark
            })
            window.statusBarColor = color
            window.navigationBarColor = color
            val insetsController = WindowCompat.getInsetsController(window, window.decorView)
            insetsController?.isAppearanceLightStatusBars = setRoundedView
            // The legacy decor-view flag is set alongside the insets controller so both APIs
            // agree; rounded view sets the light-status flag, the dark variant clears it.
            val currentVisibility = window.decorView.systemUiVisibility
            window.decorView.systemUiVisibility = if (setRoundedView) {
                currentVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                // Masking with the inverse clears only the light-status bit and keeps every other
                // visibility flag.
                currentVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Restore the default bar colours when leaving this screen
        updateSystemBars(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        updateSystemBars(true)

        binding.signInOrSignUp.setEnabledState(true)
        binding.olympics.resetState()

        // Collection is bound to the view lifecycle, so it stops in onDestroyView and is started
        // again for each new view.
        viewModel.getEvents()
            .onEach {
                handleState(it)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Once consent is given, continue either to the main screen or to account setup
        consentManager.consentGiven.onEach {
            if (it) {
                // This is read at the moment consent turns true, not when the screen opened.
                if (viewModel.getButtonsVisible()) {
                    navigateToMain(true)
                } else {
                    // The anonymous identifier and isFromSocialProvider = false start account
                    // setup at the favourites step.
                    navigateToAccountSetup(
                        accountSetupMetadata = AccountSetupMetadata(
                            accountSetupStep = AccountSetupStep.FavouritesSetup(AccountIdentifier.AnonymousIdentifier),
                            isFromSocialProvider = false,
                            "",
                        ),
                    )
                }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun showConsentScreen() {
        analyticsManager.flush()
        // Only navigate when consent has not been given yet
        if (!consentManager.showConsent(requireActivity() as AppCompatActivity)) {
            // The method reference makes the dialog action repeat the whole sequence, flushing
            // analytics and requesting consent again.
            findNavigator()?.showDialog(
                AthletesStrings.CONSENT_DIALOG_TITLE,
                AthletesStrings.CONSENT_DIALOG_MESSAGE,
                ::showConsentScreen
            )
        }
    }

    /**
     * As an expression body the when must be exhaustive, so every new ViewEvent case needs a
     * branch here.
     */
    private fun handleState(state: StartViewModel.ViewEvent) = when (state) {
        StartViewModel.ViewEvent.ButtonsUpdate ->
            showConsentScreen()
    }
}
