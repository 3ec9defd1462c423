/*
 * Protobuf-lite message with two double fields, latitude as field 1 and longitude as field 2, both
 * reading 0.0 in the default instance. The static block creates and registers that default
 * instance at class load. The protobuf runtime calls dynamicMethod for new instances, builders,
 * schema info, the default instance and a parser that is created on first request.
 */
package com.belrorix.camerakit.internal;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Parser;

public final class LocationMessage extends GeneratedMessageLite {
    public static final int LATITUDE_FIELD_NUMBER = 1;
    public static final int LONGITUDE_FIELD_NUMBER = 2;
    private static final LocationMessage DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    private double latitude_;
    private double longitude_;

    static {
        LocationMessage defaultInstance = new LocationMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(LocationMessage.class, defaultInstance);
    }

    public static LocationMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override // com.belrorix.camerakit.internal.Base2
    protected final Object dynamicMethod(MethodToInvoke messageOperation, Object arg0, Object arg1) {
        switch (messageOperation) {
            case NEW_MUTABLE_INSTANCE:
                return new LocationMessage();
            case NEW_BUILDER:
                return new LocationBuilder();
            case BUILD_MESSAGE_INFO:
                // The field names are listed in field-number order, latitude_ then longitude_,
                // which is how the runtime pairs them with fields 1 and 2.
                Object[] objArr = {"latitude_", "longitude_"};
                return newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Class<LocationMessage> cls = LocationMessage.class;
                // Double-checked locking: the volatile read skips the lock once a parser exists,
                // and the second read inside the lock stops two threads from each creating one.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (cls) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // The memoized initialized flag is fixed at 1, so the set request below has
                // nothing to store.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
