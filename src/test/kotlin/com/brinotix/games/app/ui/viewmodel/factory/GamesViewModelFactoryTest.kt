package com.brinotix.games.app.ui.viewmodel.factory

import android.os.Looper
import androidx.activity.compose.setContent
import com.android.componentscore.base.viewModelByKey
import com.android.componentscore.base.viewModelWithFactory
import com.android.componentscore.viewmodel.ResourceViewModel
import com.android.media.viewmodel.PlayerViewModel
import com.brinotix.common.ui.viewmodel.RemoteIconFromConfigViewModel
import com.brinotix.games.app.GamesThemeWrapper
import com.brinotix.games.app.MainActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A section asks LocalViewModelFactory for its view model under the Games theme, as the sections of the app do. */
@RunWith(RobolectricTestRunner::class)
class GamesViewModelFactoryTest {

    @Test
    fun sectionViewModelComesFromTheAppsFactory() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).create()
        var viewModel: ResourceViewModel? = null
        controller.get().setContent {
            GamesThemeWrapper {
                viewModel = viewModelWithFactory<ResourceViewModel, ResourceViewModel.Factory>("rings") { create("Rings") }
            }
        }
        controller.start().resume().visible()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(viewModel is RemoteIconFromConfigViewModel)
    }

    /** No built view model implements the player's interface (common's VideoViewModel is another version), so the factory has no entry for it. */
    @Test(expected = IllegalArgumentException::class)
    fun typeWithoutAnEntryIsRefused() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).create()
        controller.get().setContent {
            GamesThemeWrapper { viewModelByKey<PlayerViewModel>("player") }
        }
        controller.start().resume().visible()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
