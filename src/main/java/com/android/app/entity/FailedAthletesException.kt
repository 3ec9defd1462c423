/*
 * An exception with no message or cause, told apart only by its type.
 */
package com.android.app.entity

class FailedAthletesException : Exception()
