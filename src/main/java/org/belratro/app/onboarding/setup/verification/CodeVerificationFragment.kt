/*
 * Shows the code-verification step of account setup: it builds its view model from navigation
 * arguments, reacts to that view model's events, and advances the shared setup flow. Once the view
 * exists, events are collected on the view lifecycle scope and routed through handleState. That
 * method hides the keyboard, shows a snackbar, or records the sign-up and moves the grandparent's
 * AccountSetupViewModel to the favourites step, carrying the registration token.
 */
package org.belratro.app.onboarding.setup.verification

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.transition.MaterialSharedAxis
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.belratro.app.base.navigation.metadata.accountSetup.AccountIdentifier
import org.belratro.app.base.navigation.metadata.accountSetup.AccountSetupStep
import org.belratro.app.base.BaseFragment
import org.belratro.app.base.utilities.navigationController
import org.belratro.app.onboarding.OnboardingLayouts
import org.belratro.app.onboarding.databinding.FragmentCodeVerificationBinding
import org.belratro.app.onboarding.setup.AccountSetupViewModel
import org.belratro.app.utilities.extensions.hideKeyboard
import org.belratro.app.utilities.extensions.requestFocusWithKeyboard

public class CodeVerificationFragment : BaseFragment<CodeVerificationViewModel, FragmentCodeVerificationBinding>(OnboardingLayouts.FRAGMENT_CODE_VERIFICATION) {
    internal val navArgs: CodeVerificationArgs by navArgs<CodeVerificationArgs>()

    @Inject
    public lateinit var codeVerificationViewModelFactory: CodeVerificationViewModel.AssistedFactory

    /**
     * Built on first access by a factory that takes the email, registration and verification
     * tokens and metadata from navArgs. The injected factory must be set before that first access,
     * or the lateinit read throws.
     */
    override val viewModel: CodeVerificationViewModel by viewModels {
        CodeVerificationViewModel.createViewModelFactory(
            codeVerificationViewModelFactory,
            navArgs.emailAddress,
            navArgs.regToken,
            navArgs.verificationToken,
            navArgs.metadata
        )
    }

    /**
     * Looked up from the grandparent fragment, so it is shared with that host rather than owned
     * here. requireParentFragment throws if either parent level is missing, and the unsynchronized
     * lazy assumes main-thread access.
     */
    private val accountSetupViewModel: AccountSetupViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(requireParentFragment().requireParentFragment()).get(AccountSetupViewModel::class.java)
    }

    /**
     * Axis 0 is MaterialSharedAxis.X. Enter and exit play forward, while return and reenter below
     * pass false to play backward.
     */
    public override val enterMaterialTransition: MaterialSharedAxis = MaterialSharedAxis(0, true)

    public override val exitMaterialTransition: MaterialSharedAxis = MaterialSharedAxis(0, true)

    public override val returnMaterialTransition: MaterialSharedAxis = MaterialSharedAxis(0, false)

    public override val reenterMaterialTransition: MaterialSharedAxis = MaterialSharedAxis(0, false)

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to the view lifecycle, so collection stops when the view is destroyed and starts
        // again with a new view.
        viewModel.events.onEach { handleState(it) }.launchIn(viewLifecycleOwner.lifecycleScope)
        val etCode = binding.etCode
        etCode.requestFocusWithKeyboard()
    }

    /**
     * Returns null when no view is available for a snackbar event. The other branches
     * return Unit.
     */
    internal fun handleState(viewState: CodeVerificationViewModel.Event2): Unit? = when (viewState) {
        is CodeVerificationViewModel.Event2.ClearMessage -> hideKeyboard()
        is CodeVerificationViewModel.Event2.ShowSnackbar -> navigateToDestination(viewState.messageResourceId)
        is CodeVerificationViewModel.Event2.NavigationToFavoriteSection -> {
            viewModel.trackSignUp(
                emailSub = viewState.newsletter,
                source = viewState.socialProvider
            )
            // Tracking runs first, so the sign-up is recorded before the step changes.
            navigateToNextStep()
        }
        is CodeVerificationViewModel.Event2.ShowVerificationError -> Unit
    }

    private fun navigateToNextStep() {
        accountSetupViewModel.setCurrentStep(AccountSetupStep.FavouritesSetup(
            accountIdentifier = AccountIdentifier.RegistrationToken(viewModel.regToken)
        ))
    }

    private fun navigateToDestination(destinationId: Int): Unit? {
        // The given id is the string resource of the message shown in the snackbar.
        return view?.let { Snackbar.make(it, destinationId, Snackbar.LENGTH_LONG).show() }
    }
}
