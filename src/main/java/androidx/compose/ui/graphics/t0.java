/*
 * Holds one static method whose empty body makes each call a no-op.
 */
package androidx.compose.ui.graphics;

public final class t0 {
    public static void a() {
    }
}
