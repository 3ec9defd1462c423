/*
 * Tests that a caption language choice is written to DataStore and read back through
 * PreferenceStringReader. A language saves its code and the default saves "unknown". Null, or a
 * stored value that cannot be parsed, reads as no selection. read() takes the first preferences
 * snapshot and emits it into the reader, capturing whatever the reader passes on.
 */
package com.ixsafen.blazesdk.closed_captions

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.ixsafen.blazesdk.closed_captions.models.ui.DefaultLanguage
import com.ixsafen.blazesdk.closed_captions.models.ui.Language
import com.ixsafen.blazesdk.datastore.DataStoreHandle
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CaptionPreferenceTest {
    private val key = "blaze_data_store_caption_language"

    private suspend fun read(): String? {
        // Starts as "unread" so that a reader that passes nothing on can be told apart from one
        // that passes null.
        var value: String? = "unread"
        val preferences = DataStoreHandle.dataStore!!.data.first()
        PreferenceStringReader(FlowCollector { value = it }, key).emit(preferences)
        return value
    }

    @Test
    fun captionChoiceIsSavedReadBackAndCleared() = runBlocking {
        DataStoreHandle.application = RuntimeEnvironment.getApplication()
        // DataStore must be initialized before the first access to dataStore below.
        DataStoreHandle.initialize()

        SaveCaptionPreferenceAction(key, Language("fr")).invoke()
        assertEquals("fr", read())
        SaveCaptionPreferenceAction(key, DefaultLanguage).invoke()
        assertEquals("unknown", read())
        SaveCaptionPreferenceAction(key, null).invoke()
        assertNull(read())

        // A stored value that is not JSON reads as no selection.
        DataStoreHandle.dataStore!!.edit { it[stringPreferencesKey(key)] = "{broken" }
        assertNull(read())
    }
}
