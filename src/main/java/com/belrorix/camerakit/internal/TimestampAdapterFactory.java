/*
 * Gson factory that handles only exactly java.sql.Timestamp, not its subclasses, by wrapping
 * Gson's Date adapter in bs5. Any other type gets null, so Gson tries further factories.
 */
package com.belrorix.camerakit.internal;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import java.sql.Timestamp;
import java.util.Date;

public final class TimestampAdapterFactory implements TypeAdapterFactory {

    @Override
    public final TypeAdapter create(Gson context, TypeToken type) {
        if (type.getRawType() != Timestamp.class) {
            return null;
        }
        context.getClass();
        return new bs5(context.getAdapter(Date.class));
    }
}
