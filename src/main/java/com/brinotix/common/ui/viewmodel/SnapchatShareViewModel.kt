/*
 * On creation, this view model logs a camera-view analytics event, fetches the config, stores its
 * app info as the user and copies the user's lens id into state. The save methods copy a captured
 * image or video file into the shared media collections, choosing the storage path by Android
 * version. They report each outcome by writing a translated message into the Compose state read
 * through uiState. shareFile hands a file to the external navigator with the user's application
 * id. onBackPressed flags the state and navigates back through the root navigator.
 */
package com.brinotix.common.ui.viewmodel

import android.app.Application
import android.content.ContentValues
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.android.app.entity.AnalyticsEvent2
import com.android.app.entity.AppInformationEntity
import com.android.app.usecase.SaveNotificationUseCase
import com.android.coreui.translations.createTranslations
import com.android.coreui.usecase.GetConfigModelUseCase
import com.brinotix.common.ui.navigation.ExternalNavigator
import com.brinotix.common.ui.navigation.RootNavigator
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class SnapchatShareViewModel @Inject constructor(
    private val application: Application,
    val rootNavigator: RootNavigator,
    val externalNavigator: ExternalNavigator,
    private val trackAirshipEvent: SaveNotificationUseCase,
    private val getConfigModel: GetConfigModelUseCase
) : AndroidViewModel(application) {

    /**
     * IMAGE_MIME_TYPE matches the JPEG encoding used by the MediaStore image path, and
     * VIDEO_MIME_TYPE is a wildcard stored on the video row.
     */
    companion object {
        const val IMAGE_MIME_TYPE = "image/jpeg"
        const val VIDEO_MIME_TYPE = "video/*"
    }

    /**
     * Read-only view of the user, which stays null until setUser is called directly or by the
     * config fetch in init.
     */
    val user: AppInformationEntity?
        get() = _user
    private var _user: AppInformationEntity? = null

    fun setUser(appInformationEntity: AppInformationEntity?) {
        this._user = appInformationEntity
    }

    private val _state = mutableStateOf(SnapchatState())

    /**
     * _state is declared above, so it exists even when the coroutine runs to its end inside init.
     */
    init {
        viewModelScope.launch {
            trackAirshipEvent.saveNotification(AnalyticsEvent2.ViewSnapCamera)

            val config = getConfigModel.fetchConfigModel()
            setUser(config.appInfo)

            // Reads _user only after setUser, so the lens id comes from the fetched app info, and
            // a null user leaves the lens id empty.
            _state.value = _state.value.copy(snapchatLensId = _user?.snapchatLensId ?: "")
        }
    }

    /**
     * Delegated lookup of translated strings, used here only for the save-result messages.
     */
    private val translations by createTranslations(getConfigModel)

    /**
     * This path writes a PNG named by the current time straight into the public DCIM directory.
     * For example, a currentTimeMillis of 1712 gives IMG_1712.png.
     */
    private fun saveImageToLegacyStorage(file: File) {
        val bmp = MediaStore.Images.Media.getBitmap(application.contentResolver, Uri.fromFile(file))
        val outputPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toString()

        val outputFile = File(outputPath, "IMG_${System.currentTimeMillis()}.png")
        try {
            val out = FileOutputStream(outputFile)
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out)
            out.close()
        } catch (e: IOException) {
            e.printStackTrace()
            _state.value = _state.value.copy(
                message = translations["snpachat_image_error"],
            )
            return
        }

        _state.value = _state.value.copy(
            message = translations["snpachat_image_saved"],
        )
    }

    /**
     * Inserts a pending image row under Pictures, decodes the source file and re-encodes it there
     * as a quality-100 JPEG, then clears IS_PENDING to publish the row.
     */
    private fun saveImageToMediaStore(file: File) {
        val values = ContentValues()
        values.put(MediaStore.Images.Media.DISPLAY_NAME, file.name)
        values.put(MediaStore.Images.Media.MIME_TYPE, IMAGE_MIME_TYPE)
        // Uses the external image collection when shared storage is mounted, otherwise the
        // internal one.
        val uri = if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        } else {
            MediaStore.Images.Media.INTERNAL_CONTENT_URI
        }

        values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
        // IS_PENDING set to 1 keeps the row hidden from other apps while its bytes are being
        // written.
        values.put(MediaStore.Images.Media.IS_PENDING, 1)
        val someFile = application.contentResolver.insert(uri, values)
        var out: OutputStream? = null
        if (someFile != null) {
            try {
                val bmp = BitmapFactory.decodeFile(file.absolutePath)
                out = application.contentResolver.openOutputStream(someFile)
                if (out != null) {
                    bmp.compress(Bitmap.CompressFormat.JPEG, 100, out)
                    values.clear()
                    values.put(MediaStore.Images.Media.IS_PENDING, 0)
                    application.contentResolver.update(someFile, values, null, null)
                }
            } catch (e: Exception) {
                // Removes the half-written row so no empty entry remains in the collection.
                application.contentResolver.delete(someFile, null, null)
                _state.value = _state.value.copy(
                    message = translations["snpachat_image_error"]
                )
                return
            } finally {
                // This runs on success and on the early return from catch alike, and a failure to
                // close is only logged.
                try {
                    out?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }

        _state.value = _state.value.copy(
            message = translations["snpachat_image_saved"]
        )
    }

    fun clearMessage() {
        _state.value = _state.value.copy(message = "")
    }

    /**
     * RELATIVE_PATH and IS_PENDING exist only from Android 10 (Q), so older versions use the
     * direct file write instead.
     */
    fun saveImage(file: File) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            saveImageToLegacyStorage(file)
        } else {
            saveImageToMediaStore(file)
        }
    }

    /**
     * On Android 10+ the video goes to Movies/<app label> as a pending row; earlier versions
     * insert into the default external video collection. The file bytes are then copied in and a
     * saved or error message is set.
     */
    fun saveVideo(file: File) {
        var someFile: Uri?
        val values = ContentValues()

        val downloadPath = Environment.DIRECTORY_MOVIES
        val applicationName = application.packageManager.getApplicationLabel(application.applicationInfo)
            .toString()
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, file.name)
        values.put(MediaStore.MediaColumns.TITLE, file.name)
        values.put(MediaStore.MediaColumns.MIME_TYPE, VIDEO_MIME_TYPE)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, "$downloadPath/$applicationName")
            // DATE_ADDED is stored in seconds, so milliseconds are divided by 1000; for example,
            // 12_345 ms becomes 12.
            values.put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis() / 1000)
            values.put(MediaStore.MediaColumns.IS_PENDING, 1)
        } else {
            values.put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis() / 1000)
        }

        someFile = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // "external_primary" is the value of MediaStore.VOLUME_EXTERNAL_PRIMARY.
            val collection = MediaStore.Video.Media.getContentUri("external_primary")

            application.contentResolver.insert(collection, values)
        } else {
            application.contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values)
        }

        if (someFile != null) {
            // The descriptor is closed in finally even when the copy throws.
            val descriptor = application.contentResolver.openFileDescriptor(someFile, "w")
            try {
                if (descriptor != null) {
                    FileOutputStream(descriptor.fileDescriptor).use { fos ->
                        FileInputStream(File(file.path)).use { fis ->
                            val buf = ByteArray(8192)
                            var size: Int
                            // Copies in 8 KB chunks; read returns -1 at end of file, which stops
                            // the loop.
                            while (fis.read(buf).also { size = it } > 0) {
                                fos.write(buf, 0, size)
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                _state.value = _state.value.copy(message = translations["snpachat_video_error"])
                return
            } finally {
                descriptor?.close()
            }

            // Publishes the row only after the copy has finished. Rows from before Q were never
            // pending, so they need no update.
            values.clear()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                values.put(MediaStore.MediaColumns.IS_PENDING, 0)
                try {
                    application.contentResolver.update(someFile, values, null, null)
                } catch (e: Exception) {
                    _state.value = _state.value.copy(message = translations["snpachat_video_error"]
                    )
                    return
                }
            }
        }

        _state.value = _state.value.copy(message = translations["snpachat_video_saved"])
    }

    /**
     * Does nothing until _user is set, because the application id comes from it.
     */
    fun shareFile(file: File, typeFile: String) {
        _user?.let {
            it.applicationId.let { it1 ->
                externalNavigator.openFile(file, typeFile, it1)
            }
        }
    }

    /**
     * Declared after _state so that its initializer sees the already created state object.
     */
    val uiState: State<SnapchatState> = _state

    fun onBackPressed() {
        _state.value = _state.value.copy(onBackPressed = true)
        rootNavigator.navigateBack()
    }
}
