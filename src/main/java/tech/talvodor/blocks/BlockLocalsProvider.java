/*
 * Middle stage of the block rendering chain. It builds a BlockProviderData from the block,
 * modifier, style, both renderer maps and the three callbacks, places it into
 * CompositionLocals.LocalDefinitions, and then composes BlockTypeRenderer inside that scope. Code
 * drawn under that scope can read those values from the local instead of taking them as arguments.
 * The palette defaults object is not part of the provided data; it goes only to BlockTypeRenderer,
 * which reads its logger.
 */
package tech.talvodor.blocks;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BlockLocalsProvider implements Function2 {
    public final BlockItem block;
    public final Modifier modifier;
    public final ColorPalette style;
    public final Map blockRenderers;
    public final Map typeRenderers;
    public final Function1 onAction;
    public final Function2 content;
    public final Function1 onEvent;
    public final ColorPaletteDefaults context;

    public BlockLocalsProvider(
            BlockItem block,
            Modifier modifier,
            ColorPalette style,
            Map blockRenderers,
            Map typeRenderers,
            Function1 onAction,
            Function2 content,
            Function1 onEvent,
            ColorPaletteDefaults context
    ) {
        this.block = block;
        this.modifier = modifier;
        this.style = style;
        this.blockRenderers = blockRenderers;
        this.typeRenderers = typeRenderers;
        this.onAction = onAction;
        this.content = content;
        this.onEvent = onEvent;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int i = ((Number) obj2).intValue();
        // Same skip rule as the outer stage: the body is skipped only for low bits 2 together with
        // a skipping composer.
        if ((i & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1029663607, i, -1, "tech.talvodor.commons.oak.components.Block.<anonymous>.<anonymous> (Block.kt:35)");
            }

            // Order matters here: the value is provided first and the renderer lambda runs inside
            // the provider. Reads of LocalDefinitions during type dispatch therefore see this
            // block's data and not an outer one.
            CompositionLocalKt.CompositionLocalProvider(
                    CompositionLocals.LocalDefinitions.provides(new BlockProviderData(
                            this.block,
                            this.modifier,
                            this.style,
                            this.blockRenderers,
                            this.typeRenderers,
                            this.onAction,
                            this.content,
                            this.onEvent
                    )),
                    (Function2) ComposableLambdaKt.rememberComposableLambda(
                            -335622473,
                            true,
                            new BlockTypeRenderer(this.block, this.typeRenderers, this.context),
                            composer,
                            54
                    ),
                    composer,
                    ProvidedValue.$stable | 48
            );

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
