/*
 * Kotlin function that takes a session stub and serialized request bytes, performs a blocking
 * ReadGeoData call, and returns the response.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProcessRequestFunction extends Lambda implements Function2 {
    public static final ProcessRequestFunction INSTANCE = new ProcessRequestFunction();

    public ProcessRequestFunction() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StubBase stub = (SessionRequest) obj;
        byte[] bArr = (byte[]) obj2;
        Intrinsics.checkNotNullParameter(stub, "$this$processRequest");
        Intrinsics.checkNotNullParameter(bArr, "proto");
        // The bytes are parsed before the method descriptor or the channel is touched.
        ReadGeoDataRequest request = ReadGeoDataRequest.parseFrom(bArr);
        RpcChannel channel = stub.channel;
        RpcMethod method = GeoStorageMethods.readGeoDataMethod;
        // Lazily builds the shared method descriptor
        if (method == null) {
            // The second read under the class lock ensures only one thread builds the descriptor;
            // later callers take the published value without locking.
            synchronized (GeoStorageMethods.class) {
                method = GeoStorageMethods.readGeoDataMethod;
                if (method == null) {
                    RpcMethodBuilder builder = RpcMethod.newBuilder();
                    builder.type = RpcMethodType.UNARY;
                    // A unary method named after the games.services.GeoStorage service and its
                    // ReadGeoData method, joined in gRPC's service/method form.
                    builder.fullMethodName = RpcMethod.generateFullMethodName("games.services.GeoStorage", "ReadGeoData");
                    builder.sampledToLocalTracing = true;
                    ReadGeoDataRequest defaultRequest = ReadGeoDataRequest.getDefaultInstance();
                    MarshallerRegistry registry = ProtoMarshallers.registry;
                    // The marshallers are built from the default request and response instances,
                    // which define how messages are encoded and parsed.
                    builder.requestMarshaller = new ProtoMarshaller(defaultRequest);
                    ReadGeoDataResponse defaultResponse = ReadGeoDataResponse.getDefaultInstance();
                    builder.responseMarshaller = new ProtoMarshaller(defaultResponse);
                    method = builder.build();
                    GeoStorageMethods.readGeoDataMethod = method;
                }
            }
        }
        // The calling thread waits until the response arrives, using the stub's channel and call
        // options.
        ReadGeoDataResponse response = (ReadGeoDataResponse) RpcCalls.blockingUnaryCall(channel, method, stub.callOptions, request);
        Intrinsics.checkNotNullExpressionValue(response, "readGeoData(ReadGeoDataRequest.parseFrom(proto))");
        return response;
    }
}
