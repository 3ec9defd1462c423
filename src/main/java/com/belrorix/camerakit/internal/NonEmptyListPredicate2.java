/*
 * A reactive predicate that passes a value only when it is a non-empty List, shared through the
 * single INSTANCE.
 */
package com.belrorix.camerakit.internal;

import io.reactivex.rxjava3.functions.Predicate;
import kotlin.jvm.internal.Intrinsics;
import java.util.Collection;
import java.util.List;

public final class NonEmptyListPredicate2 implements Predicate {
  public static final NonEmptyListPredicate2 INSTANCE = new NonEmptyListPredicate2();

  @Override
  public final boolean test(Object obj) {
    // A value that is not a List fails this cast with ClassCastException.
    Collection it = (List) obj;
    Intrinsics.checkNotNullParameter(it, "it");
    return !it.isEmpty();
  }
}
