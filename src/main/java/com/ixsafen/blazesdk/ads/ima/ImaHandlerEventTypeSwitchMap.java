/*
 * Turns an IMA event into a switch case through table[type.ordinal()], filled once at class
 * initialization. Case numbers do not follow enum order: ALL_ADS_COMPLETED, last at ordinal 12, is
 * case 1, and AD_REQUESTED, at ordinal 0, is case 13.
 */
package com.ixsafen.blazesdk.ads.ima;

/**
 * Ordinal to 1-based switch case for IMA events; cases 1 to 13 follow the order below, and
 * unlisted constants stay 0.
 */
public abstract class ImaHandlerEventTypeSwitchMap {
   // Maps each IMA event type's ordinal to its switch case.
   public static final int[] $SwitchMap$com$blaze$blazesdk$ads$ima$BlazeIMAHandlerEventType;

   static {
      // Array length tracks the enum, so new constants get a zero slot rather than an index error.
      int[] map = new int[BlazeIMAHandlerEventType.values().length];
      try {
         // Each entry is guarded separately so one missing constant does not drop the ones after
         // it.
         map[BlazeIMAHandlerEventType.ALL_ADS_COMPLETED.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         // Cases 2 to 9 take AD_CLICKED through AD_TAPPED in alphabetical order; AD_CLICKED is
         // ordinal 9, so slot 9 holds 2.
         map[BlazeIMAHandlerEventType.AD_CLICKED.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         map[BlazeIMAHandlerEventType.AD_COMPLETED.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         map[BlazeIMAHandlerEventType.AD_LOADED.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         map[BlazeIMAHandlerEventType.AD_PAUSED.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      try {
         map[BlazeIMAHandlerEventType.AD_RESUMED.ordinal()] = 6;
      } catch (NoSuchFieldError e) {}
      try {
         map[BlazeIMAHandlerEventType.AD_SKIPPED.ordinal()] = 7;
      } catch (NoSuchFieldError e) {}
      try {
         map[BlazeIMAHandlerEventType.AD_STARTED.ordinal()] = 8;
      } catch (NoSuchFieldError e) {}
      try {
         map[BlazeIMAHandlerEventType.AD_TAPPED.ordinal()] = 9;
      } catch (NoSuchFieldError e) {}
      try {
         // The three quartiles take cases 10 to 12 in playback order.
         map[BlazeIMAHandlerEventType.AD_FIRST_QUARTILE.ordinal()] = 10;
      } catch (NoSuchFieldError e) {}
      try {
         map[BlazeIMAHandlerEventType.AD_MIDPOINT.ordinal()] = 11;
      } catch (NoSuchFieldError e) {}
      try {
         map[BlazeIMAHandlerEventType.AD_THIRD_QUARTILE.ordinal()] = 12;
      } catch (NoSuchFieldError e) {}
      try {
         // AD_REQUESTED is ordinal 0, so slot 0 is the last slot written.
         map[BlazeIMAHandlerEventType.AD_REQUESTED.ordinal()] = 13;
      } catch (NoSuchFieldError e) {}
      // With the enum as declared the table reads [13, 4, 8, 10, 11, 12, 5, 6, 9, 2, 7, 3, 1],
      // with no slot left at 0.
      $SwitchMap$com$blaze$blazesdk$ads$ima$BlazeIMAHandlerEventType = map;
   }
}
