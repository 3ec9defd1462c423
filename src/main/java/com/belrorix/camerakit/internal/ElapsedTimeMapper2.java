/*
 * Mapper that ignores its input and returns whatever the stored producer yields on each call.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.functions.Function0;

public final class ElapsedTimeMapper2 implements Mapper {

    public final Function0 producer;

    public ElapsedTimeMapper2(Function0 producer) {
        this.producer = producer;
    }

    @Override
    public final Object apply(Object t) {
        return producer.invoke();
    }

}
