/*
 * Registers java.util.Date as the adapter's type and returns each date unchanged: the same object,
 * not a copy.
 */
package com.belrorix.camerakit.internal;

import java.util.Date;

/**
 * The date type of plain dates (DateTypeAdapter.FACTORY): a date converts to itself.
 */
public final class DateAdapterFactory extends DateTypeAdapter {
    public DateAdapterFactory() {
        super(Date.class);
    }

    @Override
    public Date convert(Date date) {
        return date;
    }
}
