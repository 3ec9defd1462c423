/*
 * Graphics layer block that shifts drawing vertically by the animation data's scrollOffset, moving
 * the layer without changing its measured layout.
 */
package com.android.componentscore.sections

import androidx.compose.ui.graphics.GraphicsLayerScope
import com.android.componentscore.uistate.AnimationData

internal class TranslationYModifier(
    private val uiState: AnimationData
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(layerScope: GraphicsLayerScope) {
        layerScope.translationY = uiState.scrollOffset
    }
}
