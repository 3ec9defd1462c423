/*
 * Checks that RemoteIconFromConfigViewModel returns, for the id it is given, the themed image
 * whose language list matches the config's current language instead of the default pair.
 */
package com.brinotix.common.ui.viewmodel

import android.os.Looper
import com.android.app.entity.ConfigEntity
import com.android.app.entity.ImageMapperEntity
import com.android.app.entity.ImageMapperUrlEntity
import com.android.app.entity.LanguageEntity
import com.android.app.entity.RemoteConfigEntity
import com.android.app.entity.ThemedUrl
import com.android.coreui.usecase.configModelUseCase
import com.brinotix.common.framework.resolver.LocalizedResourceResolver
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RemoteIconFromConfigViewModelTest {

    @Test
    fun icon_isTheConfigImageForTheCurrentLanguage() {
        // Tagged FR while the current language code is lowercase fr, and it is still the expected
        // choice.
        val french = ThemedUrl("rings-fr-light", "rings-fr-dark")
        val config = ConfigEntity(
            remoteData = RemoteConfigEntity(
                currentLanguage = LanguageEntity(code = "fr"),
                imageMapperEntity = listOf(
                    ImageMapperEntity(
                        id = "rings",
                        webBridgeId = null,
                        defaultUrl = ThemedUrl("rings-light", "rings-dark"),
                        urls = listOf(ImageMapperUrlEntity(french, listOf("FR"))),
                    )
                ),
            )
        )

        // Asked for Rings while the mapper entry's id is rings; the expected result shows that the
        // two are matched.
        val viewModel = RemoteIconFromConfigViewModel("Rings", configModelUseCase(config), LocalizedResourceResolver())
        // Lets the view model read the config on the main looper before the state is checked.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(french, viewModel.state.value.image)
    }
}
