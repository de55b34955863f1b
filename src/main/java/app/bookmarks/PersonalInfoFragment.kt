package app.bookmarks

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.databinding.ProfileEditBinding3
import app.response.BaseActivity
import app.util2.AppUtils
import app.sheets.EditCoverImageSheet
import com.torritra.dartmouthfest.R
import com.torritra.models.onboarding.ProfileSettingResponse
import com.torritra.models.onboarding.Gender
import com.torritra.models.onboarding.UserProfileFieldsItem
import kotlin.jvm.internal.Lambda
import android.text.InputType
import android.widget.LinearLayout
import app.reflect.InputHolder
import app.touch.NetworkUtils
import com.torritra.models.onboarding.GroupValueItem
import onboarding.GroupValueWatcher
import onboarding.RemoveClickListener
import onboarding.ValidationFocusListener
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.viewModels
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.onboarding.ProfileUpdateRequest
import com.torritra.customview.CustomEditTextWithCounter
import com.torritra.viewmodels.user.ProfileSettingViewModel
import app.callback.LocationCallback
import com.torritra.models.onboarding.CitiesItem
import com.torritra.models.onboarding.Country
import com.torritra.models.onboarding.CountryStateItem
import com.torritra.models.onboarding.RegionsItem
import android.app.Activity
import android.content.Intent
import app.sheets.CountryCodeBottomSheet
import com.torritra.enumeration.MediaUploadType
import com.torritra.models.onboarding.IndustryItem
import eventconfig.EventConfig

/**
 * The edit-profile tab of personal details (the first tab of EditProfileFragment), written from
 * its base, its binding (fragment_personal_info) and the members its listeners and callbacks
 * read: the loaded profile, the field being edited, whether the cover image is being edited, and
 * loadCoverImage.
 */
class PersonalInfoFragment : HiltFragmentG(), LocationCallback {

    private lateinit var binding: ProfileEditBinding3

    var profileResponse: ProfileSettingResponse? = null

    var fieldItem: UserProfileFieldsItem? = null

    var isCoverImageEdit = false

    // Whether a field's check failed (FieldFocusListener).
    @JvmField var isIndustryError = false

    // The country and state fields that FieldClickListener (kind 5) opens the location sheet for;
    // the sheet's choice comes back through LocationCallback and is written into them.
    @JvmField var countryEditText: EditText? = null
    @JvmField var countryField: UserProfileFieldsItem? = null
    @JvmField var countryErrorView: TextView? = null
    @JvmField var selectedCountry: CountryStateItem? = null
    @JvmField var regionEditText: EditText? = null
    @JvmField var regionField: UserProfileFieldsItem? = null
    @JvmField var regionErrorView: TextView? = null

    /** The uploaded image and its label of the file field being edited (DeferredAction's kind 17 shows them). */
    @JvmField var imageView: ImageView? = null
    @JvmField var textView: TextView? = null

    /** The file field's upload button and file row while its file is picked (pickFile). */
    private var fileRows: Pair<View?, View?>? = null

    /** The event's industries, which the Industry field's sheet lists. */
    var industries: List<IndustryItem> = emptyList()

    fun getBinding(): ProfileEditBinding3 = binding

    val viewModel: ProfileSettingViewModel by viewModels()

    companion object {
        const val REQUEST_CODE_ZERO = 0
        private const val FILE_REQUEST_CODE = 1001

        /** Hides the progress dialog that the hosting activity shows while a file uploads. */
        @JvmStatic
        fun hideActivityProgress(fragment: PersonalInfoFragment) {
            (fragment.activity as? BaseActivity)?.hideProgressDialog()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_personal_info, container, false)
        // The cover's edit button opens the cover sheet; the chosen cover comes back through
        // CoverImageListener.
        binding.imageViewOne.setOnClickListener {
            isCoverImageEdit = true
            val sheet = EditCoverImageSheet(profileResponse?.coverImage, profileResponse?.coverImageType)
            sheet.imageSelectionListener = CoverImageListener(this)
            sheet.show(childFragmentManager, EditCoverImageSheet.TAG)
        }
        return binding.root
    }

