/*
 * Builds a BlendModeColorFilter from a packed ARGB color int and a BlendMode through a static
 * factory.
 */
package androidx.compose.ui.graphics;

public final class s0 {
    public static android.graphics.BlendModeColorFilter a(int color, android.graphics.BlendMode mode) {
        return new android.graphics.BlendModeColorFilter(color, mode);
    }
}
