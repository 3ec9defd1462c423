/*
 * Supplies a new, unconfigured EditorBoundsInfo.Builder from a static factory method.
 */
package androidx.compose.foundation.text.input.internal;

import android.view.inputmethod.EditorBoundsInfo;

public final class m {
    public static EditorBoundsInfo.Builder a() {
        return new EditorBoundsInfo.Builder();
    }
}
