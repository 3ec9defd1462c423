/*
 * A regex that matches one brace-wrapped token with no nested braces, such as {name}.
 */
package com.android.app.ext

const val placeholderPattern: String = """\{[^{}]*\}"""
