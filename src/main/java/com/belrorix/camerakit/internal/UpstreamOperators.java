package com.belrorix.camerakit.internal;

public abstract class UpstreamOperators extends Object {
   
    /**
     * Adapter that maps every upstream value with UpstreamMapper.
     */
    public static final UpstreamTransformer UPSTREAM_ADAPTER = UpstreamOperators::adapt;

    public static final SourceStream adapt(Observable upstream) {
        // A null upstream fails here before map is called.
        Preconditions2.checkNotNullParameter(upstream, "upstream");
        return upstream.map(UpstreamMapper.INSTANCE);
    }
}
