/*
 * Gson ObjectConstructor that returns a new, empty, naturally ordered TreeSet on each construct
 * call.
 */
package com.belrorix.camerakit.internal;

import com.google.gson.internal.ObjectConstructor;
import java.util.TreeSet;

public final class TreeSetSupplier implements ObjectConstructor {

    @Override
    public Object construct() {
        return new TreeSet();
    }
}
