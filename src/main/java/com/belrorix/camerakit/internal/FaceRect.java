/*
 * Immutable rectangle of four floats with value equality, hashing and a readable text form.
 */
package com.belrorix.camerakit.internal;

public final class FaceRect {

    public final float x;
    public final float y;
    public final float width;
    public final float height;

    public FaceRect(
            float x,
            float y,
            float width,
            float height
    ) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result;
        if (this == other) {
            result = true;
        } else if (!(other instanceof FaceRect)) {
            result = false;
        } else {
            FaceRect face = (FaceRect) other;
            // Float.compare is used instead of ==, so NaN matches NaN while 0.0f and -0.0f differ,
            // in line with Float.hashCode.
            if (Float.compare(x, face.x) != 0) {
                result = false;
            } else if (Float.compare(y, face.y) != 0) {
                result = false;
            } else if (Float.compare(width, face.width) != 0) {
                result = false;
            } else {
                if (Float.compare(height, face.height) == 0) {
                    result = true;
                } else {
                    result = false;
                }
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // x is hashed first, y and width are folded in through HashHelper3.combine with 31, and
        // height's hash is added last.
        return Float.hashCode(height)
                + HashHelper3.combine(width, HashHelper3.combine(y, Float.hashCode(x) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        // For example, the text form reads Face(x=1.0, y=2.0, width=3.0, height=4.0).
        return "Face(x=" + x + ", y=" + y + ", width=" + width + ", height=" + height + ')';
    }
}
