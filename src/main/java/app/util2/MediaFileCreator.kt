/*
 * Creates a new, empty, uniquely named .jpg or .mp4 file in the app's external Pictures directory.
 * The name carries a timestamp formatted with the current event's stored locale and the local time
 * zone.
 */
package app.util2

import android.content.Context
import android.os.Environment
import com.torritra.application.TorritraApplicationClass
import eventconfig.EventConfig
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object MediaFileCreator {

    fun createMediaFile(context: Context, isImage: Boolean): File {
        val prefix = if (isImage) "Image_" else "Video_"
        val suffix = if (isImage) ".jpg" else ".mp4"
        val eventId = EventConfig.getEventId()
        val appContext = TorritraApplicationClass.appContext
        // Get the appropriate locale
        val eventLocale = PlainPrefs
            .instance
            ?.getString("LOCALE_BY_EVENT_$eventId", "EN") ?: "EN"
        // Falls back to "EN" when the prefs instance or the key is missing. The stored value is
        // used as a language code.
        val locale = Locale(eventLocale)

        // Create the timestamp with the appropriate locale
        val simpleDateFormat = SimpleDateFormat("yyyyMMdd_HHmmss", locale).apply {
            timeZone = DateTimeHelper.getLocalTimeZone(context)
        }
        // With prefix Image_, the name starts with Image_, then yyyyMMdd_HHmmss, then an
        // underscore.
        val timeStamp = simpleDateFormat.format(Date())

        // Create the file
        val storageDir: File? = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        // Inserts random digits between prefix and suffix and creates the file on disk, so two
        // calls in the same second still get distinct files.
        return File.createTempFile(
            "$prefix${timeStamp}_", // prefix
            suffix,              // suffix
            storageDir
        )
    }
}
