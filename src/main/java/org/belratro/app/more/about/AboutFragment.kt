/*
 * Shows the About screen and carries out what its view model asks for. onViewCreated sets up the
 * toolbar and then collects the view model's ui events. handleUiEvent turns each event into
 * opening a link, showing the consent screen or firing a ring burst in the easter egg view.
 * Showing consent flushes analytics first; if consent cannot be shown, a dialog lets the user try
 * again.
 */
package org.belratro.app.more.about

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.belratro.app.analytics.AnalyticsManager
import org.belratro.app.base.BaseFragment
import org.belratro.app.base.utilities.findNavigator
import org.belratro.app.base.utilities.openUrl
import org.belratro.app.consent.ConsentManager
import org.belratro.app.domain.watch.CastIntroOverlaySetter
import org.belratro.app.domain.watch.CastOverlayPolicy
import org.belratro.app.more.AthletesStrings
import org.belratro.app.more.LayoutIds
import org.belratro.app.more.databinding.FragmentAboutBinding
import org.belratro.media.MediaManager

class AboutFragment : BaseFragment<AboutViewModel, FragmentAboutBinding>(LayoutIds.ABOUT) {

    @Inject
    override lateinit var mediaManager: MediaManager

    /** @inheritDoc */
    fun provideMediaManager() = mediaManager

    @Inject
    override lateinit var setShouldShowCastIntroductoryOverlay: CastIntroOverlaySetter

    /** @inheritDoc */
    fun provideCastOverlaySetter() = setShouldShowCastIntroductoryOverlay

    @Inject
    override lateinit var shouldShowCastIntroductoryOverlay: CastOverlayPolicy

    /** @inheritDoc */
    fun provideShouldShowCastIntroductoryOverlay() = shouldShowCastIntroductoryOverlay

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Events are collected in the view lifecycle scope after the toolbar is set up, so
        // collection ends with the view and starts again with each new view.
        setupToolbar(
            binding.toolbarContainer.toolbar,
            AthletesStrings.ABOUT_TITLE,
            showBackButton = true
        )

        /** Observe on the ui thread */
        viewModel.uiEventFlow
            .onEach(::handleUiEvent)
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Handles ui events.
     */
    private fun handleUiEvent(uiEvent: AboutViewModel.UiEvent) {
        // Each UiEvent subtype maps to one action. OpenUrl passes its tag and url, and the two
        // object events carry no data.
        when (uiEvent) {
            is AboutViewModel.UiEvent.OpenUrl -> {
                openUrl(uiEvent.tag, uiEvent.url)
            }
            AboutViewModel.UiEvent.ConsentEvent -> {
                showConsentScreen()
            }
            AboutViewModel.UiEvent.EasterEggEvent -> {
                binding.easterEggView.spawnBurst()
            }
        }
    }

    @Inject
    lateinit var consentManager: ConsentManager

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    private fun showConsentScreen() {
        // Pending analytics are flushed before the consent screen opens.
        analyticsManager.flush()
        val fragmentActivity = requireActivity() as AppCompatActivity
        // When showConsent returns false, a dialog is shown whose action calls this method again,
        // so the user can retry as long as it keeps failing. If no navigator is found, nothing is
        // shown.
        if (!consentManager.showConsent(fragmentActivity)) {
            findNavigator()?.showDialog(
                title = AthletesStrings.CONSENT_DIALOG_TITLE,
                message = AthletesStrings.CONSENT_DIALOG_MESSAGE
            ) {
                showConsentScreen()
            }
        }
    }

    /**
     * View model to provide data.
     */
    override val viewModel: AboutViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // The lazy has no locking, so it expects access from one thread. ViewModelProvider keeps
        // one instance per fragment across configuration changes.
        ViewModelProvider(this)[AboutViewModel::class.java]
    }
}
