package com.belrorix.camerakit.internal;

import java.util.Comparator;

public final class LoaderPriorityComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        int i;
        ChannelProvider first = (ChannelProvider) obj;
        ChannelProvider second = (ChannelProvider) obj2;
        first.getClass();
        if (ClassLoaderUtils.isAndroid(ChannelProvider.class.getClassLoader())) {
            i = 8;
        } else {
            i = 3;
        }
        second.getClass();
        if (ClassLoaderUtils.isAndroid(ChannelProvider.class.getClassLoader())) {
            return i - 8;
        }
        return i - 3;
    }
}
