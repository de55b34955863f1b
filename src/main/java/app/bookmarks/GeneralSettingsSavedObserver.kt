package app.bookmarks

import android.view.ViewGroup
import androidx.lifecycle.Observer
import app.util2.AppUtils
import com.torritra.dartmouthfest.R
import com.torritra.models.profile.WebSettings

/**
 * The saved privacy switches of [GeneralSettingsFragment]: the update is confirmed. (The fragment
 * created it as app.weldetec.FilesListObserver, a merged observer that the tree does not hold; the
 * profile tabs confirm a save so, as app.feeds2.ResponseDispatcher's kind 21 does.)
 */
class GeneralSettingsSavedObserver(private val fragment: GeneralSettingsFragment) : Observer<WebSettings?> {

    override fun onChanged(settings: WebSettings?) {
        if (settings != null) {
            AppUtils.showSnackBar(
                fragment.requireActivity(),
                fragment.getString(R.string.UPDATED_SUCCESSFULY_MSG),
                (fragment.requireActivity().window.decorView as ViewGroup),
                3000
            )
        }
    }
}
