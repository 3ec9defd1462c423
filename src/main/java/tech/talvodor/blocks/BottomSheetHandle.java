/*
 * Composable lambda for a bottom sheet's drag handle slot. It draws Material 3's default drag
 * handle when the sheet condition reports the sheet as closable, and draws nothing otherwise. The
 * closable flag is read from the condition's value each time the lambda runs.
 */
package tech.talvodor.blocks;

import androidx.compose.material3.BottomSheetDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import tech.talvodor.engage.network.responses.EngageElementBottomSheetCondition;

public final class BottomSheetHandle implements Function2 {
    public final EngageElementBottomSheetCondition condition;

    public BottomSheetHandle(EngageElementBottomSheetCondition condition) {
        this.condition = condition;
    }

    @Override
    public Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        int intValue = ((Number) o2).intValue();
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(120217895, intValue, -1, "tech.talvodor.engage.compose.Element.<anonymous> (Element.kt:315)");
            }

            // The drag handle is only shown for closable sheets
            if (!condition.getValue().getClosable()) {
                // Ends the trace before the early return, so the traceEventStart above is always
                // matched by an end.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }

                return Unit.INSTANCE;
            }

            // Reached only for closable sheets; the handle's appearance comes from
            // BottomSheetDefaults.
            BottomSheetDefaults.INSTANCE.DragHandle_lgZ2HuY(null, 0.0F, 0.0F, null, 0L, composer, 196608, 31);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        return Unit.INSTANCE;
    }
}
