package com.belrorix.camerakit.internal;

public final class Circle extends gp1 {
    public static final int CENTER_FIELD_NUMBER = 2;
    private static final Circle DEFAULT_INSTANCE;
    private static volatile cu0 PARSER = null;
    public static final int RADIUS_FIELD_NUMBER = 1;
    private LocationMessage center_;
    private double radius_;

    static {
        Circle circle = new Circle();
        DEFAULT_INSTANCE = circle;
        gp1.j(Circle.class, circle);
    }

    public static Circle defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override // com.belrorix.camerakit.internal.gp1
    public final Object h(MethodToInvoke method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Circle();
            case NEW_BUILDER:
                return new CircleBuilder();
            case BUILD_MESSAGE_INFO:
                return new w46(DEFAULT_INSTANCE, "", new Object[]{"radius_", "center_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                cu0 parser = PARSER;
                if (parser == null) {
                    synchronized (Circle.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new u41(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
