/*
 * Friendly obstructions are added one at a time and removed only all together.
 */
package com.valsafen.android.api.ads;

/**
 * Open Measurement: the views over the player that ad verification is told about.
 */
public interface Omid {
    void addFriendlyObstruction(OmidFriendlyObstruction friendlyObstruction);

    void removeAllFriendlyObstructions();
}
