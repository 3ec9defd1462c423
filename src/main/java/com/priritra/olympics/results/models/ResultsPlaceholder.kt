/*
 * Declares an empty class with no fields, methods or state of its own.
 */
package com.priritra.olympics.results.models

class ResultsPlaceholder
