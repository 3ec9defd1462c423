/*
 * Builds two tables at class load that turn enum ordinals into small case numbers for switch
 * statements. ConfigType maps Story, Moment and Video to 1 through 3. AdsLocationType maps
 * EveryXStories, EveryXPages, FixedPages and FixedPercentages to 1 through 4. Any other constant
 * keeps 0 and so matches no case.
 */
package com.ixsafen.blazesdk.app_configurations.models.ads;

// Ordinal lookup tables for switches over AdsConfigurationsDto.ConfigType and AdsLocationType
public abstract class AdsConfigTypeMapping {
    public static final int[] $SwitchMap$com$blaze$blazesdk$app_configurations$models$ads$AdsConfigurationsDto$ConfigType;
    public static final int[] $SwitchMap$com$blaze$blazesdk$app_configurations$models$ads$AdsConfigurationsDto$AdsLocationType;

    static {
        // Sized from values() so every constant has a slot indexed by ordinal; for example, if
        // Moment has ordinal 1, configTypeMap[1] becomes 2.
        int[] configTypeMap = new int[AdsConfigurationsDto.ConfigType.values().length];
        // Each assignment has its own try, so a constant absent at run time skips only its own
        // slot.
        try {
            configTypeMap[AdsConfigurationsDto.ConfigType.Story.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            configTypeMap[AdsConfigurationsDto.ConfigType.Moment.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            configTypeMap[AdsConfigurationsDto.ConfigType.Video.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$blaze$blazesdk$app_configurations$models$ads$AdsConfigurationsDto$ConfigType = configTypeMap;
        int[] locationTypeMap = new int[AdsConfigurationsDto.AdsLocationType.values().length];
        try {
            locationTypeMap[AdsConfigurationsDto.AdsLocationType.EveryXStories.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            locationTypeMap[AdsConfigurationsDto.AdsLocationType.EveryXPages.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            locationTypeMap[AdsConfigurationsDto.AdsLocationType.FixedPages.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            locationTypeMap[AdsConfigurationsDto.AdsLocationType.FixedPercentages.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$blaze$blazesdk$app_configurations$models$ads$AdsConfigurationsDto$AdsLocationType = locationTypeMap;
    }
}
