package com.belrorix.camerakit.internal;

public final class Rectangle {

    /**
     * A rectangle with all edges at zero, giving width and height of 0.
     */
    public static final Rectangle EMPTY = new Rectangle(0, 0, 0, 0);

    public final int left;
    public final int top;
    public final int right;
    public final int bottom;
    public final int width;
    public final int height;

    /**
     * Represents an axis-aligned rectangle.
     *
     * @param left   the x-coordinate of the left edge of the rectangle
     * @param top    the y-coordinate of the top edge of the rectangle
     * @param right  the x-coordinate of the right edge of the rectangle
     * @param bottom the y-coordinate of the bottom edge of the rectangle
     * <p>
     * The width is calculated as `right - left` and the height as `bottom - top`.
     */
    public Rectangle(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        // For example left 10 and right 40 give width 30; right less than left gives a negative
        // width.
        width = right - left;
        height = bottom - top;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        // Width and height are left out of the comparison because they follow from the edges.
        if (!(obj instanceof Rectangle)) return false;
        Rectangle rectangle = (Rectangle) obj;
        if (left != rectangle.left) return false;
        if (top != rectangle.top) return false;
        if (right != rectangle.right) return false;
        if (bottom != rectangle.bottom) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash uses the same four edges as equals, so equal rectangles hash the same.
        int result = Integer.hashCode(left);
        result = result * 31 + Integer.hashCode(top);
        result = result * 31 + Integer.hashCode(right);
        result = result * 31 + Integer.hashCode(bottom);
        return result;
    }

    @Override
    public final String toString() {
        return "Rectangle(left=" + left + ", top=" + top + ", right=" + right + ", bottom=" + bottom + ')';
    }

}
