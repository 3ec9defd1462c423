/*
 * Wraps an org.json JSONObject so that field reads never throw. Each get method catches
 * JSONException, prints its stack trace and returns null, 0 or false. Text that fails to parse
 * leaves an empty object, so every later read takes those fallbacks and has answers false. Since a
 * fallback can equal a real value, has is how to tell a missing field from one that holds 0 or
 * false. The wrapped object stays reachable and changeable through getInternalJSONObject.
 */
package com.valsafen.android.internal.util.json.exception;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A JSONObject whose reads do not throw: a missing or mistyped field prints the exception and reads
 * as null, 0 or false.
 */
public class ExceptionPrintingJSONObject {
    private final JSONObject jsonObject;

    public ExceptionPrintingJSONObject(JSONObject jsonObject) {
        this.jsonObject = jsonObject;
    }

    public ExceptionPrintingJSONObject(String json) {
        JSONObject parsed;
        try {
            parsed = new JSONObject(json);
        } catch (JSONException e) {
            e.printStackTrace();
            // The caller gets no sign of the parse failure beyond the printed trace.
            parsed = new JSONObject();
        }
        this.jsonObject = parsed;
    }

    public JSONObject getInternalJSONObject() {
        return jsonObject;
    }

    public boolean has(String name) {
        return jsonObject.has(name);
    }

    /**
     * Returns the value as org.json stores it; a field set to JSON null comes back as
     * JSONObject.NULL, not as null.
     */
    public Object get(String name) {
        try {
            return jsonObject.get(name);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * null marks a missing field or one that org.json cannot read as a string.
     */
    public String getString(String name) {
        try {
            return jsonObject.getString(name);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Numbers are cut toward zero, so a field of 2.9 reads 2; a missing or non-numeric field reads
     * 0.
     */
    public int getInt(String name) {
        try {
            return jsonObject.getInt(name);
        } catch (JSONException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * A missing field and a zero field both read 0; call has first when the two must be told
     * apart.
     */
    public long getLong(String name) {
        try {
            return jsonObject.getLong(name);
        } catch (JSONException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * 0 also stands for a missing or non-numeric field.
     */
    public double getDouble(String name) {
        try {
            return jsonObject.getDouble(name);
        } catch (JSONException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * org.json also accepts the strings true and false in any case; any other value, or a missing
     * field, reads false.
     */
    public boolean getBoolean(String name) {
        try {
            return jsonObject.getBoolean(name);
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * null when the field is missing or holds something other than an object.
     */
    public JSONObject getJSONObject(String name) {
        try {
            return jsonObject.getJSONObject(name);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * null when the field is missing or is not an array, so check the result before iterating.
     */
    public JSONArray getJSONArray(String name) {
        try {
            return jsonObject.getJSONArray(name);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public String toString() {
        return jsonObject.toString();
    }
}
