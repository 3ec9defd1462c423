/*
 * Draws a button block's label as plain centred text in the given typeface.
 */
package tech.talvodor.blocks

import android.graphics.Typeface
import android.text.Spanned
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign

/**
 * A button's label: its rendered text in the block's font, centred.
 */
@Composable
fun BlockButtonContent(content: Spanned, typeface: Typeface, block: ActionBlock) {
    // toString keeps only the characters of the Spanned; its spans are not passed to Text.
    Text(
        text = content.toString(),
        fontFamily = FontFamily(typeface),
        textAlign = TextAlign.Center,
    )
}
