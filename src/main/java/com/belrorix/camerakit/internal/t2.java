/*
 * A protobuf-lite message with two jp4 fields, friendshipStart_ and lastInteraction_, and an int
 * streak_, numbered 1 to 3. The protobuf runtime reaches it through dynamicMethod, which creates
 * instances and bc6 builders and supplies message info, the default instance and a lazily created
 * parser.
 */
package com.belrorix.camerakit.internal;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class t2 extends GeneratedMessageLite {
    public static final int FRIENDSHIP_START_FIELD_NUMBER = 1;
    public static final int LAST_INTERACTION_FIELD_NUMBER = 2;
    private static volatile Parser PARSER;
    public static final int STREAK_FIELD_NUMBER = 3;
    private static final t2 DEFAULT_INSTANCE = new t2();
    private jp4 friendshipStart_;
    private jp4 lastInteraction_;
    private int streak_;

    static {
        // Registering the default instance in the static block lets the protobuf runtime find it
        // by class before any message is parsed.
        GeneratedMessageLite.registerDefaultInstance(t2.class, DEFAULT_INSTANCE);
    }

    public static t2 s() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new t2();
            case NEW_BUILDER:
                return new bc6();
            case BUILD_MESSAGE_INFO:
                {
                    // The names are listed in field-number order and match the declared private
                    // fields that the runtime reads and writes.
                    Object[] fieldNames = {"friendshipStart_", "lastInteraction_", "streak_"};
                    return newMessageInfo(DEFAULT_INSTANCE, "", fieldNames);
                }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                {
                    // Double-checked locking: the volatile PARSER is read once without the lock
                    // and again under the class lock, so racing threads publish a single parser.
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (t2.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
            case GET_MEMOIZED_IS_INITIALIZED:
                // Returning 1 reports the message as always initialized, so the SET request has
                // nothing to store.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
