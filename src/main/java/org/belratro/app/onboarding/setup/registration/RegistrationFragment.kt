/*
 * Runs the account registration screen: it builds a RegistrationViewModel from the navigation
 * arguments, renders the legal and marketing consent texts with tappable links, and reacts to the
 * view model's flows. Each UiEvent leads to one action: moving the AccountSetupViewModel to the
 * code verification or favourites step, showing a snackbar with a retry action, opening a country
 * picker, opening a web page, or hiding the keyboard. The chosen country comes back through
 * onItemSelected and goes to the view model. Collection starts in onViewCreated on the view
 * lifecycle scope, so it stops when the view is destroyed and restarts with each new view.
 */
package org.belratro.app.onboarding.setup.registration

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.view.View
import androidx.core.text.buildSpannedString
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.google.android.material.transition.MaterialSharedAxis
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.belratro.app.base.BaseFragment
import org.belratro.app.base.navigation.metadata.AccountRegistrationMetadata
import org.belratro.app.base.navigation.metadata.accountSetup.AccountIdentifier
import org.belratro.app.base.navigation.metadata.accountSetup.AccountSetupStep
import org.belratro.app.base.utilities.findNavigator
import org.belratro.app.base.utilities.openWebPage
import org.belratro.app.data.model.onboarding.authentication.Country
import org.belratro.app.onboarding.OnboardingLayouts
import org.belratro.app.onboarding.R
import org.belratro.app.onboarding.databinding.FragmentRegistrationBinding
import org.belratro.app.onboarding.setup.AccountSetupViewModel
import org.belratro.app.shared.components.selector.SelectorDialog
import org.belratro.app.shared.components.selector.SelectorListener
import org.belratro.app.shared.components.selector.data.SelectableItem
import org.belratro.app.utilities.extensions.ColoredClickableSpan
import org.belratro.app.utilities.extensions.appendClickableSpan
import org.belratro.app.utilities.extensions.dimen
import org.belratro.app.utilities.extensions.hideKeyboard
import org.belratro.app.utilities.extensions.requestFocusWithKeyboard
import org.belratro.app.utilities.extensions.setClickableText
import org.belratro.app.utilities.extensions.themeAttrColor

@AndroidEntryPoint
class RegistrationFragment : BaseFragment<RegistrationViewModel, FragmentRegistrationBinding>(OnboardingLayouts.FRAGMENT_REGISTRATION), SelectorListener {

    /**
     * Read lazily, so the arguments are first parsed when the view model is first created.
     */
    private val navArgs: RegistrationFragmentArgs by navArgs()
    /**
     * Hilt sets this when the fragment is attached, so it must not be read before then; only the
     * viewModels factory below uses it.
     */
    @Inject
    lateinit var registrationViewModelFactory: RegistrationViewModel.Factory

    /**
     * The factory lambda runs only when no instance exists yet in this fragment's store, so after
     * a configuration change the same view model is reused and the arguments are not applied
     * again.
     */
    override val viewModel: RegistrationViewModel by viewModels {
        RegistrationViewModel.provideFactory(
            registrationViewModelFactory,
            navArgs.mode,
            navArgs.isAllowedChangeExistEmail,
            navArgs.existedEmail
        )
    }

