/*
 * Lets the user pick interests from a searchable two-column grid and submit them as a profile
 * update. The industries list backs the grid's adapter, and selection state lives in each item's
 * isSelected, which the submit click reads to build the request. The view model supplies the list
 * and the responses to observers registered in onViewCreated. The search field filters the adapter
 * as its text changes and restyles its card when focus changes.
 */
package app.bookmarks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.adapters.InterestListAdapter
import app.databinding.SubmitFormBinding
import app.sheets.BindingInflater
import app.text2.StringUtils
import app.text2.StringUtils2
import app.util2.AppUtils
import com.torritra.customview.ProgressButton
import com.torritra.dartmouthfest.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.onboarding.IndustryItem
import com.torritra.models.onboarding.ProfileSettingResponse
import com.torritra.models.onboarding.ProfileUpdateRequest
import com.torritra.models.onboarding.UserProfileFieldsItem
import com.torritra.viewmodels.user.ProfileSettingViewModel
import contest.ui.ResponseObserver
import app.response.ResponseCallback
import eventconfig.EventConfig

class InterestsFragment : BaseHiltDialogFragment(), View.OnClickListener,
    View.OnFocusChangeListener {

    lateinit var binding: SubmitFormBinding
    var profileSettingResponse: ProfileSettingResponse ?= null
    val viewModel: ProfileSettingViewModel by viewModels()
    /**
     * This list backs the grid adapter, and onClick reads isSelected from these items when it
     * builds the submit request.
     */
    var industries: ArrayList<IndustryItem?> = arrayListOf()

    companion object {
        // This is the card background state passed to AppUtils.setCardBackground for a field left
        // non-empty.
        const val ZERO = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BindingInflater.inflateBinding(
            contextWrapper,
            R.layout.fragment_interests,
            null,
            false,
            "inflate(...)"
        ) as SubmitFormBinding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppUtils.styleProgressButton(requireContext(), binding.btnSubmit,true)
        binding.btnSubmit.setOnClickListener(this)
        AppUtils.bindCard(
            binding.rvHeader,
            R.drawable.ic_no_state, getString(R.string.NO_RESULT_FOUND),
            getString(R.string.NO_RESULT_FOUND_DESCRIPTION)
        )
        // The grid has two columns over the industries list.
        binding.shimmerLayout.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.shimmerLayout.adapter =
            InterestListAdapter(industries, requireActivity(), requireContext(), binding.rlContent)
        binding.etInput.onFocusChangeListener = this
        // An empty profile fields item wrapped in a request is handed to the industry list
        // callback. The fetch itself sends an empty payload with the event id and the
        // INTERESTS_LIST key.
        val userProfileFieldsItem = UserProfileFieldsItem()
        val request = Request(Payload(userProfileFieldsItem))

        viewModel.fetchIndustries(Request(Payload()),EventConfig.eventId.toString(),"INTERESTS_LIST")

        // The observers are tied to viewLifecycleOwner, so they stop when the fragment's view is
        // destroyed.
        viewModel.industryListByCategory.observe(viewLifecycleOwner,ResponseCallback(this,request))
        viewModel.profileSettingResponse.observe(
            viewLifecycleOwner,
            InterestsProfileObserver(this)
        )
        viewModel.profileUpdateResponse.observe(viewLifecycleOwner,
            ResponseObserver(this)
        )


        // Each edit re-filters the grid through SearchTextWatcher, including the trimmed text
        // written back in onFocusChange.
        binding.etInput.addTextChangedListener(
            SearchTextWatcher(this)
        )
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            binding.btnSubmit.id -> {
                val selectedInterests = arrayListOf<String>()
                // Only items with isSelected true are sent. A null name becomes an empty string,
                // and null items are skipped.
                industries.forEach { industry ->
                    if(industry?.isSelected == true){
                        selectedInterests.add(industry.name?:"")
                    }
                }

                // With nothing selected, a toast is shown for 3000 ms on the activity's decor
                // view, and no request is made.
                if (selectedInterests.isEmpty()) {
                    val message = getString(R.string.PLEASE_SELECT_AN_OPTION)
                    AppUtils.showToast(
                        requireActivity(),
                        message,
                        requireActivity().window.decorView as ViewGroup,
                        3000
                    )
                    return
                }

                val userProfileUpdateRequest =  ProfileUpdateRequest(
                    intrests = selectedInterests
                )

                // The button is disabled and put into its loading state before the request;
                // nothing in this method turns loading off again.
                setButtonLoading(binding.btnSubmit, true)
                viewModel.updateProfile(Request(Payload(userProfileUpdateRequest)))
            }
        }
    }
    /**
     * A null button does nothing. The enabled state is the inverse of isLoading, and the style
     * flag passed to AppUtils is true only when not loading, matching the style set in
     * onViewCreated.
     */
    fun setButtonLoading(button: ProgressButton?, isLoading: Boolean) {
        button?.let {
            button.isEnabled = !isLoading
            button.setLoading(isLoading)

            if (isLoading) {
                AppUtils.styleProgressButton(requireContext(),button,false)
            } else {
                AppUtils.styleProgressButton(requireContext(),button,true)
            }
        }
    }
    /**
     * On focus the card state becomes 3. On blur an EditText's text is trimmed and written back,
     * and the state becomes 1 if the text is then empty or ZERO otherwise; views other than
     * EditText count as non-empty.
     */
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        if(hasFocus) {
            AppUtils.setCardBackground(requireContext(),v,3)
        }
        else{
            var isFieldEmpty = false
            when(v) {
                is EditText -> {
                    with(v) {
                        val trimmedText = StringUtils2.trimText(text.toString()).toString()
                        // setText also fires the field's text watcher, so the grid is re-filtered
                        // with the trimmed text.
                        setText(trimmedText)
                        isFieldEmpty = !StringUtils.hasContent(text)
                    }
                }
                else -> {
                }
            }
            if (isFieldEmpty) {
                AppUtils.setCardBackground(requireContext(),v,1)
            } else {
                AppUtils.setCardBackground(requireContext(),v,ZERO)
            }
        }
    }
}
