/*
 * Checks the captions menu that PlayerCaptionsViewModel builds from the shared CaptionsStore. An
 * EmitCaptionItems run feeds three languages, and each CaptionsStore.select then moves which row
 * is selected. The expected order is Off, then the last chosen language as RecentlyUsed, then the
 * remaining languages in alphabetical order. A last step checks that ClosedCaptionsLambda loads
 * the saved choice back into CaptionsStore.preferredCue.
 */
package com.ixsafen.blazesdk.players.viewmodels

import android.os.Looper
import androidx.lifecycle.viewModelScope
import com.ixsafen.blazesdk.closed_captions.CaptionsStore
import com.ixsafen.blazesdk.closed_captions.ClosedCaptionsLambda
import com.ixsafen.blazesdk.closed_captions.models.ui.Language
import com.ixsafen.blazesdk.datastore.DataStoreHandle
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PlayerCaptionsViewModelTest {
    /**
     * Runs pending main-looper work first, so the state read reflects every select made before the
     * call.
     */
    private fun PlayerCaptionsViewModel.options(): List<String> {
        shadowOf(Looper.getMainLooper()).idle()
        return captionsUiState.value.map { it.toString() }
    }

    @Test
    fun theMenuListsOffTheLastLanguageAndTheOthersByNameAndTheChoiceIsSaved() {
        // Set before any CaptionsStore call. The saved-choice check at the end depends on the
        // store being usable.
        DataStoreHandle.application = RuntimeEnvironment.getApplication()
        val viewModel = PlayerCaptionsViewModel()
        // The input order is es, fr, de, while the menu is expected to list the leftover ones as
        // de then es.
        viewModel.viewModelScope.launch { EmitCaptionItems(listOf(Language("es"), Language("fr"), Language("de")), viewModel)() }
        runBlocking { CaptionsStore.select(Language("fr")) }
        assertEquals(
            listOf(
                "Off(isSelected=false)",
                "RecentlyUsed(languageModel=Language(isoCode=fr), isSelected=true, isAvailable=true)",
                "AvailableLang(languageModel=Language(isoCode=de), isSelected=false)",
                "AvailableLang(languageModel=Language(isoCode=es), isSelected=false)",
            ),
            viewModel.options(),
        )

        // Captions off: the last language stays second, not selected.
        runBlocking { CaptionsStore.select(null) }
        // Off becomes the selected row once the choice is null, and the next line expects fr to
        // stay listed as RecentlyUsed.
        assertEquals("Off(isSelected=true)", viewModel.options()[0])
        assertEquals("RecentlyUsed(languageModel=Language(isoCode=fr), isSelected=false, isAvailable=true)", viewModel.options()[1])

        // The next run loads the saved choice.
        runBlocking { CaptionsStore.select(Language("de")) }
        // Cleared, so the assertion below can only pass if ClosedCaptionsLambda reloads the stored
        // language.
        CaptionsStore.preferredCue = null
        runBlocking { ClosedCaptionsLambda() }
        assertEquals(Language("de"), CaptionsStore.preferredCue)
    }
}
