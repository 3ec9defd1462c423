/*
 * Renders a list block as a full-width column with one row per field option, each row holding a
 * bullet and the option's text. The block, palette and palette styles come from LocalDefinitions
 * and the form variables come from LocalPalette, so an ancestor must provide both.
 */
package tech.talvodor.blocks

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage

@Composable
fun BlockList() {
    val data = LocalDefinitions.current
    // Throws a ClassCastException unless the current block is a BlockListItem.
    val block = data.block as BlockListItem
    val form = LocalPalette.current
    val modifier = BlockModifiers.blockModifier(
        Modifier,
        block.settings,
        block.styles,
        null,
        data.palette,
        data.paletteStyles
    )

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Rows follow the options' order, and an empty list leaves the column empty.
        block.fieldOptions.forEach { f ->
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                // Custom bullet image if configured, otherwise a small black dot
                if (block.settings?.bulletImage?.url != null) {
                    AsyncImage(
                        model = block.settings.bulletImage.url,
                        contentDescription = "List bullet",
                    )
                } else {
                    // The default bullet is a 6dp circle with 8dp of padding on each side, so it
                    // takes 22dp of width.
                    Box(
                        Modifier
                            .padding(start = 8.dp, end = 8.dp)
                            .clip(CircleShape)
                            .size(6.dp)
                            .background(Color.Black),
                    )
                }
                // Renders the option's value together with the form's variables.
                Text(renderVariablesComposable(f.value, null, form.variables()))
            }
        }
    }
}
