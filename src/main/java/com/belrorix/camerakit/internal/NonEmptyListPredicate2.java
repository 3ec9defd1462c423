package com.belrorix.camerakit.internal;

import java.util.Collection;
import java.util.List;

public final class NonEmptyListPredicate2 implements ItemPredicate {
  public static final NonEmptyListPredicate2 INSTANCE = new NonEmptyListPredicate2();

  @Override
  public final boolean test(Object obj) {
    // Throws ClassCastException for anything that is not a List.
    Collection it = (List) obj;
    Preconditions2.checkNotNullParameter(it, "it");
    return !it.isEmpty();
  }
}
