/*
 * Abstract base that records a value class, declares a Date-to-Date conversion and holds one
 * shared DateAdapterFactory.
 */
package com.belrorix.camerakit.internal;

import java.util.Date;

public abstract class DateTypeAdapter {
    public static final DateAdapterFactory FACTORY = new DateAdapterFactory();
    public final Class valueType;

    public DateTypeAdapter(Class valueType) {
        this.valueType = valueType;
    }

    public abstract Date convert(Date date);
}
