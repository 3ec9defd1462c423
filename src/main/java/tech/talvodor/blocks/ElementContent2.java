/*
 * Composable lambda that sets up an element's scaffold. It takes the config, texts, variables,
 * logger and fonts out of the data config, reads the expanded flag and the element's font
 * settings, and passes them with the item list to ElementScaffold.render. The element body is
 * built as an ElementBody from the remaining captured values and given to the scaffold as a
 * remembered composable lambda. ElementWrapper composes this lambda inside its element provider,
 * under the same key that this class uses for tracing.
 */
package tech.talvodor.blocks;

import androidx.activity.ComponentActivity;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import tech.talvodor.engage.network.responses.EngageElement;
import tech.talvodor.engage.network.responses.EngageElementBottomSheetCondition;
import tech.talvodor.engage.network.responses.EngageElementModalCondition;
import tech.talvodor.engage.network.responses.EngageElementSettings;

public final class ElementContent2 implements Function2 {
    public final EngageDataConfig stateHolder;
    public final List items;
    public final EngageElement element;
    /**
     * Expanded flag: its current value is read during composition, and the state itself is also
     * handed on to ElementBody.
     */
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

    public ElementContent2(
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
        this.stateHolder = engageDataConfig;
        this.items = list;
        this.element = element;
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
        // Skips the whole scaffold only when the flags' low two bits are 2 and the composer is
        // skipping.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(698482553, intValue, -1, "tech.talvodor.engage.compose.Element.<anonymous>.<anonymous> (Element.kt:267)");
            }

            // A null data config is tolerated: each of the five values below then becomes null
            // rather than throwing.
            EngageDataConfig engageDataConfig = this.stateHolder;
            DefaultConfig defaultConfig = engageDataConfig != null ? engageDataConfig.config : null;
            TranslationStore translationStore = this.stateHolder != null ? this.stateHolder.texts : null;
            OrderedStore orderedStore = this.stateHolder != null ? this.stateHolder.variables : null;
            EngageLogger logger = this.stateHolder != null ? this.stateHolder.logger : null;
            FontManager fontManager = this.stateHolder != null ? this.stateHolder.fonts : null;
            List elementList = this.items;
            // Reading the state value here ties this lambda to it, so a change of the expanded
            // flag recomposes the scaffold with the new value. The state must hold a non-null
            // Boolean because it is unboxed.
            boolean isExpanded = (Boolean) this.expanded.getValue();
            EngageElementSettings settings = this.element.getSettings();
            // The caller's modifier goes to ElementBody, while the scaffold itself receives a null
            // modifier.
            ElementBody body = new ElementBody(this.element, this.stateHolder, this.keyboard, this.scope, this.owner, this.bottomSheetCondition, this.sheetState, this.visible, this.expanded, this.modifier, this.showState, this.modalCondition, this.activity);
            // Fonts come from the element settings and are null when the element has no settings.
            ElementScaffold.render(defaultConfig, translationStore, orderedStore, logger, fontManager, (Modifier) null, elementList, isExpanded, settings != null ? settings.getFonts() : null, ComposableLambdaKt.rememberComposableLambda(761907870, true, body, composer, 54), composer, 805306368, 32);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        return Unit.INSTANCE;
    }
}
