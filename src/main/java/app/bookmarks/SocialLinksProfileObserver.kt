package app.bookmarks

import android.text.InputType
import android.view.View
import androidx.lifecycle.Observer
import app.touch.NetworkUtils
import com.torritra.dartmouthfest.R
import com.torritra.models.common.CommonResponse
import com.torritra.models.onboarding.ProfileSettingResponse
import onboarding.ValidationFocusListener

/**
 * The social links tab's answer to the profile fields: the screen keeps the profile, whose links
 * and fields the save sends. The tab's observer (app.weldetec.FilesListObserver) is not in the
 * tree; this does what the tab's members imply, filling profileResponse, which nothing else sets,
 * and listing the link fields that the save reads back: each shown field of type "7" gets a label,
 * an input whose focus the tab restyles (its onFocusChange) and whose text ProfileFieldWatcher
 * keeps in the field and the profile's links, and the hidden error line the save shows
 * (errorView).
 */
class SocialLinksProfileObserver(private val fragment: SocialLinksFragment) :
    Observer<CommonResponse<ProfileSettingResponse?>> {

    override fun onChanged(response: CommonResponse<ProfileSettingResponse?>) {
        fragment.profileResponse = response.success?.data
        val container = fragment.binding.llFooter
        container.removeAllViews()
        val context = fragment.requireContext()
        fragment.profileResponse?.userProfileFields?.forEach { item ->
            if (item == null || item.isShow?.equals("YES", true) != true || item.fieldTypeId != "7") return@forEach
            val name = item.fieldName.orEmpty()
            val label = NetworkUtils.createLabelView(context, if (item.isRequired == "YES") "$name*" else name, 0, 20f, 0f, 0, 0, 0, false, 496)
            val input = NetworkUtils.createEditTextDefault(context, 0, 0, 0, item.fieldValue ?: "", name,
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_URI, true, true, 0f, 0f, 1024)
            val errorView = NetworkUtils.createLabelView(context, "", R.color.color_ef574c, 0f, 0f, 0, 0, 0, true, 240)
            errorView.visibility = View.GONE
            item.errorView = errorView
            input.onFocusChangeListener = fragment
            // As onboarding's fields: a link with a length checks it on losing focus.
            if (item.properties?.length != null) input.onFocusChangeListener = ValidationFocusListener(item, input, fragment, errorView)
            input.addTextChangedListener(ProfileFieldWatcher(item, fragment, errorView))
            container.addView(label)
            container.addView(input)
            container.addView(errorView)
        }
    }
}
