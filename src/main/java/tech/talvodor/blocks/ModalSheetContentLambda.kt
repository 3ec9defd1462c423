/*
 * Wraps a composable lambda as column-scoped sheet content, running it between optional trace
 * events or skipping its group when the composer allows.
 */
package tech.talvodor.blocks

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.internal.ComposableLambda

class ModalSheetContentLambda(
    private val content: ComposableLambda
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(scope: ColumnScope, composer: Composer, value: Int) {
        // The content runs again only when the masked flags differ from 16 or the composer is not
        // skipping; otherwise the whole group is skipped.
        if (value and 17 != 16 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(-349326361, value, -1, "tech.talvodor.engage.compose.Element.<anonymous> (Element.kt:327)")
            }

            content.invoke(composer, 6)

            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
