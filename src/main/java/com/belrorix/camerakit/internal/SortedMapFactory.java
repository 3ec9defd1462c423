package com.belrorix.camerakit.internal;

import java.util.TreeMap;

public final class SortedMapFactory implements ObjectFactory {

    @Override // com.belrorix.camerakit.internal.ObjectFactory
    public final Object create() {
        return new TreeMap();
    }
}
