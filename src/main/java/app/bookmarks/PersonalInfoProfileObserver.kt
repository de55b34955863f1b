package app.bookmarks

import android.text.InputType
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import app.reflect.InputHolder
import app.sheets.CountryCodeBottomSheet
import app.sheets.MultiClickListener
import app.touch.NetworkUtils
import app.util2.AppUtils
import app.util2.SecurePrefs
import com.torritra.dartmouthfest.R
import com.torritra.models.common.CommonResponse
import com.torritra.models.onboarding.Gender
import com.torritra.models.onboarding.ProfileSettingResponse
import com.torritra.models.onboarding.UserProfileFieldsItem
import onboarding.FieldClickListener
import onboarding.UploadResetClickListener
import onboarding.ValidationFocusListener
import onboarding.NumberCheckKt.isNumberMatch
import theme.ThemeColors

/**
 * The personal details tab's answer to the profile: the tab keeps it and lists its text fields
 * (types "1" and "2"), date (type "3"), drop-down (type "4") and file fields (type "11"), default ones in the default container and custom ones below, as the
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
        binding.textFieldOne.setText(profile.industry)
        // The Industry row (linIndustry, tvIndustry, txtIndustryErr) as the edit-profile load
        // (contest.ui.ResponseObserver 15) sets it from the stored settings: hidden, or labelled and starred when required.
        val prefs = SecurePrefs.getInstance(fragment.requireContext())
        if (prefs?.getBoolean("IS_SHOW_INDUSTRIES", true) == true) {
            binding.layoutOne.visibility = View.VISIBLE
            val label = prefs.getString("INDUSTRY_LABEL", fragment.getString(R.string.INDUSTRY))
            binding.titleTextView.text = if (prefs.getString("IS_INDUSTRIES_REQUIRED", "YES").equals("YES", true)) "$label*" else label
            binding.labelTextView.text = fragment.getString(R.string.EDIT_PROFILE_ERROR_PREFIX, label)
        } else {
            binding.layoutOne.visibility = View.GONE
        }
        binding.layoutFour.removeAllViews()
        binding.layoutThree.removeAllViews()
        val context = fragment.requireContext()
        fragment.profileResponse?.userProfileFields?.forEach { item ->
            if (item == null || item.isShow?.equals("YES", true) != true) return@forEach
            // As onboarding's phone row (defaultFieldId "4"): with a length, the phone field checks it on losing focus.
            if (item.defaultFieldId == "4" && item.properties?.length != null) {
                val unit = InputHolder<String>().also { it.value = fragment.getString(if (isNumberMatch(item, "1", false, 2)) R.string.DIGITS else R.string.CHARACTERS) }
                binding.textFieldTwo.onFocusChangeListener = ValidationFocusListener(item, fragment, unit, item.fieldName.orEmpty())
            }
            if (item.fieldTypeId !in listOf("1", "2", "3", "4", "11")) return@forEach
            val name = item.fieldName.orEmpty()
            val label = NetworkUtils.createLabelView(context, if (item.isRequired == "YES") "$name*" else name,
                ThemeColors.resolveColor(context, context.getString(R.string.ACCENT_COLOR)), 20f, 0f, 0, 0, 0, false, 496)
            val errorView = NetworkUtils.createLabelView(context, fragment.getString(R.string.EDIT_PROFILE_ERROR_PREFIX, name),
                ContextCompat.getColor(context, R.color.color_ef574c), 0f, 0f, 0, 0, 0, true, 240)
            errorView.visibility = View.GONE
            item.errorView = errorView
            val container = if (item.isDefault.equals("YES", true)) binding.layoutFour else binding.layoutThree
            container.addView(label)
            when (item.fieldTypeId) {
                "3" -> addDateInput(item, name, errorView, container)
                "4" -> addDropDown(item, name, errorView, container)
                "11" -> addFileInput(item, container)
                else -> {
                    val input = NetworkUtils.createEditTextDefault(context, 0, 0, 0, item.fieldValue ?: "", name,
                        InputType.TYPE_CLASS_TEXT, true, item.fieldTypeId == "1", 0f, 0f, 1024)
                    input.addTextChangedListener(ProfileTextWatcher(item, errorView, fragment, false))
                    container.addView(input)
                }
            }
            container.addView(errorView)
        }
    }

    /**
     * A drop-down field (type "4"), as the onboarding form builds it: a tap lists its options (and
     * OTHER where the field has it) in a sheet, ProfileFieldSelectionListener takes the choice, and
     * OTHER shows the input for the user's own text (a saved value that is none of the options).
     */
    private fun addDropDown(item: UserProfileFieldsItem, name: String, errorView: TextView, container: LinearLayout) {
        val context = fragment.requireContext()
        val input = NetworkUtils.createEditTextDefault(context, 0, R.drawable.ic_down_arrow, 1, item.fieldValue ?: "", name, 1, false, true, 0f, 0f, 1024)
        val otherInput = NetworkUtils.createEditTextDefault(context, 0, 0, 1, "", name, 1, true, true, 10f, 0f, 1024)
        otherInput.visibility = View.GONE
        val options = ArrayList(item.options.orEmpty().map { Gender(it.toString(), it.toString() == item.fieldValue) })
        if (item.properties?.includeOtherOption == "1") {
            val other = Gender(fragment.getString(R.string.OTHER))
            if (!item.fieldValue.isNullOrEmpty() && options.none { it.isSelected }) {
                other.isSelected = true
                input.setText(other.name)
                otherInput.setText(item.fieldValue)
                otherInput.visibility = View.VISIBLE
            }
            options.add(other)
        }
        input.setOnClickListener {
            val sheet = CountryCodeBottomSheet(name, options, input.text.toString())
            sheet.show(fragment.childFragmentManager, CountryCodeBottomSheet.TAG)
            sheet.setListener(ProfileFieldSelectionListener(input, item, errorView, fragment, otherInput))
        }
        // As onboarding: a default field without options (Country, State) opens the country or the
        // chosen country's states (FieldClickListener 5; the choice comes back through LocationCallback).
        if (item.isDefault.equals("YES", true) && item.options.isNullOrEmpty()) {
            input.setOnClickListener(FieldClickListener(fragment, item, input, errorView))
        }
        otherInput.addTextChangedListener(ProfileTextWatcher(item, errorView, fragment, false))
        container.addView(input)
        container.addView(otherInput)
    }

    /** A date field (type "3"), as the onboarding form builds it: a tap opens the date picker (FieldClickListener 6), whose date fills it. */
    private fun addDateInput(item: UserProfileFieldsItem, name: String, errorView: TextView, container: LinearLayout) {
        val context = fragment.requireContext()
        val input = NetworkUtils.createEditTextWithCounter(context, item.properties?.isNumber, 0, R.drawable.ic_calendar, 1, item.fieldValue ?: "",
            name, 4, false, true, context.resources.getDimension(R.dimen._1sdp), 0f, 2048)
        input.setDisable(false)
        input.setClickListener(FieldClickListener(fragment, input, item, errorView))
        container.addView(input)
    }

    /**
     * A file field (type "11"), as the onboarding form's upload row: its upload button picks the
     * file (PersonalInfoFragment.pickFile), its cross clears it and a tap on the file opens it.
     */
    private fun addFileInput(item: UserProfileFieldsItem, container: LinearLayout) {
        val upload = InputHolder<LinearLayout>()
        val file = InputHolder<LinearLayout>()
        val icon = InputHolder<ImageView>()
        val fileName = InputHolder<TextView>()
        val view = NetworkUtils.inflateFileInput(fragment.requireContext(), { fileName.value = it }, { file.value = it }, { upload.value = it }, { icon.value = it })
        upload.value?.visibility = if (item.fieldValue.isNullOrEmpty()) View.VISIBLE else View.GONE
        file.value?.visibility = if (item.fieldValue.isNullOrEmpty()) View.GONE else View.VISIBLE
        fileName.value?.text = item.fieldValue
        icon.value?.setOnClickListener(UploadResetClickListener(upload, file, item, 1))
        file.value?.setOnClickListener(MultiClickListener(item, fragment))
        upload.value?.setOnClickListener { fragment.pickFile(item, upload.value, file.value, icon.value, fileName.value) }
        AppUtils.setCardBackground(fragment.requireContext(), view, 1)
        container.addView(view)
    }
}
