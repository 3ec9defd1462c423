package com.belrorix.camerakit.internal;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public abstract class ListUtils extends CollectionsBase {

  /**
   * Returns the empty list for an empty input, a singleton list for a single element, or the input itself.
   */
  public static List asReadOnlyList(List receiver) {
    // Lists of two or more elements are returned as they are, not copied, so later changes to the
    // input show through.
    return switch (receiver.size()) {
      case 0 -> CollectionsKt.emptyList();
      case 1 -> Collections.singletonList(receiver.get(0));
      default -> receiver;
    };
  }

  /**
   * Returns a list backed by the given elements, or the empty list when there are none.
   */
  public static List asListOrEmpty(Object... elements) {
    Intrinsics.checkNotNullParameter(elements, "elements");

    if (elements.length > 0) {
      // The returned list is backed by the array, so writes through it change the array.
      return Arrays.asList(elements);
    } else {
      return CollectionsKt.emptyList();
    }
  }

  /**
   * Returns a new ArrayList holding the given elements.
   */
  public static List collectToList(Object... elements) {
    return (List) ArraysKt.toCollection(elements, new ArrayList<>());
  }

}
