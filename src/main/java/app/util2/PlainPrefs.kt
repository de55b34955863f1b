/*
 * Process-wide holder of one SharedPreferences file that stores plain strings, created by
 * getInstance(context). The no-argument getInstance returns null until then. Reads and writes
 * synchronize on the instance.
 */
package app.util2

import android.content.Context
import android.content.SharedPreferences
import com.torritra.di.Store
import com.torritra.dartmouthfest.R

class PlainPrefs {
    companion object {
        @JvmField
        @Volatile
        var instance: PlainPrefs? = null

        /** The shared instance, or null before getInstance(context) made it (as called). */
        @JvmStatic
        fun getInstance(): PlainPrefs? = instance

        /** Makes the shared instance over the theme's preferences file (as DateTimeHelper does). */
        @JvmStatic
        fun getInstance(context: Context): PlainPrefs? {
            if (instance == null) {
                instance = PlainPrefs()
                // The file name joins the theme string and Store.prefsSuffix, and mode 0 is
                // Context.MODE_PRIVATE. Later calls ignore their context.
                instance?.prefs = context.getSharedPreferences(
                    "TORRITRA_APP_" + context.getString(R.string.TORRITRA_THEME) + "_" + Store.prefsSuffix, 0
                )
            }
            return instance
        }
    }

    @JvmField
    var prefs: SharedPreferences? = null

    @Synchronized
    fun getString(key: String, def: String?): String? {
        // Returns def when prefs is null or the stored value is missing.
        return if (prefs != null) prefs!!.getString(key, def) ?: def else def
    }

    @Synchronized
    fun putString(key: String?, value: String?): Boolean {
        if (prefs != null) {
            val editor = prefs!!.edit()
            // A null value writes nothing and returns false. Otherwise commit writes synchronously
            // and returns whether it succeeded.
            if (value != null && editor != null) {
                editor.putString(key, value)
                return editor.commit()
            }
        }
        return false
    }
}
