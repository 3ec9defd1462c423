/*
 * Builds four static tables, each turning an enum ordinal into the case number that switches over
 * that enum use, with 0 left for any constant not listed. All four are filled in one static block,
 * so they all exist once the class is initialized. Each assignment has its own try, so a constant
 * missing at run time raises NoSuchFieldError, which is caught and leaves only that slot 0 while
 * the rest of the table still fills.
 */
package com.ixsafen.blazesdk.ads.shared;

import com.ixsafen.blazesdk.ads.models.ui.AdInfoType;
import com.ixsafen.blazesdk.ads.models.ui.BlazeMomentsAdsConfigType;
import com.ixsafen.blazesdk.ads.models.ui.BlazeStoriesAdsConfigType;
import com.ixsafen.blazesdk.ads.models.ui.BlazeVideosAdsConfigType;

// Ordinal lookup tables for switches over the ads config types and AdInfoType.
public abstract class AdsConfigSwitchMap {
    public static final int[] $SwitchMap$com$blaze$blazesdk$ads$models$ui$BlazeStoriesAdsConfigType;
    public static final int[] $SwitchMap$com$blaze$blazesdk$ads$models$ui$BlazeMomentsAdsConfigType;
    public static final int[] $SwitchMap$com$blaze$blazesdk$ads$models$ui$BlazeVideosAdsConfigType;
    public static final int[] $SwitchMap$com$blaze$blazesdk$ads$models$ui$AdInfoType;

    static {
        // Stories table: NONE gets its own case 4 instead of the default 0, so a switch can tell
        // an explicit NONE apart from an unlisted constant.
        int[] iArr = new int[BlazeStoriesAdsConfigType.values().length];
        try {
            iArr[BlazeStoriesAdsConfigType.FIRST_AVAILABLE_ADS_CONFIG.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[BlazeStoriesAdsConfigType.EVERY_X_STORIES.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            iArr[BlazeStoriesAdsConfigType.FIXED_PAGES_INDEX.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {
        }
        try {
            iArr[BlazeStoriesAdsConfigType.NONE.ordinal()] = 4;
        } catch (NoSuchFieldError e4) {
        }
        $SwitchMap$com$blaze$blazesdk$ads$models$ui$BlazeStoriesAdsConfigType = iArr;
        // Moments have no fixed-index option, so their cases run 1 to 3 with NONE as 3. The same
        // number therefore stands for different constants across these tables.
        int[] iArr2 = new int[BlazeMomentsAdsConfigType.values().length];
        try {
            iArr2[BlazeMomentsAdsConfigType.FIRST_AVAILABLE_ADS_CONFIG.ordinal()] = 1;
        } catch (NoSuchFieldError e5) {
        }
        try {
            iArr2[BlazeMomentsAdsConfigType.EVERY_X_MOMENTS.ordinal()] = 2;
        } catch (NoSuchFieldError e6) {
        }
        try {
            iArr2[BlazeMomentsAdsConfigType.NONE.ordinal()] = 3;
        } catch (NoSuchFieldError e7) {
        }
        $SwitchMap$com$blaze$blazesdk$ads$models$ui$BlazeMomentsAdsConfigType = iArr2;
        // Videos put FIXED_PERCENTAGES at case 2, where stories and moments put their every-X
        // option, so case 2 means a different placement rule in each table.
        int[] iArr3 = new int[BlazeVideosAdsConfigType.values().length];
        try {
            iArr3[BlazeVideosAdsConfigType.FIRST_AVAILABLE_ADS_CONFIG.ordinal()] = 1;
        } catch (NoSuchFieldError e8) {
        }
        try {
            iArr3[BlazeVideosAdsConfigType.FIXED_PERCENTAGES.ordinal()] = 2;
        } catch (NoSuchFieldError e9) {
        }
        try {
            iArr3[BlazeVideosAdsConfigType.NONE.ordinal()] = 3;
        } catch (NoSuchFieldError e10) {
        }
        $SwitchMap$com$blaze$blazesdk$ads$models$ui$BlazeVideosAdsConfigType = iArr3;
        // Here IMA is 1 and CUSTOM_NATIVE is 2, the reverse of AdInfoTypeSwitchMap, so case
        // numbers from one table cannot be reused with the other.
        int[] iArr4 = new int[AdInfoType.values().length];
        try {
            iArr4[AdInfoType.IMA.ordinal()] = 1;
        } catch (NoSuchFieldError e11) {
        }
        try {
            iArr4[AdInfoType.CUSTOM_NATIVE.ordinal()] = 2;
        } catch (NoSuchFieldError e12) {
        }
        $SwitchMap$com$blaze$blazesdk$ads$models$ui$AdInfoType = iArr4;
    }
}
