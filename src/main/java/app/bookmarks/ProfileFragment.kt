package app.bookmarks

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.torritra.models.onboarding.CountryStateItem
import com.torritra.models.onboarding.IndustryItem
import com.torritra.models.onboarding.ProfileSettingResponse
import com.torritra.models.onboarding.UserProfileFieldsItem

/**
 * The edit-profile screen with industries that contest.ui.ResponseObserver's kind 15 and
 * ProfileDataObserver serve. The tree holds neither the screen nor its binding and nothing in the
 * program opens it; written from those cases, with only the members they use.
 */
class ProfileFragment : Fragment() {

    /** The views of the screen's binding that the case reads. */
    class Binding(
        val container: View,
        val industryLayout: View,
        val industryLabel: TextView,
        val industryError: TextView,
        val imgProfile: ImageView,
        val industryEditText: EditText,
        @JvmField val loadingView: View
    )

    lateinit var binding: Binding
    var profileSettingResponse: ProfileSettingResponse? = null
    var selectedCountry: CountryStateItem? = null
    @JvmField val industryList = ArrayList<IndustryItem>()

    companion object {
        const val REQUEST_CODE_ZERO = 0
    }

    fun setProfileData() {}

    fun setProfileListeners() {}

    fun loadProfileImage(imageView: ImageView, url: String?, name: String) {}

    fun setUserProfileFields(fields: List<UserProfileFieldsItem>?) {}

    fun setViewEnabled(view: View, enabled: Boolean) {}

    fun updateNavigationHeader() {}
}
