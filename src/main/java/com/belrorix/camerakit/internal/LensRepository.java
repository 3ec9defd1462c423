/*
 * query returns a raw RxJava Observable, so subscribers must cast each emitted result.
 */
package com.belrorix.camerakit.internal;

import io.reactivex.rxjava3.core.Observable;

/**
 * Lists the lenses that match a query, again whenever they change.
 */
public interface LensRepository {
    Observable query(QueryCriteria criteria);
}
