/*
 * Lens repository over one fixed stream of lenses that answers queries by criteria type.
 */
package com.belrorix.camerakit.internal;

import io.reactivex.rxjava3.core.Observable;
import kotlin.jvm.internal.Intrinsics;

public final class QueryCriteriaMapper implements LensRepository {
    public final Observable lensQuery;

    public QueryCriteriaMapper(Observable lensFlow) {
        this.lensQuery = lensFlow;
    }

    @Override
    public final Observable query(QueryCriteria queryCriteria) {
        Intrinsics.checkNotNullParameter(queryCriteria, "queryCriteria");
        if (queryCriteria instanceof AllCriteria) {
            // AllCriteria returns the shared stream as is.
            return this.lensQuery;
        }
        if (queryCriteria instanceof IdCriteria) {
            // IdCriteria filters the same stream through a filter built from the criteria.
            return this.lensQuery.filter(new CriteriaFilter(queryCriteria));
        }
        // Any other criteria type throws.
        throw new UnexpectedStateException();
    }
}
