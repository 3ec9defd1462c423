/*
 * Comparator for gRPC channel providers that gives each one a priority of 8 or 3 and returns the
 * difference. The priority depends on whether the class loader of ManagedChannelProvider itself
 * passes the Android check.
 */
package com.belrorix.camerakit.internal;

import io.grpc.InternalServiceProviders;
import io.grpc.ManagedChannelProvider;
import java.util.Comparator;

public final class LoaderPriorityComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        int i;
        ManagedChannelProvider first = (ManagedChannelProvider) obj;
        ManagedChannelProvider second = (ManagedChannelProvider) obj2;
        // getClass() serves only as a null check; a null provider throws NullPointerException.
        first.getClass();
        // Both priorities come from the same check with the same argument. Unless that check
        // changes between the two calls, the values match and compare returns 0, for example 8 - 8
        // on Android.
        if (InternalServiceProviders.isAndroid(ManagedChannelProvider.class.getClassLoader())) {
            i = 8;
        } else {
            i = 3;
        }
        second.getClass();
        if (InternalServiceProviders.isAndroid(ManagedChannelProvider.class.getClassLoader())) {
            return i - 8;
        }
        return i - 3;
    }
}
