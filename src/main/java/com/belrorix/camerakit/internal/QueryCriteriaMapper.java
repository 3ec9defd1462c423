package com.belrorix.camerakit.internal;

public final class QueryCriteriaMapper implements LensRepository {
    public final LensFlow lensQuery;

    public QueryCriteriaMapper(LensFlow lensFlow) {
        this.lensQuery = lensFlow;
    }

    @Override
    public final LensFlow query(QueryCriteria queryCriteria) {
        Preconditions2.checkNotNullParameter(queryCriteria, "queryCriteria");
        if (queryCriteria instanceof AllCriteria) {
            return this.lensQuery;
        }
        if (queryCriteria instanceof IdCriteria) {
            return this.lensQuery.filter(new CriteriaFilter(queryCriteria));
        }
        throw new UnexpectedStateException();
    }
}
