package com.belrorix.camerakit.internal;

import java.sql.Timestamp;
import java.util.Date;

public final class TimestampAdapterFactory implements nm0 {

    @Override
    public final jc0 create(np4 context, kv5 type) {
        // Handles only java.sql.Timestamp; returning null lets other factories handle other types.
        if (type.a != Timestamp.class) {
            return null;
        }
        context.getClass();
        // Delegates to the Date adapter found in the context.
        return new bs5(context.a(new kv5<>(Date.class)));
    }
}
