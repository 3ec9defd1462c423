/*
 * Checks that a theme mode saved through `SaveAppModeUseCase` comes out of `AppModeViewModel` as
 * the matching `AppMode`. Both use cases share one `DataStorePreferences` over the Robolectric
 * application. Each save is followed by reading the first value of the view model's flow: `Dark`
 * maps to `Dark`, and `System` maps to `SystemDefault`.
 */
package com.brinotix.common.ui.viewmodel

import com.android.app.entity.ThemeMode
import com.android.coreui.usecase.ObserveGamesModeUseCase
import com.android.coreui.usecase.SaveAppModeUseCase
import com.android.theme.AppMode
import com.brinotix.common.framework.manager.sharedpreferences.DataStorePreferences
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppModeViewModelTest {

    @Test
    fun savedThemeMode_reachesTheViewModelAsAppMode() = runBlocking {
        val store = DataStorePreferences(RuntimeEnvironment.getApplication())
        val viewModel = AppModeViewModel(ObserveGamesModeUseCase(store))

        SaveAppModeUseCase(store).saveAppMode(ThemeMode.Dark)
        // `assertSame` checks identity, which for these enum constants is the same as equality.
        assertSame(AppMode.Dark, viewModel.appModeFlow.first())

        SaveAppModeUseCase(store).saveAppMode(ThemeMode.System)
        assertSame(AppMode.SystemDefault, viewModel.appModeFlow.first())
    }
}
