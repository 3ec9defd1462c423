/*
 * Downloads a font with a blocking OkHttp call, writes it to a temporary .ttf in the app cache,
 * builds a Typeface from it and stores it in the font manager's map under the family name. The
 * temp file is removed once the Typeface exists. A non-success response or an exception before
 * caching yields null and adds nothing to the map.
 */
package tech.talvodor.blocks

import android.graphics.Typeface
import java.io.File
import kotlinx.coroutines.CoroutineScope
import okhttp3.OkHttpClient
import okhttp3.Request

class FontDownloader(
    val url: String,
    val client: OkHttpClient,
    val fontManager: FontManager,
    val fontFamily: String
) : suspend (CoroutineScope) -> Typeface? {
    override suspend fun invoke(scope: CoroutineScope): Typeface? {
        try {
            val request = Request.Builder()
                .url(url)
                .get()
                .build()
            
            // execute() is synchronous and blocks the thread this coroutine runs on.
            val response = client.newCall(request).execute()
            if (!response.isSuccessful) {
                return null
            }
            
            // Save response as temp file
            val tempFile = File.createTempFile("temp_font_file", ".ttf", fontManager.context.cacheDir)
            response.body?.byteStream()?.use { input ->
                tempFile.outputStream().use { output ->
                    input.copyTo(output)
                }
            }
            
            // Create Typeface from file
            val typeface = android.graphics.Typeface.createFromFile(tempFile)
            fontManager.logger.logDebug("Custom font `$fontFamily` added to typefaces cache")
            fontManager.fonts[fontFamily] = typeface
            
            tempFile.delete()
            return typeface
        } catch (e: Exception) {
            fontManager.logger.logError("Could not load font $url")
            e.printStackTrace()
            return null
        }
    }
}
