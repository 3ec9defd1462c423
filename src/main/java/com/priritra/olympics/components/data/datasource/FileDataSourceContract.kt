package com.priritra.olympics.components.data.datasource

import java.io.File
import java.io.IOException

/**
 * Defines the contract for file data source operations.
 */
interface FileDataSourceContract
{
    /**
     * Returns a [File] object representing the given file [name] within the schedules directory.
     */
    fun fileFor(name: String): File

    /**
     * Writes the given [text] to the specified [file].
     */
    @Throws(IOException::class)
    fun writeText(file: File, text: String)

    /**
     * Reads the text content from the specified [file] and returns it as a [String].
     */
    fun readText(file: File): String

    /**
     * Clears all files from the schedules storage directory.
     */
    fun clear()
}
