/*
 * Composable body that draws the close icon of the closed-captions bottom sheet;
 * ClosedCaptionsLambdas wraps this singleton as a ComposableLambda under the same key it passes to
 * traceEventStart.
 */
package com.ixsafen.blazesdk.players.ui.compose;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CloseIconLambda implements Function2 {
    public static final CloseIconLambda INSTANCE = new CloseIconLambda();

    public CloseIconLambda() {
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer $composer = (Composer) p0;
        int $changed = ((Number) p1).intValue();
        // The body runs unless the low two bits of $changed equal 2 and the composer allows
        // skipping: $changed 2 while skipping jumps to the group end and keeps the earlier output,
        // while $changed 0 always draws.
        if (($changed & 3) != 2 || !$composer.getSkipping()) {
            // Trace start and end are emitted only while a composition trace is active, bracketing
            // the icon call.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1455378570, $changed, -1, "com.ixsafen.blazesdk.players.ui.compose.ComposableSingletons$ClosedCaptionsBottomSheetScreenKt.lambda-3.<anonymous> (ClosedCaptionsBottomSheetScreen.kt:197)");
            }
            ImageVector close = CloseKt.getClose(Icons.INSTANCE.getDefault());
            Modifier modifier = null;
            // Uses the default filled Close vector with content description "Close", no modifier,
            // tinted with CaptionStyles.textPrimary.
            IconKt.Icon_ww6aTOc(close, "Close", (Modifier) modifier, CaptionStyles.textPrimary, $composer, 3120, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
