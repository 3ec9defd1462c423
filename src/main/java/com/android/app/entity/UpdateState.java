package com.android.app.entity;

/**
 * Enumerates three fixed states that carry no fields or methods of their own.
 */
public enum UpdateState {
    UPDATED,
    LEGACY,
    NONE
}
