/*
 * Draws a Material 3 checkbox for a checkbox form block and routes user toggles back to the form
 * state. The checked value shown is fixed when the object is built, so the box changes only when a
 * new instance is built with a new value. A toggle just reports the new value through the form
 * state's switch-change function. While the form is submitting, the checkbox is disabled.
 */
package tech.talvodor.blocks;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material3.CheckboxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CheckboxField implements Function2 {
    public final boolean checked;
    public final FormState field;
    public final BlockCheckboxFieldItem value;

    public CheckboxField(FormState blockCheckboxState, BlockCheckboxFieldItem blockCheckboxFieldItem, boolean isChecked) {
        this.checked = isChecked;
        this.field = blockCheckboxState;
        this.value = blockCheckboxFieldItem;
    }

    /**
     * Forwards a toggle as (item, newValue) to the form state's onSwitchChange function, and
     * returns Unit so it can serve as a Function1 body.
     */
    public static final Unit onCheckedChange(
            FormState blockCheckboxState,
            BlockCheckboxFieldItem blockCheckboxFieldItem,
            boolean isChecked
    ) {
        blockCheckboxState.getOnSwitchChange().invoke(blockCheckboxFieldItem, isChecked);
        return Unit.INSTANCE;
    }

    public final void render(Composer composer, int i) {
        if ((i & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1994777170, i, -1, "tech.talvodor.commons.oak.components.BlockCheckboxField.<anonymous>.<anonymous>.<anonymous> (BlockCheckboxField.kt:63)");
            }

            boolean isChecked = this.checked;
            composer.startReplaceGroup(1787077563);
            // The callback is rebuilt only when the form state or the item is a different
            // instance, or when nothing has been remembered yet. Otherwise the remembered callback
            // is reused, so the checkbox is not handed a new lambda on every recomposition.
            boolean changedInstance = composer.changedInstance(this.field) | composer.changedInstance(this.value);
            FormState blockCheckboxState = this.field;
            BlockCheckboxFieldItem blockCheckboxFieldItem = this.value;
            Object obj = composer.rememberedValue();
            // Keep the change callback across recompositions while the field and item stay the same
            if (changedInstance || obj == Composer.Companion.getEmpty()) {
                obj = (Function1<Boolean, Unit>) newValue -> onCheckedChange(blockCheckboxState, blockCheckboxFieldItem, newValue);
                composer.updateRememberedValue(obj);
            }
            Function1 callback = (Function1) obj;
            composer.endReplaceGroup();

            // Enabled is the inverse of isSubmitting; for example, a submitting form yields a
            // checkbox that ignores taps.
            CheckboxKt.Checkbox(isChecked, callback, Modifier.Companion, !this.field.isSubmitting(), null, null, composer, 384, 48);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        render((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
