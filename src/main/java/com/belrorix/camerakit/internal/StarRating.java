/*
 * Immutable rating out of maxStars, where -1 marks an unrated value. fromBundle rebuilds a rating
 * from a Bundle whose keys are the base-36 strings of 0, 1 and 2, which are "0", "1" and "2".
 * Equality compares both fields exactly, and hashCode hashes the same two.
 */
package com.belrorix.camerakit.internal;

import android.os.Bundle;

import java.util.Arrays;

public final class StarRating extends BaseRating {
   public static final BundleCreator CREATOR = StarRating::fromBundle;
   public final int maxStars;
   public final float starRating;

   public static StarRating fromBundle(Bundle bundle) {
      // The value under key "0" must be 2; a missing or different value throws
      // IllegalArgumentException.
      if(bundle.getInt(Integer.toString(0, 36), -1) != 2) {
         throw new IllegalArgumentException();
      }

      int maxStars = bundle.getInt(Integer.toString(1, 36), 5);
      float starRating = bundle.getFloat(Integer.toString(2, 36), -1.0F);
      // A missing rating reads as -1 and selects the unrated constructor, while a missing maxStars
      // defaults to 5.
      return starRating == -1.0F ? new StarRating(maxStars) : new StarRating(maxStars, starRating);
   }

   public StarRating(int maxStars) {
      ArgumentChecks.checkArgument("maxStars must be a positive integer", maxStars > 0);
      this.maxStars = maxStars;
      this.starRating = -1.0F;
   }

   public StarRating(int maxStars, float starRating) {
      ArgumentChecks.checkArgument("maxStars must be a positive integer", maxStars > 0);
      // Bounds are inclusive: with maxStars 5, ratings of 0 and 5.0 pass and 5.5 fails the check.
      ArgumentChecks.checkArgument("starRating is out of range [0, maxStars]",
            starRating >= 0.0F && starRating <= (float)maxStars);
      this.maxStars = maxStars;
      this.starRating = starRating;
   }

   @Override
   public final boolean equals(Object other) {
      if(!(other instanceof StarRating)) {
         return false;
      }

      StarRating rating = (StarRating)other;
      return this.maxStars == rating.maxStars && this.starRating == rating.starRating;
   }

   @Override
   public final int hashCode() {
      Object[] values = new Object[]{Integer.valueOf(this.maxStars), Float.valueOf(this.starRating)};
      return Arrays.hashCode(values);
   }
}
