/*
 * Composable body that draws the closed-captions bottom sheet's drag handle as an empty sized Box;
 * ClosedCaptionsLambdas wraps this singleton under the key it passes to traceEventStart.
 */
package com.ixsafen.blazesdk.players.ui.compose;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DragHandleLambda implements Function2 {
    public static final DragHandleLambda INSTANCE = new DragHandleLambda();

    public DragHandleLambda() {
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer $composer = (Composer) p0;
        int $changed = ((Number) p1).intValue();
        // Skips to the group end only when the low two bits of $changed equal 2 and the composer
        // is skipping; otherwise, for example with $changed 0, the Box is emitted again.
        if (($changed & 3) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1197441296, $changed, -1, "com.ixsafen.blazesdk.players.ui.compose.ComposableSingletons$ClosedCaptionsBottomSheetScreenKt.lambda-2.<anonymous> (ClosedCaptionsBottomSheetScreen.kt:165)");
            }
            // The handle is a fixed 36dp wide by 4dp tall box with no content, built from the
            // shared Modifier.Companion.
            Modifier modifier = SizeKt.size_VpY3zN4(Modifier.Companion, Dp.constructor_impl(36), Dp.constructor_impl(4));
            BoxKt.Box(modifier, $composer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
