package com.priritra.olympics.components.data.datasource

import android.content.Context
import com.priritra.olympics.components.core.util.log.CompositeLogger
import com.priritra.olympics.components.injection.ServiceLocator
import java.io.File
import java.io.IOException

/**
 * Provides file system operations and management for the Olympics app.
 *
 * This class offers a centralized way to manage file operations related to schedules,
 * including reading, writing, and clearing files in the app's private storage.
 */
class FileDataSource : FileDataSourceContract
{
    private val folderName = "schedules"
    private val context: Context = ServiceLocator.appContext

    // Resolved on each call rather than cached, so a directory removed elsewhere is picked up
    // again.
    private fun schedulesDir(): File = File(context.filesDir, folderName)

    /**
     * Returns a [File] object for the given [name] inside the schedules directory.
     * Ensures the directory exists before returning the file.
     *
     * @param name The name of the file to retrieve.
     * @return [File] object representing the file in the schedules directory.
     */
    override fun fileFor(name: String): File
    {
        val dir = schedulesDir()
        // The schedules directory is created lazily here, so every caller writing to the returned
        // file finds its parent present.
        if (!dir.exists()) dir.mkdirs()
        return File(dir, name)
    }

    /**
     * Writes [text] to the specified [file].
     *
     * @param file The file to write to.
     * @param text The string content to write.
     */
    @Throws(IOException::class)
    override fun writeText(file: File, text: String)
    {
        // Overwrites any existing content and uses UTF-8, matching readText below.
        file.writeText(text)
    }

    /**
     * Reads and returns the text content of the specified [file].
     *
     * @param file The file to read from.
     * @return The file's text content as a [String].
     */
    override fun readText(file: File): String
    {
        return file.readText()
    }

    /**
     * Deletes all files from the schedules storage directory.
     */
    override fun clear()
    {
        CompositeLogger.instance.debug("FileDataSource", "clear")
        val dir = schedulesDir()
        // A missing directory is a no-op, so clear() on a fresh install deletes nothing and throws
        // nothing.
        if (dir.exists() && dir.isDirectory)
        {
            // listFiles() returns null on an I/O error; the safe call skips deletion then. Only
            // plain files are removed, subdirectories stay.
            dir.listFiles()?.forEach {
                if (it.isFile) it.delete()
            }
        }
    }
}
