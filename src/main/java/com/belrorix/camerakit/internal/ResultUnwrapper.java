package com.belrorix.camerakit.internal;

public final class ResultUnwrapper implements Mapper {
    public static final ResultUnwrapper INSTANCE = new ResultUnwrapper();

    @Override
    public final Object apply(Object obj) {
        LookupResult result = (LookupResult) obj;
        Preconditions2.checkNotNullParameter(result, "result");
        return result instanceof LookupValue ? ((LookupValue) result).value : result instanceof LensById ? ((LensById) result).lensId : EmptyValue.INSTANCE;
    }
}
