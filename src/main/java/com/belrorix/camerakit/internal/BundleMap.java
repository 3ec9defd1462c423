/*
 * Immutable wrapper around a FrozenMap that can be rebuilt from an Android Bundle through
 * BUNDLE_CREATOR. Equality and hash code follow the map's entries, not object identity.
 */
package com.belrorix.camerakit.internal;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class BundleMap implements BundleSerializable {
  public static final BundleMap EMPTY = new BundleMap(FrozenMap.EMPTY);
  public static final BundleCreator BUNDLE_CREATOR = BundleMap::fromBundle;
  public final FrozenMap map;

  public BundleMap(FrozenMap frozenMap) {
    this.map = FrozenMap.copyOf(frozenMap);
  }

  public static BundleMap fromBundle(Bundle bundle) {
    BundleCreator creator = TrackOverride.CREATOR;
    // Integer.toString(0, 36) yields the key "0", under which the overrides are stored as a
    // parcelable list.
    ArrayList parcelableArrayList = bundle.getParcelableArrayList(Integer.toString(0, 36));
    ListIteratorView emptyIterator = FrozenList.EMPTY_ITERATOR;
    List overrides = BundleListUtils.fromBundleList(creator, parcelableArrayList, ArrayBackedList.EMPTY);
    FrozenMapBuilder builder = new FrozenMapBuilder(4);
    // Each TrackOverride is indexed by its own key field, so the built map goes from key to the
    // whole override object.
    for (int i = 0; i < overrides.size(); i++) {
      TrackOverride override = (TrackOverride) overrides.get(i);
      builder.put(override.key, override);
    }
    return new BundleMap(builder.build());
  }

  @Override
  public final boolean equals(Object obj) {

    if (this == obj) {
      return true;
    } else if (obj == null || BundleMap.class != obj.getClass()) {
      return false;
    } else {
      return MapEquality.equalsImpl(this.map, ((BundleMap) obj).map);
    }

  }

  @Override
  public final int hashCode() {
    return SetUtils.hashCodeImpl(this.map.entrySet());
  }
}