    /**
     * As the other edit-profile tabs do: the profile is asked for half a second after the view is
     * made, its fields are listed (PersonalInfoProfileObserver), and the save button sends them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.progressButton.setOnClickListener { saveProfile() }
        val request = Request(Payload(UserProfileFieldsItem()))
        Handler(Looper.getMainLooper()).postDelayed({ viewModel.updateUserProfileFields(request) }, 500)
        viewModel.profileSettingResponse.observe(viewLifecycleOwner, PersonalInfoProfileObserver(this))
        viewModel.profileUpdateResponse.observe(viewLifecycleOwner, ProfileSavedObserver(this) { binding.progressButton.setLoading(false) })
        // As onboarding's Industry field: a tap lists the event's industries; IndustryListener takes the choice.
        viewModel.industryListResponse.observe(viewLifecycleOwner) { industries = it.success?.data?.industry.orEmpty() }
        viewModel.fetchIndustries(Request(Payload()), EventConfig.eventId.toString(), "INDUSTRY_LIST")
        binding.textFieldOne.setOnClickListener {
            val chosen = binding.textFieldOne.text.toString()
            val sheet = CountryCodeBottomSheet(binding.titleTextView.text.toString(), ArrayList(industries.map { Gender(it.name, it.name == chosen) }), chosen)
            sheet.show(childFragmentManager, CountryCodeBottomSheet.TAG)
            sheet.setListener(IndustryListener(this))
        }
    }

    /** A file field's upload button (PersonalInfoProfileObserver): the field and its row wait for the picked file. */
    fun pickFile(item: UserProfileFieldsItem, upload: View?, file: View?, icon: ImageView?, name: TextView?) {
        fieldItem = item
        fileRows = upload to file
        imageView = icon
        textView = name
        startActivityForResult(Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*"), FILE_REQUEST_CODE)
    }

    /**
     * As onboarding's file fields: the picked file's row shows its name while it goes to a signed
     * URL (ActivityPositionCallback shows the progress); ProfileImageCallback keeps its address in
     * the field and the row says it is uploaded (DeferredAction, kind 17).
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        if (requestCode != FILE_REQUEST_CODE || resultCode != Activity.RESULT_OK || uri == null) return
        val file = AppUtils.copyUriToFile(requireContext(), uri)
        fileRows?.first?.visibility = View.GONE
        fileRows?.second?.visibility = View.VISIBLE
        imageView?.visibility = View.GONE
        textView?.text = file.name
        (requireActivity() as BaseActivity).uploadFile(file, requireContext().contentResolver.getType(uri) ?: "application/octet-stream",
            MediaUploadType.USER_PROFILE_FIELD.toString(), ProfileImageCallback(this), ActivityPositionCallback(this), true)
    }

    /**
     * Sends the listed fields' values by id and the profile's own details as typed in the fixed
     * fields; a required field left empty shows its error line and nothing is sent.
     */
    private fun saveProfile() {
        val fields = HashMap<String, Any>()
        var error = false
        profileResponse?.userProfileFields?.forEach { item ->
            if (item?.errorView == null) return@forEach
            if (item.isRequired == "YES" && item.fieldValue.isNullOrEmpty()) {
                item.errorView?.visibility = View.VISIBLE
                error = true
            }
            fields[item.id.orEmpty()] = item.fieldValue ?: ""
        }
        if (error) return
        binding.progressButton.setLoading(true)
        fun typed(field: CustomEditTextWithCounter) = field.editTextView?.text?.toString()
        viewModel.updateProfile(Request(Payload(ProfileUpdateRequest(
            firstName = typed(binding.editFieldSix), lastName = typed(binding.editFieldSeven), designation = typed(binding.editFieldFour),
            organisationName = typed(binding.editFieldEight), about = typed(binding.editFieldOne), phone = binding.textFieldTwo.text?.toString(),
            country = typed(binding.editFieldThree), city = typed(binding.editFieldTwo), industry = profileResponse?.industry, userProfileFields = fields))))
    }

    /**
     * One removable entry (number index) of a group field: its header with the delete icon, then
     * a label, input and hidden error line for each option (FieldAddClickListener adds it).
     */
    fun createGroupValueRow(
        item: UserProfileFieldsItem?,
        index: Int,
        values: ArrayList<GroupValueItem>,
        isRemovable: Boolean,
        onRemove: (Int) -> Unit
    ): LinearLayout {
        val context = requireContext()
        val container = NetworkUtils.createLinearLayoutDefault(context, 0, 0f, 0f, 10).apply { tag = index }
        val header = NetworkUtils.createLinearLayout(context, 0, 0f, 30f)
        header.addView(NetworkUtils.createLabelView(context, "${item?.properties?.fieldTypeName.orEmpty()} $index", 0, 0f, 0f, 0, 0, 0, false, 496))
        val deleteIcon = NetworkUtils.createImageView(context, R.drawable.ic_delete, R.drawable.rounded_cirlce_white, 0, 0, 0, 48)
        if (isRemovable) header.addView(deleteIcon)
        deleteIcon.setOnClickListener(RemoveClickListener(onRemove, index, 1))
        container.addView(header)
        item?.groupOptions?.filterNotNull()?.forEach { option ->
            val value = values.find { it.id == option.id && it.team == index }
            container.addView(NetworkUtils.createLabelView(context, option.fieldName.orEmpty(), 0, 20f, 0f, 0, 0, 0, false, 496))
            val input = NetworkUtils.createEditTextDefault(context, 0, 0, 1, value?.fieldValue ?: "", option.fieldName.orEmpty(),
                InputType.TYPE_CLASS_TEXT, true, true, resources.getDimension(R.dimen._5sdp), 0f, 1024)
            val errorView = NetworkUtils.createLabelView(context, getString(R.string.EDIT_PROFILE_ERROR_PREFIX, option.fieldName),
                ContextCompat.getColor(context, R.color.color_ef574c), 0f, 0f, 0, 0, 0, false, 496)
            errorView.visibility = View.GONE
            container.addView(input)
            container.addView(errorView)
            input.addTextChangedListener(GroupValueWatcher(item, option.id.orEmpty(), index))
            input.onFocusChangeListener = ValidationFocusListener(option, InputHolder<EditText>().also { it.value = input }, errorView, this)
        }
        return container
    }

    /** As the onboarding form does: a chosen country fills the country field and clears the state. */
    override fun onStateLoaded(countryStateItem: CountryStateItem) {
        selectedCountry = countryStateItem
        countryEditText?.setText(countryStateItem.countryName)
        regionEditText?.setText("")
        regionField?.fieldValue = ""
        countryField?.fieldValue = countryStateItem.countryName
        countryErrorView?.visibility = View.GONE
    }

    override fun onRegionLoaded(regionUnlock: RegionsItem) {
        regionEditText?.setText(regionUnlock.name)
        regionField?.fieldValue = regionUnlock.name
        regionErrorView?.visibility = View.GONE
    }

    override fun onCityLoaded(cityUnlock: CitiesItem) {
    }

    override fun onCountryLoaded(countryUnlock: Country) {
    }

    /** Shows the profile's cover image (CoverImageListener calls it after a cover is chosen). */
    fun loadCoverImage() {
        AppUtils.loadImage(requireContext(), binding.roundImageView, url = profileResponse?.coverImage)
    }
}

/**
 * Single-select stores the typed text as the value. Multi-select rebuilds the selected names and
 * puts the text in the last entry.
 */
class GenderTextWatcher(
    private val singleSelect: Boolean,
    private val item: UserProfileFieldsItem?,
    private val genders: ArrayList<Gender>
) : TextWatcher {
    override fun beforeTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
        return
    }

    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
        return
    }

    override fun afterTextChanged(editable: Editable?) {
        if (singleSelect) {
            item?.fieldValue = editable.toString()
            return
        }

        val selectedGenders = ArrayList<String>()
        for (gender in genders) {
            if (gender.isSelected) {
                selectedGenders.add(gender.name ?: "")
            }
        }

        if (selectedGenders.size > 0) {
            // The last selected entry is overwritten by the typed text. With nothing selected, the
            // text is dropped and an empty list is stored.
            selectedGenders[selectedGenders.size - 1] = editable.toString()
        }

        item?.fieldValueArray = selectedGenders
    }
}

