/*
 * Hands the result of getData to a new default Gson on each call, which serializes it by its
 * runtime type and leaves out the wrapper's own fields.
 */
package com.valsafen.android.internal.util.gson;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.valsafen.android.internal.util.ReadOnlyMap;

import java.lang.reflect.Type;

/**
 * Writes a read-only map as the JSON object of its entries (not as the wrapper object).
 */
class ReadOnlyMapSerializer implements JsonSerializer<ReadOnlyMap> {
    @Override
    public JsonElement serialize(
            ReadOnlyMap src, Type typeOfSrc, JsonSerializationContext context) {
        // Because this Gson is built per call, none of the custom adapters apply to the map's
        // values.
        return new Gson().toJsonTree(src.getData());
    }
}
