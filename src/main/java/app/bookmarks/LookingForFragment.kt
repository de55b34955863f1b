/*
 * Lets the user pick a looking-for value and an offering value from bottom-sheet lists and sends
 * both as one profile update. onViewCreated requests the option list with the LOOKING_FOR_LIST key
 * and attaches observer objects that take this fragment to three of the view model's LiveData
 * streams. Nothing in this class adds to lookingForOptions or offeringOptions, so the pickers show
 * only what other code puts there. Tapping an input opens a CountryCodeBottomSheet with the
 * current value marked, and a pick writes back into that input. Submit checks both inputs against
 * isMandatory, then locks the button and calls updateProfile.
 */
package app.bookmarks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import app.callback.ResultCallback
import app.databinding.AbstractLoginFormBinding
import app.sheets.BindingInflater
import app.sheets.CountryCodeBottomSheet
import app.util2.AppUtils
import com.torritra.customview.ProgressButton
import com.torritra.dartmouthfest.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.onboarding.Gender
import com.torritra.models.onboarding.ProfileSettingResponse
import com.torritra.models.onboarding.ProfileUpdateRequest
import com.torritra.models.onboarding.UserProfileFieldsItem
import com.torritra.models.statecall.StateCallResponse
import com.torritra.ui.activity.profile.ProfileActivity
import com.torritra.viewmodels.user.ProfileSettingViewModel
import contest.ui.ResponseObserver
import app.response.ResponseCallback
import eventconfig.EventConfig
import app.feeds2.ResponseDispatcher

class LookingForFragment : BaseHiltWidget(), View.OnClickListener {

    /**
     * Set in onCreateView; a click handler or other code that reads it before the view exists
     * throws.
     */
    lateinit var binding: AbstractLoginFormBinding

    companion object {

        const val INITIAL_INDEX = 0
    }

    var profileSettingResponse: ProfileSettingResponse? = null

    /**
     * Copied from the host only when the host is a ProfileActivity. Otherwise it stays null,
     * isMandatory returns false and empty inputs pass the submit check.
     */
    var stateCallResponse: StateCallResponse? = null

    val viewModel: ProfileSettingViewModel by viewModels()

    /**
     * Nullable lists of nullable items. The pickers read them through orEmpty(), so a null list
     * gives an empty sheet rather than a crash.
     */
    var lookingForOptions: ArrayList<Gender?>? = ArrayList()
    var offeringOptions: ArrayList<Gender?>? = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = BindingInflater.inflateBinding(
            contextWrapper, R.layout.fragment_looking_for, null, false,
            "inflate(\n            LayoutInflater.from(context),\n            R.layout.fragment_looking_for,\n            null,\n            false\n        )"
        ) as AbstractLoginFormBinding

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        AppUtils.styleProgressButton(requireContext(), binding.submitButton, true)

        binding.submitButton.setOnClickListener(this)
        binding.emailInput.setOnClickListener(this)
        binding.passwordInput.setOnClickListener(this)

        AppUtils.setCardBackground(requireContext(), binding.emailInput, 1)
        AppUtils.setCardBackground(requireContext(), binding.passwordInput, 1)

        val profileRequest = UserProfileFieldsItem()
        val payload = Payload(profileRequest)
        val profileUpdateRequest = Request(payload)
        // The request carries an empty payload; only the event id and the LOOKING_FOR_LIST key
        // carry information in this call.
        viewModel.fetchIndustries(Request(Payload()), EventConfig.getEventId().toString(), "LOOKING_FOR_LIST")

        // profileUpdateRequest is built above only to be handed to this observer.
        viewModel.industryListSearch.observe(viewLifecycleOwner, ResponseCallback(this, profileUpdateRequest))

        viewModel.profileSettingResponse.observe(viewLifecycleOwner, ResponseObserver(this))
        viewModel.profileUpdateResponse.observe(viewLifecycleOwner, ResponseDispatcher(this))

