/*
 * Composable lambda that draws a visibility icon whose image follows a shared boolean state. The
 * class only reads that state and never writes it, so this lambda handles no taps itself. It is
 * composed with the usual skip check on its change flags.
 */
package tech.talvodor.blocks;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.VisibilityKt;
import androidx.compose.material.icons.filled.VisibilityOffKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.vector.VectorPainterKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PasswordVisibilityIcon implements Function2 {
    public final MutableState visible;

    public PasswordVisibilityIcon(MutableState mutableState) {
        this.visible = mutableState;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(174795357, intValue, -1, "tech.talvodor.commons.oak.components.BlockTextField.<anonymous>.<anonymous>.<anonymous> (BlockTextField.kt:97)");
            }

            // When the flag is true, the crossed-out VisibilityOff icon is shown; otherwise the
            // open Visibility icon is shown. Because the state is read during composition,
            // flipping it redraws the icon. The content description is null, so accessibility
            // services get no label for it.
            IconKt.Icon(VectorPainterKt.rememberVectorPainter(((Boolean) this.visible.getValue()).booleanValue() ? VisibilityOffKt.getVisibilityOff(Icons.Filled.INSTANCE) : VisibilityKt.getVisibility(Icons.Filled.INSTANCE), composer, 0), null, null, null, composer, 0, 8);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        return Unit.INSTANCE;
    }
}
