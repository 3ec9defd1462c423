/*
 * Final stage of the block rendering chain. It tests the block's runtime class against a fixed
 * list of built-in block kinds and calls the matching drawing function. Tests run top to bottom
 * and the first match wins, so a block that is an instance of two listed types is drawn by the
 * earlier branch. Built-in drawers receive only the composer and no block argument. Blocks of any
 * other class fall back to the renderers map, looked up by the block's type string, or else to a
 * logged warning.
 */
package tech.talvodor.blocks;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class BlockTypeRenderer implements Function2 {
    /**
     * Maps a block's getType() value to a three-argument function that takes the block, the
     * composer and a flags int. Values are cast to Function3 when used.
     */
    public final BlockItem block;
    public final Map renderers;
    /**
     * Only its logger is read, to report block types that nothing can draw.
     */
    public final ColorPaletteDefaults context;

    public BlockTypeRenderer(
            BlockItem block,
            Map renderers,
            ColorPaletteDefaults context
    ) {
        this.block = block;
        this.renderers = renderers;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int i = ((Number) obj2).intValue();
        if ((i & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-335622473, i, -1, "tech.talvodor.commons.oak.components.Block.<anonymous>.<anonymous>.<anonymous> (Block.kt:47)");
            }

            BlockItem item = this.block;
            if (item instanceof LabelTypeMapper) {
                // Each branch opens its own replace group with a distinct key. When a block
                // changes kind between recompositions, the old branch's slots are replaced instead
                // of being matched against the new branch's calls.
                composer.startReplaceGroup(223460816);
                LabelTypeMapperKt.LabelTypeMapper(composer, 0);
                composer.endReplaceGroup();
            } else if (item instanceof FrameBuffer) {
                composer.startReplaceGroup(223462416);
                BlockColKt.BlockCol(composer, 0);
                composer.endReplaceGroup();
            } else if (item instanceof BlockTitleItem) {
                composer.startReplaceGroup(223464082);
                BlockTitleKt.BlockTitle(composer, 0);
                composer.endReplaceGroup();
            } else if (item instanceof BlockTextItem) {
                composer.startReplaceGroup(223465777);
                BlockTextKt.BlockText(composer, 0);
                composer.endReplaceGroup();
            } else if (item instanceof ActionBlock) {
                composer.startReplaceGroup(223467507);
                BlockButtonKt.BlockButton(composer, 0);
                composer.endReplaceGroup();
            } else if (item instanceof BlockImageItem) {
                composer.startReplaceGroup(223469266);
                BlockImageKt.blockImageContent(composer, 0);
                composer.endReplaceGroup();
            } else if (item instanceof BlockEmptySpaceItem) {
                composer.startReplaceGroup(223471159);
                BlockEmptySpaceKt.BlockEmptySpaceContent(composer, 0);
                composer.endReplaceGroup();
            } else if (item instanceof BlockListItem) {
                composer.startReplaceGroup(223473009);
                BlockListKt.BlockList(composer, 0);
                composer.endReplaceGroup();
            } else if (item instanceof BlockFoldableItem) {
                composer.startReplaceGroup(223474805);
                BlockFoldable.renderBlockFoldable(composer, 0);
                composer.endReplaceGroup();
            } else if (item instanceof BlockClickableItem) {
                composer.startReplaceGroup(223476758);
                BlockClickableKt.BlockClickable(composer, 0);
                composer.endReplaceGroup();
            } else if (item instanceof BlockTextFieldItem || item instanceof BlockEmailFieldItem || item instanceof BlockPasswordFieldItem || item instanceof PhoneFieldItem || item instanceof BlockMultilineFieldItem) {
                composer.startReplaceGroup(223484598);
                BlockTextFieldKt.BlockTextField(composer, 0);
                composer.endReplaceGroup();
            } else if (item instanceof BlockSelectFieldItem) {
                composer.startReplaceGroup(223486648);
                BlockSelectFieldKt.blockSelectFieldBody(composer, 0);
                composer.endReplaceGroup();
            } else if (item instanceof BlockRadioFieldItem) {
                composer.startReplaceGroup(223488727);
                BlockRadioFieldKt.BlockRadioField(composer, 0);
                composer.endReplaceGroup();
            } else if (item instanceof BlockCheckboxFieldItem) {
                composer.startReplaceGroup(223490874);
                BlockCheckboxFieldKt.BlockCheckboxField(composer, 0);
                composer.endReplaceGroup();
            } else if (item instanceof BlockDateFieldItem) {
                composer.startReplaceGroup(223492982);
                BlockDateFieldKt.BlockDateField(composer, 0);
                composer.endReplaceGroup();
            } else if (item instanceof BlockHiddenFieldItem) {
                composer.startReplaceGroup(223495032);
                BlockHiddenFieldKt.BlockHiddenField(composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1661533139);
                // Other types are drawn by renderers registered for their type, or reported as unknown
                if (this.renderers.get(this.block.getType()) != null) {
                    // The map is read twice with the same key, and a key mapped to null counts as
                    // absent and takes the warning path. Example: a block whose type is "x", with
                    // renderers holding "x", gets renderers.get("x").invoke(block, composer, 0).
                    Function3 function = (Function3) this.renderers.get(this.block.getType());
                    if (function != null) {
                        function.invoke(this.block, composer, 0);
                    }
                } else {
                    // With no renderer and no logger, the block draws nothing and no message is
                    // produced. Otherwise, for type "x" the warning reads "Unknown block type: x"
                    // under scope "ENGAGE".
                    EngageLogger logger = this.context.logger;
                    if (logger != null) {
                        logger.warnWithScope("Unknown block type: " + this.block.getType(), "ENGAGE");
                    }
                }
                // The fallback group is closed on both paths, so its start and end calls stay
                // paired.
                composer.endReplaceGroup();
            }

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