    /**
     * Scoped to the grandparent fragment's store, so it outlives this screen and any code using
     * that same owner gets the same instance. Both requireParentFragment calls throw if the
     * fragment is not nested two levels deep. It is first built when an event uses it, on the main
     * thread, so no locking is needed.
     */
    private val accountSetupViewModel: AccountSetupViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(requireParentFragment().requireParentFragment())[AccountSetupViewModel::class.java]
    }

    /**
     * Each transition is created once, so every getter returns the same instance. Enter and
     * reenter slide forward along the X axis, while exit and return slide backward.
     */
    private val enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
    private val exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
    private val returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
    private val reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)

    override fun getEnterTransition(): MaterialSharedAxis {
        return enterTransition
    }

    override fun getReenterTransition(): MaterialSharedAxis {
        return reenterTransition
    }

    override fun getExitTransition(): MaterialSharedAxis {
        return exitTransition
    }

    override fun getReturnTransition(): MaterialSharedAxis {
        return returnTransition
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The checkbox texts are set first; this also starts observing the marketing opt-in, which
        // rebuilds the marketing text.
        setupLegalCheckboxes()
        viewModel.passwordMode
            .onEach { scrollToPassword(it) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
        viewModel.events.onEach { command ->
            handleCommand(command)
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        // When the email cannot be changed, focus and the keyboard go straight to the password
        // field.
        if (!navArgs.isAllowedChangeExistEmail) {
            binding.etPassword.requestFocusWithKeyboard()
        }
    }

    private fun handleCommand(command: RegistrationViewModel.UiEvent) = when (command) {
        is RegistrationViewModel.UiEvent.NavigateToFavourites -> {
            // Tracking is sent before the step changes, because setting the next step can move the
            // user to another screen.
            // (the view model has tracked the sign-up when it sends this event)
            submitIdentifier(command.accountIdentifier)
        }
        is RegistrationViewModel.UiEvent.NavigateToEmailVerification -> {
            // The arguments are passed in order, so regToken fills the password parameter and
            // vToken fills countryId.
            submitStep(
                command.emailAddress,
                command.regToken,
                command.vToken,
                command.accountInfo
            )
        }
        is RegistrationViewModel.UiEvent.ShouldNotBeReachable -> navigateToDestination(command.messageResourceId)
        is RegistrationViewModel.UiEvent.ShowSnackbar -> navigateToDestination(command.messageResourceId)
        is RegistrationViewModel.UiEvent.OpenCountryPicker -> showSelector(command.countries, command.selectedCountryCode)
        // Idle only hides the keyboard.
        RegistrationViewModel.UiEvent.Idle -> hideKeyboard()
        is RegistrationViewModel.UiEvent.OpenWebPage -> {
            openWebPage(command.url, command.tag)
        }
    }

    private fun submitStep(
        email: String,
        password: String,
        countryId: String,
        registrationMetadata: AccountRegistrationMetadata?
    ) {
        accountSetupViewModel.setCurrentStep(
            step = AccountSetupStep.CodeVerification(
                email,
                password,
                countryId,
                registrationMetadata
            )
        )
    }

    private fun submitIdentifier(identifier: AccountIdentifier) {
        accountSetupViewModel.setCurrentStep(
            step = AccountSetupStep.FavouritesSetup(accountIdentifier = identifier)
        )
    }

    /**
     * False does nothing. True scrolls so the password section's top sits one spacing value below
     * the top of the scroll view.
     */
    private fun scrollToPassword(isAnimated: Boolean) {
        if (isAnimated) {
            binding.scrollView.smoothScrollTo(
                0,
                binding.passwordSection.top - requireContext().dimen(R.dimen.spacing)
            )
        }
    }

    private fun showSelector(models: List<Country>, selectedItemID: String?) {
        hideKeyboard()
        SelectorDialog.show(
            fragmentManager = childFragmentManager,
            items = models.map {
                SelectableItem(
                    id = it.code,
                    title = it.localizedName(viewModel.getSupportedLanguage()).orEmpty(),
                    isChecked = it.code == selectedItemID
                )
            }
        )
    }

    private fun setupLegalCheckboxes() {
        // A single colour, resolved from the theme, is shared by every link on this screen.
        val accentColor = requireContext().themeAttrColor(R.attr.accent)
        binding.cbLegalRequirements.setClickableText(buildTermsText(accentColor))
        // Passing true keeps only the terms link and drops the text that follows it.
        binding.cbLegalRequirementsKorea1.setClickableText(buildTermsText(accentColor, true))
        // Link labels here differ from what is shown around them: the first link shows and passes
        // the kr_2_1_2 text as the privacy tag, and the second shows the read more text and passes
        // it as the legal tag.
        binding.cbLegalRequirementsKorea2.setClickableText(buildSpannedString {
            append("${getString(R.string.onb_registration_permission__kr_2_1_1)} ")
            appendClickableSpan(
                color = accentColor,
                onClick = {
                    viewModel.openPrivacyTag(getString(R.string.onb_registration_permission__kr_2_1_2))
                },
                widgetUpdate = {
                    append(getString(R.string.onb_registration_permission__kr_2_1_2))
                }
            )
            append(" ${getString(R.string.onb_registration_permission__kr_2_2_1)} ")
            appendClickableSpan(
                color = accentColor,
                onClick = {
                    viewModel.openLegalTag(getString(R.string.general_read_more))
                },
                widgetUpdate = {
                    append(getString(R.string.general_read_more))
                }
            )
        })
        binding.cbLegalRequirementsKorea3.setClickableText(buildSpannedString {
            append("${getString(R.string.onb_registration_permission__kr_3_1)} ")
            appendClickableSpan(
                color = accentColor,
                onClick = {
                    viewModel.openConsentTag(getString(R.string.general_read_more))
                },
                widgetUpdate = {
                    append(getString(R.string.general_read_more))
                }
            )
        })
        // The observer runs once with the current value and then on every change, so the marketing
        // text always matches the opt-in state.
        viewModel.marketingOptIn.observe(viewLifecycleOwner) { checked ->
            onMarketingConsentChanged(accentColor, checked)
        }
    }

    private fun buildTermsText(accentColor: Int, skipFirst: Boolean = false): SpannedString {
        val termsText = getString(R.string.onb_consent_term)
        val privacyPolicy = getString(R.string.privacy)
        // The left-to-right mark comes before the indices are taken, so every index already counts
        // it.
        var linkedTextString = "\u200e" + getString(R.string.onb_registration_permission, termsText, privacyPolicy)
        // Only the first match, ignoring case, is found; if none is found the start is -1 and the
        // range checks below skip that span.
        val termsStart = linkedTextString.indexOf(termsText, ignoreCase = true)
        val termsEnd = termsStart + termsText.length
        val privacyStart = linkedTextString.indexOf(privacyPolicy, ignoreCase = true)
        val privacyEnd = privacyStart + privacyPolicy.length
        if (skipFirst) {
            // Keep only the text up to and including the terms link
            linkedTextString = linkedTextString.removeRange(termsEnd + 1, linkedTextString.length)
        }
        val builder = SpannableString(linkedTextString)
        // A span is set only when both indices fall inside the string, so its end must be less
        // than the length.
        if (termsStart in 0..linkedTextString.length - 1
            && termsEnd in 0..linkedTextString.length - 1
        ) {
            val termsClickable = ColoredClickableSpan(
                accentColor,
                onClick = { viewModel.openTermsTag(termsText) }
            )
            // INCLUSIVE_EXCLUSIVE makes text inserted at the start join the link but not text
            // inserted at its end.
            builder.setSpan(termsClickable, termsStart, termsEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        // The privacy indices were taken before any truncation, so they are used only when nothing
        // was cut.
        if (!skipFirst && privacyStart in 0..linkedTextString.length - 1
            && privacyEnd in 0..linkedTextString.length - 1
        ) {
            val privacyClickable = ColoredClickableSpan(
                accentColor,
                onClick = { viewModel.openPrivacyTag(privacyPolicy) }
            )
            builder.setSpan(privacyClickable, privacyStart, privacyEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        // A SpannedString copy is returned so the spans cannot change after this.
        return SpannedString(builder)
    }

    private fun onMarketingConsentChanged(
        accentColor: Int,
        marketingChecked: Boolean
    ) {
        // The whole text is rebuilt on each call, so the lead-in matches the current opt-in value.
        // The link shows the onb_myolympic_news_edit_2 text but passes the privacy string as its
        // tag.
        binding.cbMarketing.setClickableText(buildSpannedString {
            append(
                getString(
                    if (marketingChecked) R.string.onb_myolympic_news_edit_1 else R.string.onb_myolympic_news_edit_1_false
                ) + " "
            )
            appendClickableSpan(
                color = accentColor,
                onClick = {
                    viewModel.openPrivacyTag(getString(R.string.privacy))
                },
                widgetUpdate = {
                    append(getString(R.string.onb_myolympic_news_edit_2))
                }
            )
        })
    }

    /**
     * Shows a snackbar with the message and a retry action that calls onContinueButtonPressed
     * again. If findNavigator returns null, nothing is shown and null is returned.
     */
    private fun navigateToDestination(destination: Int): Unit? {
        return findNavigator()?.showSnackbar(
            getString(destination),
            R.string.general_retry,
            viewModel::onContinueButtonPressed
        )
    }

    /**
     * The position is ignored; only the country code id goes to the view model.
     */
    override fun onItemSelected(position: Int, id: String) {
        viewModel.onCountrySelected(id)
    }

    override fun onPause() {
        super.onPause()
        // Hides the keyboard whenever the screen pauses, including while the country picker or a
        // web page is shown.
        hideKeyboard()
    }

}
