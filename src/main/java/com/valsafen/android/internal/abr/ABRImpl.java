/*
 * Keeps the adaptive-bitrate settings on the Java side and copies each change into the player's
 * script layer by running an assignment on player.abr. The getters return only the cached values
 * and never read back from the script side, so a value changed there directly is not seen here.
 */
package com.valsafen.android.internal.abr;

import androidx.annotation.NonNull;

import com.valsafen.android.api.abr.Abr;
import com.valsafen.android.api.abr.AbrStrategyConfiguration;
import com.valsafen.android.internal.util.JavaScript;
import com.valsafen.android.internal.util.gson.ValsaFenSerializer;

public class ABRImpl implements Abr {

    private final JavaScript javascript;

    private final static String PLAYER_ABR_JS = "player.abr";
    @NonNull
    private AbrStrategyConfiguration strategyConfiguration;

    /**
     * Starts at 0 and changes only through setTargetBuffer, so it holds the last value sent, which
     * the player has not confirmed.
     */
    private int targetBuffer;

    public ABRImpl(JavaScript javascript) {
        this.javascript = javascript;
        this.strategyConfiguration = new AbrStrategyConfiguration.Builder().build();
    }

    @Override
    @NonNull
    public AbrStrategyConfiguration getAbrStrategy() {
        return this.strategyConfiguration;
    }

    @Override
    public int getTargetBuffer() {
        return this.targetBuffer;
    }

    @Override
    public void setAbrStrategy(@NonNull AbrStrategyConfiguration strategyConfiguration) {
        this.strategyConfiguration = strategyConfiguration;
        String execute = PLAYER_ABR_JS +
                ".strategy = " +
                ValsaFenSerializer.toJson(strategyConfiguration);
        this.javascript.execute(execute);
    }

    @Override
    public void setTargetBuffer(int targetBuffer) {
        this.targetBuffer = targetBuffer;
        String execute = PLAYER_ABR_JS +
                ".targetBuffer = " +
                targetBuffer;
        this.javascript.execute(execute);
    }
}
