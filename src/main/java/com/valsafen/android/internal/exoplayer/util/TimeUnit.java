/*
 * A time value held together with its timescale, for example 1.5 at scale 1 or 1500000 at scale
 * 1e6. Comparison, add and subtract rescale the operand with the smaller scale up to the larger
 * scale. Every comparison helper reduces to compareTo, and equals is defined as compareTo
 * returning 0.
 */
package com.valsafen.android.internal.exoplayer.util;

import androidx.annotation.NonNull;

import java.util.Objects;

public class TimeUnit implements Comparable<TimeUnit> {
  public static final long MICROSEC_TIMESCALE = 1000000L;
  public static final long DEFAULT_TIMESCALE = 1L;
  public final double time;
  public final double timeScale;

  public TimeUnit(double time, double timeScale) {
    this.time = time;
    this.timeScale = timeScale;
  }

  /**
   * inclusive chooses <= over <.
   */
  public boolean lessThanInclusive(TimeUnit time, boolean inclusive) {
    return inclusive ? lessThanEqual(time) : lessThan(time);
  }

  /**
   * True when other < this, or other <= this when inclusive is set.
   */
  public boolean isAfter(TimeUnit other, boolean inclusive) {
    return other.lessThanInclusive(this, inclusive);
  }

  public boolean isBefore(TimeUnit other, boolean inclusive) {
    return this.lessThanInclusive(other, inclusive);
  }

  public boolean greaterThanEqual(@NonNull TimeUnit other) {
    return compareTo(other) >= 0;
  }

  public boolean greaterThan(@NonNull TimeUnit other) {
    return other.lessThan(this);
  }

  public boolean lessThan(@NonNull TimeUnit other) {
    return compareTo(other) < 0;
  }

  public boolean lessThanEqual(@NonNull TimeUnit other) {
    return compareTo(other) <= 0;
  }

  /**
   * Example: 2 at scale 1 plus 500000 at scale 1e6 rescales this to 2000000 at scale 1e6, giving
   * 2500000 at scale 1e6.
   */
  public TimeUnit add(TimeUnit other) {
    return this.timeScale >= other.timeScale
        ? new TimeUnit(time + other.rescale(timeScale).time, timeScale)
        : new TimeUnit(rescale(other.timeScale).time + other.time, other.timeScale);
  }

  public TimeUnit subtract(TimeUnit other) {
    return this.timeScale >= other.timeScale
        ? new TimeUnit(time - other.rescale(timeScale).time, timeScale)
        : new TimeUnit(rescale(other.timeScale).time - other.time, other.timeScale);
  }

  public TimeUnit times(int multiply) {
    return new TimeUnit(this.time * multiply, this.timeScale);
  }

  /**
   * Multiplies time by newTimeScale/timeScale without rounding, so 3000 at scale 1e6 rescaled to
   * scale 1 gives 0.003.
   */
  public TimeUnit rescale(double newTimeScale) {
    double rescaleFactor = newTimeScale / timeScale;
    return new TimeUnit((time * rescaleFactor), newTimeScale);
  }

  @Override
  public int compareTo(@NonNull TimeUnit other) {
    // Equal scales take the else branch, where rescaling by a factor of 1 leaves time unchanged.
    if (this.timeScale > other.timeScale) {
      return Double.compare(time, other.rescale(timeScale).time);
    } else {
      return Double.compare(rescale(other.timeScale).time, other.time);
    }
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }

    return compareTo((TimeUnit) obj) == 0;
  }

  @Override
  public int hashCode() {
    // Hashes the value converted to seconds, so the same instant at different scales hashes alike,
    // in line with the scale-aware equals.
    return Objects.hash(time / timeScale);
  }
}
