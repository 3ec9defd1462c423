/*
 * Protobuf-lite message with three fields: a connected-lenses event base as field 1, and session
 * start time and total session time in milliseconds as doubles in fields 2 and 3. One default
 * instance is registered when the class loads. dynamicMethod answers the runtime's requests for
 * new instances, builders, message info, the default instance and the parser.
 */
package com.belrorix.camerakit.internal;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Parser;

public final class SessionTiming extends GeneratedMessageLite {
    public static final int CAMERA_KIT_CONNECTED_LENSES_EVENT_BASE_FIELD_NUMBER = 1;
    private static final SessionTiming DEFAULT_INSTANCE;
    private static volatile Parser PARSER = null;
    public static final int SESSION_START_TIME_MS_FIELD_NUMBER = 2;
    public static final int SESSION_TOTAL_TIME_MS_FIELD_NUMBER = 3;
    private ConnectedLensesEventBase cameraKitConnectedLensesEventBase_;
    private double sessionStartTimeMs_;
    private double sessionTotalTimeMs_;

    static {
        // Registering in the static block makes the default instance available to the protobuf
        // runtime as soon as the class loads.
        SessionTiming defaultInstance = new SessionTiming();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(SessionTiming.class, defaultInstance);
    }

    public static SessionTiming getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new SessionTiming();
            case NEW_BUILDER:
                return new SessionTimingBuilder();
            case BUILD_MESSAGE_INFO:
                // The listed names must match the private field names, because the runtime binds
                // to fields by these names.
                Object[] objects = {"cameraKitConnectedLensesEventBase_", "sessionStartTimeMs_", "sessionTotalTimeMs_"};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // The volatile PARSER is read without a lock. Only a null value leads to a locked
                // recheck and one-time creation, so all callers share one parser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (SessionTiming.class) {
                        parser = PARSER;
                        if (parser == null) {
                            GeneratedMessageLite.DefaultInstanceBasedParser generatedParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            parser = generatedParser;
                            PARSER = generatedParser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // The message always reports itself as initialized, so no required-field check
                // takes place.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
