package app.response

import android.view.ViewGroup
import androidx.lifecycle.Observer
import app.callback.LanguagesCallback
import app.util2.AppUtils
import com.torritra.models.common.CommonResponse
import com.torritra.models.onboarding.Languages

/**
 * The reply of the language list: the languages go to [fromLoadLanguages], an error is shown as a
 * toast on [fromLoadLanguages2]. (The shrunk build had merged this observer into
 * [ResponseCallback] as its kind 0; it stands apart so that the screens' base does not wait for
 * the screens of the other kinds.)
 */
class LanguagesResponseObserver(
    private val fromLoadLanguages: LanguagesCallback,
    private val fromLoadLanguages2: BaseBindingActivity<*>
) : Observer<Any?> {

    override fun onChanged(obj: Any?) {
        val commonResponse = obj as CommonResponse<*>?
        if (commonResponse!!.error == null) {
            // A missing language list throws, because the list is force-unwrapped.
            fromLoadLanguages.onLanguagesLoaded((commonResponse.success?.data as Languages?)?.languageList!!)
        } else {
            val errorMsg = commonResponse.error!!.message!!
            AppUtils.showToast(
                fromLoadLanguages2,
                errorMsg,
                fromLoadLanguages2.window.decorView as ViewGroup,
                3000
            )
        }
    }
}
