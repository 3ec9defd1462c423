/*
 * Gives the base fragment its account settings view model.
 */
package org.belratro.app.more.settings.account

import androidx.lifecycle.ViewModelProvider
import org.belratro.app.base.BaseFragment
import org.belratro.app.more.R
import org.belratro.app.more.databinding.FragmentSettingsAccountBinding

/**
 * The account settings page, hosted by the settings screen.
 */
class AccountSettingsFragment : BaseFragment<SettingsAccountViewModel, FragmentSettingsAccountBinding>(R.layout.belratro_fragment_settings_account) {

    /**
     * NONE skips locking, so first access must come from a single thread; ViewModelProvider(this)
     * keeps the model in this fragment's store.
     */
    override val viewModel: SettingsAccountViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[SettingsAccountViewModel::class.java]
    }
}
