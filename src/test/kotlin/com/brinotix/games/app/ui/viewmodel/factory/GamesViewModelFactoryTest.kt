/*
 * Checks that view models asked for inside GamesThemeWrapper's composition come back as the app's
 * concrete types. Each test builds MainActivity only to create(), sets Compose content that asks
 * for a view model by key, with or without a creation lambda, and stores the result in a local
 * var. It then drives the activity to visible and drains the main looper so the content composes,
 * and checks the captured instance's type. The last test passes only if asking for a type with no
 * entry throws IllegalArgumentException somewhere in those calls.
 */
package com.brinotix.games.app.ui.viewmodel.factory

import android.os.Looper
import androidx.activity.compose.setContent
import com.android.app.entity.ConfigurableImageUrl
import com.android.componentscore.base.viewModelByKey
import com.android.componentscore.base.viewModelWithFactory
import com.android.componentscore.viewmodel.ResourceViewModel
import com.android.componentscore.viewmodel.SectionContentViewModel
import com.android.coreui.modelnew.OlySectionLayout
import com.android.coreui.modelnew.sections.MRHSection
import androidx.lifecycle.ViewModel
import com.brinotix.common.ui.viewmodel.RemoteIconFromConfigViewModel
import com.brinotix.common.ui.viewmodel.SectionLogosViewModel
import com.brinotix.componentsgames.viewmodel.SectionsViewModel
import com.brinotix.games.app.GamesThemeWrapper
import com.brinotix.games.app.MainActivity
import com.brinotix.games.app.ui.viewmodel.ResultsSdkViewModel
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
        // Only create() runs here, so setContent is called before start; the content composes once
        // start/resume/visible run and the looper idles.
        val controller = Robolectric.buildActivity(MainActivity::class.java).create()
        // Assigned from inside the composition; if the content never composes it stays null, and
        // the `is` check below fails on null as well.
        var viewModel: ResourceViewModel? = null
        controller.get().setContent {
            GamesThemeWrapper {
                // The lambda runs on ResourceViewModel.Factory with "Rings"; the factory reached
                // through the theme must hand back a RemoteIconFromConfigViewModel, not a plain
                // ResourceViewModel.
                viewModel = viewModelWithFactory<ResourceViewModel, ResourceViewModel.Factory>("rings") { create("Rings") }
            }
        }
        controller.start().resume().visible()
        // Idling runs the main-thread work queued by the lifecycle calls, which includes
        // composing, so viewModel is set before the assertion.
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(viewModel is RemoteIconFromConfigViewModel)
    }

    /** The MRH banner section's view model comes through a factory object that implements the composable function type. */
    @Test
    fun mrhSectionViewModelComesFromItsFactoryObject() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).create()
        // The section is passed whole to the factory's create, keyed "mrh" with the default
        // section layout.
        val section = MRHSection(OlySectionLayout.DefaultSectionLayout, title = "Partners", key = "mrh", image = ConfigurableImageUrl("", ""))
        var viewModel: SectionContentViewModel? = null
        controller.get().setContent {
            GamesThemeWrapper {
                // Same lookup path as the first test, but through SectionContentViewModel.Factory;
                // the expected result is a SectionLogosViewModel.
                viewModel = viewModelWithFactory<SectionContentViewModel, SectionContentViewModel.Factory>("mrh") { create(section) }
            }
        }
        controller.start().resume().visible()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(viewModel is SectionLogosViewModel)
    }

    /** A results section asked for by key alone, with no creation function. */
    @Test
    fun sectionsViewModelWithoutAFunctionIsBuilt() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).create()
        var viewModel: SectionsViewModel? = null
        controller.get().setContent {
            // No creation lambda is given, so the key alone must be enough to build a
            // SectionsViewModel, here a ResultsSdkViewModel.
            GamesThemeWrapper { viewModel = viewModelByKey<SectionsViewModel>("results") }
        }
        controller.start().resume().visible()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(viewModel is ResultsSdkViewModel)
    }

    /** A type that no section asks for (the view-model base itself) has no entry in the factory. */
    @Test(expected = IllegalArgumentException::class)
    fun typeWithoutAnEntryIsRefused() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).create()
        controller.get().setContent {
            // ViewModel itself has no entry; the expected IllegalArgumentException must escape
            // from composition for the test to pass, so no assertion follows.
            GamesThemeWrapper { viewModelByKey<ViewModel>("plain") }
        }
        controller.start().resume().visible()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
