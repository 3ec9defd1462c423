// Stand-in for haze-materials' HazeMaterials (dev.chrisbanes.haze:haze-materials is not served): the
// two blurred backdrop materials the app uses, a blur with the container colour laid over it as a
// tint, more opaque for the thicker material.
package dev.chrisbanes.haze.materials

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import dev.chrisbanes.haze.HazeStyle
import dev.chrisbanes.haze.HazeTint

object HazeMaterials {
    @Composable
    fun thin(containerColor: Color): HazeStyle = material(containerColor, 0.6f)

    @Composable
    fun ultraThick(containerColor: Color): HazeStyle = material(containerColor, 0.92f)

    private fun material(containerColor: Color, alpha: Float) = HazeStyle(
        backgroundColor = containerColor,
        tint = HazeTint(containerColor.copy(alpha = alpha)),
        blurRadius = 24.dp,
    )
}
