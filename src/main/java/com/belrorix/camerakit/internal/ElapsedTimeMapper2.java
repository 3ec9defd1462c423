package com.belrorix.camerakit.internal;

public final class ElapsedTimeMapper2 implements Mapper {

    public final Producer producer;

    public ElapsedTimeMapper2(Producer producer) {
        this.producer = producer;
    }

    @Override
    public final Object apply(Object t) {
        // The input is ignored; every call delegates to the producer.
        return producer.produce();
    }

}
