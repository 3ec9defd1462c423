/*
 * Protocol Buffers lite message with a double radius (field 1) and a LocationMessage center (field
 * 2); it registers its default instance when the class loads. The runtime drives the message
 * through dynamicMethod, which creates instances and builders, describes the fields and hands out
 * one lazily created parser.
 */
package com.belrorix.camerakit.internal;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Parser;

public final class Circle extends GeneratedMessageLite {
    public static final int CENTER_FIELD_NUMBER = 2;
    private static final Circle DEFAULT_INSTANCE;
    private static volatile Parser PARSER = null;
    public static final int RADIUS_FIELD_NUMBER = 1;
    private LocationMessage center_;
    private double radius_;

    static {
        Circle circle = new Circle();
        DEFAULT_INSTANCE = circle;
        GeneratedMessageLite.registerDefaultInstance(Circle.class, circle);
    }

    public static Circle defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override // com.belrorix.camerakit.internal.gp1
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Circle();
            case NEW_BUILDER:
                return new CircleBuilder();
            case BUILD_MESSAGE_INFO:
                // The field names are listed in field-number order, radius_ then center_, and must
                // match the names of the private backing fields.
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"radius_", "center_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                // This is double-checked locking: PARSER is volatile, and the second read under
                // the class lock stops two threads from each creating a parser.
                if (parser == null) {
                    synchronized (Circle.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // The message is reported as initialized without checking any field, and the SET
                // request below is ignored, because nothing is memoized.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
