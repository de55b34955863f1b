/*
 * Process-wide wrapper over one SharedPreferences file. Strings are stored through
 * BaseFragment.encrypt with ENCRYPTION_SECRET and read back through BaseFragment.decrypt, while
 * ints and booleans are stored as given. "AccessToken" gets special handling: writing it clears an
 * unencrypted "AccessToken_" entry, and reads of "AccessToken" return that entry when it is
 * non-empty. Call getInstance(context) first, because every accessor falls back to its default
 * while prefs is null.
 */
package app.util2

import android.content.Context
import android.content.SharedPreferences
import com.torritra.di.Store
import com.torritra.dartmouthfest.R

class SecurePrefs {
    companion object {
        @JvmField
        @Volatile
        var instance: SecurePrefs? = null

        private const val ENCRYPTION_SECRET = "ENCRYPTION_SECRET_PLACEHOLDER"


        @JvmStatic
        fun getInstance(context: Context): SecurePrefs? {
            if (instance == null) {
                instance = SecurePrefs()
                if (instance != null)
                    // The file name joins app_name and Store.DEFAULT_VERSION, and mode 0 is
                    // private. Once the instance is built, later contexts are ignored.
                    instance!!.prefs = context.getSharedPreferences(
                        "TORRITRA_APP_" + context.getString(R.string.app_name) + '_' + Store.DEFAULT_VERSION,
                        0
                    )
            }
            return instance
        }
    }

    @JvmField
    var prefs: SharedPreferences? = null

    @Synchronized
    fun getInt(key: String?, def: Int): Int {
        return prefs?.getInt(key, def) ?: def
    }

    @Synchronized
    fun getString(key: String, def: String?): String? {
        if (prefs != null) {
            var value = prefs!!.getString(key, def)
            // Missing or empty values are returned as read, without decrypting.
            if (value != null && value.isNotEmpty())
                // For "AccessToken", decryption is skipped unless the "AccessToken_" lookup reads
                // as an empty string (compared ignoring case). In that case the lookup itself is
                // returned, with def as its fallback.
                value = if (key == "AccessToken" && !prefs?.getString(
                        "AccessToken_",
                        def
                    ).equals("", true)
                ) {
                    prefs?.getString("AccessToken_", def)
                } else if (key == "AccessToken_" && key != "AccessToken") {
                    // "AccessToken_" is returned as stored, since putString writes it unencrypted.
                    prefs?.getString("AccessToken_", def)
                } else {
                    BaseFragment.decrypt(value, ENCRYPTION_SECRET)
                }
            // A null result from any branch falls back to def.
            return value ?: def
        }
        return def
    }

    @Synchronized
    fun getBoolean(key: String, def: Boolean): Boolean {
        return if (prefs == null) def else prefs!!.getBoolean(key, def)
    }


    @Synchronized
    fun putInt(key: String?, value: Int): Boolean {
        if (prefs != null) {
            val editor = prefs!!.edit()
            editor?.putInt(key, value)
            // commit writes synchronously, and a null editor yields false.
            return editor?.commit() ?: false
        }
        return false
    }

    @Synchronized
    fun putString(key: String, value: String?): Boolean {
        if (prefs != null) {
            val editor = prefs!!.edit()
            // A null value writes nothing and returns false.
            if (value != null) {
                val enc = BaseFragment.encrypt(value, ENCRYPTION_SECRET)
                // A non-empty "AccessToken" also clears the "AccessToken_" copy in the same
                // commit, so reads decrypt the stored value.
                if (value.isNotEmpty() && key == "AccessToken")

                    editor?.putString(
                        "AccessToken_",
                        ""
                    )
                // Only "AccessToken_" is kept as given; every other key gets the encrypted text.
                if (key == "AccessToken_")
                    editor?.putString(key, value)
                else
                    editor?.putString(key, enc)
                return editor?.commit() ?: false
            }
        }
        return false
    }

    @Synchronized
    fun putBoolean(key: String, value: Boolean): Boolean {
        if (prefs != null) {
            val editor = prefs!!.edit()
            editor?.putBoolean(key, value)
            return editor?.commit() ?: false
        }
        return false
    }
}
