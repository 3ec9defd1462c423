/*
 * Bundles three previews (dark mode, default and triple font scale) under one annotation.
 */
package com.priritra.olympics.components.core.util

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.ui.tooling.preview.Preview

@Preview(uiMode = UI_MODE_NIGHT_YES, showBackground = true)
@Preview(showBackground = true)
@Preview(fontScale = 3f, showBackground = true)
annotation class MultiPreview
