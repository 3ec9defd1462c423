/*
 * Reads and changes the player's adaptive bitrate strategy and its target buffer, an int.
 */
package com.valsafen.android.api.abr;

/**
 * Adaptive bitrate settings of the player.
 */
public interface Abr {
    AbrStrategyConfiguration getAbrStrategy();

    int getTargetBuffer();

    void setAbrStrategy(AbrStrategyConfiguration strategyConfiguration);

    void setTargetBuffer(int targetBuffer);
}
