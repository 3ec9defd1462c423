/*
 * RxJava predicate that returns true for every item, so a filter using it keeps all elements.
 */
package com.belrorix.camerakit.internal;

import io.reactivex.rxjava3.functions.Predicate;

public final class AcceptAllFilter implements Predicate {
    @Override
    public final boolean test(Object t) {
        return true;
    }
}
