/*
 * Data holder for one DASH content-protection entry: a type, a scheme type, and scheme data
 * entries, each with data, MIME type and UUID strings. The class has no setters, so its fields are
 * filled from outside.
 */
package com.valsafen.android.internal.cache;

@SuppressWarnings({"unused"})
public class DashContentProtection {

    // This is a non-static inner class, so each instance belongs to an enclosing
    // DashContentProtection.
    public class SchemeData {
        private String data;
        private String mimeType;
        private String uuid;

        public String getData() {
            return data;
        }

        public String getMimeType() {
            return mimeType;
        }

        public String getUuid() {
            return uuid;
        }
    }

    private String type;
    private String schemeType;

    private SchemeData[] schemeDatas;

    public SchemeData[] getSchemeDatas() {
        return schemeDatas;
    }

    public String getSchemeType() {
        return schemeType;
    }

    public String getType() {
        return type;
    }
}
