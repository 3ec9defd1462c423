/*
 * Its single method, a, reads a le6 from the given Bundle.
 */
package com.belrorix.camerakit.internal;

import android.os.Bundle;

/**
 * Makes a {@link le6} value from the Bundle it was kept in.
 */
public interface k46 {
    le6 a(Bundle bundle);
}
