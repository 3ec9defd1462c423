/*
 * Turns a resource response into an adjustments operation result for one fixed adjustment and
 * hands it to a consumer. When the response carries a value, the consumer gets a Success that
 * pairs the adjustment with that value. When the value is null, it gets a Failure that holds only
 * the adjustment.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.common.Consumer;

public final class AdjustmentsConsumer implements Consumer2 {
    public final Consumer consumer;
    public final com.belrorix.camerakit.adjustments.Adjustments.Adjustment adjustments;

    public AdjustmentsConsumer(com.belrorix.camerakit.adjustments.Adjustments.Adjustment adjustments, Consumer consumer) {
        this.consumer = consumer;
        this.adjustments = adjustments;
    }

    @Override
    public final void accept(Object o) {
        // Throws ClassCastException if the argument is not a ResourceResponse.
        ResourceResponse it = (ResourceResponse) o;
        Preconditions2.require(it, "optionalController");
        com.belrorix.camerakit.adjustments.Adjustments.Adjustment.Value controller = (com.belrorix.camerakit.adjustments.Adjustments.Adjustment.Value) it.getValue();
        UnitResult result;
        if (controller != null) {
            Consumer target = this.consumer;
            com.belrorix.camerakit.adjustments.Adjustments.Adjustment adjustment = this.adjustments;
            target.accept(new com.belrorix.camerakit.adjustments.Adjustments.Operation.AdjustmentsResult.Success<>(adjustment, controller));
            result = UnitResult.INSTANCE;
        } else {
            result = null;
        }

        // result stays null only on the null-value branch, so each call sends exactly one of
        // Success or Failure.
        if (result == null) {
            this.consumer.accept(new com.belrorix.camerakit.adjustments.Adjustments.Operation.AdjustmentsResult.Failure<>(this.adjustments));
        }
    }
}
