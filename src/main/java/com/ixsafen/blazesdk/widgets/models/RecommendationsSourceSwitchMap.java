/*
 * Maps RecommendationsDataSourceRemoteDto ordinals to case numbers: TRENDING gives 1, FOR_YOU
 * gives 2, and any other constant gives 0, which matches no case.
 */
package com.ixsafen.blazesdk.widgets.models;

public abstract class RecommendationsSourceSwitchMap {
    public static final int[] $SwitchMap$com$blaze$blazesdk$widgets$models$RecommendationsDataSourceRemoteDto;

    static {
        int[] mapping = new int[RecommendationsDataSourceRemoteDto.values().length];
        try {
            mapping[RecommendationsDataSourceRemoteDto.TRENDING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[RecommendationsDataSourceRemoteDto.FOR_YOU.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$blaze$blazesdk$widgets$models$RecommendationsDataSourceRemoteDto = mapping;
    }
}
