/*
 * Shows the onboarding notifications screen by hosting NotificationsFragment.newInstance(true) in
 * OnboardingResources.notificationsContainer and acting as that child's Listener. The child is
 * added once, on first creation. It then hands its RecyclerView to the toolbar layout and asks for
 * back navigation through the Listener methods. Back presses reach the child before this fragment.
 */
package org.belratro.app.onboarding.notifications

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import org.belratro.app.base.BaseFragment
import org.belratro.app.onboarding.OnboardingLayouts
import org.belratro.app.onboarding.OnboardingResources
import org.belratro.app.onboarding.databinding.FragmentOnboardingNotificationsBinding
import org.belratro.app.shared.components.fragment.notifications.NotificationsFragment
import kotlin.LazyThreadSafetyMode

class OnboardingNotificationsFragment : BaseFragment<OnboardingNotificationsViewModel, FragmentOnboardingNotificationsBinding>(OnboardingLayouts.FRAGMENT_ONBOARDING_NOTIFICATIONS),
    NotificationsFragment.Listener {
    /**
     * Built on first access of viewModel and scoped to this fragment; NONE skips locking, so this
     * lazy gives no thread safety.
     */
    private val viewModelLazy = lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this).get(OnboardingNotificationsViewModel::class.java)
    }

    /**
     * Null when the container is empty or holds a fragment that is not a BaseFragment.
     */
    val childBaseFragment: BaseFragment<*, *>?
        get() = childFragmentManager.findFragmentById(OnboardingResources.notificationsContainer) as? BaseFragment<*, *>

    override val viewModel get() = viewModelLazy.value

    override fun onNavigateBack() {
        activity?.onBackPressed()
    }

    override fun setRecyclerView(recyclerview: RecyclerView) {
        binding.toolbarLayout.recyclerView = recyclerview
    }

    // The embedded notifications fragment handles back presses first when present
    override fun onBackPressed() =
        childBaseFragment?.onBackPressed() ?: super.onBackPressed()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // After a restore the fragment manager brings the child back itself, so replacing it again
        // would create a second instance and lose its state.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .replace(OnboardingResources.notificationsContainer, NotificationsFragment.newInstance(true))
                .setReorderingAllowed(true)
                .commit()
        }

        setupToolbar(binding.toolbarLayout.toolbar)
    }
}