class GenderSelectionLambda(
    private val singleSelect: Boolean,
    private val fragment: PersonalInfoFragment,
    private val otherEditText: EditText,
    private val item: UserProfileFieldsItem?,
    private val textView: TextView,
    private val genders: ArrayList<Gender>
) : Lambda<Unit>(1), (String?) -> Unit {
    override fun invoke(p1: String?) {
        if (singleSelect) {
            // Choosing OTHER clears the value, leaving it to the text box and its watcher.
            if (p1 == fragment.getString(R.string.OTHER)) {
                otherEditText.visibility = View.VISIBLE
                item?.fieldValue = ""
            } else {
                item?.fieldValue = p1
                otherEditText.visibility = View.GONE
            }
            textView.visibility = View.GONE
            return
        }

        // In multi-select, each tap on OTHER toggles the text box rather than forcing it visible.
        if (p1 == fragment.getString(R.string.OTHER)) {
            val current = otherEditText.visibility
            otherEditText.visibility = if (current == View.VISIBLE) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }

        val selectedGenders = ArrayList<String?>()
        for (gender in genders) {
            if (gender.isSelected) {
                if (gender.name == fragment.getString(R.string.OTHER)) {
                    // The OTHER entry is stored as null but keeps its position. Other unnamed
                    // entries become empty strings.
                    selectedGenders.add(null)
                } else {
                    selectedGenders.add(gender.name ?: "")
                }
            }
        }

        item?.fieldValueArray = selectedGenders
        textView.visibility = View.GONE
    }
}

class ErrorClearingWatcher(
    private val item: UserProfileFieldsItem?
) : TextWatcher {
    override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {
        return
    }

    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
        // Any keystroke hides the field's error view; nothing is validated here.
        item?.errorView?.visibility = View.GONE
    }

    override fun afterTextChanged(editable: Editable?) {
        return
    }
}

class FragmentProducerLambda(
    private val fragment: Fragment
) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any {
        return fragment
    }
}

class ViewModelStoreProducerLambda(
    private val ownerProducer: () -> Any?
) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any {
        // Throws ClassCastException if the producer returns something that isn't a
        // ViewModelStoreOwner.
        val owner = ownerProducer.invoke() as ViewModelStoreOwner
        return owner.viewModelStore
    }
}

class FragmentOwnerProducerLambda(
    private val fragment: Fragment
) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any {
        return fragment
    }
}

class ViewModelStoreOwnerLambda(
    private val ownerProducer: () -> Any?
) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any {
        // The cast fails with ClassCastException unless the producer yields a ViewModelStoreOwner.
        val owner = ownerProducer.invoke() as ViewModelStoreOwner
        return owner.viewModelStore
    }
}