        if (activity is ProfileActivity) {
            stateCallResponse = (activity as ProfileActivity).stateCallResponse
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            binding.submitButton.id -> {

                // Each flag stays true unless its input is both mandatory and blank after
                // trimming. For example, with isMandatory true and a looking-for text of "  ",
                // only the looking-for error shows and no request is sent.
                var emailFlag = true
                var passwrodFlag = true
                if (isMandatory() && binding.emailInput.text.toString().trim().isEmpty()) {

                    binding.errorText.text = getString(R.string.PLEASE_SELECT_AN_OPTION)
                    binding.errorText.visibility = View.VISIBLE
                    emailFlag = false
                }

                if (isMandatory() && binding.passwordInput.text.toString().trim().isEmpty()) {

                    binding.forgotText.text = getString(R.string.PLEASE_SELECT_AN_OPTION)
                    binding.forgotText.visibility = View.VISIBLE
                    passwrodFlag = false
                }
                if (emailFlag && passwrodFlag) {
                    // Both error labels are hidden here.
                    binding.errorText.visibility = View.GONE
                    binding.forgotText.visibility = View.GONE
                    // The values are sent as they stand in the inputs, without the trim used by
                    // the checks above.
                    val lookingForInitial = binding.emailInput.text.toString()
                    val offeringInitial = binding.passwordInput.text.toString()
                    val profileUpdateRequest = ProfileUpdateRequest(
                        lookingfor = lookingForInitial,
                        offering = offeringInitial
                    )
                    // The button is disabled and shows loading before the call. Nothing in this
                    // class calls updateButtonState with false, so re-enabling it depends on how
                    // the response is handled.
                    updateButtonState(binding.submitButton, true)
                    viewModel.updateProfile(Request(Payload(profileUpdateRequest)))

                }

            }
            binding.emailInput.id -> {

                val selectedLookingFor = binding.emailInput.text.toString()
                val genderList = arrayListOf<Gender>()

                // Builds a new list of Gender objects on each tap and flags the one whose name
                // equals the current text. A null item becomes an unflagged entry with a null
                // name.
                for (item in lookingForOptions.orEmpty()) {
                    val e = selectedLookingFor == item?.name
                    genderList.add(Gender(item?.name, e))
                }

                val bottomSheetFragment =
                    CountryCodeBottomSheet(getString(R.string.LOOKING_FOR), genderList, selectedLookingFor)
                bottomSheetFragment.show(
                    (activity as FragmentActivity).supportFragmentManager,
                    CountryCodeBottomSheet.TAG
                )
                // The listener is set right after show(). A pick replaces the input text, so the
                // next opening marks the new value.
                bottomSheetFragment.setListener(object : ResultCallback {
                    override fun onResult(result: Any?) {
                        profileSettingResponse?.lookingfor = result.toString()
                        binding.emailInput.setText(result.toString())

                    }
                })

            }
            binding.passwordInput.id -> {
                var offeringsSelected = binding.passwordInput.text.toString()
                val offeringList = arrayListOf<Gender>()
                // Works like the looking-for picker above: new entries each time, flagged by an
                // exact name match with the current offering text.
                for (item in offeringOptions.orEmpty()) {
                    val isSelected = offeringsSelected == item?.name // Check if the current item is selected

                    offeringList.add(Gender(item?.name, isSelected))
                }
                val bottomSheetFragment =
                    CountryCodeBottomSheet(
                        getString(R.string.OFFERING),
                        offeringList,
                        offeringsSelected
                    )
                bottomSheetFragment.show(
                    (activity as FragmentActivity).supportFragmentManager,
                    CountryCodeBottomSheet.TAG
                )
                bottomSheetFragment.setListener(object : ResultCallback {
                    override fun onResult(result: Any?) {
                        profileSettingResponse?.lookingfor = result.toString()
                        binding.passwordInput.setText(result.toString())

                    }
                })
            }
        }

    }

    /**
     * Changes the enabled state, loading indicator and style together. When isLoading is true the
     * button is disabled and styleProgressButton gets false; when it is false the button is
     * enabled and gets true.
     */
    fun updateButtonState(button: ProgressButton?, isLoading: Boolean) {
        button?.let {
            it.isEnabled = !isLoading
            it.setLoading(isLoading)
            if (isLoading) {
                AppUtils.styleProgressButton(requireContext(), it, false)
            } else {
                AppUtils.styleProgressButton(requireContext(), it, true)
            }
        }
    }

    /**
     * Does a case-insensitive match on "YES", so "yes" counts too. A null stateCallResponse or a
     * null flag gives false, because the nullable String equals returns false on a null receiver
     * unless the other value is also null.
     */
    fun isMandatory(): Boolean {
        return stateCallResponse?.isLookingForMandatory.equals(
            "YES",
            true
        )
    }

}
