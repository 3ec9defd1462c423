/*
 * Draws the notification settings top bar when called with a Composer and change flags. invoke
 * wraps render in a composable lambda and calls its compiled form with the same composer and
 * flags. render either skips the whole group or builds a titled section. It then fetches or
 * creates a HazeState kept by the composer and draws a TopNavigationBar with a back button.
 */
package com.brinotix.common.ui.template

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import com.android.componentscore.sections.top.TopNavigationBar
import com.android.componentscore.common.TopNavigationBarState
import com.android.componentscore.common.asCompiled
import com.android.coreui.modelnew.sections.TopNavigationSection
import com.android.translations.translatedString

import dev.chrisbanes.haze.HazeState

// Top navigation bar of the notification settings screen, with a remembered haze state.
internal object NotificationSettingsContent : Function2<Composer, Int, Unit> {

    @Composable
    fun render(
        composer: Composer,
        changed: Int,
    ) {
        // The body runs unless the two low flag bits equal 0b10 and the composer may skip; e.g.
        // changed = 2 while skipping goes straight to skipToGroupEnd.
        if ((changed and 0b0011) != 0b0010 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(237983018, changed, -1, "com.brinotix.common.ui.template.ComposableSingletons\$NotificationSettingsTemplateKt.lambda-1.<anonymous> (NotificationSettingsTemplate.kt:63)")
            }
            val topNavigationSection =
                TopNavigationSection(
                    title = translatedString(id = "settings_notifications_title"),
                )
            // The replace group gives the remembered slot a fixed key, so the same HazeState is
            // found on each recomposition.
            composer.startReplaceGroup(-235323354)
            var remembered = composer.rememberedValue()
            // On first composition the slot holds Composer.Empty, so a new HazeState is created
            // and stored; later passes reuse that instance.
            if (remembered === Composer.Empty) {
                remembered = HazeState()
                composer.updateRememberedValue(remembered)
            }
            val hazeState = remembered as HazeState
            composer.endReplaceGroup()
            TopNavigationBar(TopNavigationBarState(topNavigationSection, showBackButton = true, hazeState = hazeState), null, null, null)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // render is composable: reached through its compiled form, which takes the composer by hand.
        val body: @Composable () -> Unit = { render(composer, changed) }
        body.asCompiled<Function2<Composer, Int, Unit>>().invoke(composer, changed)
    }
}
