/*
 * Maps cursor positions both ways by plain table lookup, clamping the offset into the table so an
 * out-of-range position never indexes outside it.
 */
package tech.talvodor.blocks

import androidx.compose.ui.text.input.OffsetMapping

/**
 * Cursor offsets between the typed and the formatted phone number, read from the [Transformation]
 * tables; an offset past a table's end takes its end entry.
 */
class TransformationOffsetMapping(private val transformation: Transformation) : OffsetMapping {
    /**
     * Each table needs at least one entry; offset -2 reads entry 0.
     */
    override fun originalToTransformed(offset: Int): Int =
        transformation.originalToTransformed.let { it[offset.coerceIn(0, it.lastIndex)] }

    override fun transformedToOriginal(offset: Int): Int =
        transformation.transformedToOriginal.let { it[offset.coerceIn(0, it.lastIndex)] }
}
