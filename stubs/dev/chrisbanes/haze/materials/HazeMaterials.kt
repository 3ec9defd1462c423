// Stand-in for haze-materials (dev.chrisbanes.haze:haze-materials, not served): the two blur
// materials the item overlay uses, each a HazeStyle over the container colour.
package dev.chrisbanes.haze.materials

import androidx.compose.ui.graphics.Color
import dev.chrisbanes.haze.HazeStyle
import dev.chrisbanes.haze.HazeTint
import androidx.compose.ui.unit.dp

object HazeMaterials {
    fun thin(containerColor: Color): HazeStyle =
        HazeStyle(backgroundColor = containerColor, tint = HazeTint(containerColor.copy(alpha = 0.6f)), blurRadius = 16.dp)

    fun regular(containerColor: Color): HazeStyle =
        HazeStyle(backgroundColor = containerColor, tint = HazeTint(containerColor.copy(alpha = 0.73f)), blurRadius = 24.dp)
}
