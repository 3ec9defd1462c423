/*
 * Protobuf-lite message with a single enum field, connectivity, stored as its wire number in an
 * int. The static block creates and registers the default instance that newBuilder and the parser
 * both start from. The protobuf runtime calls dynamicMethod for new instances, builders, schema
 * info, the default instance and the parser. getConnectivity maps the stored number back to a
 * ConnectivityState, and the static setConnectivity writes the number into a given message.
 */
package com.belrorix.camerakit.internal;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Parser;

public final class ConnectivityMessage extends GeneratedMessageLite {
    public static final int CONNECTIVITY_FIELD_NUMBER = 1;
    private static final ConnectivityMessage DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    private int connectivity_;

    static {
        ConnectivityMessage defaultInstance = new ConnectivityMessage();
        DEFAULT_INSTANCE = defaultInstance;
        // Registration runs at class load, so the runtime can find the default instance by class
        // before any builder or parse call.
        GeneratedMessageLite.registerDefaultInstance(ConnectivityMessage.class, defaultInstance);
    }

    public static void setConnectivity(ConnectivityMessage connectivityMessage, ConnectivityState value) {
        // getClass acts as a null check, so a null target throws NullPointerException before the
        // write.
        connectivityMessage.getClass();
        // Only the enum's number is stored, so getConnectivity has to translate it back on every
        // read.
        connectivityMessage.connectivity_ = value.number();
    }

    public static ConnectivityMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ConnectivityMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ConnectivityBuilder newBuilder() {
        return (ConnectivityBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override // com.belrorix.camerakit.internal.Base2
    protected final Object dynamicMethod(MethodToInvoke messageOperation, Object arg0, Object arg1) {
        switch (messageOperation) {
            case NEW_MUTABLE_INSTANCE:
                return new ConnectivityMessage();
            case NEW_BUILDER:
                return new ConnectivityBuilder();
            case BUILD_MESSAGE_INFO:
                // The list names the Java field that backs field number 1.
                Object[] objArr = {"connectivity_"};
                return newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Class<ConnectivityMessage> cls = ConnectivityMessage.class;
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
                // nothing to store and returns null.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final ConnectivityState getConnectivity() {
        ConnectivityState result;
        // Numbers 0 to 3 map to their states; any other number, for example 7, leaves result null
        // and is turned into UNRECOGNIZED below, so callers never get null.
        switch (this.connectivity_) {
            case 0:
                result = ConnectivityState.UNSET;
                break;
            case 1:
                result = ConnectivityState.MOBILE;
                break;
            case 2:
                result = ConnectivityState.WIFI;
                break;
            case 3:
                result = ConnectivityState.UNREACHABLE;
                break;
            default:
                result = null;
                break;
        }
        ConnectivityState value = result == null ? ConnectivityState.UNRECOGNIZED : result;
        return value;
    }
}
