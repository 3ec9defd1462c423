/*
 * Wraps an org.json JSONArray so that reads never surface JSONException. A failing get prints the
 * stack trace and returns null or 0, and text that does not parse leaves an empty array.
 * getInternalJsonArray returns the wrapped array itself, so edits made through it show up here.
 */
package com.valsafen.android.internal.util.json.exception;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A JSONArray whose reads do not throw: a missing or mistyped entry prints the exception and reads
 * as null or 0.
 */
public class ExceptionPrintingJSONArray {
    private final JSONArray jsonArray;

    public ExceptionPrintingJSONArray(JSONArray jsonArray) {
        this.jsonArray = jsonArray;
    }

    public ExceptionPrintingJSONArray(String json) {
        JSONArray parsed;
        try {
            parsed = new JSONArray(json);
        } catch (JSONException e) {
            e.printStackTrace();
            // With an empty array, length() is 0 and index loops run no times.
            parsed = new JSONArray();
        }
        this.jsonArray = parsed;
    }

    public JSONArray getInternalJsonArray() {
        return jsonArray;
    }

    public int length() {
        return jsonArray.length();
    }

    /**
     * Gives null for an index out of range or an entry that is not an object, so callers must
     * check the result before use.
     */
    public JSONObject getJSONObject(int index) {
        try {
            return jsonArray.getJSONObject(index);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * An unreadable entry gives 0, which cannot be told apart from a real 0 entry.
     */
    public long getLong(int index) {
        try {
            return jsonArray.getLong(index);
        } catch (JSONException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Never prints or throws; a missing index gives optString's own fallback rather than null.
     */
    public String optString(int index) {
        return jsonArray.optString(index);
    }

    @Override
    public String toString() {
        return jsonArray.toString();
    }
}
