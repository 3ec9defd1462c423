package org.belratro.app.more.settings

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.belratro.app.base.BaseFragment
import org.belratro.app.more.LayoutIds
import org.belratro.app.more.AthletesStrings
import org.belratro.app.more.BoolIds
import org.belratro.app.more.ViewIds
import org.belratro.app.more.databinding.FragmentSettingsBinding
import org.belratro.app.more.settings.account.AccountSettingsFragment
import org.belratro.app.more.settings.menu.MenuFragment
import org.belratro.app.more.settings.notifications.SettingsNotificationsFragment
import org.belratro.app.more.settings.tv.TvProviderFragment
import org.belratro.app.utilities.bundle.BundleArgument
import org.belratro.app.utilities.extensions.getBooleanResource

class SettingsFragment: BaseFragment<SettingsViewModel, FragmentSettingsBinding>(LayoutIds.fragment_settings) {

    override val viewModel: SettingsViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[SettingsViewModel::class.java].also {
            // In two-pane mode the detail pane starts on account settings instead of the menu,
            // since the menu lives in its own container there.
            if(isTwoPane && it.pageState.value == SettingsViewModel.Page.MENU) {
                it.pageState.value = SettingsViewModel.Page.ACCOUNT_SETTINGS
            }
        }
    }


    /**
     * Page to restore in two-pane mode when navigating back.
     */
    private var pendingPage: SettingsViewModel.Page? = null

    private val isTwoPane: Boolean
        get() = requireContext().getBooleanResource(BoolIds.is_two_pane)

    fun getPageFlow() = viewModel.pageState

    /**
     * Returns the current child fragment.
     */
    private val currentChildFragment: Fragment?
        get() = childFragmentManager.findFragmentById(ViewIds.settings_container)

    /**
     * Returns the current menu fragment in two-pane mode.
     */
    private val menuFragment: MenuFragment?
        get() = if (isTwoPane) {
            childFragmentManager.findFragmentById(ViewIds.menu_container) as? MenuFragment
        } else {
            null
        }

    fun canPopBackStack(): Boolean {
        val fragment = currentChildFragment
        // A notifications child that handles the back press itself means the back stack must not
        // be popped; any other child, or none, allows popping.
        return !(fragment is SettingsNotificationsFragment && fragment.onBackPressed())
    }

    /**
     * Sets pending page to be shown.
     */
    fun setPendingPage(page: SettingsViewModel.Page?) {
        pendingPage = page
    }

    /**
     * Places the given menu fragment in the menu container in two-pane mode.
     */
    fun showMenuFragment(fragment: MenuFragment?) {
        if(isTwoPane && fragment != null) {
            childFragmentManager.beginTransaction()
                .replace(ViewIds.menu_container, fragment)
                .setReorderingAllowed(true)
                .commit()
        }
    }

    /**
     * Show the menu fragment if it's not shown.
     */
    fun showMenu() {
        if(currentChildFragment !is MenuFragment) {
            replaceChildFragment(MenuFragment())
        }
    }

    /**
     * Show the account settings fragment if it's not shown.
     */
    fun showAccountSettings() {
        if(currentChildFragment !is AccountSettingsFragment) {
            replaceChildFragment(AccountSettingsFragment())
        }
    }

    /**
     * Show the notification fragment if it's not shown.
     */
    private fun showNotifications() {
        if(currentChildFragment !is SettingsNotificationsFragment) {
            replaceChildFragment(SettingsNotificationsFragment())
        }
    }

    /**
     * Show the TV provider fragment if it's not shown.
     */
    private fun showTvProvider() {
        if(currentChildFragment !is TvProviderFragment) {
            replaceChildFragment(TvProviderFragment())
        }
    }

    /**
     * Set when a saved bundle marked this view as restored.
     */
    private var shouldDelayNavigation: Boolean = false
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Any bundle saved from this fragment marks the next view creation as a restore, which
        // makes the first navigation after it wait one frame.
        outState.shouldDelayNavigation = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no saved state the current field value is kept, so a view recreated from the back
        // stack without a bundle keeps whatever the flag already holds.
        shouldDelayNavigation = savedInstanceState?.let {
            it.shouldDelayNavigation
        } ?: shouldDelayNavigation

        binding.header?.toolbar?.let  {
            setupToolbar(it, AthletesStrings.settings_title, true)
            it.setNavigationOnClickListener {
                onBackPressed()
            }
        }

        // The menu container is filled only once; after recreation the existing menu fragment is
        // reused.
        if(menuFragment == null && isTwoPane) {
            showMenuFragment(MenuFragment())
        }
        viewModel.pageState
            .onEach {
                navigateTo(it)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    companion object {
        /**
         * Bundle-backed flag, false when absent.
         */
        private var Bundle.shouldDelayNavigation by BundleArgument("shouldDelayNavigation", false)
    }

    /**
     * Navigate to the given page. If current child fragment is already that fragment then it remains unchanged.
     * After a state restore the navigation is posted to the view once.
     */
    private fun navigateTo(page: SettingsViewModel.Page) {
        // Only the first emission after a state restore is posted to the root view, so the
        // restored child fragment transactions can settle before a new replace is issued; the flag
        // is cleared before posting so the retry runs directly.
        if (shouldDelayNavigation) {
            shouldDelayNavigation = false
            binding.root.post {
                navigateTo(page)
            }
        } else {
            when(page) {
                SettingsViewModel.Page.MENU -> showMenu()
                SettingsViewModel.Page.ACCOUNT_SETTINGS -> showAccountSettings()
                SettingsViewModel.Page.TV_PROVIDER -> showTvProvider()
                SettingsViewModel.Page.NOTIFICATIONS -> showNotifications()
            }
        }
    }

    /**
     * Replaces current child fragment with the given fragment.
     */
    private fun replaceChildFragment(fragment: Fragment?) {
        fragment?.let {
            val transaction =
                childFragmentManager.beginTransaction()
                    .replace(ViewIds.settings_container, fragment, getPageFlow().value.name)
            // Single-pane mode stacks each page so a back press can pop to the menu; two-pane mode
            // replaces in place.
            if (!isTwoPane)
                transaction.addToBackStack(null)

            transaction.setReorderingAllowed(true)
                .commit()
        }
    }

    /**
     * Restores the pending page in two-pane mode, otherwise forwards the back press to the activity.
     */
    fun goBack() {
        if (isTwoPane) {
            pendingPage?.let {
                viewModel.pageState.value = it
            } ?: activity?.onBackPressed()
        } else {
            activity?.onBackPressed()
        }
        pendingPage = null
    }

    override fun onBackPressed(): Boolean =
            if (!canPopBackStack()) {
                // Consumed by the notifications child, so any pending page is discarded.
                pendingPage = null
                true
            } else if (getPageFlow().value != SettingsViewModel.Page.MENU && !isTwoPane) {
                // The page is reset to MENU even when nothing was popped, and the pop result is
                // what gets returned.
                val result = childFragmentManager.popBackStackImmediate()
                getPageFlow().value = SettingsViewModel.Page.MENU
                result
            } else {
                findNavController().popBackStack()
            }

    /** Reloads the page shown, as after its settings were saved. */
    fun refresh() {
        currentChildFragment?.let { childFragmentManager.beginTransaction().detach(it).attach(it).commit() }
    }
}
