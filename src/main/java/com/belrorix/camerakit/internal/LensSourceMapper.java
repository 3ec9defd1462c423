/*
 * Turns a Lens into an observable built by Observable.k0 from one DisplayedHint taken from the
 * lens's hint map, or into EmptyObservable.INSTANCE when the lens id is not an AssetId.
 */
package com.belrorix.camerakit.internal;

import io.reactivex.rxjava3.core.Observable;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class LensSourceMapper implements Mapper {

  public final LensRepository repository;

  public LensSourceMapper(LensRepository repository) {
    this.repository = repository;
  }

  @Override
  public final Object apply(Object key) {
    Lens lens = (Lens) key;

    Intrinsics.checkNotNull(lens, "lens");

    AssetIdBase source = lens.metadata.getId();

    Observable observable;

    if (source instanceof AssetId) {

      LensRepository repo = repository;

      Map map = lens.metadata.getHints();

      AssetId id = (AssetId) source;

      repo.getClass();

      // Hints are keyed by the id string. A missing entry or the placeholder "unknown_lens_hint"
      // selects the DisplayedHint constructor that takes no group id.
      String groupId = (String) map.get(id.id);

      if (groupId == null || groupId.equals("unknown_lens_hint")) {
        observable = Observable.k0(new DisplayedHint(id, true, 2));
      } else {
        observable = Observable.k0(new DisplayedHint(id, groupId, true));
      }

    } else {
      // Ids that are not AssetIds produce EmptyObservable.INSTANCE instead of a hint.
      observable = EmptyObservable.INSTANCE;
    }

    return observable;

  }

}
