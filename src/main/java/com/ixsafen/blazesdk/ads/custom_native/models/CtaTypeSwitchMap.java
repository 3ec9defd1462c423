/*
 * Turns a CTA type into a switch case through table[type.ordinal()], filled once at class
 * initialization: DEEPLINK is case 1, WEB case 2, and any other constant reads 0.
 */
package com.ixsafen.blazesdk.ads.custom_native.models;

/**
 * Ordinal to switch case for CTA types; unlisted constants map to 0.
 */
public abstract class CtaTypeSwitchMap {
   // Maps each CTA type's ordinal to its switch case.
   public static final int[] $SwitchMap$com$blaze$blazesdk$ads$custom_native$models$BlazeGoogleCustomNativeAdModel$CtaModel$CTAType;

   static {
      // One slot per constant, each 0 until set below.
      int[] map = new int[BlazeGoogleCustomNativeAdModel.CtaModel.CTAType.values().length];
      try {
         // A missing constant is skipped instead of aborting static initialization.
         map[BlazeGoogleCustomNativeAdModel.CtaModel.CTAType.DEEPLINK.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         map[BlazeGoogleCustomNativeAdModel.CtaModel.CTAType.WEB.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$com$blaze$blazesdk$ads$custom_native$models$BlazeGoogleCustomNativeAdModel$CtaModel$CTAType = map;
   }
}
