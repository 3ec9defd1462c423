/*
 * Shows an Airship embedded view for a given id inside Compose by wrapping it in AndroidView,
 * filling the width and sizing the height to its content.
 */
package com.brinotix.common.ui.template

import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.urbanairship.embedded.AirshipEmbeddedView

@Composable
fun AirshipEmbeddedContentSection(embeddedId: String) {
    // Keyed on embeddedId so the same factory lambda is kept across recompositions until the id
    // changes.
    val embeddedView = remember(embeddedId) {
        { context: Context ->
            createEmbeddedView(embeddedId, context)
        }
    }

    AndroidView(
        factory = embeddedView,
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .heightIn(min = 1.dp)
    )
}

private fun createEmbeddedView(
    embeddedId: String,
    context: Context
): AirshipEmbeddedView {
    return AirshipEmbeddedView(context, embeddedId)
}
