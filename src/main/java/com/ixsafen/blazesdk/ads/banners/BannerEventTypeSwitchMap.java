/*
 * Turns a banner event type into a switch case through table[type.ordinal()]; the static block
 * fills the table once, at class initialization, and the case numbers ignore enum order.
 */
package com.ixsafen.blazesdk.ads.banners;

/**
 * Lookup from enum ordinal to a 1-based switch case; 0 means a constant not listed here.
 */
public abstract class BannerEventTypeSwitchMap {
   // Maps each event type's ordinal to its switch case.
   public static final int[] $SwitchMap$com$blaze$blazesdk$ads$banners$BlazeGAMBannerHandlerEventType;

   static {
      // Sized from values() so every ordinal has a slot even if constants are added.
      int[] map = new int[BlazeGAMBannerHandlerEventType.values().length];
      // With the enum as declared, AD_LOADED is ordinal 1, so slot 1 gets case 1.
      try {
         // NoSuchFieldError is swallowed so a missing constant leaves its slot at 0 instead of
         // failing class loading.
         map[BlazeGAMBannerHandlerEventType.AD_LOADED.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         map[BlazeGAMBannerHandlerEventType.AD_CLICKED.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         map[BlazeGAMBannerHandlerEventType.AD_IMPRESSION.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         map[BlazeGAMBannerHandlerEventType.AD_REQUESTED.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      // Published only after every slot is written; with the enum as declared it reads [4, 1, 3,
      // 2].
      $SwitchMap$com$blaze$blazesdk$ads$banners$BlazeGAMBannerHandlerEventType = map;
   }
}
