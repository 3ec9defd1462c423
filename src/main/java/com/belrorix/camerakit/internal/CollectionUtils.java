package com.belrorix.camerakit.internal;

import java.util.HashSet;
import java.util.List;

public abstract class CollectionUtils {

	/**
	 * Returns the minimum capacity with which a {@code HashMap} should be instantiated in order to hold {@code expectedSize} elements without growing.
	 */
	public static int hashMapCapacity(int expectedSize) {
		// Small sizes get size plus one, e.g. 2 gives 3.
		if (expectedSize < 3) {
			return expectedSize + 1;
		} else if (expectedSize < (1 << 30)) {
			return (int) (expectedSize / .75F + 1.0F);
		}

		// From 2^30 up, the capacity is capped at the largest int.
		return Integer.MAX_VALUE;
	}

	/**
	 * Returns {@code true} if {@code list} contains at least two equal elements.
	 */
	public static boolean hasDuplicates(List<?> list) {
		int size = list.size();
		// Empty and single-element lists cannot hold duplicates.
		if (size < 2) {
			return false;
		}
		HashSet<?> set = new HashSet<>(list);
		// Relies on equals and hashCode; any elements they treat as equal collapse into one.
		return list.size() != set.size();
	}
}
