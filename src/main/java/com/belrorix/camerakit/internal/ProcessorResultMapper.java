/*
 * Mapper that wraps each ProcessorResult in a ProcessorResultEvent and returns whatever
 * owner.sink.submit returns for it; a null input fails the null check and a value of another type
 * fails the cast.
 */
package com.belrorix.camerakit.internal;

import dagger.internal.Preconditions;

public final class ProcessorResultMapper implements Mapper {

    public final ResultForwarder owner;

    public ProcessorResultMapper(ResultForwarder owner) {
        this.owner = owner;
    }

    @Override
    public Object apply(Object o) {
        ProcessorResult processorResult = (ProcessorResult) o;
        Preconditions.checkNotNull(processorResult, "processorResult");
        return owner.sink.submit(new ProcessorResultEvent(processorResult));
    }
}
