/*
 * Lets Gson handle java.sql.Date values. The raw type must equal java.sql.Date exactly, so
 * java.util.Date and any subclass get null and fall through to other factories.
 */
package com.belrorix.camerakit.internal;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import java.sql.Date;

/**
 * Provides a {@link SqlDateAdapter} only for java.sql.Date; null tells the caller to try other factories.
 */
public final class SqlDateAdapterFactory implements TypeAdapterFactory {
    @Override
    public final TypeAdapter create(Gson mapper, TypeToken type) {
        return type.getRawType() == Date.class ? new SqlDateAdapter() : null;
    }
}
