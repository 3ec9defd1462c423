/*
 * Composable lambda that starts the per-block rendering chain. It hands its block to FieldKt.Field
 * together with a remembered BlockLocalsProvider. That provider publishes the block's data as a
 * composition local and then runs BlockTypeRenderer, which picks the drawing routine. The nine
 * constructor values are stored unchanged and forwarded as they are, so each later stage gets the
 * same block, renderer maps and callbacks. Calls arrive through invoke, which takes the composer
 * and the change flags.
 */
package tech.talvodor.blocks;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BlockContainer implements Function2 {
    public final BlockItem block;
    public final Modifier modifier;
    public final ColorPalette style;
    public final Map blockRenderers;
    public final Map typeRenderers;
    public final Function1 onAction;
    public final Function2 content;
    public final Function1 onEvent;
    public final ColorPaletteDefaults context;

    public BlockContainer(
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
        // Skips only when the low two bits of the flags equal 2 and the composer allows skipping.
        // For example, flags 6 give 6 & 3 = 2 and can skip, while flags 1 give 1 and force the
        // body to run.
        if ((i & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-296523703, i, -1, "tech.talvodor.commons.oak.components.Block.<anonymous> (Block.kt:34)");
            }

            BlockItem item = this.block;
            // The inner lambda is remembered under the same key that BlockLocalsProvider uses for
            // its trace. This keeps one lambda instance in the composition and refreshes what it
            // captures on each run, rather than creating a new composable each time.
            FieldKt.Field(
                    item,
                    ComposableLambdaKt.rememberComposableLambda(
                            1029663607,
                            true,
                            new BlockLocalsProvider(item, this.modifier, this.style, this.blockRenderers, this.typeRenderers, this.onAction, this.content, this.onEvent, this.context),
                            composer,
                            54
                    ),
                    composer,
                    48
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
