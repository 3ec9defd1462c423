/*
 * Holds three literal integer IDs in a nested class; both classes have private constructors, so
 * the fields are only read statically.
 */
package com.android.translations;

public final class TranslationResources {

   private TranslationResources() {
   }

   public static final class TranslationIds {
      public static int translationId01 = 2131951930;
      public static int translationId02 = 2131951931;
      public static int translationId03 = 2131951932;

      private TranslationIds() {
      }
   }
}
