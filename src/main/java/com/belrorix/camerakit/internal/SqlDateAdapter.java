/*
 * Gson type adapter that converts java.sql.Date to and from strings in the MMM d, yyyy pattern,
 * such as Jan 5, 2020, and passes JSON null through as null in both directions.
 */
package com.belrorix.camerakit.internal;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.sql.Date;
import java.text.ParseException;
import java.text.SimpleDateFormat;

public final class SqlDateAdapter extends TypeAdapter {
    public static final SqlDateAdapterFactory FACTORY = new SqlDateAdapterFactory();
    public final SimpleDateFormat dateFormat;

    public SqlDateAdapter() {
        super();
        // SimpleDateFormat keeps mutable state and uses the default locale for month names, which
        // is why read and write synchronize on this adapter.
        this.dateFormat = new SimpleDateFormat("MMM d, yyyy");
    }

    @Override
    public final Object read(JsonReader input) throws IOException {
        Date date = null;
        synchronized (this) {
            if (input.peek() == JsonToken.NULL) {
                input.nextNull();
                return null;
            } else {
                try {
                    // Only the millisecond time of the parsed java.util.Date is kept; a
                    // ParseException is rethrown as JsonSyntaxException.
                    date = new Date(this.dateFormat.parse(input.nextString()).getTime());
                    return date;
                } catch (ParseException e) {
                    throw new JsonSyntaxException(e);
                }
            }
        }
    }

    @Override
    public final void write(JsonWriter output, Object obj) throws IOException {
        Date date = (Date) obj;
        synchronized (this) {
            // A null date is written as a JSON null value.
            output.value(date == null ? null : this.dateFormat.format(date));
        }
    }
}
