/*
 * Forwards a ResultCallback result to a Language lambda.
 */
package app.response

import app.callback.ResultCallback
import com.torritra.models.onboarding.Language

class LanguageCallbackAdapter(private val callback: (Language) -> (Unit)?) : ResultCallback {
    override fun onResult(result: Any?) {
        // A null or non-Language result throws here.
        val value = result as Language
        callback.invoke(value)
    }
}
