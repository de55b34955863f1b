package app.bookmarks

import android.text.InputType
import android.view.View
import androidx.lifecycle.Observer
import app.touch.NetworkUtils
import com.torritra.dartmouthfest.R
import com.torritra.models.common.CommonResponse
import com.torritra.models.onboarding.ProfileSettingResponse

/**
 * The personal details tab's answer to the profile: the tab keeps it and lists its text fields
 * (types "1" and "2"), default ones in the default container and custom ones below, as the
 * onboarding form does. Each gets a label, an input whose text ProfileTextWatcher keeps in the
 * field and the profile, and the hidden error line the save shows. (The tab's own builder is not
 * in the tree; ProfileTextWatcher, made for this tab, is what it left.)
 */
class PersonalInfoProfileObserver(private val fragment: PersonalInfoFragment) :
    Observer<CommonResponse<ProfileSettingResponse?>> {

    override fun onChanged(response: CommonResponse<ProfileSettingResponse?>) {
        fragment.profileResponse = response.success?.data ?: return
        val binding = fragment.getBinding()
        // The fixed fields show the profile's own details (the save sends them back).
        val profile = fragment.profileResponse!!
        binding.editFieldSix.editTextView?.setText(profile.firstName)
        binding.editFieldSeven.editTextView?.setText(profile.lastName)
        binding.textFieldTwo.setText(profile.phone)
        binding.editFieldOne.editTextView?.setText(profile.about)
        binding.editFieldFour.editTextView?.setText(profile.designation)
        binding.editFieldEight.editTextView?.setText(profile.organisationName)
        binding.editFieldThree.editTextView?.setText(profile.country)
        binding.editFieldTwo.editTextView?.setText(profile.city)
        binding.layoutFour.removeAllViews()
        binding.layoutThree.removeAllViews()
        val context = fragment.requireContext()
        fragment.profileResponse?.userProfileFields?.forEach { item ->
            if (item == null || item.isShow?.equals("YES", true) != true) return@forEach
            if (item.fieldTypeId != "1" && item.fieldTypeId != "2") return@forEach
            val name = item.fieldName.orEmpty()
            val label = NetworkUtils.createLabelView(context, if (item.isRequired == "YES") "$name*" else name, 0, 20f, 0f, 0, 0, 0, false, 496)
            val input = NetworkUtils.createEditTextDefault(context, 0, 0, 0, item.fieldValue ?: "", name,
                InputType.TYPE_CLASS_TEXT, true, item.fieldTypeId == "1", 0f, 0f, 1024)
            val errorView = NetworkUtils.createLabelView(context, fragment.getString(R.string.EDIT_PROFILE_ERROR_PREFIX, name),
                R.color.color_ef574c, 0f, 0f, 0, 0, 0, true, 240)
            errorView.visibility = View.GONE
            item.errorView = errorView
            input.addTextChangedListener(ProfileTextWatcher(item, errorView, fragment, false))
            val container = if (item.isDefault.equals("YES", true)) binding.layoutFour else binding.layoutThree
            container.addView(label)
            container.addView(input)
            container.addView(errorView)
        }
    }
}
