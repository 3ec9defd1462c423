/*
 * Singleton mapper that casts its input to a List and returns the first element as a Lens; an
 * empty list makes CollectionsKt.first throw NoSuchElementException.
 */
package com.belrorix.camerakit.internal;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import com.belrorix.camerakit.lenses.LensesComponent.Lens;
import kotlin.collections.CollectionsKt;

public final class FirstLensMapper implements Mapper {

  public static final FirstLensMapper INSTANCE = new FirstLensMapper();

  @Override
  public final Object apply(Object o) {
      List lensList = (List) o;
      Intrinsics.checkNotNullParameter(lensList, "it");
      return (Lens) CollectionsKt.first(lensList);
  }

}
