/*
 * Maps a FilterTurnedOnEvent by querying the repository's lens store for the turned-on lens id.
 * The result is passed through w0 with LensesMapper and then with a LensSourceMapper. It then
 * applies M with the repository's delay, unit and scheduler, and returns f0's result for a wrapped
 * LensLoadingObserver.
 */
package com.belrorix.camerakit.internal;

import io.reactivex.rxjava3.core.Observable;
import kotlin.jvm.internal.Intrinsics;

public final class TurnOnMapper implements Mapper {
  public final LensRepository repository;
  public final MappingObservable scheduler;

  public TurnOnMapper(LensRepository repository, MappingObservable scheduler) {

    this.repository = repository;
    this.scheduler = scheduler;
  }

  @Override
  public final Object apply(Object event) {

    FilterTurnedOnEvent turnedOn = (FilterTurnedOnEvent) event;

    Intrinsics.checkNotNull(turnedOn, "turnedOn");

    LensRepository repo = repository;

    AssetId lensId = turnedOn.lensId;

    LensQueryResult source = repo.lensStore.query(new LensQuery(lensId));

    source.getClass();

    Observable observable = new ObservablePublisher(source).w0(LensesMapper.INSTANCE);

    LensSourceMapper lensMapper = new LensSourceMapper(repo);

    Observable obs = observable.w0(lensMapper);
    LensRepository lensObs = repository;

    // The repository's schedulers are cast to CameraKitComponent; any other implementation fails
    // here with ClassCastException.
    Observable scheduledObservable = obs.M(lensObs.delay, lensObs.delayUnit, ((CameraKitComponent) lensObs.schedulers).scheduler);

    LensLoadingObserver observer = new LensLoadingObserver(turnedOn);

    // The observer is wrapped by the MappingObservable held in the scheduler field before being
    // passed to f0.
    return scheduledObservable.f0(scheduler.wrap(observer));

  }

}
