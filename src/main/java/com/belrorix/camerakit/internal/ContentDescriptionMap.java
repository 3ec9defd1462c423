package com.belrorix.camerakit.internal;

import java.util.HashMap;

public final class ContentDescriptionMap extends LambdaBase implements Function2 {
    public final HashMap map;

    public ContentDescriptionMap(HashMap map) {
        super(2);
        this.map = map;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        String lensId = (String) p1;
        String contentDescription = (String) p2;
        Preconditions2.checkNotNull(lensId, "lensId");
        Preconditions2.checkNotNull(contentDescription, "contentDescription");
        this.map.put(lensId, contentDescription);
        return Unit3.INSTANCE;
    }
}
