/*
 * Wraps a numeric player error id in a value object whose equality, hash and string form are those
 * of the number.
 */
package com.valsafen.android.api.error;

/**
 * The code of a player error, as the player numbers it.
 */
public class ErrorCode {
    private final int id;

    /**
     * Private, so codes are only made through fromId.
     */
    private ErrorCode(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    /** The code with the given number. */
    public static ErrorCode fromId(int id) {
        // Returns a new instance on each call, so compare codes with equals, never with ==.
        return new ErrorCode(id);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ErrorCode && ((ErrorCode) o).id == id;
    }

    @Override
    public int hashCode() {
        return id;
    }

    @Override
    public String toString() {
        return String.valueOf(id);
    }
}
