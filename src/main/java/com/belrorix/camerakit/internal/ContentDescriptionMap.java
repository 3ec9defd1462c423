/*
 * A two-argument Kotlin function object that stores each lens id and its content description into
 * a shared HashMap, replacing any earlier description for the same id.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import java.util.HashMap;

public final class ContentDescriptionMap extends Lambda implements Function2 {
    public final HashMap map;

    public ContentDescriptionMap(HashMap map) {
        super(2);
        this.map = map;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        String lensId = (String) p1;
        String contentDescription = (String) p2;
        // Both arguments must be non-null Strings. The call returns Unit because the callback
        // produces no value.
        Intrinsics.checkNotNull(lensId, "lensId");
        Intrinsics.checkNotNull(contentDescription, "contentDescription");
        this.map.put(lensId, contentDescription);
        return Unit.INSTANCE;
    }
}
