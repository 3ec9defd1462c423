/*
 * Checks that TopBarWrapper draws its bar from the state its content writes into
 * LocalTopNavigationState, and that a button click reaches onItemClick with the offset the bar
 * reported. A RecordingProvider, supplied through LocalViewProvider, replaces only the navigation
 * bar: it records the state and click callback it is handed and writes a fixed offset. The test
 * sets content on a Robolectric activity and idles the main looper so the effect runs and the bar
 * recomposes. It then invokes the recorded click.
 */
package com.android.componentscore.common

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import com.android.coreui.modelnew.items.LinkItem
import com.android.coreui.modelnew.sections.TopNavigationSection
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TopBarWrapperTest {

    /**
     * Every other ViewProvider member is delegated to DefaultViewProvider, so only
     * provideNavigationBar behaves differently.
     */
    private class RecordingProvider : ViewProvider by DefaultViewProvider() {
        var drawn: TopNavigationBarState? = null
        var click: ((LinkItem) -> Unit)? = null

        /**
         * The returned composable records again on every composition, so drawn ends as the last
         * state drawn, and the offset it writes gives each click a known value of (3, 4).
         */
        override fun provideNavigationBar(
            state: TopNavigationBarState,
            modifier: Modifier,
            onButtonClick: (LinkItem) -> Unit,
            buttonOffset: MutableState<Offset>
        ): @Composable () -> Unit = {
            drawn = state
            click = onButtonClick
            buttonOffset.value = Offset(3f, 4f)
        }
    }

    @Test
    fun screenReplacesTheBarState_barIsDrawnWithIt_andClicksCarryTheButtonOffset() {
        val provider = RecordingProvider()
        val section = TopNavigationSection.createOnboardingSection(canSkip = true, skipLabel = "Skip")
        val clicks = mutableListOf<Offset>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

        activity.setContent {
            CompositionLocalProvider(LocalViewProvider provides provider) {
                TopBarWrapper(onItemClick = { offset, _ -> clicks += offset }) {
                    val state = LocalTopNavigationState.current
                    // Keyed on Unit, so the state is replaced once after the first composition and
                    // the bar then recomposes with the onboarding section.
                    LaunchedEffect(Unit) { state.value = state.value.copy(model = section) }
                }
            }
        }
        // Runs the pending effect and the recomposition it triggers; without it drawn would still
        // hold the initial state.
        ShadowLooper.idleMainLooper()

        assertSame(section, provider.drawn?.model)
        // The recorded callback is expected to pair the clicked item with the offset the bar
        // wrote, giving one entry of (3, 4).
        provider.click!!.invoke(section.items.first())
        assertEquals(listOf(Offset(3f, 4f)), clicks)
    }
}
