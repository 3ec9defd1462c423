package com.belrorix.camerakit.internal;

import java.util.List;

/**
 * Stateless shared instance maps a lens list to its first element.
 */
public final class FirstLensMapper implements Mapper {

  public static final FirstLensMapper INSTANCE = new FirstLensMapper();

  @Override
  public final Object apply(Object o) {
      List lensList = (List) o;
      // A null list is rejected before the first element is taken.
      Preconditions2.checkNotNull(lensList, "it");
      return (Lens) CollectionHelper.first(lensList);
  }

}
