package com.belrorix.camerakit.internal;

/**
 * Collection built by add, plus the growth rule for its storage.
 */
public abstract class BoundedCollection {
  public abstract BoundedCollection add(Object element);

  /** Calculate new capacity for an increased collection size. */
  public static int newCapacity(int currentCapacity, int minimumCapacity) {
    if (minimumCapacity < 0) {
      throw new AssertionError("cannot store more than MAX_VALUE elements");
    }

    // Perform exponential growth.
    int newCapacity = currentCapacity + (currentCapacity >> 1) + 1;
    if (newCapacity < minimumCapacity) {
      // Round up to the next power of two.
      newCapacity = Integer.highestOneBit(minimumCapacity - 1) << 1;
    }

    // Handle potential overflow.
    if (newCapacity < 0) {
      // A shift or sum that passed MAX_VALUE turns negative and is clamped here.
      newCapacity = Integer.MAX_VALUE;
    }
    return newCapacity;
  }

}
