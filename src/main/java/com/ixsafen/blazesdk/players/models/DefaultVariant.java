/*
 * Shared BlazePlayableItem.Content instance, built by passing null to the superclass constructor.
 */
package com.ixsafen.blazesdk.players.models;

public final class DefaultVariant extends BlazePlayableItem.Content {

    public static final DefaultVariant INSTANCE = new DefaultVariant();

    public DefaultVariant() {
        super(null);
    }
}
