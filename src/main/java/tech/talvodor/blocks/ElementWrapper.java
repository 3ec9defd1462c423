/*
 * Outermost composable lambda for an element. It publishes the element through
 * EngageCompositionLocals.elementLocal and composes ElementContent2 inside that scope, so content
 * drawn there can read the current element from the local. The other captured values pass through
 * untouched. The caller supplies the fourteen values once, and each non-skipped run builds a fresh
 * ElementContent2 from them, while the remembered lambda keeps a single slot in the composition.
 */
package tech.talvodor.blocks;

import androidx.activity.ComponentActivity;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import tech.talvodor.engage.network.responses.EngageElement;
import tech.talvodor.engage.network.responses.EngageElementBottomSheetCondition;
import tech.talvodor.engage.network.responses.EngageElementModalCondition;

public final class ElementWrapper implements Function2 {
    public final EngageElement element;
    public final EngageDataConfig stateHolder;
    public final List items;
    public final MutableState expanded;
    public final SoftwareKeyboardController keyboard;
    public final kotlinx.coroutines.r0 scope;
    public final ElementViewModel owner;
    public final EngageElementBottomSheetCondition bottomSheetCondition;
    public final SheetState sheetState;
    public final MutableState visible;
    public final Modifier modifier;
    public final MutableState showState;
    public final EngageElementModalCondition modalCondition;
    public final ComponentActivity activity;

    /**
     * Parameter order differs from field order: mutableState, mutableState2 and mutableState3
     * become expanded, visible and showState, in that order, just as in ElementContent2's
     * constructor. The three states share one type and are told apart only by position, so
     * reordering these arguments still compiles but mixes the states up.
     */
    public ElementWrapper(
            ComponentActivity componentActivity,
            SheetState sheetState,
            MutableState mutableState,
            MutableState mutableState2,
            MutableState mutableState3,
            Modifier modifier,
            SoftwareKeyboardController softwareKeyboardController,
            List list,
            kotlinx.coroutines.r0 scope,
            EngageDataConfig engageDataConfig,
            ElementViewModel model,
            EngageElement element,
            EngageElementBottomSheetCondition bottomSheetCondition,
            EngageElementModalCondition modalCondition
    ) {
        this.element = element;
        this.stateHolder = engageDataConfig;
        this.items = list;
        this.expanded = mutableState;
        this.keyboard = softwareKeyboardController;
        this.scope = scope;
        this.owner = model;
        this.bottomSheetCondition = bottomSheetCondition;
        this.sheetState = sheetState;
        this.visible = mutableState2;
        this.modifier = modifier;
        this.showState = mutableState3;
        this.modalCondition = modalCondition;
        this.activity = componentActivity;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Skipping happens only when the low two bits of the flags are 2 and the composer is
        // skipping. Any other flags, for example 0, rebuild the content.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(255515321, intValue, -1, "tech.talvodor.engage.compose.Element.<anonymous> (Element.kt:262)");
            }

            // The provided value is a new ElementProviderData that wraps only the element. The
            // rest of the state reaches the content through ElementContent2's fields, not through
            // the local.
            ProvidableCompositionLocal elementLocal = EngageCompositionLocals.elementLocal;
            ElementProviderData data = new ElementProviderData(this.element);
            ProvidedValue provides = elementLocal.provides(data);
            EngageDataConfig holder = this.stateHolder;
            List itemList = this.items;
            EngageElement element = this.element;
            MutableState expanded = this.expanded;
            SoftwareKeyboardController keyboard = this.keyboard;
            kotlinx.coroutines.r0 scope = this.scope;
            ElementViewModel model = this.owner;
            EngageElementBottomSheetCondition condition = this.bottomSheetCondition;
            SheetState sheetState = this.sheetState;
            MutableState visible = this.visible;
            Modifier modifier = this.modifier;
            MutableState showState = this.showState;
            EngageElementModalCondition modalCondition = this.modalCondition;
            ComponentActivity activity = this.activity;
            // Arguments follow ElementContent2's constructor order, not this class's field order.
            // In particular, expanded, visible and showState must stay in that sequence.
            final ElementContent2 elementContent = new ElementContent2(
                    activity,
                    sheetState,
                    expanded,
                    visible,
                    showState,
                    modifier,
                    keyboard,
                    itemList,
                    scope,
                    holder,
                    model,
                    element,
                    condition,
                    modalCondition);
            // The content lambda is remembered under ElementContent2's own trace key and composed
            // inside the provider, so the element local is in place before any scaffold or body
            // code runs.
            CompositionLocalKt.CompositionLocalProvider(provides, (Function2) ComposableLambdaKt.rememberComposableLambda(698482553, true, elementContent, composer, 54), composer, ProvidedValue.$stable | 48);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        return Unit.INSTANCE;
    }
}
