/*
 * BiPredicate that is true when both arguments are null or when Objects.equals finds them equal.
 */
package com.belrorix.camerakit.internal;

import io.reactivex.rxjava3.functions.BiPredicate;
import java.util.Objects;

public final class b11 implements BiPredicate {
    @Override
    public final boolean test(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
