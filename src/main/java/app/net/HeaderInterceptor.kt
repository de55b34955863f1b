/*
 * OkHttp interceptor that rebuilds each outgoing request with JSON accept and content-type
 * headers, a language header and an Authorization header read from SecurePrefs, then passes it on
 * down the chain. SecurePrefs is created here on first use if no shared instance exists yet.
 */
package app.net

import android.content.Context
import app.util2.AppUtils
import app.util2.SecurePrefs
import com.torritra.di.Store
import com.torritra.dartmouthfest.R
import okhttp3.Interceptor
import okhttp3.Response

class HeaderInterceptor(
    val context: Context
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {

        val original = chain.request().newBuilder().apply {
            addHeader("accept", "application/json")
            addHeader("Content-Type", "application/json")
            addHeader("language", AppUtils.getLanguage(context, true))
        }

        if (SecurePrefs.instance == null) {
            // Mode 0 in the call below is Context.MODE_PRIVATE, and the instance set here is the
            // one later requests read.
            SecurePrefs.instance = SecurePrefs()
            // The preferences file is named after the app name and the store suffix
            SecurePrefs.instance?.prefs = context.getSharedPreferences(
                "TORRITRA_APP_" + context.getString(R.string.app_name) + '_' + Store.prefsNameSuffix,
                0
            )
        }

        // With no stored token the header is still sent, with an empty value.
        original.addHeader(
            "Authorization",
            SecurePrefs.instance?.getString("AccessToken", "") ?: ""
        )

        return chain.proceed(original.build())
    }
}
