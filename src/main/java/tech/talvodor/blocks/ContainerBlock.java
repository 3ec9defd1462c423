/*
 * Block kind that carries an ordered list of child blocks through getContent.
 */
package tech.talvodor.blocks;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public abstract class ContainerBlock extends BlockItem {

    public static final int $stable = 0;

    @NotNull
    public abstract List<BlockItem> getContent();
}
