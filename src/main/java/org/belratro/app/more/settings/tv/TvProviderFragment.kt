/*
 * Hands the base fragment its TV provider settings view model.
 */
package org.belratro.app.more.settings.tv

import androidx.lifecycle.ViewModelProvider
import org.belratro.app.base.BaseFragment
import org.belratro.app.more.R
import org.belratro.app.more.databinding.FragmentSettingsTvProviderBinding

/**
 * The TV provider settings page, hosted by the settings screen.
 */
class TvProviderFragment : BaseFragment<SettingsTvProviderViewModel, FragmentSettingsTvProviderBinding>(R.layout.belratro_fragment_settings_tv_provider) {

    /**
     * Built on first read only; with no lock, the property assumes single-thread access, and the
     * provider returns the instance this fragment already holds.
     */
    override val viewModel: SettingsTvProviderViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[SettingsTvProviderViewModel::class.java]
    }
}
