package com.belrorix.camerakit.internal;

import java.sql.Date;
import java.text.ParseException;
import java.text.SimpleDateFormat;

public final class SqlDateAdapter extends JsonValueAdapter {
    public static final SqlDateAdapterFactory FACTORY = new SqlDateAdapterFactory();
    public final SimpleDateFormat dateFormat;

    public SqlDateAdapter() {
        super();
        this.dateFormat = new SimpleDateFormat("MMM d, yyyy");
    }

    @Override
    public final Object read(JsonInput input) {
        Date date = null;
        synchronized (this) {
            if (input.peekToken() == JsonTokenType.NULL) {
                input.skipNull();
                return null;
            } else {
                try {
                    date = new Date(this.dateFormat.parse(input.nextString()).getTime());
                    return date;
                } catch (ParseException e) {
                    throw new JsonFormatError(e);
                }
            }
        }
    }

    @Override
    public final void write(JsonOutput output, Object obj) {
        Date date = (Date) obj;
        synchronized (this) {
            output.value(date == null ? null : this.dateFormat.format(date));
        }
    }
}
