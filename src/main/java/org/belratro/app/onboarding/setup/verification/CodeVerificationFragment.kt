package org.belratro.app.onboarding.setup.verification

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.google.android.material.transition.MaterialSharedAxis
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.belratro.app.base.navigation.metadata.accountSetup.AccountIdentifier
import org.belratro.app.base.navigation.metadata.accountSetup.AccountSetupStep
import org.belratro.app.base.utilities.findNavigationController
import org.belratro.app.onboarding.OnboardingLayouts
import org.belratro.app.onboarding.databinding.FragmentCodeVerificationBinding
import org.belratro.app.onboarding.setup.AccountSetupViewModel
import org.belratro.app.utilities.extensions.hideKeyboard
import org.belratro.app.utilities.extensions.requestFocusWithKeyboard

public class CodeVerificationFragment : TransitionFragment(OnboardingLayouts.fragmentCodeVerification) {
    internal val navArgs: CodeVerificationArgs by navArgs<CodeVerificationArgs>()

    @Inject
    public lateinit var codeVerificationViewModelFactory: CodeVerificationViewModel.AssistedFactory

    private val viewModel: CodeVerificationViewModel by viewModels {
        CodeVerificationViewModel.provideFactory(
            codeVerificationViewModelFactory,
            navArgs.emailAddress,
            navArgs.regToken,
            navArgs.verificationToken,
            navArgs.metadata
        )
    }

    /**
     * Shared with the grandparent fragment, so setting the step here is seen by the enclosing
     * account setup flow.
     */
    private val accountSetupViewModel: AccountSetupViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // Throws when this fragment is not nested two levels deep.
        ViewModelProvider(requireParentFragment().requireParentFragment()).get(AccountSetupViewModel::class.java)
    }

    public override val enterSharedAxis: MaterialSharedAxis = MaterialSharedAxis(0, true)

    public override val exitSharedAxis: MaterialSharedAxis = MaterialSharedAxis(0, true)

    public override val returnSharedAxis: MaterialSharedAxis = MaterialSharedAxis(0, false)

    public override val reenterSharedAxis: MaterialSharedAxis = MaterialSharedAxis(0, false)

    public override fun getViewModel(): CodeVerificationViewModel {
        return viewModel
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collection is tied to the view lifecycle, so events stop when the view is destroyed and
        // restart with a new view.
        viewModel.events.onEach { handleState(it) }.launchIn(viewLifecycleOwner.lifecycleScope)
        val etCode = (binding as FragmentCodeVerificationBinding).etCode
        // Focus is requested only after the binding exists, which holds once super.onViewCreated
        // has run.
        etCode.requestFocusWithKeyboard()
    }

    /**
     * Returns null when no navigation controller is found for a snackbar event. The other branches
     * return Unit.
     */
    internal fun handleState(viewState: CodeVerificationViewModel.Event): Unit? = when (viewState) {
        is CodeVerificationViewModel.Event.ClearMessage -> hideKeyboard()
        is CodeVerificationViewModel.Event.ShowSnackbar -> navigateToDestination(viewState.messageResourceId)
        is CodeVerificationViewModel.Event.NavigateToFavoriteSection -> {
            // Tracking runs before the step change so the sign-up is recorded even if the next
            // screen replaces this one.
            viewModel.trackSignUpDefault(
                mailList = viewState.newsletter,
                signUpMethod = viewState.socialProvider
            )
            navigateToNextStep()
        }
        is CodeVerificationViewModel.Event.ShowVerificationError -> Unit
    }

    private fun navigateToNextStep() {
        // Setting the step on the shared model moves the flow forward, and no direct navigation is
        // done here.
        accountSetupViewModel.currentStep = AccountSetupStep.FavouritesSetup(
            registrationToken = AccountIdentifier.RegistrationToken(viewModel.regToken)
        )
    }

    private fun navigateToDestination(destinationId: Int): Unit? {
        // Without a controller, navigation is skipped silently and null is returned.
        val navController = findNavigationController() ?: return null
        navController.navigate(destinationId)
        return Unit
    }
}
