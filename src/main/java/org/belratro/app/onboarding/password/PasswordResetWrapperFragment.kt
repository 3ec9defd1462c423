/*
 * Hosts the password reset flow in a child container: on first creation it shows
 * PasswordResetFragment seeded with args.email, and showConfirmation later swaps in
 * PasswordResetConfirmationFragment with the sent address and args.initialEmail. The toolbar
 * follows the navigation controller, while the child fragment manager exchanges the two child
 * screens without going through navigation.
 */
package org.belratro.app.onboarding.password

import android.os.Bundle
import android.view.View
import androidx.fragment.app.commit
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.setupWithNavController
import org.belratro.app.base.BaseFragment
import org.belratro.app.onboarding.R
import org.belratro.app.onboarding.OnboardingLayouts
import org.belratro.app.onboarding.databinding.FragmentPasswordResetWrapperBinding
import org.belratro.app.onboarding.password.confirmation.PasswordResetConfirmationFragment
import org.belratro.app.onboarding.password.reset.PasswordResetFragment

class PasswordResetWrapperFragment : BaseFragment<PasswordResetWrapperViewModel, FragmentPasswordResetWrapperBinding>(OnboardingLayouts.FRAGMENT_PASSWORD_RESET_WRAPPER) {

    override val viewModel: PasswordResetWrapperViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this).get(PasswordResetWrapperViewModel::class.java)
    }

    private val args: PasswordResetWrapperFragmentArgs by navArgs()

    /**
     * Replaces the form without adding a back-stack entry; the returned Int is whatever
     * FragmentTransaction.commit gives back.
     */
    fun showConfirmation(emailAddress: String): Int =
        childFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, PasswordResetConfirmationFragment.newInstance(emailAddress, args.initialEmail))
            .setReorderingAllowed(true)
            .commit()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbarView.toolbar.setupWithNavController(findNavController())

        // After recreation the fragment manager restores the current child itself, so replacing it
        // again would drop a confirmation already on screen.
        if (savedInstanceState == null) {
            childFragmentManager.commit(allowStateLoss = false) {
                setReorderingAllowed(true)
                replace(R.id.fragment_container, PasswordResetFragment.newInstance(args.email))
            }
        }
    }
}
