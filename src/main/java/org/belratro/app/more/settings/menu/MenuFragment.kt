/*
 * Gives the base fragment the menu view model and the belratro_fragment_settings_menu layout.
 */
package org.belratro.app.more.settings.menu

import androidx.lifecycle.ViewModelProvider
import org.belratro.app.base.BaseFragment
import org.belratro.app.more.R
import org.belratro.app.more.databinding.FragmentSettingsMenuBinding

/**
 * The settings menu page, hosted by the settings screen.
 */
class MenuFragment : BaseFragment<SettingsMenuViewModel, FragmentSettingsMenuBinding>(R.layout.belratro_fragment_settings_menu) {

    /**
     * Looked up lazily without a lock and scoped to this fragment, so one instance serves it
     * across configuration changes.
     */
    override val viewModel: SettingsMenuViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[SettingsMenuViewModel::class.java]
    }
}
