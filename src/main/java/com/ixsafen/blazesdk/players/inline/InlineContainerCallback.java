package com.ixsafen.blazesdk.players.inline;

import com.ixsafen.blazesdk.delegates.ViewDelegate;

/**
 * ViewDelegate bound to an inline player container.
 */
public final class InlineContainerCallback implements ViewDelegate {

    /** Reference to the container. */
    public final BlazeBaseInlinePlayerContainer container;

    /**
     * Creates a new callback instance.
     * @param container The container to reference.
     */
    public InlineContainerCallback(
            BlazeBaseInlinePlayerContainer container
    ) {
        // The container reference is fixed at construction.
        super();
        this.container = container;
    }

}
